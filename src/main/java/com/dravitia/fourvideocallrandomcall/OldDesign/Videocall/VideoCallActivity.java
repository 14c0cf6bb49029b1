package com.dravitia.fourvideocallrandomcall.OldDesign.Videocall;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import java.util.ArrayList;
import java.util.Random;

/**
 * A call with a partner video: the video plays full screen under the user's own camera view, and
 * the call ends when it is over or the user hangs up. The matching screen opens this one in call
 * mode "3", with one of the config's videos (VideoListHolder).
 */
public class VideoCallActivity extends AppCompatActivity {

    public VideoView partnerVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        // The partner video takes the place of the remote camera view.
        findViewById(R.id.remote_video_view).setVisibility(View.GONE);
        findViewById(R.id.button_call_disconnect).setOnClickListener(v -> hangUp());
        partnerVideo = findViewById(R.id.partner_video);
        String url = videoUrl();
        // A null or empty URL ends the call before the completion listener is set or playback
        // starts.
        if (url == null || url.isEmpty()) {
            hangUp();
            return;
        }
        // When playback reaches its end, the call ends just as if the user had hung up.
        partnerVideo.setOnCompletionListener(mp -> hangUp());
        partnerVideo.setVideoURI(Uri.parse(url));
        partnerVideo.start();
    }

    /** The partner video to play; "" when there is none. */
    public String videoUrl() {
        ArrayList<String> urls = VideoListHolder.videoUrls;
        // nextInt(0) would throw, hence the empty check; each call picks one list entry at random,
        // every entry equally likely.
        return urls.isEmpty() ? "" : urls.get(new Random().nextInt(urls.size()));
    }

    /** Ends the call; the matching screen may then ask for a rating. */
    public void hangUp() {
        partnerVideo.stopPlayback();
        // Set before finish, so the value is in place when the screen below resumes.
        CommonClass.videocounter = 1;
        finish();
    }
}
