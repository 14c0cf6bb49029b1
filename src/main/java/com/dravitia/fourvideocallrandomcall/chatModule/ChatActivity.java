/*
 * Runs a group chat room screen over a shared socket connection held by SocketManager. onCreate
 * registers this activity as a listener and connects; once onSocketConnected receives a connected
 * socket, joinRoom emits the join event, and events arriving in call are parsed and passed through
 * RxScheduler.runOnUi to methods that append ChatMessage rows to messages. That list is shared by
 * reference with the inner ChatAdapter, which picks a layout from each row's type: 0 for others'
 * messages, 1 for a status row, 2 for the user's own messages. Separately, a Handler and
 * ValueAnimator loop keeps changing the shown online count, and join or leave events show a short
 * notice.
 */
package com.dravitia.fourvideocallrandomcall.chatModule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.chatModule.modal.ChatMessage;
import com.dravitia.fourvideocallrandomcall.databinding.BaseChatItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ChatBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.MessageTextBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ProfileInfoBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import io.socket.client.Socket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatActivity extends AppCompatActivity implements SocketListener {
    public Socket socket;
    public ChatBaseBinding binding;
    /**
     * Holds the ChatAdapter built in onCreate; it reads messages directly, so each append must be
     * followed by a notify call.
     */
    public RecyclerView.Adapter adapter;

    /**
     * Rows in display order; the shown code only appends, and each append is followed by
     * notifyDataSetChanged and scrollToBottom.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<>();
    public String roomName;
    /**
     * Text form of the intent's "roomCount" extra; onUserJoined and onUserLeft parse it, add or
     * subtract one and store the result back as text.
     */
    public String viewerCount = "0";
    public AppPreferences session;
    /**
     * Redrawn in minCount..maxCount, that is 0..5, at each scheduled step.
     */
    public int randomCount;
    public int minCount = 0;
    public int maxCount = 5;
    /**
     * Size of the next count change; it starts at 1, which is odd, so the first animation counts
     * up, and is later redrawn in 11..50.
     */
    public int step = 1;
    /**
     * Start value of every count animation; onCreate sets it to a random 1000..9999 and the
     * animations never change it.
     */
    public int animBase = 5000;
    /**
     * A Handler made with no looper uses the thread that builds the activity, the main thread, so
     * posted count steps touch views there.
     */
    public Handler countHandler = new Handler();
    public Handler noticeHandler = new Handler();

    public static void sendFromActivity(ChatActivity activity) {
        activity.sendChatMessage();
    }

    /**
     * Back does not call super, so leaving by back always goes through leaveRoom, which emits the
     * leave event before finish().
     */
    @Override
    public void onBackPressed() {
        leaveRoom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        session = new AppPreferences(this);

        if (Build.VERSION.SDK_INT > 16) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        roomName = getIntent().getStringExtra("room_name");
        // roomCount must be an integer string: parseInt on the next line throws on a missing or
        // non-numeric extra.
        this.viewerCount = getIntent().getStringExtra("roomCount");
        this.animBase = Integer.parseInt(viewerCount);
        binding.onlineText.setText(this.viewerCount);
        // Sets the static nickname; sendChatMessage sends nothing while it is null.
        nickname = session.getNickname();
        setupListeners();
        // Only registers and connects; the join is emitted later, from onSocketConnected.
        connectSocket();

        Random r = new Random();
        // nextInt(9000) gives 0..8999, so i1 lies in 1000..9999; it becomes both the animation
        // base and the shown count, replacing the intent value on screen.
        int i1 = r.nextInt(9000) + 1000;
        animBase = i1;
        binding.onlineText.setText("" + i1);
        // Starts the count loop: a randomized step queued 5000 ms out, plus an animation right
        // away with step 1.
        scheduleRandomizeCount();
        animateCount();


        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.roomName.setText(roomName);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // setStackFromEnd anchors rows to the bottom of the list, so a short history sits at the
        // bottom rather than the top.
        layoutManager.setStackFromEnd(true);
        binding.rvChat.setLayoutManager(layoutManager);
        // The adapter gets the messages list itself, so rows appended later appear once
        // notifyDataSetChanged is called.
        adapter = new ChatAdapter(this, messages);
        binding.rvChat.setAdapter(adapter);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of onPause, onStop and onDestroy only removes this listener; onResume adds it again
        // (still in the room, so without a new join).
        disconnectSocket();
        // Drops queued count steps; an animation still running may end later, and
        // scheduleRandomizeCount then returns on isDestroyed.
        countHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        disconnectSocket();
    }

    @Override
    public void onResume() {
        super.onResume();
        SocketManager.getInstance().addListener(ChatActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        disconnectSocket();
    }


    @Override
    public void onSocketConnected(Socket socket) {
        // A socket that is not connected is ignored: no join is sent and the socket field is left
        // as it was, so sending stays disabled if it was still null.
        if (socket.connected()) {
            ChatActivity.this.socket = socket;
            joinRoom();
        }
    }

    public void scheduleRandomizeCount() {
        // A count animation that ends after onDestroy schedules no further step.
        if (isDestroyed())
            return;
        countHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Random rand = new Random();
                // nextInt(40) gives 0..39, so step lies in 11..50; its parity picks the direction
                // in animateCount.
                step = rand.nextInt(40) + 11;
                randomCount = (new Random()).nextInt(maxCount - minCount + 1) + minCount;
                animateCount();
            }
        }, 5000);
    }

    public final void setupListeners() {
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is blank after trim never reaches sendChatMessage from this button.
                if (!binding.messageInput.getText().toString().trim().isEmpty()) {
                    sendFromActivity(ChatActivity.this);
                }
            }
        });


        // Links the emoji button with the message input; both keyboard callbacks are left empty.
        EmojIconActions actions = new EmojIconActions(ChatActivity.this, binding.header,
                binding.messageInput, binding.sendEmojiButton);
        actions.setKeyboardListener(new EmojIconActions.KeyboardListener() {
            @Override
            public void onKeyboardOpen() {
            }

            @Override
            public void onKeyboardClose() {
            }
        });
    }

    /**
     * The join or leave notice stays visible for 1500 ms. Each new notice drops the hide still
     * pending for an earlier one, so the newest notice gets its full time.
     */
    public void hideNoticeLater() {
        noticeHandler.removeCallbacksAndMessages(null);
        noticeHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                hideNotice();
            }
        }, 1500);
    }


    /**
     * Static, so shared by every ChatActivity instance; onCreate sets it from the session.
     */
    public static String nickname;

    /**
     * The join payload uses the key "newroom", while leave and message payloads use "roomname".
     * Both carry the server's room name; roomName is the label shown in the header.
     */
    public void joinRoom() {
        try {
            // Every payload here uses the same envelope, {"en": event name, "data": fields}, which
            // call() reads back to dispatch incoming events.
            JSONObject data = new JSONObject();
            data.put("nickname", this.session.getNickname());
            data.put("newroom", CommonClass.room_name);
            data.put("package", "com.dravitia.fourvideocallrandomcall");
            JSONObject dataObject = new JSONObject();
            dataObject.put("en", "grp_room_join");
            dataObject.put("data", data);
            // A failure while building or emitting is only printed; no retry or message to the
            // user follows.
            SocketManager.getInstance().emit(dataObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void leaveRoom() {
        try {
            JSONObject data = new JSONObject();
            data.put("nickname", this.session.getNickname());
            data.put("roomname", CommonClass.room_name);
            data.put("package", "com.dravitia.fourvideocallrandomcall");
            JSONObject dataObject = new JSONObject();
            dataObject.put("en", "grp_room_leave");
            dataObject.put("data", data);
            SocketManager.getInstance().emit(dataObject);
            // finish() sits inside the try, so if building the payload throws, the activity stays
            // open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotice() {
        binding.messageView.setVisibility(View.VISIBLE);
        hideNoticeLater();
    }

    public void hideNotice() {
        binding.messageView.setVisibility(View.GONE);
    }


    public void connectSocket() {
        // Registers before connecting, so this activity is already a listener when connect() is
        // asked to connect.
        SocketManager.getInstance().addListener(ChatActivity.this);
        SocketManager.getInstance().connect();
    }

    public void disconnectSocket() {
        // Only removes the listener; nothing here closes the shared SocketManager connection.
        SocketManager.getInstance().removeListener(ChatActivity.this);
    }

    @Override
    public void call(Object... args) {
        // Expects the first argument to be the JSONObject envelope; this cast is outside the try,
        // so another type throws ClassCastException here.
        JSONObject dataObject = (JSONObject) args[0];
        Log.e("ChatActivity", "" + dataObject);
        try {
            // Event names other than the three cases are ignored; a missing key or wrong type
            // raises JSONException, caught below, which ends handling of this event.
            switch (dataObject.getString("en")) {
                case "grp_room_join":
                    JSONObject data = dataObject.getJSONObject("data");
                    if (data.getString("action").equalsIgnoreCase("success")) {
                        JSONArray msg_list = data.getJSONArray("msg_list");
                        // If one history entry lacks a key, the loop stops there; the entries
                        // before it are already posted to the UI.
                        for (int i1 = 0; i1 < msg_list.length(); i1++) {
                            JSONObject messageObject = msg_list.getJSONObject(i1);
                            String user = messageObject.getString("user");
                            String msg = messageObject.getString("msg");
                            String date = messageObject.getString("date");
                            String pp = messageObject.getString("pp");
                            String UserId = messageObject.getString("UserId");
                            // i1 is copied to finalI because the lambda needs an effectively final
                            // value; addHistoryMessage compares it with the array length to find
                            // the last entry.
                            int finalI = i1;
                            RxScheduler.runOnUi(unused -> addHistoryMessage(UserId, user, msg, date, pp, finalI, msg_list, unused));
                        }
                    } else if (data.getString("action").equalsIgnoreCase("join")) {
                        String message = data.getString("message");
                        RxScheduler.runOnUi(unused -> onUserJoined(message, unused));
                    }
                    break;
                case "grp_room_leave":
                    JSONObject data2 = dataObject.getJSONObject("data");
                    // Only an action equal to "Left", in any case, shows the leave notice; a
                    // "success" reply is ignored.
                    if (!data2.getString("action").equalsIgnoreCase("success") && data2.getString("action").equalsIgnoreCase("Left")) {
                        String message = data2.getString("message");
                        RxScheduler.runOnUi(unused -> onUserLeft(message, unused));
                    }
                    break;
                case "grp_chat_msg":
                    JSONObject data3 = dataObject.getJSONObject("data");
                    String user = data3.getString("user");
                    String msg = data3.getString("msg");
                    String date = data3.getString("date");
                    String pp = data3.getString("pp");
                    String UserId = data3.getString("UserId");
                    RxScheduler.runOnUi(unused -> onGroupMessage(UserId, user, msg, date, pp, unused));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty msg_list posts no calls, so no rows appear, not even the status row.
     */
    private void addHistoryMessage(String UserId, String user, String msg, String date, String pp, int index, JSONArray history, Object unused) {
        addChatMessage(UserId, user, msg, date, pp);
        // After the last history entry, add a status row with its date
        if (index == history.length() - 1) {
            addSystemMessage(date);
        }
    }

    public final void addSystemMessage(String date) {
        // The row's message holds the TimeAgo getDate text; the adapter tries to read it as
        // "dd-MM-yyyy HH:mm:ss a" and otherwise shows it as is.
        String ago = new TimeAgo().locale(this).getDate(date);
        ChatMessage.ChatMessageBuilder builder = new ChatMessage.ChatMessageBuilder(1);
        builder.setMessage(ago);
        messages.add(builder.build());
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void onUserJoined(String message, Object unused) {
        // Counts from the text held in viewerCount, not the animated number: with "12", a join
        // stores "13" and shows it.
        this.viewerCount = "" + (Integer.parseInt(viewerCount) + 1);
        binding.onlineText.setText(viewerCount);
        binding.messageView.setText(message);
        showNotice();
    }

    private void onUserLeft(String message, Object unused) {
        // With "12", a leave stores "11" and shows it.
        this.viewerCount = "" + (Integer.parseInt(viewerCount) - 1);
        binding.onlineText.setText(viewerCount);
        binding.messageView.setText(message);
        showNotice();
    }

    private void onGroupMessage(String UserId, String user, String msg, String date, String pp, Object unused) {
        // Both branches lead to addChatMessage; on a case-insensitive match the session's own id
        // is passed, which still selects the own-message layout there.
        if (!session.getUserId().equalsIgnoreCase(UserId)) {
            addChatMessage(UserId, user, msg, date, pp);
        } else {
            addChatMessage(session.getUserId(), user, msg, date, pp);
        }

    }

    public final void addChatMessage(String UserId, String user, String msg, String date, String pp) {
        // The time kept on the row is the TimeAgo getDate text, which the adapter later tries to
        // parse again.
        String ago = new TimeAgo().locale(this).getDate(date);
        // Own messages use view type 2, others view type 0
        if (session.getUserId().equalsIgnoreCase(UserId)) {
            ChatMessage.ChatMessageBuilder builder = new ChatMessage.ChatMessageBuilder(2);
            builder.setUsername(user);
            builder.setMessage(msg);
            builder.setTime(ago);
            builder.setProfilePicture(pp);
            messages.add(builder.build());
        } else {
            ChatMessage.ChatMessageBuilder builder = new ChatMessage.ChatMessageBuilder(0);
            builder.setUsername(user);
            builder.setMessage(msg);
            builder.setTime(ago);
            builder.setProfilePicture(pp);
            messages.add(builder.build());
        }
        // notifyDataSetChanged rebinds the visible rows, not only the new one.
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public final void sendChatMessage() {
        // Sending is skipped silently until a nickname has been read and a connected socket has
        // arrived in onSocketConnected.
        if (nickname == null)
            return;
        if (socket == null || !socket.connected())
            return;

        String message = binding.messageInput.getText().toString().trim();
        // The emptiness check repeats here so that callers other than the send button are covered
        // too.
        if (TextUtils.isEmpty(message)) {
            binding.messageInput.requestFocus();
            return;
        }

        // The input is cleared before the payload is built, so the text is gone even if building
        // or emitting throws.
        binding.messageInput.setText("");
        try {
            JSONObject data = new JSONObject();
            data.put("nickname", this.session.getNickname());
            data.put("msg", message);
            data.put("roomname", CommonClass.room_name);
            data.put("package", "com.dravitia.fourvideocallrandomcall");
            data.put("UserId", this.session.getUserId());
            JSONObject dataObject = new JSONObject();
            dataObject.put("en", "grp_chat_msg");
            dataObject.put("data", data);
            // Nothing is added to messages here; the list grows only when a grp_chat_msg event
            // arrives in call.
            SocketManager.getInstance().emit(dataObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void scrollToBottom() {
        // Called only right after an append, so the count is at least 1 and the position is never
        // -1.
        binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    // Animates the shown viewer count down (even step) or up (odd step)
    public void animateCount() {
        ValueAnimator valueAnimator;
        // animBase never changes, so each run starts from it: with animBase 4321, step 12 runs
        // 4321 to 4309 and step 13 runs 4321 to 4334.
        if (this.step % 2 == 0) {
            valueAnimator = ValueAnimator.ofInt(this.animBase, this.animBase - this.step);
        } else {
            valueAnimator = ValueAnimator.ofInt(this.animBase, this.animBase + this.step);
        }
        // 2000 ms of animation plus the 5000 ms delay in scheduleRandomizeCount gives roughly one
        // step every 7 seconds.
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // For ofInt the animated value is an Integer, shown as text on each frame.
                binding.onlineText.setText(valueAnimator.getAnimatedValue().toString());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Scheduling the next step from onAnimationEnd keeps the count running until
                // the activity is destroyed.
                scheduleRandomizeCount();
            }
        });
        valueAnimator.start();
    }


    /**
     * Row types come from ChatMessage.getType; only 0, 1 and 2 are built in this activity, and
     * those are the cases handled here.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<ChatMessage> items;

        public ChatAdapter(Context context, List<ChatMessage> items) {
            this.items = items;
            this.context = context;
            context.getResources().getIntArray(R.array.username_colors);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The stored type doubles as RecyclerView's view type, so it must match a case in
            // onCreateViewHolder.
            return items.get(position).getType();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (getItemViewType(position) == 0) {
                try {
                    MessageViewHolder holder = (MessageViewHolder) viewHolder;
                    ProfileInfoBinding binding = holder.binding;
                    ChatMessage item = items.get(position);
                    binding.message.setText(item.getMessage());
                    // A picture starting with "http" loads as given; any other value is prefixed
                    // with session.getImageBaseUrl(), so "a.jpg" becomes that base plus "a.jpg". A
                    // null picture throws here, and the outer catch leaves username and time
                    // unbound.
                    if (item.getProfilePicture().startsWith("http")) {
                        Glide.with(context).asBitmap().load(item.getProfilePicture())
                                .placeholder(R.drawable.login_user)
                                .error(R.drawable.login_user)
                                .into(binding.profileImage);
                    } else {
                        Glide.with(context).asBitmap().load(session.getImageBaseUrl() + item.getProfilePicture())
                                .placeholder(R.drawable.login_user)
                                .error(R.drawable.login_user)
                                .into(binding.profileImage);
                    }


                    binding.username.setText(item.getUsername());
                    try {
                        // Parsed with "dd-MM-yyyy HH:mm:ss a" in the default locale; text that
                        // does not match falls back to being shown raw.
                        Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.getDefault()).parse(item.getTime());
                        binding.usernameTime.setText(new TimeAgo().locale(context).getTimeAgo(date));
                    } catch (Exception e) {
                        binding.usernameTime.setText(item.getTime());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (getItemViewType(position) == 1) {
                LogViewHolder holder = (LogViewHolder) viewHolder;
                MessageTextBinding binding = holder.binding;
                ChatMessage item = items.get(position);
                try {
                    // Parsing uses Locale.US while output uses the default locale; on success only
                    // the hour, minute and am/pm marker are shown.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.US);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm a", Locale.getDefault());
                    Date date = inputFormat.parse(item.getMessage());
                    binding.message.setText(outputFormat.format(date));
                } catch (Exception e) {
                    binding.message.setText(item.getMessage());
                    e.printStackTrace();
                }
            } else if (getItemViewType(position) == 2) {
                try {
                    SendMessageViewHolder holder = (SendMessageViewHolder) viewHolder;
                    BaseChatItemBinding binding = holder.binding;
                    ChatMessage item = items.get(position);
                    binding.message.setText(item.getMessage());
                    // Same picture and time handling as type 0, bound into the own-message layout.
                    if (item.getProfilePicture().startsWith("http")) {
                        Glide.with(context).asBitmap().load(item.getProfilePicture())
                                .placeholder(R.drawable.login_user)
                                .error(R.drawable.login_user)
                                .into(binding.imgProfile);
                    } else {
                        Glide.with(context).asBitmap().load(session.getImageBaseUrl() + item.getProfilePicture())
                                .placeholder(R.drawable.login_user)
                                .error(R.drawable.login_user)
                                .into(binding.imgProfile);
                    }

                    binding.username.setText(item.getUsername());
                    try {
                        Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a", Locale.getDefault()).parse(item.getTime());
                        binding.usernameTime.setText(new TimeAgo().locale(context).getTimeAgo(date));
                    } catch (Exception e) {
                        binding.usernameTime.setText(item.getTime());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null for a view type other than 0, 1 or 2.
            RecyclerView.ViewHolder viewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 1:
                    viewHolder = new LogViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_log, parent, false));
                    break;
                case 0:
                    // CommonClass.UserName records whether the most recently created holder was
                    // for a received row (false) or an own row (true); it follows holder creation,
                    // not binding.
                    CommonClass.UserName = false;
                    viewHolder = new MessageViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message, parent, false));
                    break;
                case 2:
                    CommonClass.UserName = true;
                    viewHolder = new SendMessageViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_message_send, parent, false));
                    break;
            }
            return viewHolder;
        }

        /**
         * Holder for type 1 status rows, inflated from item_log.
         */
        public class LogViewHolder extends RecyclerView.ViewHolder {
            public MessageTextBinding binding;

            public LogViewHolder(MessageTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Holder for type 0 rows from other users, inflated from item_message.
         */
        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ProfileInfoBinding binding;

            public MessageViewHolder(ProfileInfoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Holder for type 2 rows from this user, inflated from item_message_send.
         */
        public class SendMessageViewHolder extends RecyclerView.ViewHolder {
            public BaseChatItemBinding binding;

            public SendMessageViewHolder(BaseChatItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
