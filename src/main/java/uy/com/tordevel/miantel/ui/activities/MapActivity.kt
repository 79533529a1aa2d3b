/*
 * Abstract base for screens that show locals on a map. Each lifecycle callback is forwarded to an
 * abstract map hook before the superclass call, and the subclass supplies the layout and views
 * through abstract getters. Locals are read from the content provider with loader id 6, kept in a
 * map keyed by coordinates, and passed to addLocalsMarkers. When a local is chosen, loader id 7
 * reads its activity group into the activities recycler. The last known position is kept in memory
 * and also saved through SessionHandler.
 */
package uy.com.tordevel.miantel.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import oauth.authentication.SessionHandler

import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder
import uy.com.tordevel.miantel.repository.database.DataContract
import uy.com.tordevel.miantel.repository.database.entity.Local
import uy.com.tordevel.miantel.ui.adapters.LocalActivitiesRecyclerAdapter
import uy.com.tordevel.miantel.ui.adapters.LocalSearchHintArrayAdapter
import uy.com.tordevel.miantel.ui.adapters.LocalSearchResultRecyclerAdapter
import uy.com.tordevel.miantel.ui.components.CustomAutoCompleteTextView
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator
import uy.com.tordevel.miantel.utils.AnalyticsController
import uy.com.tordevel.miantel.utils.ViewUtils

abstract class MapActivity : MiTordevelActivity() {

    /**
     * Keyed by the (latitude, longitude) pair, so two rows with the same coordinates collapse into
     * one entry, with the later cursor row replacing the earlier one.
     */
    protected val locals = HashMap<Pair<Double?, Double?>, Local>()
    /**
     * Stays null until updateLastLocation is first called; the pair holds latitude first, then
     * longitude.
     */
    protected var lastKnownLocation: Pair<Double, Double>? = null
    /**
     * Built while the object is constructed, before onCreate; the listener only calls
     * showLocalDetail later, when a result is clicked.
     */
    protected val searchAdapter = LocalSearchResultRecyclerAdapter(getSearchListener())

    // Loaders
    private val localActivitiesAdapter = LocalActivitiesRecyclerAdapter(null)
    /**
     * These callback objects are replaced on every start call, so a restarted loader reports to
     * the newest one.
     */
    private var localsLoader: LoaderManager.LoaderCallbacks<Cursor>? = null
    private var activitiesLoader: LoaderManager.LoaderCallbacks<Cursor>? = null


    companion object {
        const val LOCAL_MAP_ZOOM = 18.0f
        const val DEFAULT_CAMERA_TILT = 0.0f
        const val REQUEST_INTERVAL = 30000L
        const val FASTEST_REQ_INTERVAL = 5000L
        const val TOP_PADDING_BUTTON = 100
        const val RIGHT_PADDING_BUTTON = 16
        const val DEFAULT_PADDING_BUTTON = 0
        const val CAMERA_ANIMATION_DURATION = 350
        const val ID_MY_LOCATION_BUTTON = 2
        const val ID_VIEW_MAP = 1
    }

    /**
     * initRecyclers and setupTouchListeners reach views through the abstract getters, so they must
     * run after initLayout has built the layout from the saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initLayout(savedInstanceState)
        initToolbar()
        initAnalytics()
        initRecyclers()
        onViewsInit()
        // Walks the root hierarchy only once, so views added later get no keyboard-hiding
        // listener.
        setupTouchListeners(getRootView())
    }

    override fun onStart() {
        onMapStart()
        super.onStart()
    }

    override fun onResume() {
        onMapResume()
        super.onResume()
    }

    override fun onPause() {
        onMapPause()
        super.onPause()
    }

    override fun onStop() {
        onMapStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Both loaders are cancelled after the map hook and before super, so no load finishes into
        // a destroyed screen.
        onMapDestroy()
        cancelLoaders()
        super.onDestroy()
    }

    override fun onLowMemory() {
        onMapLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        onSaveMapState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The home arrow, enabled in initToolbar, behaves like back; every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the location request code is handled. The first result is checked, and fine location is
     * then re-checked directly before onLocationEnabled runs. A denial or an empty result shows a
     * snackbar that stays until the user dismisses it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, deviceId: Int) {
        // Location permission request
        if (requestCode == Constants.PERMISSION_REQUEST.LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this@MapActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    onLocationEnabled()
                }
            } else {
                ViewUtils.showIndefiniteSnackbar(getRootView(), getString(R.string.location_permission_warning), getString(R.string.location_permission_warning_dismiss))
            }
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted; either one alone gives
     * false.
     */
    protected fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this@MapActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this@MapActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A null location is ignored, so lastKnownLocation and the saved session data keep their old
     * values.
     */
    protected fun updateLastLocation(location: Location?) {
        location?.let {
            updateLastLocation(it.latitude, it.longitude)
        }
    }

