/*
 * Lets the user pick an address either from text-search suggestions or by choosing a point on a
 * map screen. Submitted search text becomes an autocomplete request on the shared request queue.
 * The listener registered in onStart passes results to onResponseSuggestion, which refills the
 * list shared with the adapter and toggles the empty-state view and the map button. The "tracked"
 * or "paramPointReference" extra read at creation is forwarded to every map screen this activity
 * opens. A tapped suggestion, or an address returned by the map screen, is sent as JSON to a new
 * map screen.
 */
package br.com.talvatro.mobile.ui.activity.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivitySelectAddressBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelAddress
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGETAddressAutoComplete
import br.com.talvatro.mobile.network.response.ResponseListAddress
import br.com.talvatro.mobile.ui.activity.map.MapSelectCoordinateActivity
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterSuggestionAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SelectAddressActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectAddressBinding
    /**
     * Backing list handed to the adapter in setupRecyclerView; clearList and onResponseSuggestion
     * edit it in place.
     */
    private val addresses: MutableList<ModelAddress> = mutableListOf()
    private lateinit var adapter: AdapterSuggestionAddress
    /**
     * Forwarded to the map screen; when both this and pointIntent are set, only this one is sent.
     */
    private var trackedIntent: String? = null
    private var pointIntent: String? = null
    /**
     * Length of the last submitted query. An empty result for "rua" (length 3) shows the
     * empty-state view, while an empty result for "" (length 0) hides it; the map button is shown
     * in both cases.
     */
    private var sizeAddressSearched = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()

        setupToolbar()
        setupIntent()

        // Initializes the lateinit adapter that clearList and onResponseSuggestion call into.
        setupRecyclerView()
        setupSearchBar()

        setupButtonSelectInMap()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Selecionar Endereço")
    }

    private fun setupToolbar() {
        binding.selectAddressToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    /**
     * Each extra is copied only when present and non-null, so a missing extra leaves its field
     * null.
     */
    private fun setupIntent() {
        val it = intent
        if (it != null) {
            if (it.hasExtra("tracked")) {
                val trackedSerial = it.getStringExtra("tracked")
                if (trackedSerial != null) {
                    trackedIntent = trackedSerial
                }
            }

            if (it.hasExtra("paramPointReference")) {
                val referencePoint = it.getStringExtra("paramPointReference")
                if (referencePoint != null) {
                    pointIntent = referencePoint
                }
            }
        }
    }

    private fun setupButtonSelectInMap() {
        binding.selectAddressButtonPositionOnTheMap.setOnClickListener {
            openMapSelectAddress()
        }
    }

    private fun setupRecyclerView() {
        adapter = AdapterSuggestionAddress(this, addresses)
        adapter.setOnCLickListener { address ->
            clickAddress(address)
        }

        binding.selectAddressListSuggestion.adapter = adapter
    }

    /**
     * Started for a result so that onActivityResult can receive the address picked on the map.
     */
    private fun openMapSelectAddress() {
        val intent = Intent(this, MapSelectCoordinateActivity::class.java)

        if (trackedIntent != null) {
            intent.putExtra("tracked", trackedIntent)
        } else if (pointIntent != null) {
            intent.putExtra("paramPointReference", pointIntent)
        }

        startActivityForResult(intent, REQUEST_CODE_SELECT_COORDINATE_IN_MAP)
    }

    /**
     * A null address, whether from the adapter or from parsing the map result, is ignored.
     */
    private fun clickAddress(address: ModelAddress?) {
        address?.let {
            setToMapWithAddress(address)
        }
    }

    private fun setToMapWithAddress(address: ModelAddress) {
        val intent = Intent(this, MapSelectCoordinateActivity::class.java)

        if (trackedIntent != null) {
            intent.putExtra("tracked", trackedIntent)
        } else if (pointIntent != null) {
            intent.putExtra("paramPointReference", pointIntent)
        }

        // Sent as a JSON string under PARAM_ADDRESS_SELECTED, so the receiving screen must parse
        // the same ModelAddress shape.
        val addressJson = Gson().toJson(address)
        intent.putExtra(PARAM_ADDRESS_SELECTED, addressJson)
        startActivity(intent)
    }

    private fun setupSearchBar() {
        binding.selectAddressSearchBar.let { searchBar ->
            searchBar.searchKeyboard { clickSearch ->
                searchSuggestion(clickSearch)
            }

            // Any edit discards the current suggestions and shows the map button again, so results
            // never sit beside text they were not searched for.
            searchBar.onChangText {
                clearList()
            }

            searchBar.setOnclickIconLeft {
                clearList()
            }
        }
    }

    private fun clearList() {
        addresses.clear()
        runOnUiThread { adapter.notifyDataSetChanged() }

        showButtonClickInMap()
    }

    /**
     * Nothing is returned here; the result arrives through the listener set in
     * setupListenerResponseRequest. If applicationQueueRequest is null, no request is queued.
     */
    private fun searchSuggestion(clickSearch: String) {
        sizeAddressSearched = clickSearch.length
        val request = RequestGETAddressAutoComplete(clickSearch)
        applicationQueueRequest?.addRequest(request.request)
    }

    private fun onResponseSuggestion(addresses: List<ModelAddress>) {
        when {
            // A non-empty result always hides both the empty-state view and the map button,
            // whatever the query length.
            addresses.isEmpty() && sizeAddressSearched > 0 -> {
                showEmptyList()
                showButtonClickInMap()
            }
            addresses.isEmpty() && sizeAddressSearched == 0 -> {
                hideEmptyList()
                showButtonClickInMap()
            }
            else -> {
                hideEmptyList()
                hideButtonClickInMap()
            }
        }

        // Responses may arrive off the main thread, so the list and adapter updates are posted
        // with runOnUiThread. The adapter holds this same list instance, so it is cleared and
        // refilled in place rather than replaced.
        runOnUiThread {
            this.addresses.clear()
            this.addresses.addAll(addresses)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showButtonClickInMap() {
        runOnUiThread {
            binding.selectAddressButtonPositionOnTheMap.visibility = View.VISIBLE
        }
    }

    private fun hideButtonClickInMap() {
        runOnUiThread {
            binding.selectAddressButtonPositionOnTheMap.visibility = View.GONE
        }
    }

    private fun showEmptyList() {
        runOnUiThread {
            binding.selectAddressEmptyList.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyList() {
        runOnUiThread {
            binding.selectAddressEmptyList.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_COORDINATE_IN_MAP -> {
                // A cancelled map screen, or a result without the "addressSelected" extra, is
                // ignored.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("addressSelected")) {
                    val jsonModelAddress = data.getStringExtra("addressSelected")
                    val type = object : TypeToken<ModelAddress>() {}.type
                    // A null JSON string parses to null, which clickAddress then skips.
                    val address = Gson().fromJson<ModelAddress>(jsonModelAddress, type)

                    // The returned address opens a new map screen carrying it, the same way a
                    // tapped suggestion does.
                    clickAddress(address)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start so responses are handled again after the screen returns from
        // onPause.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                // The queue is shared, so only autocomplete responses are acted on here.
                when (response.requestType) {
                    RequestType.ADDRESS_AUTO_COMPLETE -> {
                        onResponseSuggestion(ResponseListAddress.listAddress(response.data))
                    }
                    else -> {
                        // Ignore
                    }
                }
            } else {
                // On failure the list is emptied first, and sizeAddressSearched decides whether
                // the empty-state view shows. Each failure message is then shown.
                onResponseSuggestion(emptyList())

                response.toResponseFailure(this).forEach { (message, type) ->
                    showMessage(message, type)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending requests on the shared queue are cancelled whenever the screen leaves the
        // foreground.
        applicationQueueRequest?.setCancelRequests()
    }

    companion object {
        const val PARAM_ADDRESS_SELECTED = "address"

        /**
         * Matched in onActivityResult to recognize returns from openMapSelectAddress.
         */
        const val REQUEST_CODE_SELECT_COORDINATE_IN_MAP = 1346
    }
}
