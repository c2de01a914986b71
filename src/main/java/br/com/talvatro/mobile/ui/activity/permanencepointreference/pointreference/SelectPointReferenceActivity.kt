/*
 * Lists reference points from the shared request queue, filters them by search text and returns
 * the tapped point to the caller as JSON. onCreate builds the toolbar, search bar and recycler and
 * shows a skeleton. onStart installs the response listener before queuing the request, and the
 * listener fills listPointreference behind a fixed "all" row. The listener then updates the empty
 * view and removes the skeleton. Selecting a row ends the activity with RESULT_OK.
 */
package br.com.talvatro.mobile.ui.activity.permanencepointreference.pointreference

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivitySelectPointReferenceBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGETPointReference
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterSelectPoint
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class SelectPointReferenceActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectPointReferenceBinding
    /**
     * Created in setupRecyclerview and only dismissed by hideLoading, which the response listener
     * calls.
     */
    private var skeleton: Skeleton? = null

    /**
     * Shared by reference with the adapter; the response handler mutates it and then calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private val listPointreference: MutableList<ModelPointReference> = mutableListOf()

    private val adapter: AdapterSelectPoint by lazy {
        AdapterSelectPoint(
            context = this,
            listPoints = listPointreference
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPointReferenceBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        setStatusBarTransparent()
        setupToolbar()
        setupSearchBar()
        setupRecyclerview()
    }

    /**
     * Runs on every start, so each return to the screen sends a new request, and its results
     * replace the rows already loaded.
     */
    override fun onStart() {
        super.onStart()
        setupListemerResponseRequest()
        executeRequestPointReference()
    }

    private fun setupToolbar() {
        binding.selectPointToolbar.let { toolbar ->
            toolbar.onIconLeftClickListener {
                // Back leaves without setResult, so the caller sees RESULT_CANCELED.
                onBackPressed()
            }
        }
    }

    private fun setupSearchBar() {
        binding.selectPointSearchBar.let { searchBar ->
            searchBar.onChangText {
                // The empty check follows each filter pass, since a search that matches nothing
                // leaves the adapter with zero items.
                adapter.filterPoint(
                    text = it
                )
                verifyListIsEmpty()
            }
        }
    }

    private fun verifyListIsEmpty() {
        // Uses runOnUiThread because the response listener calls this too, from a thread this
        // class does not choose.
        runOnUiThread {
            if (
                adapter.itemCount == 0
            ) {
                binding.selectPointEmptList.visibility = View.VISIBLE
            } else {
                binding.selectPointEmptList.visibility = View.GONE
            }
        }
    }

    private fun setupRecyclerview() {
        listPointreference.addAll(
            getListTop()
        )
        adapter.setOnClickListener {
            pontoReferenciaSelecionado(
                pontoReferencia = it
            )
        }
        binding.selectPointRecyclerview.adapter = adapter
        // Fifteen placeholder rows built from R.layout.item_driver cover the list until
        // showOriginal runs.
        skeleton = binding.selectPointRecyclerview.applySkeleton(
            R.layout.item_driver,
            15
        )
        skeleton?.setupDefault(
            context = this
        )
        skeleton?.showSkeleton()
    }

    /**
     * Only the second argument carries the "all" label; the remaining eleven are fixed nulls,
     * zeros and an empty string.
     */
    private fun getListTop(): List<ModelPointReference> {
        return listOf(
            ModelPointReference(
                null,
                getString(R.string.estadoTodos),
                0.0,
                0.0,
                null,
                0,
                "",
                null,
                null,
                null,
                null,
                null,
                0
            )
        )
    }

    /**
     * Gson serializes the whole point, and the caller reads it back from the "pontoSelecionado"
     * extra; finishing right away means one tap ends the screen.
     */
    private fun pontoReferenciaSelecionado(
        pontoReferencia: ModelPointReference
    ) {
        Gson().run {
            val json = toJson(
                pontoReferencia
            )
            Intent().let { intentBack ->
                intentBack.putExtra(
                    "pontoSelecionado",
                    json
                )
                setResult(
                    RESULT_OK,
                    intentBack
                )
                finish()
            }
        }
    }

    private fun hideLoading() {
        skeleton?.run {
            runOnUiThread {
                showOriginal()
            }
        }
    }

    private fun executeRequestPointReference() {
        RequestGETPointReference(null).run {
            // If applicationQueueRequest is null the call is skipped, no response comes, and the
            // skeleton is never hidden.
            applicationQueueRequest?.addRequest(
                request = request
            )
        }
    }

    /**
     * Replaces the loaded rows with the "all" entry followed by the received points.
     */
    private fun onResponseRequestListener(
        dataPoint: MutableList<ModelPointReference>
    ) {
        // For example, two received points give three rows, with the label row at index 0 on every
        // reload.
        listPointreference.clear()
        listPointreference.addAll(
            getListTop()
        )
        listPointreference.addAll(
            dataPoint
        )
        // Posting the refresh before verifyListIsEmpty keeps their order on the UI thread, so the
        // count is checked after the adapter is notified.
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
        verifyListIsEmpty()
    }

    private fun setupListemerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener {
            if (it.status) {
                // A successful response of any other request type leaves the list untouched but
                // still reaches the calls below.
                if (it.requestType == RequestType.POINT_REFERENCE_LIST) {
                    onResponseRequestListener(
                        dataPoint = ResponseListPointReference.listPointReference(
                            json = it.data
                        )
                    )
                }
            } else {
                it.toResponseFailure(
                    context = this
                ).run {
                    // Every key in the failure map becomes a message with its mapped value as the
                    // type; keys with a null value are skipped.
                    keys.onEach { key ->
                        showMessage(
                            message = key,
                            type = this[key] ?: return@onEach
                        )
                    }
                }
            }
            // Runs after success or failure alike, so a failed request still removes the skeleton
            // and shows the empty view if nothing loaded.
            verifyListIsEmpty()
            hideLoading()
        }
    }
}
