/*
 * Inflates its header layout into itself and exposes small setters on the label and icons. The
 * right icon is hidden in init and made visible by onIconRightClickListener, setIconRight or the
 * iconRight property, which routes through setIconRight.
 */
package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.databinding.ComponentToolbarBinding

/**
 * Screen header: left icon (back), title and an optional right icon, which stays hidden until a
 * right click listener or icon is given.
 */
class Toolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ComponentToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.toolbarIconRight.visibility = GONE
    }

    /**
     * Setter is renamed for the JVM so it does not clash with setIconRight(Int), which has the
     * same signature.
     */
    @set:JvmName("setIconRightRes")
    var iconRight: Int = 0
        set(value) {
            field = value
            setIconRight(value)
        }

    fun onIconLeftClickListener(listener: () -> Unit) {
        binding.toolbarIconLeft.setOnClickListener { listener() }
    }

    fun onIconRightClickListener(listener: () -> Unit) {
        binding.toolbarIconRight.visibility = VISIBLE
        binding.toolbarIconRight.setOnClickListener { listener() }
    }

    fun setTitle(title: String) {
        binding.toolbarLabel.text = title
    }

    fun setTextSize(size: Float) {
        binding.toolbarLabel.textSize = size
    }

    fun setIconRight(drawableRes: Int) {
        binding.toolbarIconRight.visibility = VISIBLE
        binding.toolbarIconRight.setImageResource(drawableRes)
    }

    fun setColorIconRight(colorRes: Int) {
        // Takes a colour resource id, resolved against this view's context; a raw colour int would
        // be read as an id.
        binding.toolbarIconRight.setColorFilter(ContextCompat.getColor(context, colorRes))
    }
}
