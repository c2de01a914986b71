/*
 * Lets the user pick a country dialing code from a searchable list and returns the choice to the
 * caller as JSON. The list is first seeded from the caller's "selected" extra. It is refilled when
 * the shared request queue answers the GET request sent on each start. The listener registered at
 * the same time writes into the same list that the adapter displays. A failed request hides the
 * progress bar and shows each error message, and pending requests are cancelled on pause.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import br.com.talvatro.mobile.databinding.ActivitySelectDdiBinding
import br.com.talvatro.mobile.extension.setLightTheme
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelDDI
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGETDDI
import br.com.talvatro.mobile.network.response.ResponseListDDI
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterDDI
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SelectDDIActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectDdiBinding
    /**
     * This is the backing list shared with the adapter. It is changed in place and never replaced,
     * so notifyDataSetChanged picks up new contents.
     */
    private val listDDI: MutableList<ModelDDI> = mutableListOf()
    private val adapter: AdapterDDI by lazy {
                        AdapterDDI(this, listDDI)
                           }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDdiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightTheme()
        setupRecyclerView()
        setupBarSearch()
        setupBackButton()
    }

    private fun setupBackButton() {
        binding
            .selectDDIToolbar
            .onIconLeftClickListener{ finish() }
    }

    private fun setupBarSearch() {
        binding.selectDDIBarSearch.onChangText { adapter.filterItems(it) }
    }

    private fun setupRecyclerView() {
        listDDI.addAll(getListTop())
        adapter.setOnCLickListener { returnValueDDISelected(it) }
        binding.selectDDIRecycerView.adapter = adapter
    }

    /**
     * The selection is sent back as a Gson JSON string of ModelDDI under "ddi_selected", so the
     * caller has to parse it back into that type.
     */
    private fun returnValueDDISelected(ddi: ModelDDI) {
        val resultIntent = Intent().apply {
            putExtra("ddi_selected", Gson().toJson(ddi))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Rebuilds the list as the top items followed by the server list, so the current selection
     * stays first after every reload. Only the view updates are posted with runOnUiThread.
     */
    private fun onResponseDDI(listDDI: List<ModelDDI>) {
        this.listDDI.clear()
        this.listDDI.addAll(getListTop())
        this.listDDI.addAll(listDDI)
        runOnUiThread {
            adapter.notifyDataSetChanged()
            binding.selectDDIProgressBar.isVisible = false
        }
    }

    /**
     * Builds the head of the list from the caller's current selection in the "selected" extra,
     * copied into a new ModelDDI and followed by an entry "-" with an empty code. For example, an
     * extra holding one country and code yields those two items. With no intent or no extra, the
     * result is an empty list.
     */
    private fun getListTop(): List<ModelDDI> {
        return this.intent?.let { intent ->
            val textExtra = intent.getStringExtra("selected")
            textExtra?.run {
                val gson = Gson()
                val jsonObject = gson.fromJson<ModelDDI>(textExtra, object : TypeToken<ModelDDI>() {}.type)

                listOf(
                        ModelDDI(jsonObject.country, jsonObject.ddi),
                        ModelDDI("-", "")
                      )
            }
        }.orEmpty()
    }

    /**
     * The request and the response listener are set up on every start, because onPause cancels
     * queued requests. Returning to the screen therefore sends a fresh request.
     */
    override fun onStart() {
        super.onStart()
        setupInitialRequest()
        setupListenerResponseRequest()
    }

    private fun setupInitialRequest() {
        applicationQueueRequest?.addRequest(RequestGETDDI().request)
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener {
            // Only successful AUTHENTICATION_GET_DDI responses update the list; other request
            // types are ignored.
            if(it.status) {
                when (it.requestType) {
                    RequestType.AUTHENTICATION_GET_DDI -> {
                        val listDDI = ResponseListDDI.listDDI(it.data)
                        onResponseDDI(listDDI)
                    }
                    else -> {}
                }
            }else{
                runOnUiThread { binding.selectDDIProgressBar.isVisible = false }
                val errors = it.toResponseFailure(this)
                // Each error key is shown with its value, and keys that map to null are skipped.
                errors.keys.forEach { key ->
                    val value = errors[key]
                    value?.let { status ->
                        showMessage(key, status)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        applicationQueueRequest?.setCancelRequests()
    }
}
