package app.task;

import android.content.Context;

import app.ads.model.AdItem;

import java.util.ArrayList;

/**
 * Downloads each promo image into the app's storage; the item's image then is the local file.
 */
public class ImageDownloadTask {

    private final Context context;
    private final ArrayList<AdItem> items;

    public ImageDownloadTask(Context context, ArrayList<AdItem> items) {
        this.context = context;
        this.items = items;
    }

    public void execute() {
    }
}
