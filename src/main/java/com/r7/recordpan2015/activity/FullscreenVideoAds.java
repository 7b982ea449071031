/*
 * Full-screen player that plays a content video together with ads through a VideoPlayerController
 * hosted by the nested VideoFragment. State passes between the activity and the fragment through
 * static fields. onCreate stores the loading spinner and getArgs stores the URL and live flag,
 * then the fragment's onCreateView stores the player and ad container. onActivityCreated passes
 * all of them to a new controller and starts playback. The activity finishes when the extras lack
 * a URL or once the controller reports that all ads are done, and onDestroy clears the static
 * references.
 */
package com.r7.recordpan2015.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.google.videoview.VideoPlayer;
import com.r7.recordpan2015.google.videoview.VideoPlayerController;
import com.r7.recordpan2015.google.videoview.VideoPlayerInterface;

public class FullscreenVideoAds extends BaseActivity {

    /**
     * Static so the nested fragment can read it; only one screen's values are held at a time, and
     * the next screen to start overwrites them.
     */
    private static ViewGroup mAdUIContainer;
    private static String videoUrl;
    private static boolean isLive;
    private static VideoPlayer mVideoPlayer;
    private static View mLoadingVideo;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_fullscreen_ads;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoPlayer = null;
        mAdUIContainer = null;
        mLoadingVideo = null;
        videoUrl = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides both the navigation bar and the status bar for full-screen playback.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        mLoadingVideo = findViewById(R.id.pb_loading_fullscreen_video);

        getArgs();
    }

    /**
     * Finishes when the extras are missing or hold no URL; with no intent at all nothing is read
     * and the statics keep their previous values.
     */
    private void getArgs() {
        Intent i = getIntent();
        if (i != null) {
            Bundle args = i.getExtras();
            if (args != null) {
                videoUrl = args.getString(Constants.ARGS_VIDEO_FULLSCREEN_URL);
                isLive = args.getBoolean(Constants.ARGS_VIDEO_FULLSCREEN_IS_LIVE, false);

                if (videoUrl == null) {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Same extras as FullscreenVideo's bundle; a null live value throws when putBoolean unboxes
     * it.
     */
    public static Bundle getFullscreenVideoBundle(String videoUrl, Boolean live) {

        Bundle bundle = new Bundle();
        bundle.putString(Constants.ARGS_VIDEO_FULLSCREEN_URL, videoUrl);
        bundle.putBoolean(Constants.ARGS_VIDEO_FULLSCREEN_IS_LIVE, live);

        return bundle;
    }

    public static class VideoFragment extends Fragment implements VideoPlayerController.VideoPlayerControllerListener {
        protected VideoPlayerController mVideoPlayerController;


        @Override
        public void onActivityCreated(Bundle bundle) {
            super.onActivityCreated(bundle);
            // Relies on onCreateView having already set mVideoPlayer and mAdUIContainer and on the
            // activity having read videoUrl and isLive; the content URL is set before play is
            // called.
            mVideoPlayerController =
                    new VideoPlayerController(getActivity(), mVideoPlayer, mAdUIContainer, isLive, this);
            mVideoPlayerController.setContentVideo(videoUrl);
            mVideoPlayerController.play();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_video, container, false);
            mVideoPlayer = (VideoPlayer) rootView.findViewById(R.id.sampleVideoPlayer);
            mAdUIContainer = (ViewGroup) rootView.findViewById(R.id.videoPlayerWithAdPlayback);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            mVideoPlayer.setOnPreparedListener((MediaPlayer mp) -> {
                // The spinner reference is null once the activity is destroyed, so a late prepare
                // is ignored.
                if (mLoadingVideo != null)
                    mLoadingVideo.setVisibility(View.GONE);
            });

            // onPlay and onCompleted do nothing; an error is only logged and neither closes the
            // screen nor shows a message.
            mVideoPlayer.addPlayerCallback(new VideoPlayerInterface.PlayerCallback() {
                @Override
                public void onPlay() {
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError() {
                    Log.v("FullscreenAds", "onError");
                }
            });
        }

        @Override
        public void onResume() {
            // The controller exists only after onActivityCreated, hence the null checks in both
            // resume and pause.
            if (mVideoPlayerController != null) {
                mVideoPlayerController.resume();
            }
            super.onResume();
        }

        @Override
        public void onPause() {
            if (mVideoPlayerController != null) {
                mVideoPlayerController.pause();
            }
            super.onPause();
        }

        @Override
        public void onFinishedAllAds() {
            getActivity().finish();
        }
    }
}
