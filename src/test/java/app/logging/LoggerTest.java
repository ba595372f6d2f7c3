/*
 * Checks that Logger hands each message to every registered LogTree, formatted with its arguments,
 * and that a tag set by Logger.tag applies only to the next message. withTree registers a
 * capturing tree for one logging block and removes it afterwards. keep records only lines logged
 * from the test thread. The assertions also read Robolectric's ShadowLog to see what reached
 * logcat.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.dalravo.RoboTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoggerTest extends RoboTestBase {

    /**
     * The captured lines, in the order the extra tree received them.
     */
    final List<String> got = new ArrayList<>();
    Thread test;

    /** Keeps what this test logs (other threads may still log from earlier tests' requests). */
    void keep(String line) {
        // Lines from other threads are dropped, because requests left over from earlier tests can
        // still log.
        if (Thread.currentThread() == test) {
            got.add(line);
        }
    }

    /** Runs the logging with one more tree (beside the app's LogcatTree). */
    void withTree(LogTree tree, Runnable logging) {
        test = Thread.currentThread();
        Logger.addTree(tree);
        // Removal happens in finally, so a failure inside the block cannot leave the tree
        // registered for later tests.
        try {
            logging.run();
        } finally {
            ((LogBackendImpl) Logger.logImpl).trees.remove(tree);
        }
    }

    @Test
    public void messagesReachEveryTreeFormattedAndTaggedOnce() {
        withTree((priority, tag, message) -> keep(priority + " " + tag + " " + message), () -> {
            Logger.tag("Room");
            Logger.info("%s has %d", "room", 3);
            Logger.debug("100%");
            Logger.error("failed: %s", "timeout");
        });
        // Priorities are android.util.Log values (INFO 4, DEBUG 3, ERROR 6). "Room" tags only the
        // first message, and later ones arrive with a null tag. With no arguments, "100%" is
        // passed through unformatted.
        assertEquals(Arrays.asList("4 Room room has 3", "3 null 100%", "6 null failed: timeout"), got);
        assertTrue(ShadowLog.getLogsForTag("Room").stream().anyMatch(l -> l.type == Log.INFO && l.msg.equals("room has 3")));
        // Untagged messages reach logcat under "NO_TAG".
        assertTrue(ShadowLog.getLogsForTag("NO_TAG").stream().anyMatch(l -> l.type == Log.ERROR && l.msg.equals("failed: timeout")));
    }

    @Test
    public void refusedMessagesStillUseTheTagAndEmptyOnesGetAPlaceholder() {
        withTree(new LogTree() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Refuses only DEBUG messages.
                return priority != Log.DEBUG;
            }

            @Override
            public void log(int priority, String tag, String message) {
                keep(tag + " " + message);
            }
        }, () -> {
            Logger.tag("Once");
            Logger.debug("refused");
            Logger.info("");
        });
        // The tag "Once" is used up by the refused debug message, so the empty info message
        // arrives untagged, with its empty text replaced by the placeholder.
        assertEquals(Arrays.asList("null Empty/NULL log message"), got);
    }
}
