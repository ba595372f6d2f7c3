/*
 * Builds NearbyView in a plain activity and checks that its list holds six users from stored data.
 * Clicking the second row must open UserInfoDialog filled with that row's user, including sex,
 * age, city and signature.
 */
package com.dalravo.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dalravo.R;
import com.dalravo.RoboTestBase;
import com.dalravo.dialog.UserInfoDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NearbyViewTest extends RoboTestBase {

    @Test
    public void listsStoredUsersAndOpensUserCardWithRowsUser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NearbyView nearby = new NearbyView(host);
        host.setContentView(nearby);
        // Waiting for more than one laid-out child ensures row 1 exists before it is clicked.
        waitFor(() -> nearby.recyclerView.getChildCount() > 1);
        assertEquals(6, nearby.recyclerView.getAdapter().getItemCount());
        assertEquals("小鹿", ((TextView) nearby.recyclerView.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // The card must show the clicked row's user, not the first row's.
        nearby.recyclerView.getChildAt(1).performClick();
        UserInfoDialog card = (UserInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("阿杰", card.name.getText().toString());
        assertEquals("男", card.sex.getText().toString());
        assertEquals("27", card.age.getText().toString());
        assertEquals("广州", card.city.getText().toString());
        assertEquals("周末一起打球吗", card.signature.getText().toString());
    }
}
