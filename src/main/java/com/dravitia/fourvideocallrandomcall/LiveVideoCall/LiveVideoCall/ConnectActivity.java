/*
 * Runs the screen where a user looks for a random video-call partner: a grid of country avatars, a
 * randomized live-people counter, a shaking header and a call button held in statusText. Tapping
 * the button goes through startCall, which either fakes a failed first attempt, opens
 * VideoCallActivity in call mode "3", or emits a room-join or find-user request over the shared
 * SocketManager. Replies come back through call(); a find-user event whose socketid equals
 * CommonClass.SocketId shows the matched pair, then 2000 ms later opens either CallActivity, with
 * WebRTC settings gathered by launchCallActivity, or VideoCallActivity1. onResume registers this
 * activity as a socket listener and onDestroy removes it and clears the handler field's repeating
 * callbacks.
 */
package com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoCallActivity;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoCallActivity1;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.CommonPlace.NetworkChecker;
import com.dravitia.fourvideocallrandomcall.Dialog.GifDialog;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryData;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastBaseActivity;
import com.dravitia.fourvideocallrandomcall.databinding.CallBaseBinding;
import com.dravitia.fourvideocallrandomcall.newModule.models.UserProfile;
import com.dravitia.fourvideocallrandomcall.noInternet.NoInternetDialog;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import io.socket.client.Socket;

import org.json.JSONObject;

/**
 * Implements SocketListener so that SocketManager can deliver onSocketConnected and every incoming
 * message, through call, while this activity is registered.
 */
public class ConnectActivity extends BroadcastBaseActivity implements SocketListener {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; every view this class touches is
     * reached through it, so nothing that uses it may run before that line.
     */
    public CallBaseBinding binding;
    /**
     * Filled by loadCountries; loadAvatars reads indices 0 to 8 and showMatchedUser shuffles the
     * list and reads index 0 without a guard, so a match needs at least one entry.
     */
    public ArrayList<CountryData> countries;

    /**
     * Created first in onCreate; supplies the server URL, room name, user id, call mode and
     * attempt flag, login type and profile image read throughout the class.
     */
    public AppPreferences appPrefs;

    /**
     * Consulted only by startCall, before a socket request is sent.
     */
    public NetworkChecker networkChecker;

    /** Runs the people counter and the shake loop; onDestroy removes them. */
    public Handler handler = new Handler();

    /**
     * Shows the matched pair at once, then waits 2000 ms before acting on the event data. A
     * missing key makes getString throw JSONException, which the catch prints; no call screen
     * opens and the matched view stays up. The parameter o is not read.
     */
    private void onUserFound(JSONObject jsonObject, Object o) {
        showMatchedUser();
        // This is a new Handler, not the handler field, so onDestroy's removeCallbacksAndMessages
        // does not cancel this delayed launch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxScheduler.runOnUi(o -> {
                    try {
                        // Stores the socket id from the event in the shared CommonClass.SocketId,
                        // which call() and onSocketConnected compare against.
                        CommonClass.SocketId = jsonObject.getString("socketid");
                        String callstatus = jsonObject.getString("call_status");
                        // The comparison ignores case, and only "0" or "1" take this branch. For
                        // example, call_status "1" with unique_no "ab12" launches CallActivity
                        // with room id "ab12", no loopback, settings taken from preferences and a
                        // run time of 0.
                        if (callstatus.equalsIgnoreCase("0") || callstatus.equalsIgnoreCase("1")) {
                            String uniquename = jsonObject.getString("unique_no");
                            launchCallActivity(uniquename, false, false, false, 0);
                        } else {
                            // The video URL is handed over through the static
                            // AdsInitializer.videoUrl, not through the intent.
                            AdsInitializer.videoUrl = jsonObject.getString("video_url");
                            startActivity(new Intent(ConnectActivity.this, VideoCallActivity1.class));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        }, 2000);

    }

    /**
     * Runs for every socket message in call(), so any message sets the label back from
     * "Disconnect" and lets startCall send another request.
     */
    private void showLiveCallStatus(Object o) {
        binding.statusText.setText("Live Call");
    }

