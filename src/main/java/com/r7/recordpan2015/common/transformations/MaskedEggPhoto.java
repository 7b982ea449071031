/*
 * Frames a photo as a Picasso Transformation: the constructor converts the margin from dips to
 * pixels and decodes a mask and a background resource, and transform builds a new bitmap the size
 * of the input. Inside it, the source is shrunk by the margin and centred, then cut to the mask's
 * shape, then laid over the background. The mask and background are rescaled to the current frame
 * on the first call and again whenever the frame size changes. The paints are static and shared by
 * every instance, while the rescaled bitmaps are instance state replaced between calls.
 */
package com.r7.recordpan2015.common.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.r7.recordpan2015.common.Util;
import com.squareup.picasso.Transformation;

public class MaskedEggPhoto implements Transformation {
    private static final Paint paintMask;
    private static final Paint paintBackground;
    static {
        paintMask = new Paint(Paint.DITHER_FLAG);
        // DST_IN keeps only the pixels already drawn, scaled by the mask's alpha, so the photo
        // survives only where the mask is opaque.
        paintMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paintBackground = new Paint(Paint.DITHER_FLAG);
        // DST_ATOP keeps the existing drawing on top and fills the rest of the background's area
        // with background pixels, so the background shows around the masked photo.
        paintBackground.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }
    private static final String TAG = MaskedEggPhoto.class.getSimpleName();
    /**
     * Pixel margin taken off both width and height, so half of it lands on each side; 20 px on a
     * 200x200 frame gives a 180x180 photo at offset 10.
     */
    final int MARGIN;
    Bitmap mMask;
    Bitmap mBackground;
    int mFrameWidth;
    int mFrameHeight;
    boolean scaled = false;

    public MaskedEggPhoto(Context context, int maskRes, int backgroundRes, int margin) {
        this.MARGIN = Util.convertDipsToPixels(context, margin);
        mMask = BitmapFactory.decodeResource(context.getResources(), maskRes);
        mBackground = BitmapFactory.decodeResource(context.getResources(), backgroundRes);
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        mFrameWidth = bitmap.getWidth();
        mFrameHeight = bitmap.getHeight();
        // If MARGIN is at least the width or height, the scaled size is zero or negative and
        // createScaledBitmap throws IllegalArgumentException.
        Bitmap scaledSource = Bitmap.createScaledBitmap(bitmap, mFrameWidth - MARGIN, mFrameHeight - MARGIN, true);
        Bitmap result = Bitmap.createBitmap(mFrameWidth, mFrameHeight, Bitmap.Config.ARGB_8888);
        // Mask and background are scaled again whenever the frame size changes
        if (!scaled || mBackground.getWidth() != mFrameWidth || mBackground.getHeight() != mFrameHeight) {
            mMask = Bitmap.createScaledBitmap(mMask, mFrameWidth - MARGIN, mFrameHeight - MARGIN, true);
            mBackground = Bitmap.createScaledBitmap(mBackground, mFrameWidth, mFrameHeight, true);
            scaled = true;
        }
        Canvas canvas = new Canvas(result);
        // The offset is based on the mask, which has the same size as scaledSource after
        // rescaling; for example, (200 - 180) >> 1 = 10.
        int x = (result.getWidth() - mMask.getWidth()) >> 1;
        int y = (result.getHeight() - mMask.getHeight()) >> 1;
        canvas.drawBitmap(scaledSource, x, y, null);
        canvas.drawBitmap(mMask, x, y, paintMask);
        canvas.drawBitmap(mBackground, 0, 0, paintBackground);
        // Picasso requires the input to be recycled when transform returns a different bitmap.
        bitmap.recycle();
        return result;
    }

    @Override
    protected void finalize() throws Throwable {
        mBackground.recycle();
        mMask.recycle();
        super.finalize();
    }

    @Override
    public String key() {
        // The key follows the current mask object, which transform replaces when it rescales.
        return mMask.toString();
    }
}
