/*
 * Pairs a list with a visibility flag computed once from whether the list is empty, so later
 * changes to the list do not update the flag. A null list throws in the constructor.
 */
package uy.com.tordevel.miantel.ui.vo.card;

import java.util.List;

class ItemsDataVO<T> {
    private final boolean visible;
    private final List<T> items;

    public ItemsDataVO(List<T> items) {
        this.visible = !items.isEmpty();
        this.items = items;
    }

    public boolean isVisible() {
        return visible;
    }

    public List<T> getItems() {
        return items;
    }
}
