/*
 * Shows a service's roaming state and its roaming subscriptions, and lets the user toggle both
 * through a RoamingViewModel shared with the hosting activity. onViewCreated creates the
 * recyclers, registers the observers, and only then asks the view model for data, so results
 * always find an observer. When a status location arrives, a Runnable on the main-thread handler
 * polls it every two seconds until a progress flag turns false or the view is destroyed.
 * Subscription rows reuse one adapter, and their switch clicks return through onClick.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.LinkedList
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentRoamingLayoutBinding
import uy.com.tordevel.miantel.repository.api.manager.roaming.OnSubscriptionItemClickListener
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.roaming.ConfigurationRoaming
import uy.com.tordevel.miantel.repository.api.model.roaming.DisplayRoaming
import uy.com.tordevel.miantel.ui.adapters.RoamingRecyclerAdapter
import uy.com.tordevel.miantel.ui.viewmodel.RoamingViewModel
import uy.com.tordevel.miantel.utils.RoamingDecorator
import uy.com.tordevel.miantel.utils.collections.RoamingStatusIndicator

/**
 * Argument key under which newInstance stores the service id and onCreate reads it back.
 */
private const val SERVICE_ID = "service_param"

class RoamingFragment : Fragment(), OnSubscriptionItemClickListener {

    private lateinit var binding: FragmentRoamingLayoutBinding
    /**
     * Null when the fragment was created without arguments; it is passed unchanged to every
     * view-model request.
     */
    private var psrId: String? = null
    private lateinit var viewModel: RoamingViewModel
    /**
     * Created in setRecyclers, so the observers that touch it depend on setRecyclers having run
     * first.
     */
    private lateinit var adapter: RoamingRecyclerAdapter
    private val dynConfig = DynConfig.getInstance()
    /**
     * Bound to the main looper, so each status request and each re-post runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The one polling task in use; activateTimer cancels it before replacing it, so two polls
     * never run at once.
     */
    private var roamingStatusTask: Runnable? = null
    /**
     * Written only in checkHasPendingTask, and it keeps its previous value when no status URL is
     * stored.
     */
    private var hasPendingSubscriptionTask: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            psrId = it.getString(SERVICE_ID)
        }
        // Scoped to the activity, so the view model and its data outlive this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity()).get(RoamingViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_roaming_layout, container, false
        )
        // Lets layout expressions observe LiveData for as long as this fragment is alive.
        binding.lifecycleOwner = this
        binding.configuration = dynConfig
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers use it, and the observers must exist before
        // getRoamingInfo produces results.
        setRecyclers()
        setObservers()
        getRoamingInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Polling stops before the observers are removed, so no status request is posted after the
        // view is gone.
        deactivateTimer()
        removeObservers()
    }

    private fun getRoamingInfo(){
        viewModel.getRoamingInfo(psrId)
        viewModel.getSubscriptionInfo(psrId)
    }

    private fun setObservers() {
        viewModel.roamingEnabled.observe(viewLifecycleOwner) {
            binding.progressChangeRoamingState.visibility = View.GONE
            binding.roamingEnabled.visibility = View.VISIBLE
            binding.roamingEnabled.isChecked = it
            setTextRoamingStatus(it)

            // The listener is attached after isChecked is set, so applying this emission's value
            // does not pass through it. Each emission replaces the previous listener.
            binding.roamingEnabled.setOnCheckedChangeListener { _, isChecked ->
                setRoamingStatus(isChecked)
            }

            binding.loadingRoaming.show = false
        }

        viewModel.displayRoaming.observe(viewLifecycleOwner) { display ->
            binding.showPackages = display.isNotEmpty()

            // An empty list only hides the packages through showPackages and leaves the current
            // adapter in place.
            if (display.isNotEmpty()) {
                val adapter = RoamingRecyclerAdapter(requireContext(), this)
                adapter.setData(display)
                adapter.setStatusType(RoamingStatusIndicator.TEXTVIEW)
                binding.roamingRecycler.adapter = adapter
            }
        }

        viewModel.subscriptions.observe(viewLifecycleOwner) {

            // The list is rebuilt on every emission, and a null subscriptions value yields an
            // empty list.
            val displayRoamingList = LinkedList<DisplayRoaming>()

            /**
            * Add subscriptions to this list ONLY these not containing string with id = 'freeInternet'
            */

            binding.showSubscriptions = true

            it?.forEach { configurationRoaming: ConfigurationRoaming ->
                if (!configurationRoaming.id.contains("freeInternet") ) {
                    // parseBoolean treats only "true", in any letter case, as active. For example,
                    // "TRUE" gives true, while "1" or null gives false.
                    displayRoamingList.add(
                        DisplayRoaming.Builder()
                            .setId(configurationRoaming.id)
                            .setActive(
                                java.lang.Boolean.parseBoolean(
                                    configurationRoaming.configurationValue
                                )
                            )
                            .setLabel(configurationRoaming.label)
                            .setDescription(configurationRoaming.description)
                            .build()
                    )
                }
            }

            adapter.setData(displayRoamingList)
            adapter.setStatusType(RoamingStatusIndicator.SWITCH)
            binding.subscriptionRecycler.adapter = adapter
            // checkHasPendingTask may start polling, and its result decides whether the rows show
            // their progress indicator.
            adapter.setIsProgressVisible(checkHasPendingTask())
        }

        viewModel.location.observe(viewLifecycleOwner) {
            // Each new location restarts polling at that location and cancels any earlier poll.
            activateTimer(it)
        }

        viewModel.roamingDataError.observe(viewLifecycleOwner) { error ->
            if(error.code == 405) {
                showRoamingDataErrorMessage(dynConfig.messageRoamingNotSupport())
            }else {
                showRoamingDataErrorMessage(error.message)
            }
        }

        viewModel.showProgressRoaming.observe(viewLifecycleOwner){ show ->
            if(show) {
                binding.roamingEnabled.visibility = View.GONE
                binding.progressChangeRoamingState.visibility = View.VISIBLE
            }else{
                binding.roamingEnabled.visibility = View.VISIBLE
                binding.progressChangeRoamingState.visibility = View.GONE
                // Polling for the roaming change stops as soon as the change is no longer in
                // progress.
                deactivateTimer()
            }
        }

        viewModel.showProgressSubscription.observe(viewLifecycleOwner){ show ->
            if(!show) {
                deactivateTimer()
                adapter.apply {
                    // The row stored by onClick is updated only when the adapter has rows, using
                    // the view model's current subscriptionEnabled value.
                    if(itemCount > 0){
                        val position = viewModel.position
                        setState(position,viewModel.subscriptionEnabled)
                        setIsProgressVisible(false)
                    }
                }
            }
        }

    }

    /**
     * The error text takes the place of the whole roaming status layout.
     */
    private fun showRoamingDataErrorMessage(message: String?) {
                binding.roamingMessageError.visibility = View.VISIBLE
                binding.roamingMessageError.text = message
                binding.roamingStatusLayout.visibility = View.GONE
    }

    private fun setRoamingStatus(enabled: Boolean) {
        // The label changes right away, before the request completes. The value sent is the
        // roaming block, so turning roaming on sends false.
        setTextRoamingStatus(enabled)
        viewModel.setRoamingStatus(!enabled, psrId)
    }

    private fun checkHasPendingTask(): Boolean {
        // For example, a stored URL containing "roamingBlock" gives false, while any other
        // non-empty URL gives true and starts polling at that URL.
        val urlSubscriptions = viewModel.getURLStatus(psrId)
        viewModel.setServiceId(psrId)
        /**
         * A pending status URL marks a subscription change in progress, unless it belongs to "roamingBlock"
         */

        if (!urlSubscriptions.isNullOrEmpty()){
            hasPendingSubscriptionTask = !urlSubscriptions.contains("roamingBlock")
            val mUrlSubscriptions = viewModel.getURLStatus(psrId)
            activateTimer(mUrlSubscriptions)
        }
        return hasPendingSubscriptionTask
    }

    private fun setRecyclers() {
        adapter = RoamingRecyclerAdapter(requireContext(), this)
        // Both lists stack vertically, but only roamingRecycler gets the item spacing decoration.
        binding.subscriptionRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.roamingRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.roamingRecycler.addItemDecoration(
            RoamingDecorator(
                resources
                    .getDimension(R.dimen.item_spacing)
                    .toInt()
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(serviceId: String) =
            RoamingFragment().apply {
                arguments = Bundle().apply {
                    putString(SERVICE_ID, serviceId)
                }
            }
    }

    private fun activateTimer(location: String) {
        deactivateTimer()
        // The task posts itself again after each request. Started at t=0, it asks at 0, 2 and 4
        // seconds, and so on, until deactivateTimer removes it.
        roamingStatusTask = Runnable {
            askForStatus(location)

            handler.postDelayed(roamingStatusTask!!, 2000L)
        }
        // The first request goes out at once, and only the following ones are delayed.
        roamingStatusTask!!.run()
    }

    private fun deactivateTimer() {
        // removeCallbacks drops only the pending post and keeps the reference, so a second call
        // finds nothing left to remove.
        roamingStatusTask?.apply { handler.removeCallbacks(this) }
    }

    private fun askForStatus(location: String) {
        viewModel.getStatus(location)
    }

    private fun setTextRoamingStatus(enabled: Boolean) {
        // Uses the switch's own on and off labels instead of a separate string.
        when (enabled) {
            true -> binding.roamingEnabled.text = binding.roamingEnabled.textOn
            false -> binding.roamingEnabled.text = binding.roamingEnabled.textOff
        }
    }

    private fun removeObservers() {
        viewModel.location.removeObservers(viewLifecycleOwner)
        viewModel.roamingEnabled.removeObservers(viewLifecycleOwner)
        viewModel.displayRoaming.removeObservers(viewLifecycleOwner)
        viewModel.subscriptions.removeObservers(viewLifecycleOwner)
        viewModel.showProgressSubscription.removeObservers(viewLifecycleOwner)
        viewModel.showProgressRoaming.removeObservers(viewLifecycleOwner)
        viewModel.configurationValues.removeObservers(viewLifecycleOwner)

    }

    override fun onClick(isChecked: Boolean, position: Int) {
        viewModel.setSubscriptionStatus(isChecked, psrId)
        // The showProgressSubscription observer reads this position later, when the change
        // finishes, to update the right row.
        viewModel.position = position
    }
}
