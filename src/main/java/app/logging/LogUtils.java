/*
 * Static helpers shared by the logging code: argument checks for null and for empty text, the text
 * of any value, and the full printed stack trace of a throwable as one string.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small helpers for the logging classes.
 */
public final class LogUtils {

    /**
     * Private so the class is never instantiated.
     */
    private LogUtils() {
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Text of any object; null gives "null".
     */
    @NonNull
    public static String toStringSafe(@Nullable Object object) {
        return String.valueOf(object);
    }

    @NonNull
    public static String getStackTraceString(@NonNull Throwable t) {
        // The PrintWriter writes into an in-memory StringWriter. Flushing before toString puts the
        // whole trace, including any causes, into the buffer.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
