/*
 * Shows the notification history by placing a NotificationsFragment, under the fragment's own tag,
 * in the activity's container, with an up button in the action bar.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.os.Bundle;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.fragments.NotificationsFragment;

/**
 * Hosts NotificationsFragment, the history of received notifications, opened from the "Más" menu.
 */
public class NotificationsActivity extends MiTordevelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        loadActionBar(true);
        setTitle(R.string.title_activity_notifications);

        // On recreation the fragment manager restores the fragment itself, and replacing it again
        // would discard its saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.notifications_container, NotificationsFragment.newInstance(), NotificationsFragment.getTAG())
                    .commit();
        }
    }
}
