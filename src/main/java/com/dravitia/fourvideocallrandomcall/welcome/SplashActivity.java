/*
 * Runs the launch screen. It plays the logo animation and, when a network is present, derives an
 * app key through native methods and CryptoHelper. It then fetches a socket server address over
 * HTTP and connects a socket. Socket events drive the rest in order: a logged-out user goes to
 * avatar selection, while a logged-in one is registered, the profile is stored, config is
 * requested, a video URL list is built, and a login request decides between avatar selection and
 * StartActivity. A 10-second timer started with the socket is a fallback into the same login step.
 * The shared AppController.socketState (0 while registering, 1 once login is sent) and launchCount
 * let each step go on only once.
 */
package com.dravitia.fourvideocallrandomcall.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CryptoHelper;
import com.dravitia.fourvideocallrandomcall.Exit.ExitAdStore;
import com.dravitia.fourvideocallrandomcall.Exit.sdkData.MoreAppDownloadService;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.CommonPlace.NetworkChecker;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.OldDesign.StartActivity;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoListHolder;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.api.CatDataModelService;
import com.dravitia.fourvideocallrandomcall.databinding.ActivitySplashBinding;
import com.dravitia.fourvideocallrandomcall.noInternet.dialog.NoInternetDialog;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.socket.client.Socket;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives socket events as a SocketListener; it is added in initSocket and removed on pause, stop
 * and destroy.
 */
public class SplashActivity extends AppCompatActivity implements SocketListener {

    public String tag = SplashActivity.class.getSimpleName();
    public ActivitySplashBinding binding;
    /**
     * Set true once requestServerInfo runs; AuthTask.onPostExecute checks it, so that path sends
     * the server info request at most once.
     */
    public boolean navigated = false;

    public NetworkChecker networkChecker;
    public RequestQueue requestQueue;
    public JsonObjectRequest volleyRequest;



    /**
     * Created in onCreate and also published as AppController.userPrefs; every value taken from
     * the socket and HTTP replies is stored through it.
     */
    public AppPreferences prefs;

    /**
     * JSON body of the server info POST, built in requestServerInfo and read by the request's
     * getBody; it stays null if building the JSON fails, which gives an empty body.
     */
    public String requestBody;

    /**
     * These native methods live in the library loaded by the static block below; AuthTask feeds
     * their results to CryptoHelper without interpreting them here.
     */
    public native String DescMode(String encrpytedString);

    public native int[] returnfibo(int k, String packageName, int decCode);

    public native String request();

    public native String privateKey();

    public native int[] returnUser(int incValue, int decValue);

    public native int[] returnData(int incValue, int decValue);

    public native int IncValue();

    public native int decCode();

    public native int MultiValue();

    public native int PlusValue();


    /**
     * Fallback timer; it is null until startTimer runs, which is why cancelTimer catches
     * exceptions.
     */
    public CountDownTimer splashTimer;
    /**
     * Starts at 0; proceedAfterSplash needs 0 and raises it to 1, and openStartActivity needs
     * exactly 1 and raises it to 2, so a late timer or repeated reply cannot navigate twice.
     * openAvatarSelection raises it too, so a later proceedAfterSplash does nothing.
     */
    public int launchCount = 0;


    static {
        // Runs when the class is initialised, so the library is loaded before any native method
        // above can be called.
        System.loadLibrary("conference-video");
    }


