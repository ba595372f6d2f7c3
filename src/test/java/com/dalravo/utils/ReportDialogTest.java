/*
 * Shows ReportDialog over a plain activity, clicks its report view, and expects the success toast
 * and the dialog to close.
 */
package com.dalravo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalravo.RoboTestBase;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ReportDialogTest extends RoboTestBase {

    @Test
    public void reportToastsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportDialog dialog = new ReportDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_report).performClick();
        // The toast is read straight after the click, so the dialog shows it synchronously.
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
