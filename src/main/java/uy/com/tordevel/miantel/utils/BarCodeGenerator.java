/*
 * Draws a barcode for a number into an ImageView through BarCodeEncoder, and can also show the
 * number in a TextView. Encoding failures are logged, not rethrown.
 */
package uy.com.tordevel.miantel.utils;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;

public class BarCodeGenerator {

    private static final String TAG = "BarCodeGenerator";
    public View view;

    public void draw(int width, int height, ImageView barCodeImageView, TextView barCodeTextView, String barCodeNumber, Boolean showText) {

        BarCodeEncoder encoder = new BarCodeEncoder(barCodeNumber, width, height);

        try {
            Bitmap bitmap = encoder.encodeAsBitmap();

            // For a null or empty number the encoder returns null, which clears the image view.
            barCodeImageView.setImageBitmap(bitmap);

            // showText is a Boolean, so null would throw on unboxing; when false, the text view
            // keeps its current text.
            if (showText)
                barCodeTextView.setText(barCodeNumber);

        } catch (WriterException e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
