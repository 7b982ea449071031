/*
 * Runs MaskedEggPhoto on real bitmaps, with Robolectric's native graphics so pixels can be read
 * back. One instance frames a 200 x 300 and then a 100 x 100 photo. The test checks that each
 * result keeps its input's width and the photo's green at its center.
 */
package com.r7.recordpan2015.common.transformations;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.r7.recordpan2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaskedEggPhotoTest {

    @Test
    public void eachPhotoIsFramedAtItsOwnSize() {
        MaskedEggPhoto egg = new MaskedEggPhoto(RuntimeEnvironment.getApplication(),
                R.drawable.mask_list_item_articles, R.drawable.background_list_item_articles, 5);
        // The adapters share one transformation between photos of different sizes.
        for (int[] size : new int[][]{{200, 300}, {100, 100}}) {
            Bitmap photo = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.GREEN);
            Bitmap framed = egg.transform(photo);
            assertEquals(size[0], framed.getWidth());
            // The center pixel, (100, 150) for the 200 x 300 photo, must still be the photo's own
            // green.
            assertEquals(Color.GREEN, framed.getPixel(size[0] / 2, size[1] / 2));
        }
    }
}
