/*
 * Data-binding adapters that map custom XML attributes onto views. They cover images by resource
 * id or URL, hex and resource colors, text, recycler contents, chart views built from usage data,
 * and promotional subscription banners. The banner path starts at setSubscriptionsDTO: it clears a
 * LinearLayout, inflates one card per VO through addSubscriptionCardToParentView, wires a click
 * listener that calls the VO's OnServiceAction, then picks a draw method by VO class and OTT type.
 * setSubscriptionDTO makes the same drawing choice on an existing card but adds no click handling.
 * The draw methods read images, titles and colors from DynConfig.Companion.getInstance() and
 * either call drawBanner, which shows the card, or, for some banner types, hide it.
 */
package uy.com.tordevel.miantel.utils.bindingadapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import utils.StringUtilsKt;
import utils.ViewUtilsKt;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.journey.DisneyBannerType;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryDTO;
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.repository.api.ott.OttState;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.DetailConsumptionRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerAbyaSubscriptionVO;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerDisneySubscriptionVO;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerOttSubscriptionVO;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.tordevel.miantelcustombarchart.ChartView;
import uy.com.hg.usagehistorychart.UsageHistory;

/**
 * Binding adapters for XML attributes
 */
public final class BindingAdapters {

    /**
     * Log tag, used only by setBackground when a color lookup fails.
     */
    private static final String TAG = BindingAdapter.class.getSimpleName();

