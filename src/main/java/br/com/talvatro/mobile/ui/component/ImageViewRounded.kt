package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView drawn inside a circle. Clips in onDraw, not by outline, so the shape also holds when
 * the view is drawn into a bitmap for a map marker.
 */
class ImageViewRounded(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The radius comes from the shorter side, so a 200x100 view gets a centred circle of
        // radius 50.
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
