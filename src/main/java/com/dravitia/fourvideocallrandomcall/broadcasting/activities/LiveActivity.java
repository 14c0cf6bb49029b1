/*
 * Runs the viewer side of a live video broadcast: remote video, a chat feed, a gift panel, coin
 * pack purchases and a watch timer tied to the balance. Requests go out as JSON {en, data}
 * messages through SocketManager. Replies come back through call(), which maps the en string to a
 * code and hands most handlers to RxScheduler.runOnUi. Static fields (binding, prefs, socket,
 * currentActivity and the payment details) let the static gift classes and payment callbacks reach
 * shared state. Leaving is a round trip: stopCallTimer sends a leave message, and the server's
 * leave reply picks the next screen.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.activities;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.activity.CoinHistoryItem;
import com.dravitia.fourvideocallrandomcall.activity.ModelClass.GiftItem;
import com.dravitia.fourvideocallrandomcall.activity.ModelClass.GiftPack;
import com.dravitia.fourvideocallrandomcall.activity.ModelClass.GiftPackResponse;
import com.dravitia.fourvideocallrandomcall.activity.TempActivity;
import com.dravitia.fourvideocallrandomcall.broadcasting.ChatMessage;
import com.dravitia.fourvideocallrandomcall.broadcasting.VideoProfiles;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.BaseStreamStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.LocalCallStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.RemoteStreamStats;
import com.dravitia.fourvideocallrandomcall.databinding.ChatMessageBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.DialogProfileBinding;
import com.dravitia.fourvideocallrandomcall.databinding.GiftListBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.LiveRoomBinding;
import com.dravitia.fourvideocallrandomcall.databinding.PackItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomItemBaseBinding;
import com.dravitia.fourvideocallrandomcall.newModule.BroadcastDisconnectActivity;
import com.dravitia.fourvideocallrandomcall.newModule.NewDatingActivity;
import com.dravitia.fourvideocallrandomcall.newModule.ProfileDetailActivity;
import com.dravitia.fourvideocallrandomcall.noInternet.dialog.NoInternetDialog;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;
import com.google.android.material.tabs.TabLayout;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import me.relex.circleindicator.CircleIndicator3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveActivity extends BroadcastChannelActivity implements SocketListener {

    /**
     * Broadcast state flag: "0" while watching, set to "1" by onBroadcastStopRequested when the
     * server stops the broadcast. The leave reply in call() reads it to choose the disconnect
     * summary over the dating screen.
     */
    public String callState = "0";
    /**
     * Holds "makecall" from the moment the call button sends a direct call request until call()
     * clears it on a direct-call reply, a reject or a stop. While it is set, a broadcast stop is
     * handled as the end of that call rather than the end of the broadcast.
     */
    public String callAction = "";
    public VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    /**
     * Static so the static nested gift classes and static helpers such as playGiftAnimation can
     * reach the views. It is reassigned on every onCreate, so those helpers act on the most
     * recently created instance.
     */
    public static LiveRoomBinding binding;
    /**
     * Snapshots read from prefs in onResume and compared by the call button. A balance change made
     * by a server reply after onResume is not seen by that check until the next resume.
     */
    public int userCoins;
    public int requiredCoins;
    public String action;
    /**
     * Backing list of the chat feed, shared with ChatAdapter. Entries are only ever appended, and
     * scrollChatToEnd uses its size as the scroll target.
     */
    public ArrayList<ChatMessage> chatMessages;
    public ChatAdapter chatAdapter;
    public QuickMessageAdapter quickMessageAdapter;
    public LinearLayoutManager chatLayoutManager;
    /**
     * Static handle used where no instance is at hand: the PayU callbacks show their toasts on it,
     * and the navigate methods finish it. Assigned in onCreate.
     */
    public static androidx.appcompat.app.AppCompatActivity currentActivity;
    /**
     * Set by onSocketConnected. Each send helper checks that it is non-null and connected before
     * sending, although the message itself goes through SocketManager.getInstance(). While it is
     * null or disconnected, sends are skipped without any notice to the user.
     */
    public static io.socket.client.Socket socket;
    /**
     * Created in onCreate before initViews reads it, and created again in every onResume. Static
     * so the nested static adapters and the payment code can read the balance, ids and base URLs.
     */
    public static AppPreferences prefs;
    public final List<Fragment> fragments = new ArrayList<>();
    public Fragment currentFragment;
    /**
     * Pack ids collected from every gift list reply, in server order. GiftPagerAdapter.getItem
     * logs the entry at the requested position.
     */
    public final List<String> giftPackIds = new ArrayList<>();
    /**
     * Id of the last gift tapped with enough balance. sendGiftChatMessage sends it once the server
     * confirms the gift, so the chat notice names that gift.
     */
    public static String giftId;
    /**
     * Results of stopCallTimer. elapsedSeconds holds only the seconds part (0 to 59), callTime the
     * whole duration in seconds, and elapsedText the formatted time handed to the disconnect
     * screen.
     */
    public int elapsedSeconds = 0;
    public String elapsedText = "00:00:00";
    public int callTime = 0;
    public GiftPagerAdapter pagerAdapter;
    public DialogProfileBinding dialogBinding;
    /**
     * Chooses the request shape in sendPurchaseRequest: "Brodcast_pack", "Contact_pack", or empty
     * for a call pack. Any other value makes it send nothing.
     */
    public static String purchaseType = "";
    public Dialog packDialog;
    public String currentPackId;
    /**
     * Details of the pack picked in a pack dialog, set by its buy button just before
     * launchPayment. buildPaymentParams reads the name and amount, and the success callback passes
     * all three to sendPurchaseRequest.
     */
    public static String productName;
    public static String paymentAmount;
    public static int paymentCoins;
    /**
     * SystemClock.elapsedRealtime of the last accepted payment tap; launchPayment uses it to drop
     * repeated taps.
     */
    public static long lastPaymentClickTime;

    /**
     * Pager adapter for the gift panel tabs. It has one page per pack in the server's gift list,
     * each titled with the pack id and built as a GiftFragment from that pack.
     */
    public class GiftPagerAdapter extends FragmentStatePagerAdapter {
        public GiftPackResponse giftPacks;

        public GiftPagerAdapter(Context context, androidx.fragment.app.FragmentManager fragmentManager, GiftPackResponse giftPackResponse, int selectedTab) {
            super(fragmentManager);
            this.giftPacks = giftPackResponse;
        }

        @Override
        public int getCount() {
            return this.giftPacks.getPacks().size();
        }

        /**
         * Always reports POSITION_UNCHANGED, so a notifyDataSetChanged keeps the existing pages
         * instead of rebuilding them.
         */
        @Override
        public int getItemPosition(Object object) {
            String.valueOf(((GiftFragment) object).getArguments());
            return POSITION_UNCHANGED;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((GiftPack) this.giftPacks.getPacks().get(position)).getId();
        }

        /**
         * Creates a fresh fragment for the pack at this position and copies the pager's current
         * index into its arguments. The log line needs giftPackIds to hold at least position + 1
         * entries, or it throws.
         */
        @Override
        public Fragment getItem(int position) {
            Log.e("dddd", "" + LiveActivity.this.giftPackIds.get(position));
            return GiftFragment.createInstance((GiftPack) this.giftPacks.getPacks().get(position), LiveActivity.binding.giftViewPager.getCurrentItem(), getHostFragment());
        }

        public Fragment getHostFragment() {
            return LiveActivity.this.currentFragment;
        }
    }

    /**
     * Shows one gift pack as a ViewPager2 of pages holding ten gifts each, with a circle
     * indicator. Its static fields hold the activity, pager and pack dialog of the most recently
     * created fragment, so that static code such as showPackDialog and the adapters can use them.
     * LiveActivity.onDestroy clears them when they belong to that activity.
     */
    public static class GiftFragment extends Fragment {
        public static DialogProfileBinding dialogBinding;
        public static Context appContext;
        public static Dialog packDialog;
        public static ViewPager2 giftPager;
        public View rootView;
        public CircleIndicator3 pageIndicator;
        public ArrayList<GiftItem> gifts = new ArrayList<>();

        /**
         * Packs the gift pack into the arguments: "currentItem" (the pager index), "someValue"
         * (the pack id) and "giftList_arrayList" (the gift list as a Serializable). onCreateView
         * reads the list back by that key, so the key strings must stay in step.
         */
        public static Fragment createInstance(GiftPack giftPack, int currentItem, Fragment fragment) {
            Fragment giftFragment = new GiftFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("currentItem", currentItem);
            bundle.putString("someValue", giftPack.getId());
            bundle.putSerializable("giftList_arrayList", giftPack.getGifts());
            giftFragment.setArguments(bundle);
            return giftFragment;
        }

        /**
         * Inflates the pack layout and stores the host activity in the static appContext for
         * showPackDialog. The indicator is bound after the adapter is set. getArguments() must be
         * non-null, which holds for fragments built by createInstance.
         */
        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View inflate = layoutInflater.inflate(R.layout.fragment_one, viewGroup, false);
            this.rootView = inflate;
            getArguments().getString("someValue");
            appContext = getActivity();
            giftPager = (ViewPager2) this.rootView.findViewById(R.id.viewPager2);
            ImageView imageView = (ImageView) this.rootView.findViewById(R.id.recyclerviewgift);
            this.pageIndicator = (CircleIndicator3) this.rootView.findViewById(R.id.indicator);
            this.gifts = (ArrayList) getArguments().getSerializable("giftList_arrayList");
            giftPager.setAdapter(new GiftPageAdapter(getActivity(), this.gifts));
            this.pageIndicator.setViewPager(giftPager);
            return this.rootView;
        }

        /**
         * Fills one gift page, a five-column grid set up by GiftPageAdapter. It shows a slice of
         * up to ten gifts from the shared list, chosen by pageIndex.
         */
        public static class GiftItemAdapter extends RecyclerView.Adapter<GiftItemAdapter.GiftItemHolder> {
            public Activity activity;
            public ArrayList<GiftItem> gifts;
            public int pageIndex;

            public class GiftItemHolder extends RecyclerView.ViewHolder {
                public RoomItemBaseBinding binding;

                public GiftItemHolder(RoomItemBaseBinding roomItemBaseBinding) {
                    super(roomItemBaseBinding.getRoot());
                    this.binding = roomItemBaseBinding;
                }
            }

            public GiftItemAdapter(Activity activity, ArrayList<GiftItem> giftList, int pageIndex) {
                this.activity = activity;
                this.gifts = giftList;
                this.pageIndex = pageIndex;
            }

            // number of gifts shown on this page, at most 10 per page
            @Override
            public int getItemCount() {
                // With 23 gifts, pages 0 and 1 show min(10, 23) and min(10, 13), both 10, and page
                // 2 shows min(10, 3) = 3.
                return Math.min(10, this.gifts.size() - this.pageIndex * 10);
            }

            @Override
            public void onBindViewHolder(GiftItemHolder giftItemHolder, int position) {
                RoomItemBaseBinding roomItemBaseBinding = giftItemHolder.binding;
                // Maps the grid position to an index in the whole gift list: position 2 on page 2
                // is gift 22.
                final int index = position + (this.pageIndex * 10);
                // The image URL is the gift base URL from prefs joined with the gift's link. The
                // launcher icon is shown while loading and on error.
                com.bumptech.glide.Glide.with(this.activity).asBitmap().load(LiveActivity.prefs.getGiftBaseUrl() + this.gifts.get(index).getLink()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(roomItemBaseBinding.giftImage);
                roomItemBaseBinding.giftCoinText.setText(String.valueOf(this.gifts.get(index).getPrice()));
                Log.e("IMagicon", LiveActivity.prefs.getGiftBaseUrl() + this.gifts.get(index).getLink());
                roomItemBaseBinding.giftItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Loads and shows the tapped gift in the shared giftAnimationImage before
                        // the balance check runs. onGiftSentResponse hides it again after the
                        // server confirms the gift.
                        com.bumptech.glide.Glide.with(GiftItemAdapter.this.activity).asBitmap().load(LiveActivity.prefs.getGiftBaseUrl() + GiftItemAdapter.this.gifts.get(index).getLink()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(LiveActivity.binding.giftAnimationImage);
                        LiveActivity.binding.giftAnimationImage.setVisibility(View.VISIBLE);
                        int price = GiftItemAdapter.this.gifts.get(index).getPrice();
                        // A balance equal to the price counts as too low: with 50 coins, a 50-coin
                        // gift opens the pack dialog while a 49-coin gift goes through. The
                        // server's reply to the gift message then sets the new balance.
                        if (LiveActivity.prefs.getBalance() <= price) {
                            Toast.makeText(GiftItemAdapter.this.activity, "Your coins balance is insufficient", Toast.LENGTH_SHORT).show();
                            GiftFragment.showPackDialog(GiftItemAdapter.this.activity);
                            return;
                        }
                        // Order of steps: start the fly-up animation, store the gift id for the
                        // later chat notice, then send the gift request.
                        LiveActivity.playGiftAnimation(GiftItemAdapter.this.activity);
                        LiveActivity.giftId = GiftItemAdapter.this.gifts.get(index).getId();
                        LiveActivity.sendGiftMessage(GiftItemAdapter.this.gifts.get(index).getId());
                    }
                });
            }

            @Override
            public GiftItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new GiftItemHolder((RoomItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.giftlist_item, viewGroup, false));
            }

            @Override
            public void onViewDetachedFromWindow(GiftItemHolder giftItemHolder) {
                super.onViewDetachedFromWindow(giftItemHolder);
                giftItemHolder.itemView.clearAnimation();
            }
        }

        /**
         * Builds a new sliding pack dialog on each call, on the context of the most recently
         * created GiftFragment. It lists CommonClass.Packagelistarray, which call() sets from the
         * server's pack list reply.
         */
        public static void showPackDialog(Activity activity) {
            packDialog = new Dialog(appContext, R.style.Transparent);
            dialogBinding = (DialogProfileBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(appContext), R.layout.dialog_layout_dialogprofilenew, null, false);
            packDialog.setContentView(dialogBinding.getRoot());
            packDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GiftFragment.packDialog.dismiss();
                }
            });
            GridLayoutManager gridLayoutManager = new GridLayoutManager(appContext, 1);
            dialogBinding.packList.setHasFixedSize(true);
            dialogBinding.packList.setLayoutManager(gridLayoutManager);
            dialogBinding.packList.setAdapter(new GiftPackListAdapter(activity, appContext, CommonClass.Packagelistarray));
            packDialog.show();
        }

        /**
         * Lists coin packs in the gift fragment's static dialog. CoinHistoryItem fields are reused
         * here: label holds the pack name, date the coin count and action the price, as set when
         * call() parses the pack list.
         */
        public static class GiftPackListAdapter extends RecyclerView.Adapter<GiftPackListAdapter.PackListHolder> {
            public ArrayList<CoinHistoryItem> packs;

            public class PackListHolder extends RecyclerView.ViewHolder {
                public PackItemBinding binding;

                public PackListHolder(PackItemBinding packItemBinding) {
                    super(packItemBinding.getRoot());
                    this.binding = packItemBinding;
                }
            }

            public GiftPackListAdapter(Activity activity, Context context, ArrayList<CoinHistoryItem> packList) {
                this.packs = packList;
            }

            @Override
            public int getItemCount() {
                return this.packs.size();
            }

            @Override
            public void onBindViewHolder(PackListHolder packListHolder, final int position) {
                PackItemBinding packItemBinding = packListHolder.binding;
                // The coin count is parsed from the date field; a non-numeric value throws
                // NumberFormatException while the row is being bound.
                int coins = Integer.parseInt(this.packs.get(position).getDate());
                packItemBinding.coinText.setText(coins + " Coins");
                packItemBinding.priceText.setText("\u20b9 " + this.packs.get(position).getAction());
                packItemBinding.buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses the dialog, copies the pack into the static payment fields,
                        // then starts checkout. purchaseType is left unchanged, so with its
                        // initial empty value the later purchase request goes out as a call pack.
                        GiftFragment.packDialog.dismiss();
                        LiveActivity.productName = GiftPackListAdapter.this.packs.get(position).getLabel();
                        LiveActivity.paymentAmount = GiftPackListAdapter.this.packs.get(position).getAction();
                        LiveActivity.paymentCoins = Integer.parseInt(GiftPackListAdapter.this.packs.get(position).getDate());
                        LiveActivity.launchPayment();
                    }
                });
            }

            @Override
            public PackListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new PackListHolder((PackItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.packlist_item, viewGroup, false));
            }

            @Override
            public void onViewDetachedFromWindow(PackListHolder packListHolder) {
                super.onViewDetachedFromWindow(packListHolder);
                packListHolder.itemView.clearAnimation();
            }
        }

        /**
         * Outer pager adapter: one page per ten gifts, each page hosting a five-column grid whose
         * GiftItemAdapter receives that page's index.
         */
        public static class GiftPageAdapter extends RecyclerView.Adapter<GiftPageAdapter.GiftPageHolder> {
            public Activity activity;
            public ArrayList<GiftItem> gifts;

            public class GiftPageHolder extends RecyclerView.ViewHolder {
                public GiftListBaseBinding binding;

                public GiftPageHolder(GiftListBaseBinding giftListBaseBinding) {
                    super(giftListBaseBinding.getRoot());
                    this.binding = giftListBaseBinding;
                }
            }

            public GiftPageAdapter(Activity activity, ArrayList<GiftItem> giftList) {
                this.activity = activity;
                this.gifts = giftList;
            }

            @Override
            public int getItemCount() {
                // Ceiling of size / 10: 23 gifts give 3 pages, 20 give 2, and an empty list gives
                // none.
                return this.gifts.size() % 10 == 0 ? this.gifts.size() / 10 : (this.gifts.size() / 10) + 1;
            }

            @Override
            public void onBindViewHolder(GiftPageHolder giftPageHolder, int position) {
                GiftListBaseBinding giftListBaseBinding = giftPageHolder.binding;
                // A new layout manager and adapter are created on every bind, so a recycled page
                // shows the slice for its new position.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 5);
                giftListBaseBinding.giftGrid.setHasFixedSize(true);
                giftListBaseBinding.giftGrid.setLayoutManager(gridLayoutManager);
                giftListBaseBinding.giftGrid.setAdapter(new GiftItemAdapter(this.activity, this.gifts, position));
            }

            @Override
            public GiftPageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new GiftPageHolder((GiftListBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.giftlist_itemnew, viewGroup, false));
            }

            @Override
            public void onViewDetachedFromWindow(GiftPageHolder giftPageHolder) {
                super.onViewDetachedFromWindow(giftPageHolder);
                giftPageHolder.itemView.clearAnimation();
            }
        }
    }

    /**
     * Builds checkout parameters from the static productName and paymentAmount, which must already
     * be set; the pack buy buttons set them. The transaction id is the current time in
     * milliseconds, turned into a string.
     */
    public static PayUPaymentParams buildPaymentParams() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("udf1", "udf1");
        hashMap.put("udf2", "udf2");
        hashMap.put("udf3", "udf3");
        hashMap.put("udf4", "udf4");
        hashMap.put("udf5", "udf5");
        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        builder.setAmount(paymentAmount).setIsProduction(true).setProductInfo(productName).setKey(CommonClass.Merchant_Key).setPhone("9999999999").setTransactionId(String.valueOf(System.currentTimeMillis())).setFirstName(productName).setEmail("customer@mail.example").setSurl("https://payuresponse.firebaseapp.com/success").setFurl("https://payuresponse.firebaseapp.com/failure").setUserCredential(CommonClass.Merchant_Key + ":john@yopmail.com").setAdditionalParams(hashMap);
        return builder.build();
    }

    /**
     * Opens PayU checkout on currentActivity. Only onPaymentSuccess leads any further: it sends
     * the purchase request over the socket, and the server's reply in call() updates the balance
     * or the pack flags. Failure, cancel and error each show only a toast.
     */
    public static void openPayUCheckout(PayUPaymentParams payUPaymentParams) {
        PayUCheckoutPro.open(currentActivity, payUPaymentParams, new PayUCheckoutProListener() {
            @Override
            public void onPaymentSuccess(Object response) {
                LiveActivity.sendPurchaseRequest(LiveActivity.productName, LiveActivity.paymentCoins, LiveActivity.paymentAmount);
            }

            @Override
            public void onPaymentFailure(Object response) {
                Toast.makeText(LiveActivity.currentActivity, "Purchase Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                Toast.makeText(LiveActivity.currentActivity, "Purchase Cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(LiveActivity.currentActivity, "Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setWebViewProperties(WebView webView, Object bank) {
            }

            @Override
            public void generateHash(HashMap<String, String> hashMap, PayUHashGenerationListener payUHashGenerationListener) {
                // Answers the SDK's hash request. The supplied string is joined with the merchant
                // salt and hashed by CommonClass.calculateHash, and the result is returned under
                // the same hash name. If either value is missing or empty, the listener is never
                // called.
                String hashName = hashMap.get("hashName");
                String hashString = hashMap.get("hashString");
                if (TextUtils.isEmpty(hashName) || TextUtils.isEmpty(hashString)) {
                    return;
                }
                String calculateHash = CommonClass.calculateHash(hashString + CommonClass.Merchant_Salt);
                HashMap<String, String> hashResult = new HashMap<>();
                hashResult.put(hashName, calculateHash);
                payUHashGenerationListener.onHashGenerated(hashResult);
            }
        });
    }

    /**
     * Entry point for every socket message. The first argument must be a JSONObject with an "en"
     * event name and usually a "data" object. The first switch turns the name into a small code
     * and the second acts on it. JSON errors inside the try, such as a missing field, are caught
     * and printed, so that message has no further effect.
     */
    @Override
    public void call(Object... args) {
        int eventType = 0;
        JSONObject jsonObject = (JSONObject) args[0];
        Log.e("LiveActBroadCast", "" + jsonObject);
        try {
            String event = jsonObject.getString("en");
            switch (event) {
                case "dartush_Live_purchase_pack":
                    eventType = 8;
                    break;
                case "dartush_Live_gift_send":
                    eventType = 7;
                    break;
                case "dartush_Live_video_chat_msg":
                    eventType = 1;
                    break;
                case "dartush_Live_video_chat_msg_join":
                    eventType = 2;
                    break;
                case "dartush_Live_call_action":
                    eventType = 5;
                    break;
                // The stop event keeps code 0. Unknown names become -1, which no case handles.
                case "dartush_Live_stop_brodcast":
                    break;
                case "dartush_Live_gift_pack_list":
                    eventType = 6;
                    break;
                case "dartush_Live_leave_brodcast":
                    eventType = 3;
                    break;
                case "dartush_Live_directCall_to_receiver":
                    eventType = 4;
                    break;
                case "dartush_Live_purchase_pack_list":
                    eventType = 9;
                    break;
                default:
                    eventType = -1;
                    break;
            }
            switch (eventType) {
                case 0:
                    // Broadcast stop. While a direct call is pending ("makecall"), only the call
                    // state is reset. Otherwise callState becomes "1" and stopCallTimer sends the
                    // leave message; its reply, code 3, then opens the disconnect screen.
                    if (jsonObject.getJSONObject("data").getString("Brodcast_video").equalsIgnoreCase("Stop")) {
                        if (this.callAction.equalsIgnoreCase("makecall")) {
                            RxScheduler.runOnUi(result -> onDirectCallStopped(result));
                            break;
                        }
                        RxScheduler.runOnUi(result -> onBroadcastStopRequested(result));
                    }
                    break;
                case 1: {
                    final JSONObject messageData = jsonObject.getJSONObject("data");
                    Log.e("dddddd", "" + messageData);
                    // A system message both animates the viewer count and is added to the feed;
                    // other messages only go to the feed.
                    if (messageData.getString("type").equals("by_system")) {
                        RxScheduler.runOnUi(result -> animateCountOnSystemMessage(result));
                    }
                    RxScheduler.runOnUi(result -> onTextMessage(messageData, result));
                    break;
                }
                case 2: {
                    Log.e("dartushmsgjoin", "sssss");
                    RxScheduler.runOnUi(result -> onJoinMessage(jsonObject, result));
                    break;
                }
                case 3: {
                    JSONObject leaveData = jsonObject.getJSONObject("data");
                    Log.e("Live_leave_brodcast", "" + leaveData);
                    // The remaining time in the leave reply becomes the stored balance before
                    // navigating away.
                    prefs.setBalance(leaveData.getInt("Remain_Time"));
                    // callState "1" means the server stopped the broadcast, so the user goes to
                    // the disconnect summary. A leave started by the user goes to the dating
                    // screen instead.
                    if (this.callState.equalsIgnoreCase("1")) {
                        Log.e("sdugudg", "ausd");
                        RxScheduler.runOnUi(result -> onLeaveToDisconnect(result));
                        break;
                    }
                    Log.e("sdugudg1", "ausd1");
                    RxScheduler.runOnUi(result -> onLeaveToDating(result));
                    break;
                }
                case 4: {
                    // The direct call has been connected. The partner id, name and picture are
                    // stored for the next screen, and callAction is cleared so a later stop is
                    // handled as a broadcast stop. An open chat input is closed and the keyboard
                    // hidden before TempActivity starts.
                    JSONObject callData = jsonObject.getJSONObject("data");
                    JSONObject calleeData = callData.getJSONObject("callee_data");
                    prefs.setCallPartnerId(callData.getString("to"));
                    CommonClass.NameCaller = calleeData.getString("name");
                    CommonClass.ImageCaller = calleeData.getString("pp");
                    this.callAction = "";
                    if (binding.chatInputLayout.getVisibility() == View.VISIBLE) {
                        hideKeyboard(this);
                        binding.chatInputLayout.setVisibility(View.GONE);
                        startActivity(new Intent(this, TempActivity.class));
                        break;
                    }
                    startActivity(new Intent(this, TempActivity.class));
                    break;
                }
                case 5: {
                    JSONObject actionData = jsonObject.getJSONObject("data");
                    // Only "Reject" (in any case) gets past this test; "Accept" and every other
                    // action leave the state alone. A reject clears callAction and hides the
                    // calling layout.
                    if (actionData.getString("action").equalsIgnoreCase("Accept")
                            || !actionData.getString("action").equalsIgnoreCase("Reject")) {
                        break;
                    }
                    this.callAction = "";
                    binding.callingLayout.setVisibility(View.GONE);
                    break;
                }
                case 6: {
                    RxScheduler.runOnUi(result -> onGiftListReceived(jsonObject, result));
                    break;
                }
                case 7: {
                    final JSONObject giftData = jsonObject.getJSONObject("data");
                    Log.e("sackhskdhkd", "" + giftId);
                    Log.e("Live_giftsend", "" + giftData);
                    RxScheduler.runOnUi(result -> onGiftSentResponse(giftData, result));
                    break;
                }
                case 8: {
                    final JSONObject purchaseData = jsonObject.getJSONObject("data");
                    // Purchase replies are routed by purchase_type. Broadcast and contact packs
                    // each have three outcomes: status "success", call_status 3 with a server
                    // message, or a plain failure toast. Any other type does nothing.
                    if (purchaseData.getString("purchase_type").equalsIgnoreCase("Normal_pack")) {
                        RxScheduler.runOnUi(result -> onNormalPackPurchased(purchaseData, result));
                        break;
                    }
                    if (purchaseData.getString("purchase_type").equalsIgnoreCase("Brodcast_pack")) {
                        if (purchaseData.getString("status").equals("success")) {
                            RxScheduler.runOnUi(result -> onBroadcastPurchaseSuccess(purchaseData, result));
                            break;
                        }
                        if (purchaseData.getInt("call_status") == 3) {
                            RxScheduler.runOnUi(result -> onBroadcastPurchaseFailed(purchaseData, result));
                            break;
                        }
                        RxScheduler.runOnUi(result -> onBroadcastPurchaseFail(result));
                        break;
                    }
                    if (purchaseData.getString("purchase_type").equalsIgnoreCase("Contact_pack")) {
                        if (purchaseData.getString("status").equals("success")) {
                            RxScheduler.runOnUi(result -> onContactPurchaseSuccess(purchaseData, result));
                            break;
                        }
                        if (purchaseData.getInt("call_status") == 3) {
                            RxScheduler.runOnUi(result -> onContactPurchaseFailed(purchaseData, result));
                            break;
                        }
                        RxScheduler.runOnUi(result -> onContactPurchaseFail(result));
                    }
                    break;
                }
                case 9: {
                    // Server pack list. Each entry becomes a CoinHistoryItem with pack_name as
                    // label, coin as date and pack_price as action. The list replaces
                    // CommonClass.Packagelistarray, which both pack dialogs read.
                    JSONArray packArray = jsonObject.getJSONObject("data").getJSONArray("pack_list");
                    ArrayList<CoinHistoryItem> packs = new ArrayList<>();
                    for (int index = 0; index < packArray.length(); index++) {
                        CoinHistoryItem pack = new CoinHistoryItem();
                        pack.setLabel(packArray.getJSONObject(index).getString("pack_name"));
                        pack.setDate(packArray.getJSONObject(index).getString("coin"));
                        pack.setAction(packArray.getJSONObject(index).getString("pack_price"));
                        packs.add(pack);
                    }
                    CommonClass.Packagelistarray = packs;
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server ended the direct call: stats are cleared and callAction is reset, while the
     * broadcast timer keeps running.
     */
    private void onDirectCallStopped(Object result) {
        getStats().clear();
        this.callAction = "";
    }

    private void onBroadcastStopRequested(Object result) {
        this.callState = "1";
        stopCallTimer();
    }

    private void onBroadcastPurchaseSuccess(JSONObject jsonObject, Object result) {
        // expire_day is written both as the days left and as the pack length. brodcast_call_time
        // becomes the balance, and expire_date is reformatted through TimeAgo before it is stored.
        try {
            prefs.setBroadcastPackActive(true);
            prefs.setBroadcastExpireDays(jsonObject.getInt("expire_day"));
            prefs.setBroadcastPackDays(jsonObject.getInt("expire_day"));
            prefs.setBalance(jsonObject.getInt("brodcast_call_time"));
            String date = new TimeAgo().locale(this).getDate(jsonObject.getString("expire_date"));
            prefs.setBroadcastExpireDate(date);
            Toast.makeText(this, "Broadcast Purchase Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBroadcastPurchaseFailed(JSONObject jsonObject, Object result) {
        // Marks the broadcast pack inactive, resets the expiry to zero days and a fixed date
        // string, and reopens the pack dialog so the user can buy again.
        try {
            Toast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            prefs.setBroadcastPackActive(false);
            prefs.setBroadcastExpireDays(0);
            prefs.setBroadcastExpireDate("02/09/2020 12:42:50 PM");
            showPackDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBroadcastPurchaseFail(Object result) {
        try {
            Toast.makeText(this, "Purchase Fail", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }

    private void onContactPurchaseSuccess(JSONObject jsonObject, Object result) {
        try {
            prefs.setContactPackActive(true);
            prefs.setContactExpireAfter(jsonObject.getInt("expire_after"));
            Toast.makeText(this, "Contact Purchase Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onContactPurchaseFailed(JSONObject jsonObject, Object result) {
        try {
            Toast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            prefs.setContactPackActive(false);
            prefs.setContactExpireAfter(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onContactPurchaseFail(Object result) {
        try {
            Toast.makeText(this, "Purchase Fail", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }

    private void animateCountOnSystemMessage(Object result) {
        try {
            animateBroadcastCount(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the message's action in the action field and appends the message to the feed as a
     * user message.
     */
    private void onTextMessage(JSONObject jsonObject, Object result) {
        try {
            String messageAction = jsonObject.getString("action");
            this.action = messageAction;
            addChatMessage(jsonObject, messageAction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Join events carry the message one level deeper, under "data", and are added to the feed
     * without a user name or picture.
     */
    private void onJoinMessage(JSONObject jsonObject, Object result) {
        try {
            JSONObject joinData = jsonObject.getJSONObject("data");
            Log.e("dddddd", "" + joinData);
            String messageAction = joinData.getString("action");
            this.action = messageAction;
            addSystemMessage(joinData, messageAction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onLeaveToDisconnect(Object result) {
        navigateToDisconnect();
    }

    private void onLeaveToDating(Object result) {
        navigateToDating();
    }

    /**
     * Turns a gift list reply into the gift panel. The raw data object is saved under "theJson" in
     * the default SharedPreferences, and base_url goes to prefs. Each pack id is added to
     * giftPackIds, and currentPackId ends up as the last pack's id. The chat, call and bottom
     * controls are then hidden, the panel is shown, and a new GiftPagerAdapter is wired to the
     * tabs. Any exception is swallowed.
     */
    private void onGiftListReceived(JSONObject jsonObject, Object result) {
        try {
            JSONObject data = jsonObject.getJSONObject("data");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("theJson", data.toString()).apply();
            prefs.setBaseUrl(data.getString("base_url"));
            JSONArray packArray = data.getJSONArray("gift_list");
            GiftPackResponse giftPackResponse = new GiftPackResponse();
            ArrayList<GiftPack> packList = new ArrayList<>();
            for (int packIndex = 0; packIndex < packArray.length(); packIndex++) {
                JSONObject packJson = packArray.getJSONObject(packIndex);
                GiftPack giftPack = new GiftPack();
                giftPack.setId(packJson.getString("_id"));
                String packId = packJson.getString("_id");
                this.currentPackId = packId;
                this.giftPackIds.add(packId);
                JSONArray giftArray = packJson.getJSONArray("gift_list");
                ArrayList<GiftItem> giftList = new ArrayList<>();
                for (int giftIndex = 0; giftArray.length() > giftIndex; giftIndex++) {
                    JSONObject giftJson = giftArray.getJSONObject(giftIndex);
                    GiftItem giftItem = new GiftItem();
                    giftItem.setId(giftJson.getString("_id"));
                    giftItem.setLink(giftJson.getString("link"));
                    giftItem.setCoinForUser(giftJson.getInt("coin_for_user"));
                    giftItem.setCoinForReceiver(giftJson.getInt("coin_for_receiver"));
                    giftList.add(giftItem);
                }
                giftPack.setGifts(giftList);
                packList.add(giftPack);
            }
            giftPackResponse.setPacks(packList);
            for (int index = 0; index < this.giftPackIds.size(); index++) {
                this.fragments.add(new GiftFragment());
            }
            binding.bottomLayout.setVisibility(View.GONE);
            binding.chatInputLayout.setVisibility(View.GONE);
            binding.callButton.setVisibility(View.GONE);
            binding.giftPanel.setVisibility(View.VISIBLE);
            this.pagerAdapter = new GiftPagerAdapter(this, getSupportFragmentManager(), giftPackResponse, binding.giftTabs.getSelectedTabPosition());
            binding.giftViewPager.setAdapter(this.pagerAdapter);
            binding.giftTabs.setupWithViewPager(binding.giftViewPager);
            binding.giftViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.giftTabs));
        } catch (Exception ignored) {
        }
    }

    /**
     * Gift confirmed: hides the flying image, takes the server's remaining coins as the new
     * balance and shows it, then posts the gift notice to the chat.
     */
    private void onGiftSentResponse(JSONObject jsonObject, Object result) {
        try {
            binding.giftAnimationImage.setVisibility(View.GONE);
            prefs.setBalance(jsonObject.getInt("user_remain_coin"));
            binding.coinText.setText("" + prefs.getBalance());
            sendGiftChatMessage();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call pack bought: marks the pack as purchased and stores total_new_minute both as the
     * balance and as the coin label.
     */
    private void onNormalPackPurchased(JSONObject jsonObject, Object result) {
        try {
            prefs.setCallPackPurchased(true);
            prefs.setBalance(jsonObject.getInt("total_new_minute"));
            int totalMinutes = jsonObject.getInt("total_new_minute");
            binding.coinText.setText("" + totalMinutes);
            try {
                Toast.makeText(this, "Purchase Successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a purchase message after a successful payment. With purchaseType empty it is a call
     * pack and quantity goes out as "minute"; "Brodcast_pack" sends it as "days" and
     * "Contact_pack" as "number". Nothing is sent when the socket is null or disconnected, or for
     * any other purchaseType. The reply arrives in call() under code 8.
     */
    public static void sendPurchaseRequest(String packName, int quantity, String packPrice) {
        try {
            io.socket.client.Socket activeSocket = socket;
            if (activeSocket != null && activeSocket.connected()) {
                if (!purchaseType.equalsIgnoreCase("")) {
                    if (purchaseType.equalsIgnoreCase("Brodcast_pack")) {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("UserId", prefs.getUserId());
                            data.put("purchase_type", purchaseType);
                            data.put("Inapp_pack_name", packName);
                            data.put("days", quantity);
                            data.put("user_coin", prefs.getBalance());
                            data.put("pack_price", packPrice);
                            JSONObject message = new JSONObject();
                            message.put("en", "dartush_Live_purchase_pack");
                            message.put("data", data);
                            SocketManager.getInstance().send(message);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (purchaseType.equalsIgnoreCase("Contact_pack")) {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("UserId", prefs.getUserId());
                            data.put("Inapp_pack_name", packName);
                            data.put("purchase_type", purchaseType);
                            data.put("number", quantity);
                            data.put("user_coin", prefs.getBalance());
                            data.put("pack_price", packPrice);
                            JSONObject message = new JSONObject();
                            message.put("en", "dartush_Live_purchase_pack");
                            message.put("data", data);
                            SocketManager.getInstance().send(message);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                try {
                    JSONObject data = new JSONObject();
                    data.put("UserId", prefs.getUserId());
                    data.put("Inapp_pack_name", packName);
                    data.put("minute", quantity);
                    data.put("pack_price", packPrice);
                    data.put("user_coin", prefs.getBalance());
                    data.put("purchase_type", "call_pack");
                    JSONObject message = new JSONObject();
                    message.put("en", "dartush_Live_purchase_pack");
                    message.put("data", data);
                    SocketManager.getInstance().send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after binding and prefs are assigned. Reads the role from the "key_client_role"
     * extra, defaulting to audience, and applies it to the engine. Only a broadcaster gets a local
     * preview added.
     */
    public final void initViews() {
        binding.broadcasterName.setText(CommonClass.BroadcasterName);
        binding.panelBroadcasterName.setText(CommonClass.BroadcasterName);
        binding.broadcasterName.setSelected(true);
        loadBroadcasterImage();
        binding.viewerCount.setText(String.valueOf(CommonClass.broadcastCount));
        binding.coinText.setText("" + prefs.getBalance());
        int clientRole = getIntent().getIntExtra("key_client_role", Constants.CLIENT_ROLE_AUDIENCE);
        boolean isBroadcaster = clientRole == Constants.CLIENT_ROLE_BROADCASTER;
        binding.videoGrid.setStatsManager(getStats());
        getRtcEngine().setClientRole(clientRole);
        if (isBroadcaster) {
            switchToBroadcaster();
        }
    }

    /**
     * The fallback icon is set first, so it stays in place if BroadcasterPP is null and the call
     * throws. A value starting with "http" is used as a full URL; otherwise it is joined to the
     * profile base URL, so "abc.jpg" becomes base URL + "abc.jpg". The header and the panel show
     * the same picture.
     */
    public final void loadBroadcasterImage() {
        binding.broadcasterImage.setImageResource(R.drawable.fake_user_icon);
        try {
            if (CommonClass.BroadcasterPP.startsWith("http")) {
                com.bumptech.glide.Glide.with(this).asBitmap().load(CommonClass.BroadcasterPP).placeholder(R.drawable.fake_user_icon).error(R.drawable.fake_user_icon).into(binding.broadcasterImage);
                com.bumptech.glide.Glide.with(this).asBitmap().load(CommonClass.BroadcasterPP).placeholder(R.drawable.fake_user_icon).error(R.drawable.fake_user_icon).into(binding.panelBroadcasterImage);
            } else {
                com.bumptech.glide.Glide.with(this).asBitmap().load(prefs.getProfileBaseUrl() + CommonClass.BroadcasterPP).placeholder(R.drawable.fake_user_icon).error(R.drawable.fake_user_icon).into(binding.broadcasterImage);
                com.bumptech.glide.Glide.with(this).asBitmap().load(prefs.getProfileBaseUrl() + CommonClass.BroadcasterPP).placeholder(R.drawable.fake_user_icon).error(R.drawable.fake_user_icon).into(binding.panelBroadcasterImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stats callbacks share one pattern: nothing happens while stats are disabled or when no
     * entry exists for the uid.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (!getStats().isEnabled()) {
            return;
        }
        BaseStreamStats streamStats = getStats().getStats(uid);
        if (streamStats == null) {
            return;
        }
        streamStats.setSendQuality(getStats().qualityToString(txQuality));
        streamStats.setRecvQuality(getStats().qualityToString(rxQuality));
    }

    /**
     * Grows the top bar by the status bar height and pads its top by the same amount, so its
     * content keeps its measured size below the status bar. A 120 px bar under a 48 px status bar
     * becomes 168 px tall with 48 px of top padding.
     */
    @Override
    public void onLayoutReady() {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.live_room_top_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.height = statusBarHeight + relativeLayout.getMeasuredHeight();
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Removes the socket listener and clears stats on every finish, including the finishes the
     * navigate methods trigger.
     */
    @Override
    public void finish() {
        super.finish();
        Log.e("devfinish", "finish");
        removeSocketListener();
        getStats().clear();
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
        if (!getStats().isEnabled()) {
            return;
        }
        RemoteStreamStats remoteStreamStats = (RemoteStreamStats) getStats().getStats(remoteVideoStats.uid);
        if (remoteStreamStats == null) {
            return;
        }
        remoteStreamStats.setWidth(remoteVideoStats.width);
        remoteStreamStats.setHeight(remoteVideoStats.height);
        remoteStreamStats.setFrameRate(remoteVideoStats.rendererOutputFrameRate);
        remoteStreamStats.setDelay(remoteVideoStats.delay);
    }

    /**
     * Engine callback; the change to the video grid is posted with runOnUiThread rather than made
     * in place.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveActivity.this.removeRemoteUser(uid);
            }
        });
    }

    /**
     * Keeps the connected socket for the send helpers and asks for the coin pack list right away,
     * so the pack dialogs have data. The reply is handled under code 9.
     */
    @Override
    public void onSocketConnected(io.socket.client.Socket connectedSocket) {
        if (connectedSocket.connected()) {
            socket = connectedSocket;
            try {
                SocketManager.getInstance().send(new JSONObject().put("en", "dartush_Live_purchase_pack_list")
                        .put("data", new JSONObject().put("package", "com.dravitia.fourvideocallrandomcall").put("UserId", prefs.getUserId())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e("userjoin", "true--" + uid);
    }

    /**
     * Called from every onResume; finish and onDestroy remove the listener again.
     */
    public void connectSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Back closes the innermost open layer: first the gift panel, then the chat input. Only with
     * both closed does it start leaving, which sends the leave message rather than finishing at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (binding.giftPanel.getVisibility() == View.VISIBLE) {
            binding.giftPanel.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.callButton.setVisibility(View.VISIBLE);
        } else if (binding.chatInputLayout.getVisibility() == View.VISIBLE) {
            hideChatPanel();
        } else {
            onLeaveRequested();
        }
    }

    /**
     * Opens the chat input in place of the bottom bar and call button, focuses the text field and
     * forces the soft keyboard open.
     */
    public void onChatClicked(View view) {
        binding.bottomLayout.setVisibility(View.GONE);
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        binding.callButton.setVisibility(View.GONE);
        binding.messageInput.setFocusable(true);
        binding.messageInput.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Order matters here: binding, currentActivity and prefs are assigned before initViews reads
     * them, and chatMessages exists before ChatAdapter wraps it. The call timer starts here, so
     * watch time is counted from creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_live_room);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentActivity = this;
        prefs = new AppPreferences(this);
        this.chatMessages = new ArrayList<>();
        initViews();
        initVideoDimensions();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.chatLayoutManager = linearLayoutManager;
        linearLayoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(this.chatLayoutManager);
        ChatAdapter chatAdapter = new ChatAdapter(this, this.chatMessages);
        this.chatAdapter = chatAdapter;
        binding.messageList.setAdapter(chatAdapter);
        // After any layout change, such as the keyboard resizing the list, the chat scrolls to the
        // end 100 ms later, once the new size has been laid out.
        binding.messageList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LiveActivity.binding.messageList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LiveActivity.this.scrollChatToEnd();
                    }
                }, 100L);
            }
        });
        // Fixed quick replies shown as a horizontal list. Tapping one sends it as a chat message
        // and hides the list.
        ArrayList quickMessages = new ArrayList<>();
        quickMessages.add("Disco😊Chale");
        quickMessages.add("Be My Cupid");
        quickMessages.add("U R Cute💑");
        quickMessages.add("True💝Love");
        quickMessages.add("Dil Dosti");
        binding.quickMessageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        QuickMessageAdapter quickMessageAdapter = new QuickMessageAdapter(this, quickMessages);
        this.quickMessageAdapter = quickMessageAdapter;
        binding.quickMessageList.setAdapter(quickMessageAdapter);
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_right);
        binding.quickMessageList.setLayoutAnimation(loadLayoutAnimation);
        binding.quickMessageList.getAdapter().notifyDataSetChanged();
        binding.quickMessageList.scheduleLayoutAnimation();
        binding.coinPackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveActivity.this.showPackDialog();
            }
        });
        startCallTimer();
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A call needs premium status, a nonzero balance and userCoins of at least
                // requiredCoins, both read in onResume. Every failed check shows the same purchase
                // toast. On success the request is sent and callAction holds "makecall" until
                // call() hears back.
                if (LiveActivity.prefs.isPremium()) {
                    if (LiveActivity.prefs.getBalance() != 0) {
                        if (LiveActivity.this.userCoins >= LiveActivity.this.requiredCoins) {
                            LiveActivity.binding.callingLayout.setVisibility(View.GONE);
                            LiveActivity.this.callAction = "makecall";
                            try {
                                // AppController's allowIncomingCalls flag is set to false before
                                // the request is sent. The outer handler, which shows the
                                // no-internet dialog, only sees exceptions raised outside the
                                // inner try, because the inner one catches its own.
                                AppController.getInstance().allowIncomingCalls = false;
                                try {
                                    JSONObject data = new JSONObject();
                                    data.put("from", LiveActivity.prefs.getUserId());
                                    data.put("to", LiveActivity.prefs.getReceiverId());
                                    data.put("package", "com.dravitia.fourvideocallrandomcall");
                                    data.put("call_type", "paidcall");
                                    JSONObject message = new JSONObject();
                                    message.put("en", "dartush_Live_directCall_to_receiver");
                                    message.put("data", data);
                                    SocketManager.getInstance().send(message);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            } catch (Exception e) {
                                LiveActivity.this.showNoInternetDialog();
                                Toast.makeText(LiveActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                return;
                            }
                        }
                        Toast.makeText(LiveActivity.this, "Please Purchase Coins", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(LiveActivity.this, "Please Purchase Coins", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(LiveActivity.this, "Please Purchase Coins", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard(this);
        removeSocketListener();
        // Clears the static GiftFragment fields only when they point at this activity, so values
        // set by a newer instance are left alone.
        if (GiftFragment.appContext == this) {
            GiftFragment.appContext = null;
            GiftFragment.giftPager = null;
            GiftFragment.packDialog = null;
            GiftFragment.dialogBinding = null;
        }
    }

    public void onLeaveClicked(View view) {
        // Disables the tapped view so a second tap cannot send another leave message.
        view.setEnabled(false);
        stopCallTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.e("onRestart", "onRestart");
        super.onRestart();
    }

    /**
     * Re-reads prefs and snapshots the balance and the call cost for the call button, then
     * connects the socket and registers the listener again.
     */
    @Override
    public void onResume() {
        super.onResume();
        prefs = new AppPreferences(this);
        this.userCoins = prefs.getBalance();
        this.requiredCoins = prefs.getCallCost();
        connectSocket();
    }

    public void onSendButtonClicked(View view) {
        // Only an empty field is refused; a message made only of spaces is sent as typed.
        if (binding.messageInput.getText().toString().isEmpty()) {
            Toast.makeText(this, "Enter Message...", Toast.LENGTH_SHORT).show();
            return;
        }
        sendChatMessage(binding.messageInput.getText().toString());
        binding.messageInput.setText("");
    }

    @Override
    public void onStop() {
        Log.e("onStop", "onStop");
        super.onStop();
    }

    public void onSwitchCameraClicked(View view) {
        getRtcEngine().switchCamera();
    }

    public void onclosedButtonClicked(View view) {
        hideChatPanel();
    }

    /**
     * Closes the gift panel and restores the bottom bar and call button, the same as the back key
     * does.
     */
    public void onclosedstic(View view) {
        binding.giftPanel.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.callButton.setVisibility(View.VISIBLE);
    }

    public void ongiftlist(View view) {
        requestGiftList();
    }

    public final void initVideoDimensions() {
        // The engine config's profile index picks the dimensions. onLocalVideoStats reports these
        // as the local width and height, so this must run before local stats arrive.
        this.mVideoDimension = VideoProfiles.VIDEO_DIMENSIONS[getRtcConfig().getProfileIndex()];
    }

    /**
     * Resets the chronometer to start now and ends the call once watch time would pass the
     * balance. The tick handler splits the elapsed milliseconds into hours, minutes and seconds
     * and sums them back into whole seconds.
     */
    public void startCallTimer() {
        binding.callTimer.setText("00:00:00");
        binding.callTimer.setBase(SystemClock.elapsedRealtime());
        binding.callTimer.start();
        Log.e("Timer", "start");
        binding.callTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            private void onTimeUp(Object result) {
                LiveActivity.this.stopCallTimer();
            }

            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
                // For 3,725,400 ms: hours is 1, the remainder is 125,400, minutes is 2, seconds is
                // 5, and the total is 3,725.
                int hours = (int) (elapsed / 3600000L);
                long remainder = elapsed - 3600000 * hours;
                int minutes = (int) remainder / 60000;
                int totalSeconds = hours * 60 * 60 + minutes * 60 + (int) (remainder - 60000 * minutes) / 1000;
                // end the call two seconds before the balance runs out
                if (LiveActivity.prefs.getBalance() * 60 - 2 < totalSeconds) {
                    // The balance is counted as minutes here. With 5, the limit is 300 - 2 = 298,
                    // so the first tick at 299 seconds or later calls stopCallTimer, which stops
                    // the chronometer and sends the leave message.
                    RxScheduler.runOnUi(result -> onTimeUp(result));
                }
            }
        });
    }

    /**
     * Stops the chronometer, records the watch time and sends the leave message. The screen
     * changes only when the server's leave reply arrives in call().
     */
    public void stopCallTimer() {
        binding.callTimer.stop();
        long elapsedRealtime = SystemClock.elapsedRealtime() - binding.callTimer.getBase();
        int hours = (int) (elapsedRealtime / 3600000);
        int remainder = (int) (elapsedRealtime - (3600000 * hours));
        int minutes = remainder / 60000;
        int seconds = (remainder - (minutes * 60000)) / 1000;
        int totalSeconds = (hours * 60 * 60) + (minutes * 60) + seconds;
        this.callTime = totalSeconds;
        this.elapsedSeconds = seconds;
        // Under an hour the text holds only minutes and seconds: 125 s gives "02 : 05", while
        // 3,725 s gives "01 : 02 : 05". Digits follow the default locale.
        if (hours == 0) {
            this.elapsedText = String.format(Locale.getDefault(), "%02d : %02d", Integer.valueOf(minutes), Integer.valueOf(this.elapsedSeconds));
        } else {
            this.elapsedText = String.format(Locale.getDefault(), "%02d : %02d : %02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(this.elapsedSeconds));
        }
        sendLeaveBroadcast();
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveActivity.this.renderRemoteUser(uid);
            }
        });
    }

    /**
     * Asks for all gifts; the reply, code 6, builds and shows the gift panel. The request is
     * skipped without notice when the socket is absent or disconnected.
     */
    public void requestGiftList() {
        try {
            io.socket.client.Socket activeSocket = socket;
            if (activeSocket != null && activeSocket.connected()) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("userId", prefs.getUserId());
                    data.put("data_type", "all_gift");
                    JSONObject message = new JSONObject();
                    message.put("en", "dartush_Live_gift_pack_list");
                    message.put("data", data);
                    SocketManager.getInstance().send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends callTime in seconds. The reply, code 3, carries Remain_Time and triggers the move to
     * the next screen.
     */
    public void sendLeaveBroadcast() {
        try {
            io.socket.client.Socket activeSocket = socket;
            if (activeSocket != null && activeSocket.connected()) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("from", prefs.getUserId());
                    data.put("call_time", this.callTime);
                    JSONObject message = new JSONObject();
                    message.put("en", "dartush_Live_leave_brodcast");
                    message.put("data", data);
                    SocketManager.getInstance().send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends typed text or a quick reply, using the nickname as the sender name when it is set and
     * the user name otherwise. Nothing is added to the feed here; the feed grows only from
     * messages received in call().
     */
    public void sendChatMessage(String text) {
        try {
            io.socket.client.Socket activeSocket = socket;
            if (activeSocket != null && activeSocket.connected()) {
                try {
                    JSONObject data = new JSONObject();
                    String nickname = prefs.getNickname();
                    if (nickname != null && !nickname.isEmpty()) {
                        data.put("nickname", prefs.getNickname());
                    } else {
                        data.put("nickname", prefs.getUserName());
                    }
                    data.put("roomname", CommonClass.BroadcastRoomName);
                    data.put("UserId", prefs.getUserId());
                    data.put("msg", text);
                    data.put("msg_type", "text");
                    data.put("msg_by", "Audience");
                    JSONObject message = new JSONObject();
                    message.put("en", "dartush_Live_video_chat_msg");
                    message.put("data", data);
                    SocketManager.getInstance().send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Builds a feed entry with no user or picture. A missing action, msg or type throws and is
     * printed, and nothing is added.
     */
    public void addSystemMessage(JSONObject jsonObject, String messageAction) {
        try {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setAction(jsonObject.getString("action"));
            chatMessage.setMessage(jsonObject.getString("msg"));
            chatMessage.setType(jsonObject.getString("type"));
            this.chatMessages.add(chatMessage);
            this.chatAdapter.notifyDataSetChanged();
            scrollChatToEnd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * User or gift feed entry; gift messages (action "gift") also carry the gift image link. The
     * entry is appended, the whole list is refreshed, and the view scrolls to the end.
     */
    public void addChatMessage(JSONObject jsonObject, String messageAction) {
        try {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setAction(jsonObject.getString("action"));
            chatMessage.setUser(jsonObject.getString("user"));
            chatMessage.setProfilePic(jsonObject.getString("pp"));
            chatMessage.setMessage(jsonObject.getString("msg"));
            chatMessage.setType(jsonObject.getString("type"));
            if (messageAction.equalsIgnoreCase("gift")) {
                chatMessage.setGiftLink(jsonObject.getString("link"));
            }
            this.chatMessages.add(chatMessage);
            this.chatAdapter.notifyDataSetChanged();
            scrollChatToEnd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats) {
        if (!getStats().isEnabled()) {
            return;
        }
        // Width and height come from the configured profile rather than from the stats; only the
        // frame rate is measured.
        BaseStreamStats localStats = (LocalCallStats) getStats().getStats(0);
        if (localStats == null) {
            return;
        }
        localStats.setWidth(this.mVideoDimension.width);
        localStats.setHeight(this.mVideoDimension.height);
        localStats.setFrameRate(localVideoStats.sentFrameRate);
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
        if (!getStats().isEnabled()) {
            return;
        }
        RemoteStreamStats remoteStreamStats = (RemoteStreamStats) getStats().getStats(remoteAudioStats.uid);
        if (remoteStreamStats == null) {
            return;
        }
        remoteStreamStats.setNetworkTransportDelay(remoteAudioStats.networkTransportDelay);
        remoteStreamStats.setJitterBufferDelay(remoteAudioStats.jitterBufferDelay);
        remoteStreamStats.setAudioLossRate(remoteAudioStats.audioLossRate);
        remoteStreamStats.setQuality(getStats().qualityToString(remoteAudioStats.quality));
    }

    public void showNoInternetDialog() {
        new NoInternetDialog(this).build().show();
    }

    @Override
    public void onRtcStatsReport(IRtcEngineEventHandler.RtcStats rtcStats) {
        if (!getStats().isEnabled()) {
            return;
        }
        // The local entry is uid 0, the same uid switchToBroadcaster uses for the preview.
        LocalCallStats localCallStats = (LocalCallStats) getStats().getStats(0);
        if (localCallStats == null) {
            return;
        }
        localCallStats.setLastmileDelay(rtcStats.lastmileDelay);
        localCallStats.setTxVideoKBitRate(rtcStats.txVideoKBitRate);
        localCallStats.setRxVideoKBitRate(rtcStats.rxVideoKBitRate);
        localCallStats.setTxAudioKBitRate(rtcStats.txAudioKBitRate);
        localCallStats.setRxAudioKBitRate(rtcStats.rxAudioKBitRate);
        localCallStats.setCpuAppUsage(rtcStats.cpuAppUsage);
        localCallStats.setCpuUsage(rtcStats.cpuTotalUsage);
        localCallStats.setTxPacketLossRate(rtcStats.txPacketLossRate);
        localCallStats.setRxPacketLossRate(rtcStats.rxPacketLossRate);
    }

    public void removeSocketListener() {
        SocketManager.getInstance().removeListener(this);
    }

    /**
     * Hides the keyboard and the chat input, brings back the bottom bar and call button, and
     * scrolls to the latest message.
     */
    public void hideChatPanel() {
        hideKeyboard(this);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.chatInputLayout.setVisibility(View.GONE);
        binding.callButton.setVisibility(View.VISIBLE);
        scrollChatToEnd();
    }

    /**
     * Animates the viewer label over ten seconds from CommonClass.broadcastCount to a random
     * target. delta is between 100 and 999, and the pick is between 1 and 10. Only the label
     * changes; broadcastCount itself is read, not written.
     */
    public final void animateBroadcastCount(int trigger) {
        int randomPick = new Random().nextInt(10) + 1;
        int delta = new Random().nextInt(900) + 100;
        int broadcastCount = CommonClass.broadcastCount;
        // The count goes up when the pick is even or when subtracting would drop below zero. A
        // count of 500 with delta 700 gives 1200; a count of 2000 with pick 3 and delta 300 gives
        // 1700.
        int target = randomPick % 2 == 0 || broadcastCount < delta ? broadcastCount + delta : broadcastCount - delta;
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(CommonClass.broadcastCount, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                LiveActivity.binding.viewerCount.setText(String.valueOf(valueAnimator.getAnimatedValue()));
            }
        });
        animator.setDuration(10000L);
        animator.start();
    }

    /**
     * Horizontal list of canned messages. A tap hides the list and sends the text with
     * sendChatMessage.
     */
    public class QuickMessageAdapter extends RecyclerView.Adapter<QuickMessageAdapter.QuickMessageHolder> {
        public LayoutInflater inflater;
        public List<String> items;

        public class QuickMessageHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public QuickMessageHolder(View view) {
                super(view);
                this.textView = (TextView) view.findViewById(R.id.txtmss);
            }
        }

        public QuickMessageAdapter(Context context, List<String> list) {
            this.inflater = LayoutInflater.from(context);
            this.items = list;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(QuickMessageHolder quickMessageHolder, int position) {
            final String text = this.items.get(position);
            quickMessageHolder.textView.setText(text);
            quickMessageHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveActivity.binding.quickMessageList.setVisibility(View.GONE);
                    LiveActivity.this.sendChatMessage(text);
                }
            });
        }

        @Override
        public QuickMessageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new QuickMessageHolder(this.inflater.inflate(R.layout.recyclerview_row, viewGroup, false));
        }
    }

    public final void scrollChatToEnd() {
        this.chatLayoutManager.smoothScrollToPosition(binding.messageList, null, this.chatMessages.size());
    }

    public static void launchPayment() {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastPaymentClickTime < 1000L) {
            return;
        }
        lastPaymentClickTime = SystemClock.elapsedRealtime();
        openPayUCheckout(buildPaymentParams());
    }

    /**
     * Renders feed entries by type. "by_system" and "by_app" entries use their own text views,
     * action "msg" shows "user : message" with the name part in white, and anything else is shown
     * as a gift with its image.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ChatMessage> messages;

        public class ChatMessageHolder extends RecyclerView.ViewHolder {
            public ChatMessageBaseBinding binding;

            public ChatMessageHolder(ChatMessageBaseBinding chatMessageBaseBinding) {
                super(chatMessageBaseBinding.getRoot());
                this.binding = chatMessageBaseBinding;
            }
        }

        public ChatAdapter(Context context, List<ChatMessage> list) {
            this.messages = list;
        }

        @Override
        public int getItemCount() {
            return this.messages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                ChatMessageBaseBinding chatMessageBaseBinding = ((ChatMessageHolder) holder).binding;
                ChatMessage chatMessage = this.messages.get(position);
                if (chatMessage.getType().equalsIgnoreCase("by_system")) {
                    chatMessageBaseBinding.messageText.setVisibility(View.GONE);
                    chatMessageBaseBinding.systemMessageText.setVisibility(View.VISIBLE);
                    chatMessageBaseBinding.appMessageText.setVisibility(View.GONE);
                    String text = chatMessage.getMessage();
                    Spannable spannable = new SpannableString(text);
                    chatMessageBaseBinding.systemMessageText.setText(spannable);
                } else if (chatMessage.getType().equalsIgnoreCase("by_app")) {
                    chatMessageBaseBinding.messageText.setVisibility(View.GONE);
                    chatMessageBaseBinding.systemMessageText.setVisibility(View.GONE);
                    chatMessageBaseBinding.appMessageText.setVisibility(View.VISIBLE);
                    chatMessageBaseBinding.appMessageText.setTextColor(Color.parseColor("#FFC107"));
                    chatMessageBaseBinding.appMessageText.setText(chatMessage.getMessage());
                } else if (chatMessage.getAction().equalsIgnoreCase("msg")) {
                    chatMessageBaseBinding.messageText.setVisibility(View.VISIBLE);
                    chatMessageBaseBinding.giftImage.setVisibility(View.GONE);
                    chatMessageBaseBinding.systemMessageText.setVisibility(View.GONE);
                    chatMessageBaseBinding.appMessageText.setVisibility(View.GONE);
                    String text = chatMessage.getUser() + " : " + chatMessage.getMessage();
                    Spannable spannable = new SpannableString(text);
                    // The span covers the name plus " : ", so for "Ann" characters 0 to 6 ("Ann :
                    // ") are colored white.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, chatMessage.getUser().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatMessageBaseBinding.messageText.setText(spannable);
                } else {
                    chatMessageBaseBinding.messageText.setVisibility(View.VISIBLE);
                    chatMessageBaseBinding.giftImage.setVisibility(View.VISIBLE);
                    chatMessageBaseBinding.systemMessageText.setVisibility(View.GONE);
                    chatMessageBaseBinding.appMessageText.setVisibility(View.GONE);
                    String text = chatMessage.getUser() + " : " + chatMessage.getMessage();
                    Spannable spannable = new SpannableString(text);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, chatMessage.getUser().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatMessageBaseBinding.messageText.setText(text);
                    com.bumptech.glide.Glide.with(LiveActivity.currentActivity).asBitmap().load(LiveActivity.prefs.getGiftBaseUrl() + chatMessage.getGiftLink()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(chatMessageBaseBinding.giftImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // Sets the shared CommonClass.UserName flag to true every time a row view is created.
            CommonClass.UserName = true;
            return new ChatMessageHolder((ChatMessageBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.rec_item_message_send, viewGroup, false));
        }
    }

    /**
     * With nothing focused, a new View is used in its place, so getWindowToken is never called on
     * null.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Static so the gift tiles can call it. It sends the sender, receiver and gift id, and the
     * reply, code 7, updates the balance and posts the chat notice. Skipped when the socket is
     * absent or disconnected.
     */
    public static void sendGiftMessage(String selectedGiftId) {
        try {
            io.socket.client.Socket activeSocket = socket;
            if (activeSocket != null && activeSocket.connected()) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("sender_id", prefs.getUserId());
                    data.put("receiver_id", prefs.getReceiverId());
                    data.put("gift_id", selectedGiftId);
                    JSONObject message = new JSONObject();
                    message.put("en", "dartush_Live_gift_send");
                    message.put("data", data);
                    SocketManager.getInstance().send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * removeRemoteUser and renderRemoteUser work as a pair on a uid: one releases the engine's
     * view and removes it from the grid, the other creates a view and adds it.
     */
    public final void removeRemoteUser(int uid) {
        releaseVideoView(uid, false);
        binding.videoGrid.removeUserVideo(uid, false);
    }

    public final void renderRemoteUser(int uid) {
        SurfaceView surfaceView = createVideoView(uid, false);
        binding.videoGrid.addUserVideo(uid, surfaceView, false);
    }

    /**
     * Moves giftAnimationImage up by seven times its own height over 800 ms and holds it there,
     * then plays the fadein animation using the given context. onGiftSentResponse hides the image
     * again.
     */
    public static void playGiftAnimation(final Context context) {
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -7.0f);
        translateAnimation.setDuration(800L);
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillEnabled(true);
        binding.giftAnimationImage.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LiveActivity.binding.giftAnimationImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadein));
            }
        });
    }

    public void onLeaveRequested() {
        stopCallTimer();
    }

    /**
     * Leaves for the dating screen. The profile detail screen and the activity in currentActivity
     * are finished if still open; a null static throws and is printed. Then this activity
     * finishes, stats are cleared, and NewDatingActivity starts with "update" set to "false".
     */
    public void navigateToDating() {
        try {
            if (!ProfileDetailActivity.activeScreen.isFinishing()) {
                ProfileDetailActivity.activeScreen.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!currentActivity.isFinishing()) {
                currentActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        getStats().clear();
        startActivity(new Intent(this, NewDatingActivity.class).putExtra("update", "false"));
    }

    /**
     * Same teardown as navigateToDating, but it opens the disconnect summary. It passes the
     * formatted time, the call seconds under "Secondd" and the shown viewer count under "update".
     */
    public void navigateToDisconnect() {
        try {
            if (!ProfileDetailActivity.activeScreen.isFinishing()) {
                ProfileDetailActivity.activeScreen.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!currentActivity.isFinishing()) {
                currentActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        getStats().clear();
        startActivity(new Intent(this, BroadcastDisconnectActivity.class).putExtra("Time", this.elapsedText).putExtra("Secondd", this.callTime)
                .putExtra("update", binding.viewerCount.getText().toString()));
    }

    /**
     * Posts the gift notice to the chat after the server confirms a gift: empty text, msg_type
     * "gift" and the static giftId.
     */
    public void sendGiftChatMessage() {
        try {
            io.socket.client.Socket activeSocket = socket;
            if (activeSocket != null && activeSocket.connected()) {
                try {
                    JSONObject data = new JSONObject();
                    String nickname = prefs.getNickname();
                    if (nickname != null && !nickname.isEmpty()) {
                        data.put("nickname", prefs.getNickname());
                    } else {
                        data.put("nickname", prefs.getUserName());
                    }
                    data.put("roomname", CommonClass.BroadcastRoomName);
                    data.put("UserId", prefs.getUserId());
                    data.put("msg", "");
                    data.put("msg_by", "Audience");
                    data.put("msg_type", "gift");
                    data.put("gift_id", giftId);
                    JSONObject message = new JSONObject();
                    message.put("en", "dartush_Live_video_chat_msg");
                    message.put("data", data);
                    SocketManager.getInstance().send(message);
                    Log.e("chatreee", "" + message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Switches the engine to broadcaster and adds the local camera view to the grid under uid 0.
     */
    public final void switchToBroadcaster() {
        getRtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        SurfaceView surfaceView = createVideoView(0, true);
        binding.videoGrid.addUserVideo(0, surfaceView, true);
    }

    /**
     * The same pack dialog as GiftFragment.showPackDialog, but built on this activity and its
     * instance fields. A new dialog is created every time it opens.
     */
    public void showPackDialog() {
        this.packDialog = new Dialog(this, R.style.Transparent);
        DialogProfileBinding dialogProfileBinding = (DialogProfileBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_layout_dialogprofilenew, null, false);
        this.dialogBinding = dialogProfileBinding;
        this.packDialog.setContentView(dialogProfileBinding.getRoot());
        this.packDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        this.dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveActivity.this.packDialog.dismiss();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.dialogBinding.packList.setHasFixedSize(true);
        this.dialogBinding.packList.setLayoutManager(gridLayoutManager);
        this.dialogBinding.packList.setAdapter(new PackAdapter(this, CommonClass.Packagelistarray));
        this.packDialog.show();
    }

    /**
     * Instance version of GiftPackListAdapter with the same bind logic; its buy button dismisses
     * this activity's packDialog.
     */
    public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackHolder> {
        public ArrayList<CoinHistoryItem> packs;

        public class PackHolder extends RecyclerView.ViewHolder {
            public PackItemBinding binding;

            public PackHolder(PackItemBinding packItemBinding) {
                super(packItemBinding.getRoot());
                this.binding = packItemBinding;
            }
        }

        public PackAdapter(Activity activity, ArrayList<CoinHistoryItem> packList) {
            this.packs = packList;
        }

        @Override
        public int getItemCount() {
            return this.packs.size();
        }

        @Override
        public void onBindViewHolder(PackHolder packHolder, final int position) {
            PackItemBinding packItemBinding = packHolder.binding;
            int coins = Integer.parseInt(this.packs.get(position).getDate());
            packItemBinding.coinText.setText(coins + " Coins");
            packItemBinding.priceText.setText("\u20b9 " + this.packs.get(position).getAction());
            packItemBinding.buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveActivity.this.packDialog.dismiss();
                    LiveActivity.productName = PackAdapter.this.packs.get(position).getLabel();
                    LiveActivity.paymentAmount = PackAdapter.this.packs.get(position).getAction();
                    LiveActivity.paymentCoins = Integer.parseInt(PackAdapter.this.packs.get(position).getDate());
                    LiveActivity.launchPayment();
                }
            });
        }

        @Override
        public PackHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new PackHolder((PackItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.packlist_item, viewGroup, false));
        }

        @Override
        public void onViewDetachedFromWindow(PackHolder packHolder) {
            super.onViewDetachedFromWindow(packHolder);
            packHolder.itemView.clearAnimation();
        }
    }
}