    /**
     * Binds the first nine countries to avatar1 through avatar9, each URL built as the country
     * image base URL plus that country's photo string, each with its own placeholder and error
     * drawable and sized to 120 by 120. With fewer than nine countries, get throws at the first
     * missing index, and the catch leaves that avatar and the later ones without a country image.
     */
    public void loadAvatars() {
        try {


            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(0).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_127)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_127)
                    .override(120, 120)
                    .into(binding.avatar1);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(1).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_128)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_128)
                    .override(120, 120)
                    .into(binding.avatar2);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(2).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_129)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_129)
                    .override(120, 120)
                    .into(binding.avatar3);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(3).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_130)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_130)
                    .override(120, 120)
                    .into(binding.avatar4);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(4).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_131)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_131)
                    .override(120, 120)
                    .into(binding.avatar5);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(5).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_132)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_132)
                    .override(120, 120)
                    .into(binding.avatar6);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(6).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_133)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_133)
                    .override(120, 120)
                    .into(binding.avatar7);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(7).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_134)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_134)
                    .override(120, 120)
                    .into(binding.avatar8);
            Glide.with(ConnectActivity.this).
                    load(appPrefs.getCountryImageBaseUrl() + countries.get(8).getPhoto()).placeholder(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_135)
                    .error(com.dravitia.fourvideocallrandomcall.R.drawable.ic_avatar_135)
                    .override(120, 120)
                    .into(binding.avatar9);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a new dialog on each call; startCall uses it when the network checker
     * reports no connection, and sendRoomRequest uses it from its outer catch.
     */
    public void showNoInternetDialog() {
        NoInternetDialog.Builder dilog = new NoInternetDialog.Builder(ConnectActivity.this);
        dilog.build().show();
    }

    /**
     * The order matters: appPrefs must exist before roomKey reads the server URL, prefs and the
     * key strings must be set before launchCallActivity can run, the layout must be bound before
     * any binding access, and countries must be a list before loadCountries fills it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appPrefs = new AppPreferences(this);

        UserProfile model = CommonClass.datingModel;


        // Get default codecs and other settings
        PreferenceManager.setDefaultValues(
                this, R.xml.preferences, false /* readAgain */);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        resolutionKey = getString(R.string.pref_resolution_key);
        fpsKey = getString(R.string.pref_fps_key);
        maxVideoBitrateKey = getString(R.string.pref_maxvideobitrate_key);
        maxVideoBitrateValueKey = getString(R.string.pref_maxvideobitratevalue_key);
        startAudioBitrateKey = getString(R.string.pref_startaudiobitrate_key);
        startAudioBitrateValueKey = getString(R.string.pref_startaudiobitratevalue_key);
        // roomKey holds the server URL itself. launchCallActivity uses it as a preference key with
        // the same URL as the default, so the room URL is the server URL unless a preference is
        // stored under that exact string.
        roomKey = appPrefs.getServerUrl();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_makecall_new);


        AdsInitializer.loadAd(this);

        networkChecker = new NetworkChecker(this);
        countries = new ArrayList<>();
        loadCountries();

        binding.bottomLayout.setVisibility(View.VISIBLE);

        // callMode 1 means room mode, and sendRoomRequest checks the same value. Both branches
        // start the live-count animation.
        if (AdsInitializer.callMode == 1) {
            Random random = new Random();
            // nextInt(3901) yields 0 to 3900, so the starting count lies in 1100 to 5000; for
            // example, 2750 shows as "2750 People Live in " followed by the room name.
            int peopleLive = random.nextInt(3901) + 1100;
            binding.nameText.setText("You are join in " + appPrefs.getRoomName() + " room");
            binding.timerText.setText(peopleLive + " People Live in " + appPrefs.getRoomName());
            startPeopleCounter(binding.timerText, peopleLive);
        } else {
            Random random = new Random();
            int peopleLive = random.nextInt(3901) + 1100;
            // Outside room mode, only the prompt text differs; the counter and its text work the
            // same as in the room branch.
            binding.nameText.setText("Click To Make Call");
            binding.timerText.setText(peopleLive + " People Live in " + appPrefs.getRoomName());
            startPeopleCounter(binding.timerText, peopleLive);
        }


        binding.rippleBackground.startRippleAnimation();
        // statusText serves as the call button; its label, "Live Call" or "Disconnect", also works
        // as the guard that startCall checks.
        binding.statusText.setOnClickListener(this::onClickEvent);


        // Starts the staggered avatar animations; they run once and are not repeated.
        startConnectAnimations();

        binding.topLayout.startAnimation(loadAnimation(R.anim.shake_anim));
        // Starts the shake loop, which runs until onDestroy. The first shake stops after 1000 ms.
        stopShakeLater();

    }


    /**
     * Each call inflates a new Animation from the application context, so views never share one
     * animation instance and clearing one view does not stop another.
     */
    public Animation loadAnimation(int animRes) {
        return AnimationUtils.loadAnimation(getApplicationContext(), animRes);
    }

    /**
     * Removing the listener stops SocketManager from calling this activity. The null token clears
     * every callback on the handler field, which ends both the people counter and the shake loop.
     * Callbacks posted on a new Handler elsewhere in this class are not affected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectSocket();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the first start and again when the user returns from a call: it registers for socket
     * events again and resets the layout to the pre-match state, with the call button showing and
     * the matched container hidden.
     */
    @Override
    public void onResume() {

        connectSocket();

        AppController.getInstance().currentActivity = this;
        AppController.getInstance().isForeground = false;

        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.containerLayout.setVisibility(View.GONE);

        int min = 11;
        int max = 51;
        Random r = new Random();
        // i falls in 11 to 50. The 20 even values make half the draws qualify, so when
        // CommonClass.videocounter is 1 the rating dialog shows about every second resume.
        int i = r.nextInt(max - min) + min;
        if (i % 2 == 0 && CommonClass.videocounter == 1) {
            CommonClass.RatingDialog(this);
        }

        super.onResume();
    }

    /**
     * Adds the listener before connecting, so this activity is already registered when the
     * connection comes up and onSocketConnected fires.
     */
    public void connectSocket() {

        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();

    }

    /**
     * Only detaches this activity; the shared SocketManager connection itself is left open.
     */
    public void disconnectSocket() {
        SocketManager.getInstance().removeListener(this);

    }

    /**
     * Registers the device with the app controller only when the connected socket's id differs
     * from the stored CommonClass.SocketId, for example after a reconnect that got a new id; the
     * same id skips registration.
     */
    @Override
    public void onSocketConnected(Socket socket) {
        if (!CommonClass.SocketId.equals(socket.id())) {
            AppController.getInstance().registerDevice();
        }
    }

    @Override
    public void call(Object... args) {

        // args[0] must be a JSONObject; the cast is outside the try, so any other type throws from
        // this method. Every message is logged and sets the button label to "Live Call", whatever
        // its event name.
        JSONObject jsonObject = (JSONObject) args[0];
        Log.e("TAG = Con", jsonObject.toString());

        RxScheduler.runOnUi(o -> {
            showLiveCallStatus(o);
        });

        try {
            // Only the find-user event is acted on; other event names, including any reply to a
            // room join, change nothing but the button label.
            if (jsonObject.getString("en").equals("dartush_mini_app_video_find_user")) {
                CommonClass.videocounter = 0;

                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                // The event is handled only when its data names this device's socket id; events
                // for other sockets reset videocounter and are then ignored.
                if (CommonClass.SocketId.equals(jsonObject2.getString("socketid"))) {

                    RxScheduler.runOnUi(o -> {
                        onUserFound(jsonObject2, o);
                    });
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * While the matched container is visible, back presses are ignored, so the user cannot leave
     * during the 2000 ms before the call screen opens.
     */
    @Override
    public void onBackPressed() {

        if (binding.containerLayout.getVisibility() == View.VISIBLE) {

        } else {
            CommonClass.videocounter = 0;
            super.onBackPressed();
        }
    }

    /**
     * The first update comes 5000 ms after the call, and each later one comes 5000 ms after the
     * previous run starts.
     */
    public void startPeopleCounter(TextView countView, int i) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                int min = 11;
                int max = 51;
                Random r = new Random();
                // step falls in 11..50 (nextInt(40) + 11). Even values count down and odd values
                // count up, always starting from the same i. For example, i = 2000 and step = 24
                // animates 2000 to 1976, so the shown figure never strays more than 50 from the
                // starting number.
                int step = r.nextInt(max - min) + min;

                ValueAnimator va;
                if (step % 2 == 0) {
                    va = ValueAnimator.ofInt(i, i - step);
                } else {
                    va = ValueAnimator.ofInt(i, i + step);
                }
                // At 2000 ms, each count animation ends well before the next run starts 5000 ms
                // later, so two animators never write to the TextView at once.
                int mDuration = 2000;
                va.setDuration(mDuration);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The room name is read from preferences on every animation frame, so a
                        // rename shows on the next frame.
                        countView.setText(animation.getAnimatedValue().toString() + " People Live in " + appPrefs.getRoomName());
                    }
                });
                va.start();

                // Reschedules itself every 5000 ms with the original i, until onDestroy. Each call
                // starts one such chain, so a second call would run two counters on the same
                // TextView.
                startPeopleCounter(countView, i);

            }
        }, 5000);
    }

    /**
     * The first call fills the list from CommonClass.getAllCountryData; any later call only
     * shuffles the existing entries. Either way the avatars are bound again. In onCreate the list
     * is new, so the fill branch runs there.
     */
    public void loadCountries() {
        if (countries.size() == 0) {
            countries.addAll(CommonClass.getAllCountryData(this));
        } else {
            Collections.shuffle(countries);
        }

        loadAvatars();
    }

    /**
     * Both branches start the call; a user with an empty token also has callClickCount in
     * preferences raised by one first.
     */
    public void onClickEvent(View view) {
        if (appPrefs.getUserToken().isEmpty()) {
            appPrefs.setCallClickCount(appPrefs.getCallClickCount() + 1);
            startCall();
        } else {
            startCall();
        }

    }

    /**
     * Records the click through CommonClass first. While the stored attempt flag is not 1, nothing
     * is sent: the flag is set to 1, the button is disabled for 5000 ms, and then the no-stranger
     * dialog appears. Later taps need a connection and a label other than "Disconnect". Call mode
     * "3" opens VideoCallActivity and finishes this screen. Any other mode labels the button
     * "Disconnect" and sends a request; the label stays until a socket message arrives.
     */
    public final void startCall() {

        CommonClass.MakeCallClickEventInitOnly(this, appPrefs.getUserId());

        if (appPrefs.getCallAttempted() == 1) {
            if (networkChecker.isConnected()) {

                if (!binding.statusText.getText().equals("Disconnect")) {

                    if (appPrefs.getCallMode().equals("3")) {
                        startActivity(new Intent(this, VideoCallActivity.class));
                        ConnectActivity.this.finish();
                        binding.statusText.setText("Live Call");
                    } else {
                        binding.statusText.setText("Disconnect");
                        sendRoomRequest();
                    }

                } else {
                    // The label still reads "Disconnect" because a request is waiting for a socket
                    // message, so a second request is not sent.
                    Toast.makeText(ConnectActivity.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ConnectActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                showNoInternetDialog();
            }
        } else {
            // The flag is stored in preferences, so this fake first attempt happens once per
            // stored state, not once per screen.
            appPrefs.setCallAttempted(1);
            binding.statusText.setText("Disconnect");
            binding.statusText.setEnabled(false);
            // A new Handler, not the handler field; this timer still fires if the activity is
            // destroyed within the 5000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.statusText.setEnabled(true);

                    RxScheduler.runOnUi(o -> {
                        binding.statusText.setText("Live Call");
                    });

                    showNoStrangerDialog();
                }
            }, 5000);
        }


    }

    /**
     * Both buttons finish this activity, and the dialog cannot be cancelled, so its only ways out
     * are the two buttons. Any exception from the builder is caught and ignored, which leaves the
     * screen as it was.
     */
    public void showNoStrangerDialog() {
        try {
            GifDialog.DialogBuilder dialogBuilder = new GifDialog.DialogBuilder(this);
            dialogBuilder.setTitle("No Stranger Found");
            dialogBuilder.setMessage("Room can't connect due to heavy traffic!! please connect other room.");
            dialogBuilder.setPositiveButtonColor("#FF4081");
            dialogBuilder.setPositiveButtonText("Call Again");
            dialogBuilder.setNegativeButtonColor("#FFA9A7A8");
            dialogBuilder.setGifResource(R.drawable.dialog_gif6);
            dialogBuilder.setCancelable(false);


            dialogBuilder.setPositiveListener(new GifDialog.DialogListener() {
                @Override
                public void onClick() {
                    ConnectActivity.this.finish();
                }
            });


            dialogBuilder.setNegativeListener(new GifDialog.DialogListener() {
                @Override
                public void onClick() {
                    ConnectActivity.this.finish();
                }
            });
            dialogBuilder.build();
        } catch (Exception e) {

        }
    }

    /**
     * The find-user request uses the same event name that call() acts on, so that branch completes
     * when the server sends that event back with this socket's id. A room join advances the screen
     * only if such a find-user event arrives. The package is sent as a fixed literal, not read
     * from the context.
     */
    public void sendRoomRequest() {

        try {

            // callMode 1 joins the named room; any other value asks the server to find a user.
            // Both send {"en": event, "data": {from, package[, name]}}.
            if (AdsInitializer.callMode == 1) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("from", appPrefs.getUserId());
                    jsonObject.put("package", "com.dravitia.fourvideocallrandomcall");
                    jsonObject.put("name", appPrefs.getRoomName());


                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("en", "dartush_mini_app_roomjoin");
                    jsonObject2.put("data", jsonObject);

                    SocketManager.getInstance().emit(jsonObject2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("from", appPrefs.getUserId());
                    jsonObject.put("package", "com.dravitia.fourvideocallrandomcall");

                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("en", "dartush_mini_app_video_find_user");
                    jsonObject2.put("data", jsonObject);

                    SocketManager.getInstance().emit(jsonObject2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            showNoInternetDialog();
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


    }

    /**
     * Timeline from the call: avatar1, avatar9 and avatar3 start at once; avatar6, avatar2 and
     * avatar8 at 800 ms; avatar7 is shown and avatar4 starts at 1000 ms; avatar8 is shown and
     * avatar5 starts at 1200 ms. These delayed posts use new Handlers, which onDestroy does not
     * clear.
     */
    public final void startConnectAnimations() {
        binding.avatar1.startAnimation(loadAnimation(R.anim.connect_anim1));
        binding.avatar9.startAnimation(loadAnimation(R.anim.connect_anim2));
        binding.avatar3.startAnimation(loadAnimation(R.anim.connect_anim4));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.avatar7.setVisibility(View.VISIBLE);
                binding.avatar7.startAnimation(loadAnimation(R.anim.connect_anim3));
                binding.avatar4.startAnimation(loadAnimation(R.anim.connect_anim4));
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.avatar8.setVisibility(View.VISIBLE);
                binding.avatar5.startAnimation(loadAnimation(R.anim.connect_anim1));

            }
        }, 1200);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.avatar6.startAnimation(loadAnimation(R.anim.connect_anim1));
                binding.avatar2.startAnimation(loadAnimation(R.anim.connect_anim2));
            }
        }, 800);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.avatar8.startAnimation(loadAnimation(R.anim.connect_anim3));

            }
        }, 800);


    }

    /**
     * Set once in onCreate; see there for how launchCallActivity uses it as a preference key.
     */
    public String roomKey;
    /**
     * The key fields below hold preference key strings read from resources in onCreate, and
     * launchCallActivity reads the resolution, fps and bitrate values through them.
     */
    public String resolutionKey;
    public String fpsKey;
    public String maxVideoBitrateKey;
    public String maxVideoBitrateValueKey;
    public String startAudioBitrateKey;
    public String startAudioBitrateValueKey;
    /**
     * The app's default SharedPreferences, which setDefaultValues seeds in onCreate; every
     * get...Setting method reads from it.
     */
    public SharedPreferences prefs;

    /**
     * Gathers the WebRTC settings and opens CallActivity with them as extras. Each value comes
     * from this activity's intent extras when useValuesFromIntent is true, otherwise from
     * preferences, with defaults from string resources. onUserFound calls it with all flags false
     * and a run time of 0. Nothing opens when the room URL is not http or https.
     */
    public final void launchCallActivity(String name, boolean commandLineRun, boolean loopback,
                                    boolean useValuesFromIntent, int runTimeMs) {


        // With loopback on, the room id is a random number in 0 to 99,999,999, for example
        // "4821733"; otherwise it is the name passed in.
        String roomId = (loopback) ? Integer.toString(new Random().nextInt(100_000_000))
                : name;

        String roomUrl = prefs.getString(roomKey, appPrefs.getServerUrl());

        boolean videoCallEnabled = getBooleanSetting(R.string.pref_videocall_key,
                CallActivity.EXTRA_VIDEO_CALL, R.string.pref_videocall_default, useValuesFromIntent);

        boolean screencaptureEnabled = getBooleanSetting(R.string.pref_screencapture_key,
                "org.appspot.apprtc.SCREENCAPTURE", R.string.pref_screencapture_default, useValuesFromIntent);

        boolean useCamera2 = getBooleanSetting(R.string.pref_camera2_key, "org.appspot.apprtc.CAMERA2", R.string.pref_camera2_default, useValuesFromIntent);

        String videoCodec = getStringSetting(R.string.pref_videocodec_key, "org.appspot.apprtc.VIDEOCODEC", R.string.pref_videocodec_default, useValuesFromIntent);

        String audioCodec = getStringSetting(R.string.pref_audiocodec_key, "org.appspot.apprtc.AUDIOCODEC", R.string.pref_audiocodec_default, useValuesFromIntent);

        boolean hwCodec = getBooleanSetting(R.string.pref_hwcodec_key, "org.appspot.apprtc.HWCODEC", R.string.pref_hwcodec_default, useValuesFromIntent);

        boolean captureToTexture = getBooleanSetting(R.string.pref_capturetotexture_key, "org.appspot.apprtc.CAPTURETOTEXTURE", R.string.pref_capturetotexture_default, useValuesFromIntent);

        boolean flexfecEnabled = getBooleanSetting(R.string.pref_flexfec_key, "org.appspot.apprtc.FLEXFEC", R.string.pref_flexfec_default, useValuesFromIntent);

        boolean noAudioProcessing = getBooleanSetting(R.string.pref_noaudioprocessing_key, "org.appspot.apprtc.NOAUDIOPROCESSING", R.string.pref_noaudioprocessing_default, useValuesFromIntent);

        boolean aecDump = getBooleanSetting(R.string.pref_aecdump_key, "org.appspot.apprtc.AECDUMP", R.string.pref_aecdump_default, useValuesFromIntent);

        boolean saveInputAudioToFile = getBooleanSetting(R.string.pref_enable_save_input_audio_to_file_key, "org.appspot.apprtc.SAVE_INPUT_AUDIO_TO_FILE", R.string.pref_enable_save_input_audio_to_file_default, useValuesFromIntent);

        boolean useOpenSLES = getBooleanSetting(R.string.pref_opensles_key, "org.appspot.apprtc.OPENSLES", R.string.pref_opensles_default, useValuesFromIntent);

        boolean disableBuiltInAEC = getBooleanSetting(R.string.pref_disable_built_in_aec_key, "org.appspot.apprtc.DISABLE_BUILT_IN_AEC", R.string.pref_disable_built_in_aec_default, useValuesFromIntent);

        boolean disableBuiltInAGC = getBooleanSetting(R.string.pref_disable_built_in_agc_key, "org.appspot.apprtc.DISABLE_BUILT_IN_AGC", R.string.pref_disable_built_in_agc_default, useValuesFromIntent);

        boolean disableBuiltInNS = getBooleanSetting(R.string.pref_disable_built_in_ns_key, "org.appspot.apprtc.DISABLE_BUILT_IN_NS", R.string.pref_disable_built_in_ns_default, useValuesFromIntent);

        boolean disableWebRtcAGCAndHPF = getBooleanSetting(R.string.pref_disable_webrtc_agc_and_hpf_key, "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", R.string.pref_disable_webrtc_agc_and_hpf_key, useValuesFromIntent);
        int videoWidth = 0;
        int videoHeight = 0;
        if (useValuesFromIntent) {
            videoWidth = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0);
            videoHeight = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0);
        }
        // Preferences are read only when both dimensions are 0, so an intent giving just one of
        // them skips this block. The pattern splits on runs of spaces and 'x': "1280 x 720" gives
        // 1280 and 720, while a value with no separator, such as one word, leaves both at 0.
        if (videoWidth == 0 && videoHeight == 0) {
            String resolution =
                    prefs.getString(resolutionKey, getString(R.string.pref_resolution_default));
            String[] dimensions = resolution.split("[ x]+");
            if (dimensions.length == 2) {
                try {
                    videoWidth = Integer.parseInt(dimensions[0]);
                    videoHeight = Integer.parseInt(dimensions[1]);
                } catch (NumberFormatException e) {
                    videoWidth = 0;
                    videoHeight = 0;
                    // A non-numeric part sets both dimensions back to 0 and logs the stored
                    // string, so a half-parsed width is never sent.
                    Log.e("ConnectActivity", "Wrong video resolution setting: " + resolution);
                }
            }
        }

        int cameraFps = 0;
        if (useValuesFromIntent) {
            cameraFps = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0);
        }
        if (cameraFps == 0) {
            String fps = prefs.getString(fpsKey, getString(R.string.pref_fps_default));
            // The same split takes the first token: "30 fps" gives ["30", "fps"] and cameraFps 30;
            // a single-token value leaves it at 0.
            String[] fpsValues = fps.split("[ x]+");
            if (fpsValues.length == 2) {
                try {
                    cameraFps = Integer.parseInt(fpsValues[0]);
                } catch (NumberFormatException e) {
                    cameraFps = 0;
                    Log.e("ConnectActivity", "Wrong camera fps setting: " + fps);
                }
            }
        }
        // The extra name here and the one put on the CallActivity intent below are the same
        // string, so the two must change together.
        boolean captureToTextureEnabled = getBooleanSetting(R.string.pref_capturequalityslider_key, "org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", R.string.pref_capturequalityslider_default, useValuesFromIntent);
        int videoStartBitrate = 0;
        if (useValuesFromIntent) {
            videoStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", 0);
        }

        // The value preference is read only when the bitrate type differs from its default string;
        // otherwise the bitrate stays 0. This parseInt is not wrapped, so a non-numeric stored
        // value throws out of this method, and onUserFound's catch then prints it with no call
        // screen opened.
        if (videoStartBitrate == 0) {
            String bitrateTypeDefault = getString(R.string.pref_maxvideobitrate_default);
            String bitrateType = prefs.getString(maxVideoBitrateKey, bitrateTypeDefault);
            if (!bitrateType.equals(bitrateTypeDefault)) {
                String bitrateValue = prefs.getString(
                        maxVideoBitrateValueKey, getString(R.string.pref_maxvideobitratevalue_default));
                videoStartBitrate = Integer.parseInt(bitrateValue);
            }
        }

        int startAudioBitrateValue = 0;
        if (useValuesFromIntent) {
            startAudioBitrateValue = getIntent().getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0);
        }
        // Same rule as the video bitrate: the value preference is read only when the type differs
        // from its default, and parseInt is not wrapped.
        if (startAudioBitrateValue == 0) {
            String bitrateTypeDefault = getString(R.string.pref_startaudiobitrate_default);
            String bitrateType = prefs.getString(startAudioBitrateKey, bitrateTypeDefault);
            if (!bitrateType.equals(bitrateTypeDefault)) {
                String bitrateValue = prefs.getString(
                        startAudioBitrateValueKey, getString(R.string.pref_startaudiobitratevalue_default));
                startAudioBitrateValue = Integer.parseInt(bitrateValue);
            }
        }
        boolean displayHud = getBooleanSetting(R.string.pref_displayhud_key, "org.appspot.apprtc.DISPLAY_HUD", R.string.pref_displayhud_default, useValuesFromIntent);

        boolean tracing = getBooleanSetting(R.string.pref_tracing_key, "org.appspot.apprtc.TRACING", R.string.pref_tracing_default, useValuesFromIntent);

        boolean enableRtcEventLog = getBooleanSetting(R.string.pref_enable_rtceventlog_key, "org.appspot.apprtc.ENABLE_RTCEVENTLOG", R.string.pref_enable_rtceventlog_default, useValuesFromIntent);

        boolean dataChannelEnabled = getBooleanSetting(R.string.pref_enable_datachannel_key, "org.appspot.apprtc.DATA_CHANNEL_ENABLED", R.string.pref_enable_datachannel_default, useValuesFromIntent);

        boolean ordered = getBooleanSetting(R.string.pref_ordered_key, "org.appspot.apprtc.ORDERED", R.string.pref_ordered_default, useValuesFromIntent);

        boolean negotiated = getBooleanSetting(R.string.pref_negotiated_key, "org.appspot.apprtc.NEGOTIATED", R.string.pref_negotiated_default, useValuesFromIntent);

        int maxRetrMs = getIntSetting(R.string.pref_max_retransmit_time_ms_key, "org.appspot.apprtc.MAX_RETRANSMITS_MS", R.string.pref_max_retransmit_time_ms_default, useValuesFromIntent);

        int maxRetr = getIntSetting(R.string.pref_max_retransmits_key, "org.appspot.apprtc.MAX_RETRANSMITS", R.string.pref_max_retransmits_default, useValuesFromIntent);

        int id = getIntSetting(R.string.pref_data_id_key, "org.appspot.apprtc.ID", R.string.pref_data_id_default, useValuesFromIntent);

        String protocol = getStringSetting(R.string.pref_data_protocol_key, "org.appspot.apprtc.PROTOCOL", R.string.pref_data_protocol_default, useValuesFromIntent);


        // validateUrl shows its own dialog on failure, so a bad URL ends this method without an
        // intent and without any other message.
        if (validateUrl(roomUrl)) {
            Uri uri = Uri.parse(roomUrl);
            Intent intent = new Intent(this, CallActivity.class);
            intent.setData(uri);
            intent.putExtra(CallActivity.EXTRA_ROOMID, roomId);
            intent.putExtra("org.appspot.apprtc.LOOPBACK", loopback);
            intent.putExtra(CallActivity.EXTRA_VIDEO_CALL, videoCallEnabled);
            intent.putExtra("org.appspot.apprtc.SCREENCAPTURE", screencaptureEnabled);
            intent.putExtra("org.appspot.apprtc.CAMERA2", useCamera2);
            intent.putExtra("org.appspot.apprtc.VIDEO_WIDTH", videoWidth);
            intent.putExtra("org.appspot.apprtc.VIDEO_HEIGHT", videoHeight);
            intent.putExtra("org.appspot.apprtc.VIDEO_FPS", cameraFps);
            intent.putExtra("org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", captureToTextureEnabled);
            intent.putExtra("org.appspot.apprtc.VIDEO_BITRATE", videoStartBitrate);
            intent.putExtra("org.appspot.apprtc.VIDEOCODEC", videoCodec);
            intent.putExtra("org.appspot.apprtc.HWCODEC", hwCodec);
            intent.putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", captureToTexture);
            intent.putExtra("org.appspot.apprtc.FLEXFEC", flexfecEnabled);
            intent.putExtra("org.appspot.apprtc.NOAUDIOPROCESSING", noAudioProcessing);
            intent.putExtra("org.appspot.apprtc.AECDUMP", aecDump);
            intent.putExtra("org.appspot.apprtc.SAVE_INPUT_AUDIO_TO_FILE", saveInputAudioToFile);
            intent.putExtra("org.appspot.apprtc.OPENSLES", useOpenSLES);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AEC", disableBuiltInAEC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AGC", disableBuiltInAGC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_NS", disableBuiltInNS);
            intent.putExtra("org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", disableWebRtcAGCAndHPF);
            intent.putExtra("org.appspot.apprtc.AUDIO_BITRATE", startAudioBitrateValue);
            intent.putExtra("org.appspot.apprtc.AUDIOCODEC", audioCodec);
            intent.putExtra("org.appspot.apprtc.DISPLAY_HUD", displayHud);
            intent.putExtra("org.appspot.apprtc.TRACING", tracing);
            intent.putExtra("org.appspot.apprtc.ENABLE_RTCEVENTLOG", enableRtcEventLog);
            intent.putExtra("org.appspot.apprtc.CMDLINE", commandLineRun);
            intent.putExtra("org.appspot.apprtc.RUNTIME", runTimeMs);
            intent.putExtra("org.appspot.apprtc.DATA_CHANNEL_ENABLED", dataChannelEnabled);
            // The data-channel options are added only when the channel is enabled; otherwise
            // CallActivity receives just the enabled flag.
            if (dataChannelEnabled) {
                intent.putExtra("org.appspot.apprtc.ORDERED", ordered);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS_MS", maxRetrMs);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS", maxRetr);
                intent.putExtra("org.appspot.apprtc.PROTOCOL", protocol);
                intent.putExtra("org.appspot.apprtc.NEGOTIATED", negotiated);
                intent.putExtra("org.appspot.apprtc.ID", id);
            }

            // File extras are copied only when this activity's own intent carries them, so an
            // absent extra stays absent instead of turning into null or 0.
            if (useValuesFromIntent) {
                if (getIntent().hasExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA")) {
                    String videoFileAsCamera =
                            getIntent().getStringExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA");
                    intent.putExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA", videoFileAsCamera);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE")) {
                    String saveRemoteVideoToFile =
                            getIntent().getStringExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE");
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE", saveRemoteVideoToFile);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH")) {
                    int videoOutWidth =
                            getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", 0);
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", videoOutWidth);
                }
                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT")) {
                    int videoOutHeight =
                            getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", 0);
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", videoOutHeight);
                }

            }

            // Request code 1 identifies this launch to any result handling.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Boolean.valueOf is true only for "true", ignoring case; any other default string gives
     * false. From the intent, a missing extra yields that default. From preferences, the value is
     * read as a stored boolean under the resource key.
     */
    public final boolean getBooleanSetting(
            int keyid, String intent_name, int defaultid, boolean useFromIntent) {
        boolean defaultValue = Boolean.valueOf(getString(defaultid));
        if (useFromIntent) {
            return getIntent().getBooleanExtra(intent_name, defaultValue);
        } else {
            String key = getString(keyid);
            return prefs.getBoolean(key, defaultValue);
        }
    }

    /**
     * The default string is parsed without a guard, so the resource must hold a number. Preference
     * values are stored as strings and parsed; a stored "abc" logs the key and value and returns
     * the default, while from the intent a missing extra also gives the default.
     */
    public final int getIntSetting(
            int keyid, String intentName, int defaultid, boolean useFromIntent) {
        String defaultString = getString(defaultid);
        int defaultValue = Integer.parseInt(defaultString);
        if (useFromIntent) {
            return getIntent().getIntExtra(intentName, defaultValue);
        } else {
            String key = getString(keyid);
            String value = prefs.getString(key, defaultString);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.e("ConnectActivity", "Wrong setting for: " + key + ":" + value);
                return defaultValue;
            }
        }
    }

    /**
     * A missing string extra comes back as null and is replaced by the resource default; from
     * preferences, the default applies only when no value is stored under the key.
     */
    public final String getStringSetting(
            int keyid, String intentName, int defaultid, boolean useFromIntent) {
        String defaultValue = getString(defaultid);
        if (useFromIntent) {
            String value = getIntent().getStringExtra(intentName);
            if (value != null) {
                return value;
            } else {
                return defaultValue;
            }
        } else {
            String key = getString(keyid);
            return prefs.getString(key, defaultValue);
        }
    }

    public final boolean validateUrl(String url) {
        if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            return true;
        }

        new AlertDialog.Builder(this)
                .setTitle(getText(R.string.invalid_url_title))
                .setMessage(getString(R.string.invalid_url_text, url))
                .setCancelable(false)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
        return false;
    }

    /**
     * Shuffling first makes index 0 a random country, shown in avatar10 as the matched stranger;
     * avatar11 shows the user's own picture.
     */
    public final void showMatchedUser() {
        Collections.shuffle(countries);
        Glide.with(ConnectActivity.this).
                load(appPrefs.getCountryImageBaseUrl() + countries.get(0).getPhoto())
                .placeholder(R.drawable.img02)
                .error(R.drawable.img02)
                .into(binding.avatar10);
        // For Normal logins, a name ending in .jpg, .png or .webp is loaded from the profile image
        // base URL; an empty value shows login_user; any other value is parsed as a drawable
        // resource id, and a non-numeric one throws NumberFormatException, which this method does
        // not catch.
        if (appPrefs.getLoginType().equalsIgnoreCase("Normal")) {
            if (appPrefs.getProfileImage().endsWith(".jpg") || appPrefs.getProfileImage().endsWith(".png") || appPrefs.getProfileImage().endsWith(".webp")) {
                Glide.with(ConnectActivity.this).load(appPrefs.getProfileImageBaseUrl() + appPrefs.getProfileImage())
                        .error(R.drawable.ic_avatar_128)
                        .into(binding.avatar11);
            } else {
                if (appPrefs.getProfileImage().equalsIgnoreCase("")) {
                    binding.avatar11.setImageResource(R.drawable.login_user);
                } else {
                    binding.avatar11.setImageResource(Integer.parseInt(appPrefs.getProfileImage()));
                }
            }
        } else if (appPrefs.getLoginType().equalsIgnoreCase("Google") || appPrefs.getLoginType().equalsIgnoreCase("Facebook")) {

            // For Google and Facebook logins, the stored profile image is loaded as a complete URL
            // without the base URL, with login_user on error.
            Glide.with(ConnectActivity.this).load(appPrefs.getProfileImage()).error(R.drawable.login_user).into(binding.avatar11);
        } else {

            // Any other login type skips the file-extension check: an empty value shows login_user
            // and anything else is parsed as a resource id.
            if (appPrefs.getProfileImage().equalsIgnoreCase("")) {
                binding.avatar11.setImageResource(R.drawable.login_user);
            } else {
                binding.avatar11.setImageResource(Integer.parseInt(appPrefs.getProfileImage()));
            }
        }

        // Showing the container is also what makes onBackPressed ignore back presses from here on.
        binding.containerLayout.setVisibility(View.VISIBLE);
        // Clearing first restarts the heart animation from its beginning when a second match
        // arrives.
        binding.iconImage.clearAnimation();
        binding.iconImage.startAnimation(loadAnimation(R.anim.hartbitanim));
        binding.avatar10.startAnimation(loadAnimation(R.anim.slide_in_right));
        binding.avatar11.startAnimation(loadAnimation(R.anim.slide_in_left));
        // The frame stays hidden for 1000 ms while the avatars slide in, then scales in. This uses
        // a new Handler, which onDestroy does not clear.
        binding.frameLayout.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.frameLayout.startAnimation(loadAnimation(R.anim.slide_in_scale));
            }
        }, 1000);
        // Hides the call button while matched; onResume shows it again on return.
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * With startShakeLater this forms a loop until onDestroy: shake for 1000 ms, rest for 1000 ms,
     * repeat. Each method schedules the other.
     */
    public final void stopShakeLater() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.topLayout.clearAnimation();
                startShakeLater();
            }
        }, 1000);

    }

    /**
     * The rest half of the loop that stopShakeLater starts: after 1000 ms it clears any animation
     * left on topLayout so the shake restarts from the beginning, then hands control back to
     * stopShakeLater.
     */
    public final void startShakeLater() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.topLayout.clearAnimation();
                binding.topLayout.startAnimation(loadAnimation(R.anim.shake_anim));
                stopShakeLater();
            }
        }, 1000);

    }
}
