package app.ads.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A promoted app from the config: title, icon path on the server, link, image and store package
 * id. After ImageDownloadTask, the image of a promoImages item is a local file path.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdItem {
    /**
     * Lombok's all-args constructor takes the fields in this order, and ConfigLoadTask passes its
     * arguments in that order.
     */
    private String title;
    private String iconPath;
    private String link;
    private String image;
    private String packageId;
}
