package com.r7.recordpan2015.activity.gallerydetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GalleryDetailTest extends AppTestCase {

    @Test
    public void aGalleryOpensAsAGridOfItsPhotosToShareWithItsTitle() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).getNextStartedActivity(); // the splash screen
        rows((RecyclerView) main.findViewById(R.id.rv_drawer_options)).get(6).performClick();
        idleFor(200);
        RecyclerView galleries = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> galleries.getAdapter().getItemCount() > 0);
        rows(galleries).get(1).performClick(); // Encerramento, 5 photos

        GalleryDetailActivity detail = startNext(main);
        RecyclerView grid = (RecyclerView) detail.findViewById(R.id.rv_gallery_detail);
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<View> thumbs = rows(grid);
        assertEquals(5, thumbs.size());
        assertEquals(thumbs.get(0).getTop(), thumbs.get(2).getTop());
        assertTrue(thumbs.get(3).getTop() > thumbs.get(0).getTop());
        waitFor(() -> server.requests().contains("/images/green.png?dimensions=135x135"));

        Intent share = shareIntent(detail);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Encerramento - http://pan.example/fotos/galeria-11", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The intent the share action offers, as its provider keeps it.
     */
    private static Intent shareIntent(GalleryDetailActivity detail) throws Exception {
        Class<?> model = Class.forName("android.support.v7.widget.ActivityChooserModel");
        Method get = model.getMethod("get", Context.class, String.class);
        get.setAccessible(true);
        Object shared = get.invoke(null, detail, "share_history.xml");
        Method getIntent = model.getMethod("getIntent");
        getIntent.setAccessible(true);
        return (Intent) getIntent.invoke(shared);
    }
}
