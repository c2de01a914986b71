/*
 * Sizes views that are not shown on screen. toBitmap wraps content, caps the width at the screen
 * width, and draws the view into a new ARGB_8888 bitmap. measuring measures without constraints
 * and lays the view out at its natural size.
 */
package br.com.talvatro.mobile.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

fun View.toBitmap(): Bitmap {
    val displayMetrics = DisplayMetrics()
    // The context must be an AppCompatActivity, or this cast throws.
    val windowManager = (context as AppCompatActivity).windowManager
    windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    // This overwrites the view's existing layout params.
    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    measure(
        View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.UNSPECIFIED)
    )
    // The layout bounds are the full screen, while the bitmap below uses the measured size.
    layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    buildDrawingCache()
    // coerceAtLeast(1) keeps createBitmap from throwing when a measured dimension is zero.
    val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun View.measuring() {
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        0,
        View.MeasureSpec.UNSPECIFIED
    )
    val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(
        0,
        View.MeasureSpec.UNSPECIFIED
    )
    measure(widthMeasureSpec, heightMeasureSpec)
    // Laying the view out at its measured size makes the width and height readable afterwards.
    layout(0, 0, measuredWidth, measuredHeight)
}
