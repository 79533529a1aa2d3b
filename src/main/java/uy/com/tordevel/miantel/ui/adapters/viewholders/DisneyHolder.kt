/*
 * Binds a Disney+ promotion card, splitting on whether the promotion is active. An active card
 * gets a ticket button plus one status outcome, picked in priority order: a pending subscription
 * update, an upgrade/downgrade-plus-cancel pair, a scheduled downgrade date, or a plain active
 * label. An inactive card gets an activate button that logs analytics and hands the subscription
 * and plan-change state to the listener. Titles and descriptions come from DynConfig templates
 * chosen by the plan-change direction and the annual, recharge and promo flags, falling back to
 * the offer type. The active path reads the promotion's own offer type, while the inactive path
 * uses the one given to the holder.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders

import android.content.Context
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType
import uy.com.tordevel.miantel.utils.AnalyticsController

/**
 * ViewHolder para promociones de Disney+.
 *
 * Maneja la lógica para mostrar promociones de Disney+ con diferentes estados
 * (activo/inactivo) y tipos de suscripción (Standard/Premium). Incluye
 * funcionalidad para upgrade/downgrade, actualizaciones y cancelaciones.
 *
 * @param binding Binding del layout de promoción
 * @param disneyOfferType Tipo de oferta Disney+ (Standard/Premium)
 * @param listener Listener para eventos de clicks en promociones
 */
