/*
 * Returns an image bitmap turned upright using the orientation that the content provider reports
 * for its Uri. forBitmap asks getOrientation for the angle and rotates only for 90, 180 or 270.
 * getOrientation yields 0 on API 28 and above, so on those devices the bitmap comes back as it is.
 */
package br.com.talvatro.mobile.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

class RotateImageUtils(private val uriImage: Uri, private val bitmap: Bitmap, val context: Context) {

    fun forBitmap(): Bitmap {
        val ori = getOrientation(context, uriImage)
        return when (ori) {
            90 -> rotateBitmap(90F)
            180 -> rotateBitmap(180F)
            // Any other angle, including 0, returns the original instance, not a copy.
            270 -> rotateBitmap(270F)
            else -> bitmap
        }
    }

    private fun rotateBitmap(degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        // Rotating by 90 or 270 swaps width and height, e.g. 800x600 becomes 600x800; passing true
        // for filter smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        @SuppressLint("Recycle")
        fun getOrientation(context: Context, imageUri: Uri): Int {
            val cursor = context.contentResolver.query(imageUri,
                    arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)

            val orientation = when {
                cursor == null -> 0
                cursor.count != 1 -> 90  // anything but a single row is treated as rotated by 90 degrees
                else -> {
                    cursor.moveToFirst()
                    cursor.getInt(0)
                }
            }
            // from API 28 on the stored orientation is ignored
            return if (Build.VERSION.SDK_INT < 28) {
                orientation
            } else {
                0
            }
        }
    }
}
