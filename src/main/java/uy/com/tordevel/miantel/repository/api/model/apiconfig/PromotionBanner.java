/*
 * Immutable holder for one banner of the dynamic configuration. The constructor sets every field
 * once and the getters only read them, so sorting a list of banners goes through compareTo alone.
 */
package uy.com.tordevel.miantel.repository.api.model.apiconfig;

/**
 * A promotion banner of the dynamic configuration. Banners sort by their order value.
 */
public class PromotionBanner implements Comparable<PromotionBanner> {

    private final String title;
    private final String description;
    private final String url;
    private final int order;
    private final String image;
    private final boolean active;

    public PromotionBanner(String title, String description, String url, int order, String image, boolean active) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.order = order;
        this.image = image;
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int compareTo(PromotionBanner other) {
        // Integer.compare avoids the overflow that subtracting two order values could cause. Equal
        // orders compare as 0, so a stable sort keeps those banners in their input order.
        return Integer.compare(order, other.order);
    }
}
