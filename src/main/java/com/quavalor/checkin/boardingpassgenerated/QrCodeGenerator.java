/*
 * Turns a string into a QR code bitmap with ZXing: MultiFormatWriter encodes the text into a
 * BitMatrix of the requested size, and BarcodeEncoder renders that matrix as a Bitmap. An encoding
 * failure is caught and returned as null rather than thrown, so callers must check the result for
 * null.
 */
package com.quavalor.checkin.boardingpassgenerated;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Collections;

import javax.inject.Inject;

public class QrCodeGenerator {

    @Inject
    public QrCodeGenerator() {
        // Public Constructor for injection
    }

    @Nullable
    public Bitmap generateQrCode(String url, int width, int height) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The MARGIN hint of 0 asks ZXing for no quiet-zone border, so the code's modules
            // reach the edges of the width by height area instead of being inset.
            BitMatrix bitMatrix = multiFormatWriter.encode(url, BarcodeFormat.QR_CODE, width, height, Collections.singletonMap(EncodeHintType.MARGIN, 0));
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // The bitmap takes its size from the matrix, giving one pixel per matrix cell.
            return barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
