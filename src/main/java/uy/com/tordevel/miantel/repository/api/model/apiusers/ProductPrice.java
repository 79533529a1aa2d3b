/*
 * Wraps one priced product read from JSON by Gson and derives plan figures from its list of
 * ProductPrice_ entries. Each derived method scans that list for an entry whose simplePriceType
 * and UnitOfMeasure units match fixed strings. It then reads either the unit amount for allowances
 * or the Price amount for charges, and returns 0 when nothing matches. These methods share the
 * list and read it without changing it.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.collections.Predicate;

import static uy.com.tordevel.miantel.utils.ObjectsUtils.nonNull;
import static uy.com.tordevel.miantel.utils.collections.CollectionsUtils.find;

public class ProductPrice implements Serializable {

    private static final long serialVersionUID = 5045751857681587009L;

    /**
     * Initial capacity passed to the empty ArrayList constructors, so an empty list reserves no
     * slots.
     */
    private static final int EMPTY_LIST = 0;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("productPrices")
    @Expose
    private List<ProductPrice_> productPrices;

    @SerializedName("productPriceType")
    @Expose
    private String productPriceType;

    /**
     * Starting with an empty list means getArrayProductPrices returns an empty array when no
     * entries are set, and every derived value then falls back to 0.
     */
    public ProductPrice() {

        productPrices = new ArrayList<>(EMPTY_LIST);

    }

    public ProductPrice(String label, List<ProductPrice_> productPrices,
                        String productPriceType) {

        new ArrayList<>(EMPTY_LIST);

        this.label = label;
        this.productPrices = productPrices;
        this.productPriceType = productPriceType;

    }

    public String getLabel() {

        return label;

    }

    public void setLabel(String label) {

        this.label = label;

    }

    private List<ProductPrice_> getProductPrices() {

        return productPrices;

    }

    public void setProductPrices(List<ProductPrice_> productPrices) {

        this.productPrices = productPrices;

    }

    public String getProductPriceType() {

        return productPriceType;

    }

    public void setProductPriceType(String productPriceType) {

        this.productPriceType = productPriceType;

    }

    /**
     * Array view of the entries for the find helper; a new array is built on each call.
     */
    public ProductPrice_[] getArrayProductPrices() {

        return productPrices.toArray(new ProductPrice_[0]);

    }

    /**
     * Returns the unit amount of the matching estimatedUsageAllowance entry whose units equal gb
     * or mb, ignoring case because getLowerCaseUnits lowercases them first. The amount is returned
     * as stored, with no scaling between the two units, so an entry of 500 mb yields 500.
     */
    public double getPlanData() {

        final Predicate<ProductPrice_> predicate = productPrice ->

                productPrice.getSimplePriceType().equals("estimatedUsageAllowance")
                        && nonNull(productPrice.getUnitOfMeasure())
                        && (productPrice.getUnitOfMeasure()
                        .getLowerCaseUnits().toLowerCase().equals("gb")
                        || (productPrice.getUnitOfMeasure()
                        .getLowerCaseUnits().equals("mb")));

        final ProductPrice_ productPrice = find(getArrayProductPrices(), predicate);

        return nonNull(productPrice) && nonNull(productPrice.getUnitOfMeasure())
                ? productPrice.getUnitOfMeasure().getAmount()
                : 0;

    }

    public String getStrPlanData() {

        return UnitUtils.getAsStrWithOneDecimals(getPlanData());

    }

    /**
     * Walks every estimatedUsageAllowance entry counted in "minuto". Entries with a characteristic
     * named "dst" are skipped, and each other entry overwrites minutes with its amount, so the
     * last one wins. An entry with a characteristic valued "reducido" stops the loop with its own
     * amount instead. Example: amounts 60, 30 (reducido), 90 give 30, while 60 and 90 with no
     * reducido flag give 90.
     */
    public double getPlanMinute() {

        double minutes = 0D;

        for (ProductPrice_ item: getProductPrices()) {

            if (item.getSimplePriceType().equals("estimatedUsageAllowance")) {

                final UnitOfMeasure minutesUnits = item.getUnitOfMeasure();

                if (nonNull(minutesUnits) && minutesUnits.getUnits().equals("minuto")) {

                    boolean isDST = false;
                    boolean isReduced = false;

                    List<PriceEventsCharacteristic> characteristics = item.getPriceEventsCharacteristics();

                    // The raw list may be null, since ProductPrice_ leaves it unset by default; in
                    // that case neither flag is raised.
                    if (nonNull(characteristics)){

                        for (PriceEventsCharacteristic rate: characteristics) {

                            if (StringUtils.isNotEmpty(rate.getValue())
                                    && rate.getValue().equals("reducido"))
                                isReduced = true;

                            if (StringUtils.isNotEmpty(rate.getName())
                                    && rate.getName().equals("dst"))
                                isDST = true;

                        }

                    }

                    if (isDST) {

                        continue;

                    }

                    // Assigned before the reduced check, so the break leaves the reducido entry's
                    // own amount in place.
                    minutes = minutesUnits.getAmount();

                    if (isReduced) {

                        break;

                    }

                }

            }

        }

        return minutes;

    }

    /**
     * Narrows the minutes toward zero, so 90.7 becomes 90.
     */
    public int getIntPlanMinute() {

        return ((Double) getPlanMinute()).intValue();

    }

    /**
     * Returns the Price amount, not the unit amount, of a tariffUsageCharge entry in "minuto" that
     * has a characteristic named "hr". It returns 0 when no entry matches or the match has no
     * price. getArrayPriceEventsCharacteristics hands the inner find an array even when the list
     * is absent.
     */
    public double getMinAmountValue() {

        final Predicate<PriceEventsCharacteristic> characteristicPredicate = rate ->
                nonNull(rate.getName())
                        && rate.getName().equals("hr");

        final Predicate<ProductPrice_> productPricePredicate = productPrice ->
                productPrice.getSimplePriceType().equals("tariffUsageCharge")
                        && nonNull(productPrice.getUnitOfMeasure())
                        && productPrice.getUnitOfMeasure()
                        .getUnits().equals("minuto")
                        && nonNull(find(productPrice
                        .getArrayPriceEventsCharacteristics(),
                        characteristicPredicate));

        final ProductPrice_ productPrice = find(getArrayProductPrices(), productPricePredicate);

        double minutesAmount = 0D;

        if (nonNull(productPrice) && nonNull(productPrice.getPrice())) {

            // The predicate already ensured a unit of measure, so this log line can read its
            // amount.
            Log.d("MinAmount", String.valueOf(productPrice.getUnitOfMeasure().getAmount()));

            minutesAmount = productPrice.getPrice().getAmount();

        }

        return minutesAmount;

    }

    /**
     * Like getMinAmountValue, but for a tariffUsageCharge entry whose units are exactly "mb",
     * compared case-sensitively unlike in getPlanData; returns the Price amount, or 0.
     */
    public double getDataAmountValue() {

        final Predicate<ProductPrice_> predicate = productPrice ->

                productPrice.getSimplePriceType().equals("tariffUsageCharge")
                        && nonNull(productPrice.getUnitOfMeasure())
                        && productPrice.getUnitOfMeasure()
                        .getUnits().equals("mb");

        final ProductPrice_ productPrice = find(getArrayProductPrices(), predicate);

        double dataAmount = 0D;

        if (nonNull(productPrice) && nonNull(productPrice.getPrice())) {

            Log.d("DataAmount", String.valueOf(productPrice.getUnitOfMeasure().getAmount()));

            dataAmount = productPrice.getPrice().getAmount();

        }

        return dataAmount;

    }

    public String getStrDataAmountValue() {

        return UnitUtils.getAsStrWithOneDecimals(getDataAmountValue());

    }

    /**
     * Returns the unit amount of a tariffUsageAllowance entry in "minuto", truncated to int (45.9
     * gives 45), or 0 when none matches. Putting the literals first makes a null price type or
     * null units fail the match instead of throwing.
     */
    public int getFreeMins() {

        final Predicate<ProductPrice_> predicate = productPrice ->

                "tariffUsageAllowance".equals(productPrice.getSimplePriceType())
                        && nonNull(productPrice.getUnitOfMeasure())
                        && "minuto".equals(productPrice.getUnitOfMeasure().getUnits());

        final ProductPrice_ productPrice = find(getArrayProductPrices(), predicate);

        if (nonNull(productPrice)) {

            final UnitOfMeasure unitOfMeasure = productPrice.getUnitOfMeasure();

            if (nonNull(unitOfMeasure)) {

                return (int) unitOfMeasure.getAmount();

            }

        }

        return 0;

    }

}
