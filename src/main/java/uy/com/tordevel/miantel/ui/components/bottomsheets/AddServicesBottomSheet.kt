/*
 * Bottom sheet offering three service kinds: mobile, land line and internet. Each option starts
 * its add activity and then dismisses the sheet. It keeps no state, so it needs no arguments when
 * the system recreates it.
 */
package uy.com.tordevel.miantel.ui.components.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.LayoutAddServicesOptionsSheetBinding
import uy.com.tordevel.miantel.ui.activities.add.AddInternetServiceActivity
import uy.com.tordevel.miantel.ui.activities.add.AddLandLineServiceActivity
import uy.com.tordevel.miantel.ui.activities.add.AddMobileServiceActivity

class AddServicesBottomSheet : BaseBottomSheetFragment(R.layout.layout_add_services_options_sheet) {

    override val titleText: String by lazy {
        getString(R.string.associate_services_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.bind<LayoutAddServicesOptionsSheetBinding>(view)?.let {
            it.iconMobilServiceContainer.setOnClickListener {
                openActivity(AddMobileServiceActivity::class.java)
            }

            it.landLineServiceContainer.setOnClickListener {
                openActivity(AddLandLineServiceActivity::class.java)
            }

            it.internetServiceContainer.setOnClickListener {
                openActivity(AddInternetServiceActivity::class.java)
            }
        }
    }

    /**
     * Starts the activity with a plain intent with no extras, then dismisses; requireContext
     * throws if the sheet is detached.
     */
    private fun openActivity(activityClass: Class<*>) {
        val intent = Intent(requireContext(), activityClass)
        startActivity(intent)
        dismiss()
    }
}
