/*
 * Maps layout resource ids to the view-binding classes that the data-binding runtime should build
 * for them. A static table turns each of 44 layout ids into a case number from 1 to 44.
 * getDataBinder looks the id up, checks the root view's tag against the one expected string, and
 * either builds that case's binding class or throws. getLayoutId goes the other way, from tag text
 * to layout id, by reflection on R.layout. collectDependencies names one further mapper, and
 * convertBrIdToString names variable ids; the static block fills the table before any of these can
 * read it.
 */
package dengue.tracking.system;

import util.FileNameUtils;

import app.ui.binding.EditFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.TabsScreenBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.SearchListBindingImpl;
import app.ui.binding.ItemListBindingImpl;
import app.ui.binding.ToolbarListBindingImpl;
import app.ui.binding.FormBindingImpl;
import app.ui.binding.SettingsFormBinding2;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.ToolbarCardBinding;
import app.ui.binding.RecyclerListBinding;
import binding.ActivityOfflineComplaintBindingImpl;
import app.ui.binding.SettingsFormBindingImpl;
import app.ui.binding.LoginFormBindingImpl;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.DetailScreenBindingImpl;
import app.ui.binding.ListBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.EditBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ScrollFieldsBinding;
import app.ui.binding.ScrollSingleFieldBinding;
import app.ui.binding.CardsBinding;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.CheckBoxFieldBindingImpl;
import app.ui.binding.SpinnerFieldBindingImpl;
import app.ui.binding.DetailCardBindingImpl;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.SpinnerFormBinding;
import app.ui.binding.SpinnerCardBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.RecyclerRelativeBindingImpl;
import app.ui.binding.ListRowBindingImpl;
import app.ui.binding.CardSummaryBindingImpl;
import app.ui.binding.TextGridBindingImpl;
import app.ui.binding.CheckBoxFormBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static layoutIds table, which the methods only read, so any number of
 * instances resolve the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 44 equals the number of entries put in the static block, so the array
   * need not grow while it is filled. The field is public and mutable, so any entry added from
   * elsewhere would also be looked up by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // Each value is the case label that getDataBinder switches on, so adding a layout needs both a
    // put here and a matching case there. Values must stay above 0, because SparseIntArray.get
    // returns 0 for a key that was never put, and getDataBinder reads 0 as a layout this class
    // does not handle.
    layoutIds.put(R.layout.activity_change_password, 1);
    layoutIds.put(R.layout.activity_dvr_add_new_complaint, 2);
    layoutIds.put(R.layout.activity_dvr_complaint_transfer, 3);
    layoutIds.put(R.layout.activity_dvr_dashboard, 4);
    layoutIds.put(R.layout.activity_dvr_pending_complaint, 5);
    layoutIds.put(R.layout.activity_dvr_pending_complaint_history, 6);
    layoutIds.put(R.layout.activity_hotspots_list, 7);
    layoutIds.put(R.layout.activity_larvae_case_listing, 8);
    layoutIds.put(R.layout.activity_larvae_case_submission, 9);
    layoutIds.put(R.layout.activity_login, 10);
    layoutIds.put(R.layout.activity_manage_hotspot, 11);
    layoutIds.put(R.layout.activity_notification, 12);
    layoutIds.put(R.layout.activity_offline_complaint, 13);
    layoutIds.put(R.layout.activity_patient, 14);
    layoutIds.put(R.layout.activity_pending_complaint_resolution, 15);
    layoutIds.put(R.layout.activity_profile, 16);
    layoutIds.put(R.layout.activity_saved, 17);
    layoutIds.put(R.layout.activity_saved_tpv_audit, 18);
    layoutIds.put(R.layout.activity_sliding_home, 19);
    layoutIds.put(R.layout.activity_splash, 20);
    layoutIds.put(R.layout.activity_submit, 21);
    layoutIds.put(R.layout.activity_submit_hotspot, 22);
    layoutIds.put(R.layout.activity_survillance, 23);
    layoutIds.put(R.layout.activity_tpv_audit, 24);
    layoutIds.put(R.layout.activity_tpv_audit_submit, 25);
    layoutIds.put(R.layout.activity_update_profile, 26);
    layoutIds.put(R.layout.activity_webview, 27);
    layoutIds.put(R.layout.bottom_sheet_add_survelliance, 28);
    layoutIds.put(R.layout.bottom_sheet_paitent_search_by, 29);
    layoutIds.put(R.layout.bottom_sheet_search_hotspot, 30);
    layoutIds.put(R.layout.category_layout_image, 31);
    layoutIds.put(R.layout.dialog_larva_otp, 32);
    layoutIds.put(R.layout.fragment_change_town, 33);
    layoutIds.put(R.layout.fragment_department_transfer, 34);
    layoutIds.put(R.layout.item_pendint_complaint, 35);
    layoutIds.put(R.layout.item_saved_complaint, 36);
    layoutIds.put(R.layout.layout_hotspot_town, 37);
    layoutIds.put(R.layout.layout_survillence_dialog, 38);
    layoutIds.put(R.layout.listing_dialog_layout, 39);
    layoutIds.put(R.layout.patient_case_response_fragment, 40);
    layoutIds.put(R.layout.patient_i_r_fragment, 41);
    layoutIds.put(R.layout.row_hotspot_update, 42);
    layoutIds.put(R.layout.row_pending_complaint_resolution, 43);
    layoutIds.put(R.layout.row_survelliance_tag, 44);
  }

  /**
   * Returns a new one-element list on every call, so callers may keep or change it without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the androidx data-binding library, handed to the runtime as a
    // further mapper for ids this table lacks.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in three ways: an unknown layout id gives null, a known id with the
   * expected tag gives a new binding, and a known id with a missing or different tag throws. The
   * component argument is not passed to any binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 10 and R.layout.activity_splash gives 20, while
    // any id never put in the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts go on to the tag checks, so a view of an unknown layout returns null even
    // when it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object; it never has to be a String.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any case runs, with a plain
      // RuntimeException rather than the IllegalArgumentException of a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch only ever sees table values 1 to 44, and every one of them has a case that
      // returns or throws, so control never falls out of it.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: the tag must equal "layout/" plus the layout name
        // plus "_0". For example, "layout/activity_change_password_0" yields EditFormBinding,
        // while "layout/activity_login_0" on this layout throws.
        case  1:{
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // compares false and leads to the throw below instead of a ClassCastException.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new EditFormBinding(view);
          }
          // The message is built by FileNameUtils.concat from the received tag and the fixed text.
          // A mismatch is thrown rather than returned as null, so the caller cannot mistake a
          // wrong tag for an unknown layout.
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_change_password is invalid. Received: "));
        }
        case  2:{
          if ("layout/activity_dvr_add_new_complaint_0".equals(tag)) {
            return new FormScreenBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_dvr_add_new_complaint is invalid. Received: "));
        }
        case  3:{
          if ("layout/activity_dvr_complaint_transfer_0".equals(tag)) {
            return new TabsScreenBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_dvr_complaint_transfer is invalid. Received: "));
        }
        case  4:{
          if ("layout/activity_dvr_dashboard_0".equals(tag)) {
            return new MainDrawerBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_dvr_dashboard is invalid. Received: "));
        }
        case  5:{
          if ("layout/activity_dvr_pending_complaint_0".equals(tag)) {
            return new SearchListBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_dvr_pending_complaint is invalid. Received: "));
        }
        case  6:{
          if ("layout/activity_dvr_pending_complaint_history_0".equals(tag)) {
            return new ItemListBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_dvr_pending_complaint_history is invalid. Received: "));
        }
        case  7:{
          if ("layout/activity_hotspots_list_0".equals(tag)) {
            return new ToolbarListBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_hotspots_list is invalid. Received: "));
        }
        case  8:{
          if ("layout/activity_larvae_case_listing_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_larvae_case_listing is invalid. Received: "));
        }
        case  9:{
          if ("layout/activity_larvae_case_submission_0".equals(tag)) {
            return new SettingsFormBinding2(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_larvae_case_submission is invalid. Received: "));
        }
        case  10:{
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding2(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_login is invalid. Received: "));
        }
        case  11:{
          if ("layout/activity_manage_hotspot_0".equals(tag)) {
            return new ToolbarCardBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_manage_hotspot is invalid. Received: "));
        }
        case  12:{
          if ("layout/activity_notification_0".equals(tag)) {
            return new RecyclerListBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_notification is invalid. Received: "));
        }
        // Unlike the other cases, this binding class comes from the binding package rather than
        // app.ui.binding; the tag check is the same.
        case  13:{
          if ("layout/activity_offline_complaint_0".equals(tag)) {
            return new ActivityOfflineComplaintBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_offline_complaint is invalid. Received: "));
        }
        case  14:{
          if ("layout/activity_patient_0".equals(tag)) {
            return new SettingsFormBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_patient is invalid. Received: "));
        }
        case  15:{
          if ("layout/activity_pending_complaint_resolution_0".equals(tag)) {
            return new LoginFormBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_pending_complaint_resolution is invalid. Received: "));
        }
        case  16:{
          if ("layout/activity_profile_0".equals(tag)) {
            return new ListScreenBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_profile is invalid. Received: "));
        }
        case  17:{
          if ("layout/activity_saved_0".equals(tag)) {
            return new DetailScreenBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_saved is invalid. Received: "));
        }
        case  18:{
          if ("layout/activity_saved_tpv_audit_0".equals(tag)) {
            return new ListBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_saved_tpv_audit is invalid. Received: "));
        }
        case  19:{
          if ("layout/activity_sliding_home_0".equals(tag)) {
            return new DrawerBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_sliding_home is invalid. Received: "));
        }
        case  20:{
          if ("layout/activity_splash_0".equals(tag)) {
            return new LoadingBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_splash is invalid. Received: "));
        }
        case  21:{
          if ("layout/activity_submit_0".equals(tag)) {
            return new EditBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_submit is invalid. Received: "));
        }
        case  22:{
          if ("layout/activity_submit_hotspot_0".equals(tag)) {
            return new FormBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_submit_hotspot is invalid. Received: "));
        }
        case  23:{
          if ("layout/activity_survillance_0".equals(tag)) {
            return new ItemBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_survillance is invalid. Received: "));
        }
        case  24:{
          if ("layout/activity_tpv_audit_0".equals(tag)) {
            return new ProfileBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_tpv_audit is invalid. Received: "));
        }
        case  25:{
          if ("layout/activity_tpv_audit_submit_0".equals(tag)) {
            return new FormBinding2(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_tpv_audit_submit is invalid. Received: "));
        }
        case  26:{
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ScrollFormBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_update_profile is invalid. Received: "));
        }
        case  27:{
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for activity_webview is invalid. Received: "));
        }
        case  28:{
          if ("layout/bottom_sheet_add_survelliance_0".equals(tag)) {
            return new ListItemBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for bottom_sheet_add_survelliance is invalid. Received: "));
        }
        case  29:{
          if ("layout/bottom_sheet_paitent_search_by_0".equals(tag)) {
            return new ScrollFieldsBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for bottom_sheet_paitent_search_by is invalid. Received: "));
        }
        case  30:{
          if ("layout/bottom_sheet_search_hotspot_0".equals(tag)) {
            return new ScrollSingleFieldBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for bottom_sheet_search_hotspot is invalid. Received: "));
        }
        case  31:{
          if ("layout/category_layout_image_0".equals(tag)) {
            return new CardsBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for category_layout_image is invalid. Received: "));
        }
        case  32:{
          if ("layout/dialog_larva_otp_0".equals(tag)) {
            return new SearchBarBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for dialog_larva_otp is invalid. Received: "));
        }
        case  33:{
          if ("layout/fragment_change_town_0".equals(tag)) {
            return new CheckBoxFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for fragment_change_town is invalid. Received: "));
        }
        case  34:{
          if ("layout/fragment_department_transfer_0".equals(tag)) {
            return new SpinnerFieldBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for fragment_department_transfer is invalid. Received: "));
        }
        case  35:{
          if ("layout/item_pendint_complaint_0".equals(tag)) {
            return new DetailCardBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for item_pendint_complaint is invalid. Received: "));
        }
        case  36:{
          if ("layout/item_saved_complaint_0".equals(tag)) {
            return new ImageCardBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for item_saved_complaint is invalid. Received: "));
        }
        case  37:{
          if ("layout/layout_hotspot_town_0".equals(tag)) {
            return new SpinnerFormBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for layout_hotspot_town is invalid. Received: "));
        }
        case  38:{
          if ("layout/layout_survillence_dialog_0".equals(tag)) {
            return new SpinnerCardBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for layout_survillence_dialog is invalid. Received: "));
        }
        case  39:{
          if ("layout/listing_dialog_layout_0".equals(tag)) {
            return new SearchListBinding(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for listing_dialog_layout is invalid. Received: "));
        }
        case  40:{
          if ("layout/patient_case_response_fragment_0".equals(tag)) {
            return new RecyclerRelativeBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for patient_case_response_fragment is invalid. Received: "));
        }
        case  41:{
          if ("layout/patient_i_r_fragment_0".equals(tag)) {
            return new ListRowBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for patient_i_r_fragment is invalid. Received: "));
        }
        case  42:{
          if ("layout/row_hotspot_update_0".equals(tag)) {
            return new CardSummaryBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for row_hotspot_update is invalid. Received: "));
        }
        case  43:{
          if ("layout/row_pending_complaint_resolution_0".equals(tag)) {
            return new TextGridBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for row_pending_complaint_resolution is invalid. Received: "));
        }
        // The last table value, 44, so a new layout would take the next free number, 45, both here
        // and in the static block.
        case  44:{
          if ("layout/row_survelliance_tag_0".equals(tag)) {
            return new CheckBoxFormBindingImpl(view);
          }
          throw new IllegalArgumentException(FileNameUtils.concat(tag, "The tag for row_survelliance_tag is invalid. Received: "));
        }
      }
    }
    // Reached only when the lookup gave 0, since every known case either returns or throws.
    return null;
  }

  /**
   * The multi-view form takes several root views for one layout. Every path either returns null or
   * throws, so for any layout in this table the result is never a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes before the lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is unknown and the tag is never
    // read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, matching the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With a tagged first view, or an unknown layout, the result is null, because no case here
    // builds a binding.
    return null;
  }

  /**
   * Turns a root tag, "layout/" + layout name + "_0", back into the layout's resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Example trace: "layout/activity_login_0" has length 23, so substring(7, 21) gives
    // "activity_login", and the value of the field R.layout.activity_login is returned.
    try {
      // The 7 is the length of "layout/" and the 2 removes the trailing "_0", so the method relies
      // on that exact shape. getField finds only public fields, and getInt(null) works because the
      // fields of R.layout are static.
      return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
    } catch (Exception e) {
      // Any failure gives 0. That covers a null tag (NullPointerException), a tag shorter than 8
      // characters (StringIndexOutOfBoundsException), and a name with no such field, including the
      // empty name left by a 9-character tag (NoSuchFieldException). Callers must therefore read 0
      // as "no layout".
      return 0;
    }
  }

  /**
   * No layout here declares a variable through BR, so only id 0, "_all", has a name.
   */
  @Override
  public final String convertBrIdToString(int id) {
    // Every id other than 0 maps to null, so for example 5 gives null rather than a name.
    return id == 0 ? "_all" : null;
  }
}
