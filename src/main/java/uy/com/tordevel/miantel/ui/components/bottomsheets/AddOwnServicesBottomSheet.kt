/*
 * Bottom sheet that lists the user's own services, all preselected, and returns the ones still
 * chosen. The services travel in the fragment arguments as a serialized ArrayList and are read
 * lazily. servicesToAdd starts as a copy of them, and the adapter's selection callback adds or
 * removes entries. Continue hands servicesToAdd to the callback and dismisses; tapping the title
 * notifies the listener instead. Callback and listener are resolved in onCreate, so both are set
 * before any view handler can fire.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutAddServicesSheetBinding
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.OwnService

/**
 * More services than this opens the sheet fully expanded; this many or fewer starts it collapsed.
 */
private const val ITEMS_TO_SHOW_EXPANDED = 4

/**
 * The services are kept in the arguments; a sheet the system makes anew (e.g. the screen turned)
 * takes its callback from the host activity, as it does the listener.
 */
class AddOwnServicesBottomSheet() : BaseBottomSheetFragment(R.layout.layout_add_services_sheet) {

    constructor(ownServices: List<OwnService>, callback: GenericCallback<List<OwnService>>) : this() {
        // Copied into an ArrayList so the Bundle gets a Serializable; the key must match the lazy
        // read below.
        arguments = Bundle().apply { putSerializable("ownServices", ArrayList(ownServices)) }
        this.callback = callback
    }

    /**
     * Read once on first access; requireArguments throws if the sheet was built without the list.
     */
    @Suppress("UNCHECKED_CAST")
    private val ownServices: List<OwnService> by lazy { requireArguments().getSerializable("ownServices") as List<OwnService> }
    private var callback: GenericCallback<List<OwnService>>? = null
    private lateinit var binding: LayoutAddServicesSheetBinding
    private var listener: AddOwnServicesSheetListener? = null
    /**
     * Removing drops the first equal element, and adding an already present service puts in a
     * second copy.
     */
    private val servicesToAdd = ArrayList<OwnService>()
    private val ownServiceAdapter = OwnServiceAdapter(this::onServiceSelected)

    override val titleText: String by lazy {
        getString(R.string.associate_services_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = activity as? AddOwnServicesSheetListener
        // Only a sheet made without the constructor's callback falls back to the activity; if the
        // activity does not match, continue only dismisses.
        if (callback == null) {
            @Suppress("UNCHECKED_CAST")
            callback = activity as? GenericCallback<List<OwnService>>
        }
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the container the Material dialog puts the content in; if it is
        // not found, the default behaviour stays.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            with(BottomSheetBehavior.from(it)) {
                // For example, 5 services is more than 4, so the sheet expands; 4 services starts
                // collapsed.
                if (ownServices.size > ITEMS_TO_SHOW_EXPANDED) {
                    peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                    state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }

                isFitToContents = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LayoutAddServicesSheetBinding.bind(view)

        // The selection is filled before the recycler and its list are set up.
        preLoadSelectedServices()
        setupRecycler()
        loadOwnServicesList()

        DataBindingUtil.bind<LayoutAddServicesSheetBinding>(view)?.let {
            it.continueButton.setOnClickListener {
                // Passes the live selection list itself, not a copy, then closes the sheet.
                callback?.onSuccess(servicesToAdd)
                dismiss()
            }

            it.titleOwnServices.setOnClickListener {
                listener?.onNonOwnServicesSelected()
                dismiss()
            }
        }
    }

    private fun preLoadSelectedServices() {
        servicesToAdd.addAll(ownServices)
    }

    private fun loadOwnServicesList() {
        ownServiceAdapter.submitList(ownServices)
    }

    private fun setupRecycler() {
        with (binding.recycler) {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = ownServiceAdapter
            setHasFixedSize(true)
        }
    }

    @Suppress("unused")
    internal fun onServiceSelected(service: OwnService, adding: Boolean) {
        if (adding)
            servicesToAdd.add(service)
        else
            servicesToAdd.remove(service)

        binding.continueButton.isEnabled = servicesToAdd.isNotEmpty()
    }
}
