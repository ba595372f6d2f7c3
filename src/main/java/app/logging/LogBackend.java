/*
 * Contract that Logger forwards to: three priority levels, registration of output trees, and a tag
 * for the next message.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogBackend {

    void info(@NonNull String message, @Nullable Object... args);

    void debug(@Nullable Object object);

    void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void addTree(@NonNull LogTree tree);

    void tag(@Nullable String tag);

}
