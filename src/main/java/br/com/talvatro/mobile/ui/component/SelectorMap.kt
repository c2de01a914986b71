package br.com.talvatro.mobile.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.talvatro.mobile.databinding.ActivitySelectorMapBinding

/**
 * "Open with" panel listing Google Maps, Street View, Waze and HERE WeGo; the host slides it in
 * and out and decides what each choice does.
 */
class SelectorMap(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attach true; each setter replaces that button's earlier listener, and buttons
     * with none do nothing.
     */
    private val binding = ActivitySelectorMapBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnClickOpenGoogleMaps(listener: () -> Unit) {
        binding.selectorMapButtonOpenGoogle.setOnClickListener { listener() }
    }

    fun setOnCLickOpenStreetView(listener: () -> Unit) {
        binding.detailTrackedButtonOpenStreet.setOnClickListener { listener() }
    }

    fun setOnClickOpenWaze(listener: () -> Unit) {
        binding.detailTrackedButtonWaze.setOnClickListener { listener() }
    }

    fun setOnClickOpenHereWeGo(listener: () -> Unit) {
        binding.detailTrackedButtonHereGo.setOnClickListener { listener() }
    }
}
