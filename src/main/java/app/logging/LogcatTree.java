package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Default implementation to print log messages to the Android log.
 */
public class LogcatTree implements LogTree {
    @Override
    public void log(int priority,
                    @Nullable String tag,
                    @NonNull String message) {
        LogUtils.requireNonNull(message);

        // Untagged messages appear in logcat under this fixed tag, so they can still be filtered.
        if (tag == null) {
            tag = "NO_TAG";
        }
        Log.println(priority, tag, message);
    }
}
