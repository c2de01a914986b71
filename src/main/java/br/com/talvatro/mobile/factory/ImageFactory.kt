/*
 * Turns a drawable name into a square, rotated bitmap. getIdDrawableByString finds the resource id
 * in the app's own package, and getImageByIdDrawable decodes that id, scales it to size by size
 * pixels and rotates it by orientation degrees.
 */
package br.com.talvatro.mobile.factory

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

class ImageFactory {
    companion object {

        fun getImageByIdDrawable(resources: Resources, idDrawable: Int, orientation: Float, size: Int): Bitmap? {
            // Zero is the id getIdentifier returns when no resource matches, so unknown names give
            // null.
            return if (idDrawable != 0) {
                val bitmap = BitmapFactory.decodeResource(resources, idDrawable)
                // Scaling happens before rotation. At angles such as 45, createBitmap grows the
                // output to fit the rotated bounds, so the result is larger than size.
                val bitmapScale = Bitmap.createScaledBitmap(bitmap, size, size, true)
                val w = bitmapScale.width
                val h = bitmapScale.height
                val mtx = Matrix()
                mtx.postRotate(orientation)
                Bitmap.createBitmap(bitmapScale, 0, 0, w, h, mtx, true)
            } else null
        }

        fun getIdDrawableByString(context: Context, nameDrawable: String) =
                context.resources.getIdentifier(nameDrawable, "drawable", context.packageName)
    }
}
