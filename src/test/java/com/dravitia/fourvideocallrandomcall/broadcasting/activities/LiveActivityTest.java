/*
 * End-to-end tests of the live viewing screen against the in-process server started by
 * ServerScreenTest. Peer sockets play the host and other viewers. join reaches the screen the way
 * a user does, from the broadcaster's profile. firstPack and buy open the coin packs and pay
 * through the PayU stub, chatRow lays out and reads a chat row, and call asks the host for a
 * private call. join resets the static state these flows depend on. After each test every screen
 * opened through ScreenServer is closed.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport.Peer;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ModelClass.GiftItem;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.activity.TempActivity;
import com.dravitia.fourvideocallrandomcall.newModule.BroadcastDisconnectActivity;
import com.dravitia.fourvideocallrandomcall.databinding.ChatMessageBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.PackItemBinding;
import com.dravitia.fourvideocallrandomcall.newModule.DatingProfileTest;
import com.dravitia.fourvideocallrandomcall.newModule.NewDatingActivity;
import com.dravitia.fourvideocallrandomcall.newModule.ProfileDetailActivity;
import com.dravitia.fourvideocallrandomcall.premium.LiveVideoCallActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest extends ServerScreenTest {
    /**
     * The host's user id, used as the addressee of viewer events and the sender of the host's
     * leave event.
     */
    private static final String HOST = "p0000000000000000000004";

    /** From a fresh start (no pack list, no payment tapped yet), joins Lena's broadcast from her profile, as a user does. */
    static ActivityController<LiveActivity> join() throws Exception {
        // A null pack list is what the wait at the end of join detects, so it is cleared first to
        // force a fresh load from the server.
        CommonClass.Packagelistarray = null;
        // Zero puts the last payment tap far in the past, so the first buy tap is not swallowed by
        // the double-tap guard.
        LiveActivity.lastPaymentClickTime = 0;
        ProfileDetailActivity profile = DatingProfileTest.openProfile(3); // lena, broadcasting
        ScreenServer.tap(profile, profile.binding.joinNowButton);
        // The profile starts the live screen and then finishes, so its next started intent is the
        // one to open.
        ScreenServer.waitFor(profile::isFinishing);
        ActivityController<LiveActivity> live = ScreenServer.open(LiveActivity.class, shadowOf(profile).getNextStartedActivity());
        // join returns only after the pack list has arrived from the server.
        ScreenServer.waitFor(() -> CommonClass.Packagelistarray != null);
        return live;
    }

    /** The coin button's first pack, paid; the checkout covers the live screen while the server answers; then the gifts close. */
    static void buy(ActivityController<LiveActivity> controller, AppPreferences prefs) throws Exception {
        PayUCheckoutPro.setNextPaymentPaid();
        firstPack(controller.get()).buyButton.performClick();
        // Pausing mimics the checkout covering the screen while the server credits the coins. The
        // wait needs at least 100 because the first pack is the 100-coin one.
        controller.pause();
        ScreenServer.waitFor(() -> prefs.getBalance() >= 100);
        controller.resume();
        ScreenServer.tap(controller.get(), controller.get().findViewById(R.id.imgCloseGifts)); // back to the bottom bar
    }

    /** Opens the packs with the coin button of the gift panel; their first row, its buy button past the double-tap guard. */
    static PackItemBinding firstPack(LiveActivity live) throws Exception {
        // The packs are reached from the gift panel, so it is opened only when hidden; this lets
        // firstPack run again after a failed purchase.
        if (live.binding.giftPanel.getVisibility() != View.VISIBLE) {
            ScreenServer.tap(live, live.findViewById(R.id.imggift));
            ScreenServer.waitFor(() -> live.binding.giftPanel.getVisibility() == View.VISIBLE);
        }
        ScreenServer.tap(live, live.binding.coinPackButton);
        // findViewHolderForAdapterPosition returns null for an unlaid list, so the list is laid
        // out before row 0 is read.
        CallTestSupport.layOut(live.dialogBinding.packList);
        // A second of looper time passes so the buy button's double-tap guard no longer applies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((LiveActivity.PackAdapter.PackHolder) live.dialogBinding.packList.findViewHolderForAdapterPosition(0)).binding;
    }

    /** The chat row at position, laid out. */
    static ChatMessageBaseBinding chatRow(LiveActivity live, int position) {
        // Chat rows need the same layout step before a holder exists at the position.
        CallTestSupport.layOut(live.binding.messageList);
        return ((LiveActivity.ChatAdapter.ChatMessageHolder) live.binding.messageList.findViewHolderForAdapterPosition(position)).binding;
    }

    @After
    public void closeScreens() {
        ScreenServer.closeAll();
    }

    @Test
    public void fromAFreshStartTheCoinButtonOpensTheServersPacksAPaidOneBuysAndTheChatRowsShowTheirText() throws Exception {
        AppPreferences prefs = CallTestSupport.signIn(server, "viewer-chat");
        prefs.setNickname("ravi");
        ActivityController<LiveActivity> controller = join();
        LiveActivity live = controller.get();
        assertEquals("Lena", live.binding.broadcasterName.getText().toString());
        ScreenServer.tap(live, live.binding.callButton);
        // Without coins, the call button only shows this toast.
        assertEquals("Please Purchase Coins", ShadowToast.getTextOfLatestToast());

        PackItemBinding pack = firstPack(live);
        assertEquals(3, live.dialogBinding.packList.getAdapter().getItemCount());
        assertEquals("100 Coins", pack.coinText.getText().toString());
        // No paid result was queued yet, so this first checkout fails and only the toast changes.
        pack.buyButton.performClick();
        assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
        buy(controller, prefs);
        // A completed purchase also marks the user premium.
        assertTrue(prefs.isPremium());

        live.binding.messageInput.setText("hello");
        live.onSendButtonClicked(null);
        ScreenServer.waitFor(() -> live.chatMessages.size() == 1);
        // Own messages render as "nickname : text", here "ravi : hello".
        assertEquals("ravi : hello", chatRow(live, 0).messageText.getText().toString());
        Peer asha = new Peer(server, "dartush_Mini_App_login", "seed-asha");
        // A second client announcing itself to the host produces a system row rather than a
        // message row.
        asha.send("dartush_Live_join_brodcast_user", new JSONObject().put("from", asha.id).put("to", HOST));
        ScreenServer.waitFor(() -> live.chatMessages.size() == 2);
        assertEquals("asha joined", chatRow(live, 1).systemMessageText.getText().toString());
        asha.socket.disconnect();

        ScreenServer.tap(live, live.findViewById(R.id.imggift));
        ScreenServer.waitFor(() -> live.binding.giftPanel.getVisibility() == View.VISIBLE);
        // The gifts from the server fill two pages.
        assertEquals(2, live.pagerAdapter.getCount());
        int before = prefs.getBalance();
        // The static giftId has to match the gift being sent. A rose costs 5 coins, so both the
        // stored balance and the coin label drop by 5.
        LiveActivity.giftId = "g_rose";
        LiveActivity.sendGiftMessage("g_rose");
        ScreenServer.waitFor(() -> prefs.getBalance() == before - 5);
        assertEquals(String.valueOf(before - 5), live.binding.coinText.getText().toString());
        ScreenServer.waitFor(() -> live.chatMessages.size() == 3);
        // The third chat row is the gift message and shows its image.
        assertEquals(View.VISIBLE, chatRow(live, 2).giftImage.getVisibility());
    }

    @Test
    public void giftPagesHoldTenGiftsAndTheLastOneTheRest() {
        ArrayList<GiftItem> gifts = new ArrayList<>();
        // 35 gifts at ten per page give four pages: 10, 10, 10, and the remaining 5 on the last.
        for (int i = 0; i < 35; i++) gifts.add(new GiftItem());
        int[] expected = {10, 10, 10, 5};
        for (int page = 0; page < 4; page++)
            assertEquals(expected[page], new LiveActivity.GiftFragment.GiftItemAdapter(null, gifts, page).getItemCount());
        assertEquals(4, new LiveActivity.GiftFragment.GiftPageAdapter(null, gifts).getItemCount());
    }

    /** Asks for a private call: the host's client is rung and the waiting screen opens. */
    static TempActivity call(LiveActivity live, Peer host) throws Exception {
        ScreenServer.tap(live, live.binding.callButton);
        // The host's client must receive the incoming-call event before the waiting screen opens.
        host.take("dartush_Live_incoming_call");
        ScreenServer.waitFor(() -> shadowOf(live).peekNextStartedActivity() != null);
        return ScreenServer.open(TempActivity.class, shadowOf(live).getNextStartedActivity()).get();
    }

    @Test
    public void aPrivateCallTheHostRejectsReturnsToTheLiveScreenAndOneItAcceptsOpensTheCall() throws Exception {
        Peer host = new Peer(server, "dartush_Mini_App_login", "seed-lena");
        AppPreferences prefs = CallTestSupport.signIn(server, "viewer-call");
        ActivityController<LiveActivity> controller = join();
        LiveActivity live = controller.get();
        buy(controller, prefs);
        // The same object is sent twice; put replaces the action key, so the second send carries
        // Accept, not both.
        JSONObject answer = new JSONObject().put("caller", prefs.getUserId()).put("callee", HOST);

        TempActivity waiting = call(live, host);
        host.send("dartush_Live_call_action", answer.put("action", "Reject"));
        ScreenServer.waitFor(waiting::isFinishing);
        // On Reject only the waiting screen closes, and the viewer stays in the broadcast.
        assertFalse(live.isFinishing());

        TempActivity accepted = call(live, host);
        host.send("dartush_Live_call_action", answer.put("action", "Accept"));
        ScreenServer.waitFor(accepted::isFinishing);
        Intent call = shadowOf(accepted).getNextStartedActivity();
        assertEquals(LiveVideoCallActivity.class.getName(), call.getComponent().getClassName());
        // On Accept the call screen opens with client role 1, and the live screen finishes behind
        // it.
        assertEquals(1, call.getIntExtra("key_client_role", 0));
        assertTrue(live.isFinishing());
        host.socket.disconnect();
    }

    @Test
    public void watchingStopsBeforeTheBalanceRunsOutAndTheBroadcastEndedScreenFollowsTheHostsLeaving() throws Exception {
        AppPreferences prefs = CallTestSupport.signIn(server, "viewer-metered");
        // One coin pays for one minute of watching.
        prefs.setBalance(1); // one minute
        LiveActivity live = join().get();
        // At 57 seconds a tick leaves the screen open; 2 seconds later, still short of the full
        // 60, a tick closes it, so watching stops before the minute the coin covers is used up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        live.binding.callTimer.getOnChronometerTickListener().onChronometerTick(live.binding.callTimer);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        live.binding.callTimer.getOnChronometerTickListener().onChronometerTick(live.binding.callTimer);
        ScreenServer.waitFor(live::isFinishing);
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(NewDatingActivity.class.getName(), next.getComponent().getClassName());
        // Leaving because the balance ran out goes back to the dating screen with update set to
        // "false".
        assertEquals("false", next.getStringExtra("update"));

        Peer host = new Peer(server, "dartush_Mini_App_login", "seed-lena");
        // Thirty coins keep the metering from closing the second screen during the test.
        prefs.setBalance(30);
        LiveActivity second = join().get();
        // The host's leave event closes the viewer's screen and opens the broadcast-ended screen.
        host.send("dartush_Live_leave_brodcast", new JSONObject().put("from", HOST));
        ScreenServer.waitFor(second::isFinishing);
        Intent ended = shadowOf(second).getNextStartedActivity();
        assertEquals(BroadcastDisconnectActivity.class.getName(), ended.getComponent().getClassName());
        BroadcastDisconnectActivity screen = ScreenServer.open(BroadcastDisconnectActivity.class, ended).get();
        // The ended screen's title is the intent's update extra followed by " Viewers".
        assertEquals(ended.getStringExtra("update") + " Viewers", screen.binding.titleText.getText().toString());
        host.socket.disconnect();
    }
}
