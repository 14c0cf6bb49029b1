package com.dravitia.fourvideocallrandomcall.broadcasting.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.activity.CoinHistoryItem;
import com.dravitia.fourvideocallrandomcall.activity.ModelClass.GiftItem;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.activity.TempActivity;
import com.dravitia.fourvideocallrandomcall.newModule.BroadcastDisconnectActivity;
import com.dravitia.fourvideocallrandomcall.newModule.NewDatingActivity;
import com.dravitia.fourvideocallrandomcall.premium.LiveVideoCallActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest extends ServerScreenTest {
    private static final String HOST = "p0000000000000000000004";
    /** The live screen as the profile screen opens it after the server let the user join. */
    static LiveActivity watch(AppPreferences prefs) throws Exception {
        prefs.setCallUserId(HOST);
        CommonClass.BroadcastRoomName = "live_" + HOST;
        CommonClass.BroadcasterName = "Lena";
        CommonClass.BroadcasterPP = "profiles/p4.jpg";
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra("key_client_role", 2)).setup().get();
        ScreenServer.waitFor(() -> LiveActivity.socket != null && LiveActivity.socket.connected());
        return live;
    }

    static ArrayList<CoinHistoryItem> packs() {
        CoinHistoryItem pack = new CoinHistoryItem();
        pack.setLabel("coins_100");
        pack.setDate("100");
        pack.setAction("49");
        return new ArrayList<>(Collections.singletonList(pack));
    }

    @Test
    public void chatGoesThroughTheServerAndAPaidPackBuysTheCoinsAGiftSpends() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 1);
        LiveActivity live = watch(prefs);
        assertEquals("Lena", live.binding.broadcasterName.getText().toString());

        live.binding.messageInput.setText("hello");
        live.onSendButtonClicked(null);
        ScreenServer.waitFor(() -> live.chatMessages.size() == 1);
        assertEquals("hello", live.chatMessages.get(0).getMessage());

        live.ongiftlist(null);
        ScreenServer.waitFor(() -> live.pagerAdapter != null);
        assertEquals(View.VISIBLE, live.binding.giftPanel.getVisibility());
        assertEquals(2, live.pagerAdapter.getCount());

        CommonClass.Packagelistarray = packs();
        live.binding.coinPackButton.performClick();
        LiveActivity.PackAdapter adapter = (LiveActivity.PackAdapter) live.dialogBinding.packList.getAdapter();
        LiveActivity.PackAdapter.PackHolder row = adapter.onCreateViewHolder(live.dialogBinding.packList, 0);
        adapter.onBindViewHolder(row, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        row.binding.buyButton.performClick();
        assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());

        PayUCheckoutPro.setNextPaymentPaid();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        live.showGiftDialog();
        row.binding.buyButton.performClick();
        ScreenServer.waitFor(() -> prefs.getBalance() >= 100);
        assertTrue(prefs.isPremium());

        int before = prefs.getBalance();
        LiveActivity.giftId = "g_rose";
        LiveActivity.sendGiftMessage("g_rose");
        ScreenServer.waitFor(() -> prefs.getBalance() == before - 5);
        assertEquals(String.valueOf(before - 5), live.binding.coinText.getText().toString());
        ScreenServer.waitFor(() -> live.chatMessages.size() == 2);
        assertEquals("gift", live.chatMessages.get(1).getAction());
    }

    @Test
    public void giftPagesHoldTenGiftsAndTheLastOneTheRest() {
        ArrayList<GiftItem> gifts = new ArrayList<>();
        for (int i = 0; i < 35; i++) gifts.add(new GiftItem());
        int[] expected = {10, 10, 10, 5};
        for (int page = 0; page < 4; page++)
            assertEquals(expected[page], new LiveActivity.GiftFragment.GiftItemAdapter(null, gifts, page).getItemCount());
        assertEquals(4, new LiveActivity.GiftFragment.GiftPageAdapter(null, gifts).getItemCount());
    }

    @Test
    public void aPrivateCallNeedsPurchasedCoinsAndTheWaitingScreenOpensTheCallOnAccept() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 1);
        prefs.setPurchased(false);
        prefs.setBalance(10);
        LiveActivity live = watch(prefs);
        live.binding.callButton.performClick();
        assertEquals("Please Purchase Coins", ShadowToast.getTextOfLatestToast());
        assertEquals("", live.callAction);

        prefs.setPurchased(true);
        live.binding.callButton.performClick();
        assertEquals("makecall", live.callAction);
        ScreenServer.waitFor(() -> live.callAction.isEmpty()); // the host is not online: the server rejects

        TempActivity waiting = Robolectric.buildActivity(TempActivity.class).setup().get();
        waiting.call(new JSONObject("{\"en\":\"dartush_Live_directCall_accept\",\"data\":{\"unique_no\":\"call_1\",\"Agora_token\":\"t1\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(waiting).getNextStartedActivity();
        assertEquals(LiveVideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("key_client_role", 0));
        assertEquals("call_1", waiting.getRtcConfig().getChannelName());
        assertTrue(live.isFinishing());
    }

    @Test
    public void watchingStopsBeforeTheBalanceRunsOutAndTheBroadcastEndedScreenFollowsAHostStop() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 1);
        prefs.setBalance(1); // one minute
        LiveActivity live = watch(prefs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        live.binding.callTimer.getOnChronometerTickListener().onChronometerTick(live.binding.callTimer);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        live.binding.callTimer.getOnChronometerTickListener().onChronometerTick(live.binding.callTimer);
        ScreenServer.waitFor(live::isFinishing);
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(NewDatingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("false", next.getStringExtra("update"));

        prefs.setBalance(30);
        LiveActivity second = watch(prefs);
        second.call(new JSONObject("{\"en\":\"dartush_Live_stop_brodcast\",\"data\":{\"Brodcast_video\":\"Stop\"}}"));
        ScreenServer.waitFor(second::isFinishing);
        Intent ended = shadowOf(second).getNextStartedActivity();
        assertEquals(BroadcastDisconnectActivity.class.getName(), ended.getComponent().getClassName());
        BroadcastDisconnectActivity screen = Robolectric.buildActivity(BroadcastDisconnectActivity.class, ended).setup().get();
        assertEquals(ended.getStringExtra("update") + " Viewers", screen.binding.titleText.getText().toString());
    }
}
