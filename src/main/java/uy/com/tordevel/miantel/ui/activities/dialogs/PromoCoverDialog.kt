/*
 * Shows a promotion cover dialog with an image, title, description, action button, optional ignore
 * button and optional terms link, and tells a Listener which button closed it. The companion
 * factories collect the texts from a promotion, from DynConfig or from app resources and pass them
 * to the secondary constructor. That constructor stores the texts in the fragment arguments but
 * keeps the listener in a plain field. onCreate closes a dialog that has no listener,
 * onViewCreated copies the arguments into the views, and each button tap reports its result code
 * and then dismisses.
 */
package uy.com.tordevel.miantel.ui.activities.dialogs

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import uy.com.tordevel.miantel.MiTordevelApplication
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType
import uy.com.tordevel.miantel.utils.setOnClick
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils

class PromoCoverDialog() : DialogFragment(R.layout.dialog_promo_cover) {

    // Kept in the arguments, so a dialog the system makes anew shows the same texts.
    private val image: String get() = requireArguments().getString("image")!!
    /**
     * Like the image, description and button getters, this one reads the bundle on every access,
     * and its !! throws if the key is missing, so every instance needs the four texts set by the
     * secondary constructor.
     */
    private val title: String get() = requireArguments().getString("title")!!
    private val description: String get() = requireArguments().getString("description")!!
    private val button: String get() = requireArguments().getString("button")!!
    /**
     * This value is null when a factory passes no terms link, and onViewCreated hides the terms
     * text for both null and empty values.
     */
    private val termConditionsLink: String? get() = requireArguments().getString("termConditionsLink")
    /**
     * This defaults to true when setIgnoreEnabled was never called, so the ignore button shows
     * unless a caller turns it off.
     */
    private val ignoreEnabled: Boolean get() = requireArguments().getBoolean("ignoreEnabled", true)
    /**
     * The listener is held only in this field and not in the arguments, so a fragment that the
     * system rebuilds through the no-arg constructor starts with it null, which onCreate checks.
     */
    private var listener: Listener? = null

    constructor(
        image: String,
        title: String,
        description: String,
        button: String,
        termConditionsLink: String? = null,
        listener: Listener
    ) : this() {
        // ignoreEnabled is left out here, and bundleOf stores a null termConditionsLink as a null
        // entry that the getter reads back as null.
        arguments = bundleOf(
            "image" to image,
            "title" to title,
            "description" to description,
            "button" to button,
            "termConditionsLink" to termConditionsLink
        )
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (the screen turned), the dialog has lost the caller's listener,
        // and no host can give it back, so it closes rather than take taps that reach no one.
        if (listener == null) {
            dismiss()
        }
    }

    /**
     * This writes into the same bundle the getters read, so the choice survives recreation.
     * requireArguments throws on an instance built with only the no-arg constructor, and the value
     * reaches the button only if it is set before onViewCreated runs.
     */
    fun setIgnoreEnabled(enable: Boolean) {
        requireArguments().putBoolean("ignoreEnabled", enable)
    }

    interface Listener {
        fun onResult(result: Int)
    }

