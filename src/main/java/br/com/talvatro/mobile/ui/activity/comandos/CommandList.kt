/*
 * Shows the output commands of one tracked item that is passed in as JSON. onCreate inflates the
 * layout, and setupIntent parses the "tracked" extra with Gson and calls populateView, which hands
 * the item's outputCommand to a new adapter. Without that extra the recycler view is never given
 * an adapter. The toolbar's left icon goes back.
 */
package br.com.talvatro.mobile.ui.activity.comandos

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivityCommandListBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterCommandOutput
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CommandList : AppCompatActivity() {

    private lateinit var binding: ActivityCommandListBinding
    private var tracked: ModelTracked? = null
    private var adapter: AdapterCommandOutput?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommandListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupIntent()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Lista de Comandos")
    }

    private fun setupIntent() {
        intent?.takeIf { it.hasExtra("tracked") }?.also {
            val json = it.getStringExtra("tracked")
            // The anonymous TypeToken subclass keeps the full type for Gson. A null json string
            // yields null, which leaves tracked null, so populateView then does nothing.
            tracked = Gson().fromJson(json, object : TypeToken<ModelTracked>() {}.type)
            populateView()
        }
    }

    private fun setupToolbar() {
        binding.commandListToolbar.onIconLeftClickListener { onBackPressed() }
    }

    private fun populateView() {
        tracked?.also {
            adapter = AdapterCommandOutput(this@CommandList, it.outputCommand)
            binding.commandListRecyclerview.adapter = adapter
        }
    }

}
