/*
 * Shows the promotions for one service that is passed in through the fragment's arguments.
 * onCreate reads the service. onViewCreated starts collecting the view model's promotion state and
 * then requests promotions. Each state sets the loading, empty or error flags on the data binding,
 * or fills the list. The retry button uses a separate query path that needs valid customer data,
 * and the host activity supplies the click listener that the list adapter receives.
 */
package uy.com.tordevel.miantel.ui.fragments.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentServicePromotionsBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.adapters.PromosAdapter
import uy.com.tordevel.miantel.ui.viewmodel.PromosViewModel
import uy.com.tordevel.miantel.utils.setOnClick

class ServiceSubscriptionsFragment : Fragment() {
    private val viewModel: PromosViewModel by viewModels()
    private lateinit var binding: FragmentServicePromotionsBinding
    private var service: Service? = null
    /**
     * This is set only when the host context implements PromoClickListener. showAll reads it, so
     * the host must implement that interface before any list state arrives.
     */
    private lateinit var listener: PromoClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is PromoClickListener -> listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This reads the same key that newInstance writes. The service stays null when the
            // fragment was built without arguments.
            service = it.getParcelable("service")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_promotions, container, false)
        binding.buttonRetry.setOnClick {
            // Retry goes through queryPromos rather than getPromos. It does nothing when the
            // service is missing or its customer data is not valid.
            if (service?.isCustomerDataValid() == true) queryPromotions()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so no state is applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.promotions.collect {
                    when (it) {
                        is PromosViewModel.State.Loading -> showLoading()
                        is PromosViewModel.State.All -> showAll(it.items)
                        is PromosViewModel.State.Empty -> showEmpty()
                        is PromosViewModel.State.Error -> showError()
                    }
                }
            }
        }
        // This runs after collection has been launched, and the request is still sent when the
        // service is null.
        getPromotions()
    }

    private fun getPromotions() {
        viewModel.getPromos(service?.serviceNumber ?: "")
    }

    private fun queryPromotions() {
        viewModel.queryPromos(context, service)
    }

    private fun showLoading(show: Boolean = true) {
        binding.loading = show
    }

    private fun showError() {
        showLoading(false)
        binding.error = true
    }

    private fun showAll(promos: List<IPromotion>) {
        showLoading(false)
        binding.empty = false
        binding.error = false
        // Every All state builds a new layout manager and adapter instead of updating the existing
        // adapter.
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = PromosAdapter(promos, listener, service)
        }
    }

    private fun showEmpty() {
        showLoading(false)
        binding.empty = true
    }

    companion object {
        @JvmStatic
        fun newInstance(service: Service) =
            ServiceSubscriptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("service", service)
                }
            }
    }
}
