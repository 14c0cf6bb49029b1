/*
 * Turns a layout resource id and the tag on a layout's root view into a ViewDataBinding object,
 * and also maps in the other direction, from a tag string back to a layout id. A static
 * SparseIntArray gives each of 64 layouts a 1-based index. getDataBinder checks that the root view
 * has a tag, picks a group with (index - 1) / 50, and passes the work to one of two factory
 * methods. Each factory method compares the tag with the expected "layout/<name>_0" string before
 * it builds the binding for that index. getLayoutId uses a HashMap holding the same 64 layouts,
 * convertBrIdToString knows only variable id 0, and collectDependencies adds the library's base
 * adapters mapper.
 */
package com.dravitia.fourvideocallrandomcall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.dravitia.fourvideocallrandomcall.databinding.ActivityAdBannersBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityAdSmallBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityAdviceInformationNewBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityLiveRoomBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityRoomsBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ActivitySelectAvatarBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.AdContainerBinding;
import com.dravitia.fourvideocallrandomcall.databinding.AdsChoiceBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.AdviceBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CallActivityBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CallActivityBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.CallFragmentBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CallOverlayBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CallScreenBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.ChatBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ChatItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ChatMessageBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ChatMessageItemBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.ChatRoomBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CoinCardBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CoinHistoryBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CoinVideoAdsBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CoinVideoAdsLandBinding;
import com.dravitia.fourvideocallrandomcall.databinding.CoinWatchBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.ConnectingBinding;
import com.dravitia.fourvideocallrandomcall.databinding.DatingAdapterBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.DatingDetailAdapterlistBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.DatingDetailAdaptervideolistBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.EditProfileBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.FreeAdBinding;
import com.dravitia.fourvideocallrandomcall.databinding.FreeCallActivityBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.GenderSelectBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.GiftListBinding;
import com.dravitia.fourvideocallrandomcall.databinding.GradientBinding;
import com.dravitia.fourvideocallrandomcall.databinding.HeaderLayoutBinding;
import com.dravitia.fourvideocallrandomcall.databinding.HomeAltBinding;
import com.dravitia.fourvideocallrandomcall.databinding.HomeBinding;
import com.dravitia.fourvideocallrandomcall.databinding.HomeButtonBinding;
import com.dravitia.fourvideocallrandomcall.databinding.HomeCallBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ImageMessageBinding;
import com.dravitia.fourvideocallrandomcall.databinding.LiveActivityMainBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.LiveRoomItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.LiveRoomsBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.MainBinding;
import com.dravitia.fourvideocallrandomcall.databinding.MessageAdBinding;
import com.dravitia.fourvideocallrandomcall.databinding.MessageRowBinding;
import com.dravitia.fourvideocallrandomcall.databinding.NativeAdsBinding;
import com.dravitia.fourvideocallrandomcall.databinding.PackListBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.PopularVideoItemBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.ProfileBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ProfileEditBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ProfilePagerBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ProgressLayoutBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RatingDialogBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomAdapter1BindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.RoomAdapterChatBindingImpl;
import com.dravitia.fourvideocallrandomcall.databinding.RoomButtonBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomListBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomsListBinding;
import com.dravitia.fourvideocallrandomcall.databinding.SignInBinding;
import com.dravitia.fourvideocallrandomcall.databinding.VideoBannerBinding;
import com.dravitia.fourvideocallrandomcall.databinding.VideoCallAdBinding;
import com.dravitia.fourvideocallrandomcall.databinding.WalletBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that must agree: LAYOUT_INDEXES for layout id to index, InnerLayoutIdLookup
 * for tag to layout id, and the switch cases in createBindingGroup1 and createBindingGroup2 for
 * index to binding class. Adding a layout means adding an entry to each of them with the same name
 * and the same index. The static tables are filled in static initializers before any instance
 * method can run, so every method sees them complete.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps a layout resource id to its 1-based index in the binding switch tables below.
    public static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(64);

    static {
        // Indices run from 1 to 64 with no gaps and no repeats. A layout id that was never put
        // here reads back as 0 from SparseIntArray.get, and getDataBinder treats 0 as "not handled
        // by this mapper". Index 0 is therefore never a valid slot. Two entries with the same
        // index would send two layouts to the same switch case, and that case would then throw for
        // one of them.
        LAYOUT_INDEXES.put(R.layout.activity_advice_information_new, 1);
        LAYOUT_INDEXES.put(R.layout.activity_advice_new, 2);
        LAYOUT_INDEXES.put(R.layout.activity_advice_one_new, 3);
        LAYOUT_INDEXES.put(R.layout.activity_advice_three_new, 4);
        LAYOUT_INDEXES.put(R.layout.activity_advice_two_new, 5);
        LAYOUT_INDEXES.put(R.layout.activity_broadcast_disconnect, 6);
        LAYOUT_INDEXES.put(R.layout.activity_chat, 7);
        LAYOUT_INDEXES.put(R.layout.activity_chat_room_real, 8);
        LAYOUT_INDEXES.put(R.layout.activity_chatroom_new, 9);
        LAYOUT_INDEXES.put(R.layout.activity_details_new, 10);
        LAYOUT_INDEXES.put(R.layout.activity_details_one_new, 11);
        LAYOUT_INDEXES.put(R.layout.activity_details_two_new, 12);
        LAYOUT_INDEXES.put(R.layout.activity_group_chating_res, 13);
        LAYOUT_INDEXES.put(R.layout.activity_information_new, 14);
        LAYOUT_INDEXES.put(R.layout.activity_information_one_new, 15);
        LAYOUT_INDEXES.put(R.layout.activity_information_two_new, 16);
        LAYOUT_INDEXES.put(R.layout.activity_live_room, 17);
        LAYOUT_INDEXES.put(R.layout.activity_main_new, 18);
        LAYOUT_INDEXES.put(R.layout.activity_makecall_new, 19);
        LAYOUT_INDEXES.put(R.layout.activity_myhistory, 20);
        LAYOUT_INDEXES.put(R.layout.activity_mywallet, 21);
        LAYOUT_INDEXES.put(R.layout.activity_new_dating, 22);
        LAYOUT_INDEXES.put(R.layout.activity_option_new, 23);
        LAYOUT_INDEXES.put(R.layout.activity_pager, 24);
        LAYOUT_INDEXES.put(R.layout.activity_profile_detail, 25);
        LAYOUT_INDEXES.put(R.layout.activity_register, 26);
        LAYOUT_INDEXES.put(R.layout.activity_register_mobi, 27);
        LAYOUT_INDEXES.put(R.layout.activity_room_one, 28);
        LAYOUT_INDEXES.put(R.layout.activity_select_avatar, 29);
        LAYOUT_INDEXES.put(R.layout.activity_splash, 30);
        LAYOUT_INDEXES.put(R.layout.activity_start_newmain, 31);
        LAYOUT_INDEXES.put(R.layout.activity_temp, 32);
        LAYOUT_INDEXES.put(R.layout.activity_test3, 33);
        LAYOUT_INDEXES.put(R.layout.activity_welcome, 34);
        LAYOUT_INDEXES.put(R.layout.adapter_coin_history_item, 35);
        LAYOUT_INDEXES.put(R.layout.advice_header, 36);
        LAYOUT_INDEXES.put(R.layout.am_activity_native_ads_temp, 37);
        LAYOUT_INDEXES.put(R.layout.d11_theme_slider_adapter, 38);
        LAYOUT_INDEXES.put(R.layout.dating_adapter, 39);
        LAYOUT_INDEXES.put(R.layout.dating_detail_adapterlist, 40);
        LAYOUT_INDEXES.put(R.layout.dating_detail_adaptervideolist, 41);
        LAYOUT_INDEXES.put(R.layout.datingstart_adapter, 42);
        LAYOUT_INDEXES.put(R.layout.datingvideo_adapter, 43);
        LAYOUT_INDEXES.put(R.layout.dialog_layout_dialogprofilenew, 44);
        LAYOUT_INDEXES.put(R.layout.fragment_image, 45);
        LAYOUT_INDEXES.put(R.layout.giftlist_item, 46);
        LAYOUT_INDEXES.put(R.layout.giftlist_itemnew, 47);
        LAYOUT_INDEXES.put(R.layout.item_avatar_row, 48);
        LAYOUT_INDEXES.put(R.layout.item_log, 49);
        LAYOUT_INDEXES.put(R.layout.item_message, 50);
        LAYOUT_INDEXES.put(R.layout.item_message_send, 51);
        LAYOUT_INDEXES.put(R.layout.live_activity_call, 52);
        LAYOUT_INDEXES.put(R.layout.live_activity_main, 53);
        LAYOUT_INDEXES.put(R.layout.loader, 54);
        LAYOUT_INDEXES.put(R.layout.packlist_item, 55);
        LAYOUT_INDEXES.put(R.layout.packlist_item1, 56);
        LAYOUT_INDEXES.put(R.layout.packlist_item2, 57);
        LAYOUT_INDEXES.put(R.layout.profilemyaccount, 58);
        LAYOUT_INDEXES.put(R.layout.rating_dialog, 59);
        LAYOUT_INDEXES.put(R.layout.rec_item_message_send, 60);
        LAYOUT_INDEXES.put(R.layout.room_adapter, 61);
        LAYOUT_INDEXES.put(R.layout.room_adapter1, 62);
        LAYOUT_INDEXES.put(R.layout.room_adapter_chat, 63);
        // Index 64 is the highest index, and (64 - 1) / 50 = 1, so it is handled by
        // createBindingGroup2. A 65th entry would go to group 1 as well, because (65 - 1) / 50 =
        // 1. It would need its own case there, or createBindingGroup2 would return null for it
        // through its default branch.
        LAYOUT_INDEXES.put(R.layout.skip_dialog, 64);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds exactly one mapper, so the initial capacity is 1. The list is raw-typed, and it is
        // returned through the List<DataBinderMapper> signature with an unchecked conversion.
        ArrayList arrayList = new ArrayList(1);
        // Refers to the base adapters mapper by its full package name because this class has the
        // same simple name, DataBinderMapperImpl. A bare name here would point at this class
        // itself.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. For example, a layout id from another
        // module that is not in the table gives 0, the check below fails, and the method returns
        // null without reading the view's tag.
        int index = LAYOUT_INDEXES.get(layoutId);
        // Only layouts known to this mapper reach the tag check. For any other layout, a null tag
        // causes no exception and the method simply returns null.
        if (index > 0) {
            // The tag is read from the root view only. The factory methods compare it as a String,
            // but any object is accepted here, because equals on a String literal returns false
            // for a value that is not a String.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag fails with an unchecked
                // RuntimeException instead of returning null. Callers therefore get an error only
                // for layouts this mapper claims to handle.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per factory method.
            switch ((index - 1) / 50) {
                // Worked routing: index 17 gives (17 - 1) / 50 = 0, so it goes to group 1. Index
                // 50 gives 49 / 50 = 0, also group 1. Index 51 gives 50 / 50 = 1, so it goes to
                // group 2. Integer division is what puts indices 1 to 50 in one group and 51 to
                // 100 in the next.
                case 0:
                    return createBindingGroup1(component, view, index, tag);
                // Only groups 0 and 1 exist. Since the table stops at 64, the group number here
                // can only be 0 or 1, and the switch has no default branch.
                case 1:
                    return createBindingGroup2(component, view, index, tag);
            }
        }
        // Reached when the layout is unknown (index 0). It would also be reached by a group number
        // above 1, which no index from 1 to 64 produces.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are checked left to right with short-circuit evaluation, so views[0] is
        // read only after the array is known to be non-null and non-empty. Only the first view's
        // tag is examined. Every path that does not throw returns null, including a known layout
        // whose first view has a tag; this overload never builds a binding.
        if (views == null || views.length == 0 || LAYOUT_INDEXES.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the array is non-empty, the layout is one of the 64 known ones, and
        // the first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup. Callers get the same 0 as for a tag that is
        // not in the map, so 0 means "no layout" in both cases.
        if (tag == null) {
            return 0;
        }
        // The key must match exactly, including the "layout/" prefix and the "_0" suffix. For
        // example, "layout/loader_0" returns R.layout.loader, while "loader" or "layout/loader_1"
        // returns null here and 0 below.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing because unboxing a null Integer would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key that is missing. Here only 0 is mapped, to
        // "_all", so any other local id gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A nested holder class is initialised on first use, so the id-to-name array is built only
     * when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 1 matches the single entry added below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only variable name this mapper can report.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Also initialised only on first use, on the first getLayoutId call with a non-null tag. Its
     * keys are the same strings that the factory methods compare tags with, so a renamed layout
     * must change in both places.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 64 matches the 64 entries below and the size of LAYOUT_INDEXES.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

        static {
            // The key format is "layout/" + layout name + "_0". Each value is the same R.layout id
            // that LAYOUT_INDEXES maps to an index, so getLayoutId followed by getDataBinder
            // brings a tag back to its own switch case.
            sKeys.put("layout/activity_advice_information_new_0", R.layout.activity_advice_information_new);
            sKeys.put("layout/activity_advice_new_0", R.layout.activity_advice_new);
            sKeys.put("layout/activity_advice_one_new_0", R.layout.activity_advice_one_new);
            sKeys.put("layout/activity_advice_three_new_0", R.layout.activity_advice_three_new);
            sKeys.put("layout/activity_advice_two_new_0", R.layout.activity_advice_two_new);
            sKeys.put("layout/activity_broadcast_disconnect_0", R.layout.activity_broadcast_disconnect);
            sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
            sKeys.put("layout/activity_chat_room_real_0", R.layout.activity_chat_room_real);
            sKeys.put("layout/activity_chatroom_new_0", R.layout.activity_chatroom_new);
            sKeys.put("layout/activity_details_new_0", R.layout.activity_details_new);
            sKeys.put("layout/activity_details_one_new_0", R.layout.activity_details_one_new);
            sKeys.put("layout/activity_details_two_new_0", R.layout.activity_details_two_new);
            sKeys.put("layout/activity_group_chating_res_0", R.layout.activity_group_chating_res);
            sKeys.put("layout/activity_information_new_0", R.layout.activity_information_new);
            sKeys.put("layout/activity_information_one_new_0", R.layout.activity_information_one_new);
            sKeys.put("layout/activity_information_two_new_0", R.layout.activity_information_two_new);
            sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
            sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
            sKeys.put("layout/activity_makecall_new_0", R.layout.activity_makecall_new);
            sKeys.put("layout/activity_myhistory_0", R.layout.activity_myhistory);
            sKeys.put("layout/activity_mywallet_0", R.layout.activity_mywallet);
            sKeys.put("layout/activity_new_dating_0", R.layout.activity_new_dating);
            sKeys.put("layout/activity_option_new_0", R.layout.activity_option_new);
            sKeys.put("layout/activity_pager_0", R.layout.activity_pager);
            sKeys.put("layout/activity_profile_detail_0", R.layout.activity_profile_detail);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_mobi_0", R.layout.activity_register_mobi);
            sKeys.put("layout/activity_room_one_0", R.layout.activity_room_one);
            sKeys.put("layout/activity_select_avatar_0", R.layout.activity_select_avatar);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_start_newmain_0", R.layout.activity_start_newmain);
            sKeys.put("layout/activity_temp_0", R.layout.activity_temp);
            sKeys.put("layout/activity_test3_0", R.layout.activity_test3);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/adapter_coin_history_item_0", R.layout.adapter_coin_history_item);
            sKeys.put("layout/advice_header_0", R.layout.advice_header);
            sKeys.put("layout/am_activity_native_ads_temp_0", R.layout.am_activity_native_ads_temp);
            sKeys.put("layout/d11_theme_slider_adapter_0", R.layout.d11_theme_slider_adapter);
            sKeys.put("layout/dating_adapter_0", R.layout.dating_adapter);
            sKeys.put("layout/dating_detail_adapterlist_0", R.layout.dating_detail_adapterlist);
            sKeys.put("layout/dating_detail_adaptervideolist_0", R.layout.dating_detail_adaptervideolist);
            sKeys.put("layout/datingstart_adapter_0", R.layout.datingstart_adapter);
            sKeys.put("layout/datingvideo_adapter_0", R.layout.datingvideo_adapter);
            sKeys.put("layout/dialog_layout_dialogprofilenew_0", R.layout.dialog_layout_dialogprofilenew);
            sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
            sKeys.put("layout/giftlist_item_0", R.layout.giftlist_item);
            sKeys.put("layout/giftlist_itemnew_0", R.layout.giftlist_itemnew);
            sKeys.put("layout/item_avatar_row_0", R.layout.item_avatar_row);
            sKeys.put("layout/item_log_0", R.layout.item_log);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_message_send_0", R.layout.item_message_send);
            sKeys.put("layout/live_activity_call_0", R.layout.live_activity_call);
            sKeys.put("layout/live_activity_main_0", R.layout.live_activity_main);
            sKeys.put("layout/loader_0", R.layout.loader);
            sKeys.put("layout/packlist_item_0", R.layout.packlist_item);
            sKeys.put("layout/packlist_item1_0", R.layout.packlist_item1);
            sKeys.put("layout/packlist_item2_0", R.layout.packlist_item2);
            sKeys.put("layout/profilemyaccount_0", R.layout.profilemyaccount);
            sKeys.put("layout/rating_dialog_0", R.layout.rating_dialog);
            sKeys.put("layout/rec_item_message_send_0", R.layout.rec_item_message_send);
            sKeys.put("layout/room_adapter_0", R.layout.room_adapter);
            sKeys.put("layout/room_adapter1_0", R.layout.room_adapter1);
            sKeys.put("layout/room_adapter_chat_0", R.layout.room_adapter_chat);
            // This is the last of the 64 keys. Its layout has index 64 in LAYOUT_INDEXES and is
            // handled by createBindingGroup2.
            sKeys.put("layout/skip_dialog_0", R.layout.skip_dialog);
        }
    }

    /**
     * Handles indices 1 to 50. Each case returns a binding only when the tag equals that layout's
     * expected string, and otherwise throws an IllegalArgumentException naming the layout and the
     * tag it received. Because the method is public, callers can skip getDataBinder and pass the
     * index and tag directly; in that case there is no null-tag check before the switch.
     */
    public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int index, Object tag) {
        // Each case either returns or throws, so no case falls through into the next one.
        switch (index) {
            case 1:
                // Calling equals on the literal, with the tag as the argument, means a null tag
                // passed directly to this method does not throw a NullPointerException. It fails
                // the comparison and reaches the IllegalArgumentException below.
                if ("layout/activity_advice_information_new_0".equals(tag)) {
                    // The binding class for each index is set only by the class named in its case,
                    // not by the layout name. For example, index 2 (activity_advice_new) builds an
                    // ActivityAdBannersBinding.
                    return new ActivityAdviceInformationNewBindingImpl(component, view);
                }
                // The message gives the layout name and the tag as it was received, so a view
                // inflated from one layout but passed under another layout id shows both values.
                throw new IllegalArgumentException("The tag for activity_advice_information_new is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_advice_new_0".equals(tag)) {
                    // Classes with and without the Impl suffix are both returned through the
                    // ViewDataBinding return type, so callers cast to the type they expect.
                    return new ActivityAdBannersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advice_new is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_advice_one_new_0".equals(tag)) {
                    return new MessageAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advice_one_new is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_advice_three_new_0".equals(tag)) {
                    return new AdContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advice_three_new is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_advice_two_new_0".equals(tag)) {
                    return new FreeCallActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advice_two_new is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_broadcast_disconnect_0".equals(tag)) {
                    return new HomeButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_disconnect is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_chat_0".equals(tag)) {
                    return new ChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_chat_room_real_0".equals(tag)) {
                    return new ChatRoomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_room_real is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_chatroom_new_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chatroom_new is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_details_new_0".equals(tag)) {
                    return new VideoCallAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_new is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_details_one_new_0".equals(tag)) {
                    return new VideoBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_one_new is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_details_two_new_0".equals(tag)) {
                    return new AdviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_two_new is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_group_chating_res_0".equals(tag)) {
                    // Index 13 (activity_group_chating_res) builds an EditProfileBindingImpl. The
                    // pairing comes from this case alone.
                    return new EditProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_chating_res is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_information_new_0".equals(tag)) {
                    return new HomeAltBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_information_new is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_information_one_new_0".equals(tag)) {
                    return new ActivityAdSmallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_information_one_new is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_information_two_new_0".equals(tag)) {
                    return new FreeAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_information_two_new is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_live_room_0".equals(tag)) {
                    return new ActivityLiveRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_main_new_0".equals(tag)) {
                    // Index 18 builds CallActivityBindingImpl and index 19 builds
                    // CallActivityBinding. These are two different imported classes, so changing
                    // one case does not change the other.
                    return new CallActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_makecall_new_0".equals(tag)) {
                    // A view tagged "layout/activity_main_new_0" but passed with the layout id of
                    // activity_makecall_new arrives here as index 19 and throws, because the tag
                    // is compared with this case's own string.
                    return new CallActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_makecall_new is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_myhistory_0".equals(tag)) {
                    return new WalletBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_myhistory is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_mywallet_0".equals(tag)) {
                    return new CoinHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mywallet is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_new_dating_0".equals(tag)) {
                    return new RoomListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_dating is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_option_new_0".equals(tag)) {
                    return new HomeCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_option_new is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_pager_0".equals(tag)) {
                    return new ProfilePagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_profile_detail_0".equals(tag)) {
                    return new MainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_detail is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_register_0".equals(tag)) {
                    return new GenderSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_register_mobi_0".equals(tag)) {
                    return new ProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_mobi is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_room_one_0".equals(tag)) {
                    return new ActivityRoomsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_one is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_select_avatar_0".equals(tag)) {
                    // Index 29 builds ActivitySelectAvatarBindingImpl, one of the few cases where
                    // the binding class name follows the layout name.
                    return new ActivitySelectAvatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new GradientBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_start_newmain_0".equals(tag)) {
                    return new LiveRoomsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_newmain is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_temp_0".equals(tag)) {
                    return new CallFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_test3_0".equals(tag)) {
                    return new CallOverlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test3 is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new SignInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            case 35:
                if ("layout/adapter_coin_history_item_0".equals(tag)) {
                    return new CoinCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_coin_history_item is invalid. Received: " + tag);
            case 36:
                if ("layout/advice_header_0".equals(tag)) {
                    return new HeaderLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for advice_header is invalid. Received: " + tag);
            case 37:
                if ("layout/am_activity_native_ads_temp_0".equals(tag)) {
                    return new NativeAdsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for am_activity_native_ads_temp is invalid. Received: " + tag);
            case 38:
                if ("layout/d11_theme_slider_adapter_0".equals(tag)) {
                    return new PopularVideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for d11_theme_slider_adapter is invalid. Received: " + tag);
            case 39:
                if ("layout/dating_adapter_0".equals(tag)) {
                    return new DatingAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dating_adapter is invalid. Received: " + tag);
            case 40:
                if ("layout/dating_detail_adapterlist_0".equals(tag)) {
                    return new DatingDetailAdapterlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dating_detail_adapterlist is invalid. Received: " + tag);
            case 41:
                if ("layout/dating_detail_adaptervideolist_0".equals(tag)) {
                    return new DatingDetailAdaptervideolistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dating_detail_adaptervideolist is invalid. Received: " + tag);
            case 42:
                if ("layout/datingstart_adapter_0".equals(tag)) {
                    return new LiveRoomItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for datingstart_adapter is invalid. Received: " + tag);
            case 43:
                if ("layout/datingvideo_adapter_0".equals(tag)) {
                    return new ProgressLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for datingvideo_adapter is invalid. Received: " + tag);
            case 44:
                if ("layout/dialog_layout_dialogprofilenew_0".equals(tag)) {
                    // Index 44 (dialog_layout_dialogprofilenew) builds a PackListBindingImpl.
                    return new PackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_layout_dialogprofilenew is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_image_0".equals(tag)) {
                    return new RoomsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
            case 46:
                if ("layout/giftlist_item_0".equals(tag)) {
                    return new RoomItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for giftlist_item is invalid. Received: " + tag);
            case 47:
                if ("layout/giftlist_itemnew_0".equals(tag)) {
                    return new GiftListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for giftlist_itemnew is invalid. Received: " + tag);
            case 48:
                if ("layout/item_avatar_row_0".equals(tag)) {
                    return new ImageMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_avatar_row is invalid. Received: " + tag);
            case 49:
                if ("layout/item_log_0".equals(tag)) {
                    return new MessageRowBinding(component, view);
                }
                // Index 49 is item_log. The case that follows, index 50, is the last one this
                // method can receive from getDataBinder.
                throw new IllegalArgumentException("The tag for item_log is invalid. Received: " + tag);
            // Index 50 is the last one in this group because (50 - 1) / 50 is 0. If its case moved
            // to the other method, getDataBinder would still route it here and it would end in the default
            // branch.
            case 50:
                // Index 50 is item_message, which builds ChatItemBinding. Its neighbour
                // item_message_send is index 51 and is handled in the other method.
                if ("layout/item_message_0".equals(tag)) {
                    return new ChatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
            // Only reached when this method is called directly with an index outside 1 to 50,
            // since getDataBinder never routes such an index here. The result is null, not an exception.
            default:
                return null;
        }
    }

    /**
     * Handles indices 51 to 64, the same way as createBindingGroup1: match the tag, build the
     * binding, or throw. getDataBinder sends any index from 51 to 100 here. Only 51 to 64 have
     * cases, so an index in that range without a case returns null and does not throw.
     */
    public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int index, Object tag) {
        switch (index) {
            // Index 51: (51 - 1) / 50 = 1 routes it here. A view tagged
            // "layout/item_message_send_0" builds a ChatMessageItemBindingImpl.
            case 51:
                if ("layout/item_message_send_0".equals(tag)) {
                    return new ChatMessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
            case 52:
                if ("layout/live_activity_call_0".equals(tag)) {
                    return new CallScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_activity_call is invalid. Received: " + tag);
            case 53:
                if ("layout/live_activity_main_0".equals(tag)) {
                    return new LiveActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_activity_main is invalid. Received: " + tag);
            case 54:
                if ("layout/loader_0".equals(tag)) {
                    // Index 54 (loader) builds ConnectingBinding.
                    return new ConnectingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
            case 55:
                if ("layout/packlist_item_0".equals(tag)) {
                    // Indices 55, 56 and 57 are packlist_item, packlist_item1 and packlist_item2.
                    // They build three different classes: CoinWatchBindingImpl,
                    // CoinVideoAdsBinding and CoinVideoAdsLandBinding.
                    return new CoinWatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for packlist_item is invalid. Received: " + tag);
            case 56:
                if ("layout/packlist_item1_0".equals(tag)) {
                    return new CoinVideoAdsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for packlist_item1 is invalid. Received: " + tag);
            case 57:
                if ("layout/packlist_item2_0".equals(tag)) {
                    return new CoinVideoAdsLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for packlist_item2 is invalid. Received: " + tag);
            case 58:
                if ("layout/profilemyaccount_0".equals(tag)) {
                    // Index 58 (profilemyaccount) builds ProfileBinding. ProfileEditBinding is a
                    // different class, built for index 27 in the other method.
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profilemyaccount is invalid. Received: " + tag);
            case 59:
                if ("layout/rating_dialog_0".equals(tag)) {
                    return new RatingDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
            case 60:
                if ("layout/rec_item_message_send_0".equals(tag)) {
                    // Index 60 (rec_item_message_send) builds ChatMessageBinding. Index 51
                    // (item_message_send) builds ChatMessageItemBindingImpl, so the two similarly
                    // named layouts get separate classes.
                    return new ChatMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rec_item_message_send is invalid. Received: " + tag);
            case 61:
                if ("layout/room_adapter_0".equals(tag)) {
                    // Indices 61, 62 and 63 (room_adapter, room_adapter1, room_adapter_chat) build
                    // RoomButtonBinding, RoomAdapter1BindingImpl and RoomAdapterChatBindingImpl.
                    return new RoomButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for room_adapter is invalid. Received: " + tag);
            case 62:
                if ("layout/room_adapter1_0".equals(tag)) {
                    return new RoomAdapter1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_adapter1 is invalid. Received: " + tag);
            case 63:
                if ("layout/room_adapter_chat_0".equals(tag)) {
                    return new RoomAdapterChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_adapter_chat is invalid. Received: " + tag);
            case 64:
                if ("layout/skip_dialog_0".equals(tag)) {
                    // Index 64 (skip_dialog) is the last entry in every table. It builds
                    // AdsChoiceBindingImpl when the tag is "layout/skip_dialog_0".
                    return new AdsChoiceBindingImpl(component, view);
                }
                // As in every other case, a tag that does not match throws here and never falls to
                // the default branch below.
                throw new IllegalArgumentException("The tag for skip_dialog is invalid. Received: " + tag);
            // Any index from 65 to 100 that getDataBinder routes here without a matching case ends up as null.
            default:
                return null;
        }
    }
}
