package br.com.talvatro.mobile.extension

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Applies a font (e.g. R.font.inter_semibold) to a span; a null typeface leaves the text as is.
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    /**
     * Drawing uses the same typeface as measuring, so the drawn text matches the measured width.
     */
    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
