package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides you with static access to your declared log {@link LogTree Trees}.
 */
public final class Logger {

    /**
     * Every static call delegates here. Reassigning it drops the trees added to the previous
     * backend.
     */
    @NonNull
    public static LogBackend logImpl = new LogBackendImpl();

    public static void addTree(@NonNull LogTree tree) {
        logImpl.addTree(LogUtils.requireNonNull(tree));
    }

    /**
     * Tags the next message logged on this thread.
     */
    public static void tag(@Nullable String tag) {
        logImpl.tag(tag);
    }

    public static void info(@NonNull String message, @Nullable Object... args) {
        logImpl.info(message, args);
    }

    public static void debug(@Nullable Object object) {
        logImpl.debug(object);
    }

    public static void error(@NonNull String message, @Nullable Object... args) {
        // No throwable is passed, so the message is logged without a stack trace.
        logImpl.error(null, message, args);
    }
}
