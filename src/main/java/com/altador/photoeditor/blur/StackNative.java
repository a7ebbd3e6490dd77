/*
 * Blurs a bitmap in place: its pixels are read into one ARGB int array, blurred along every row
 * and then along every column, and written back. One blur method serves both directions through a
 * line count, a line length, the gap between line starts and the gap between neighbours.
 */
package com.altador.photoeditor.blur;

import android.graphics.Bitmap;

/**
 * Stack blur, rows then columns: each channel becomes the mean of the pixels within the radius,
 * weighted by radius + 1 - distance; past an edge the edge pixel repeats.
 */
public class StackNative {

    public static void blurBitmap(final Bitmap bitmap, final int radius) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        blur(pixels, height, width, width, 1, radius);
        blur(pixels, width, height, 1, width, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void blur(final int[] pixels, final int lines, final int length,
                             final int lineStep, final int step, final int radius) {
        // The weights add up to (radius + 1)², so dividing by this gives a weighted mean; with
        // radius 3 they run 1,2,3,4,3,2,1 over 16, so a lone 255 gives 63 at its centre.
        final int divisor = (radius + 1) * (radius + 1);
        // The line is copied first so that values already written along it never feed later sums
        // in the same pass.
        final int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            final int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            for (int i = 0; i < length; i++) {
                int result = 0;
                // Alpha, red, green and blue are each averaged on their own; truncating division
                // keeps every result within its byte.
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = 0;
                    for (int d = -radius; d <= radius; d++) {
                        final int pixel = line[Math.min(length - 1, Math.max(0, i + d))];
                        sum += ((pixel >>> shift) & 0xFF) * (radius + 1 - Math.abs(d));
                    }
                    result |= (sum / divisor) << shift;
                }
                pixels[start + i * step] = result;
            }
        }
    }
}
