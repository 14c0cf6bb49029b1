/*
 * Robolectric tests of the profile, coin pack and coin history screens against one BackendServer
 * shared by the class. The server is started once, on the ad settings' port through
 * onTheSettingsPort. Screens are opened through ScreenServer.open, so closeAll can destroy them
 * after every test. Tests that need the server sign in a seeded user number of their own: 2 to 6,
 * and 9, which the server does not have. They then poll with waitFor until the socket replies have
 * been handled on the main looper. Preferences written before a screen opens, or between a pause
 * and resume, decide what that screen shows.
 */
package com.dravitia.fourvideocallrandomcall.activity;

import static com.dravitia.fourvideocallrandomcall.api.CatDataModelServiceTest.onTheSettingsPort;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.Exit.sdkData.MoreAppDownloadService;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.CoinCardBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.PackListItemBinding;
import com.dravitia.fourvideocallrandomcall.welcome.UpdateProfileActivity;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import server.BackendServer;

/** The profile screen and the coin screens it opens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * Day/month/year with 24-hour time and an AM/PM marker, in the default time zone; it produces
     * the text stored as the countdown end.
     */
    private static final SimpleDateFormat COOLDOWN = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // signIn later reads the socket port back through socketPort(), so the tests never depend
        // on a fixed socket port.
        server = onTheSettingsPort(() -> new BackendServer().start(BackendServer.HTTP_PORT, 0)); // the ad settings' port
    }

    @After
    public void closeScreens() {
        // Runs after every test, so no destroyed screen still listens on the socket and the next
        // signIn starts from a reset socket.
        ScreenServer.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        // Reset before stopping, so the shared socket singleton is no longer connected when the
        // server goes away.
        SocketManager.getInstance().reset();
        server.stop();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The bound row at a position, after the screen has been laid out. */
    private static <B> B row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The holder type picks the binding: a PackViewHolder for the packs list, and otherwise a
        // history row. B is inferred from the assignment, so a wrong target type only fails with a
        // ClassCastException at the caller.
        @SuppressWarnings("unchecked")
        B binding = (B) (holder instanceof GetCoinsActivity.PackAdapter.PackViewHolder
                ? ((GetCoinsActivity.PackAdapter.PackViewHolder) holder).binding
                : ((MyCoinHistoryActivity.CoinHistoryAdapter.CoinHistoryViewHolder) holder).binding);
        return binding;
    }

    @Test
    public void profileShowsTheUserAndOpensItsScreens() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setUserName("Asha");
        prefs.setCoins(42);
        prefs.setPhoneNo("5550100001");
        // Opened after the preferences are set, because the screen reads them while it is set up.
        ProfileActivity screen = ScreenServer.open(ProfileActivity.class).get();
        assertEquals("Asha", text(screen.binding.txtNameUser));
        assertEquals("42 Coins", text(screen.binding.txtMint));
        assertEquals("5550100001", text(screen.binding.txtMobile));

        ShadowActivity shadow = shadowOf(screen);
        screen.binding.imgHistory.performClick();
        assertEquals(MyCoinHistoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        screen.binding.memberCard.performClick();
        assertEquals(GetCoinsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        screen.binding.imgEdit.performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(UpdateProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("profile"));
        screen.binding.shareCard.performClick();
        // The started intent wraps the ACTION_SEND intent in EXTRA_INTENT, as a chooser does.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dravitia.fourvideocallrandomcall"));
        screen.binding.rateCard.performClick();
        assertEquals("market://details?id=com.dravitia.fourvideocallrandomcall", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void profilePictureIsTheDefaultAnAvatarIdAServerFileOrAUrl() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Base URL that a bare file name is appended to.
        prefs.setS3WebUrl("http://127.0.0.1:9/img/");
        ActivityController<ProfileActivity> controller = ScreenServer.open(ProfileActivity.class);
        ImageView picture = controller.get().binding.imgProfile;
        // With no picture stored, the default drawable is shown.
        assertEquals(R.drawable.login_user, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // A drawable resource id stored as text is treated as an avatar and shown directly.
        prefs.setProfilePic(String.valueOf(R.drawable.ic_avatar_128));
        // The screen reloads the picture on resume, so a pause and resume picks up the new
        // preference.
        controller.pause().resume();
        assertEquals(R.drawable.ic_avatar_128, shadowOf(picture.getDrawable()).getCreatedFromResId());

        prefs.setProfilePic("p1.jpg");
        controller.pause().resume();
        // The trailing comma pins the model's end, so a longer URL with the same start would not
        // match.
        assertTrue(glideRequest(picture).contains("model=http://127.0.0.1:9/img/p1.jpg,"));

        prefs.setLoginType("Google");
        // With login type Google, a full URL is passed to Glide unchanged.
        prefs.setProfilePic("http://127.0.0.1:9/google/u.png");
        controller.pause().resume();
        assertTrue(glideRequest(picture).contains("model=http://127.0.0.1:9/google/u.png,"));
    }

    private static String glideRequest(ImageView view) {
        // Glide keeps its request under this view tag; its string form contains "model=" followed
        // by the requested URL.
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void packsComeFromTheServerAndOnlyAPaidPurchaseGrantsCoins() throws Exception {
        // User 2 starts with no coins, so any balance after the purchase comes from the server.
        AppPreferences prefs = ScreenServer.signIn(server, 2);
        ActivityController<GetCoinsActivity> controller = ScreenServer.open(GetCoinsActivity.class);
        GetCoinsActivity screen = controller.get();
        ScreenServer.waitFor(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        // Four rows: row 0 is the free offer and the rest are the server's packs.
        assertEquals(4, screen.adapter.getItemCount());
        PackListItemBinding pack = row(screen.binding.rvCoinList, 1);
        assertEquals("100", text(pack.txtCoins));

        // The clock moves two seconds before each tap, so the two purchase taps happen two seconds
        // apart in the app's time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ScreenServer.tap(screen, pack.btnGetCoins);
        // No paid result has been prepared, so the checkout fails and the balance stays 0.
        assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getCoins());

        PayUCheckoutPro.setNextPaymentPaid();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ScreenServer.tap(screen, pack.btnGetCoins);
        controller.pause(); // the checkout screen covers this one while the server answers
        // The credit arrives as a socket reply, so the test polls until the stored balance reaches
        // the 100 coins of pack 1.
        ScreenServer.waitFor(() -> prefs.getCoins() == 100);
        controller.resume();
        assertEquals("100", text(screen.binding.txtBalance));
        assertEquals("Purchase Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchingAnAdGrantsCoinsFromTheServerAndStartsTheCooldown() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 3);
        // Creating the service loads the ad settings from the server; the screen offers the video
        // only once an app-open ad id is stored.
        Robolectric.buildService(MoreAppDownloadService.class).create(); // ads on from the server, as the splash starts it
        ScreenServer.waitFor(() -> !prefs.getAppOpenAdId().isEmpty());
        ActivityController<GetCoinsActivity> controller = ScreenServer.open(GetCoinsActivity.class);
        GetCoinsActivity screen = controller.get();
        ScreenServer.waitFor(() -> screen.canGetCoins && screen.adapter.getItemCount() == 4);
        PackListItemBinding free = row(screen.binding.rvCoinList, 0);
        assertEquals("Watch Video", text(free.txtCoins));

        // The first touch only gives focus to the focusable card; the second one clicks it.
        ScreenServer.tap(screen, free.btnGetCoins); // the card is focusable in touch mode: this touch focuses it
        ScreenServer.tap(screen, free.btnGetCoins);
        controller.pause(); // the ad covers this screen while the server answers
        // The ad reward credits 10 coins through the server.
        ScreenServer.waitFor(() -> prefs.getCoins() == 10);
        controller.resume();
        assertEquals("10", text(screen.binding.txtBalance));
        // Fetched again because the row is rebound after the reward.
        free = row(screen.binding.rvCoinList, 0);
        assertFalse(free.btnGetCoins.isClickable());
        // The cooldown shows hours : minutes : seconds; the pattern allows 08 : 00 : 00 right at
        // the start or 07 : 59 : 59 a second later.
        assertTrue(text(free.txtCoins), text(free.txtCoins).matches("0[78] : \\d\\d : \\d\\d"));
    }

    @Test
    public void aStoredCooldownBlocksTheFreeCoinsAndSurvivesBeingRead() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 4);
        // 3 * 3600_000 ms is three hours ahead, so the row shows 03 hours, or 02 once any time has
        // passed.
        String end = COOLDOWN.format(new Date(System.currentTimeMillis() + 3 * 3600_000L));
        prefs.setCountdownEnd(end);
        // Built directly rather than through open, because this test destroys the screen itself
        // and then inspects the looper.
        ActivityController<GetCoinsActivity> controller = Robolectric.buildActivity(GetCoinsActivity.class).setup();
        GetCoinsActivity screen = controller.get();
        ScreenServer.waitFor(() -> screen.canGetCoins && screen.adapter.getItemCount() == 4);
        PackListItemBinding free = row(screen.binding.rvCoinList, 0);
        assertFalse(free.btnGetCoins.isClickable());
        assertTrue(text(free.txtCoins).matches("0[23] : \\d\\d : \\d\\d"));

        // Rebinding reads the stored end again; the assertions check that reading it leaves both
        // the value and the block in place.
        screen.adapter.notifyDataSetChanged();
        free = row(screen.binding.rvCoinList, 0);
        assertEquals(end, prefs.getCountdownEnd());
        assertFalse(free.btnGetCoins.isClickable());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A zero next-task time means the main looper has nothing queued, so no countdown tick
        // survives the destroyed screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); // no countdown left
    }

    @Test
    public void aLateFreeCoinsOfferAndARepeatedPackListKeepOneUsableList() throws Exception {
        ScreenServer.signIn(server, 9); // no such user: the server offers no free coins with the packs
        GetCoinsActivity screen = ScreenServer.open(GetCoinsActivity.class).get();
        ScreenServer.waitFor(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        PackListItemBinding free = row(screen.binding.rvCoinList, 0);
        // Without the offer, the free row has no click listener.
        assertFalse(free.btnGetCoins.hasOnClickListeners());

        // Passes the reward event straight to the screen, as if it had come over the socket;
        // status true with 10 coins turns the free row on.
        screen.call(new JSONObject().put("en", "dartush_Live_video_reward")
                .put("data", new JSONObject().put("status", true).put("reward_coin", 10)));
        free = row(screen.binding.rvCoinList, 0);
        assertTrue(free.btnGetCoins.hasOnClickListeners());

        // Shown again so the wait below only passes once the repeated list has been handled.
        screen.binding.progressBar.setVisibility(View.VISIBLE);
        screen.requestPackList(); // asked again, as after a reconnect
        ScreenServer.waitFor(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        // The list still has four rows after the repeat, not eight.
        assertEquals(4, screen.adapter.getItemCount());
    }

    @Test
    public void historyShowsTheServersPaymentsNewestFirstOrTheEmptyView() throws Exception {
        ScreenServer.signIn(server, 5);
        MyCoinHistoryActivity empty = ScreenServer.open(MyCoinHistoryActivity.class).get();
        ScreenServer.waitFor(() -> empty.binding.progressBar.getVisibility() == View.GONE);
        // With no payments, the empty view stays visible and the list gets no adapter.
        assertEquals(View.VISIBLE, empty.binding.toolbarLayout.getVisibility());
        assertNull(empty.binding.roomsRecycler.getAdapter());

        ScreenServer.signIn(server, 6);
        // The purchase's data is built from a copy, so its pack fields do not end up in the bonus
        // event's data.
        JSONObject user = new JSONObject().put("UserId", ScreenServer.USER + 6);
        SocketManager.getInstance().emit(new JSONObject().put("en", "dartush_Live_purchase_pack")
                .put("data", new JSONObject(user.toString()).put("Inapp_pack_name", "coins_300").put("purchase_type", "call_pack")));
        SocketManager.getInstance().emit(new JSONObject().put("en", "dartush_watch_video_bonus").put("data", user));
        MyCoinHistoryActivity screen = ScreenServer.open(MyCoinHistoryActivity.class).get();
        ScreenServer.waitFor(() -> screen.binding.roomsRecycler.getAdapter() != null);
        // Two entries: the pack purchase and the video bonus, with the later event first.
        assertEquals(2, screen.binding.roomsRecycler.getAdapter().getItemCount());
        CoinCardBaseBinding newest = row(screen.binding.roomsRecycler, 0), oldest = row(screen.binding.roomsRecycler, 1);
        assertEquals("Video bonus", text(newest.txtMsg));
        assertEquals("10 Coins", text(newest.txtCoin));
        assertEquals("coins_300", text(oldest.txtMsg));
        assertEquals("300 Coins", text(oldest.txtCoin));
        assertFalse(text(oldest.txtDate).isEmpty());
        // Once there are rows, the empty view is hidden.
        assertEquals(View.GONE, screen.binding.toolbarLayout.getVisibility());
    }
}
