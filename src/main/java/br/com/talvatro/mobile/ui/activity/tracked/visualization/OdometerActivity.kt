/*
 * Lets the user choose between two odometer sources, shown as two checkable options where one is
 * always on. The choice is stored as a boolean in VisualizationOdometerStorage: true for the GPS
 * option and false for the embarcado option. The saved state is restored before the listeners are
 * attached, so the initial check does not trigger a save.
 */
package br.com.talvatro.mobile.ui.activity.tracked.visualization

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivityOdometerBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.storage.VisualizationOdometerStorage

class OdometerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOdometerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOdometerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setStatusBarTransparent()

        setupToolbar()
        setupCheckPreferences()
        setupButtonSelectStatus()
    }

    private fun setupToolbar() {
        binding.visualizationOdometerToolbar.onIconLeftClickListener {
            onBackPressed()
        }

        binding.visualizationOdometerToolbar.setTextSize(20f)
    }

    private fun setupCheckPreferences() {
        // The stored flag decides which of the two options starts checked.
        val odometer = VisualizationOdometerStorage(this).getOdometer()
        if (odometer) {
            binding.visualizationOdometerGPSOption.isChecked = true
        } else {
            binding.visualizationOdometerEmbarcadoOption.isChecked = true
        }
    }

    /**
     * Checking GPS saves true and unchecks embarcado. Embarcado's listener then sees false and
     * re-checks GPS, which is already checked, so no further change fires and exactly one option
     * stays selected.
     */
    private fun setupButtonSelectStatus() {
        binding.visualizationOdometerEmbarcadoOption.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                VisualizationOdometerStorage(this).saveOdometer(false)
                binding.visualizationOdometerGPSOption.isChecked = false
            } else {
                binding.visualizationOdometerGPSOption.isChecked = true
            }
        }

        binding.visualizationOdometerGPSOption.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                VisualizationOdometerStorage(this).saveOdometer(true)
                binding.visualizationOdometerEmbarcadoOption.isChecked = false
            } else {
                binding.visualizationOdometerEmbarcadoOption.isChecked = true
            }
        }
    }
}
