/*
 * Full-screen player for one video URL passed in the intent extras. onCreate reads the URL and
 * live flag and points the VideoView at the URL; the prepared listener then hides the loading
 * overlay, seeks to the kept position and starts playback. Any playback error closes the screen
 * with a toast. For non-live video the position is kept across recreation through the saved state,
 * while live streams get neither seeking nor a MediaController.
 */
package com.r7.recordpan2015.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;

import icepick.Icicle;

public class FullscreenVideo extends BaseActivity {

    MediaController mMediaControls;
    @Bind(R.id.vv_video_detail_video)
    VideoView mVideoView;
    @Bind(R.id.fl_actv_video_fullscreen_loading_layout)
    FrameLayout mLoadingLayout;

    @Icicle
    int position = 0;
    @Icicle
    Boolean isLive;
    @Icicle
    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getArgs();
        // getArgs has already finished the screen when there is no URL to play.
        if (isFinishing()) return;
        // isLive is unboxed here; it is non-null at this point because getArgs returns without
        // finishing only after reading it from the extras.
        if (mMediaControls == null && !isLive) {
            mMediaControls = new MediaController(this);

        }

        // Parsing or setting the URI can throw; that case closes the screen and reports the
        // exception to Crashlytics instead of crashing.
        try {
            if (!isLive)
                mVideoView.setMediaController(mMediaControls);
            mVideoView.setVideoURI(Uri.parse(videoUrl));
        } catch (Exception e) {
            showError();
            Crashlytics.logException(e);
        }

        mVideoView.requestFocus();
        mVideoView.setOnPreparedListener((MediaPlayer mp) -> {
            // hide the loading layout and play the video
            mLoadingLayout.setVisibility(View.GONE);
            // Example: a non-live video saved at 42000 ms resumes at 42000 ms, while a live stream
            // starts wherever the stream currently is.
            if (!isLive)
                mVideoView.seekTo(position);
            mVideoView.start();
        });
        mVideoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            showError();
            // Returning false leaves the error reported as not handled by this listener.
            return false;
        });
    }

    /**
     * Closes the screen and shows a short error message; shared by the bad-URI path in onCreate
     * and the player's error listener.
     */
    void showError(){
        finish();
        Toast.makeText(this, getString(R.string.error_video_playback), Toast.LENGTH_SHORT).show();
    }


    /**
     * Leaves videoUrl and isLive set and returns early only when the intent has extras holding a
     * URL; a missing intent, missing extras or missing URL finishes the activity, which onCreate
     * checks right after the call.
     */
    private void getArgs() {
        Intent i = getIntent();
        if (i != null) {
            Bundle args = i.getExtras();
            if (args != null) {
                videoUrl = args.getString(Constants.ARGS_VIDEO_FULLSCREEN_URL);
                isLive = args.getBoolean(Constants.ARGS_VIDEO_FULLSCREEN_IS_LIVE, false);

                if (videoUrl != null) {
                    return;
                }
            }
        }
        finish();
    }

    /**
     * Builds the extras that getArgs reads; live is unboxed by putBoolean, so passing null throws
     * a NullPointerException.
     */
    public static Bundle getFullscreenVideoBundle(String videoUrl, Boolean live) {

        Bundle bundle = new Bundle();
        bundle.putString(Constants.ARGS_VIDEO_FULLSCREEN_URL, videoUrl);
        bundle.putBoolean(Constants.ARGS_VIDEO_FULLSCREEN_IS_LIVE, live);

        return bundle;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The played position is kept with the state, and playback is paused whenever state is
        // saved.
        position = mVideoView.getCurrentPosition();
        // position is read before super so that the state saved there holds the current playback
        // point.
        super.onSaveInstanceState(savedInstanceState);
        mVideoView.pause();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // reopen the loading layout
        mLoadingLayout.setVisibility(View.VISIBLE);
        // The seek is for non-live video only, matching the prepared listener; the overlay shown
        // above stays up until the next prepare hides it.
        if (!isLive)
            mVideoView.seekTo(position);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_fullscreen;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and both listeners detached before super, so a late prepare or error
        // callback cannot reach this finished screen.
        mVideoView.stopPlayback();
        mVideoView.suspend();
        mVideoView.setOnPreparedListener(null);
        mVideoView.setOnErrorListener(null);
        mMediaControls = null;
        super.onDestroy();
    }
}
