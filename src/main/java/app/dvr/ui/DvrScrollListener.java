package app.dvr.ui;

import util.TimeZoneHelper;

import app.ui.binding.BaseToolbarListBinding;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.os.Build;
import android.text.Editable;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.r_2;

import recycler.ScrollListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

// Mode 0 pages the DVR complaint list; mode 1 keeps the calendar's month label in sync
public final class DvrScrollListener extends ScrollListener {

    public final int mode;
    public final Object owner;
    public final Object target;
    public final Object source;

    /**
     * Mode 0 stores the controller, list binding and layout manager. onScrolled casts owner,
     * target and source by mode, so each constructor must store the matching types.
     */
    public DvrScrollListener(DvrPendingController controller,
                           LinearLayoutManager layoutManager,
                           BaseToolbarListBinding binding) {
        super();
        this.mode = 0;
        this.owner = controller;
        this.target = binding;
        this.source = layoutManager;
    }

    /**
     * Mode 1 stores the calendar, the n_2 adapter and the month label button.
     */
    public DvrScrollListener(MaterialCalendar materialCalendar,
                           n_2 weekAdapter,
                           MaterialButton materialButton) {
        super();
        this.mode = 1;
        this.owner = materialCalendar;
        this.source = weekAdapter;
        this.target = materialButton;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (mode) {
            case 1: {
                // Announce the current month once scrolling stops
                if (newState == 0) {
                    // State 0 is the RecyclerView idle state, so the month label is read out once
                    // when a scroll settles, not on every frame.
                    recyclerView.announceForAccessibility(((MaterialButton) target).getText());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Object t = target;
        Object s = source;
        Object ow = owner;
        switch (this.mode) {
            case 0: {
                LinearLayoutManager lm = (LinearLayoutManager) s;
                int visibleCount = lm.v();
                int totalCount = lm.z();
                int firstVisible = lm.L0();
                DvrPendingController ctl = (DvrPendingController) ow;
                // Load the next page at the end of the list, unless a search filter is active
                if (!ctl.loadingMore && !ctl.endReached
                        && visibleCount + firstVisible >= totalCount && firstVisible >= 0) {
                    // loadingMore is set before fetchComplaints, so later onScrolled calls skip
                    // this block until the flag is cleared.
                    Editable searchText = ((BaseToolbarListBinding) t).searchInput.getText();
                    // Any text in the search box stops paging, and this is the only place the page
                    // counter advances.
                    if (searchText.length() == 0) {
                        ctl.loadingMore = true;
                        ctl.page++;
                        ctl.fetchComplaints();
                    }
                }
                break;
            }
            default: {
                MaterialCalendar calendar = (MaterialCalendar) ow;
                // Scrolling left (dx < 0) reads the position from L0(), otherwise from M0().
                // Either way it counts months from the calendar's start.
                int firstPosition = dx < 0
                        ? ((LinearLayoutManager) calendar.h0.getLayoutManager()).L0()
                        : ((LinearLayoutManager) calendar.h0.getLayoutManager()).M0();
                com.google.android.material.datepicker.b_2 dimens = ((n_2) s).d;

                Calendar monthStart = r_2.a(dimens.j.j);
                // Field 2 is Calendar.MONTH, so position 3 moves the start month three months
                // ahead.
                monthStart.add(2, firstPosition);
                calendar.d0 = new j_2(monthStart);

                Calendar weekStart = r_2.a(dimens.j.j);
                weekStart.add(2, firstPosition);
                // Field 5 is Calendar.DAY_OF_MONTH, so the label is built from the first day of
                // that month.
                weekStart.set(5, 1);
                Calendar paddedStart = r_2.a(weekStart);

                int firstDay = paddedStart.get(2);
                int firstYear = paddedStart.get(1);
                int maxWeek = paddedStart.getMaximum(7);
                int maxMonth = paddedStart.getActualMaximum(5);
                paddedStart.getTimeInMillis();
                long startMillis = paddedStart.getTimeInMillis();

                String formattedDate;
                // android.icu DateFormat exists only from API 24, so older devices format through
                // DateUtils instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    Locale locale = Locale.getDefault();
                    AtomicReference reference = r_2.a;
                    // Skeleton "yMMMM" gives the full month name and the year in locale order.
                    // Standalone capitalization fits a label that shows on its own.
                    DateFormat fmt = DateFormat.getInstanceForSkeleton("yMMMM", locale);
                    fmt.setTimeZone(TimeZoneHelper.getTimeZone());
                    fmt.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
                    formattedDate = fmt.format(new Date(startMillis));
                } else {
                    formattedDate = DateUtils.formatDateTime(null, startMillis, 8228);
                }
                ((MaterialButton) t).setText(formattedDate);
                break;
            }
        }
    }
}
