/*
 * Hosts the free-destination list for one service. The service id arrives in the mService extra
 * set by getInitIntent and is shown as the action bar subtitle. It is also passed to
 * FreeDestinationsViewModel.init and to the first FreeDestinationFragment. The fragment asks this
 * activity to open a SpecialNumberDialogFragment, and the dialog reports back here. Each created
 * or modified number is marked in progress, then wrapped with its list in a TransactionObject and
 * handed to the view model.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FreeDestinationActivityBinding;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.ui.fragments.SpecialNumberDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.FreeDestinationFragment;
import uy.com.tordevel.miantel.ui.viewmodel.FreeDestinationsViewModel;
import uy.com.tordevel.miantel.ui.vo.TransactionObject;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class FreeDestinationsActivity extends MiTordevelActivity implements FreeDestinationFragment.OnFreeDestinationFragmentInteractionListener,
        SpecialNumberDialogFragment.OnSpecialNumberDialogFragmentInteractionListener {

    public static final String TAG = "FreeDestinationsActivity";

    public static final String PARAM_SERVICE = "mService";

    private FreeDestinationsViewModel mFreeDestinations;
    private String mServiceNumber;

    /**
     * Builds the intent shape that onCreate reads: the service id stored under PARAM_SERVICE.
     */
    public static Intent getInitIntent(Context context, String serviceId) {
        Intent intent = new Intent(context, FreeDestinationsActivity.class);
        intent.putExtra(PARAM_SERVICE, serviceId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FreeDestinationActivityBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_special_numbers);
        setContentView(R.layout.activity_special_numbers);
        loadActionBar(true);

        mServiceNumber = getIntent().getStringExtra(PARAM_SERVICE);
        // requireNonNull throws NullPointerException when there is no support action bar, so this
        // line must come after loadActionBar.
        Objects.requireNonNull(getSupportActionBar()).setSubtitle(mServiceNumber);

        // ViewModelProviders scopes the view model to this activity, so it survives rotation, and
        // init receives the same service id each time onCreate runs.
        mFreeDestinations = ViewModelProviders.of(this).get(FreeDestinationsViewModel.class);
        mFreeDestinations.init(mServiceNumber);
        loadInitFragment(savedInstanceState);
    }

    private void loadInitFragment(Bundle savedInstanceState) {
        // Only add the fragment on first creation; restored fragments are re-attached by the framework
        if (!ObjectsUtils.nonNull(savedInstanceState)) {
            FreeDestinationFragment initFragment = FreeDestinationFragment.newInstance(mServiceNumber);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.special_numbers_fragment_container, initFragment).commit();
        }
    }

    @Override
    public void onShowEditDialog(String title, SpecialNumberList specialNumbersList, SpecialNumber specialNumber) {
        SpecialNumberDialogFragment.newInstance(title, specialNumbersList, specialNumber)
                .show(getSupportFragmentManager(), SpecialNumberDialogFragment.TAG);
    }

    @Override
    public void onSpecialNumberCreated(SpecialNumberList specialNumbersList, SpecialNumber specialNumber) {
        // The number is flagged in progress before it is wrapped, so the TransactionObject carries
        // it already marked.
        specialNumber.setInProgress(true);
        mFreeDestinations.setCreated(new TransactionObject<>(specialNumbersList, specialNumber));
    }

    @Override
    public void onSpecialNumberModified(SpecialNumberList specialNumbersList, SpecialNumber specialNumber) {
        specialNumber.setInProgress(true);
        // Edits follow the same path as creations but go through setEdit instead of setCreated.
        mFreeDestinations.setEdit(new TransactionObject<>(specialNumbersList, specialNumber));
    }

}
