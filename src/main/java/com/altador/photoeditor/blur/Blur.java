/*
 * Blurs an ARGB_8888 or RGB_565 bitmap in place through StackNative.blurBitmap and returns that
 * same bitmap object. A radius of zero or less yields null. A null bitmap or any other config
 * throws. A radius of 1 returns the input untouched.
 */
package com.altador.photoeditor.blur;

import android.graphics.Bitmap;

public final class Blur extends StackNative {

    public static Bitmap blur(final Bitmap original, int radius) {
        // return if radius is invalid
        if (radius <= 0) {
            return null;
        }

        // original bitmap
        final Bitmap bitmap;
        if (original != null) {
            bitmap = original;
        } else {
            throw new NullPointerException("Blur bitmap original isn't null");
        }

        // check configurations
        final Bitmap.Config config = bitmap.getConfig();
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565) {
            throw new RuntimeException("Blur bitmap only supported Bitmap.Configf.ARGB_8888 and Bitmap.Configf.RGB_565.");
        }
        // Radius 1 skips the native call entirely.
        if (radius == 1) {
            // for radius is equal 1
            return bitmap;
        } else {
            // blur in place
            StackNative.blurBitmap(bitmap, radius);
            // The caller's bitmap is modified, so it must be mutable.
            return bitmap;
        }
    }
}
