/*
 * Base holder for promotion cards that share the holder_promo_item binding, giving subclasses
 * helpers to set image, title and description and to configure buttons. Buttons come in three
 * forms: a greyed, non-clickable status button, accent-coloured clickable buttons that call
 * disableTemporarily before running their callback, and extra buttons created at runtime inside
 * dynamicButtonsContainer. Subclasses implement bind from IPromoHolder and choose which helpers to
 * call for each state.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import utils.disableTemporarily
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

abstract class PromoViewHolder(
    protected val binding: HolderPromoItemBinding,
    protected val listener: PromoClickListener,
    protected val disneyOfferType: DisneyOfferType? = null
) : RecyclerView.ViewHolder(binding.root), IPromoHolder {

    protected fun setImage(image: String?) {
        ViewUtils.setUrlImageUsingGlide(binding.image, image)
    }

    protected fun setTitle(title: String?) {
        binding.title.text = title
    }

    protected fun setDescription(description: String?) {
        binding.description.text = description
    }

    /**
     * Shows the change-product button only when the additional product is available and
     * isDisneyCancellationScheduled is false; otherwise hides it. A PREMIUM offer type gets the
     * upgrade-standard label, and any other type, null included, gets the upgrade-premium label.
     */
    protected fun setButtonUpgradeDowngradeDisney(disneyOfferType: DisneyOfferType?,
                                         promotion: DisneyPromotion,
                                         onClick: () -> Unit) {
        if (promotion.isDisneyAdditionalAvailable && !promotion.isDisneyCancellationScheduled()) {
            binding.changeDisneyProductButton.apply {
                isVisible = true
                isClickable = false
                text = if (disneyOfferType == DisneyOfferType.PREMIUM)
                    binding.root.context.getString(R.string.promotions_cover_button_upgrade_standard_disney)
                else
                    binding.root.context.getString(R.string.promotions_cover_button_upgrade_premium_disney)
                setTextColor(binding.root.resources.getColor(R.color.colorAccent, null))
            }

            binding.changeDisneyProductButton.setOnClick {
                binding.changeDisneyProductButton.disableTemporarily()
                onClick()
            }
        } else {
            binding.changeDisneyProductButton.isVisible = false
        }
    }

    /**
     * Visibility follows requireSubscriptionUpdate, while label, colour and click handler are set
     * in every case.
     */
    protected fun setButtonUpdateDisney(promotion: DisneyPromotion,
                                onClick: () -> Unit) {
        binding.updateDisneySubscriptionButton.apply {
            isVisible = promotion.requireSubscriptionUpdate
            isClickable = false
            text = binding.root.context.getString(R.string.promotions_cover_button_update_disney)
            setTextColor(binding.root.resources.getColor(R.color.colorAccent, null))
        }

        binding.updateDisneySubscriptionButton.setOnClick {
            binding.updateDisneySubscriptionButton.disableTemporarily()
            onClick()
        }
    }

    /**
     * Shows the shared action button as a status label in secondary text colour and makes it
     * non-clickable; it attaches no handler of its own.
     */
    protected fun setButtonDisabled(text: String) {
        binding.action.apply {
            isVisible = true
            isClickable = false
            this.text = text
            setTextColor(binding.root.resources.getColor(R.color.secondary_text_dark, null))
        }
    }

    /**
     * Unlike setButtonDisabled, takes the target button as an argument, so subclasses can enable
     * buttons other than action.
     */
    protected fun setButtonEnabled(
        button: AppCompatButton,
        text: String,
        onClick: () -> Unit
    ) {
        button.apply {
            isVisible = true
            isClickable = true
            this.text = text
            setTextColor(binding.root.resources.getColor(R.color.colorAccent, null))

            setOnClick {
                button.disableTemporarily()
                onClick()
            }
        }
    }

    /**
     * Appends without clearing, so callers must call removeAllViews on dynamicButtonsContainer
     * before adding a fresh set, as OttHolder does. The ContextThemeWrapper applies
     * StyleReserveAction because the button is built in code rather than inflated.
     */
    protected fun addDynamicButtonToContainer(text: String, onClick: () -> Unit){
        val context = binding.root.context
        val buttonView = AppCompatButton(ContextThemeWrapper(context, R.style.StyleReserveAction), null, 0).apply {
            this.text = text
            this.isAllCaps = true
            isClickable = true
            isVisible = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(context.getColor(R.color.colorAccent))
            setOnClickListener {
                it.disableTemporarily()
                onClick()
            }
        }
        binding.dynamicButtonsContainer.addView(buttonView)
    }
}
