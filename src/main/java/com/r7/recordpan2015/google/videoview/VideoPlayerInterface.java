package com.r7.recordpan2015.google.videoview;

/**
 * Contract for a video player: set a path, register callbacks, then control playback with play,
 * pause, seek and stop.
 */
public interface VideoPlayerInterface {

    /**
     * Events the player reports to each callback added with addPlayerCallback.
     */
    public interface PlayerCallback {

        /**
         * Callback to notify on completion of playing of Video
         */
        public void onCompleted();

        /**
         * Callback to notify on start playing Video
         */
        public void onPlay();

        /**
         * Callback to notify on error in playing Video
         */
        public void onError();

    }

    /**
     * Set the URI path of video to play
     */
    public void setVideoPath(String videoPath);

    /**
     * Add Callback to receive player calls
     */
    public void addPlayerCallback(PlayerCallback callback);

    /**
     * Seek to position
     */
    public void seekTo(int milliseconds);

    /**
     * Play Video
     */
    public void play();

    /**
     * Pause Video
     */
    public void pause();

    /**
     * Stop playing Video
     */
    public void stopPlayback();

    /**
     * Get the duration of playing Video
     */
    public int getDuration();

    /**
     * Get current position of playing Video
     */
    public int getCurrentPosition();

}
