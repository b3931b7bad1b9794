package app.model;

/**
 * One effect of the crop screen's strip: its name and the address of its thumbnail.
 */
public class PageItem {
    public String name;
    /**
     * The address is already absolute, because ConfigLoadTask prefixes it with baseUrl.
     */
    public String thumbUrl;

    public PageItem(String name, String thumbUrl) {
        this.name = name;
        this.thumbUrl = thumbUrl;
    }
}
