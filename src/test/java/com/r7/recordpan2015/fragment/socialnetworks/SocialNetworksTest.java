/*
 * Checks the social posts section (section 8). It asks the server for 25 posts and lists the 8 it
 * gets as "author: text" rows, hiding the photo of a post that has none and showing the network's
 * icon. A tapped post starts an intent whose data is the post's link behind the app's package name
 * as scheme. That intent resolves to LinkActivity, which opens the plain link with ACTION_VIEW and
 * finishes. The second test lets the first load fail with the server stopped, then checks that the
 * snackbar's retry, once a new server has started, loads all 8 posts.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.LinkActivity;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SocialNetworksTest extends AppTestCase {

    @Test
    public void listsThePostsAndOpensOnesLinkThroughTheLinkReceiver() {
        MainActivity main = startMainOn(8);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_social_networks);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // The app asks for 25 posts, more than the 8 the data holds, and shows what comes back.
        assertTrue(server.requests().contains("/social/posts?count=25"));
        List<View> rows = rows(list);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("R7 Esportes: Bom dia! Hoje tem natação e ginástica #Pan2015"), texts(rows.get(0)));
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.imgv_list_item_social_post_photo).getVisibility());
        assertEquals(Arrays.asList("r7: Vídeo: a chegada dos 100 m rasos #Atletismo"), texts(rows.get(1)));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.imgv_list_item_social_post_photo).getVisibility());
        // The avatar, and the photo: the last medium's second-to-last size.
        waitFor(() -> server.requests().containsAll(Arrays.asList("/images/red.png", "/images/blue.png?size=medium")));
        assertEquals(R.drawable.ic_social_network_twitter,
                drawn(rows.get(1), R.id.imgv_list_item_social_network_icon));

        rows.get(1).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.r7.recordpan2015:http://twitter.example/r7/posts/1007", open.getDataString());
        ResolveInfo receiver = main.getPackageManager().resolveActivity(open, 0);
        assertEquals(LinkActivity.class.getName(), receiver.activityInfo.name);
        // Started here with that intent, since Robolectric only records started activities and
        // does not run them.
        LinkActivity link = start(LinkActivity.class, open);
        Intent view = shadowOf(link).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // LinkActivity strips the scheme prefix and passes the bare link on.
        assertEquals("http://twitter.example/r7/posts/1007", view.getDataString());
        assertTrue(link.isFinishing());
    }

    @Test
    public void aFailureOffersARetryThatLoadsThePosts() throws Exception {
        server.stop();
        MainActivity main = startMainOn(8);
        Snackbar snackbar = errorSnackbar(main);
        useServer(ContentServer.start(SAMPLE_DATA));

        snackbar.findViewById(R.id.sb__action).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_social_networks);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
    }
}
