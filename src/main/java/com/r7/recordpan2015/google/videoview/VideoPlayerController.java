package com.r7.recordpan2015.google.videoview;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Plays the content video in the given player. The ad service is out of reach, so there are no
 * ads to play before it: the listener hears that all ads are finished when the content ends.
 */
public class VideoPlayerController {

    /**
     * Told when every ad, and so the content that follows them, has been played.
     */
    public interface VideoPlayerControllerListener {
        void onFinishedAllAds();
    }

    private final VideoPlayer mVideoPlayer;
    private final boolean mIsLive;
    private String mContentVideoUrl;
    private int mSavedPosition;
    private boolean mPaused;

    /**
     * adUiContainer would hold the ads' own views; with no ads it stays as the layout made it.
     */
    public VideoPlayerController(Context context, VideoPlayer videoPlayer, ViewGroup adUiContainer,
                                 boolean isLive, VideoPlayerControllerListener listener) {
        mVideoPlayer = videoPlayer;
        mIsLive = isLive;
        mVideoPlayer.addPlayerCallback(new VideoPlayerInterface.PlayerCallback() {
            @Override
            public void onCompleted() {
                listener.onFinishedAllAds();
            }

            @Override
            public void onPlay() {
            }

            @Override
            public void onError() {
            }
        });
    }

    public void setContentVideo(String videoUrl) {
        mContentVideoUrl = videoUrl;
    }

    public void play() {
        mVideoPlayer.setVideoPath(mContentVideoUrl);
        mVideoPlayer.play();
    }

    /**
     * Keeps the position, so resume goes on from there; a live stream just goes on.
     */
    public void pause() {
        mSavedPosition = mVideoPlayer.getCurrentPosition();
        mVideoPlayer.pause();
        mPaused = true;
    }

    public void resume() {
        if (mPaused) {
            if (!mIsLive) {
                mVideoPlayer.seekTo(mSavedPosition);
            }
            mVideoPlayer.play();
            mPaused = false;
        }
    }
}
