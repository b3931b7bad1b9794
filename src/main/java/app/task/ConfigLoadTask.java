/*
 * Fetches the config JSON on a background thread and, back on the main thread, copies its fields
 * into the AppConfig singleton before calling the listener. doInBackground only reads the body. A
 * non-200 reply or any I/O or parse error yields null, which onPostExecute turns into
 * onConfigFailed. A missing or mistyped key makes a getter throw, which also ends in
 * onConfigFailed, but any fields written before the throw stay set.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.ads.model.AdItem;
import app.ads.storage.AppConfig;
import app.model.PageItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Loads the app's remote configuration into AppConfig. Addresses in it are taken relative to the
 * config's own address.
 */
public class ConfigLoadTask extends AsyncTask<Void, Void, JSONObject> {

    public interface ConfigListener {
        void onConfigLoaded(String fetchID);

        void onConfigFailed();
    }

    private final Context context;
    private final ConfigListener listener;
    private final String configUrl;

    public ConfigLoadTask(Context context, ConfigListener listener) {
        this.context = context;
        this.listener = listener;
        // The address is read once, at construction, so a later change to the config_url
        // preference needs a new task; resolve also bases every relative path on this value.
        this.configUrl = AppConfig.getInstance().configUrl(context);
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject json) {
        if (json == null) {
            listener.onConfigFailed();
            return;
        }
        try {
            AppConfig config = AppConfig.getInstance();
            config.adUnitNative = json.getString("adUnitNative");
            config.adUnitInterstitial = json.getString("adUnitInterstitial");
            config.adUnitBanner = json.getString("adUnitBanner");
            config.facebookPlacementId = json.getString("facebookPlacementId");
            config.folderName = json.getString("folderName");
            config.maxCount = json.getInt("maxCount");
            config.adsFolder = json.getString("adsFolder");
            // resolve joins a relative value such as media/ onto the folder of the config's
            // address, and keeps an absolute address as given.
            config.baseUrl = resolve(json.getString("baseUrl"));
            config.gifUrl = resolve(json.getString("gifUrl"));
            config.videoUrl = resolve(json.getString("videoUrl"));
            JSONArray effects = json.getJSONArray("effects");
            // Each list is cleared just before it is refilled, so a reload replaces entries rather
            // than appending; a later throw leaves the lists partly filled.
            config.effects.clear();
            for (int i = 0; i < effects.length(); i++) config.effects.add(effects.getString(i));
            JSONArray pages = json.getJSONArray("pageItems");
            config.pageItems.clear();
            for (int i = 0; i < pages.length(); i++) {
                JSONObject page = pages.getJSONObject(i);
                // Thumbnail paths are joined onto baseUrl by plain string concatenation, unlike
                // promo images, which go through resolve.
                config.pageItems.add(new PageItem(page.getString("name"), config.buildBaseUrl(page.getString("thumb"))));
            }
            readList(json, "firstList", config.promoImages);
            readList(json, "secondList", config.promoBanners);
            readList(json, "thirdList", config.promoFallbacks);
            readList(json, "fourthList", config.promoApps);
            // fetchID is read last, so the listener hears of success only after every field and
            // list above has been copied.
            listener.onConfigLoaded(json.getString("fetchID"));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onConfigFailed();
        }
    }

    private String resolve(String path) throws Exception {
        return new URL(new URL(configUrl), path).toString();
    }

    /**
     * Replaces the list's contents with one AdItem per entry of the named array; only image is
     * resolved, and the other four strings are stored as given.
     */
    private void readList(JSONObject json, String name, ArrayList<AdItem> list) throws Exception {
        JSONArray items = json.getJSONArray(name);
        list.clear();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            list.add(new AdItem(item.getString("title"), item.getString("iconPath"), item.getString("link"),
                    resolve(item.getString("image")), item.getString("packageId")));
        }
    }
}