class DisneyHolder(
    binding: HolderPromoItemBinding,
    disneyOfferType: DisneyOfferType?,
    listener: PromoClickListener,
) : PromoViewHolder(binding, listener, disneyOfferType) {
    /**
     * Configura la vista con los datos de la promoción Disney+.
     *
     * @param promotion Promoción de Disney+ con información específica
     */
    override fun bind(promotion: IPromotion) {
        // Other promotion types leave the view untouched.
        if (promotion is DisneyPromotion) {
            val context = binding.root.context
            // The image is set for both states before branching.
            setImage(DynConfig.getInstance().disneyImage())

            if (promotion.isActive()) {
                handleActivePromotion(promotion, context)
            } else {
                handleInactivePromotion(promotion, context)
            }
        }
    }

    private fun handleActivePromotion(
        promotion: DisneyPromotion,
        context: Context,
    ) {
        // Configurar textos para promoción activa
        setSubscriptionTitle(promotion, promotion.disneyOfferType)
        setActiveSubscriptionDescription(promotion)

        // Botón "Agregar Ticket" siempre presente para promociones activas
        setButtonEnabled(binding.actionAddTicket, context.getString(R.string.add_ticket)) {
            // The description is built when the button is clicked. @SUBJECT_ID is replaced by the
            // string form of disneySubject, which is the text "null" when subscription is null.
            val ticketDescription = DynConfig.getInstance().commentTicketSubscription()
                .replace(
                    "@SUBJECT_ID",
                    promotion.subscription?.disneySubject.toString(),
                )
            listener.addTicket(ticketDescription)
        }

        // Configurar según el estado de la promoción (mutuamente excluyentes)
        when {
            // Branches are tried in order and the first match wins. A promotion that needs an
            // update never shows the upgrade, downgrade or cancel buttons, even if it qualifies
            // for them.
            promotion.requireSubscriptionUpdate -> {
                setButtonUpdateDisney(promotion) {
                    updateSubscriptionIfValid(promotion)
                }
            }

            canUpgradeOrDowngradeDisney(promotion) -> {
                setupUpgradeDowngradeButtons(promotion, context)
            }

            isDowngradeScheduled(promotion) -> {
                // The date shown is the promotion's endDate, formatted as a short date.
                val downgradeText =
                    context.getString(
                        R.string.text_disney_downgrade_scheduled_at,
                        DateUtils.format_SHORT_DATE_FORMAT(promotion.endDate),
                    )
                setButtonDisabled(downgradeText)
            }

            else -> {
                // Fallback: the button is shown disabled with the active label.
                setButtonDisabled(context.getString(R.string.text_active))
            }
        }
    }

    private fun handleInactivePromotion(
        promotion: DisneyPromotion,
        context: Context,
    ) {
        // Uses the holder's constructor disneyOfferType, not the promotion.disneyOfferType that
        // the active path reads.
        setSubscriptionTitle(promotion, disneyOfferType)
        setNotActiveSubscriptionDescription(promotion, disneyOfferType)

        setButtonEnabled(
            binding.action,
            context.getString(R.string.promotions_cover_button_activate),
        ) {
            // The activation event is logged before the listener call.
            AnalyticsController.logEventWithServiceId(
                AnalyticsController.EventType.DISNEY_PLAN_ACTIVATE,
                "",
            )

            // The subscription may be null here; it is passed through together with the
            // plan-change state.
            listener.goToDisneyPromo(
                promotion.subscription,
                promotion.planUpgradeAvailable,
            )
        }
    }

    private fun canUpgradeOrDowngradeDisney(promotion: DisneyPromotion): Boolean {
        // All three must hold: the additional is available, the subscription's
        // hasScheduledDowngrade is exactly false (a null subscription fails this), and the
        // additional state is ACTIVE or INITIATED.
        return promotion.isDisneyAdditionalAvailable &&
            promotion.subscription?.hasScheduledDowngrade == false &&
            (
                promotion.additionalState == AdditionalState.ACTIVE ||
                    promotion.additionalState == AdditionalState.INITIATED
            )
    }

    private fun isDowngradeScheduled(promotion: DisneyPromotion): Boolean {
        // True for a non-plan promotion with no plan change in process whose cancellation is
        // scheduled, or whenever the subscription reports a scheduled downgrade. A null
        // subscription fails only the second part.
        return (
            !promotion.isDisneyPlan &&
                promotion.planUpgradeAvailable == DisneyPlanChangeInProcessType.NONE &&
                promotion.isDisneyCancellationScheduled()
            ) ||
            promotion.subscription?.hasScheduledDowngrade == true
    }

    private fun setupUpgradeDowngradeButtons(
        promotion: DisneyPromotion,
        context: Context,
    ) {
        // The upgrade/downgrade button follows the promotion's offer type. binding.action then
        // becomes the cancel button, which passes the entitlement id; that id is null when
        // subscription is null.
        setButtonUpgradeDowngradeDisney(promotion.disneyOfferType, promotion) {
            listener.changeDisneySubscriptionProduct(promotion)
        }

        setButtonEnabled(
            binding.action,
            context.getString(R.string.cancel_subscription),
        ) {
            listener.goToCancelDisneyAdditional(promotion.subscription?.disneyEntitlementId)
        }
    }

    private fun updateSubscriptionIfValid(promotion: DisneyPromotion) {
        // Forwards the promotion unchanged; this holder makes no check of its own.
        listener.updateDisneySubscriptionProduct(promotion)
    }

    private fun setSubscriptionTitle(
        promotion: DisneyPromotion,
        disneyOfferType: DisneyOfferType?,
    ) {
        val dynConfig = DynConfig.getInstance()
        // Plan-change direction wins over the annual flag, which wins over offer type. For
        // example, TO_STANDARD on an annual plan gives the standard title, NONE on an annual plan
        // with a STANDARD offer gives premium, and a null offer type falls to premium.
        val title =
            when {
                promotion.planUpgradeAvailable == DisneyPlanChangeInProcessType.TO_STANDARD -> {
                    dynConfig.disneyStandardSubscriptionTitle()
                }

                promotion.planUpgradeAvailable == DisneyPlanChangeInProcessType.TO_PREMIUM ||
                    promotion.isAnnualPlan -> {
                    dynConfig.disneyPremiumSubscriptionTitle()
                }

                disneyOfferType == DisneyOfferType.STANDARD -> {
                    dynConfig.disneyStandardSubscriptionTitle()
                }

                else -> {
                    dynConfig.disneyPremiumSubscriptionTitle()
                }
            }
        setTitle(title)
    }

    private fun setActiveSubscriptionDescription(promotion: DisneyPromotion) {
        val dynConfig = DynConfig.getInstance()
        // The premium template is the default and is overwritten wholesale only for STANDARD, so
        // any other value, including null, keeps the premium text. @USER becomes an empty string
        // when the subscription or its user is null.
        var description = dynConfig.activeDisneyPremiumSubscriptionDescription()

        description =
            description
                .replace("@SUBJECT_ID", promotion.subscription?.disneySubject.toString())
                .replace("@USER", promotion.subscription?.user ?: "")

        when (promotion.disneyOfferType) {
            DisneyOfferType.STANDARD -> {
                description =
                    dynConfig.activeDisneyStandardSubscriptionDescription()
                        .replace("@SUBJECT_ID", promotion.subscription?.disneySubject.toString())
                        .replace("@USER", promotion.subscription?.user ?: "")
            }

            else -> Unit
        }
        setDescription(description)
    }

    private fun setNotActiveSubscriptionDescription(
        promotion: DisneyPromotion,
        disneyOfferType: DisneyOfferType?,
    ) {
        val dynConfig = DynConfig.getInstance()
        // The first two cases follow the same priority as the title. Then comes recharge on a
        // non-plan promotion, then promo plan. For example, isRecharge with isDisneyPlan true
        // skips the recharge text and reaches the promo check.
        when {
            promotion.planUpgradeAvailable == DisneyPlanChangeInProcessType.TO_STANDARD -> {
                setDescription(dynConfig.disneyStandardSubscriptionDescription())
            }

            promotion.planUpgradeAvailable == DisneyPlanChangeInProcessType.TO_PREMIUM ||
                promotion.isAnnualPlan -> {
                setDescription(dynConfig.disneyPremiumSubscriptionDescription())
            }

            promotion.isRecharge && !promotion.isDisneyPlan -> {
                setDescription(dynConfig.disneyRechargeSubscriptionDescription())
            }

            promotion.isPromoPlan -> {
                setDescription(dynConfig.disneyPromoSubscriptionDescription())
            }

            else -> {
                // A null offer type falls to the premium description.
                when (disneyOfferType) {
                    DisneyOfferType.STANDARD -> {
                        setDescription(dynConfig.disneyStandardSubscriptionDescription())
                    }

                    else -> {
                        setDescription(dynConfig.disneyPremiumSubscriptionDescription())
                    }
                }
            }
        }
    }
}
