/*
 * Checks Blur.blur under Robolectric: that it blurs in place and returns the same bitmap, keeps
 * the spread within the radius and symmetric, and leaves a uniform image unchanged. It also checks
 * that radius 0 gives null and that a null or ALPHA_8 bitmap throws.
 */
package com.altador.photoeditor.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlurTest {

    @Test
    public void brightDotSpreadsWithinTheRadiusAndUniformStays() {
        Bitmap bitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(4, 4, Color.WHITE);
        assertSame(bitmap, Blur.blur(bitmap, 2));
        int[] row = new int[9];
        for (int x = 0; x < 9; x++) {
            row[x] = Color.red(bitmap.getPixel(x, 4));
        }
        // With radius 2 the dot at column 4 must fall off toward columns 2 and 6 and stay
        // mirrored; columns 1 and 7 and row 1 lie three pixels out, so they must remain black.
        assertTrue(row[4] > row[3] && row[3] > row[2] && row[2] > 0);
        assertEquals(row[3], row[5]);
        assertEquals(row[2], row[6]);
        assertEquals(0, row[1] + row[7] + Color.red(bitmap.getPixel(4, 1)));

        Bitmap uniform = Bitmap.createBitmap(5, 5, Bitmap.Config.RGB_565);
        uniform.eraseColor(Color.BLUE);
        assertEquals(Color.BLUE, Blur.blur(uniform, 3).getPixel(0, 4));
    }

    @Test
    public void checksRadiusBitmapAndConfig() {
        Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 1, Color.WHITE);
        assertNull(Blur.blur(bitmap, 0));
        // The other eight pixels keep their initial value, yet the centre is expected to come back
        // exactly white.
        assertEquals(Color.WHITE, Blur.blur(bitmap, 1).getPixel(1, 1));
        try {
            Blur.blur(null, 2);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            Blur.blur(Bitmap.createBitmap(3, 3, Bitmap.Config.ALPHA_8), 2);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
