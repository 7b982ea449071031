package com.r7.recordpan2015.fragment.socialnetworks;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nispok.snackbar.SnackbarManager;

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

    private MainActivity openSocial() {
        MainActivity main = startMain();
        rows((RecyclerView) main.findViewById(R.id.rv_drawer_options)).get(8).performClick();
        idleFor(200);
        return main;
    }

    @Test
    public void listsThePostsAndOpensOnesLinkThroughTheLinkReceiver() {
        MainActivity main = openSocial();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_social_networks);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertTrue(server.requests().contains("/social/posts?count=25"));
        List<View> rows = rows(list);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("R7 Esportes: Bom dia! Hoje tem natação e ginástica #Pan2015"), texts(rows.get(0)));
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.imgv_list_item_social_post_photo).getVisibility());
        assertEquals(Arrays.asList("r7: Vídeo: a chegada dos 100 m rasos #Atletismo"), texts(rows.get(1)));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.imgv_list_item_social_post_photo).getVisibility());
        // The avatar, and the photo: the last medium's second-to-last size.
        waitFor(() -> server.requests().containsAll(Arrays.asList("/images/red.png", "/images/blue.png?size=medium")));
        ImageView icon = (ImageView) rows.get(1).findViewById(R.id.imgv_list_item_social_network_icon);
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
        assertEquals(R.drawable.ic_social_network_twitter,
                shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());

        rows.get(1).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.r7.recordpan2015:http://twitter.example/r7/posts/1007", open.getDataString());
        ResolveInfo receiver = main.getPackageManager().resolveActivity(open, 0);
        assertEquals(LinkActivity.class.getName(), receiver.activityInfo.name);
        LinkActivity link = start(LinkActivity.class, open);
        Intent view = shadowOf(link).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://twitter.example/r7/posts/1007", view.getDataString());
        assertTrue(link.isFinishing());
    }

    @Test
    public void aFailureOffersARetryThatLoadsThePosts() throws Exception {
        server.stop();
        MainActivity main = openSocial();
        waitFor(() -> SnackbarManager.getCurrentSnackbar() != null
                && SnackbarManager.getCurrentSnackbar().getRootView() == main.getWindow().getDecorView());
        useServer(ContentServer.start(SAMPLE_DATA));

        click(SnackbarManager.getCurrentSnackbar(), "Tentar novamente");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_social_networks);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
