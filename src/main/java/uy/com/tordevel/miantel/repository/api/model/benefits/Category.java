package uy.com.tordevel.miantel.repository.api.model.benefits;

/**
 * Category of benefits, key of the grouped benefits list: categories are the same and sort by
 * their id.
 */
public class Category implements Comparable<Category> {

    private final int categoryId;
    private final String productClassificationGroup;

    public Category(int categoryId, String productClassificationGroup) {
        this.categoryId = categoryId;
        this.productClassificationGroup = productClassificationGroup;
    }

    public String getTitle() {
        return productClassificationGroup;
    }

    @Override
    public int compareTo(Category other) {
        return Integer.compare(categoryId, other.categoryId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Category && ((Category) o).categoryId == categoryId;
    }

    @Override
    public int hashCode() {
        return categoryId;
    }
}
