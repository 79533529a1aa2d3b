/*
 * Preference subclass that offers the three standard constructors used when creating it in code or
 * inflating it from XML.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

class CustomButtomPreference extends Preference {
    public CustomButtomPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomButtomPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtomPreference(final Context context) {
        super(context);
    }

    /**
     * This only calls the superclass, so binding works exactly as it does for a plain Preference.
     * Extra row setup would belong after the super call.
     */
    @Override
    public void onBindViewHolder(@NonNull final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
    }
}
