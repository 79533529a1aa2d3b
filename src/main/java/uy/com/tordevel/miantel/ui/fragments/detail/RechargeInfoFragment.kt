/*
 * Shows a service's recharge history, prepaid balance note and recharge button inside a detail
 * screen. The fragment reads a Service from its arguments and takes a consumption view model
 * scoped to the host activity. It binds that view model to the layout, then observes its live data
 * to switch the loading, error, recharge list, extra info and recharge button states. Clicks go
 * out through the host's OnStartActivity listener, which onAttach stores only when the host
 * implements that interface. Retry reloads the data through the same shared view model.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentRechargeLayoutBinding
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.ConsumptionDetailActivity
import uy.com.tordevel.miantel.ui.activities.DetailsMode
import uy.com.tordevel.miantel.ui.activities.RechargeActivity
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator
import uy.com.tordevel.miantel.ui.viewmodel.ConsumptionViewModel
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel
import uy.com.tordevel.miantel.utils.ObjectsUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.rechage.network.model.isNotNull

class RechargeInfoFragment: Fragment() {

    private lateinit var service: Service
    private lateinit var adapter: RechargeRecyclerAdapter
    private lateinit var binding: FragmentRechargeLayoutBinding
    private lateinit var viewModel: ConsumptionViewModel
    private lateinit var startActivityListener: OnStartActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARG_SERVICE)) {
                // The key is only read when present; newInstance always writes it, so fragments
                // built through it always get a service.
                service = it.getParcelable(ARG_SERVICE)!!
            }
        }

        // Activity scope means the host and sibling fragments share this instance. A
        // MobileServiceActivity host gets the mobile view model, and every other host gets the
        // internet detail one.
        viewModel = if(requireActivity() is MobileServiceActivity){
            ViewModelProviders.of(requireActivity()).get(MobileConsumptionViewModel::class.java)
        }else{
            ViewModelProviders.of(requireActivity()).get(InternetDetailConsumptionViewModel::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is OnStartActivity){
            startActivityListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_layout, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Loading stays on until the first error or recharge items emission clears it.
        binding.setLoading(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setOnRetryAction {
            getConsumptionFromApi()
        }
        setAdapter()
    }

    private fun setAdapter() {
        adapter = RechargeRecyclerAdapter(null)
        // The default filter shows recharges only; for a mobile prepaid service, FILTER_ALL
        // replaces it.
        adapter.filterByType(RechargeRecyclerAdapter.FilterType.FILTER_RECHARGE)
        if(service.isMobileAndPrepaid()){
            adapter.filterByType(RechargeRecyclerAdapter.FilterType.FILTER_ALL)
        }
        binding.rechargeContainer.listRecharge.adapter = adapter
        binding.rechargeContainer.listRecharge.layoutManager = LinearLayoutManager(requireContext())
        binding.rechargeContainer.listRecharge.addItemDecoration(DividerItemDecorator(requireContext()))

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed even though
        // the fragment may live on.
        viewModel.isConsumptionError().observe(viewLifecycleOwner, Observer { response ->
            binding.setShowError(response)
            binding.setLoading(false)
        })

        viewModel.getRechargeItems().observe(viewLifecycleOwner) { items: Array<RechargeDataItem> ->
            var showRecharge = false
            // The section shows if any item is a recharge, gift or Disney recharge. For example,
            // [other, gift] gives true, and an empty array leaves it false.
            for (item in items) {
                showRecharge = showRecharge || item.isRecharge() || item.isGift() || item.isDisneyRecharge()
            }
            binding.setShowRecharge(showRecharge)
            binding.setLoading(false)
        }

        viewModel.getShowRechargeBreakdown().observe(viewLifecycleOwner) {
            showRechargeDetail: Boolean -> binding.setEnableRechargeConsumptionDetails(showRechargeDetail)
        }

        binding.buttonRechargeConsumptionDetail.setOnClickListener { view: View? ->
            if (service.isNotNull()) {
                // The Runnable is built and run at once on the click thread, so this behaves like
                // a direct call.
                Runnable {
                      startActivityListener.onStartIntent(ConsumptionDetailActivity.getIntent(requireContext(), service, DetailsMode.RECHARGE))
                }.run()
            } else {
                ViewUtils.showAlertDialog(requireContext(), getString(R.string.unkown_message_error))
            }
        }

        viewModel.getAdditionalInfo().observe(viewLifecycleOwner) { additionalInfo ->
            val hasInfo = ObjectsUtils.nonNull(additionalInfo)
            // Prepaid extra info hides the recharge list. A later recharge items emission can turn
            // the list back on, so the final state depends on which emission comes last.
            if (hasInfo && additionalInfo.isPrepaid) {
                binding.setShowAdditionalInfo(true)
                binding.balanceInfoContainer.setIcon(additionalInfo.icon)
                binding.balanceInfoContainer.setTextInfo(additionalInfo.text)
                binding.setShowRecharge(false)
            } else {
                binding.setShowAdditionalInfo(false)
            }
        }

        viewModel.rechargeAvailable.observe(viewLifecycleOwner) { enableReacharges ->
            if(enableReacharges && DynConfig.getInstance().rechargeServiceEnabled()){
                binding.setEnableRecharges(enableReacharges)
                binding.sectionRecharge.setOnClickRecharge {
                    startRecharge(service)
                }
            }
        }
    }

    /**
     * Public so the host can force a reload; the retry action also calls it.
     */
    fun getConsumptionFromApi() {
        viewModel.executeConsumption(true)
    }

    private fun startRecharge(service: Service) {
         // 560 is the request code of the recharge screen
         startActivityListener.onStartIntentForResult(RechargeActivity.startIntent(context, service), 560)
    }

    companion object {
        private const val ARG_SERVICE = "argument_service"

        @JvmStatic
        fun newInstance(service: Service): RechargeInfoFragment {
            val fragment = RechargeInfoFragment()
            val args = Bundle()
            args.putParcelable(ARG_SERVICE, service)
            fragment.arguments = args
            return fragment
        }
    }

}
