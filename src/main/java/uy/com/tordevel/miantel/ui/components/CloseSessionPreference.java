/*
 * Preference row that shows the signed-in username. On each bind it finds the session_user_name
 * text view in the row and writes the session handler's username into it.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;

class CloseSessionPreference extends Preference {
    public CloseSessionPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CloseSessionPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseSessionPreference(final Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final PreferenceViewHolder holder) {
        // The row layout must contain that id. The username is read again on every bind, so the
        // row follows the current session.
        super.onBindViewHolder(holder);
        ((TextView)holder.findViewById(R.id.session_user_name))
                .setText(SessionHandler.Companion.getInstance(getContext()).getUsername());
    }
}
