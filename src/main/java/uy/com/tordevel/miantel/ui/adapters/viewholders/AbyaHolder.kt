/*
 * Binds an Abya promotion card in one of two states, chosen by whether the service already has an
 * activated PIN. With a PIN, the card shows the code with a copy-to-clipboard button and, when a
 * web URL is configured, a button that opens the web portal. Without one, it offers a single
 * button that asks the listener for a code and reports an analytics event. The private helpers
 * make a button visible and clickable, and they wrap its click so disableTemporarily runs before
 * the callback. Texts and the image come from the DynConfig instance fetched on each bind.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import utils.disableTemporarily
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.HolderAbyaItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.utils.AnalyticsController
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

/**
 * ViewHolder para promociones de tipo Abya.
 *
 * Incluye funcionalidad para obtener códigos de activación, copiar códigos
 * al portapapeles y acceder al portal web de Abya.
 *
 * @property binding Binding del layout de tarjeta Abya
 * @property listener Listener para eventos de clicks en promociones
 */
class AbyaHolder(
    val binding: HolderAbyaItemBinding,
    val listener: PromoClickListener,
) : RecyclerView.ViewHolder(binding.root), IPromoHolder {

    /**
     * Configura la vista con los datos de la promoción Abya.
     *
     * @param promotion Promoción de Abya con información específica
     */
    override fun bind(promotion: IPromotion) {
        val dynConfig = DynConfig.getInstance()
        // Any other IPromotion leaves the views exactly as they were, including whatever a
        // previously bound item set.
        if (promotion is AbyaPromotion) {
            val context = binding.root.context
            val abyaActivatedPIN = promotion.service.abyaActivatedPIN

            ViewUtils.setUrlImageUsingGlide(binding.image, dynConfig.abyaImage())
            // A null PIN and an empty PIN both take the not-yet-activated branch. Each branch sets
            // the visibility of every view it touches, so a recycled holder that switches state
            // does not keep the other state's buttons.
            if (!abyaActivatedPIN.isNullOrEmpty()) {
                // The web action is only set up when a web URL is configured. With an empty URL
                // this button is hidden.
                if (dynConfig.abyaUrlWeb() != "") {
                    setButtonEnabled(
                        binding.actionAddTicket,
                        context.getString(R.string.abya_dialog_button_web_action_lbl),
                    ) {
                        listener.goAbyaWeb()
                    }
                } else {
                    binding.actionAddTicket.visibility = View.GONE
                }
                setAbyaButtonCopyCodeEnabled(
                    binding.buttonCopyCode,
                ) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.message_abya_toasts),
                        Toast.LENGTH_SHORT,
                    ).show()
                    // The toast appears before the copy. The copied value is read from textCode
                    // when the user clicks, so it is the text the binding rendered from code, not
                    // a value captured here.
                    copyToClipboard(context, binding.textCode.text.toString())
                }
                binding.description.text = dynConfig.abyaSubscriptionDescriptionWithPin()
                binding.title.text = context.getString(R.string.title_abya_subscription)
                binding.textCode.visibility = View.VISIBLE
                binding.code = abyaActivatedPIN
            } else {
                setButtonEnabled(
                    binding.actionAddTicket,
                    context.getString(R.string.abya_dialog_button_action_lbl),
                ) {
                    // The code request goes to the listener first, and the card-level analytics
                    // event is reported after it.
                    listener.getAbyaCode()
                    AnalyticsController.reportEvent(AnalyticsController.EventType.ABYA_GET_CODE_CARD)
                }

                binding.description.text = dynConfig.abyaSubscriptionDescription()
                binding.title.text = dynConfig.abyaSubscriptionTitle()
                binding.textCode.visibility = View.GONE
                binding.buttonCopyCode.visibility = View.GONE
            }
        }
    }

    private fun copyToClipboard(
        context: Context,
        text: String,
    ) {
        // The clip label comes from a string resource, and the new clip replaces whatever was on
        // the primary clipboard.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(context.getString(R.string.key_clipboard_abya), text)
        clipboard.setPrimaryClip(clip)
    }

    private fun setButtonEnabled(
        button: AppCompatButton,
        text: String,
        onClick: () -> Unit,
    ) {
        button.apply {
            visibility = View.VISIBLE
            isClickable = true
            this.text = text
            // The colour is resolved with a null theme, so the plain resource value is used.
            this.setTextColor(binding.root.resources.getColor(R.color.colorAccent, null))

            // disableTemporarily is called on the button first, and only then does the supplied
            // callback run.
            setOnClick {
                disableTemporarily()
                onClick()
            }
        }
    }

    private fun setAbyaButtonCopyCodeEnabled(
        button: ImageView,
        onClick: () -> Unit,
    ) {
        button.apply {
            visibility = View.VISIBLE
            isClickable = true

            // setOnClickListener replaces any earlier listener, so rebinding a recycled holder
            // does not stack copy actions.
            setOnClickListener {
                disableTemporarily()
                onClick()
            }
        }
    }
}
