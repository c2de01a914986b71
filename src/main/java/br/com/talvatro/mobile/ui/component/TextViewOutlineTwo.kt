package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.util.AttributeSet
import br.com.talvatro.mobile.R

/**
 * Dark-outlined variant, for the marker shown over the satellite (hybrid) map.
 */
class TextViewOutlineTwo(context: Context, attrs: AttributeSet?) : TextViewOutline(context, attrs) {

    /**
     * Read in onDraw, so the dark colour applies on every draw.
     */
    override val outlineColor = R.color.colorTextDark
}