    /**
     * Takes a drawable resource id as an int, while srcCompatName takes a URL string and
     * srcCompatRes does the same on AppCompatImageView.
     */
    @BindingAdapter("srcCompat")
    public static void setImage(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("srcCompatName")
    public static void setUrlImage(ImageView imageView, String imageUrl) {
        ViewUtils.setUrlImageUsingGlide(imageView, imageUrl);
    }

    /**
     * With requireAll set to true, data binding picks this adapter only when both attributes are
     * present on the view; an image with just srcCompatName goes to setUrlImage instead.
     */
    @BindingAdapter(value = {"srcCompatName", "dimension_ratio"}, requireAll = true)
    public static void setImage(ImageView imageView, String imageUrl, String ratio) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The ratio is applied only when the view sits in a ConstraintLayout; in any other parent
        // the ratio is ignored but the image still loads.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            // The string uses ConstraintLayout's dimension ratio format, for example "16:9" for a
            // width-to-height ratio of 16 to 9.
            constraintLayoutParams.dimensionRatio = ratio;
            // Setting the params again makes the view request a new layout pass, so the changed
            // ratio takes effect.
            imageView.setLayoutParams(constraintLayoutParams);
        }
        ViewUtils.setUrlImageUsingGlide(imageView, imageUrl);
    }

    /**
     * The int is a string resource id, not a number to print, since TextView.setText(int) looks
     * the id up in resources.
     */
    @BindingAdapter("text_resource")
    public static void setText(TextView textView, int resource) {
        textView.setText(resource);
    }

    @BindingAdapter("bg_color_hex")
    public static void setBackgroundColor(View view, String color) {
        ViewUtils.setBackgroundColorForView(view, color);
    }

    @BindingAdapter("text_color_hex")
    public static void setTextColor(TextView textView, String color) {
        Integer textColor = ViewUtils.getColorForHexWithOpacity(color);
        // A null result from getColorForHexWithOpacity leaves the current text color unchanged
        // instead of failing the binding.
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * The int is a color resource id, not an ARGB value; it is resolved through ContextCompat
     * against the view's context.
     */
    @BindingAdapter("bg_color")
    public static void setBackground(ConstraintLayout view, int color) {
        try {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Used only when all three attributes are set; it stacks up to two charts vertically, the main
     * one first and the distribution one under it.
     */
    @BindingAdapter(value = {"charbarVo", "charbarData", "animate"}, requireAll = true)
    public static void addCharBar(LinearLayout charBarLayout, CharBarVo charBarVO, CharBarVo distribution, boolean animate) {
        // Clearing first means each rebinding replaces the charts instead of adding more under the
        // old ones.
        charBarLayout.removeAllViews();
        if (ObjectsUtils.nonNull(charBarVO)) {
            ChartView chartView = builCharView(charBarLayout.getContext(), charBarVO, animate);
            // builCharView returns null when the limit is not positive, so such a bar is skipped
            // and the other chart, if any, still shows.
            if (ObjectsUtils.nonNull(chartView)) {
                charBarLayout.addView(chartView);
            }
        }
        if (ObjectsUtils.nonNull(distribution)) {
            ChartView chartView = builCharView(charBarLayout.getContext(), distribution, animate);
            if (ObjectsUtils.nonNull(chartView)) {
                charBarLayout.addView(chartView);
            }
        }
    }

    /**
     * Three cases: a null array changes nothing, an empty array hides the list, and a non-empty
     * array is handed to the adapter.
     */
    @BindingAdapter("recharges")
    public static void addRecharge(RecyclerView rechRecyclerView, RechargeDataItem[] recharges) {
        if (ObjectsUtils.nonNull(recharges)) {
            if (recharges.length > 0) {
                // Items are added only when the RecyclerView already has a
                // RechargeRecyclerAdapter; with any other adapter, or none, the data is dropped.
                if (rechRecyclerView.getAdapter() instanceof RechargeRecyclerAdapter) {
                    ((RechargeRecyclerAdapter) rechRecyclerView.getAdapter()).addAll(Arrays.asList(recharges));
                }
            } else {
                // Hiding on an empty array avoids showing an empty list; nothing in this method
                // makes the view visible again.
                rechRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same null, empty and non-empty handling as addRecharge, applied to a
     * DetailConsumptionRecyclerAdapter.
     */
    @BindingAdapter("consumption")
    public static void addDetail(RecyclerView horasRecyclerView, ItemDataPlanVO[] consumption) {
        if (ObjectsUtils.nonNull(consumption)) {
            if (consumption.length > 0) {
                if (horasRecyclerView.getAdapter() instanceof DetailConsumptionRecyclerAdapter) {
                    ((DetailConsumptionRecyclerAdapter) horasRecyclerView.getAdapter()).addAll(consumption);
                }
            } else {
                horasRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Single-chart variant, chosen by data binding when charbarData is absent; it clears the
     * layout the same way, so a null VO leaves it empty.
     */
    @BindingAdapter(value = {"charbarVo", "animate"}, requireAll = true)
    public static void addCharBar(LinearLayout charBarLayout, CharBarVo charBarVO, boolean animate) {
        charBarLayout.removeAllViews();
        if (ObjectsUtils.nonNull(charBarVO)) {
            ChartView chartView = builCharView(charBarLayout.getContext(), charBarVO, animate);
            if (ObjectsUtils.nonNull(chartView)) {
                charBarLayout.addView(chartView);
            }
        }
    }

    @BindingAdapter("usageHistoryData")
    public static void addUsageHistoryChart(LinearLayout usageHistoryLayout, UsageHistoryData usageHistoryData) {
        // The old chart is removed even when the new data is null, so null data leaves an empty
        // layout.
        usageHistoryLayout.removeAllViews();

        UsageHistory usageHistoryChart = null;

        if (ObjectsUtils.nonNull(usageHistoryData)) {
            try {
                // Turns the DTO list into (month, formatted usage) pairs in list order, the shape
                // the UsageHistory chart takes.
                List<Pair<String, String>> history = BindingAdapters.buildUsageHistory(usageHistoryData.getHistory());

                // The unit label passed to the chart is the upper-cased "gb", that is "GB".
                usageHistoryChart = new UsageHistory(
                        usageHistoryLayout.getContext(),
                        history,
                        usageHistoryData.getMaxUsage(),
                        "gb".toUpperCase()
                );
            } catch (ParseException e) {
                // On a ParseException the chart stays null, so the check below adds nothing and
                // the layout stays empty.
                e.printStackTrace();
            }

            if (ObjectsUtils.nonNull(usageHistoryChart)) {
                usageHistoryLayout.addView(usageHistoryChart);
            }
        }
    }

    /**
     * Shows an icon depending on the service action type given.
     *
     * @param imageView The imageview where the icon will be displayed.
     * @param label     The service action type label
     */
    @BindingAdapter("labelIcon")
    public static void showEmptyIcon(AppCompatImageView imageView, String label) {
        // The label must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (label) {
            case "BILLING_ADDRESS":
                imageView.setImageResource(R.drawable.ic_billing_address);
                break;
            case "BLOQUEO_MOVIL":
                imageView.setImageResource(R.drawable.ic_mobile_lock);
                break;
            case "FINANCIAMIENTO_DEUDA":
                imageView.setImageResource(R.drawable.ic_financing);
                break;

            // Any other label leaves the image as it was, so a reused view keeps its previous
            // icon.
            default:
                break;
        }
    }

    /**
     * Builds a list of (month, total usage) pairs from the given UsageHistoryDTO list
     *
     * @param usageHistoryDTOList the list of UsageHistoryDTO
     * @return the usage history
     */
    private static List<Pair<String, String>> buildUsageHistory(List<UsageHistoryDTO> usageHistoryDTOList) throws ParseException {
        // Pairs are added in the same order as the DTOs; an empty input list gives an empty
        // result.
        List<Pair<String, String>> usageHistory = new ArrayList<>();

        for (UsageHistoryDTO usageHistoryDTO : usageHistoryDTOList) {
            Pair<String, String> group = new Pair<>(usageHistoryDTO.getUsageMonth(), usageHistoryDTO.getFormatedTotalUsage());

            usageHistory.add(group);
        }

        return usageHistory;
    }

    /**
     * Builds a char view
     *
     * @param context     app context
     * @param charBarData Data value to representation
     * @param animate     show animation when charbar is shown
     * @return ChartView, or null when there is no limit
     */
    private static ChartView builCharView(Context context, CharBarVo charBarData, boolean animate) {
        ChartView chartView = null;
        // Only a positive limit builds a chart; with a limit of 0 the method returns null and the
        // callers skip adding a view.
        if (charBarData.getLimit() > 0) {
            ChartView.Builder builder = new ChartView.Builder()
                    .setTotalLimitValue(charBarData.getLimit())
                    .setUsageValue(charBarData.getUsage())
                    .setDataUnit(charBarData.isData() ? ChartView.DataUnit.GB : ChartView.DataUnit.$)
                    .setLimitedPlan(charBarData.isLimited() ? ChartView.PlanType.LIMITED : ChartView.PlanType.UNLIMITED)
                    .animateBars(animate)
                    .setHideMoney(charBarData.getHideMoney())
                    .setTotalLimitGB(charBarData.getLimitGB());
            // Reserved call amounts and minutes are set only for mobile money plans that carry a
            // reserve; otherwise the builder keeps its defaults for them.
            if (charBarData.isMobile() && charBarData.isMoney()) {
                if (ObjectsUtils.nonNull(charBarData.getReserve())) {
                    builder.setReservedUsage(charBarData.getReserve().getJustCallsAmount());
                    builder.setReservedMinutes(charBarData.getReserve().getJustCallsMinutesAmount());
                }
            }
            // Building needs the context because the result is a View.
            chartView = builder.build(context);
        }
        return chartView;
    }

    /**
     * Sets text for a state order label
     *
     * @param textView textView to show the leyend
     * @param state    string of state
     */
    @BindingAdapter("stateOrderText")
    public static void setOrderStateText(TextView textView, String state) {
        Resources resource = textView.getResources();
        // The state must be non-null; any state other than the three listed leaves the text and
        // color unchanged.
        switch (state) {
            case "ORDEN_INICIADA":
                textView.setText(resource.getString(R.string.my_request_order_detail_state_progress_lb));
                textView.setTextColor(resource.getColor(R.color.brightBlue));
                break;
            case "ORDEN_FINALIZADA":
                textView.setText(resource.getString(R.string.my_request_order_detail_state_complete_lb));
                textView.setTextColor(resource.getColor(R.color.success));
                break;
            case "ORDEN_CANCELADA":
                textView.setText(resource.getString(R.string.my_request_order_detail_state_cancel_lb));
                textView.setTextColor(resource.getColor(R.color.error));
                break;
        }
    }

    @BindingAdapter("srcCompatRes")
    public static void setDrawableImage(AppCompatImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    @BindingAdapter(value = {"subscriptionDTO", "bannerListener"})
    public static void setSubscriptionsDTO(LinearLayout linearLayout, List<BannerSubscriptionVO> bannerSubscriptionVOList,
                                           OnServiceAction bannerListener) {
        // Old cards are removed first, so each binding rebuilds the banners exactly from the given
        // list.
        linearLayout.removeAllViewsInLayout();
        if (bannerSubscriptionVOList != null) {

            for (BannerSubscriptionVO item : bannerSubscriptionVOList) {
                // The listener is stored on the VO before the card is built, because the click
                // lambdas read it from the VO when the card is tapped.
                item.setBannerListener(bannerListener);

                // Abya VOs and OTT VOs are matched by class; every other VO falls through to
                // setDisneySubscription, whose cast needs a BannerDisneySubscriptionVO.
                if (item instanceof BannerAbyaSubscriptionVO) {
                    setABYASubscription(linearLayout, item);
                } else if (item instanceof BannerOttSubscriptionVO) {
                    BannerOttSubscriptionVO banner = (BannerOttSubscriptionVO) item;
                    // Four OTT types have their own config keys; any other type goes to
                    // configureOttSubscriptionCard, which looks its config up by the type's id.
                    switch (banner.getData().getType()) {
                        case NETFLIX:
                            configureNetflixSubscriptionCard(linearLayout, banner);
                            break;
                        case DGO:
                            configureDgoSubscriptionCard(linearLayout, banner);
                            break;
                        case ANTELTV_EVENT:
                            configureTordevelTvEventSubscriptionCard(linearLayout, banner);
                            break;
                        case ANTELTV_PREMIUM:
                            configureTordevelTvPremiumSubscriptionCard(linearLayout, banner);
                            break;
                        default:
                            configureOttSubscriptionCard(linearLayout, banner);
                            break;
                    }
                } else {
                    setDisneySubscription(linearLayout, item);
                }
            }
        }
    }

    private static void setABYASubscription(LinearLayout linearLayout, final BannerSubscriptionVO bannerSubscriptionVO) {
        // Image, title and text color all come from the dynamic config, not from the VO, which
        // supplies only the service and data passed to the listener.
        final DynConfig dynConfig = DynConfig.Companion.getInstance();
        final BannerAbyaSubscriptionVO bannerSubscriptionDTO = (BannerAbyaSubscriptionVO) bannerSubscriptionVO;

        // The card is added to the layout before it is drawn, so cards appear in list order.
        CardView cardView = addSubscriptionCardToParentView(linearLayout, bannerSubscriptionVO);

        // The tapped card is disabled temporarily before the listener is called.
        cardView.setOnClickListener(v -> {
            ViewUtilsKt.disableTemporarily(v);
            bannerSubscriptionVO.getBannerListener().onPromotionBannerClick(bannerSubscriptionDTO.getService(), bannerSubscriptionDTO.getData());
        });
        // This path uses the four-argument drawBanner, so the card keeps the background from its
        // layout.
        drawBanner(cardView, dynConfig.bannerAbyaImage(), dynConfig.bannerAbyaTitle(),
                StringUtilsKt.asColor(dynConfig.bannerAbyaTextColor()));
    }

    private static void setDisneySubscriptionBanner(LinearLayout linearLayout, final BannerSubscriptionVO bannerSubscriptionVO,
                                                    final DisneyBannerType bannerType) {
        final BannerDisneySubscriptionVO bSub = (BannerDisneySubscriptionVO) bannerSubscriptionVO;
        DisneySubscriptionDTO subscriptionDTO = bSub.getData();
        CardView cardView = addSubscriptionCardToParentView(linearLayout, bannerSubscriptionVO);

        cardView.setOnClickListener(v -> {
            ViewUtilsKt.disableTemporarily(v);
            // requireNonNull makes a missing listener fail right at the tap, with a clear
            // NullPointerException.
            Objects.requireNonNull(bannerSubscriptionVO.getBannerListener()).onPromotionBannerClick(bSub.getService(),
                    bSub.getData());
        });
        // Depending on bannerType, drawDisneyBanner may hide the card it just added instead of
        // drawing it.
        drawDisneyBanner(bannerType, cardView, subscriptionDTO, bannerSubscriptionVO.getService());
    }

    private static void setDisneySubscription(LinearLayout linearLayout, final BannerSubscriptionVO bannerSubscriptionVO) {
        final BannerDisneySubscriptionVO bSub = (BannerDisneySubscriptionVO) bannerSubscriptionVO;

        // The banner type is worked out from the subscription data, and it selects both the text
        // and whether the card is shown.
        final DisneyBannerType bannerType = DisneySubscription.Companion.getDisneyBannerType(bSub.getData());
        setDisneySubscriptionBanner(linearLayout, bannerSubscriptionVO, bannerType);
    }


    private static CardView addSubscriptionCardToParentView(LinearLayout linearLayout, BannerSubscriptionVO bannerSubscriptionVO) {
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());

        // Inflating with the parent but attachToRoot false gives the card the LinearLayout's
        // layout params; it is then added explicitly and returned for further setup.
        CardView cardView = (CardView) inflater.inflate(R.layout.layout_banner_subscription, linearLayout, false);
        linearLayout.addView(cardView);
        return cardView;
    }

    /**
     * Shared by the five OTT configure methods: add a card, wire the click, then let the given
     * function draw it.
     */
    private static void configureSubscriptionCard(LinearLayout linearLayout, final BannerOttSubscriptionVO bannerSubscriptionDTO,
                                                  Consumer<CardView> drawBannerFunction) {
        CardView cardView = addSubscriptionCardToParentView(linearLayout, bannerSubscriptionDTO);
        final OttSubscriptionDTO subscription = bannerSubscriptionDTO.getData();
        cardView.setOnClickListener(v -> {
            ViewUtilsKt.disableTemporarily(v);
            // The subscription captured before the lambda is what the listener receives, together
            // with the VO's service.
            Objects.requireNonNull(bannerSubscriptionDTO.getBannerListener()).onPromotionBannerClick(bannerSubscriptionDTO.getService(), subscription);
        });
        // Drawing runs synchronously on the new card after the listener is set.
        drawBannerFunction.accept(cardView);
    }

    /**
     * Each configure method only picks the draw method; the lambda runs at once inside
     * configureSubscriptionCard.
     */
    private static void configureDgoSubscriptionCard(LinearLayout linearLayout, final BannerOttSubscriptionVO bannerSubscriptionVO) {
        configureSubscriptionCard(linearLayout, bannerSubscriptionVO, (cardView) -> drawDgoBanner(cardView, bannerSubscriptionVO.getData()));
    }

    private static void configureNetflixSubscriptionCard(LinearLayout linearLayout, final BannerOttSubscriptionVO bannerSubscriptionDTO) {
        configureSubscriptionCard(linearLayout, bannerSubscriptionDTO, (cardView) -> drawNetflixBanner(cardView, bannerSubscriptionDTO.getData()));
    }

    private static void configureTordevelTvEventSubscriptionCard(LinearLayout linearLayout, final BannerOttSubscriptionVO bannerSubscriptionVO) {
        configureSubscriptionCard(linearLayout, bannerSubscriptionVO, (cardView) -> drawTordevelTVEventBanner(cardView, bannerSubscriptionVO.getData()));
    }

    private static void configureTordevelTvPremiumSubscriptionCard(LinearLayout linearLayout, final BannerOttSubscriptionVO bannerSubscriptionVO) {
        configureSubscriptionCard(linearLayout, bannerSubscriptionVO, (cardView) -> drawTordevelTvPremiumBanner(cardView, bannerSubscriptionVO.getData()));
    }

    private static void configureOttSubscriptionCard(LinearLayout linearLayout, final BannerOttSubscriptionVO bannerSubscriptionDTO) {
        configureSubscriptionCard(linearLayout, bannerSubscriptionDTO, (cardView) -> drawOttBanner(cardView, bannerSubscriptionDTO.getData()));
    }


    /**
     * Sets a subscription DTO
     * <p>
     * Draws the Disney or OTT banner based on subscription type and status.
     *
     * @param cardView   View container from the banner
     * @param subscriptionVO VO containing banner details
     */
    @BindingAdapter(value = {"subscriptionDTO"})
    public static void setSubscriptionDTO(CardView cardView, BannerSubscriptionVO subscriptionVO) {
        // Same drawing choice as setSubscriptionsDTO, but on a card that already exists and with
        // no click listener; a VO of any other class, or null, leaves the card untouched.
        if (subscriptionVO instanceof BannerDisneySubscriptionVO) {
            BannerDisneySubscriptionVO bSub = (BannerDisneySubscriptionVO) subscriptionVO;
            final DisneyBannerType bannerType = DisneySubscription.Companion.getDisneyBannerType(bSub.getData());

            drawDisneyBanner(bannerType, cardView, bSub.getData(), bSub.getService());
        } else if (subscriptionVO instanceof BannerOttSubscriptionVO) {
            OttSubscriptionDTO subscriptionDTO = ((BannerOttSubscriptionVO) subscriptionVO).getData();
            // The type must be non-null, because a switch on a null enum throws
            // NullPointerException; unlisted types use the id-based drawOttBanner.
            switch (subscriptionDTO.getType()) {
                case NETFLIX:
                    drawNetflixBanner(cardView, subscriptionDTO);
                    break;
                case DGO:
                    drawDgoBanner(cardView, subscriptionDTO);
                    break;
                case ANTELTV_EVENT:
                    drawTordevelTVEventBanner(cardView, subscriptionDTO);
                    break;
                case ANTELTV_PREMIUM:
                    drawTordevelTvPremiumBanner(cardView, subscriptionDTO);
                    break;
                default:
                    drawOttBanner(cardView, subscriptionDTO);
                    break;
            }
        }
    }

    private static void drawBanner(CardView cardView, String imageUrl, String bannerTitle, int textColor) {
        // The card is made visible first, because drawDisneyBanner may have set it to GONE in an
        // earlier binding of the same view.
        cardView.setVisibility(View.VISIBLE);
        // The card must contain views with ids banner_image and banner_title, as the
        // layout_banner_subscription layout used by addSubscriptionCardToParentView does.
        ImageView bannerImage = cardView.findViewById(R.id.banner_image);
        TextView bannerTitleView = cardView.findViewById(R.id.banner_title);
        ViewUtils.setUrlImageUsingGlide(bannerImage, imageUrl);
        bannerTitleView.setTextColor(textColor);
        bannerTitleView.setText(bannerTitle);
    }

    private static void drawBanner(CardView cardView, String imageUrl, String bannerTitle, int textColor, int backgroundColor) {
        drawBanner(cardView, imageUrl, bannerTitle, textColor);
        // The background is set after the shared drawing, on top of the card's layout background.
        cardView.setCardBackgroundColor(backgroundColor);
    }

    private static void drawDgoBanner(CardView cardView, OttSubscriptionDTO subscription) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        // Only the INITIALIZE state picks the initialize title; every other state gets the
        // activate title.
        String title = subscription.getState() == OttState.INITIALIZE ? dynConfig.dgoBannerTitleInitialize() :
                dynConfig.dgoBannerTitleActivate();
        drawBanner(cardView, dynConfig.dgoBannerImage(), title, StringUtilsKt.asColor(
                dynConfig.dgoBannerTextColor()), StringUtilsKt.asColor(dynConfig.dgoBannerBackgroundColor()));
    }

    private static void drawTordevelTVEventBanner(CardView cardView, OttSubscriptionDTO subscription) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        // Same rule as the other OTT banners: the INITIALIZE state gets the initialize title, any
        // other state the activate title.
        String title = subscription.getState() == OttState.INITIALIZE ? dynConfig.tordevelTvEventInitializeBannerTitle() :
                dynConfig.tordevelTvEventActivateBannerTitle();
        drawBanner(cardView, dynConfig.tordevelTvEventImage(), title, StringUtilsKt.asColor(dynConfig.tordevelTvEventBannerTextColor()),
                StringUtilsKt.asColor(dynConfig.tordevelTvEventBannerBackgroundColor()));
    }

    private static void drawNetflixBanner(CardView cardView, OttSubscriptionDTO subscription) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        // The INITIALIZE state gets the initialization title, any other state the activation
        // title.
        String title = subscription.getState() == OttState.INITIALIZE ? dynConfig.netflixInitializationBannerTitle() :
                dynConfig.netflixActivationBannerTitle();
        drawBanner(cardView, dynConfig.netflixImage(), title, StringUtilsKt.asColor(dynConfig.netflixBannerTextColor()),
                StringUtilsKt.asColor(dynConfig.netflixBannerBackgroundColor()));
    }

    private static void drawTordevelTvPremiumBanner(CardView cardView, OttSubscriptionDTO subscription) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        // The INITIALIZE state gets the initialize title, any other state the activate title.
        String title = subscription.getState() == OttState.INITIALIZE ? dynConfig.tordevelTvPremiumInitializeBannerTitle() :
                dynConfig.tordevelTvPremiumActivateBannerTitle();
        drawBanner(cardView, dynConfig.tordevelTvPremiumImage(), title, StringUtilsKt.asColor(dynConfig.tordevelTvPremiumBannerTextColor()),
                StringUtilsKt.asColor(dynConfig.tordevelTvPremiumBannerBackgroundColor()));
    }

    private static void drawOttBanner(CardView cardView, OttSubscriptionDTO subscription) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        // The type's id is the key for every config lookup below, so one method serves all OTT
        // types without their own config entries.
        String id = subscription.getType().getId();
        String title = subscription.getState() == OttState.INITIALIZE ? dynConfig.ottInitializeBannerTitleFor(id) :
                dynConfig.ottActivateBannerTitleFor(id);
        drawBanner(cardView, dynConfig.ottBannerImageFor(id), title, StringUtilsKt.asColor(dynConfig.ottBannerTextColorFor(id)),
                StringUtilsKt.asColor(dynConfig.ottBannerBackgroundColorFor(id)));
    }

    /**
     * Shared by the plan upgrade, activation and update cases, which differ only in text and all
     * use the default image and colors.
     */
    private static void drawDefaultDisneyBanner(CardView cardView, String bannerText) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        drawBanner(cardView, dynConfig.disneyBannerImage(), bannerText, StringUtilsKt.asColor(dynConfig.disneyBannerTextColor()),
                StringUtilsKt.asColor(dynConfig.disneyBannerBackgroundColor()));
    }

    private static void drawDisneyBanner(DisneyBannerType bannerType, CardView cardView,
                                         DisneySubscriptionDTO subscriptionDTO, Service service) {
        String promotionBannerText;
        DynConfig dynConfig = DynConfig.Companion.getInstance();

        // bannerType must be non-null, because a switch on a null enum throws
        // NullPointerException.
        switch (bannerType) {
            case ADDITIONAL_PURCHASE: {
                promotionBannerText = dynConfig.additionalDisneyBannerTitle();
                drawBanner(cardView, dynConfig.additionalDisneyBannerImage(), promotionBannerText,
                        StringUtilsKt.asColor(dynConfig.additionalDisneyBannerTextColor()),
                        StringUtilsKt.asColor(dynConfig.additionalDisneyBannerBackgroundColor()));
            }
            break;

            case DISNEY_PLAN_UPGRADE:
                // && binds tighter than ||, so this reads as (mobile and mobile flag) or (internet
                // and landline flag); for example, an internet service with the landline flag off
                // is hidden.
                if (service.isMobile() && dynConfig.disneyMobilePlanChangeEnabled() ||
                        (service.isInternet() && dynConfig.disneyLandlinePlanChangeEnabled())) {
                    promotionBannerText = dynConfig.disneyPlanChangeBannerTitle();
                    drawDefaultDisneyBanner(cardView, promotionBannerText);
                } else {
                    // Hidden when the service type has plan change turned off, or is neither
                    // mobile nor internet.
                    cardView.setVisibility(View.GONE);
                }
                break;

            case ACTIVATION:
                // The activation text depends on the subscription's plan, recharge and promo
                // flags; see bannerTitle.
                promotionBannerText = bannerTitle(subscriptionDTO);
                drawDefaultDisneyBanner(cardView, promotionBannerText);
                break;

            case UPDATE_PRODUCT:
                promotionBannerText = dynConfig.disneyUpdateBannerTitle();
                drawDefaultDisneyBanner(cardView, promotionBannerText);
                break;

            case NONE:
                // No option applies or is not relevant for app, hide the card.
                cardView.setVisibility(View.GONE);
                break;
        }
    }

    private static String bannerTitle(DisneySubscriptionDTO disneySubscriptionDTO) {
        DynConfig dynConfig = DynConfig.Companion.getInstance();
        // The activation title is the default and is kept for plan subscriptions.
        String promotionBannerText = dynConfig.disneyActivationBannerTitle();
        if (!disneySubscriptionDTO.isDisneyPlan()) {
            // Recharge wins over promo: a non-plan DTO with both isRecharge and isDisneyPromo true
            // gets the recharge title; with neither flag it keeps the activation title.
            if (disneySubscriptionDTO.isRecharge()) {
                promotionBannerText = dynConfig.disneyRechargeBannerTitle();
            } else if (disneySubscriptionDTO.isDisneyPromo()) {
                promotionBannerText = dynConfig.disneyPromoBannerTitle();
            }
        }
        return promotionBannerText;
    }

    /**
     * Sets the button enabled state and its colors accordingly
     *
     * @param button  the button
     * @param enabled the value to set
     */
    @BindingAdapter("btn_color_state")
    public static void setColorStatusButton(Button button, Boolean enabled) {
        Resources resources = button.getResources();

        // enabled is unboxed here, so a null Boolean throws NullPointerException.
        button.setEnabled(enabled);
        // The text is white in both states; only the background shows the state.
        button.setTextColor(resources.getColor(R.color.white));

        // Reading isEnabled right after setting it reflects the value just bound: accent color
        // when enabled, gray when disabled.
        if (button.isEnabled()) {
            button.setBackgroundColor(resources.getColor(R.color.colorAccent));
        } else {
            button.setBackgroundColor(resources.getColor(R.color.disabledGray));
        }
    }
}
