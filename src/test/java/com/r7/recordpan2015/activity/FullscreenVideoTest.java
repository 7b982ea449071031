/*
 * Tests two things on the plain fullscreen video screen. First, the playback position must survive
 * an activity recreation, as when the screen turns. Second, an intent without the video extras
 * must make the screen finish straight away. Prepared callbacks are fired by hand through the
 * shadow because the runner plays no media.
 */
package com.r7.recordpan2015.activity;

import android.content.Intent;
import android.widget.VideoView;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FullscreenVideoTest extends AppTestCase {

    @Test
    public void aVideoGoesOnFromWhereItWasAfterTheScreenTurns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullscreenVideo.class)
                .putExtras(FullscreenVideo.getFullscreenVideoBundle("http://videos.example/pan2015/video-13.mp4", false));
        ActivityController<FullscreenVideo> controller = Robolectric.buildActivity(FullscreenVideo.class, intent).setup();
        VideoView video = (VideoView) controller.get().findViewById(R.id.vv_video_detail_video);
        // The seek is done after prepare, so the position belongs to a ready video.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        video.seekTo(42000); // played up to 42 s

        controller.recreate();
        VideoView again = (VideoView) controller.get().findViewById(R.id.vv_video_detail_video);
        shadowOf(again).getOnPreparedListener().onPrepared(null);
        // Once prepared, the new VideoView must report the old 42000 ms, so the screen has to
        // carry the position across the restart and seek after its own prepare.
        assertEquals(42000, again.getCurrentPosition());
        assertTrue(again.isPlaying());
        // Runs the rest of the lifecycle so the recreated activity is torn down before the next
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutAUrlTheScreenCloses() {
        // The intent carries no extras at all, so no URL reaches the screen.
        FullscreenVideo screen = start(FullscreenVideo.class, new Intent(RuntimeEnvironment.getApplication(), FullscreenVideo.class));
        assertTrue(screen.isFinishing());
    }
}
