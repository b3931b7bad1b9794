/*
 * Fetches each item's image address on a background thread into filesDir/promos, naming each file
 * after the last path segment of its address. Then, on the main thread, it swaps each item's image
 * for its local path. Results are matched by index, so the items must keep their order while the
 * task runs.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.ads.model.AdItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads each promo image into the app's storage; the item's image then is the local file.
 */
public class ImageDownloadTask extends AsyncTask<Void, Void, String[]> {

    private final Context context;
    private final ArrayList<AdItem> items;

    public ImageDownloadTask(Context context, ArrayList<AdItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    protected String[] doInBackground(Void... voids) {
        File dir = new File(context.getFilesDir(), "promos");
        dir.mkdirs();
        String[] paths = new String[items.size()];
        for (int i = 0; i < paths.length; i++) {
            try {
                String url = items.get(i).getImage();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // A non-200 reply or an exception leaves this slot null, and the loop moves on to
                // the next item.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) continue;
                // Example: an address ending in /promo/a.png is saved as promos/a.png.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
                paths[i] = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paths;
    }

    /**
     * Runs on the main thread, so the items are updated there rather than from the worker thread.
     */
    @Override
    protected void onPostExecute(String[] paths) {
        // An image that failed keeps its address.
        for (int i = 0; i < paths.length; i++) if (paths[i] != null) items.get(i).setImage(paths[i]);
    }
}
