/*
 * Shows a dialog for choosing a map layer or toggling a detail overlay, and highlights the options
 * that the stored map preferences mark as active. onCreate inflates the layout and loads the
 * preferences once. It then wires each button to hide the dialog and pass a fixed integer code to
 * either the layer callback or the detail callback, and colors the labels and icons. The visible*
 * builder methods must be called before the dialog is first shown, because their flags are read
 * only in onCreate. The callbacks are read at tap time, so they only need to be set before the
 * user taps.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.DialogMapSelectLayerBinding
import br.com.talvatro.mobile.model.ModelPreferenceMap
import br.com.talvatro.mobile.storage.MapStorage
import com.here.sdk.mapview.MapScheme

class DialogMapSelectLayer(context: Context) : Dialog(context) {
    private lateinit var binding: DialogMapSelectLayerBinding
    private lateinit var preferenceMap: ModelPreferenceMap
    /**
     * A null callback makes the matching buttons do nothing: the dialog stays open and no code is
     * sent.
     */
    private var onClickLayer: ((type: Int)-> Unit)? = null
    private var onClickDetail: ((type: Int)-> Unit)? = null
    /**
     * These flags default to false, so every detail button is GONE unless the caller opts in
     * through the matching visible* method.
     */
    private var visibleBoard: Boolean = false
    private var visibleSpeed: Boolean = false
    private var visibleDescription: Boolean = false
    private var visibleIgnition: Boolean = false
    private var visibleLastPosition: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added. The binding is inflated first so its root is ready
        // to set.
        this.binding = DialogMapSelectLayerBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(binding.root)
        // This has to run before setupLabelLayers and setupLabelDetails, which read the lateinit
        // preferenceMap and would throw if it were still unset.
        setupPreferenceMap()
        setupButtonLayerDefault()
        setupButtonLayerSatellite()
        setupButtonLayerTrafego()
        setupButtonBoard()
        setupButtonDescription()
        setupButtonSpeedOdometer()
        setupButtonStatusIgnition()
        setupButtonLastPosition()
        setupLabelLayers()
        setupLabelDetails()
        setupShowLabelDetail()
    }

    private fun setupPreferenceMap() {
        // The preferences are read once per dialog instance. Changes saved later are not
        // reflected, because onCreate does not run again when the same instance is hidden and
        // shown.
        this.preferenceMap = MapStorage(context).getPreferenceMap()
    }

    fun setOnClickLayer(onClickLayer: (type: Int) -> Unit) {
        this.onClickLayer = onClickLayer
    }

    fun setOnClickDetail(onClickDetail: (type: Int)-> Unit) {
        this.onClickDetail = onClickDetail
    }

    /**
     * Each enabled detail gets colorAccent on both its icon and its label. A disabled one gets a
     * colorTextHint icon. Its label is colorText, except traffic, which uses colorTextDark.
     */
    private fun setupLabelDetails() {
        if (preferenceMap.isDisplayTrafficMap) {
            binding.dialogSelectLayerLabelTrafego.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.dialogSelectLayerImageTrafego.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.dialogSelectLayerLabelTrafego.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
            binding.dialogSelectLayerImageTrafego.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
        }

        if (preferenceMap.isDisplayBoardMarker) {
            binding.dialogSelectImageBoard.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            binding.dialogSelectLabelBoard.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.dialogSelectImageBoard.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
            binding.dialogSelectLabelBoard.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        }

        if (preferenceMap.isDisplaySpeedMarker) {
            binding.dialogSelectImageSpeedOdometer.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            binding.dialogSelectLabelSpeedOdometer.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.dialogSelectImageSpeedOdometer.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
            binding.dialogSelectLabelSpeedOdometer.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        }

        if (preferenceMap.isDisplayStatusMarker) {
            binding.dialogSelectImageIgnition.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            binding.dialogSelectLabelIgnition.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.dialogSelectImageIgnition.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
            binding.dialogSelectLabelIgnition.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        }

        if (preferenceMap.isDisplayLastPosition) {
            binding.dialogSelectImagePosition.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            binding.dialogSelectLabelPosition.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.dialogSelectImagePosition.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
            binding.dialogSelectLabelPosition.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        }

        if (preferenceMap.isDisplayDescription) {
            binding.dialogSelectImageTrackedDescription.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            binding.dialogSelectLabelTrackedDescription.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.dialogSelectImageTrackedDescription.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
            binding.dialogSelectLabelTrackedDescription.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        }
    }

    private fun setupLabelLayers() {
        // Only NORMAL_DAY and HYBRID_DAY recolor anything. Any other scheme leaves both layer
        // options with their layout colors.
        when (preferenceMap.layerSelected) {
            MapScheme.NORMAL_DAY -> {
                binding.dialogSelectLayerLabelDefault.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                binding.dialogSelectLayerLabelSatellite.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
                binding.dialogSelectLayerImageDefault.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
                binding.dialogSelectLayerImageSatellite.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
            }
            MapScheme.HYBRID_DAY -> {
                binding.dialogSelectLayerLabelDefault.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
                binding.dialogSelectLayerLabelSatellite.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                binding.dialogSelectLayerImageDefault.setColorFilter(ContextCompat.getColor(context, R.color.colorTextHint))
                binding.dialogSelectLayerImageSatellite.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            }
            else -> {}
        }
    }

    // Callbacks receive a numeric code identifying the selected layer or detail.
    private fun setupButtonLayerDefault() {
        // The layer callback receives 1 for the default map and 2 for satellite.
        binding.dialogSelectLayerButtonDefault.setOnClickListener {
            onClickLayer?.let {
                // hide() runs before the callback, so the dialog is off screen while the caller
                // reacts. hide() keeps the instance, so showing it again reuses the views and
                // colors from its first creation.
                hide()
                it.invoke(1)
            }
        }
    }

    private fun setupButtonLayerSatellite() {
        binding.dialogSelectLayerButtonSatellite.setOnClickListener {
            onClickLayer?.let {
                hide()
                it.invoke(2)
            }
        }
    }

    /**
     * Traffic sits beside the layer options, but it sends code 3 through onClickDetail rather than
     * onClickLayer.
     */
    private fun setupButtonLayerTrafego() {
        binding.dialogSelectLayerButtonTrafego.setOnClickListener {
            onClickDetail?.let {
                hide()
                it.invoke(3)
            }
        }
    }

    private fun setupButtonBoard() {
        with(binding.dialogSelectButtonBoard) {
            // The visibility is fixed from the flag at creation time. Calling visibleBoard() after
            // the dialog has been created does not change it.
            visibility = if (visibleBoard) View.VISIBLE else View.GONE
            setOnClickListener {
                onClickDetail?.let {
                    hide()
                    // Detail codes are 1 board, 2 speed/odometer, 3 traffic, 4 description, 11
                    // ignition and 12 last position. Codes 1 and 2 repeat the layer codes, so
                    // callers tell the two sets apart by which callback received them.
                    it.invoke(1)
                }
            }
        }
    }

    private fun setupButtonDescription() {
        with(binding.dialogSelectButtonTrackedDescription) {
            visibility = if (visibleDescription) View.VISIBLE else View.GONE
            setOnClickListener {
                onClickDetail?.let {
                    hide()
                    it.invoke(4)
                }
            }
        }
    }

    private fun setupButtonSpeedOdometer() {
        with(binding.dialogSelectButtonSpeedOdometer) {
            visibility = if (visibleSpeed) View.VISIBLE else View.GONE
            setOnClickListener {
                onClickDetail?.let {
                    hide()
                    it.invoke(2)
                }
            }
        }
    }

    private fun setupButtonStatusIgnition() {
        with(binding.dialogSelectButtonIgnition) {
            visibility = if (visibleIgnition) View.VISIBLE else View.GONE
            setOnClickListener {
                onClickDetail?.let {
                    hide()
                    // Ignition maps to the preference flag isDisplayStatusMarker, which
                    // setupLabelDetails uses to color this button.
                    it.invoke(11)
                }
            }
        }
    }

    private fun setupButtonLastPosition() {
        with(binding.dialogSelectButtonPosition) {
            visibility = if (visibleLastPosition) View.VISIBLE else View.GONE
            setOnClickListener {
                onClickDetail?.let {
                    hide()
                    it.invoke(12)
                }
            }
        }
    }

    /**
     * Each visible* method returns this so calls can be chained, for example
     * DialogMapSelectLayer(ctx).visibleBoard().visibleSpeed().show(). That shows only the board
     * and speed buttons plus the detail heading.
     */
    fun visibleLastPosition(): DialogMapSelectLayer {
        this.visibleLastPosition = true
        return this
    }

    fun visibleIgnition(): DialogMapSelectLayer {
        this.visibleIgnition = true
        return this
    }

    fun visibleSpeed(): DialogMapSelectLayer {
        this.visibleSpeed = true
        return this
    }

    fun visibleBoard(): DialogMapSelectLayer {
        this.visibleBoard = true
        return this
    }

    fun visibleDescription(): DialogMapSelectLayer {
        this.visibleDescription = true
        return this
    }

    private fun setupShowLabelDetail() {
        // visibleDescription is not part of this check. A dialog built with only
        // visibleDescription() shows the description button while the heading stays GONE.
        if (visibleLastPosition || visibleBoard || visibleIgnition || visibleSpeed) {
            binding.dialogSelectDetailLabel.visibility = View.VISIBLE
        } else {
            binding.dialogSelectDetailLabel.visibility = View.GONE
        }

    }
}
