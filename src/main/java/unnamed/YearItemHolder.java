/*
 * Binds one year row to an Adapter holding the list of years and the listener told of clicks. The
 * click handler is set once, in the constructor, as a ClickDispatcher bound to this holder, so a
 * recycled holder keeps that one listener.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;

import java.util.List;

/**
 * Row of a year list; a click opens that year's media.
 */
public final class YearItemHolder extends BaseViewHolder {
    /**
     * years is a raw List, so its elements are untyped here.
     */
    public final Adapter adapter;

    public YearItemHolder(View itemView, Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickDispatcher(14, this));
    }

    /** Told of a click on a year; the bundle holds it as year_object. */
    public interface YearListener {
        void onYearClick(Bundle bundle);
    }

    /** The list's years and the screen told of clicks. */
    public static final class Adapter {
        public final List years;
        public final YearListener listener;

        public Adapter(List years, YearListener listener) {
            this.years = years;
            this.listener = listener;
        }
    }
}
