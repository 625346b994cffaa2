/*
 * Builds views during layout inflation. The create methods return AppCompat versions of text
 * views, buttons, check boxes, radio buttons and edit texts. createView builds any other View by
 * reflection through its public (Context, AttributeSet) constructor, which it looks up once and
 * caches. createView passes constructorArgs as it stands, so its two slots must already hold the
 * Context and AttributeSet when it is called.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

public class AppCompatViewInflater {
  public static final int[] accessibilityHeadingAttrs =
      {android.R.attr.accessibilityHeading};
  public static final int[] accessibilityPaneTitleAttrs =
      {android.R.attr.accessibilityPaneTitle};
  public static final Class<?>[] constructorSignature =
      new Class[] {Context.class, AttributeSet.class};
  /**
   * Static and shared by every instance, keyed by the bare className without the prefix. For
   * example, "WebView" with the prefix "android.webkit." loads android.webkit.WebView and caches
   * it under "WebView"; a later call for "WebView" reuses that constructor whatever prefix it
   * passes.
   */
  public static final SimpleArrayMap constructorCache = new SimpleArrayMap();
  public final Object[] constructorArgs = new Object[2];
  public static final int[] onClickAttrs = new int[] {android.R.attr.onClick};
  public static final int[] screenReaderFocusableAttrs =
      {android.R.attr.screenReaderFocusable};
  public static final String[] widgetPackagePrefixes = new String[] {"android.widget.", "android.view.", "android.webkit."};

  public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
    return new AppCompatTextView(context, attrs);
  }

  public AppCompatButton createButton(Context context, AttributeSet attrs) {
    // The button gets a default style attribute as its third argument; the other widgets use the
    // two-argument constructors.
    return new AppCompatButton(context, attrs, 2130968727);
  }

  public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
    return new AppCompatCheckBox(context, attrs);
  }

  public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
    return new AppCompatRadioButton(context, attrs);
  }

  public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
    return new AppCompatEditText(context, attrs);
  }

  public final View createView(Context context, String className, String packagePrefix) {
    SimpleArrayMap cache = constructorCache;
    Constructor<? extends View> constructor = (Constructor<? extends View>) cache.getOrDefault(className, null);
    try {
      if (constructor == null) {
        ClassLoader classLoader = context.getClassLoader();
        // With a null prefix, className must already be fully qualified. Passing false delays the
        // class's static setup until an instance is first built.
        Constructor<? extends View> objectConstructor = Class.forName(
                packagePrefix != null ? packagePrefix.concat(className) : className
                , false, classLoader
            )
            .asSubclass(View.class)
            .getConstructor(constructorSignature);
        constructor = objectConstructor;
        cache.put(className, constructor);
      }
      constructor.setAccessible(true);
      return constructor.newInstance(constructorArgs);
    } catch (Exception e) {
      // Any exception, whether class not found, not a View, no matching constructor or a
      // constructor that throws, gives null. Nothing is cached when the lookup fails.
      return null;
    }
  }
}
