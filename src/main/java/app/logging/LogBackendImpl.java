/*
 * Formats each message, attaches any throwable's stack trace and relays the result to every
 * registered tree that accepts its priority and tag. All three level methods funnel into
 * logFormatted, which takes this thread's pending tag before formatting.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LogBackendImpl implements LogBackend {

    /**
     * Because this is a ThreadLocal, a tag set on one thread only labels that thread's next
     * message.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    /**
     * Trees receive each message in the order they were added.
     */
    public final List<LogTree> trees = new ArrayList<>();

    @Override
    public void info(@NonNull String message, @Nullable Object... args) {
        logFormatted(Log.INFO, null, message, args);
    }

    @Override
    public void debug(@Nullable Object object) {
        logFormatted(Log.DEBUG, null, LogUtils.toStringSafe(object));
    }

    @Override
    public void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        logFormatted(Log.ERROR, throwable, message, args);
    }

    @Override
    public void addTree(@NonNull LogTree tree) {
        this.trees.add(LogUtils.requireNonNull(tree));
    }

    @Override
    public void tag(@Nullable String tag) {
        this.tag.set(tag);
    }

    /**
     * Synchronized so that messages from several threads reach the trees one at a time. The tag is
     * taken before format runs, so a String.format exception still leaves the tag consumed.
     */
    public final synchronized void logFormatted(int priority, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
    	LogUtils.requireNonNull(message);

		// Consume tag even when message is not loggable so that next message is correctly tagged.
        String curTag = popTag();
        message = format(message, args);

        printLog(priority, curTag, message, throwable);
    }

    public synchronized void printLog(int priority,
                                      @Nullable String curTag,
                                      @Nullable String message,
                                      @Nullable Throwable t) {
        // Articulate exceptions.
        if (t != null && message != null) {
            // A throwable with text gives "text : trace", and with null text the trace alone
            // becomes the message.
            message += " : " + LogUtils.getStackTraceString(t);
        }
        if (t != null && message == null) {
            message = LogUtils.getStackTraceString(t);
        }
        // Trees are never handed an empty or null message, which keeps them in line with
        // LogcatTree's non-null check.
        if (LogUtils.isEmpty(message)) {
            message = "Empty/NULL log message";
        }
        // Relay to all inserted Trees.
        for (LogTree tree : trees) {
            if (tree.isLoggable(priority, curTag)) {
                tree.log(priority, curTag, message);
            }
        }
    }

    @NonNull
    public final String format(@NonNull String message, @Nullable Object... args) {
        // Format the message if there are any arguments.
        if (args != null && args.length != 0) {
            // This only runs when there are arguments, so info("50%") with none passes through
            // untouched, while info("id=%d", 7) becomes "id=7". debug passes no arguments, so its
            // text is never treated as a format.
            message = String.format(message, args);
        }
        return message;
    }

    @Nullable
    public final String popTag() {
        // Removing the value after reading it makes the tag apply to exactly one message.
        final String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
        }
        return tag;
    }

}
