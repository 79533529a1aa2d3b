/*
 * Shows a menu of request types and opens the detail screen for the one tapped. onCreate reads the
 * phone_number extra, then initView fills the options map and hands it to the menu adapter. The
 * adapter calls back into onClickItem with the chosen key. onClickItem forwards that key, its
 * title, a my_request flag and the phone number to RequestDetailActivity.
 */
package uy.com.tordevel.miantel.ui.activities.requests

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.activities.requests.adapters.MyRequestMenuRecyclerViewAdapter

class MyRequestsActivity : MiTordevelActivity(), RequestItemListener {
    companion object {

        const val OPTION_FINANCING = "FINANCIAMIENTO_DEUDA"
        const val OPTION_MOBILE_LOCK = "BLOQUEO_MOVIL"
        const val OPTION_BILLING_ADDRESS = "BILLING_ADDRESS"
    }

    /**
     * Keyed by option code; first is the localized title shown in the menu, second is set to an
     * empty string for both entries here.
     */
    private val options = HashMap<String, Pair<String, String>>()
    /**
     * Null when the launching intent has no phone_number extra; it is passed on as is to the
     * detail screen.
     */
    private var phoneNumber: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_requests)
        phoneNumber = intent.getStringExtra("phone_number")
        initView()
    }

    private fun initView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only financing and mobile lock are added, so the menu lists exactly these two entries.
        options[OPTION_FINANCING] = Pair(getString(R.string.my_request_financing_title), "")
        options[OPTION_MOBILE_LOCK] = Pair(getString(R.string.my_request_mobile_lock), "")
        setAdapter()
    }

    private fun setAdapter() {
        findViewById<RecyclerView>(R.id.requestOptions).apply {
            layoutManager = LinearLayoutManager(this@MyRequestsActivity)
            adapter = MyRequestMenuRecyclerViewAdapter(options, this@MyRequestsActivity)
        }
    }

    override fun onClickItem(option: String) {
        Intent(this, RequestDetailActivity::class.java).apply {
            // The title is null if the adapter reports a key that initView never put in the map.
            putExtra("option_name", options[option]?.first)
            putExtra("option_key", option)
            putExtra("my_request", true)
            putExtra("phone_number", phoneNumber)
            startActivity(this)
        }
    }
}
