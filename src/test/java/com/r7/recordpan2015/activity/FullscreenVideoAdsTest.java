/*
 * Checks the ad video screen from intent to close. The URL passed through getFullscreenVideoBundle
 * must reach the VideoPlayer, and playback must start at once. The loading spinner must show until
 * the prepared callback fires, and the completion callback must close the screen. Both callbacks
 * are fired by hand through the view's shadow, since the test runner plays no real media.
 */
package com.r7.recordpan2015.activity;

import android.content.Intent;
import android.view.View;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.google.videoview.VideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FullscreenVideoAdsTest extends AppTestCase {

    @Test
    public void playsTheUrlItIsGivenAndClosesWhenTheVideoEnds() {
        String url = "http://videos.example/pan2015/video-13.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullscreenVideoAds.class)
                .putExtras(FullscreenVideoAds.getFullscreenVideoBundle(url, false));
        FullscreenVideoAds screen = start(FullscreenVideoAds.class, intent);
        VideoPlayer player = (VideoPlayer) screen.findViewById(R.id.sampleVideoPlayer);
        ShadowVideoView video = shadowOf(player);

        // The shadow records the path given to the view, so this proves the extra arrived from the
        // intent unchanged.
        assertEquals(url, video.getVideoPath());
        assertTrue(player.isPlaying());
        View loading = screen.findViewById(R.id.pb_loading_fullscreen_video);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Passes a null player, so the screen's prepared listener has to hide the spinner without
        // using its argument.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(screen.isFinishing());

        video.getOnCompletionListener().onCompletion(null);
        assertTrue(screen.isFinishing());
    }
}
