package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A destination for log messages. Added to {@link Logger}, it receives every formatted message
 * whose priority and tag it accepts.
 */
public interface LogTree {

    default boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    void log(int priority, @Nullable String tag, @NonNull String message);
}