    companion object {
        /**
         * These are the three distinct codes sent to Listener.onResult: 1 from the close icon, 2
         * from the main button and 3 from the ignore button.
         */
        const val RESULT_CANCEL = 1
        const val RESULT_NEXT = 2
        const val RESULT_IGNORE = 3

        fun promotionCover(
            promotion: Promotion,
            listener: Listener
        ): PromoCoverDialog {
            // Null promotion fields become empty strings, so the non-null getters find every key
            // present. No terms link is passed, so this cover never shows the terms text.
            val image = promotion.getImage() ?: ""
            val name = promotion.name ?: ""
            val description = promotion.description ?: ""
            val button = MiTordevelApplication.getAppResources().getString(R.string.promotions_cover_button_redeem)

            return PromoCoverDialog(image, name, description, button, listener = listener)
        }

        fun disneyCover(
            dto: DisneySubscriptionDTO,
            additionalType: DisneyOfferType?,
            listener: Listener
        ): PromoCoverDialog {
            val image = DynConfig.getInstance().disneyImage()
            // The title depends only on the pending plan change and the offer type, while the
            // description also looks at the annual, recharge and promo flags, so the two can come
            // from different plans.
            val title = getPromoCoverDialogTitle(additionalType, dto.planUpgradeInProgress)
            val description = getPromoCoverDescription(dto, additionalType)
            val button = MiTordevelApplication.getAppResources().getString(R.string.promotions_cover_button_activate)
            return PromoCoverDialog(image, title, description, button, listener = listener)
        }

        fun abyaCover(
            listener: Listener
        ): PromoCoverDialog {
            val image = DynConfig.getInstance().abyaImage()
            val title = DynConfig.getInstance().abyaSubscriptionTitle()
            val description = DynConfig.getInstance().abyaSubscriptionDescription()
            val button = MiTordevelApplication.getAppResources().getString(R.string.abya_dialog_button_action_lbl)
            return PromoCoverDialog(image, title, description, button, listener = listener)
        }

        fun netflixActivateCover(
            termConditionsLink: String,
            listener: Listener
        ): PromoCoverDialog {
            val image = DynConfig.getInstance().netflixImage()
            val title = DynConfig.getInstance().netflixTitleActivate()
            val description = DynConfig.getInstance().netflixDescriptionActivate()
            val button = MiTordevelApplication.getAppResources().getString(R.string.promotions_cover_button_activate)
            // The terms link is passed positionally here, and the terms text appears whenever it
            // is non-empty.
            return PromoCoverDialog(image, title, description, button, termConditionsLink, listener)
        }

        fun netflixDowngradeCover(
            listener: Listener
        ): PromoCoverDialog {
            val image = DynConfig.getInstance().netflixImage()
            val title = DynConfig.getInstance().netflixDowngradeTitle()
            val description = DynConfig.getInstance().netflixDowngradeDescription()
            val button = MiTordevelApplication.getAppResources().getString(R.string.action_continue)
            return PromoCoverDialog(image, title, description, button, listener = listener)
        }

        fun tordevelTvPremiumActivateCover(
            termConditionsLink: String,
            listener: Listener
        ): PromoCoverDialog {
            val image = DynConfig.getInstance().tordevelTvPremiumImage()
            val title = DynConfig.getInstance().tordevelTvPremiumActivateTitle()
            val description = DynConfig.getInstance().tordevelTvPremiumActivateDescription()
            val button = MiTordevelApplication.getAppResources().getString(R.string.promotions_cover_button_activate)
            return PromoCoverDialog(image, title, description, button, termConditionsLink, listener)
        }


        fun ottActivateCover(
            type: OttSubscriptionType,
            termConditionsLink: String,
            listener: Listener
        ): PromoCoverDialog {
            // type.id is the key for the image, title and description lookups in DynConfig, so
            // each OTT type shows its own configured texts.
            val id = type.id
            val image = DynConfig.getInstance().ottImageFor(id)
            val title = DynConfig.getInstance().ottActivateTitleFor(id)
            val description = DynConfig.getInstance().ottActivateDescriptionFor(id)
            val button = MiTordevelApplication.getAppResources().getString(R.string.promotions_cover_button_activate)
            return PromoCoverDialog(image, title, description, button, termConditionsLink, listener)
        }

        private fun getPromoCoverDialogTitle(
            disneyOfferType: DisneyOfferType?,
            planUpgradeInProgress: DisneyPlanChangeInProcessType?
        ): String {
            val config = DynConfig.getInstance()
            // For example, no pending change with a STANDARD offer gives the standard title. A
            // PREMIUM, UNKNOWN or null offer gives the premium title. A pending TO_PREMIUM gives
            // the premium title even when the offer is STANDARD.
            return when {
                (planUpgradeInProgress == DisneyPlanChangeInProcessType.TO_STANDARD) -> config.disneyStandardSubscriptionTitle()
                (planUpgradeInProgress == DisneyPlanChangeInProcessType.TO_PREMIUM) -> config.disneyPremiumSubscriptionTitle()
                disneyOfferType == DisneyOfferType.STANDARD -> config.disneyStandardSubscriptionTitle()
                disneyOfferType != DisneyOfferType.PREMIUM -> config.disneyPremiumSubscriptionTitle()
                else -> config.disneyPremiumSubscriptionTitle()
            }
        }

        // A pending plan change takes precedence, then annual, recharge and promo plans, then the offered type
        private fun getPromoCoverDescription(
            disneyDTO: DisneySubscriptionDTO,
            disneyOfferType: DisneyOfferType?
        ): String {
            val config = DynConfig.getInstance()
            return when {
                disneyDTO.planUpgradeInProgress == DisneyPlanChangeInProcessType.TO_STANDARD -> config.disneyStandardSubscriptionDescription()
                (disneyDTO.planUpgradeInProgress == DisneyPlanChangeInProcessType.TO_PREMIUM) || disneyDTO.isAnnualPlan -> config.disneyPremiumSubscriptionDescription()
                // For example, a recharge that is not a Disney plan gets the recharge text, but
                // only when no plan change is pending and the plan is not annual. A recharge that
                // is a Disney plan moves on to the promo and offer-type checks.
                disneyDTO.isRecharge && !disneyDTO.isDisneyPlan -> config.disneyRechargeSubscriptionDescription()
                disneyDTO.isDisneyPromo -> config.disneyPromoSubscriptionDescription()
                // From this branch on, any offer type other than STANDARD, null included, ends on
                // the premium description.
                disneyOfferType == DisneyOfferType.STANDARD -> config.disneyStandardSubscriptionDescription()
                disneyOfferType != DisneyOfferType.PREMIUM -> config.disneyPremiumSubscriptionDescription()
                disneyOfferType == DisneyOfferType.UNKNOWN -> config.disneyPremiumSubscriptionDescription()
                else -> config.disneyPremiumSubscriptionDescription()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image string is handed to the Glide helper as given, including the empty string that
        // promotionCover may store.
        ViewUtils.setUrlImageUsingGlide(view.findViewById<AppCompatImageView>(R.id.image), image)
        view.findViewById<AppCompatTextView>(R.id.title)!!.text = title
        val button = view.findViewById<Button>(R.id.button_activate)!!
        button.text = this.button
        view.findViewById<AppCompatTextView>(R.id.description)!!.text = description
        button.setOnClick { dismissWithResult(RESULT_NEXT) }
        view.findViewById<AppCompatImageButton>(R.id.button_cancel)!!
            .setOnClickListener { dismissWithResult(RESULT_CANCEL) }
        view.findViewById<AppCompatButton>(R.id.button_ignore)!!.run {
            // GONE also removes the button from the layout, so it takes no space when ignore is
            // off.
            visibility = if (ignoreEnabled) View.VISIBLE else View.GONE
            setOnClick { dismissWithResult(RESULT_IGNORE) }
        }
        val termsView = view.findViewById<AppCompatTextView>(R.id.term_and_conditions_text)!!
        // isNullOrEmpty treats a null link from the factories without terms the same as an empty
        // string from configuration, and both hide the view.
        if (termConditionsLink.isNullOrEmpty().not()) {
            termsView.visibility = View.VISIBLE
            termsView.text = StringUtils.linkableString(
                requireContext(),
                getString(R.string.textview_terms_title_first),
                getString(R.string.terms_title_second),
            ) {
                // The link is parsed only when the span is tapped, and it opens in a Custom Tab
                // over the current context.
                CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(requireContext(), Uri.parse(termConditionsLink))
            }
            // Without LinkMovementMethod, the clickable span would be drawn but taps on it would
            // not reach the callback.
            termsView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            termsView.visibility = View.GONE
        }
    }

    private fun dismissWithResult(result: Int) {
        // The result is sent before dismiss, so the listener runs while the fragment is still
        // attached. Only the three buttons reach this path, so closing the dialog any other way
        // sends the listener nothing.
        sendResult(result)
        dismiss()
    }

    private fun sendResult(result: Int) {
        // The safe call skips a missing listener, but onCreate has already dismissed such a dialog
        // before any button can be tapped.
        listener?.onResult(result)
    }
}
