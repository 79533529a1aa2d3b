/*
 * Shows a consumption breakdown for a MobileService in either plan or recharge mode, both read
 * from intent extras. init binds the layout, gets a MobileConsumptionViewModel scoped to the
 * activity, observes its loading and dimensionsConsumption LiveData and then starts the fetch.
 * loadData uses the mode to pick one consumption entry by its specification id. It then routes
 * each of that entry's buckets to one of four row bindings by dimension, and animates each row's
 * progress against the entry's total.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityConsumptionDetailBinding
import uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding
import uy.com.tordevel.miantel.repository.database.entity.MobileService
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel
import uy.com.tordevel.miantel.ui.vo.ConsumptionDetailVO
import uy.com.tordevel.miantel.ui.vo.DetailBucket
import uy.com.tordevel.miantel.utils.animateProgress
import uy.com.tordevel.miantel.utils.percentageOf

class ConsumptionDetailActivity : AppCompatActivity() {

    private lateinit var viewModel: MobileConsumptionViewModel
    private lateinit var binding: ActivityConsumptionDetailBinding
    /**
     * PLAN is only a placeholder. init overwrites it from the "mode" extra before any data is
     * drawn.
     */
    private var detailsMode: DetailsMode = DetailsMode.PLAN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mobileService = intent.extras?.getParcelable<MobileService>("service")
        if (mobileService == null) {
            finish()
        } else {
            setupToolbar(mobileService)
            init(mobileService)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadData(consumption: List<ConsumptionDetailVO>) {
        // The mode picks both the header text and the entry to show. For example, RECHARGE selects
        // the entry whose specificationId is "recharge-money".
        val specificationID = when (detailsMode) {
            DetailsMode.PLAN -> {
                binding.title = getString(R.string.usage_consumption_details)
                "planIncluded-money"
            }
            DetailsMode.RECHARGE -> {
                binding.title = getString(R.string.recharge_consumption_details)
                "recharge-money"
            }
        }
        // find takes the first matching entry. If none matches, no section is filled, but the
        // title has already been set.
        val currentConsumption = consumption.find { it.specificationId == specificationID }
        currentConsumption?.let {
            loadBucketData(it)
        }
    }

    private fun loadBucketData(vo: ConsumptionDetailVO) {
        binding.period = DateUtils.formatShortDate(vo.start)
        vo.buckets.forEach {
            // Buckets with any other dimension are ignored. If two buckets share a dimension, the
            // later one overwrites the same row.
            val section = when (it.dimension) {
                "calls" -> binding.callsSection
                "message" -> binding.smsSection
                "dataTraffic" -> binding.dataSection
                "vaEvents" -> binding.eventsSection
                else -> null
            }
            section?.let { section -> loadBucketSection(section, it, vo.total) }
        }
    }

    private fun loadBucketSection(bind: ConsumptionDetailRowBinding, bucket: DetailBucket, total: Double) {
        bind.bucket = bucket
        // Money values are hidden in plan mode and shown in recharge mode.
        bind.hideMoney = detailsMode == DetailsMode.PLAN
        // The bar length is the bucket amount taken as a percentage of the whole entry's total,
        // not of the bucket's own limit.
        bind.progressBar.animateProgress(bucket.amount.percentageOf(total))
    }

    private fun showLoading(loading: Boolean) {
        binding.loading = loading
    }

    private fun init(service: MobileService) {
        // The non-null cast needs the "mode" extra. getIntent always stores one, with PLAN as the
        // default.
        detailsMode = intent.extras?.getSerializable("mode") as DetailsMode
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_detail)

        // The provider keeps one instance per activity scope, but init(service) is still called on
        // every onCreate.
        viewModel = ViewModelProviders.of(this).get(MobileConsumptionViewModel::class.java)

        viewModel.init(service)
        viewModel.loading.observe(this, Observer {
            showLoading(it)
        })
        viewModel.dimensionsConsumption.observe(this, Observer{
            loadData(it)
        })
        // Both observers are attached first, so the loading and result updates from this call
        // reach the screen.
        viewModel.executeDimensionsConsumption()
    }

    private fun setupToolbar(service: MobileService) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = service.aliasWithServiceNumber
    }

    companion object {
        /**
         * Lets Java callers use a two-argument form that opens in PLAN mode.
         */
        @JvmOverloads
        fun getIntent(from: Context, service: Service, mode: DetailsMode = DetailsMode.PLAN): Intent {
            val intent = Intent(from, ConsumptionDetailActivity::class.java)
            intent.putExtra("service", service)
            intent.putExtra("mode", mode)
            return intent
        }
    }
}
