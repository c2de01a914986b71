/*
 * Converts images to and from Base64 text. A picture at a content Uri is decoded with the API
 * available on the device, turned upright by RotateImageUtils, passed through resize(800) and
 * PNG-compressed before encoding. The reverse path decodes the text back into a Bitmap.
 */
package br.com.talvatro.mobile.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import br.com.talvatro.mobile.extension.resize
import java.io.ByteArrayOutputStream

class Base64Utils {

    companion object {

        fun encodeImage(bitmap: Bitmap): String {
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.resize(800).compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bb = bos.toByteArray()
            // DEFAULT inserts line breaks into the encoded text.
            return Base64.encodeToString(bb, Base64.DEFAULT)
        }

        fun getBase64FromUri(context: Context, uriImage: Uri): String {
            return when {
                // ImageDecoder exists only from API 28, so older devices use MediaStore.getBitmap.
                Build.VERSION.SDK_INT < 28 -> encodeImage(
                    RotateImageUtils(uriImage,
                        MediaStore.Images.Media.getBitmap(
                            context.contentResolver, uriImage), context
                    ).forBitmap())
                else -> {
                    val source = ImageDecoder.createSource(context.contentResolver, uriImage)
                    encodeImage(
                            RotateImageUtils(uriImage,
                                    ImageDecoder.decodeBitmap(source), context).forBitmap())
                }
            }
        }

        fun getBitmapFromBase64(base64: String): Bitmap {
            val imageBytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
    }

}
