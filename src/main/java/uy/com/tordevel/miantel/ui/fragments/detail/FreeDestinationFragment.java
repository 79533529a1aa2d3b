/*
 * Shows a phone service's free-destination sections, one SectionFreeDestination view per visible
 * FreeDestinationVO, each tagged with its type so later events can find it. Data comes from the
 * in-memory cache in SpecialNumbersApiManager when nothing there is in progress, and otherwise
 * from the activity-scoped view model. Created and edited items arrive as view model LiveData; the
 * fragment puts them in the matching section, sends that section's list to the server, starts a
 * status check and appends the list to the special-numbers cache. While a created change is
 * pending, a Handler reloads every three seconds and edits are refused; a reload with nothing in
 * progress, or onStop, ends the polling.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FregmentFreeDestinationBinding;
import uy.com.tordevel.miantel.repository.api.manager.specialnumbers.SpecialNumbersApiManager;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.services.SpecialNumbersServerPullingService;
import uy.com.tordevel.miantel.ui.adapters.listener.OnFreeDestinationItemClick;
import uy.com.tordevel.miantel.ui.components.SectionFreeDestination;
import uy.com.tordevel.miantel.ui.viewmodel.FreeDestinationsViewModel;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationVO;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class FreeDestinationFragment extends Fragment implements OnFreeDestinationItemClick{

    private static final String ARG_SERVICE = "arg_service";
    private static final String TAG = "FreeDestinationFragment";
    private String mServiceNumber;
    private Context mContext;
    private OnFreeDestinationFragmentInteractionListener mListener;
    private FreeDestinationsViewModel mViewModel;
    private FregmentFreeDestinationBinding binding;
    private Runnable timer;
    private Handler handler;
    /**
     * True from initTimer until removeTimer. It gates two things: canChangeSpecialNumbers refuses
     * edits while it is set, and initFreeDestinations skips the contacts permission request.
     */
    private Boolean isTimerStart = false;
    public FreeDestinationFragment() {
        // Required empty public constructor
    }

    /**
     * The service number is kept in the arguments so it survives recreation; onCreate reads it
     * back into mServiceNumber.
     */
    public static FreeDestinationFragment newInstance(String mNumberService) {
        Bundle args = new  Bundle();
        args.putString(ARG_SERVICE, mNumberService);
        FreeDestinationFragment fragment = new FreeDestinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // If the host does not implement the listener, mListener stays null and openEditDialog
        // does nothing.
        if (context instanceof OnFreeDestinationFragmentInteractionListener) {
            mListener = (OnFreeDestinationFragmentInteractionListener ) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(ObjectsUtils.nonNull(bundle) && bundle.containsKey(ARG_SERVICE)){
            mServiceNumber = bundle.getString(ARG_SERVICE);
        }

        // Created in onCreate on the main thread, so the polling runnable posts to and runs on the
        // main looper.
        handler = new Handler();
    }
    // Reloads the free destinations every 3 seconds while a change is pending
    private void initTimer(){
        // Removing the previous runnable first keeps a single polling chain; a second initTimer
        // call would otherwise leave two chains reloading.
        handler.removeCallbacks(timer);
        timer =  new Runnable() {
            public void run() {
                getFreeDestinations();
                // The runnable reposts itself after each reload, so it repeats until
                // removeCallbacks is called.
                handler.postDelayed(this, 3 * 1000);
            }
        };
            // The first reload comes 3 seconds after the timer starts, not at once.
            handler.postDelayed( timer,3 * 1000);
        isTimerStart = true;
    }
    private void removeTimer(){
        handler.removeCallbacks(timer);
        isTimerStart = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_free_destination, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Polling ends when the fragment stops, and nothing in onStart starts it again.
        removeTimer();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so every fragment and dialog of that activity gets the same
        // instance. init runs before the observers are added and before the first load.
        mViewModel = ViewModelProviders.of((FragmentActivity)mContext).get(FreeDestinationsViewModel.class);
        mViewModel.init(mServiceNumber);
        initFreeDestinationsObservers();
        getFreeDestinations();
        AnalyticsController.logEventFreeDestinationsAccess(getActivity(), mServiceNumber);
    }

    private void initFreeDestinationsObservers() {
        // A new item goes into the section tagged with its type. The whole section list is sent,
        // then polling starts until nothing is in progress. The item is taken once, so a new view
        // or fragment does not get it again.
        mViewModel.getCreated().observe(getViewLifecycleOwner(), created -> {
            if(ObjectsUtils.nonNull(created)){
                mViewModel.setCreated(null);
                // created is a pair: its first part's type picks the section by tag, and its
                // second part is the item added. If no section has that tag, nothing is sent and
                // polling does not start.
                SectionFreeDestination sectionFreeDestination = getSectionFreeDestination(created.getFirst().getType());
                if(ObjectsUtils.nonNull(sectionFreeDestination)){
                    sectionFreeDestination.addItem(created.getSecond());
                    updateFreeDestinations(mServiceNumber, sectionFreeDestination.getList());
                    initTimer();
                }
            }

        });

        mViewModel.getEdit().observe(getViewLifecycleOwner(), edited -> {
            if(ObjectsUtils.nonNull(edited)){
                // Cleared first, as for created items, so a later observer does not handle the
                // same edit again.
                mViewModel.setEdit(null);
                SectionFreeDestination sectionFreeDestination = getSectionFreeDestination(edited.getFirst().getType());
                if(ObjectsUtils.nonNull(sectionFreeDestination)){
                    // An edit only refreshes the section and resends its list; unlike a created
                    // item, it starts no polling.
                    sectionFreeDestination.update();
                    updateFreeDestinations(mServiceNumber, sectionFreeDestination.getList());
                }
            }


        });


    }

    private void updateFreeDestinations(String serviceNumber, SpecialNumberList specialNumbers){
        // Observed with the fragment lifecycle, and each call adds an observer to the LiveData it
        // returns. On a non-null response the status check gets the request type, id and estimated
        // completion, and the sent list is then recorded in the cache.
        mViewModel.updateFreeDestinations(serviceNumber,specialNumbers).observe(this, specialNumberListResponse-> {
            if(ObjectsUtils.nonNull(specialNumberListResponse)){
                SpecialNumbersServerPullingService.startCheckUpdateRequestStatus(mContext.getApplicationContext(), specialNumberListResponse.getType(), serviceNumber, specialNumberListResponse.getRequestId(), specialNumberListResponse.getEstimadtedCompletionDate() );
                updateSpecialNumbers(specialNumbers);
            }
        });
    }

    private SectionFreeDestination getSectionFreeDestination(final String tag){
        // findViewWithTag compares tags with equals. A missing tag, or a view that is not a
        // section, gives null.
        View sectionView = binding.freeDestinationsContainer.findViewWithTag(tag);
        if(sectionView instanceof SectionFreeDestination){
            return (SectionFreeDestination) sectionView;
        }
        return null;
    }

    private void getFreeDestinations(){
        // The cache map is keyed by service number. With no entry, or with any number in progress,
        // the data is fetched through the view model. Only when nothing is pending is the cached
        // list used.
        List<FreeDestinationVO> freeDestinationsInMemory = SpecialNumbersApiManager.getCacheFreeDestinations().get(mServiceNumber);
        if (ObjectsUtils.nonNull(freeDestinationsInMemory)) {
            if (checkIfExistNumberInProgress(freeDestinationsInMemory)){
                getFreeDestinationsData();
            } else {
                initFreeDestinations(freeDestinationsInMemory);
            }
        }
        else{
            getFreeDestinationsData();
        }
    }

    private boolean checkIfExistNumberInProgress(List<FreeDestinationVO> freeDestinationsInMemory){
        // Skips a null list, null VOs, VOs without numbers and null numbers, and stops at the
        // first match. For example, two VOs where only the second holds a number in progress give
        // true.
        return freeDestinationsInMemory != null && freeDestinationsInMemory.stream()
                .filter(freeDestinationVO -> freeDestinationVO != null && freeDestinationVO.getNumbers() != null)
                .flatMap(freeDestinationVO -> freeDestinationVO.getNumbers().stream())
                .anyMatch(specialNumber -> specialNumber != null && specialNumber.isInProgress());

    }

    private void getFreeDestinationsData(){
        // Each call adds another observer to the view model's data with the fragment lifecycle.
        mViewModel.getFreeDestinationsData().observe(this, freeDestinations -> {
            if(ObjectsUtils.nonNull(freeDestinations)) {
                if(!checkIfExistNumberInProgress(freeDestinations)){
                    // Stopping the timer before initFreeDestinations sets isTimerStart to false,
                    // so that rebuild also runs the contacts permission check and edits are
                    // allowed again.
                    removeTimer();
                }
                initFreeDestinations(freeDestinations);
            }
        });
    }

    private void initFreeDestinations(List<FreeDestinationVO> freeDestinations){
        // Drops the previous sections' permission observers before their views are removed, so
        // only the new sections get later grants.
        mViewModel.getPermission().removeObservers(this);
        // Each call rebuilds all the sections from the given list.
        binding.freeDestinationsContainer.removeAllViews();
        for(FreeDestinationVO freeDestination: freeDestinations){
            // A hidden VO gets no section, so created or edited items of its type find no tag and
            // are ignored.
            if (freeDestination.isVisible()) {
                SectionFreeDestination sectionFreeDestination = new SectionFreeDestination(mContext);
                sectionFreeDestination.setTag(freeDestination.getType());
                // Each section listens to the shared permission LiveData, and the grant is
                // published in onRequestPermissionsResult.
                mViewModel.getPermission().observe(this, sectionFreeDestination.getPermissionGranted());
                sectionFreeDestination.addFreeDestinations(freeDestination);
                sectionFreeDestination.setListener(this);
                binding.freeDestinationsContainer.addView(sectionFreeDestination);
            }
        }
        // Runs after the sections exist, so their permission observers are registered before any
        // grant arrives. Skipped while polling so the request is not repeated on every reload.
        if (!isTimerStart) checkContactsPermission();
    }
    /**
     * Refuses changes while polling and shows an indefinite snackbar, if the parent view exists.
     */
    private boolean canChangeSpecialNumbers(){
        if(isTimerStart) {
            if (ObjectsUtils.nonNull(binding.parent)) {
                ViewUtils.showIndefiniteSnackbar(
                        binding.parent, getString(R.string.error_transaction_in_progress),
                        getString(R.string.understood));
            }
            return false;
        }
        return true;
    }

    private void checkContactsPermission(){
        // Requests the permission only when it is not already granted; the answer comes back in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_REQUEST.READ_CONTACTS );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read. The permission is checked again before true is published
        // to the sections through the view model.
        if (requestCode == Constants.PERMISSION_REQUEST.READ_CONTACTS && grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            boolean permissionAvailable = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            if (permissionAvailable){
                mViewModel.setPermission(true);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
        this.mListener = null;
    }

    @Override
    public void onAction(String type, SpecialNumberList item, SpecialNumber specialNumber) {
        if(canChangeSpecialNumbers())
           openEditDialog(type, item, specialNumber);
    }

    @Override
    public void onError(String errorMessage) {
        showSnackBar(errorMessage);
    }

    private void openEditDialog(String type, SpecialNumberList item, SpecialNumber specialNumber){
        if(ObjectsUtils.nonNull(mListener))
            mListener.onShowEditDialog(type, item, specialNumber);
    }

    private void updateSpecialNumbers(SpecialNumberList specialNumberList){
        // The list is appended only when the cache already has an entry for this service; with
        // none, nothing is recorded.
        List<SpecialNumberList> cacheSpecialNumbers = SpecialNumbersApiManager.getCacheSpecialNumbers().get(mServiceNumber);
        if (ObjectsUtils.nonNull(cacheSpecialNumbers)) {
            cacheSpecialNumbers.add(specialNumberList);
        }
    }
    /**
     * Implemented by the host activity, which shows the edit dialog for the chosen section list
     * and number.
     */
    public interface OnFreeDestinationFragmentInteractionListener {
        void onShowEditDialog(final String type, final SpecialNumberList specialNumberList, final SpecialNumber specialNumber);
    }
    private void showSnackBar(final String text){
        ViewUtils.showIndefiniteSnackbar(
                binding.parent, text,
                getString(R.string.understood));
    }
}
