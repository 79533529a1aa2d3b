/*
 * Fills a promotion card for a subscription-style offer whose title, description and action button
 * depend on the promotion's OttState. The texts come in through the constructor and carry
 * placeholders such as @PRODUCT and @SUBSCRIBER_ID, which bind replaces with values from the
 * OttPromotion. Each bind also rebuilds one button per channel operation. Each such button reports
 * the operation, promotion type and subscription id back to the listener.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.view.View
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion
import uy.com.tordevel.miantel.repository.api.ott.OttState

open class OttHolder(
    binding: HolderPromoItemBinding,
    listener: PromoClickListener,
    private val image: String?,
    private val toActivateTitle: String,
    private val activeOrSuspendedTitle: String,
    private val toActivateDescription: String,
    private val suspendedDescription: String,
    private val activeDescription: String,
    private val activeDescriptionWithoutUser: String? = null
) : PromoViewHolder(binding, listener, null) {

    override fun bind(promotion: IPromotion) {
        // Any other promotion type returns at once and leaves the recycled views as they were.
        if (promotion !is OttPromotion) return

        setImage(image)
        setTitle(
            when (promotion.state) {
                OttState.INITIALIZE,
                OttState.ACTIVATE -> toActivateTitle

                OttState.ACTIVE,
                OttState.SUSPENDED -> activeOrSuspendedTitle.replace("@PRODUCT", promotion.productName ?: "")

                else -> ""
            }
        )
        setDescription(
            when (promotion.state) {
                OttState.INITIALIZE,
                OttState.ACTIVATE -> toActivateDescription

                OttState.SUSPENDED -> suspendedDescription

                OttState.ACTIVE -> {
                    // With an empty request user, the without-user text is used when one was
                    // given, else activeDescription with only @SUBSCRIBER_ID substituted.
                    if (promotion.requestUser.isNotEmpty())
                        activeDescription
                            .replace("@SUBSCRIBER_ID", promotion.subscriberId ?: "")
                            .replace("@USER", promotion.requestUser)
                    else
                        (activeDescriptionWithoutUser ?: activeDescription)
                            .replace("@SUBSCRIBER_ID", promotion.subscriberId ?: "")
                }

                else -> ""
            }
        )

        if (promotion.state == OttState.ACTIVE) {
            setButtonDisabled(binding.root.context.getString(R.string.promotions_button_is_active))
        } else {
            binding.action.visibility = View.GONE
        }

        // Cleared first because holders are recycled; without this, buttons from earlier binds
        // would pile up in the container.
        binding.dynamicButtonsContainer.removeAllViews()
        promotion.channelOperations?.forEach { operation ->
            addDynamicButtonToContainer(operation.friendlyName ?: "") {
                listener.ottChannelOperationAction(
                    operation,
                    promotion.type,
                    promotion.subscriptionId
                )
            }
        }
    }
}
