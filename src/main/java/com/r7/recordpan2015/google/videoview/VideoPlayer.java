package com.r7.recordpan2015.google.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A VideoView that tells its PlayerCallbacks when it starts playing, completes or fails.
 */
public class VideoPlayer extends VideoView implements VideoPlayerInterface {

    private final List<PlayerCallback> mCallbacks = new ArrayList<>();

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCompletionListener(mp -> {
            for (PlayerCallback callback : mCallbacks) {
                callback.onCompleted();
            }
        });
        super.setOnErrorListener((mp, what, extra) -> {
            for (PlayerCallback callback : mCallbacks) {
                callback.onError();
            }
            // Handled here, so VideoView shows no error dialog of its own.
            return true;
        });
    }

    @Override
    public void addPlayerCallback(PlayerCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void play() {
        start();
        for (PlayerCallback callback : mCallbacks) {
            callback.onPlay();
        }
    }
}
