/*
 * Starts owner validation of a service and collects its result. The caller first registers a
 * launcher with createOwnerValidationLauncher, then passes it to launchOwnerValidationActivity,
 * which opens the SMS screen for mobile services and the document input screen for all others. The
 * string either screen returns comes back through the VALIDATION_DATA extra to the onResult
 * callback.
 */
package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity
import uy.com.tordevel.miantel.ui.activities.modal.SmsValidationActivity

private fun launchSmsValidationActivity(context: Context, launcher: ActivityResultLauncher<Intent>, phone: String) {
  val intent = Intent(context, SmsValidationActivity::class.java)
  intent.putExtra("mobile_service", phone)
  launcher.launch(intent)
}

private fun launchInputDocumentActivity(context: Context, launcher: ActivityResultLauncher<Intent>, docNumber: String) {
  val intent = Intent(context, InputDocumentActivity::class.java)
  intent.putExtra("nroDocumento", docNumber)
  launcher.launch(intent)
}

// Mobile services are validated by SMS, the rest by the owner's document
fun launchOwnerValidationActivity(context: Context, launcher: ActivityResultLauncher<Intent>, service: Service) {
  when {
    service.isMobile() -> {
      val phoneNumber = service.phoneNumber
      launchSmsValidationActivity(context, launcher, phoneNumber)
    }
    else -> launchInputDocumentActivity(context, launcher, service.customerData.doc)
  }
}

/**
 * Must be called while the activity is being created, because registerForActivityResult requires
 * registration before the activity is started.
 */
fun ComponentActivity.createOwnerValidationLauncher(onResult: (String?) -> Unit) =
  registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val data: Intent? = result.data
      onResult(data?.getStringExtra(VALIDATION_DATA))
    }
  }

const val VALIDATION_DATA = "VALIDATION_DATA"
