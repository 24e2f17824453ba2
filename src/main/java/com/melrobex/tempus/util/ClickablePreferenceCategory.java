/*
 * A preference category that puts a click listener on its own header row at every bind and passes
 * itself to ClickHandler2. It keeps its key from construction in a field.
 */
package com.melrobex.tempus.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import unnamed.ClickHandler2;
import unnamed.SettingsChangeHandler;

/**
 * Preference category whose header can be clicked to expand or collapse it (ClickHandler2 kind 9,
 * through the settings screen of clickHandler).
 */
public class ClickablePreferenceCategory extends PreferenceCategory {
    public SettingsChangeHandler clickHandler;
    public String key;

    public ClickablePreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The key is read once from the XML attributes. A later setKey does not change this field.
        this.key = getKey();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The listener is set on every bind, because a recycled row can still hold another item's
        // listener.
        holder.itemView.setOnClickListener(new ClickHandler2(9, this));
    }
}
