/*
 * Shows the permanence-point timeline for one tracked item and lets the user re-filter it.
 * onCreate decodes the tracked item from the launching intent, binds an adapter to the shared
 * listPermanencePoint, shows a skeleton and queues a request on the application-wide queue. The
 * response listener, registered in onStart, replaces the list contents, toggles the empty view and
 * hides the skeleton. A filter screen opened for result returns new dates, tolerance, ignition,
 * driver and point, after which pending requests are cancelled and the list is requested again.
 * The "tracked" extra must be present before the first request, since tracked is lateinit.
 */
package br.com.talvatro.mobile.ui.activity.permanencepointreference

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityPermanencePointBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateMonth
import br.com.talvatro.mobile.extension.formatTimestampForDateYear
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.toTimestamp
import br.com.talvatro.mobile.model.ModelDriver
import br.com.talvatro.mobile.model.ModelPermanencePoint
import br.com.talvatro.mobile.model.ModelPermanencePointTimeline
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamPermanencePoint
import br.com.talvatro.mobile.network.request.RequestGETPermanencePoint
import br.com.talvatro.mobile.network.response.ResponseListPermanencePoint
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.PermanenceFenceStorage
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterPermanencePointTimeline
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodayStartDate
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TimeZone

class PermanencePointActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermanencePointBinding
    /**
     * Set only in setupParams when the intent has a "tracked" extra; executeRequestPermanencePoint
     * and openDetailPermanence read it and throw UninitializedPropertyAccessException if it was
     * never set.
     */
    private lateinit var tracked: ModelTracked
    private lateinit var adapter: AdapterPermanencePointTimeline
    /**
     * Recomputed by setupTimezone before every request, so a timezone saved in storage in the
     * meantime is picked up.
     */
    private lateinit var timezone: String
    private var driverSelected: ModelDriver? = null
    private var pointSelected: ModelPointReference? = null
    private var skeleton: Skeleton? = null
    /**
     * Sent as the request offset next to LIMIT_REQUEST_PERMANENCE; reset to 0 whenever a new
     * filter is applied.
     */
    private var currentOffset: Int = 0
    private var statusIgnition: String? = null

    //param initial
    private var dateInitial: String = getTodayStartDate()
    /**
     * Both bounds start as today's start and end, are replaced by the filter result, and are
     * parsed back with toTimestamp by setTitleRange.
     */
    private var dateFinish: String = getTodayEndDate()
    private var timeMinPermanence: String = "00:00:00"
    /**
     * Kept as text for the request but parsed with toInt in setupNewParamFence, so a non-numeric
     * value from the filter would throw NumberFormatException there.
     */
    private var toleranciaPontos: String = "100"
    /**
     * One of the keys matched in verifyTitleToolbar; any other value leaves the title as it was.
     * It is also handed to the filter screen.
     */
    private var paramCurrentSelected: String = "today"

    /**
     * The same list instance is given to every adapter created here, so clearing and refilling it
     * followed by notifyDataSetChanged updates the rows.
     */
    private val listPermanencePoint = mutableListOf<ModelPermanencePointTimeline>()

    /**
     * setupParams has to run before executeRequestPermanencePoint because the request reads
     * tracked; the recycler setup precedes it so the adapter exists when a response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermanencePointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupParams()
        setupToolbar()
        setupRecyclerview()
        executeRequestPermanencePoint()
        setupStartParamFenceDefault()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Lista de Permanência no Ponto")
    }

    /**
     * Runs on every start, including after returning from the filter or detail screens, so the
     * response listener is registered again each time.
     */
    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    private fun setupToolbar() {

        binding.permanencePointBack.setOnClickListener {
            onBackPressed()
        }

        binding.permanencePointFilter.setOnClickListener {
            openFilter()
        }

        val hoje = getString(R.string.hoje)
        setTitleLabel(hoje)
    }

    /**
     * Reads the stored value under key "12", adds one and saves it only when a tracked item was
     * passed; a stored 4 becomes 5. The tracked JSON is then decoded with Gson.
     */
    private fun setupParams() {
        val counter = 12
        val functStorage = FavoriteFunctionalitiesStorage(this)
        val newCounter = functStorage.getDefaultFavoriteId(counter.toString()) + 1
        if (intent != null) {
            if (intent.hasExtra("tracked")) {
                functStorage.saveDefaultFavoriteId(counter.toString(), newCounter)
                tracked = Gson().fromJson(
                    intent.getStringExtra("tracked"),
                    object : TypeToken<ModelTracked>() {}.type
                )
            }
        }
    }

    /**
     * Each call builds a new adapter and skeleton over the same list; the skeleton shows 5
     * placeholder item_permanence_point rows until hideLoading calls showOriginal.
     */
    private fun setupRecyclerview() {
        adapter = AdapterPermanencePointTimeline(
            this,
            listPermanencePoint
        )
        binding.permanencePointRecyclerview.adapter = adapter
        adapter.setOnClickListener {
            openDetailPermanence(it)
        }

        skeleton = binding.permanencePointRecyclerview.applySkeleton(
            R.layout.item_permanence_point, itemCount = 5
        )
        skeleton?.setupDefault(this)
        skeleton?.showSkeleton()
    }

    /**
     * Writes the default tolerance of 100, matching the initial toleranciaPontos;
     * setupNewParamFence overwrites it after each filter.
     */
    private fun setupStartParamFenceDefault() {
        PermanenceFenceStorage(this@PermanencePointActivity).saveParamFence(100)
    }

    /**
     * Both the chosen item and tracked travel as Gson JSON strings, under PARAM_PERMANENCE and
     * "tracked".
     */
    private fun openDetailPermanence(permanencePoint: ModelPermanencePoint) {
        val intent = Intent(this, DetailPermanenceActivity::class.java)
        intent.putExtra(PARAM_PERMANENCE, Gson().toJson(permanencePoint))
        intent.putExtra("tracked", Gson().toJson(tracked))
        startActivity(intent)
    }

    private fun checkListIsNotEmpty() {

        // Posted to the UI thread so it can be called from the queue's response callback whatever
        // thread that runs on.
        runOnUiThread {
            if (adapter.itemCount == 0) {
                binding.permanencePointEmpty.visibility = View.VISIBLE
            } else {
                binding.permanencePointEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Called after every response, successful or not, so the placeholders never stay once the
     * queue answers.
     */
    private fun hideLoading() {
        if (skeleton != null) {
            runOnUiThread {
                skeleton?.showOriginal()
            }
        }
    }

    private fun hideEmptyList() {
        runOnUiThread {
            binding.permanencePointEmpty.visibility = View.GONE
        }
    }

    /**
     * Hides the empty view and redoes the recycler setup, which puts the skeleton back over the
     * list.
     */
    fun showLoading() {
        hideEmptyList()
        setupRecyclerview()
    }

    private fun verifyTitleToolbar() {

        when (paramCurrentSelected) {
            "today" -> {
                val hoje = getString(R.string.hoje)
                setTitleLabel(hoje)
            }
            "yesterday" -> {
                val ontem = getString(R.string.ontem)
                setTitleLabel(ontem)
            }
            "last7Days" -> {
                val ultimos7dias = getString(R.string.ultimos7Dias)
                setTitleLabel(ultimos7dias)
            }
            "last15Days" -> {
                val ultimos15dias = getString(R.string.ultimos15Dias)
                setTitleLabel(ultimos15dias)
            }
            "personalize" -> {
                // A custom range shows the start and end dates instead of a fixed label.
                setTitleRange()
            }
        }
    }

    private fun setupNewParamFence() {
        PermanenceFenceStorage(this@PermanencePointActivity).saveParamFence(toleranciaPontos.toInt())
    }

    private fun setTitleLabel(title: String) {
        binding.permanencePointTitle.text = title
        binding.permanencePointTitle.visibility = View.VISIBLE
        binding.permanencePointIntervalLayout.visibility = View.INVISIBLE
    }

    /**
     * For a range inside one year each side shows only its day and month; for a range running from
     * one year into the next, ", <year>" is appended to both sides.
     */
    private fun setTitleRange() {
        binding.permanencePointTitle.visibility = View.INVISIBLE
        binding.permanencePointIntervalLayout.visibility = View.VISIBLE

        val timestampInitial = dateInitial.toTimestamp()
        val timestampFinish = dateFinish.toTimestamp()

        val yearInitial = if (timestampInitial != null) timestampInitial.formatTimestampForDateYear() else null
        val yearFinish = if (timestampFinish != null) timestampFinish.formatTimestampForDateYear() else null

        var initial = if (timestampInitial != null) timestampInitial.formatTimestampForDateMonth() else null
        var finish = if (timestampFinish != null) timestampFinish.formatTimestampForDateMonth() else null

        // the year is only shown when the range spans different years
        if (yearInitial != yearFinish) {
            initial += ", $yearInitial"
            finish += ", $yearFinish"
        }

        binding.permanencePointIntervalStart.text = initial
        binding.permanencePointIntervalEnd.text = finish
    }

    private fun openFilter() {
        val intent = Intent(this@PermanencePointActivity, FilterPermanencePointActivity::class.java)
        intent.putExtra(PARAM_PERMANENCE_FILTER, paramCurrentSelected)
        // KEY_CODE_PARAM_FILTER lets onActivityResult recognise this screen's result.
        startActivityForResult(intent, KEY_CODE_PARAM_FILTER)
    }

    private fun setupTimezone() {
        // A saved timezone takes precedence; otherwise the device's default zone id is used.
        timezone = if (TimezoneStorage(this@PermanencePointActivity).isSavedTimezone())
            TimezoneStorage(this@PermanencePointActivity).getTimezone().timezone
        else
            TimeZone.getDefault().id
    }

    // region request

    private fun executeRequestPermanencePoint() {
        setupTimezone()

        // Point and driver ids are null when none was chosen; all other fields come from the
        // current filter state.
        val param = ParamPermanencePoint(
            idRastreado = tracked.id,
            timezone = timezone,
            dataInicial = dateInitial,
            dataFinal = dateFinish,
            tempoMininoPermanencia = timeMinPermanence,
            toleranciaEntrePontos = toleranciaPontos,
            ignicao = statusIgnition,
            idPontoReferencia = pointSelected?.id,
            idMotorista = driverSelected?.idDriver,
            limit = LIMIT_REQUEST_PERMANENCE,
            offset = currentOffset,
        )
        // If the application queue is null, nothing is sent, but the loading skeleton is still
        // shown below.
        getApplicationQueueRequest()?.addRequest(
            RequestGETPermanencePoint(param).request
        )
        // Called after queuing, so the list area is reset to the skeleton until the listener calls
        // hideLoading.
        showLoading()
    }

    private fun onResponseRequestListenerPermanence(dataPermanence: List<ModelPermanencePointTimeline>) {
        // The list is replaced rather than appended to, so the screen shows only the latest
        // response.
        listPermanencePoint.clear()
        listPermanencePoint.addAll(dataPermanence)
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
        checkListIsNotEmpty()
    }

    private fun setupListenerResponseRequest() {
        getApplicationQueueRequest()?.setOnResponseListener {
            if (it.status) {
                // Only PERMANENCE_POINT_LIST responses are handled; other request types on the
                // shared queue are ignored here.
                when (it.requestType) {
                    RequestType.PERMANENCE_POINT_LIST -> {
                        onResponseRequestListenerPermanence(
                            ResponseListPermanencePoint.listPermanencePoint(
                                it.data
                            )
                        )
                    }
                    else -> {}
                }
            } else {
                // Failures become a key-to-type map; entries whose value is null are skipped and
                // each of the others produces a message.
                val map = it.toResponseFailure(this@PermanencePointActivity)
                map.forEach { item ->
                    item.value?.let { type ->
                        val key = item.key
                        showMessage(key, type)
                    }
                }
            }
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled filter or another request code leaves the filter state and list untouched.
        if (requestCode == KEY_CODE_PARAM_FILTER && resultCode == RESULT_OK) {
            currentOffset = 0
            // Each extra only overrides its field when present, so absent ones keep the previous
            // filter value; the ignition state is taken as it is, since null means all states.
            data?.getStringExtra("startDate")?.let { dateInitial = it }
            data?.getStringExtra("endDate")?.let { dateFinish = it }
            data?.getStringExtra("paramDataCurrent")?.let { paramCurrentSelected = it }
            statusIgnition = data?.getSerializableExtra("statusIgnicao")?.toString()
            data?.getStringExtra("tempoMinimoPermanencia")?.let { timeMinPermanence = it }
            data?.getStringExtra("toleranciaEntrePontos")?.let { toleranciaPontos = it }
            // A driver is decoded only when the extra exists, so otherwise the previous driver
            // selection stays.
            data?.getStringExtra("motoristaSelecionado")?.let {
                driverSelected = Gson().fromJson(
                    it,
                    object : TypeToken<ModelDriver?>() {}.type
                )
            }
            data?.getStringExtra("pontoSelecionado")?.let {
                pointSelected = Gson().fromJson(
                    it,
                    object : TypeToken<ModelPointReference?>() {}.type
                )
            }
            // Pending requests are cancelled first; the title, stored tolerance and new request
            // then all use the fields just updated.
            getApplicationQueueRequest()?.cancelRequestImmediately()
            verifyTitleToolbar()
            setupNewParamFence()
            executeRequestPermanencePoint()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs whenever the screen leaves the foreground, including while the filter or detail
        // screen is open.
        getApplicationQueueRequest()?.setCancelRequests()
    }

    companion object {
        /**
         * Extra key under which openDetailPermanence passes the chosen item as JSON.
         */
        const val PARAM_PERMANENCE: String = "permanence_point"
        const val PARAM_PERMANENCE_FILTER = "permanence_filter"
        /**
         * Request code shared by openFilter and onActivityResult.
         */
        const val KEY_CODE_PARAM_FILTER = 7711
        const val LIMIT_REQUEST_PERMANENCE = 300 //parametro de limite de permanencias retornadas por pagina
    }

}
