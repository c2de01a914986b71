/*
 * Inflates its layout straight into itself; the button starts hidden in init and
 * setOnClickAddListener reveals it, so one call per screen is enough and later calls just replace
 * the listener.
 */
package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.talvatro.mobile.databinding.ComponentEmptyListBinding

/**
 * Empty-state view; the add button shows only on screens that give it a listener.
 */
class EmptyList(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ComponentEmptyListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.emptyListButtonAdd.visibility = GONE
    }

    fun setOnClickAddListener(listener: () -> Unit) {
        binding.emptyListButtonAdd.visibility = VISIBLE
        binding.emptyListButtonAdd.setOnClickListener { listener() }
    }
}
