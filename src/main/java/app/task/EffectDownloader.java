/*
 * Downloads an effect video once and reuses it afterwards. download() checks the target file under
 * filesDir/effects and, if it exists, delivers at once without running a task. Otherwise the task
 * shows a non-cancelable dialog and streams the body into a .part file in the background. It
 * renames that file onto the target only when the stream ends, so the target name appears only
 * after a finished download. Success sets effectVideoPath and calls the listener; failure or
 * cancel deletes the partial file.
 */
package app.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;
import app.ui.binding.ProgressDialogBinding;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Brings an effect's video into the app's storage, unless it is there already, in a dialog that
 * shows the bytes received; then AppConfig.effectVideoPath is that file and the listener is told.
 */
public class EffectDownloader extends AsyncTask<Void, Integer, Boolean> {

    public interface Listener {
        void onEffectReady(String path);
    }

    private final Activity activity;
    private final String url;
    private final File target;
    private final File partial;
    private final Listener listener;
    private Dialog dialog;
    ProgressDialogBinding binding;

    private EffectDownloader(Activity activity, String name, Listener listener) {
        this.activity = activity;
        this.url = AppConfig.getInstance().buildVideoUrl(name);
        this.target = videoFile(activity, name);
        // Bytes land in this sibling file until the download finishes; the existence test in
        // download looks only at target.
        this.partial = new File(target.getPath() + ".part");
        this.listener = listener;
    }

    public static File videoFile(Activity activity, String name) {
        File dir = new File(activity.getFilesDir(), "effects");
        dir.mkdirs();
        return new File(dir, name + ".mp4");
    }

    /**
     * Returns the running download, or null when the video was already there and the listener
     * has been told at once.
     */
    public static EffectDownloader download(Activity activity, String name, Listener listener) {
        EffectDownloader task = new EffectDownloader(activity, name, listener);
        if (task.target.exists()) {
            task.deliver();
            return null;
        }
        task.execute();
        return task;
    }

    private void deliver() {
        AppConfig.getInstance().effectVideoPath = target.getAbsolutePath();
        listener.onEffectReady(target.getAbsolutePath());
    }

    @Override
    protected void onPreExecute() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.progress_dialog, null, false);
        binding.progressBar.setProgress(0);
        // cancel(false) does not interrupt the thread. The loop polls isCancelled between buffers,
        // and then onCancelled runs instead of onPostExecute.
        binding.cancelButton.setOnClickListener(v -> cancel(false));
        AdManager.getInstance().showNativeAd(activity, binding.adBar, R.layout.abc_progress_dialog);
        dialog = new Dialog(activity);
        // Back presses and outside taps cannot close the dialog, so the cancel button or the
        // task's end closes it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
            // The content length is -1 when the server does not send one; then no progress is
            // published and the bar stays at 0.
            long total = connection.getContentLengthLong();
            long received = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (isCancelled()) return false;
                    out.write(buffer, 0, n);
                    received += n;
                    // Example: 3,000,000 of 12,000,000 bytes gives 25. The long multiplication
                    // keeps the product from overflowing before the division.
                    if (total > 0) publishProgress((int) (received * 100 / total));
                }
            }
            // A failed rename returns false and takes the same path as a network error.
            return partial.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        binding.progressBar.setProgress(values[0]);
        binding.percentageText.setText(values[0] + "%");
    }

    @Override
    protected void onPostExecute(Boolean done) {
        dialog.dismiss();
        if (done) {
            deliver();
        } else {
            partial.delete();
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs instead of onPostExecute after cancel: there is no toast and no delivery, only dialog
     * and partial-file cleanup.
     */
    @Override
    protected void onCancelled(Boolean done) {
        dialog.dismiss();
        partial.delete();
    }
}
