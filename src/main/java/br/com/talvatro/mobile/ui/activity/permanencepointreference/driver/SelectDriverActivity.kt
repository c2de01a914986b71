/*
 * Shows a searchable list of drivers loaded through the shared request queue and hands the tapped
 * one back to the calling activity. onCreate wires the toolbar, search bar and list, then covers
 * the list with skeleton placeholders. onStart registers the response listener and queues the
 * request. The callback rebuilds listaDrivers with a fixed "all" row first, refreshes the adapter
 * and empty view, and hides the skeleton.
 */
package br.com.talvatro.mobile.ui.activity.permanencepointreference.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivitySelectDriverBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelDriver
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGETDriver
import br.com.talvatro.mobile.network.response.ResponseListDriver
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterSelectDriver
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class SelectDriverActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectDriverBinding

    /**
     * The adapter receives this same instance, and onResponseDriver edits it in place before
     * notifying; index 0 always holds the "all" row from getListTop.
     */
    private val listaDrivers: MutableList<ModelDriver> = mutableListOf()

    private var skeleton: Skeleton? = null

    private val adapter: AdapterSelectDriver by lazy {
        AdapterSelectDriver(
            context = this,
            listDrivers = listaDrivers
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDriverBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        setStatusBarTransparent()
        setupToolbar()
        setupSearchbar()
        setupRecyclerview()
    }

    /**
     * The listener and the request run on every onStart, so coming back to the screen fetches
     * again and replaces the drivers in listaDrivers.
     */
    override fun onStart() {
        super.onStart()
        setupListenerRequest()
        executeRequestDriver()
    }

    private fun setupToolbar() {
        binding.selectDriverToolbar.let { toolbar ->
            toolbar.onIconLeftClickListener {
                // Going back sets no result, so the caller gets RESULT_CANCELED and no extra.
                onBackPressed()
            }
        }
    }

    private fun setupSearchbar() {
        binding.selectDriverSearch.let { searchbar ->
            searchbar.onChangText {
                // Filtering can leave zero rows, so the empty view is re-checked after each text
                // change.
                adapter.filterDrivers(
                    text = it
                )
                verifyEmptyList()
            }
        }
    }

    private fun setupRecyclerview() {
        listaDrivers.addAll(getListTop())
        binding.selectDriverRecyclerview.let { recyclerview ->
            recyclerview.adapter = adapter
        }
        adapter.setOnClickListener {
            driverSelecionado(
                driver = it
            )
        }
        // Fifteen placeholder rows of the item_driver layout stay visible until hideLoading calls
        // showOriginal.
        skeleton = binding.selectDriverRecyclerview.applySkeleton(
            R.layout.item_driver,
            15
        )
        skeleton?.setupDefault(
            context = this
        )
        skeleton?.showSkeleton()
    }

    private fun getListTop(): List<ModelDriver> {
        return listOf(
            ModelDriver(
                null,
                getString(R.string.estadoTodos),
                null
            )
        )
    }

    /**
     * The whole driver goes out as a JSON string under "motoristaSelecionado", so the caller must
     * parse it back with Gson; finish right after setResult means only one tap counts.
     */
    private fun driverSelecionado(driver: ModelDriver) {
        val gsonDriver = Gson()
        val json = gsonDriver.toJson(
            driver
        )
        Intent().let { intentReturn ->
            intentReturn.putExtra(
                "motoristaSelecionado",
                json
            )
            setResult(
                RESULT_OK,
                intentReturn
            )
            finish()
        }
    }

    private fun verifyEmptyList() {
        // Posted to the UI thread because the response listener also calls it, and its thread is
        // not fixed here.
        runOnUiThread {
            if (
                adapter.itemCount == 0
            ) {
                binding.selectDriverEmptList.visibility = View.VISIBLE
            } else {
                binding.selectDriverEmptList.visibility = View.GONE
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

    private fun onResponseDriver(
        driverList: List<ModelDriver>
    ) {
        // Clearing first keeps the "all" row exactly once on every refetch: a response with 3
        // drivers leaves 4 rows.
        listaDrivers.clear()
        listaDrivers.addAll(getListTop())
        listaDrivers.addAll(
            driverList
        )
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
        verifyEmptyList()
    }

    private fun executeRequestDriver() {
        RequestGETDriver(null).run {
            // With a null queue nothing is sent, no response ever arrives, and the skeleton stays
            // up.
            applicationQueueRequest?.addRequest(
                request = request
            )
        }
    }

    private fun setupListenerRequest() {
        applicationQueueRequest?.setOnResponseListener {
            if (it.status) {
                if (it.requestType == RequestType.DRIVER_LIST) {
                    onResponseDriver(
                        driverList = ResponseListDriver.listDriver(
                            json = it.data
                        )
                    )
                }
            } else {
                it.toResponseFailure(
                    context = this
                ).run {
                    // Each failure key is shown as a message typed by its value; a key mapped to
                    // null is skipped through return@onEach.
                    keys.onEach { key ->
                        showMessage(
                            message = key,
                            type = this[key] ?: return@onEach
                        )
                    }
                }
            }
            // These run for every response, including failures and other request types, so the
            // skeleton never outlives the first reply.
            verifyEmptyList()
            hideLoading()
        }
    }
}
