/*
 * Tests the group chat room given by TwoFragmentTest.openFirstRoom from the logged-in main screen.
 * The header shows the room's name and member count, the background image loads, and text,
 * gallery-photo and camera-photo messages are each added to the list and stored. After the first
 * activity is destroyed, a second one built from the same intent must load all three messages in
 * order, with the photo row showing its image and hiding the text.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tool.PhotoTool;
import com.dalravo.RoboTestBase;
import com.dalravo.fragment.TwoFragmentTest;
import com.dalravo.utils.DialogChooseImage;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChatGroupActivityTest extends RoboTestBase {

    /** The sent photo is stored under the nick too, so it is there again when the room reopens. */
    @Test
    public void textAndPhotoMessagesAreShownStoredAndThereOnReopen() {
        Intent room = TwoFragmentTest.openFirstRoom(startLoggedIn(TEST_PHONE).get());
        ActivityController<ChatGroupActivity> first = Robolectric.buildActivity(ChatGroupActivity.class, room).setup();
        ChatGroupActivity chat = first.get();
        assertEquals("深夜食堂", chat.room_name.getText().toString());
        assertEquals("房间共128人", chat.room_num.getText().toString());
        // The background image arrives asynchronously, so the test waits for it.
        waitFor(() -> chat.img_bg.getDrawable() != null);
        // The room starts with no messages.
        assertEquals(0, chat.chatList.size());

        // Sending with empty input only shows a toast.
        chat.send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        chat.input_edit.setText("大家好");
        chat.send.performClick();
        assertEquals("", chat.input_edit.getText().toString());

        // Storage permission is granted first, so choosing a photo does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ReleaseActivityTest.STORAGE);
        chat.photo.performClick();
        ((DialogChooseImage) ShadowDialog.getLatestDialog()).fileText.performClick();
        // Choosing the file option starts a picker for a result, using
        // PhotoTool.GET_IMAGE_FROM_PHONE as the request code.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(PhotoTool.GET_IMAGE_FROM_PHONE, pick.requestCode);
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A9");
        // The result carries a content Uri as its data, and that Uri's string becomes the stored
        // message.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        chat.photo.performClick();
        ((DialogChooseImage) ShadowDialog.getLatestDialog()).cameraText.performClick();
        // The camera result carries no intent; the stored message is PhotoTool.cameraImageUri, as
        // the check after reopening shows.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // One text message plus two photo messages.
        assertEquals(3, chat.chatAdapter.getItemCount());
        // The first activity is destroyed before the room is reopened as a separate activity
        // instance.
        first.pause().stop().destroy();

        ChatGroupActivity again = Robolectric.buildActivity(ChatGroupActivity.class, room).setup().get();
        assertEquals(3, again.chatList.size());
        assertEquals("大家好", again.chatList.get(0).getMessage());
        assertEquals(photo.toString(), again.chatList.get(1).getMessage());
        assertEquals(PhotoTool.cameraImageUri.toString(), again.chatList.get(2).getMessage());
        // Position 1 is the gallery photo.
        BaseViewHolder row = (BaseViewHolder) again.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, row.getView(R.id.user_message_img).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.user_message_text).getVisibility());
    }
}
