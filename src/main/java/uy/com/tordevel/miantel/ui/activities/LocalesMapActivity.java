package uy.com.tordevel.miantel.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.database.entity.Local;
import uy.com.tordevel.miantel.ui.adapters.LocalSearchHintArrayAdapter;
import uy.com.tordevel.miantel.ui.components.CustomAutoCompleteTextView;
import uy.com.tordevel.miantel.ui.components.CustomTextView;
import uy.com.tordevel.miantel.utils.GooglePlayServicesUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * A {@link MapActivity} subclass that is a single activity and will show the
 * locals as markers.
 * Contains two {@link BottomSheetBehavior} to show a dialog to the user
 * whenever a marker is clicked and to show results as the user types in the
 * search bar.
 * Contains a search bar which allows the user to search for a specific local
 * location as he types into the search bar input and selects a specific local.
 */
public class LocalesMapActivity extends MapActivity implements OnMapReadyCallback {

    /**
     * Tag exposed through getTAG(); it holds the simple class name.
     */
    private static final String TAG = LocalesMapActivity.class.getSimpleName();

    static {
        // Set in a static block so the flag is on before any instance inflates vector resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private GoogleMap mGoogleMap;

    /**
     * Provides the entry point to Google Play services.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Callback for Location events.
     */
    private LocationCallback mLocationCallback;

    /**
     * A {@link NestedScrollView} used to show a local's detail.
     */
    private NestedScrollView mLocalDetailBottomSheet;

    /**
     * A {@link BottomSheetBehavior} used to show and hide a local's detail.
     */
    private BottomSheetBehavior mLocalDetailBottomSheetBehavior;

    /**
     * A {@link TextView} used to show a local's name.
     */
    private TextView mLocalNameTextView;

    /**
     * A {@link TextView} used to show a local's address.
     */
    private CustomTextView mLocalAddressTextView;

    /**
     * A {@link TextView} used to show a local's opening hours.
     */
    private CustomTextView mLocalOpeningHoursTextView;

    /**
     * A {@link View} used to show the reservation button if available.
     */
    private View mReserveLocalButton;

    /**
     * A {@link View} used to show the navigation button.
     */
    private View mNavigateToLocalButton;

    /**
     * A {@link View} used to show the map.
     */
    private MapView mMapView;

    /**
     * A {@link NestedScrollView} used to show the search results.
     */
    private NestedScrollView mSearchResultsBottomSheet;

    /**
     * A {@link BottomSheetBehavior} used to show and hide the search view.
     */
    private BottomSheetBehavior mSearchResultsBottomSheetBehavior;

    /**
     * A {@link CoordinatorLayout} used as main view that allows interaction
     * with the bottom sheet behaviors.
     */
    private CoordinatorLayout mMapContainer;

    /**
     * A {@link CardView} used to allow the user to input a search query.
     */
    private CardView mSearchBarContainer;

    /**
     * A {@link android.widget.AutoCompleteTextView} used as input for the user
     * to search for locals.
     */
    private CustomAutoCompleteTextView mSearchLocals;

    /**
     * A {@link ImageView} used for clearing up searches.
     */
    private ImageView mClearSearch;

    /**
     * Interval in which to report location updates. It is inexact and actual
     * updates may be more or less frequent.
     */
    private final long LOCATION_UPDATE_INTERVAL = 30000;

    /**
     * Fastest interval in which the location updates will be reported by the
     * application (any faster won't worth reporting).
     */
    private final long LOCATION_UPDATE_MIN_INTERVAL = 5000;

    /**
     * An {@link LatLngBounds.Builder} filled with the points to be kept in
     * the map viewport.
     */
    private final LatLngBounds.Builder mBounds = new LatLngBounds.Builder();

    /**
     * Tracks the status of the location updates request.
     */
    private boolean requestingLocationUpdates = false;

    /**
     * Returns the class's simple name, the same value as TAG.
     */
    @NonNull
    public static String getTAG() {
        return TAG;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_locales_map);

        // Gets the MapView from the XML layout and creates it
        mMapView = (MapView) findViewById(R.id.map);
        // MapView needs its lifecycle forwarded, starting with onCreate, before the map is
        // requested; the GoogleMap itself arrives later in onMapReady.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        // Get the Location Service from the system

        initFusedLocationClient();

        // Load the locals
        startLocalsLoader();

        // Sets the LocationCallback with onLocationChanged callback
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    updateLastLocation(location);
                }
            }
        };
    }

    @Override
    public void onViewsInit() {
        MapsInitializer.initialize(this);
        mLocalDetailBottomSheet = findViewById(R.id.local_detail_bottom_sheet);
        mLocalDetailBottomSheetBehavior =
                BottomSheetBehavior.from(mLocalDetailBottomSheet);

        mLocalDetailBottomSheetBehavior
                .setState(BottomSheetBehavior.STATE_HIDDEN);

        mLocalNameTextView = findViewById(R.id.local_name);
        mLocalAddressTextView = findViewById(R.id.local_address);
        mLocalOpeningHoursTextView = findViewById(R.id.local_opening_hours);

        mReserveLocalButton = findViewById(R.id.text_reserve);
        mNavigateToLocalButton = findViewById(R.id.text_navigation);

        mSearchResultsBottomSheet =
                findViewById(R.id.search_results_bottom_sheet);
        mSearchResultsBottomSheetBehavior =
                BottomSheetBehavior.from(mSearchResultsBottomSheet);

        mSearchResultsBottomSheetBehavior
                .setState(BottomSheetBehavior.STATE_HIDDEN);

        mMapContainer = findViewById(R.id.map_container);
        mSearchBarContainer = findViewById(R.id.search_bar_container);

        mSearchLocals = findViewById(R.id.search_local);
        // Clears focus so the keyboard does not open with the screen.
        mSearchLocals.clearFocus();

        // Starts with an empty suggestion list; addLocalsMarkers replaces this adapter once the
        // locals are available.
        mSearchLocals.setAdapter(
                new LocalSearchHintArrayAdapter(this, new ArrayList<>()));

        mClearSearch = findViewById(R.id.clear_search_button);

        // Clearing resets the text, the suggestions, the result list and the results sheet
        // together, so no stale results stay visible.
        mClearSearch.setOnClickListener(v -> {
            mSearchLocals.setText("");

            LocalSearchHintArrayAdapter adapter = getHintAdapter();
            if (adapter != null)
                adapter.clearSuggestions();

            clearSearchResults();

            mSearchResultsBottomSheetBehavior
                    .setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        mSearchLocals.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear button shows only while the query has non-blank text.
                if (s != null && !StringUtils.isEmpty(s.toString())) {
                    mClearSearch.setVisibility(View.VISIBLE);
                } else {
                    mClearSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                LocalSearchHintArrayAdapter adapter = getHintAdapter();

                if (adapter != null) {
                    // Filtering runs through the adapter's Filter on every edit; searchLocals
                    // later reads whatever suggestions it produced.
                    adapter.getFilter().filter(s.toString());
                }
            }
        });

        mSearchLocals.setOnEditorActionListener(
                (v, actionId, event) -> {
                    hideKeyboardForView(mSearchLocals);
                    mSearchLocals.dismissDropDown();
                    resetBottomSheets();
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            && getHintAdapter() != null) {
                        searchLocals(v.getText().toString());
                        return true;
                    }
                    return false;
                });

        // Ask for the required permissions if these have not been granted yet
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The map stays invisible until loadLocationMarker has placed the camera near the user
            // and sets it visible again.
            mMapView.setVisibility(View.INVISIBLE);
            initFusedLocationClient();
            // Start getting location updates for the first time we detect them
            startLocationUpdates();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_REQUEST.LOCATION
            );
        }

        // Without Play Services the map and the search bar are both hidden, since search only acts
        // on the map.
        if (!GooglePlayServicesUtils.checkPlayServices(this)) {
            // Hide the maps view if the device does not have support services
            // required to use maps
            mMapView.setVisibility(View.GONE);
            mSearchBarContainer.setVisibility(View.GONE);
        }

        loadPositionMyLocationButton();
    }

    @Override
    public RecyclerView getLocalsRecycler() {
        return findViewById(R.id.locals_activities_recycler_view);
    }

    @Override
    public RecyclerView getSearchRecycler() {
        return findViewById(R.id.search_results_recycler_view);
    }

    @Override
    public CustomAutoCompleteTextView getSearchText() {
        // Falls back to a lookup when called before onViewsInit has assigned the field.
        return mSearchLocals == null ?
                findViewById(R.id.search_local) :
                mSearchLocals;
    }

    @Override
    public ViewGroup getRootView() {
        return findViewById(R.id.map_container);
    }

    @Override
    public View getMapView() {
        return mMapView;
    }

    @Override
    public void onMapStart() {
        mMapView.onStart();
    }

    @Override
    public void onMapResume() {
        mMapView.onResume();

        // Resuming restarts updates only with fine permission; startLocationUpdates also ignores
        // the call if updates are already running.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Start the periodic location updates
            startLocationUpdates();
        }
    }

    @Override
    public void onMapPause() {
        mMapView.onPause();

        // Stopping the location updates
        stopLocationUpdates();
    }

    @Override
    public void onMapStop() {
        mMapView.onStop();
    }

    @Override
    public void onMapDestroy() {
        mMapView.onDestroy();

        if (mGoogleMap != null) {
            // setMyLocationEnabled throws a SecurityException without location permission, so it
            // is only turned off when permission is held.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(false);
            }

            // Removes every marker drawn by addLocalsMarkers.
            mGoogleMap.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes any open sheet first; the activity only handles back normally once both
        // sheets are hidden.
        if (mSearchResultsBottomSheetBehavior.getState()
                == BottomSheetBehavior.STATE_HIDDEN
                && mLocalDetailBottomSheetBehavior.getState()
                == BottomSheetBehavior.STATE_HIDDEN) {

            super.onBackPressed();
        } else {
            resetBottomSheets();
        }
    }

    @Override
    public void onSaveMapState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapLowMemory() {
        mMapView.onLowMemory();
    }

    @Override
    public void onLocationEnabled() {
        // If the map is not ready yet, setUpMapIfNeeded requests it and onMapReady enables
        // my-location instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                setUpMapIfNeeded()) {
            mGoogleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Resets the statuses of the search results and local detail
     * {@link BottomSheetBehavior}.
     */
    private void resetBottomSheets() {
        // The results sheet is always hidden. The camera is only re-centred when the detail sheet
        // was open.
        mSearchResultsBottomSheetBehavior
                .setState(BottomSheetBehavior.STATE_HIDDEN);
        if (mLocalDetailBottomSheetBehavior.getState()
                != BottomSheetBehavior.STATE_HIDDEN) {
            mLocalDetailBottomSheetBehavior
                    .setState(BottomSheetBehavior.STATE_HIDDEN);

            // Re-focuses on the center with no tilt
            CameraPosition currCamPos = mGoogleMap.getCameraPosition();
            // Keeps the current target but forces zoom 18 and no tilt, animated over 350 ms.
            CameraPosition updatedCamPos = CameraPosition.builder()
                    .zoom(18)
                    .target(currCamPos.target)
                    .tilt(0)
                    .build();

            mGoogleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(updatedCamPos),
                    350,
                    null
            );
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopLocationUpdates() {
        // The flag keeps removal from running when no request was registered.
        if (requestingLocationUpdates) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            requestingLocationUpdates = false;
        }
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    private void startLocationUpdates() {
        // Needs both fine and coarse permission. The flag stops a second registration when
        // onViewsInit and onMapResume both call this.
        if (!requestingLocationUpdates &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
        ) {
            // About every 30000 ms, never more often than every 5000 ms, at high accuracy.
            LocationRequest mLocationRequest =
                    new LocationRequest.Builder(LOCATION_UPDATE_INTERVAL)
                            .setMinUpdateIntervalMillis(
                                    LOCATION_UPDATE_MIN_INTERVAL)
                            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                            .build();
            mFusedLocationClient
                    .requestLocationUpdates(
                            mLocationRequest,
                            mLocationCallback,
                            Looper.getMainLooper());

            requestingLocationUpdates = true;

            // The last cached fix is applied at once, without waiting for the first periodic
            // update; a null result is ignored.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        if (location != null) {
                            updateLastLocation(location);
                        }
                    });
        }
    }

    /**
     * Adds a {@link LatLng} to the {@link GoogleMap} viewport.
     *
     * @param newPoint The {@link LatLng} to be added.
     */
    private void addPointToViewPort(LatLng newPoint) {
        // mBounds is never reset, so the viewport only grows to cover every point added so far.
        // Since a point is included before build(), the builder is never empty.
        mBounds.include(newPoint);
        // The padding-only form of newLatLngBounds needs the map to be laid out already; here it
        // only runs from a my-location click.
        mGoogleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                        mBounds.build(),
                        mSearchBarContainer.getHeight()
                )
        );
    }

    /**
     * Initializes the FusedLocationClient to get location updates as long as
     * the user has permitted the usage of the location service.
     */
    private void initFusedLocationClient() {
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices
                    .getFusedLocationProviderClient(this);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        if (location != null) {
                            // Only this path stores the fix in the session; fixes from
                            // startLocationUpdates are not saved there.
                            SessionHandler.Companion
                                    .getInstance(this)
                                    .saveLastLocationData(
                                            location.getLatitude(),
                                            location.getLongitude()
                                    );

                            updateLastLocation(location);
                        }
                    });
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Top padding equals the search bar height plus a margin, so camera targets and map
        // controls stay clear of the overlaid bar.
        googleMap.setPadding(
                0,
                mSearchBarContainer.getHeight() +
                        getResources().getDimensionPixelSize(R.dimen.activity_form_vertical_margin),
                0,
                0
        );

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        // One-shot listener: the first click on the my-location dot fits it into the viewport,
        // then the listener removes itself.
        mGoogleMap.setOnMyLocationClickListener(location -> {
            addPointToViewPort(
                    new LatLng(
                            location.getLatitude(),
                            location.getLongitude()
                    )
            );
            mGoogleMap.setOnMyLocationClickListener(null);
        });

        mGoogleMap.setOnMapClickListener(latLng -> resetBottomSheets());

        mGoogleMap.setOnMarkerClickListener(marker -> {
            // Marker lookup is keyed by exact (latitude, longitude) coordinates. A key that is not
            // found gives null, which showLocalDetail ignores.
            Pair<Double, Double> position = new Pair<>(
                    marker.getPosition().latitude,
                    marker.getPosition().longitude
            );

            showLocalDetail(getLocals().get(position));

            // Returning true consumes the click, so the default info window and camera move do not
            // happen.
            return true;
        });

        // Markers are added only after the map has finished loading.
        mGoogleMap.setOnMapLoadedCallback(
                () -> addLocalsMarkers(getLocalsAsList()));
    }

    /**
     * Loads the location button from the map's view and moves it to the right
     * position.
     */
    private void loadPositionMyLocationButton() {
        // Does nothing when the view with that id is not found.
        if (mMapView != null &&
                mMapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mMapView
                    .findViewById(Integer.parseInt("1"))
                    .getParent()
            ).findViewById(Integer.parseInt("2"));

            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) locationButton
                            .getLayoutParams();

            // position on top right
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);

            layoutParams.setMargins(0, 100, 16, 0);
        }
    }

    /**
     * Sets up the {@link GoogleMap} instance if required.
     *
     * @return True if the map is already available, false if it has just
     * been requested.
     */
    private boolean setUpMapIfNeeded() {
        // Returns false when the map is not ready yet; the caller must not use mGoogleMap in that
        // case.
        if (mGoogleMap == null) {
            // Request the map from the MapView; it arrives in onMapReady.
            mMapView.getMapAsync(this);
            return false;
        }
        return true;
    }

    @Override
    public void addLocalsMarkers(@NonNull List<? extends Local> locals) {
        // Does nothing until onMapReady has set the map; the onMapLoadedCallback call fills it in
        // later.
        if (mGoogleMap != null) {
            // The hint adapter is rebuilt with the full list so suggestions search every local.
            mSearchLocals.setAdapter(
                    new LocalSearchHintArrayAdapter(this, (List) locals)
            );

            mSearchLocals.setOnItemClickListener(
                    (adapterView, view, i, l) -> {
                        hideKeyboardForView(mSearchLocals);
                        // The item is read from the adapter at the clicked position, because
                        // positions refer to the filtered list.
                        showLocalDetail(
                                (Local) adapterView.getAdapter().getItem(i));
                    });

            // Clearing first keeps repeated calls from stacking duplicate markers.
            mGoogleMap.clear();
            // A single descriptor is decoded once and shared by all markers.
            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_marker);

            for (Local local : locals) {
                mGoogleMap.addMarker(
                        new MarkerOptions()
                                .icon(icon)
                                .position(
                                        new LatLng(
                                                local.getLatitude(),
                                                local.getLongitude()
                                        )
                                )
                );
            }

            // Passing null places the camera without setting a bearing.
            loadLocationMarker(null);

        }
    }

    /**
     * Searches for a selected local.
     *
     * @param input The search query input.
     */
    private void searchLocals(String input) {
        LocalSearchHintArrayAdapter adapter = getHintAdapter();

        if (adapter != null) {
            // Suggestions are read right after the notify call, so they reflect the last filter
            // run.
            adapter.notifyDataSetChanged();

            List<Local> searchData = adapter.getSuggestions();
            if (!searchData.isEmpty() && !StringUtils.isEmpty(input)) {
                // More than one match opens the results list; exactly one goes straight to the
                // detail. Empty input or no match shows a snackbar.
                if (searchData.size() > 1) {
                    getSearchAdapter().setResults(searchData);
                    mSearchResultsBottomSheet.scrollTo(0, 0);
                    // Peek is 3/7 of the container height, e.g. 1400 px gives 600 px.
                    mSearchResultsBottomSheetBehavior
                            .setPeekHeight(mMapContainer.getHeight() * 3 / 7);
                    mSearchResultsBottomSheetBehavior
                            .setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    showLocalDetail(searchData.get(0));
                }
            } else {
                ViewUtils.showLongSnackbar(
                        mMapContainer,
                        getString(R.string.message_no_search_results)
                );
            }
        }
    }

    @Override
    public void showLocalDetail(final Local local) {
        // A null local is ignored.
        if (local != null) {
            startLocalActivitiesLoader(local);

            showLocalInMap(local);
            mSearchResultsBottomSheetBehavior
                    .setState(BottomSheetBehavior.STATE_HIDDEN);

            mLocalNameTextView.setText(local.getName());
            mLocalAddressTextView.setText(local.getAddress());
            mLocalOpeningHoursTextView.setText(local.getOpeningHours());

            // The reserve button shows only when the local has a web reservation code; the
            // listener captures this local.
            if (local.getWebReservationCode() != null) {
                mReserveLocalButton.setVisibility(View.VISIBLE);
                mReserveLocalButton.setOnClickListener(v ->
                        startReserveFlow(local)
                );
            } else {
                mReserveLocalButton.setVisibility(View.GONE);
            }

            mNavigateToLocalButton.setOnClickListener(v -> {
                // String.valueOf keeps a dot decimal separator in any locale, e.g. 1.5, -2.25
                // gives "...daddr=1.5,-2.25".
                String uri = String.format(
                        "http://maps.google.com/maps?daddr=%s,%s",
                        String.valueOf(local.getLatitude()),
                        String.valueOf(local.getLongitude())
                );

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            });

            // Scrolls back to the top so a new local does not open at the previous scroll offset.
            mLocalDetailBottomSheet.scrollTo(0, 0);
            mLocalDetailBottomSheetBehavior
                    .setPeekHeight(mMapContainer.getHeight() * 3 / 7);
            mLocalDetailBottomSheetBehavior
                    .setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Shows the local in map and moves camera to it.
     *
     * @param local The local to be shown in map.
     */
    private void showLocalInMap(final Local local) {
        // Skipped until the map is ready; the camera animates to the local at zoom 18, no tilt,
        // over 350 ms.
        if (mGoogleMap != null && local != null) {
            LatLng point = new LatLng(
                    local.getLatitude(),
                    local.getLongitude());
            CameraPosition currCamPos =
                    CameraPosition.builder()
                            .target(point)
                            .zoom(18)
                            .tilt(0)
                            .build();

            mGoogleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(currCamPos),
                    350,
                    null
            );
        }
    }

    @Override
    public void loadLocationMarker(Location location) {

        //Move the camera to the nearest place
        if (!getLocals().isEmpty() && getLastKnownLocation() != null && mGoogleMap != null) {
            LatLng currLatLng = asGoogleLocation(getLastKnownLocation());

            CameraPosition.Builder builder = CameraPosition.builder()
                    .target(currLatLng)
                    .zoom(18)
                    .tilt(0);

            if (location != null)
                builder.bearing(location.getBearing());

            CameraPosition currCamPos = builder.build();

            // Jumps to the user at zoom 18 first, so the visible-region check below uses the
            // user's surroundings.
            mGoogleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(currCamPos)
            );

            //Zoom to see nearest place

            // First find the nearest place to the device
            float smallestDistance = Float.MAX_VALUE;
            LatLng nearestLatLng = null;
            boolean localOnScreen = false;

            for (Pair<Double, Double> coordinates : getLocals().keySet()) {
                LatLng localPos =
                        new LatLng(coordinates.getFirst(), coordinates.getSecond());

                // It is pretty possible that a local is already on the
                // screen, so stop looking as soon as one is found
                if (mGoogleMap.getProjection().getVisibleRegion()
                        .latLngBounds.contains(localPos)) {
                    // Once any local is visible the camera stays where it is, and the nearest
                    // search is not needed.
                    localOnScreen = true;
                    break;
                }

                float currDistanceBetween =
                        getDistanceBetweenLocations(currLatLng, localPos);

                //Compares the distance with the smallest one encountered so far
                if (currDistanceBetween < smallestDistance) {
                    smallestDistance = currDistanceBetween;
                    nearestLatLng = localPos;
                }
            }

            if (!localOnScreen) {
                //Build the view in terms of the nearest place
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(currLatLng);

                if (nearestLatLng != null) {
                    boundsBuilder.include(nearestLatLng);
                }

                int paddingWidth = getResources().getDisplayMetrics().widthPixels;
                int paddingHeight = getResources().getDisplayMetrics().heightPixels;
                int padding = getResources().getDimensionPixelSize(R.dimen.map_zoom_padding);

                // The width-and-height form works even before the map view has been laid out.
                mGoogleMap.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                                boundsBuilder.build(),
                                paddingWidth,
                                paddingHeight,
                                padding));
            }

            // Reveals the map that onViewsInit hid, now that the camera is in place.
            mMapView.setVisibility(View.VISIBLE);
        } else if (mGoogleMap != null) {
            mMapView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets the distance between two {@link LatLng} locations.
     *
     * @param latLng1 One of the {@link LatLng} locations.
     * @param latLng2 The other {@link LatLng} location.
     * @return The distance between the two points.
     */
    private float getDistanceBetweenLocations(
            LatLng latLng1,
            LatLng latLng2) {
        return distanceBetween(
                latLng1.latitude,
                latLng1.longitude,
                latLng2.latitude,
                latLng2.longitude
        );
    }

    /**
     * Transforms a latitude/longitude {@link Pair} to a {@link LatLng} format.
     *
     * @param location The latitude/longitude pair to be transformed.
     * @return The location encoded in a {@link LatLng}.
     */
    private LatLng asGoogleLocation(@NonNull Pair<Double, Double> location) {
        // Pairs are (latitude, longitude) throughout, matching the marker lookup keys.
        return new LatLng(location.getFirst(), location.getSecond());
    }
}
