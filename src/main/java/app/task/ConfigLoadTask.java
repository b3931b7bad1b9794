package app.task;

import android.content.Context;

/**
 * Loads the app's remote configuration into AppConfig.
 */
public class ConfigLoadTask {

    public interface ConfigListener {
        void onConfigLoaded(String fetchID);

        void onConfigFailed();
    }

    private final Context context;
    private final ConfigListener listener;

    public ConfigLoadTask(Context context, ConfigListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void execute() {
        listener.onConfigFailed();
    }
}
