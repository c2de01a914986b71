package br.com.talvatro.mobile.extension

import android.graphics.Bitmap

/**
 * Scales down, keeping the aspect ratio, so the longer side is at most maxSize; smaller bitmaps
 * are returned as they are.
 */
fun Bitmap.resize(maxSize: Int): Bitmap {
    if (width <= maxSize && height <= maxSize) return this
    // E.g. 4000x3000, maxSize 1000: scale 0.25, result 1000x750; sides never drop below 1.
    val scale = maxSize.toFloat() / maxOf(width, height)
    return Bitmap.createScaledBitmap(
        this,
        (width * scale).toInt().coerceAtLeast(1),
        (height * scale).toInt().coerceAtLeast(1),
        true
    )
}
