/*
 * onDraw paints the text twice, a thick stroke in outlineColor then the normal fill on top;
 * subclasses change only the colour.
 */
package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R

/**
 * Text with a white outline, readable over the map (map marker titles).
 */
open class TextViewOutline(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    protected open val outlineColor = R.color.colorWhite
    private var drawing = false

    // setTextColor inside onDraw would otherwise invalidate and redraw forever.
    override fun invalidate() {
        if (!drawing) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawing = true
        // Saved before the swap so the fill pass restores the original list, including state
        // colours.
        val textColor = textColors
        paint.style = Paint.Style.STROKE
        // Stroke is 3 dp, e.g. 9 px at density 3; only its outer half shows past the fill.
        paint.strokeWidth = resources.displayMetrics.density * 3
        setTextColor(ContextCompat.getColor(context, outlineColor))
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
        drawing = false
    }
}
