/*
 * Lets the user pick a male or female avatar, then signs the device in over the shared socket and
 * follows a chain of server replies before opening the start screen. onCreate connects the socket
 * and registers this activity as a listener; Continue sends the login event, and call() handles
 * the login, register and config replies in turn. The config reply starts VideoUrlTask, whose
 * completion calls navigateToStart. selectedIndex and selectedAvatarRes are shared by the adapter,
 * the gender tabs and navigateToStart, which saves the resource id as the profile picture.
 */
package com.dravitia.fourvideocallrandomcall.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.Exit.ExitAdStore;
import com.dravitia.fourvideocallrandomcall.Exit.MoreAppItem;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.OldDesign.StartActivity;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoListHolder;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.SelectAvatarBinding;
import com.dravitia.fourvideocallrandomcall.databinding.SingleImageBaseBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;
import com.dravitia.fourvideocallrandomcall.utils.loaderDailog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectAvatarActivity extends AppCompatActivity implements View.OnClickListener, SocketListener {
    public SelectAvatarBinding binding;
    public AppPreferences prefs;
    public loaderDailog loader;
    /**
     * Filled by the config reply and read by VideoUrlTask to build the video list; both stay unset
     * until that reply arrives.
     */
    public String videoUrl;
    public int videoCount;
    /**
     * Both avatar arrays hold five entries, so a selectedIndex taken from one list is always a
     * valid index into the other.
     */
    public int[] maleAvatarRes = {
            R.drawable.ic_avatar_127, R.drawable.ic_avatar_128, R.drawable.ic_avatar_129, R.drawable.ic_avatar_130,
            R.drawable.ic_avatar_131};
    public int[] femaleAvatarRes = {
            R.drawable.ic_avatar_132, R.drawable.ic_avatar_133, R.drawable.ic_avatar_134, R.drawable.ic_avatar_135,
            R.drawable.ic_avatar_136};

    // Selected index + selected resource (saved for next activity)
    public int selectedIndex = -1;
    public int selectedAvatarRes = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_avatar);

        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);

        NativeAdHelper.loadNativeAdHidingImage(this, binding.adContainer, binding.adPlaceholder);

        prefs = new AppPreferences(SelectAvatarActivity.this);

        initSocket();
        binding.txtMan.setOnClickListener(this);
        binding.txtWoMan.setOnClickListener(this);
        // This listener is replaced a few lines below, because setOnClickListener keeps only the
        // last one set, so Continue is handled by onContinueClicked.
        binding.btnContinue.setOnClickListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CommonClass.FirebaseLogScreenEventInitOnly(SelectAvatarActivity.this, "RegisterActivity");


        binding.btnContinue.setOnClickListener(this::onContinueClicked);
        binding.rvAvatar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts with the male set; the selection index is not reset when the gender tab changes,
        // so the highlighted position carries over to the other list, and so does the saved
        // avatar.
        binding.rvAvatar.setAdapter(new AvatarAdapter(maleAvatarRes, this));

    }

    /**
     * Runs on the UI thread after a successful login reply. registerDevice is called even if
     * building the dialog throws, so the sign-in chain keeps going without the loader.
     */
    private void showLoader(Object o){
        try {
            loader = new loaderDailog();
            loader.showDailog(this, "", false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AppController.getInstance().registerDevice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen as the current activity in AppController, which the app reads
        // outside this file.
        AppController.getInstance().currentActivity = this;

    }

    /**
     * Binds one avatar image per array entry and marks the row whose position equals the
     * activity's selectedIndex; the selection lives in the activity, not the adapter.
     */
    public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {

        public int[] avatarResIds;

        public AvatarAdapter(int[] ids, Context ctx) {
            this.avatarResIds = ids;
        }

        @NonNull
        @Override
        public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new AvatarViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_avatar_row, parent, false));

        }


        @Override
        public void onViewDetachedFromWindow(@NonNull SelectAvatarActivity.AvatarAdapter.AvatarViewHolder holder) {
            super.onViewDetachedFromWindow(holder);

            // Stops any running animation on a row as it leaves the screen, before the view can be
            // recycled.
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return avatarResIds.length;
        }

        @Override
        public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
            try {
                SingleImageBaseBinding rowBinding = holder.binding;
                rowBinding.image.setImageResource(avatarResIds[position]);
                // The selected row gets 5 px padding so the avatar_selected background shows as a
                // frame around the image; other rows get zero padding and the unselected
                // background.
                if (selectedIndex == position) {
                    rowBinding.image.setPadding(5, 5, 5, 5);
                    rowBinding.image.setBackgroundResource(R.drawable.avatar_selected);
                } else {
                    rowBinding.image.setPadding(0, 0, 0, 0);
                    rowBinding.image.setBackgroundResource(R.drawable.avatar_unselected);
                }

                // The lambda keeps the position from this bind; notifyDataSetChanged rebinds every
                // row, so the positions stay current.
                rowBinding.image.setOnClickListener(view -> onAvatarClicked(position, view));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Stores both the index and the resource id, then redraws all rows so the earlier
         * highlight is cleared and the new one drawn.
         */
        private void onAvatarClicked(int position, View view) {
            selectedIndex = position;
            selectedAvatarRes = avatarResIds[position];
            notifyDataSetChanged();
        }


        public class AvatarViewHolder extends RecyclerView.ViewHolder {
            public SingleImageBaseBinding binding;

            public AvatarViewHolder(@NonNull SingleImageBaseBinding b) {
                super(b.getRoot());
                binding = b;
            }
        }
    }

    /**
     * Does nothing but show a toast until an avatar is chosen. The button is made non-clickable so
     * the login request goes out only once per screen. The login type is forced to "Normal" before
     * sendLoginRequest, so that request always takes its Normal branch from here.
     */
    private void onContinueClicked(View view){
        if (selectedIndex != -1) {
            prefs.setAvatarSelected(true);
            binding.btnContinue.setClickable(false);
            binding.btnContinue.setFocusableInTouchMode(false);
            prefs.setLoginType("Normal");
            sendLoginRequest();
        } else {
            Toast.makeText(this, "Select Avatar", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The listener is added before connect so onSocketConnected and every reply reach this
     * activity.
     */
    public void initSocket() {
        SocketManager.getInstance().init();
        SocketManager.getInstance().addListener(SelectAvatarActivity.this);

        SocketManager.getInstance().connect();
    }


    /**
     * Called from VideoUrlTask.onPostExecute as the last step of the chain. If no loader was ever
     * created, the null access is caught and navigation still goes ahead.
     */
    public void navigateToStart() {
        try {
            if (loader.isShowing())
                loader.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finishAffinity();
        // Save the chosen avatar resource as the profile picture
        prefs.setProfilePic(String.valueOf(selectedAvatarRes));
        AdsInitializer.initialize(this);
        Intent i = new Intent(SelectAvatarActivity.this, StartActivity.class);

        startActivity(i);
    }

    @Override
    public void onSocketConnected(io.socket.client.Socket socket) {
        if (socket.connected()) {
            try {
                // socketState 0 is what lets a register reply be accepted in call().
                AppController.getInstance().socketState = 0;

            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }

    /**
     * Builds the payload according to the stored login type, wraps it as {"en": event name,
     * "data": payload} and sends it; call() dispatches replies on the same "en" key. Normal sends
     * the ANDROID_ID and phone number, Google sends the social id and email, and any other type
     * sends the social id as FB_id.
     */
    public void sendLoginRequest() {
        try {
            JSONObject data = new JSONObject();
            String uuid = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (prefs.getLoginType().equals("Normal")) {
                data.put("DeviceId", uuid);
                data.put("login_type", prefs.getLoginType());
                data.put("package", "com.dravitia.fourvideocallrandomcall");
                data.put("phone_no", prefs.getPhoneNo());
            } else if (prefs.getLoginType().equals("Google")) {
                data.put("login_type", prefs.getLoginType());
                data.put("package", "com.dravitia.fourvideocallrandomcall");
                data.put("social_unique_id", prefs.getSocialId());
                data.put("Email", prefs.getEmail());
            } else {
                data.put("login_type", prefs.getLoginType());
                data.put("package", "com.dravitia.fourvideocallrandomcall");
                data.put("FB_id", prefs.getSocialId());
            }

            JSONObject senddata = new JSONObject();
            senddata.put("en", "dartush_Mini_App_login");
            senddata.put("data", data);

            SocketManager.getInstance().send(senddata);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void call(Object... args) {
        // Every socket message is expected as a JSONObject in args[0]; an event name not listed in
        // the switch is ignored.
        JSONObject data = (JSONObject) args[0];
        Log.e("SelectAva", data.toString());
        try {
            switch (data.getString("en")) {
                case "dartush_Mini_App_login":
                    // A failed login still goes on to device registration on the UI thread, just
                    // without storing a user or showing the loader.
                    if (data.getJSONObject("data").getString("login").equalsIgnoreCase("fail")) {
                        RxScheduler.runOnUi(value -> AppController.getInstance().registerDevice());
                    } else {
                        JSONObject object = data.getJSONObject("data");
                        prefs.setUserId(object.getString("Id"));
                        prefs.setUserName(object.getString("user"));
                        prefs.setNickname(object.getString("nickname"));
                        RxScheduler.runOnUi(value -> showLoader(value));
                    }
                    break;
                case "dartush_Mini_App_register":
                    JSONObject object1 = data.getJSONObject("data");
                    // The socket id is stored from every register reply, whatever the socketState.
                    CommonClass.SocketId = object1.getString("socketid");
                    // Register data is applied only while socketState is 0, and the config reply
                    // sets it back to 0.
                    if (AppController.getInstance().socketState == 0) {
                        prefs.setLoggedIn(true);
                        prefs.setUserId(object1.getString("Id"));
                        prefs.setNickname(object1.getString("nickname"));
                        prefs.setUserName(object1.getString("user"));
                        // An empty login_type from the server leaves the type set on Continue
                        // ("Normal") in place.
                        if (!object1.getString("login_type").equals("")) {
                            prefs.setLoginType(object1.getString("login_type"));
                        }
                        prefs.setAge("23");
                        // The server picture is used only when no profile picture is stored yet.
                        if (prefs.getProfilePic().equals("")) {
                            if (!object1.getString("pp").equalsIgnoreCase("")) {
                                prefs.setProfilePic(object1.getString("pp"));
                            }
                        }


                        prefs.setPhoneNo(object1.getString("phone_no"));

                        // getJSONObject throws when purchase_data is missing; the outer catch then
                        // ends handling before sendConfigRequest, so the chain stops there.
                        JSONObject jsonObjectpurchase = object1.getJSONObject("purchase_data");

                        if (jsonObjectpurchase.length() != 0) {
                            prefs.setPurchaseCoin(jsonObjectpurchase.getInt("purchase_coin"));
                            // Any nonzero coin count counts as purchased; e.g. 0 coins sets
                            // purchased to false.
                            if (prefs.getPurchaseCoin() != 0) {
                                prefs.setPurchased(true);
                            } else {
                                prefs.setPurchased(false);
                            }
                            try {
                                JSONObject jsonObjectBrodcast = jsonObjectpurchase.getJSONObject("brodcast");
                                if (jsonObjectBrodcast.length() != 0) {
                                    String sentDate = new TimeAgo().locale(SelectAvatarActivity.this).getDate(jsonObjectBrodcast.getString("expire_date"));
                                    prefs.setBroadcastExpireDate(sentDate);

                                    Date currentDate = Calendar.getInstance().getTime();
                                    // The expiry text from TimeAgo is parsed with this pattern; if
                                    // parsing fails, the exception is caught and the broadcast
                                    // active flag keeps its earlier value.
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
                                    try {
                                        Date date = sdf.parse(sentDate);
                                        if (currentDate.compareTo(date) < 0) {
                                            prefs.setBroadcastActive(true);// expiry date is still ahead
                                        } else {
                                            prefs.setBroadcastActive(false);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    // With an empty broadcast object, a fixed expiry string is
                                    // stored and the broadcast is marked inactive.
                                    prefs.setBroadcastExpireDate("02/09/2020 12:42:50 PM");
                                    prefs.setBroadcastActive(false);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            try {
                                JSONObject jsonObjectcontak = jsonObjectpurchase.getJSONObject("contack_pack");
                                if (jsonObjectcontak.length() != 0) {
                                    prefs.setContactPackExpireAfter(jsonObjectcontak.getInt("expire_after"));
                                    // A nonzero expire_after marks the contact pack active; an
                                    // empty contact_pack object resets it to 0 and inactive.
                                    if (prefs.getContactPackExpireAfter() != 0) {
                                        prefs.setContactPackActive(true);
                                    } else {
                                        prefs.setContactPackActive(false);
                                    }
                                } else {
                                    prefs.setContactPackExpireAfter(0);
                                    prefs.setContactPackActive(false);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            prefs.setPurchaseCoin(0);
                            prefs.setPurchased(false);
                        }

                        // Must come after the setUserId call above, since the config request sends
                        // the stored user id.
                        sendConfigRequest();

                    } else {
                        RxScheduler.runOnUi(value -> {

                        });
                    }
                    break;
                case "dartush_Mini_App_config":
                    JSONObject object2 = data.getJSONObject("data");
                    // Reset before parsing, so the state returns to 0 even if the config data
                    // below fails to parse.
                    AppController.getInstance().socketState = 0;
                    try {
                        JSONObject configObject = object2.getJSONObject("config_data");
                        prefs.setS3WebUrl(configObject.getString("s3_web_url"));
                        prefs.setReceiverTopProfile(configObject.getInt("receiver_top_profile"));
                        prefs.setOneMinCoin(configObject.getInt("one_min_coin"));
                        prefs.setAppMode(configObject.getString("App_mode"));
                        prefs.setAdsDisplayClick(configObject.getString("Ads_display_click"));
                        prefs.setStartAppAds(configObject.getString("StartApp_ads"));
                        prefs.setAppVersion(configObject.getString("App_version"));
                        prefs.setForceDownload(configObject.getString("force_download"));
                        prefs.setMediaServer(configObject.getString("kureto_media_server"));
                        prefs.setGoogleRtcServerUrl(configObject.getString("GoogleRTC_server_url"));

                        JSONObject adsKeyObject = configObject.getJSONObject("Ads_Key");
                        // Nested try so a missing Native_Rectangle key does not skip the more-apps
                        // list and the video task below.
                        try {
                            prefs.setNativeRectangleId(adsKeyObject.getString("Native_Rectangle"));

                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }
                        try {

                            JSONArray additional = configObject.getJSONArray("MoreApps");

                            // The list is replaced on each config reply, so entries never pile up
                            // across replies; an empty MoreApps array leaves it empty.
                            ExitAdStore.ads = new ArrayList<>();
                            if (additional.length() != 0) {
                                for (int i = 0; i < additional.length(); i++) {
                                    JSONObject object = additional.getJSONObject(i);
                                    MoreAppItem moreAppAdItems = new MoreAppItem();
                                    moreAppAdItems.setAppName(object.getString("App_Name"));
                                    moreAppAdItems.setIcon(object.getString("Icon"));
                                    moreAppAdItems.setPrimaryIcon(object.getString("Primary_Icon"));
                                    moreAppAdItems.setPackageName(object.getString("Package"));
                                    ExitAdStore.ads.add(moreAppAdItems);
                                }
                            }
                            // video_cnt arrives as a string; if it is missing or not a number, the
                            // catch skips the video task, and navigateToStart is never reached.
                            videoUrl = configObject.getString("video_url");
                            videoCount = Integer.parseInt(configObject.getString("video_cnt"));

                            new VideoUrlTask().execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Sent only from the register handler; its reply is handled by the config case in call().
     */
    public void sendConfigRequest() {
        try {
            JSONObject data = new JSONObject();
            data.put("package", "com.dravitia.fourvideocallrandomcall");
            data.put("Id", prefs.getUserId());
            data.put("app_name", getString(R.string.app_name));
            JSONObject senddata = new JSONObject();
            senddata.put("en", "dartush_Mini_App_config");
            senddata.put("data", data);
            SocketManager.getInstance().send(senddata);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public void removeSocketListener() {
        SocketManager.getInstance().removeListener(SelectAvatarActivity.this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes this activity from the socket manager so replies stop reaching it once it is
        // gone.
        removeSocketListener();
    }


    @Override
    public void onClick(View v) {
        // Switching tabs installs a fresh adapter on the same selectedIndex, so the highlight
        // stays at that position. E.g. male index 2 (ic_avatar_129) becomes female index 2
        // (ic_avatar_134), and selectedAvatarRes is updated to match.
        switch (v.getId()) {
            case R.id.txtMan:
                binding.txtMan.setBackgroundResource(R.drawable.img_com_border);
                binding.txtMan.setTextColor(Color.WHITE);
                binding.txtWoMan.setBackgroundResource(R.drawable.img_com_border_dis);
                binding.txtWoMan.setTextColor(Color.parseColor("#C9C9C9"));
                binding.rvAvatar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.rvAvatar.setAdapter(new SelectAvatarActivity.AvatarAdapter(maleAvatarRes, this));
                if (selectedIndex != -1) selectedAvatarRes = maleAvatarRes[selectedIndex];
                break;
            case R.id.txtWoMan:
                binding.txtMan.setBackgroundResource(R.drawable.img_com_border_dis);
                binding.txtMan.setTextColor(Color.parseColor("#C9C9C9"));
                binding.txtWoMan.setBackgroundResource(R.drawable.img_com_border);
                binding.txtWoMan.setTextColor(Color.WHITE);
                binding.rvAvatar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.rvAvatar.setAdapter(new SelectAvatarActivity.AvatarAdapter(femaleAvatarRes, this));
                if (selectedIndex != -1) selectedAvatarRes = femaleAvatarRes[selectedIndex];
                break;
        }
    }

    /**
     * Builds the video URL list off the UI thread from videoUrl and videoCount, then hands control
     * back to navigateToStart.
     */
    public class VideoUrlTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            for (int i = 1; i <= videoCount; i++) {
                // Numbers 1 to 9 get a leading zero, so i=3 adds videoUrl + "03/03.mp4", while
                // i=12 adds videoUrl + "12/12.mp4". A videoCount of 0 leaves the list empty.
                if (i <= 9) {
                    String text = "0" + i;
                    VideoListHolder.videoUrls.add(videoUrl + text + "/" + text + ".mp4");
                } else {
                    VideoListHolder.videoUrls.add(videoUrl + i + "/" + i + ".mp4");
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            navigateToStart();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The list is replaced on the UI thread before doInBackground starts, so each run
            // begins from an empty list.
            VideoListHolder.videoUrls = new ArrayList<>();
        }
    }
}