    /**
     * The argument is ignored, which lets this serve as the RxScheduler callback; the catch covers
     * a null timer, as when the activity closes before startTimer has run.
     */
    private void cancelTimer(Object v) {
        try {
            splashTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Animation loadAnimation(int id) {
        return AnimationUtils.loadAnimation(getApplicationContext(), id);
    }


    /**
     * The listener is added before connect, so onSocketConnected and call receive the first events
     * of this connection.
     */
    public void initSocket() {
        SocketManager.getInstance().init();
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Reached from the timer's onFinish and from VideoUrlTask; only the first call passes the
     * launchCount check. After 2 s it makes sure the directory exists on external storage and then
     * sends the login request, whose reply is handled in call. message is only logged.
     */
    public void proceedAfterSplash(String message) {
        if (launchCount == 0) {
            launchCount++;
            Log.e(tag, message);
            AdsInitializer.loadAd(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    File file;
                    final String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call";
                    file = new File(dir);

                    if (!file.exists())
                        file.mkdirs();
                    emitLoginRequest();
                }

            }, 2000);
        }

    }

    @Override
    public void call(Object... args) {
        // args[0] must be a JSONObject with an en event name; this cast sits before the try, while
        // JSON errors inside are caught and drop the event. Event names not listed in the switch
        // are ignored.
        JSONObject data = (JSONObject) args[0];
        Log.e(tag,""+data);
        try {
            JSONObject object;
            switch (data.getString("en")) {

                // Stores the user profile only while socketState is 0, which is set just before
                // AppController.registerDevice in onSocketConnected. Otherwise only the socket id is kept.
                case "dartush_Mini_App_register": {
                    data = data.getJSONObject("data");
                    CommonClass.SocketId=data.getString("socketid");

                    if (AppController.getInstance().socketState == 0) {
                        prefs.setLoggedIn(true);
                        prefs.setUserId(data.getString("Id"));
                        prefs.setNickname(data.getString("nickname"));
                        prefs.setUserName(data.getString("user"));
                        prefs.setLoginType(data.getString("login_type"));
                        prefs.setPhoneNumber(data.getString("phone_no"));
                        prefs.setAge("23");
                        if (!data.getString("pp").equalsIgnoreCase(""))
                            prefs.setProfilePicture(data.getString("pp"));
                        // purchase_data must be present once the profile is stored: an empty
                        // object resets coins and purchased, and a missing one throws to the outer
                        // catch, so the config request is never sent.
                        object = data.getJSONObject("purchase_data");

                        if (object.length() != 0) {
                            prefs.setCoins(object.getInt("purchase_coin"));
                            // Purchased simply means a non-zero coin count, e.g. 50 coins sets it
                            // true and 0 sets it false.
                            if (prefs.getCoins() != 0)
                                prefs.setPurchased(true);
                            else
                                prefs.setPurchased(false);

                            JSONObject itemObject;
                            try {
                                // The brodcast and contack_pack blocks each have their own catch,
                                // so a bad or missing one leaves the other's values and the config
                                // request unaffected.
                                itemObject = object.getJSONObject("brodcast");
                                if (itemObject.length() != 0) {
                                    TimeAgo timeAgo = new TimeAgo().locale(SplashActivity.this);
                                    // expiredTime is parsed further down with the pattern
                                    // dd-MM-yyyy HH:mm:ss a; if that parse fails, the broadcast
                                    // active flag keeps its previous value.
                                    String expiredTime = timeAgo.getDate(itemObject.getString("expire_date"));


                                   // Both the expiry and today are reduced to dd/MM/yyyy before
                                   // counting, so days left counts calendar days, not hours; an
                                   // expiry later today gives 0.
                                   String tt=formatExpireDate(itemObject.getString("expire_date"));
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                    String currentDateandTime = sdf.format(new Date());

                                    int getBwDays = daysBetween(currentDateandTime,tt);
                                    prefs.setBroadcastDaysLeft(getBwDays);

                                    prefs.setBroadcastExpireDate(expiredTime);





                                    // A present broadcast replaces the coin count set from
                                    // purchase_coin with brodcast_call_time.
                                    prefs.setCoins(itemObject.getInt("brodcast_call_time"));

                                    Date d = Calendar.getInstance().getTime();
                                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
                                    try {
                                        Date date1 = d;
                                        Date date2 = format.parse(expiredTime);

                                        // Active only while the current time is before the expiry;
                                        // at or after it the flag is false.
                                        if (date1.compareTo(date2) < 0)
                                            prefs.setBroadcastActive(true);
                                        else
                                            prefs.setBroadcastActive(false);
                                    } catch (Exception et) {
                                        et.printStackTrace();
                                    }
                                } else {
                                    // An empty brodcast object stores a fixed expiry text and
                                    // marks the broadcast inactive.
                                    prefs.setBroadcastExpireDate("02/09/2020 12:42:50 PM");
                                    prefs.setBroadcastActive(false);
                                }

                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }

                            try {
                                itemObject = object.getJSONObject("contack_pack");
                                if (itemObject.length() != 0) {
                                    // A non-zero expire_after marks the contact pack active; 0, or
                                    // an empty contack_pack object, marks it inactive.
                                    prefs.setContactPackExpireAfter(itemObject.getInt("expire_after"));
                                    if (prefs.getContactPackExpireAfter() != 0)
                                        prefs.setContactPackActive(true);
                                    else
                                        prefs.setContactPackActive(false);
                                } else {
                                    prefs.setContactPackExpireAfter(0);
                                    prefs.setContactPackActive(false);
                                }
                            } catch (Exception e2222) {
                                e2222.printStackTrace();
                            }
                        } else {
                            prefs.setCoins(0);
                            prefs.setPurchased(false);
                        }
                        // Config is requested only after the profile is stored, so its Id field
                        // carries the user id just saved.
                        emitConfigRequest();
                    }

                    break;
                }
                case "dartush_Mini_App_config": {
                    try {
                        JSONObject dataDetails = data.getJSONObject("data");
                        JSONObject config, ads;

                        // Resetting socketState to 0 here lets VideoUrlTask's onPostExecute go on
                        // to proceedAfterSplash.
                        AppController.getInstance().socketState = 0;

                        // Any missing key in config_data skips every later setter, including the
                        // video list build and the timer's cancel. In that case only the timer
                        // fallback moves the screen on.
                        try {
                            config = dataDetails.getJSONObject("config_data");

                            prefs.setS3WebUrl(config.getString("s3_web_url"));
                            prefs.setReceiverTopProfile(config.getInt("receiver_top_profile"));
                            prefs.setOneMinCoin(config.getInt("one_min_coin"));
                            prefs.setAppMode(config.getString("App_mode"));
                            prefs.setAdsDisplayClick(config.getString("Ads_display_click"));
                            prefs.setStartAppAds(config.getString("StartApp_ads"));
                            prefs.setAppVersion(config.getString("App_version"));
                            prefs.setForceDownload(config.getString("force_download"));
                            prefs.setMediaServer(config.getString("kureto_media_server"));
                            prefs.setRtcServerUrl(config.getString("GoogleRTC_server_url"));
                            // Ads_Key must exist, because a missing one aborts the rest, while a
                            // missing Native_Rectangle inside it is only logged.
                            ads = config.getJSONObject("Ads_Key");

                            try {
                                prefs.setNativeRectangleId(ads.getString("Native_Rectangle"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Only the presence of MoreApps is checked; the array is not kept, and
                            // ExitAdStore.ads is reset to an empty list.
                            config.getJSONArray("MoreApps");
                            ExitAdStore.ads = new ArrayList<>();
                            videoBaseUrl = config.getString("video_url");
                            // video_cnt arrives as a string; a non-numeric value throws here and
                            // skips the task and the timer cancel, just like a missing key.
                            videoCount = Integer.parseInt(config.getString("video_cnt"));

                            // VideoUrlTask reads videoBaseUrl and videoCount, so both must be set
                            // before execute.
                            new VideoUrlTask().execute();

                            // The cancel is posted to the UI thread; after it, VideoUrlTask is
                            // what calls proceedAfterSplash.
                            RxScheduler.runOnUi(value -> {
                                cancelTimer(value);
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

                case "dartush_Mini_App_login":
                    data = data.getJSONObject("data");
                    // The value is compared ignoring case; anything other than fail leads to
                    // StartActivity, while fail opens avatar selection directly, without the
                    // launchCount check.
                    if (data.getString("login").equalsIgnoreCase("fail")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                startActivity(new Intent(SplashActivity.this, SelectAvatarActivity.class));
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openStartActivity();

                            }
                        });
                    }
                    break;
            }
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    public void openStartActivity() {
        // Needs launchCount exactly 1, meaning proceedAfterSplash has run and nothing has
        // navigated since; raising it to 2 makes repeated login replies do nothing. Another ad
        // load starts before StartActivity opens.
        if (launchCount == 1) {
            launchCount++;
            finish();
            AdsInitializer.loadAd(SplashActivity.this);
            startActivity(new Intent(SplashActivity.this, StartActivity.class));
        }


    }

    /**
     * Has no launchCount check; it raises the count so a later proceedAfterSplash is ignored, and
     * cancels the timer so the fallback cannot send a login afterwards.
     */
    public void openAvatarSelection() {
        launchCount++;

        try {
            splashTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();

        startActivity(new Intent(SplashActivity.this, SelectAvatarActivity.class));
    }


    /**
     * Starts the 10 s fallback, ticking every second only to log, before connecting, so the screen
     * moves on even when no socket reply arrives. onFinish forces app mode "0" and calls
     * proceedAfterSplash, which does nothing if VideoUrlTask got there first.
     */
    public void startTimer() {
        splashTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(tag, "TYAG");
            }

            @Override
            public void onFinish() {
                prefs.setAppMode("0");
                proceedAfterSplash("11111111111111111111111111111111111");
            }
        }.start();
        initSocket();
    }

    /**
     * Called when the gradient animation ends; the text animates in 1.5 s later and the loader
     * appears 3.5 s later, both counted from that moment.
     */
    public void showDelayedViews() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashText.setVisibility(View.VISIBLE);
                binding.splashText.startAnimation(loadAnimation(R.anim.splash_kuku_text));
            }
        }, 1500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashLoader.setVisibility(View.VISIBLE);
            }
        }, 3500);
    }

    /**
     * Sends package, the stored user id and the app name as a dartush_Mini_App_config event; the
     * reply is handled by the matching case in call.
     */
    public void emitConfigRequest() {
        try {
            JSONObject object = new JSONObject(), object1;

            object.put("package", "com.dravitia.fourvideocallrandomcall");

            object.put("Id", prefs.getUserId());
            object.put("app_name", getString(R.string.app_name));

            object1 = new JSONObject();

            object1.put("en", "dartush_Mini_App_config");
            object1.put("data", object);
            SocketManager.getInstance().emit(object1);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void emitLoginRequest() {
        try {
            // socketState becomes 1 before emitting, so later register replies keep only the
            // socket id and VideoUrlTask no longer calls proceedAfterSplash.
            AppController.getInstance().socketState = 1;
            JSONObject object = new JSONObject();
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            // Fields depend on the stored login type: Normal sends device id and phone number,
            // Google sends the social id and email, and any other type sends the social id as
            // FB_id.
            if (prefs.getLoginType().equals("Normal")) {
                object.put("DeviceId", android_id);

                object.put("login_type", prefs.getLoginType());
                object.put("package", "com.dravitia.fourvideocallrandomcall");
                object.put("phone_no", prefs.getPhoneNumber());
            } else if (prefs.getLoginType().equals("Google")) {
                object.put("login_type", prefs.getLoginType());
                object.put("package", "com.dravitia.fourvideocallrandomcall");
                object.put("social_unique_id", prefs.getSocialId());
                object.put("Email", prefs.getEmail());
            } else {
                object.put("login_type", prefs.getLoginType());
                object.put("package", "com.dravitia.fourvideocallrandomcall");
                object.put("FB_id", prefs.getSocialId());
            }

            JSONObject object1 = new JSONObject();
            object1.put("en", "dartush_Mini_App_login");
            object1.put("data", object);


            SocketManager.getInstance().emit(object1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text and loader are hidden first so showDelayedViews can reveal them; the logo scale starts
     * 800 ms in, independently of the gradient.
     */
    public void playSplashAnimation() {
        Animation animaton = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splash_grad);
        binding.splashGradient.startAnimation(animaton);
        animaton.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.splashGradient.setVisibility(View.GONE);
                showDelayedViews();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.splashText.setVisibility(View.INVISIBLE);
        binding.splashLoader.setVisibility(View.GONE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashLogo.startAnimation(loadAnimation(R.anim.splash_scale));
            }
        }, 800);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs is created below, before AuthTask runs, because its onPostExecute and every socket
        // handler read it.
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);


        playSplashAnimation();

        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();


        requestQueue = Volley.newRequestQueue(this);
        networkChecker = new NetworkChecker(this);


        prefs = new AppPreferences(this);
        AppController.getInstance().userPrefs = prefs;

        startService(new Intent(this, MoreAppDownloadService.class));

        ExitAdStore.ads = new ArrayList<>();

        AdsInitializer.initialize(this);

        try {
            // A failure here is only logged, and the stored width is left unchanged.
            AppController.getInstance().screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Set before the no-network branch, which passes currentActivity to NoInternetDialog.
        AppController.getInstance().currentActivity = this;

        // Without a network only the dialog is shown; AuthTask, the timer and the socket are
        // started from nowhere else in this class, so the splash stays put.
        if (networkChecker.isConnected()) {
            new AuthTask().execute();
            AdsInitializer.loadAd(SplashActivity.this);
        } else {

            try {
                new NoInternetDialog(AppController.getInstance().currentActivity).create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeSocketListener();
        // The fallback timer would otherwise go on to load ads and log in for a closed screen.
        cancelTimer(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once paused, the activity stops receiving socket events, and nothing in this class adds
        // the listener back on resume.
        removeSocketListener();
    }

    public void removeSocketListener() {
        SocketManager.getInstance().removeListener(this);
    }

    public static void requestServerInfoFrom(SplashActivity activity, String url) {
        activity.requestServerInfo(url);
    }

    /**
     * Marks navigated, then POSTs the package name as JSON to url; both the success and the error
     * path call startTimer, which in turn connects the socket.
     */
    public final void requestServerInfo(String url) {
navigated=true;

        try {
            JSONObject object = new JSONObject();
            object.put("package", "com.dravitia.fourvideocallrandomcall");
            requestBody = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Uri.Builder buildUpon = Uri.parse(url).buildUpon();
        // The body is the JSON built above, containing only the package name.
        volleyRequest = new JsonObjectRequest(Request.Method.POST, buildUpon.toString(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The socket address is stored as URL and PORT joined by a colon, e.g. host h
                    // with port 3000 gives h:3000; a missing key throws before startTimer, so the
                    // timer and socket are not started.
                    prefs.setSocketServer(response.getString("URL") + ":" + response.getString("PORT"));
                    startTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors also start the timer, so the socket is still initialised and the fallback
                // still fires without a fresh server address.
                startTimer();

                error.printStackTrace();
                NetworkResponse networkResponse = error.networkResponse;
                if ((error instanceof ServerError) && (networkResponse != null)) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        new JSONObject(res);
                        Log.e("", "");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }


                if (error instanceof NetworkError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof TimeoutError) {
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ParseError) {
                } else if (error instanceof NoConnectionError) {
                }
            }
        }) {
            @Override
            public byte[] getBody() {
                byte[] body = null;
                try {
                    String str = requestBody;
                    if (str != null) {
                        return str.getBytes("utf-8");
                    }
                } catch (Exception e) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{requestBody, "utf-8"});
                }

                return body;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // 30 s timeout, zero retries, backoff multiplier 1, so a slow server leads to one error
        // callback after 30 s.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        volleyRequest.setTag("MY_TAG");
        requestQueue.add(volleyRequest);
    }

    /**
     * Turns a timestamp in the form yyyy-MM-ddTHH:mm:ss.SSSZ into dd/MM/yyyy; the Z is matched as
     * a literal, so the time is read in the device's default zone. On a parse failure it returns
     * null.
     */
    public String formatExpireDate(String tm) {
        String time = null;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date = format1.parse(tm);
            time = format2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;

    }


    /**
     * Both strings must be dd/MM/yyyy; an unparseable one stays null and setTime then throws,
     * which the caller's broadcast catch absorbs.
     */
    public int daysBetween(String startDate, String endDate) {
        //Dates to compare
        String CurrentDate = startDate;
        String FinalDate = endDate;

        Date date1 = null;
        Date date2 = null;

        SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy");

//Setting dates
        try {
            date1 = dates.parse(CurrentDate);
            date2 = dates.parse(FinalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(date1);
        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(date2);

        // The millisecond difference is divided by 86,400,000 and truncated toward zero, e.g.
        // dates three days apart give 259,200,000 / 86,400,000 = 3; an end date before the start
        // gives a negative count.
        int diffDay = (int) ((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / (1000f * 60 * 60 * 24));

        return diffDay;
    }


    @Override
    public void onSocketConnected(Socket socket) {
        // Acts only when the socket is connected. A user who is not logged in goes to avatar
        // selection, and one who is logged in re-registers with socketState 0.
        if (socket.connected()) {
            Log.e("TAG", socket.id());
            Log.e("TAG", "" + prefs.isLoggedIn());
            if (!prefs.isLoggedIn())
                openAvatarSelection();
            else {
                AppController.getInstance().socketState = 0;
                AppController.getInstance().registerDevice();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed again here, as on pause and destroy, so no socket event reaches a stopped
        // activity.
        removeSocketListener();
    }

    /**
     * Runs once from onCreate when connected: onPreExecute gathers native values on the UI thread,
     * doInBackground runs the CryptoHelper steps, and onPostExecute stores the derived key and
     * starts the server info request.
     */
    public class AuthTask extends AsyncTask<Void, Integer, String> {

        /**
         * Keys are Arrays.toString of native int arrays, e.g. {1, 2} becomes "[1, 2]"; the encMI
         * fields start empty so onPostExecute can detect a failed step by length 0.
         */
        public String fiboKey = "", userKey, dataKey;
        public int inc, declen;
        public int multVal, plusVal, inc2, declen2;
        public String encMI_1 = "", encMI_5 = "", encMI_6 = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            inc = IncValue();
            declen = decCode();
            int[] flag = returnfibo(inc, "com.dravitia.fourvideocallrandomcall", declen);


            // IncValue and decCode are read a second time; this pair feeds the user and data
            // arrays and the secondary CryptoHelper steps, while the first pair feeds the fibo
            // array and the primary ones.
            inc2 = IncValue();
            declen2 = decCode();

            multVal = MultiValue();
            plusVal = PlusValue();


            int[] userdata = returnUser(inc2, declen2);
            int[] datadata = returnData(inc2, declen2);

            fiboKey = Arrays.toString(flag);
            userKey = Arrays.toString(userdata);
            dataKey = Arrays.toString(datadata);


        }

        @Override
        public String doInBackground(Void... strings) {
            try {
                // Each CryptoHelper step sits in its own try, so a failure leaves its field empty
                // and the following steps still run.
                encMI_1 = CryptoHelper.encryptPrimary(fiboKey, "authentication" + multVal, DescMode("com.dravitia.fourvideocallrandomcall"), getApplicationContext(), inc, declen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                encMI_5 = CryptoHelper.encryptSecondary(userKey, "authentication" + plusVal, DescMode("com.dravitia.fourvideocallrandomcall"), getApplicationContext(), inc2, declen2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                encMI_6 = CryptoHelper.encryptSecondary(dataKey, "authentication" + plusVal, DescMode("com.dravitia.fourvideocallrandomcall"), getApplicationContext(), inc2, declen2);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                CryptoHelper.preparePrimary(fiboKey, "authentication" + DescMode("com.dravitia.fourvideocallrandomcall"), getApplicationContext(), inc, declen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                CryptoHelper.prepareSecondary(userKey, "authentication", DescMode("com.dravitia.fourvideocallrandomcall") + inc2 + declen2, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // The key is derived only when both the primary result and the first secondary result
            // are non-empty; otherwise no app key is stored on this run. The stored value has
            // encMI_6 appended, which may itself be empty.
            if (encMI_5.length() != 0 && encMI_1.length() != 0) {
                try {
                    String dropD = CryptoHelper.decrypt(encMI_1, privateKey());
                    String appKey = CryptoHelper.mergeKeys(dropD, encMI_5, request());

                    String clean = CryptoHelper.cleanKey(appKey);
                    String origAp = CryptoHelper.applyKey(clean, encMI_5, request());
                    String encFi = CryptoHelper.cleanKey(origAp);
                    String d3D = CryptoHelper.decrypt(encFi, privateKey());

                    prefs.setAppKey(d3D + encMI_6);

                } catch (Exception ey) {
                    ey.printStackTrace();
                }
            }


            // The category data service is started on each launch until the preference reports the
            // data as loaded.
            if (!prefs.isCategoryDataLoaded())
                startService(new Intent(SplashActivity.this, CatDataModelService.class));


            // The token is fetched asynchronously, so it may be stored after this screen has
            // already moved on.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    // The token is stored only when the task succeeded. Otherwise the listener
                    // returns without storing anything.
                    if (!task.isSuccessful()) {
                        return;
                    } else {
                        prefs.setFcmToken(task.getResult().getToken());
                    }
                }
            });

            // Skips the request if requestServerInfo was already called, for example through the
            // static wrapper.
            if (!navigated)
                requestServerInfoFrom(SplashActivity.this, prefs.getServerInfoUrl());


        }


    }


    /**
     * Written by the config handler and read by VideoUrlTask; they have no meaning before a config
     * reply arrives.
     */
    public String videoBaseUrl;
    public int videoCount;

    /**
     * Rebuilds VideoListHolder.videoUrls from videoBaseUrl and videoCount, replacing the list in
     * onPreExecute before the loop fills it, then moves on to proceedAfterSplash when registration
     * is still the current socket state.
     */
    public class VideoUrlTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            VideoListHolder.videoUrls = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Numbers 1 to 9 are zero-padded to two digits and larger ones are used as is, e.g. i
            // = 3 adds base + 03/03.mp4 and i = 11 adds base + 11/11.mp4; a count of 0 leaves the
            // list empty.
            for (int i = 1; i <= videoCount; i++) {

                if (i <= 9) {
                    String text = "0" + i;
                    VideoListHolder.videoUrls.add(videoBaseUrl + text + "/" + text + ".mp4");
                    Log.e("TAG", videoBaseUrl + text + "/" + text + ".mp4");
                } else {
                    VideoListHolder.videoUrls.add(videoBaseUrl + i + "/" + i + ".mp4");
                    Log.e("TAG", videoBaseUrl + i + "/" + i + ".mp4");
                }

            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.e("size", "" + VideoListHolder.videoUrls.size());


            // socketState is 0 only if no login has been sent since the config reply, so this path
            // calls proceedAfterSplash just before the first login; launchCount still blocks a
            // second call.
            if (AppController.getInstance().socketState == 0) {
                proceedAfterSplash("11111111111111111111111111111111111");
            }
        }
    }


}
