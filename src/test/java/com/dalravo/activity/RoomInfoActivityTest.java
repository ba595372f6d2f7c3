/*
 * Builds the room info screen with no intent or login, and checks that its name and three section
 * headings show fixed texts.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;

import com.dalravo.RoboTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RoomInfoActivityTest extends RoboTestBase {

    @Test
    public void opensAndShowsItsFields() {
        // setup() takes the activity through creation to resume before the texts are read.
        RoomInfoActivity room = Robolectric.buildActivity(RoomInfoActivity.class).setup().get();
        assertEquals("房间信息", room.room_name.getText().toString());
        assertEquals("房间介绍", room.one.getText().toString());
        assertEquals("房间成员", room.two.getText().toString());
        assertEquals("房间公告", room.three.getText().toString());
    }
}
