package app.dvr.ui;

import util.TimeZoneHelper;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.r_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Library role of the merged class DvrScrollListener, moved here verbatim from DvrScrollListener.java:
 * mode 1 is material's MaterialCalendar month-list scroll listener (keeps the month label in sync and
 * announces it), built from MaterialCalendar internals. Nothing in the build calls it. This file is left
 * out of the build; it does not compile on its own.
 * DvrScrollListener's class header was: public final class DvrScrollListener extends ScrollListener
 */
final class DvrScrollListenerLibraryRoles {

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

    // onScrollStateChanged, mode 1:
    //        switch (mode) {
            case 1: {
                // Announce the current month once scrolling stops
                if (newState == 0) {
                    // State 0 is the RecyclerView idle state, so the month label is read out once
                    // when a scroll settles, not on every frame.
                    recyclerView.announceForAccessibility(((MaterialButton) target).getText());
                }
                break;
            }

    // onScrolled, mode 1 (the default branch):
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
