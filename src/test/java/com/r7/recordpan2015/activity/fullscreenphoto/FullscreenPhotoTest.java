/*
 * Opens galeria-11 directly and taps its third thumbnail. FullscreenPhoto must start on that same
 * photo of five and caption it "foto n de 5" with a 1-based n. The caption must follow when the
 * pager moves, and the close button must finish the screen.
 */
package com.r7.recordpan2015.activity.fullscreenphoto;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FullscreenPhotoTest extends AppTestCase {

    @Test
    public void aPhotoOpensFullscreenOnItselfAndPagesThroughTheGallery() {
        GalleryDetailActivity detail = start(GalleryDetailActivity.class,
                GalleryDetailActivity.newIntent(startMain(), "galeria-11"));
        RecyclerView grid = (RecyclerView) detail.findViewById(R.id.rv_gallery_detail);
        // Waiting for exactly 5 items makes sure the whole gallery is in the grid before a
        // thumbnail is tapped.
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        rows(grid).get(2).performClick();

        FullscreenPhoto photo = startNext(detail);
        ViewPager pager = (ViewPager) photo.findViewById(R.id.vp_actv_fullscreen_photo);
        TextView subtitle = (TextView) photo.findViewById(R.id.tv_actv_fullscreen_photo_description);
        assertEquals(5, pager.getAdapter().getCount());
        // The pager index is zero-based: 2 here is "foto 3" in the caption.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(subtitle.getText().toString().startsWith("Encerramento: foto 3 de 5."));
        waitFor(() -> server.requests().contains("/images/green.png"));

        // The caption must change as soon as the page changes, with no idle in between.
        pager.setCurrentItem(3);
        assertTrue(subtitle.getText().toString().startsWith("Encerramento: foto 4 de 5."));

        photo.findViewById(R.id.btn_actv_fullscreen_photo_close).performClick();
        idle(); // lets the click listeners take clicks again: their switch outlives the test
        assertTrue(photo.isFinishing());
    }
}
