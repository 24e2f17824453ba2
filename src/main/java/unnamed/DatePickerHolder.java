/*
 * Keeps the picker's views and a DateSelector created with it. refreshInputMode shows the calendar
 * for inputMode 0 and the text input for 1, hiding the other view with GONE, and any other value
 * hides both. inputMode is a plain field, so a change shows only after refreshInputMode is called.
 * selection stays null until something sets it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Date picker that switches between calendar (mode 0) and text input (mode 1).
 */
public final class DatePickerHolder {
    public final View confirmButton;
    public final CheckableImageButton toggleButton;
    public final View calendarView;
    public final View textInputView;
    public final DateSelector dateSelector = new DateSelector();
    public int inputMode;

    public DatePickerHolder(View confirmButton, CheckableImageButton toggleButton, View calendarView, View textInputView) {
        this.confirmButton = confirmButton;
        this.toggleButton = toggleButton;
        this.calendarView = calendarView;
        this.textInputView = textInputView;
    }

    public DateSelector getDateSelector() {
        return dateSelector;
    }

    public void refreshInputMode() {
        calendarView.setVisibility(inputMode == 0 ? View.VISIBLE : View.GONE);
        textInputView.setVisibility(inputMode == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The selected day in UTC milliseconds, or null.
     */
    public static final class DateSelector {
        public Long selection;
    }
}
