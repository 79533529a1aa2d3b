/*
 * Turns a special-numbers response into a display item. The nested Builder reads quantity, type
 * and numbers from the response, picks a title string resource from the type and keeps the
 * response itself. build then copies that prepared item into a new instance, so each call returns
 * a new object, though they all share one numbers list and one response. The constructor and most
 * setters are private, so instances come only from the Builder.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.utils.build.IBuilder;

/**
 * Number of destination  have a free consumption plan.
 */
public class FreeDestinationVO implements IBuilder<FreeDestinationVO> {
    private List<SpecialNumber> numbers;
    /**
     * A string resource id, or 0 when the type matches none of the known types.
     */
    private int title;
    private int quantity;
    private String type;
    private boolean visible;
    private SpecialNumberList originalResponse;

    private FreeDestinationVO() {
        numbers = new ArrayList<>();
    }

    public int getTitle() {
        return title;
    }

    private void setTitle(int title) {
        this.title = title;
    }

    public boolean isAddMore() {
        // True while fewer numbers are stored than the quantity allows; for example, quantity 3
        // with two numbers gives true, and with three gives false.
        return numbers.size() < quantity;
    }

    public boolean isVisible() {
        return visible;
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getType() {
        return type;
    }

    private void setType(String type) {
        this.type = type;
    }

    public List<SpecialNumber> getNumbers() {
        return numbers;
    }

    /**
     * The only public setter; it replaces the list reference rather than copying entries.
     */
    public void setNumbers(List<SpecialNumber> numbers) {
        this.numbers = numbers;
    }

    public SpecialNumberList getOriginalResponse() {
        return originalResponse;
    }

    private void setOriginalResponse(SpecialNumberList originalResponse) {
        this.originalResponse = originalResponse;
    }

    public int getQuantity() {
        return quantity;
    }

    private void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void copyFrom(FreeDestinationVO value) {
        setTitle(value.title);
        setQuantity(value.quantity);
        setVisible(value.visible);
        setType(value.type);
        // Copies the list reference, so the copy and the source share one list.
        setNumbers(value.numbers);
        setOriginalResponse(value.originalResponse);
    }

    public static class Builder {
        private final FreeDestinationVO item;

        public Builder(SpecialNumberList response) {
            this.item = new FreeDestinationVO();
            int quantity = response.getQuantity();
            String type = response.getType();
            item.setType(type);

            // A quantity of zero hides the item; any other value, even a negative one, makes it
            // visible.
            item.setVisible(quantity != 0);
            item.setQuantity(quantity);
            item.setNumbers(response.getNumbers());
            // Switching on a String requires type to be non-null. Any other value falls to default
            // and leaves the title unset.
            switch (type) {
                case "freeCallFixedLine":
                    item.setTitle(R.string.free_telephones_title);
                    break;
                case "freeSms":
                    item.setTitle(R.string.free_sms_mobile_title);
                    break;
                case "freeCallMobile":
                    item.setTitle(R.string.free_calls_mobile_title);
                    break;
                case "friend":
                    item.setTitle(R.string.friends_mobile_title);
                    break;
                default:
                    break;
            }
            item.setOriginalResponse(response);
        }

        public FreeDestinationVO build() {
            FreeDestinationVO vo = new FreeDestinationVO();
            vo.copyFrom(item);
            return vo;
        }
    }
}
