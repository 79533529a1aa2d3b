package uy.com.tordevel.miantel.repository.api.model.specialnumbers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The special numbers of one type (fixed line, friend, free calls, free SMS) and how many the plan
 * allows.
 */
public class SpecialNumberList implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("numbers")
    private List<SpecialNumber> numbers;

    public String getType() {
        return type;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<SpecialNumber> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<SpecialNumber> numbers) {
        this.numbers = numbers;
    }
}
