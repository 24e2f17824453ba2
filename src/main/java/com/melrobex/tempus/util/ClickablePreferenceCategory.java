package com.melrobex.tempus.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

import unnamed.SettingsChangeHandler;

/**
 * Preference category whose header can be clicked to expand or collapse it.
 */
public class ClickablePreferenceCategory extends PreferenceCategory {
    public SettingsChangeHandler clickHandler;
    public String key;

    public ClickablePreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.key = getKey();
    }
}
