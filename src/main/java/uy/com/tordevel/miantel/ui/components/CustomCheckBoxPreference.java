/*
 * CheckBoxPreference subclass that offers the three standard constructors, with binding left
 * entirely to the superclass.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

class CustomCheckBoxPreference extends CheckBoxPreference {
    public CustomCheckBoxPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomCheckBoxPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBoxPreference(final Context context) {
        super(context);
    }

    /**
     * This only delegates, so the checkbox state and its summary are bound exactly as in
     * CheckBoxPreference.
     */
    @Override
    public void onBindViewHolder(@NonNull final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
    }
}
