/*
 * Opens the videos list from drawer row 5 and taps its second row, which leads to video-13. It
 * checks the detail screen's title, body, age and share text, and that it fetches its thumbnail. A
 * tap on the video area must report an audience hit to the stub server and start
 * FullscreenVideoAds with the video's file.
 */
package com.r7.recordpan2015.activity.videodetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FullscreenVideoAds;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VideoDetailActivityTest extends AppTestCase {

    @Test
    public void aRowOpensItsVideoAndATapLogsTheAudienceAndPlaysItFullscreen() throws Exception {
        MainActivity main = startMainOn(5);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_videos_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        rows(list).get(1).performClick();
        // Launches the activity that main started on the row click.
        VideoDetailActivity detail = startNext(main);
        TextView title = (TextView) detail.findViewById(R.id.tv_video_detail_title);
        // The title is filled only after the detail loads, so the assertions wait for it.
        waitFor(() -> title.length() > 0);

        assertEquals("Vôlei feminino fecha a fase invicto", title.getText().toString());
        assertEquals("Vôlei feminino fecha a fase invicto. Assista também a outros vídeos.",
                ((TextView) detail.findViewById(R.id.tv_video_detail_body)).getText().toString().trim());
        // daysAgo turns the timestamp into the same relative label, so the check does not depend
        // on the day the test runs.
        assertEquals(daysAgo("2015-07-23T17:00:00Z"), text(detail, R.id.tv_video_detail_time_ago));
        // The thumbnail, at its own size (list rows ask for sized ones).
        waitFor(() -> server.requests().contains("/images/green.png"));
        // The shared text is the title, " - ", then the video's page address.
        assertEquals("Vôlei feminino fecha a fase invicto - http://pan.example/videos/video-13",
                sharedIntent(detail).getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.fl_video_detail_video_area).performClick();
        // The hit reaches the server asynchronously, so the test waits before reading the list.
        waitFor(() -> !server.audienceHits().isEmpty());
        List<ContentServer.AudienceHit> hits = server.audienceHits();
        assertEquals("video-13", hits.get(0).id);
        assertEquals("Vôlei feminino fecha a fase invicto", hits.get(0).title);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(FullscreenVideoAds.class.getName(), play.getComponent().getClassName());
        assertEquals("http://videos.example/pan2015/video-13.mp4", play.getStringExtra("args_video_fullscreen_url"));
    }
}
