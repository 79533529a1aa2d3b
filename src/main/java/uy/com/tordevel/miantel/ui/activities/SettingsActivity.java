/*
 * Sets the screen title and the Up arrow, then places the settings fragment directly in the
 * window's content area instead of in an inflated layout.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.os.Bundle;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.fragments.SettingsFragment;

/**
 * Hosts SettingsFragment (notifications, account deletion and logout), opened from the home
 * screen's toolbar menu.
 */
public class SettingsActivity extends MiTordevelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activity_settings);
        // requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the existing SettingsFragment, so
        // replacing it again would put a fresh instance in place of the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SettingsFragment.newInstance())
                    .commit();
        }
    }
}
