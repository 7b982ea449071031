/*
 * Reaches a gallery from the drawer and checks its detail screen. The screen must show five photos
 * in a three-column grid and fetch thumbnails at 135x135. Its share intent must join the gallery
 * title and its web link.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GalleryDetailTest extends AppTestCase {

    @Test
    public void aGalleryOpensAsAGridOfItsPhotosToShareWithItsTitle() throws Exception {
        MainActivity main = startMain();
        // Consumes the splash request so startNext below gets the gallery detail instead.
        shadowOf(main).getNextStartedActivity(); // the splash screen
        // Drawer row 6 opens the galleries list.
        tapDrawerRow(main, 6);
        RecyclerView galleries = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> galleries.getAdapter().getItemCount() > 0);
        rows(galleries).get(1).performClick(); // Encerramento, 5 photos

        GalleryDetailActivity detail = startNext(main);
        RecyclerView grid = (RecyclerView) detail.findViewById(R.id.rv_gallery_detail);
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<View> thumbs = rows(grid);
        assertEquals(5, thumbs.size());
        // With a span of 3, items 0 to 2 share the first row and item 3 starts the second, so 0
        // and 2 have the same top and 3 sits lower.
        assertEquals(thumbs.get(0).getTop(), thumbs.get(2).getTop());
        assertTrue(thumbs.get(3).getTop() > thumbs.get(0).getTop());
        // Thumbnails are asked for with a dimensions query, unlike the article cover, which is
        // fetched without one.
        waitFor(() -> server.requests().contains("/images/green.png?dimensions=135x135"));

        Intent share = sharedIntent(detail);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Encerramento - http://pan.example/fotos/galeria-11", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
