/*
 * Drives the dating list and profile screens against the server set up by ServerScreenTest. Each
 * test signs in, opens the list and taps a card, then opens the profile screen from the intent
 * that tap started. It then checks the gallery stored in FileDatabase, favourite toggling, joining
 * a broadcast, the coin and pack rules for a call, and the handling of permissions and cleanup.
 * Screens open through ScreenServer and are all closed after each test. The main looper is idled
 * explicitly wherever a list must bind or a timer must run before an assertion.
 */
package com.dravitia.fourvideocallrandomcall.newModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.LiveActivity;
import com.dravitia.fourvideocallrandomcall.database.FileDatabase;
import com.dravitia.fourvideocallrandomcall.databinding.DatingAdapterBinding;
import com.dravitia.fourvideocallrandomcall.databinding.VideoItemBinding;
import com.dravitia.fourvideocallrandomcall.newModule.fragments.VideoListFragment;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.premium.LiveVideoCallActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatingProfileTest extends ServerScreenTest {
    /** The dating list as the home screen opens it; its card for user index (in list order). */
    static DatingAdapterBinding datingCard(NewDatingActivity list, int index) throws Exception {
        // Waits for the list to get an adapter, then idles the main looper so the RecyclerView
        // lays out and binds the holder at the index; without the idle,
        // findViewHolderForAdapterPosition can return null.
        ScreenServer.waitFor(() -> list.binding.rvRooms.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ((NewDatingActivity.DatingAdapter.DatingViewHolder) list.binding.rvRooms.findViewHolderForAdapterPosition(index)).binding;
    }

    /** Opens the profile of the user at index through the dating list. */
    public static ProfileDetailActivity openProfile(int index) throws Exception {
        // The card tap only records the next activity to start; the profile is then opened from
        // that recorded intent, so it receives whatever the list put into it.
        NewDatingActivity list = ScreenServer.open(NewDatingActivity.class, new Intent().putExtra("update", "true")).get();
        ScreenServer.tap(list, datingCard(list, index).llRoom);
        Intent next = shadowOf(list).getNextStartedActivity();
        ProfileDetailActivity profile = ScreenServer.open(ProfileDetailActivity.class, next).get();
        // A non-null interCall is the sign that the profile is ready; callers tap its buttons only
        // after this.
        ScreenServer.waitFor(() -> profile.interCall != null);
        return profile;
    }

    @After
    public void closeScreens() {
        // Closing every opened screen after each test; the last test checks that this leaves the
        // profile's static fields and the socket listener null.
        ScreenServer.closeAll();
    }

    @Test
    public void datingListShowsEachUsersStatusAndATapOpensTheirProfile() throws Exception {
        ScreenServer.signIn(server, 1);
        NewDatingActivity list = ScreenServer.open(NewDatingActivity.class, new Intent().putExtra("update", "true")).get();
        // The seeded users after the signed-in one: maria (live), chen (not live).
        assertEquals("Online", datingCard(list, 0).txtOnline.getText().toString());
        assertEquals("Offline", datingCard(list, 1).txtOnline.getText().toString());
        assertEquals("maria", datingCard(list, 0).txtProfileName.getText().toString());

        // The tap starts the profile screen and also sets CommonClass.datingModel to the tapped
        // user, whose id is checked below.
        ScreenServer.tap(list, datingCard(list, 0).llRoom);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProfileDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p0000000000000000000002", CommonClass.datingModel.getUserId());
    }

    @Test
    public void profileStoresItsGalleryLockedAfterTheFirstPhotosAndAnAdUnlocksOne() throws Exception {
        ScreenServer.signIn(server, 1);
        ProfileDetailActivity profile = openProfile(2); // lena: two photos, one video, broadcasting
        // Reads lena's rows straight from the database the profile filled; an empty tag means
        // unlocked, so both of her photos and her one video are open.
        List<VideoEntry> images = new ArrayList<>(new FileDatabase(profile).getPremiumUsers("p0000000000000000000004", "Image"));
        List<VideoEntry> videos = new ArrayList<>(new FileDatabase(profile).getPremiumUsers("p0000000000000000000004", "Video"));
        assertEquals(2, images.size());
        assertEquals("", images.get(0).getTag());
        assertEquals("", videos.get(0).getTag());
        // The join button shows because lena is broadcasting.
        assertEquals(View.VISIBLE, profile.binding.joinNowButton.getVisibility());

        ProfileDetailActivity maria = openProfile(0); // two photos, two videos: the second video is locked
        List<VideoEntry> locked = new ArrayList<>(new FileDatabase(maria).getPremiumUsers("p0000000000000000000002", "Video"));
        // Tag "1" marks maria's second video as locked.
        assertEquals("1", locked.get(1).getTag());
        assertEquals(View.VISIBLE, maria.binding.videoCallNowButton.getVisibility());
        // Switches the pager to the video tab without animation, then idles so the fragment is
        // created and its grid bound.
        maria.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        VideoListFragment videoTab = null;
        // The video tab is found by type among the attached fragments.
        for (Fragment f : maria.getSupportFragmentManager().getFragments())
            if (f instanceof VideoListFragment) videoTab = (VideoListFragment) f;
        RecyclerView grid = videoTab.binding.recyclerView;
        VideoItemBinding tile = ((VideoListFragment.VideoListAdapter.VideoViewHolder) grid.findViewHolderForAdapterPosition(1)).binding;
        assertEquals(View.VISIBLE, tile.lockIcon.getVisibility());
        // Tapping a locked tile unlocks it: the wait ends when the lock icon is gone, and the
        // stored tag for that video must then be empty.
        ScreenServer.tap(maria, tile.clickArea);
        ScreenServer.waitFor(() -> tile.lockIcon.getVisibility() == View.GONE);
        assertEquals("", new ArrayList<>(new FileDatabase(maria).getPremiumUsers("p0000000000000000000002", "Video")).get(1).getTag());

        shadowOf(Looper.getMainLooper()).idle(); // the list is bound again
        // A second tap on the now unlocked tile opens PagerActivity instead of unlocking again.
        ScreenServer.tap(maria, ((VideoListFragment.VideoListAdapter.VideoViewHolder) grid.findViewHolderForAdapterPosition(1)).binding.clickArea);
        Intent pager = shadowOf(maria).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), pager.getComponent().getClassName());
        PagerActivity full = Robolectric.buildActivity(PagerActivity.class, pager).setup().get();
        // The pager holds maria's two videos and starts at the tapped position, index 1.
        assertEquals(2, full.mediaItems.size());
        assertEquals(1, full.binding.viewPager.getCurrentItem());
    }

    @Test
    public void favouriteTogglesThroughTheServerAndJoiningABroadcastOpensTheLiveScreen() throws Exception {
        ScreenServer.signIn(server, 1);
        ProfileDetailActivity profile = openProfile(2);
        // Each tap goes through the server; waiting for the opposite button to show confirms the
        // round trip, and the second tap restores the first state.
        ScreenServer.tap(profile, profile.binding.favButton);
        ScreenServer.waitFor(() -> profile.binding.unfavButton.getVisibility() == View.VISIBLE);
        ScreenServer.tap(profile, profile.binding.unfavButton);
        ScreenServer.waitFor(() -> profile.binding.favButton.getVisibility() == View.VISIBLE);

        // Joining finishes the profile and starts LiveActivity with client role 2, on a channel
        // named "live_" followed by lena's user id.
        ScreenServer.tap(profile, profile.binding.joinNowButton);
        ScreenServer.waitFor(profile::isFinishing);
        Intent live = shadowOf(profile).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(2, live.getIntExtra("key_client_role", 0));
        assertEquals("live_p0000000000000000000004", profile.getRtcConfig().getChannelName());
        assertEquals("Lena", CommonClass.BroadcasterName);
    }

    @Test
    public void aCallNeedsPurchasedCoinsAboveTheRateElseThePackDialogOpensWhereAPaidPackBuysACallTheCalleeAccepts() throws Exception {
        // A second connected peer for maria, used later to receive the call and answer it.
        CallTestSupport.Peer maria = new CallTestSupport.Peer(server, "dartush_Mini_App_login", "seed-maria");
        AppPreferences prefs = CallTestSupport.signIn(server, "caller-paid");
        ProfileDetailActivity profile = openProfile(1); // maria; the user holds no coins as it opens
        // Fifty coins that were not purchased still lead to the pack dialog, whose first pack is
        // labelled "free".
        prefs.setCoins(50);
        ScreenServer.tap(profile, profile.binding.videoCallNowButton);
        ScreenServer.waitFor(() -> profile.dialog != null && profile.dialog.isShowing());
        assertEquals("free", profile.packList.get(0).getLabel());
        profile.dialog.dismiss();

        // Now purchased and holding 5 coins, the call request goes out and the server refuses it
        // with both toasts; the callee id and the "paidcall" type are recorded anyway.
        prefs.setPurchased(true);
        prefs.setCoins(5); // the call is asked for; the server, which holds no coins for this user, refuses
        ScreenServer.tap(profile, profile.binding.videoCallNowButton);
        ScreenServer.waitFor(() -> ShadowToast.showedToast("Please Purchase Coins"));
        assertTrue(ShadowToast.showedToast("Not enough coins"));
        assertEquals("p0000000000000000000002", prefs.getCallUserId());
        assertEquals("paidcall", CommonClass.CallType);

        prefs.setCoins(1); // not above the rate of one coin a minute
        // Cleared so the wait below sees the newly opened dialog and not the dismissed one.
        profile.dialog = null;
        ScreenServer.tap(profile, profile.binding.videoCallNowButton);
        ScreenServer.waitFor(() -> profile.dialog != null && profile.dialog.isShowing());
        // The pack list must be laid out before its holders can be found by position.
        CallTestSupport.layOut(profile.dialogBinding.packList);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        // The next checkout reports paid, so tapping the pack at index 1 buys coins; the wait
        // confirms that the balance becomes 100.
        PayUCheckoutPro.setNextPaymentPaid();
        ((ProfileDetailActivity.PackAdapter.PackViewHolder) profile.dialogBinding.packList.findViewHolderForAdapterPosition(1)).binding.packCard.performClick();
        ScreenServer.waitFor(() -> prefs.getCoins() == 100);

        ScreenServer.tap(profile, profile.binding.videoCallNowButton);
        // maria receives the incoming-call event and replies Accept with both ids; the profile
        // must then start LiveVideoCallActivity.
        maria.take("dartush_Live_incoming_call");
        maria.send("dartush_Live_call_action", new JSONObject().put("caller", prefs.getUserId()).put("callee", maria.id).put("action", "Accept"));
        ScreenServer.waitFor(() -> shadowOf(profile).peekNextStartedActivity().getComponent() != null); // not the permission request
        assertEquals(LiveVideoCallActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Disconnects the peer's socket so it does not outlive the test.
        maria.socket.disconnect();
    }

    @Test
    public void aDeniedPermissionIsNotAskedAgainAndTheProfileLeavesNoTimerOrScreenBehindIt() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 1);
        // A reward time one hour ahead, in the format written here, which gives the first pack row
        // a countdown to show.
        prefs.setRewardTime(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa").format(new Date(System.currentTimeMillis() + 3_600_000)));
        ProfileDetailActivity profile = openProfile(1);
        Intent asked = shadowOf(profile).getNextStartedActivity(); // the permissions, asked as the screen opens
        // Of the five requested permissions, the first and the last are denied and the rest are
        // granted; no further request may follow.
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", profile.permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {-1, 0, 0, 0, -1}));
        assertNull(shadowOf(profile).getNextStartedActivity());

        ScreenServer.tap(profile, profile.binding.videoCallNowButton); // no coins: the pack dialog, its first row counting down
        ScreenServer.waitFor(() -> profile.dialog != null && profile.dialog.isShowing());
        CallTestSupport.layOut(profile.dialogBinding.packList);
        TextView countdown = ((ProfileDetailActivity.PackAdapter.PackViewHolder) profile.dialogBinding.packList.findViewHolderForAdapterPosition(0)).binding.coinText;
        // After the dialog is dismissed the countdown must stop: its text is read once, three
        // seconds pass, and the text must be unchanged.
        profile.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = countdown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, countdown.getText().toString());

        // Closing all screens must null the profile's static instance and activeScreen, the
        // fragment's static appContext and the app's socket listener.
        ScreenServer.closeAll();
        assertNull(ProfileDetailActivity.instance);
        assertNull(ProfileDetailActivity.activeScreen);
        assertNull(VideoListFragment.appContext);
        assertNull(AppController.getInstance().socketListener);
    }
}
