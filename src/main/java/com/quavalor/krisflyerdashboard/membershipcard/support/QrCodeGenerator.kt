/*
 * Renders a string as a QR code Bitmap through ZXing. MultiFormatWriter encodes it to a bit matrix
 * at the requested size, and BarcodeEncoder turns that matrix into the bitmap.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.util.Collections

import javax.inject.Inject

class QrCodeGenerator @Inject constructor() {
    fun generateQrCode(data: String, width: Int, height: Int): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(
                data,
                BarcodeFormat.QR_CODE,
                width,
                height,
                Collections.singletonMap(EncodeHintType.MARGIN, 0)
            )
            val barcodeEncoder = BarcodeEncoder()
            return barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
