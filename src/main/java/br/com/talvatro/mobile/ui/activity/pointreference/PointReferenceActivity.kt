/*
 * Shows a searchable list of point references loaded from the network, with a skeleton placeholder
 * while loading and an empty-state view whenever the visible list is empty. onCreate wires the
 * toolbar, search bar, recycler view and add buttons. onStart registers a response listener on the
 * shared request queue and sends the list request, and onPause cancels queued requests. The
 * listener refills the list the adapter holds, refreshes the adapter, updates empty-state
 * visibility and hides the skeleton. When a launched screen returns RESULT_OK, any returned
 * message is shown and the list is requested again.
 */
package br.com.talvatro.mobile.ui.activity.pointreference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityPointReferenceBinding
import br.com.talvatro.mobile.extension.hideKeyboard
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.showKeyboard
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGETPointReference
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.ui.activity.address.SelectAddressActivity
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterPointReference
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PointReferenceActivity : AppCompatActivity() {

    private lateinit var adapter: AdapterPointReference
    private lateinit var binding: ActivityPointReferenceBinding
    private lateinit var skeleton: Skeleton
    /**
     * The adapter is built around this same list instance, so updates must change it in place with
     * clear and addAll; assigning a new list would leave the adapter showing stale data.
     */
    private val listPointReference = arrayListOf<ModelPointReference>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointReferenceBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        setupToolbar()
        setupSearchBar()
        setupRecyclerView()
        setupButtonCreatePointReference()
        setupEmptyCreatePointReference()
        setupIntent()
    }

    override fun onResume() {
        super.onResume()
        this.sendTrackerScreenNameAnalytics("Lista de Pontos de Referência")
    }

    private fun setupToolbar() {
        with(binding.pointReferenceToolbar) {
            onIconLeftClickListener {
                this@PointReferenceActivity.onBackPressed()
            }

            // This local flag is captured by the right-icon listener below and is the only record
            // of which layout is applied.
            var isSearchVisible = false
            // This clones the root's constraints before any toggle has run, so it holds the layout
            // without the search bar. searchLayout takes its constraints from a second layout
            // resource.
            val noSearchLayout = ConstraintSet().apply {
                clone(binding.pointReferenceRoot)
            }
            val searchLayout = ConstraintSet().apply {
                clone(this@PointReferenceActivity, R.layout.activity_point_reference_second)
            }

            // Toggles between the layout with and without the search bar
            onIconRightClickListener {
                TransitionManager.beginDelayedTransition(binding.pointReferenceRoot as ViewGroup)
                val constraintSet = if (isSearchVisible) {
                    noSearchLayout
                } else {
                    searchLayout
                }
                constraintSet.applyTo(binding.pointReferenceRoot)
                isSearchVisible = !isSearchVisible

                // The flag has just been flipped, so false here means the search bar has just been
                // closed.
                if (!isSearchVisible) {
                    // The keyboard is hidden 600 ms later, after the transition has begun. The
                    // handler is created on the main thread, so it posts to the main looper.
                    Handler().postDelayed({
                        this@PointReferenceActivity.hideKeyboard(binding.pointReferenceSearchBar)
                    }, 600L)
                    binding.pointReferenceSearchBar.text = null
                    setIconRight(R.drawable.ic_search)
                } else {
                    Handler().postDelayed({
                        this@PointReferenceActivity.showKeyboard()
                    }, 600L)
                    binding.pointReferenceSearchBar.setFocusEditText()
                    setIconRight(R.drawable.ic_clear_text)
                }
            }
        }
    }

    private fun setupButtonCreatePointReference() {
        binding.pointReferenceButtonAdd.setOnClickListener {
            createPointReference()
        }
    }

    private fun setupEmptyCreatePointReference() {
        binding.pointReferenceEmptyList.setOnClickAddListener {
            createPointReference()
        }
    }

    private fun createPointReference() {
        val mIntent = Intent(this, SelectAddressActivity::class.java)
        // Request code 12345 is never checked. onActivityResult treats this result the same way as
        // the detail screen's result (code 1234).
        startActivityForResult(mIntent, 12345)
    }

    /**
     * The "message" extra holds a JSON-encoded string, and Gson decodes it back to plain text. For
     * example, the extra "\"Saved\"" becomes Saved, which is then shown as a success alert.
     */
    fun setupIntent() {
        intent?.let {
            if (it.hasExtra("message")) {
                val paramMessage = it.getStringExtra("message")
                if (paramMessage != null) {
                    val objectMessage = Gson().fromJson<String>(
                            paramMessage, object : TypeToken<String>() {}.type)
                    objectMessage?.let { message -> showMessage(message, EnumAlertType.SUCCESS) }
                }
            }
        }
    }

    private fun setupSearchBar() {
        binding.pointReferenceSearchBar.onChangText {
            // filterItems runs before the visibility check, so itemCount reflects the filtered
            // rows. A search that matches nothing therefore also shows the empty-state view and
            // hides the add button.
            adapter.filterItems(it)
            verifySizeListVisible()
        }
    }

    private fun verifySizeListVisible() {
        // This is posted to the UI thread because it is also called from the queue's response
        // listener, and the code does not fix which thread that listener runs on.
        runOnUiThread {
            if (adapter.itemCount == 0) {
                binding.pointReferenceEmptyList.visibility = View.VISIBLE
                binding.pointReferenceButtonAdd.visibility = View.GONE
            } else {
                binding.pointReferenceEmptyList.visibility = View.GONE
                binding.pointReferenceButtonAdd.visibility = View.VISIBLE
            }
        }
    }

    private fun executeRequestListPointReference() {
        this.showLoading()
        // The list request is built with a null argument, and its result arrives only through the
        // listener set in setupListenerResponseRequest.
        val request = RequestGETPointReference(null)
        applicationQueueRequest?.addRequest(request.request)
    }

    private fun onResponseRequestListPointReference(pointsReference: List<ModelPointReference>) {
        listPointReference.clear()
        listPointReference.addAll(pointsReference)
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
        verifySizeListVisible()
    }

    private fun setupRecyclerView() {
        adapter = AdapterPointReference(this, listPointReference)
        adapter.setOnItemClickListener {
            openDetailPointReference(it)
        }
        binding.pointReferenceRecyclerView.adapter = adapter

        // The skeleton draws 10 placeholder rows from the item layout over the recycler view. It
        // stays visible until hideLoading calls showOriginal.
        skeleton = binding.pointReferenceRecyclerView.applySkeleton(R.layout.item_list_point_reference, 10)
        skeleton.setupDefault(this)
        skeleton.showSkeleton()
    }

    private fun openDetailPointReference(modelPointReference: ModelPointReference?) {
        val mIntent = Intent(this, DetailPointReferenceActivity::class.java)
        // The model is passed as JSON under "paramPointReference". A null model is serialized by
        // Gson as the text null.
        mIntent.putExtra("paramPointReference", Gson().toJson(modelPointReference))
        startActivityForResult(mIntent, 1234)
    }

    private fun hideLoading() {
        // The guard lets this run safely even if the skeleton has not yet been created in
        // setupRecyclerView.
        if (::skeleton.isInitialized) {
            runOnUiThread {
                skeleton.showOriginal()
            }
        }
    }

    private fun showLoading() {
        if (::skeleton.isInitialized) {
            runOnUiThread {
                skeleton.showSkeleton()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked. Any RESULT_OK, from either launched screen, shows the
        // optional message and reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                it.getStringExtra("message")?.let { message -> showMessage(message, EnumAlertType.SUCCESS) }
            }
            executeRequestListPointReference()
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener must be registered before the request is sent so that the response is
        // delivered to this activity.
        setupListenerResponseRequest()
        executeRequestListPointReference()
    }

    private fun setupListenerResponseRequest() {
        // The listener is registered again on every onStart, because the queue is shared
        // application-wide.
        applicationQueueRequest?.setOnResponseListener { response: ModelResponse ->
            if (response.status) {
                when (response.requestType) {
                    // Only list responses are handled. A successful response of any other request
                    // type only hides the loading state.
                    RequestType.POINT_REFERENCE_LIST -> onResponseRequestListPointReference(ResponseListPointReference.listPointReference(response.data))
                    else -> {}
                }
            } else {
                // Each failure entry maps a message to an alert type. Entries whose type is null
                // are skipped without showing anything.
                for ((k, v) in response.toResponseFailure(this)) {
                    v?.let { showMessage(k, it) }
                }
            }

            // The skeleton is hidden after both successful and failed responses, so a failure does
            // not leave the placeholders on screen.
            this.hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // Queued requests are cancelled when the activity pauses. The list is requested again the
        // next time onStart runs.
        applicationQueueRequest?.setCancelRequests()
    }
}