    /**
     * Sets the in-memory pair and saves it through SessionHandler on every call, even if the
     * coordinates have not changed.
     */
    protected fun updateLastLocation(latitude: Double, longitude: Double) {
        lastKnownLocation = Pair(latitude, longitude)
        SessionHandler.getInstance(this@MapActivity).saveLastLocationData(latitude, longitude)
    }

    /**
     * Only the GPS provider is checked, so the dialog appears even when another location provider
     * is enabled.
     */
    protected fun checkProviderEnabled() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }

    /**
     * Returns a new list copy in HashMap iteration order, not in cursor order.
     */
    protected fun getLocalsAsList(): List<Local> {
        return locals.values.toList()
    }

    /**
     * A new callback captures this local, and id 7 is restarted, so the query uses this local's
     * activity group URI and not the one from a previous selection.
     */
    protected fun startLocalActivitiesLoader(local: Local) {
        activitiesLoader = object : LoaderManager.LoaderCallbacks<Cursor> {
            override fun onCreateLoader(id: Int, args: Bundle?): CursorLoader {
                val uri = DataContract.ActivityGroupsEntry.buildActivityGroupActivitiesUri(local.activityGroup)
                return CursorLoader(this@MapActivity, uri, null, null, null, null)
            }

            override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                localActivitiesAdapter.swapCursor(data)
            }

            override fun onLoaderReset(loader: Loader<Cursor>) {
                localActivitiesAdapter.swapCursor(null)
            }
        }
        activitiesLoader?.let {
            resetLoader(7, it)
        }
    }

    protected fun startLocalsLoader() {
        // Cleared here and again on each non-empty delivery, so locals that are gone are removed.
        locals.clear()
        localsLoader = object : LoaderManager.LoaderCallbacks<Cursor> {
            override fun onCreateLoader(id: Int, args: Bundle?): CursorLoader {
                return CursorLoader(this@MapActivity, DataContract.LocalsEntry.CONTENT_URI, null, null, null, null)
            }

            override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                if (data != null && data.count > 0) {
                    // Reads the whole cursor from its first row.
                    locals.clear()
                    data.moveToPosition(-1)
                    while (data.moveToNext()) {
                        // Builds one Local from the current row; its coordinates become the map
                        // key.
                        val local = Local(data)
                        val pair = Pair(local.latitude, local.longitude)
                        locals[pair] = local
                    }
                    // Passes every entry in the map, all read from this delivery.
                    addLocalsMarkers(locals.values.toList())
                }
            }

            // A reset leaves locals and the markers already added as they are.
            override fun onLoaderReset(loader: Loader<Cursor>) {
            }
        }
        localsLoader?.let {
            resetLoader(6, it)
        }
    }

    protected fun clearSearchResults() {
        searchAdapter.clearResults()
    }

    /**
     * Gives null when the search field has no adapter or one of another type.
     */
    protected fun getHintAdapter(): LocalSearchHintArrayAdapter? {
        return getSearchText().adapter as? LocalSearchHintArrayAdapter
    }

    /**
     * WebViewActivity gets the local's name under "title" and a URL built from its web reservation
     * code under "url".
     */
    protected fun startReserveFlow(local: Local) {
        startActivity(Intent(this@MapActivity, WebViewActivity::class.java).apply {
            putExtra("title", local.name)
            putExtra("url", UrlBuilder.getLocalWebUrl(local.webReservationCode))
        })
    }

    /**
     * Location.distanceBetween writes the distance in meters into index 0, and a one-slot array is
     * enough for that value.
     */
    protected fun distanceBetween(latOrigin: Double, lonOrigin: Double, latDestination: Double, lonDestination: Double): Float {
        val results = FloatArray(1)
        Location.distanceBetween(latOrigin, lonOrigin, latDestination, lonDestination, results)
        return results.first()
    }

    protected fun hideKeyboardForView(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each listener returns false, so the touch is not consumed and the view still handles it.
     * Text fields are skipped so that tapping one does not close its own keyboard.
     */
    private fun setupTouchListeners(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                ViewUtils.hideSoftKeyboard(this@MapActivity)
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupTouchListeners(innerView)
            }
        }
    }

    /**
     * The ids must match the ones used in startLocalsLoader and startLocalActivitiesLoader; a
     * loader that was never started is skipped.
     */
    private fun cancelLoaders() {
        supportLoaderManager.getLoader<Cursor>(6)?.cancelLoad()
        supportLoaderManager.getLoader<Cursor>(7)?.cancelLoad()
    }

    /**
     * restartLoader drops the existing loader and runs a fresh query with the new callbacks.
     * initLoader would reuse a loader and its data under the same id, so it is used only on the
     * first start.
     */
    private fun resetLoader(id: Int, loader: LoaderManager.LoaderCallbacks<Cursor>) {
        if (supportLoaderManager.getLoader<Cursor>(id) != null) {
            supportLoaderManager.restartLoader(id, null, loader)
        } else {
            supportLoaderManager.initLoader(id, null, loader)
        }
    }

    /**
     * Both lists are vertical and have nested scrolling turned off, so they scroll with their
     * parent. Only the search list gets divider decorations.
     */
    private fun initRecyclers() {
        // Locals recycler
        getLocalsRecycler().apply {
            layoutManager = LinearLayoutManager(this@MapActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = localActivitiesAdapter
        }
        // Search recycler
        getSearchRecycler().apply {
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecorator(this@MapActivity))
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(this@MapActivity, RecyclerView.VERTICAL, false)
        }

    }

    /**
     * The dialog cannot be dismissed with back or an outside tap. Confirm opens the system
     * location settings, and the GPS state is not checked again on return.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.location_service_dialog_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Logs the access event on every onCreate, including recreations after a configuration change.
     */
    private fun initAnalytics() {
        AnalyticsController.logEventAccessLocals(this@MapActivity)
    }

    private fun initToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Called from the searchAdapter field initializer, so it must not depend on views or state set
     * in onCreate.
     */
    private fun getSearchListener(): LocalSearchResultRecyclerAdapter.OnLocalClickListener {
        return LocalSearchResultRecyclerAdapter.OnLocalClickListener { local ->
            showLocalDetail(local)
        }
    }

    /**
     * Called only from onRequestPermissionsResult, after fine location is confirmed as granted.
     */
    abstract fun onLocationEnabled()

    abstract fun getSearchText(): CustomAutoCompleteTextView

    abstract fun getLocalsRecycler(): RecyclerView

    abstract fun getSearchRecycler(): RecyclerView

    abstract fun getMapView(): View

    abstract fun onMapStop()

    abstract fun onMapStart()

    abstract fun onSaveMapState(bundle: Bundle?)

    abstract fun onMapLowMemory()

    abstract fun onMapPause()

    abstract fun onMapResume()

    abstract fun onMapDestroy()

    /**
     * Receives every entry of locals from the latest delivery that has rows; an empty cursor does
     * not trigger it.
     */
    abstract fun addLocalsMarkers(locals: List<Local>)

    abstract fun loadLocationMarker(location: Location)

    /**
     * Must create the views that the other abstract getters return, because onCreate uses them
     * right after this call.
     */
    abstract fun initLayout(state: Bundle?)

    abstract fun onViewsInit()

    /**
     * Its whole view tree receives the keyboard-hiding touch listeners, and it also hosts the
     * permission snackbar.
     */
    abstract fun getRootView(): ViewGroup

    abstract fun showLocalDetail(local: Local)
}
