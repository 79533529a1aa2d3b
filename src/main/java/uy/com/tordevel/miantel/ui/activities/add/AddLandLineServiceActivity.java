/*
 * Places an AddLandLineFragment for the "LANDLINE" type in the fragment container and relays its
 * callbacks. A success finishes with RESULT_OK, an error message opens an alert dialog, and a help
 * request opens the help bottom sheet.
 */
package uy.com.tordevel.miantel.ui.activities.add;

import android.os.Bundle;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.fragments.AddBaseFragment;
import uy.com.tordevel.miantel.ui.fragments.AddLandLineFragment;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * Hosts the landline association form. A successful association closes the screen with RESULT_OK;
 * the form itself broadcasts the service reload.
 */
public class AddLandLineServiceActivity extends MiTordevelActivity implements AddBaseFragment.OnAddServiceInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_landline_service);
        loadActionBar(true);

        // Added only on a first creation, because after recreation the fragment manager restores
        // the form; replacing it would swap the restored form for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, AddLandLineFragment.newInstance("LANDLINE"))
                    .commit();
        }
    }

    @Override
    public void onAddSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddErrorResponse(String errorMsg) {
        ViewUtils.showAlertDialog(this, errorMsg);
    }

    @Override
    public void onShowBottomSheet(int internetType, int viewId) {
        showHelpBottomSheet(internetType, viewId);
    }
}
