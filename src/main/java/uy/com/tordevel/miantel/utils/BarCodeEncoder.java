/*
 * Turns a text into a CODE_128 barcode Bitmap with ZXing. The constructor stores the requested
 * size and records whether non-empty text was given. encodeAsBitmap returns null when there was no
 * text. Otherwise it encodes the text to a BitMatrix and paints each module black or white into an
 * ARGB_8888 bitmap. A UTF-8 character-set hint is added only when some character lies above 0xFF.
 */
package uy.com.tordevel.miantel.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public final class BarCodeEncoder {

    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;
    private int width;
    private int height;
    private String contents = null;
    private BarcodeFormat format = BarcodeFormat.CODE_128;
    private boolean encoded = false;


    public BarCodeEncoder(String text, int width, int height) {
        this.width = width;
        this.height = height;

        this.encoded = this.encodeContents(text);
    }


    /**
     * True only for non-null, non-empty text. Otherwise contents stays null and encodeAsBitmap
     * returns null instead of encoding.
     */
    private boolean encodeContents(String text) {
        encodeQRCodeContents(text);
        return this.contents != null && this.contents.length() > 0;
    }

    private void encodeQRCodeContents(String text) {

        if (text != null && text.length() > 0) {
            this.contents = text;
        }
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        if (!this.encoded) {
            return null;
        } else {
            String contentsToEncode = this.contents;

            Map<EncodeHintType, Object> hints = null;
            String encoding = guessAppropriateEncoding(contentsToEncode);

            if (encoding != null) {
                hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, encoding);
            }


            MultiFormatWriter writer = new MultiFormatWriter();

            BitMatrix result = writer.encode(contentsToEncode, this.format, width, height, hints);
            // These locals shadow the fields, so the bitmap takes the matrix's actual dimensions,
            // which ZXing may make differ from the requested ones.
            int width = result.getWidth();
            int height = result.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Fills row by row: pixel (x, y) goes to index y*width + x. In a 200-wide image,
                // (3, 2) is index 403, which matches the stride passed to setPixels.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        }
    }

    /**
     * Any char above 0xFF, that is outside Latin-1, selects UTF-8. Returning null adds no hint, so
     * the writer uses its default character set.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {

        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
