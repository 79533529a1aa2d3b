/*
 * Pager detail screen for land-line services that adds nothing to BasePagerActivity's setup.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.os.Bundle;

public class LandLineDetailActivity extends BasePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
