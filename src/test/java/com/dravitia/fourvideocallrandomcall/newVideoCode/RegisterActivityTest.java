/*
 * Signs up on the random-chat screen and checks the result. Choosing the female option loads the
 * female avatar list into the grid, and tapping the third avatar selects index 2. Next then
 * records the registration in AppPreferences, starts RoomActivityOne and finishes the screen.
 */
package com.dravitia.fourvideocallrandomcall.newVideoCode;

import static com.dravitia.fourvideocallrandomcall.activity.ScreenServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Random-chat sign-up. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void nextAfterPickingGenderAndAvatarRegistersAndOpensTheRoomGrid() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(screen, screen.binding.txtWoMan);
        RegisterActivity.AvatarAdapter avatars = (RegisterActivity.AvatarAdapter) screen.binding.recyclerView.getAdapter();
        // After the tap, the adapter's list equals the screen's own female avatar list.
        assertEquals(screen.femaleAvatars, avatars.avatarIds);
        ((RegisterActivity.AvatarAdapter.AvatarViewHolder) screen.binding.recyclerView
                .findViewHolderForAdapterPosition(2)).binding.image.performClick();
        assertEquals(2, avatars.selectedIndex);

        tap(screen, screen.binding.llNext);
        // Registration is read through a fresh AppPreferences on the application context, so it
        // must be stored, not just held by the screen.
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).isRegistered());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomActivityOne.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
