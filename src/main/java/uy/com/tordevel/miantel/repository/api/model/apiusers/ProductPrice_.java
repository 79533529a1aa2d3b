/*
 * Gson-mapped entry of a product's price list, holding a price type, period, Price, UnitOfMeasure
 * and optional event characteristics. ProductPrice filters its entries on simplePriceType and the
 * unit of measure. It reads the characteristics either as a raw list that may be null or as an
 * array that never is.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import uy.com.tordevel.miantel.utils.ObjectsUtils;

/**
 * Serializable so that the enclosing ProductPrice, which holds a list of these, can be serialized
 * along with it.
 */
public class ProductPrice_ implements Serializable {

    private static final long serialVersionUID = -1269362107114700144L;

    private static final int EMPTY_LIST = 0;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("simplePriceType")
    @Expose
    private String simplePriceType;

    @SerializedName("period")
    @Expose
    private String period;

    @SerializedName("price")
    @Expose
    private Price price;

    @SerializedName("unitOfMeasure")
    @Expose
    private UnitOfMeasure unitOfMeasure;

    @SerializedName("priceEventsCharacteristics")
    @Expose
    private List<PriceEventsCharacteristic> priceEventsCharacteristics;

    @SerializedName("productPriceType")
    @Expose
    private String productPriceType;

    /**
     * Leaves the characteristics null rather than empty, so callers of
     * getPriceEventsCharacteristics must check for null.
     */
    public ProductPrice_() {

        priceEventsCharacteristics = null;

    }

    public ProductPrice_(String label, String simplePriceType, String period,
                         Price price, UnitOfMeasure unitOfMeasure,
                         List<PriceEventsCharacteristic> priceEventsCharacteristics,
                         String productPriceType) {

        this.label = label;
        this.simplePriceType = simplePriceType;
        this.period = period;
        this.price = price;
        this.unitOfMeasure = unitOfMeasure;
        this.priceEventsCharacteristics = priceEventsCharacteristics;
        this.productPriceType = productPriceType;

    }

    /**
     * Declared to return Object although the field is a String, so callers needing text must cast
     * it or call toString.
     */
    public Object getLabel() {

        return label;

    }

    public void setLabel(String label) {

        this.label = label;

    }

    public String getSimplePriceType() {

        return simplePriceType;

    }

    public void setSimplePriceType(String simplePriceType) {

        this.simplePriceType = simplePriceType;

    }

    public String getPeriod() {

        return period;

    }

    public void setPeriod(String period) {

        this.period = period;

    }

    public Price getPrice() {

        return price;

    }

    public void setPrice(Price price) {

        this.price = price;

    }

    public UnitOfMeasure getUnitOfMeasure() {

        return unitOfMeasure;

    }

    public void setUnitOfMeasure(UnitOfMeasure unitOfMeasure) {

        this.unitOfMeasure = unitOfMeasure;

    }

    public String getProductPriceType() {

        return productPriceType;

    }

    public void setProductPriceType(String productPriceType) {

        this.productPriceType = productPriceType;

    }

    /**
     * Null-safe array view: an absent list yields an empty array, so the find in
     * ProductPrice.getMinAmountValue always gets an array to scan. A new array is built on each
     * call.
     */
    public PriceEventsCharacteristic[] getArrayPriceEventsCharacteristics() {

        return ObjectsUtils.isNull(priceEventsCharacteristics)
                ? new PriceEventsCharacteristic[0]
                : priceEventsCharacteristics.toArray(new PriceEventsCharacteristic[0]);

    }

    /**
     * Returns the stored list itself, which may be null; getPlanMinute checks for that before
     * iterating.
     */
    public List<PriceEventsCharacteristic> getPriceEventsCharacteristics() {

        return priceEventsCharacteristics;

    }

    public void setPriceEventsCharacteristics(List<PriceEventsCharacteristic> priceEventsCharacteristics) {

        this.priceEventsCharacteristics = priceEventsCharacteristics;

    }

}
