/*
 * Shows the detail screen of one tracked item and keeps it current while the screen is visible. On
 * every onStart the item is reloaded from TrackedListStorage using the "idTracked" extra into the
 * shared `tracked` field, drawn by populateView, and a single response listener is registered on
 * the shared request queue. Pull-to-refresh, a RESULT_OK from any launched action screen, and the
 * automatic update service all lead back to `tracked` being replaced or merged, saved to storage
 * and redrawn. Photo edits and address lookups also go through the queue and are handled by
 * request type in that same listener. Leaving with back reports RESULT_OK whenever something was
 * changed, so the caller can reload its list.
 */
package br.com.talvatro.mobile.ui.activity.tracked

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityDetailTrackedBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateAndHours
import br.com.talvatro.mobile.extension.getDescription
import br.com.talvatro.mobile.extension.getDescriptionMotorist
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.replaceToStringBoldColor
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setLightTheme
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toHourMeter
import br.com.talvatro.mobile.extension.toOdometer
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.toSpeed
import br.com.talvatro.mobile.extension.update
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.model.ModelAddressAndPointReferenceDescription
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressAndPointReference
import br.com.talvatro.mobile.network.parameter.ParamTrackedDetail
import br.com.talvatro.mobile.network.parameter.ParamTrackedPhoto
import br.com.talvatro.mobile.network.request.RequestDELETETrackedPhoto
import br.com.talvatro.mobile.network.request.RequestGETAddressAndPointReference
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.request.RequestGETTrackedDetail
import br.com.talvatro.mobile.network.request.RequestPOSTTrackedPhoto
import br.com.talvatro.mobile.network.response.ResponseAddressPointReference
import br.com.talvatro.mobile.network.response.ResponseAlterPhoto
import br.com.talvatro.mobile.network.response.ResponseTrackedDetail
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.acesstemporary.SelectDurationAcessTemporaryActivity
import br.com.talvatro.mobile.ui.activity.block.BlockActivity
import br.com.talvatro.mobile.ui.activity.comandos.CommandList
import br.com.talvatro.mobile.ui.activity.consolidated.ConsolidatedActivity
import br.com.talvatro.mobile.ui.activity.fence.FenceActivity
import br.com.talvatro.mobile.ui.activity.fuel.FuelConsumptionActivity
import br.com.talvatro.mobile.ui.activity.maintenance.MaintenanceListActivity
import br.com.talvatro.mobile.ui.activity.map.MapActivity
import br.com.talvatro.mobile.ui.activity.map.MapSelectCoordinateActivity
import br.com.talvatro.mobile.ui.activity.permanencepointreference.PermanencePointActivity
import br.com.talvatro.mobile.ui.activity.routesandevents.PositionHistoryActivity
import br.com.talvatro.mobile.ui.activity.sensors.SensorsActivity
import br.com.talvatro.mobile.ui.activity.tracked.visualization.OdometerActivity
import br.com.talvatro.mobile.ui.component.SelectorMap
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterActions
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterTrackedFuel
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterTrackedTemperature
import br.com.talvatro.mobile.util.HeatMapMenu
import br.com.talvatro.mobile.util.MapOutUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetailTrackedActivity: AppCompatActivity() {

    /**
     * Inflated in onCreate; because it is lateinit, touching it before onCreate throws.
     */
    private lateinit var binding: ActivityDetailTrackedBinding
    /**
     * Assigned only in openOptionsMap. setupOpenSelectorMap and setupHideSelectorMap read it, and
     * every path that reaches them (the toolbar button, the background tap, the four map
     * callbacks) is wired inside openOptionsMap, so it is set before first use.
     */
    private lateinit var detailTrackedLayoutImageViewSelector : SelectorMap

    /**
     * Null until setupTrackedIntent finds the "idTracked" extra. It is replaced by detail
     * responses and changed in place by automatic updates and photo responses. Almost every
     * populate or setup method silently does nothing while it is null.
     */
    var tracked: ModelTracked? = null

    private var adapterFuel: AdapterTrackedFuel? = null
    private var adapterTemperature: AdapterTrackedTemperature? = null
    /**
     * Whether the external map selector is currently shown; openOptionsMap reads it to decide
     * whether a toolbar tap opens or closes the selector.
     */
    private var openLayoutSelectMaps = false
    private var detailTrackedImageViewSelectorMaps : View? = null
    /**
     * True from onCreate/onResume until onPause, onStop or back. It is read only by the delayed
     * check in setupUpdateTracked.
     */
    private var viewIsActive = false

    //VERIFICA SE A VIEW SOFREU ALGUMA ALTERAÇÃO
    private var altered = false

    /**
     * Only wiring that does not need `tracked` is done here, because the item is loaded later in
     * onStart. That is why the map button checks `tracked` at click time rather than at setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTrackedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightTheme()

        setupSwipeRefreshLayout()
        setupButtonViewInMap()

        viewIsActive = true
    }

    /**
     * Runs after onStart, so `tracked` has already been loaded from the intent. The action menu is
     * rebuilt and the update wiring is restarted on every resume.
     */
    override fun onResume() {
        viewIsActive = true

        setupUpdateTracked()
        methodListItemInsert()
        sendTrackerScreenNameAnalytics("Detalhe do Rastreado")

        super.onResume()
    }

    /**
     * The coroutine runs on the IO dispatcher and is not tied to the activity lifecycle. After 10
     * 000 ms it reconnects the update service only if the screen is still active. The update
     * listener is registered after that wait whether or not the screen is still active, so pushes
     * that arrive in the first 10 seconds after a resume are not applied by this code.
     */
    private fun setupUpdateTracked(){
        CoroutineScope(Dispatchers.IO).launch {
            delay(10000)
            if(viewIsActive){
                checkAutomaticUpdate()
            }

            // Only an update whose id equals the current item's id is applied. It is merged into
            // the existing object through the `update` extension, so the object reference held by
            // `tracked` does not change, and then every card is redrawn.
            applicationAutomaticUpdate?.setOnTrackedUpdated { updateTracked, _ ->
                if(tracked != null && tracked?.id == updateTracked.id){
                    Log.e("TRACKED_LOG", "TRACKED UPDATED")

                    tracked?.update(updateTracked)
                    populateView()
                }
            }
        }
    }

    /**
     * Reconnects only when checkConnectedStatus returns exactly false. When the service reference
     * is null, the safe call gives null, null == false is false, and nothing happens.
     */
    private fun checkAutomaticUpdate(){
        if(applicationAutomaticUpdate?.checkConnectedStatus() == false){
            MyApplication.setupAutomaticUpdate(applicationContext)
        }
    }

    /**
     * Runs in onStart after populateView, so the styled title replaces the plain description that
     * populateTrackedDescription wrote. Any later populateView call writes the plain text again.
     * Example: description "Truck 01" and board "ABC1D23" give "Truck 01 ABC1D23", with "Truck 01"
     * bold and dark; a null board leaves "Truck 01 " with a trailing space.
     */
    private fun setupToolbar(){
        binding.detailTrackedButtonBack.setOnClickListener{
            onBackPressed()
        }
        binding.detailTrackedOutMap.setOnClickListener{
            openOptionsMap()
        }

        tracked?.let { tracked ->
            binding.detailTrackedDescription.text = ("\$1 \$2")
                .replace("\$2", tracked.board ?: "")
                .replaceToStringBoldColor("\$1", tracked.description, ContextCompat.getColor(this, R.color.colorTextDark), this)
        }
    }

    /**
     * The library spinner is stopped at once and the full-screen loading layout is shown instead.
     * That layout is hidden by the response listener after any reply, whether it succeeded or
     * failed. With a null `tracked`, nothing is queued, so the layout stays until some other reply
     * arrives. The update service is also re-checked on each pull.
     */
    private fun setupSwipeRefreshLayout(){
        binding.detailTrackedSwipeLayout.apply {
            setColorSchemeResources(R.color.colorAccent)

            setOnRefreshListener {
                isRefreshing = false
                showLoadingLayout()

                tracked?.let {
                    val param = ParamTrackedDetail(it.id)
                    val request = RequestGETTrackedDetail(param)

                    applicationQueueRequest?.addRequest(request.request)
                }

                checkAutomaticUpdate()
            }
        }
    }

    /**
     * Called only from the refresh listener, which already runs on the main thread, so it does not
     * switch threads.
     */
    private fun showLoadingLayout(){
        binding.detailTrackedLoadingLayout.visibility = View.VISIBLE
    }

    /**
     * Wrapped in runOnUiThread because it is called from request callbacks as well as from the
     * main thread.
     */
    private fun hideLoadingLayout(){
        runOnUiThread {
            binding.detailTrackedLoadingLayout.visibility = View.GONE
        }
    }

    /**
     * The mere presence of the "hideButtonViewInMap" extra hides the button; its value is never
     * read. With a null intent, the button keeps its layout state and gets no listener.
     */
    private fun setupButtonViewInMap(){
        intent?.let {
            if(it.hasExtra("hideButtonViewInMap")) {
                binding.detailTrackedButtonLookInMap.visibility = View.GONE
            } else {
                binding.detailTrackedButtonLookInMap.setOnClickListener{
                    if (tracked != null) {
                        openMapPositionTracked()
                    }
                }
            }
        }
    }

    /**
     * Runs on every onStart, so returning to the screen replaces the in-memory item with the
     * stored copy. The updateItem calls elsewhere keep that stored copy current. The extras are
     * never removed, so a "message" extra is shown again on each onStart.
     */
    private fun setupTrackedIntent(){
        intent?.let {
            if(it.hasExtra("idTracked")){
                // The default 0 is never used, because the extra's presence was checked first.
                val id = it.getIntExtra("idTracked", 0)
                val storageTracked = TrackedListStorage(this)
                val storageTrackedItem = storageTracked.getItem(id)

                this@DetailTrackedActivity.tracked = storageTrackedItem
            }

            // The extra must be a JSON string literal: a value written as "\"Saved\"" parses to
            // Saved. The let skips the alert when parsing gives null.
            if(it.hasExtra("message")) {
                val message = intent.getStringExtra("message")
                message?.let { messageIntent ->
                    val messageParse = Gson().fromJson<String>(messageIntent, object : TypeToken<String>(){}.type)

                    messageParse?.let {
                        showMessage(
                            message = it,
                            type = EnumAlertType.SUCCESS
                        )
                    }
                }
            }
        }
    }

    /**
     * The order matters. The new item is stored before the address request is built, because that
     * request reads the id, latitude and longitude of `tracked`. The redraw is posted to the UI
     * thread because this runs from the response listener.
     */
    private fun onResponseDetailTracked(tracked: ModelTracked){
        altered = true
        tracked.let {
            this@DetailTrackedActivity.tracked = it
        }

        // Keeps TrackedListStorage in step, so the next onStart, which reloads from storage, shows
        // this version.
        TrackedListStorage(this).updateItem(tracked)

        runOnUiThread {
            populateView()
        }

        executeRequesGetDetailTrackedAddress()//executar essa requisicao para PESQUISAR o endereco do rastreado

        hideLoadingLayout()

        showMessage(
            message = this@DetailTrackedActivity.getString(R.string.rastreadoAtualizado),
            type = EnumAlertType.SUCCESS
        )
    }

    /**
     * Redraws every card from `tracked` and must run on the main thread. The guarded setters skip
     * a null item. The plain text setters (description, last update, client, odometer, hour meter)
     * assign null instead, which clears their views.
     */
    fun populateView(){
        populateTrackedDescription()
        populateLastUpdate()
        populateClientDescription()
        populateMotorist()
        setupOdometer()
        setupHourMeter()
        setupImageTracked()
        setupInfoFence()
        setupStateTracked()
        setupSpeedTracked()
        setupTrackedBlocked()
        setupAddress()
        setupBatteryTracked()
        setupTemperature()
        setupFuel()
    }

    /**
     * Shown only when the token scopes include 20 and the item has at least one fuel value;
     * otherwise the card is hidden. A new adapter is built on every redraw.
     */
    private fun setupFuel(){
        tracked?.let {
            if(TokenStorage(this).getStringScopes().contains(20) && it.fuel_values.isNotEmpty()){
                binding.detailTrackedLayoutFuel.visibility = View.VISIBLE
                adapterFuel = AdapterTrackedFuel(this, it.fuel_values)
                binding.detailTrackedFuelRecyclerview.adapter = adapterFuel
            } else {
                binding.detailTrackedLayoutFuel.visibility = View.GONE
            }
        }
    }

    /**
     * Same rule as the fuel card: scope 20 plus a non-empty temperature list. A fresh adapter is
     * built on each call.
     */
    private fun setupTemperature(){
        tracked?.let {
            if(TokenStorage(this).getStringScopes().contains(20) && it.temperatureValues.isNotEmpty()){
                binding.detailTrackedLayoutTemperature.visibility = View.VISIBLE
                adapterTemperature = AdapterTrackedTemperature(this, it.temperatureValues)
                binding.detailTrackedTemperatureRecyclerview.adapter = adapterTemperature
            } else {
                binding.detailTrackedLayoutTemperature.visibility = View.GONE
            }
        }
    }

    /**
     * The label replaces "%" with the value followed by "%", so 35 becomes "35%". Bands are
     * checked in order: 0 counts as unknown and is grey; below 20 is low, which also catches
     * negative values; below 50 is medium; anything else is high. So 19 is low, 20 is medium and
     * 50 is high. A null battery hides the card.
     */
    private fun setupBatteryTracked(){
        tracked?.let {tracked ->
            if(tracked.battery != null){
                binding.detailTrackedLayoutBattery.visibility = View.VISIBLE
                binding.detailTracedTextBattery.text = ("%").replace("%", "${tracked.battery}%")

                binding.apply {
                    if(tracked.battery == 0){//DESCONHECIDO
                        detailTrackedLayoutBattery.setCardBackgroundColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorCardHigh))
                        detailTrackedIconBattery.setColorFilter(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorTextHint))
                        detailTracedTextBattery.setTextColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorTextHint))
                    } else if(tracked.battery!! < 20){//SEM BATERIA
                        detailTrackedLayoutBattery.setCardBackgroundColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorCardless))
                        detailTrackedIconBattery.setColorFilter(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorBatteryless))
                        detailTracedTextBattery.setTextColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorBatteryless))
                    } else if(tracked.battery!! < 50){//MEIA BATERIA
                        detailTrackedLayoutBattery.setCardBackgroundColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorCardMiddle))
                        detailTrackedIconBattery.setColorFilter(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorBaterryMiddle))
                        detailTracedTextBattery.setTextColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorBaterryMiddle))
                    } else {//BATERIA CHEIA
                        detailTrackedLayoutBattery.setCardBackgroundColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorCardHigh))//Aqui o valor da cor será colorCardHigh mesmo
                        detailTrackedIconBattery.setColorFilter(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorBatteryHigh))
                        detailTracedTextBattery.setTextColor(ContextCompat.getColor(this@DetailTrackedActivity, R.color.colorBatteryHigh))
                    }
                }
            } else {
                binding.detailTrackedLayoutBattery.visibility = View.GONE
            }

        }
    }

    /**
     * Draws the address fields stored on the item. The address lookup response later overwrites
     * them through the same populateAddress.
     */
    private fun setupAddress(){
        tracked?.let {
            populateAddress(it.address, it.pointReference)
        }
    }

    /**
     * With a point reference, the top line shows the reference and the second line shows the
     * address, or the no-address string. Without one, the top line shows the address or fallback,
     * and the second line is cleared and hidden. It posts to the UI thread because the address
     * reply arrives through the request listener.
     */
    private fun populateAddress(address: String? = null, pointReference: String? = null){
        runOnUiThread{
            pointReference?.let { pReference ->
                binding.detailTrackedPointReference.text = pReference
                binding.detailTrackedAddress.text = address ?: getString(R.string.semEndereco)

                binding.detailTrackedAddress.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.detailTrackedPointReference.text = address ?: getString(R.string.semEndereco)
                binding.detailTrackedAddress.text = ""

                binding.detailTrackedAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Both a null name and the literal "PADRAO" show the default-driver string. Any other name is
     * formatted by getDescriptionMotorist.
     */
    private fun populateMotorist(){
        tracked?.let {
            if(it.nameMotorist != null && it.nameMotorist != "PADRAO"){
                binding.detailTrackedNameMotorist.text = it.getDescriptionMotorist(this)
            } else {
                binding.detailTrackedNameMotorist.text = getString(R.string.motoristaPadrao)
            }
        }
    }

    /**
     * A null item or null hour meter leaves the text null.
     */
    private fun setupHourMeter(){
        binding.detailTrackedHourMeter.text = tracked?.hourMeter?.toHourMeter()
    }

    /**
     * A null item or null odometer leaves the text null.
     */
    private fun setupOdometer(){
        binding.detailTrackedOdometer.text = tracked?.odometer?.toOdometer()
    }

    /**
     * A null isBlocked is treated the same as false and hides the blocked banner.
     */
    private fun setupTrackedBlocked(){
        tracked?.let{
            if(it.isBlocked != null && it.isBlocked!!){
                binding.detailTrackedLayoutBlocked.visibility = View.VISIBLE
            } else {
                binding.detailTrackedLayoutBlocked.visibility = View.GONE
            }
        }
    }

    /**
     * The speed text is always written. The dark text colour is used only when the item is on and
     * its speed is above zero.
     */
    private fun setupSpeedTracked(){
        tracked?.let{
            binding.detailTrackedTextSpeed.text = it.speed.toSpeed()

            if(it.speed > 0 && it.on){
                binding.detailTrackedTextSpeed.setTextColor(ContextCompat.getColor(this, R.color.colorTextDark))
            } else {
                if(it.on){
                    binding.detailTrackedTextSpeed.setTextColor(ContextCompat.getColor(this, R.color.colorOFF))
                } else {
                    binding.detailTrackedTextSpeed.setTextColor(ContextCompat.getColor(this, R.color.colorOFF))
                }
            }
        }
    }

    /**
     * There are three states. On with speed above 0 is shown as moving. On with speed 0 or below
     * is shown as stopped but on. Off is shown as off whatever the speed, so speed 12 with `on`
     * false still displays off.
     */
    private fun setupStateTracked(){
        tracked?.let{
            if(it.on && it.speed > 0){
                binding.detailTrackedTextState.text = this.getString(R.string.trackedStatusInMoviment)
                binding.detailTrackedIconState.setImageResource(R.drawable.ic_em_movimento)
                binding.detailTrackedLayoutState.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorONMovement))
            } else {
                if(it.on){
                    binding.detailTrackedTextState.text = this.getString(R.string.trackedStatusParadoLigado)
                    binding.detailTrackedIconState.setImageResource(R.drawable.ic_ligado_e_parado)
                    binding.detailTrackedLayoutState.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorON))
                } else {
                    binding.detailTrackedTextState.text = this.getString(R.string.trackedStatusDesligado)
                    binding.detailTrackedIconState.setImageResource(R.drawable.ic_desligado)
                    binding.detailTrackedLayoutState.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorOFF))
                }
            }
        }
    }

    /**
     * A null `fenced` is treated as false, and both the indicator and the fence card are hidden.
     */
    private fun setupInfoFence(){
        tracked?.let{
            if(it.fenced != null && it.fenced!!){
                binding.detailTrackedLayoutIndicatorFence.visibility = View.VISIBLE
                binding.detailTrackedLayoutFence.visibility = View.VISIBLE
            } else {
                binding.detailTrackedLayoutIndicatorFence.visibility = View.GONE
                binding.detailTrackedLayoutFence.visibility = View.GONE
            }
        }
    }

    /**
     * A remote image is loaded with the type-based drawable as placeholder; without an image URL,
     * that drawable is shown directly. The shimmer is stopped as soon as the load is started, not
     * when it finishes. The click listener captures the item as it is at this call, and it is
     * re-attached on each redraw, so the dialog gets the current id. The dialog opens only when
     * the scopes include 17.
     */
    private fun setupImageTracked(){

        tracked?.let{ tracked ->
            if(tracked.image != null){
                Picasso.get().load(tracked.image)
                    .fit()
                    .centerCrop()
                    .placeholder(tracked.getImageDrawableType())
                    .into(binding.detailTrackedImage)

                hideLoadingImage()
            } else {
                binding.detailTrackedImage.setImageResource(tracked.getImageDrawableType())

                hideLoadingImage()
            }

            binding.detailTrackedLayoutImage.setOnClickListener{
                if(TokenStorage(this@DetailTrackedActivity).getStringScopes().contains(17)){

                    //VERIFICA SE TEM PERMISSAO PARA ALTERAR A FOTO
                    openImageLarge(tracked.image, tracked.getImageDrawableType(), tracked.description, tracked.id)
                }
            }
        }
    }

    /**
     * Editing in the dialog leads to a POST of the base64 image, and removing leads to a DELETE. A
     * null id from either callback is ignored. The results come back through
     * setupListenerResponseRequest.
     */
    private fun openImageLarge(image: String? = null, imageResources: Int, description: String?, id: Int) {
        val dialogImageViewLarge = DialogImageView.newInstance(image, imageResources, description, id,  this@DetailTrackedActivity.getString(R.string.fotoRastreado))

        dialogImageViewLarge.setOnClickEditImage { idTracked: Int?, base64: String ->
            idTracked?.let {
                executeRequestAlterPhotoTracked(it, base64)
            }
        }

        dialogImageViewLarge.setOnClickRemovePhoto { idTracked ->
            idTracked?.let {
                executeRequestRemovePhotoTracked(idTracked)
            }
        }

        dialogImageViewLarge.show(supportFragmentManager, null)
    }

    private fun populateClientDescription(){
        binding.detailTrackedClientDescription.text = tracked?.descriptionClient
    }

    private fun populateLastUpdate(){
        binding.detailTrackedUpdate.text = tracked?.lastCommunication?.formatTimestampForDateAndHours(this)
    }

    private fun populateTrackedDescription(){
        binding.detailTrackedDescription.text = tracked?.getDescription(this)
    }

    /*ABRE O MAPA NA POSICAO DO RASTREADO */
    private fun openMapPositionTracked(){
        val intent = Intent(this, MapActivity::class.java)

        val gson = Gson()
        intent.putExtra("tracked", gson.toJson(tracked))
        intent.putExtra("hideMoreDetail", "")
        startActivity(intent)
    }

    /***
     * PREENCHE LISTA DE MENUS (HISTOCALOR)
     */
    private fun methodListItemInsert(){
        val listMenu = HeatMapMenu.heatMap(this)
        val adapter = AdapterActions(this, listMenu)

        adapter.setOnCLickListener {
            verifyActionSelected(it)
        }
        binding.detailTrackedActions.adapter = adapter
    }

    /**
     * Actions without a mapped screen give null, and nothing opens. Every launched screen receives
     * the item as JSON and is started for result with code 1234. onActivityResult checks only the
     * result code, not this request code.
     */
    private fun verifyActionSelected(modelAction: ModelAction){
        tracked?.let {
            val activityClass: Class<*>? = when(modelAction.action){
                EnumAction.POSITION_HISTORY -> PositionHistoryActivity::class.java
                EnumAction.CREATE_POINT_REFERENCE -> MapSelectCoordinateActivity::class.java
                EnumAction.PERMANENCE_POINT_REFERENCE -> PermanencePointActivity::class.java
                EnumAction.FENCE_FAST -> FenceActivity::class.java
                EnumAction.BLOCK_TRACKED -> BlockActivity::class.java
                EnumAction.MAINTENANCE -> MaintenanceListActivity::class.java
                EnumAction.CONSOLIDATED -> ConsolidatedActivity::class.java
                EnumAction.FUEL_CONSUMPTION -> FuelConsumptionActivity::class.java
                EnumAction.SENSORS -> SensorsActivity::class.java
                EnumAction.COMANDOS -> CommandList::class.java
                EnumAction.ODOMETER_SELECT -> OdometerActivity::class.java
                EnumAction.TEMPORARY_ACCESS -> SelectDurationAcessTemporaryActivity::class.java
                else -> null
            }

            activityClass?.let {classIntent ->
                val intent = Intent(this, classIntent)
                intent.putExtra("tracked", Gson().toJson(it))

                startActivityForResult(intent, 1234)
            }
        }
    }

    /**
     * `altered` is set as soon as the request is queued, so back reports a change even if the
     * deletion later fails. No loading indicator is shown for removal.
     */
    private fun executeRequestRemovePhotoTracked(idTracked: Int){
        val param = ParamTrackedPhoto(idTracked.toString(), null)
        val request = RequestDELETETrackedPhoto(param)

        applicationQueueRequest?.addRequest(request.request)

        altered = true
    }

    /**
     * Clearing the image makes setupImageTracked fall back to the type drawable. The change is
     * saved so that reloads from storage agree.
     */
    private fun onResponseRequestRemovePhoto(){
        tracked?.let {
            it.image = null

            TrackedListStorage(this).updateItem(it)

            runOnUiThread {
                setupImageTracked()
            }
        }
    }

    //AQUI ENVIA A FOTO SELECIONADA E O ID DO RASTREADOR PARA ALTERAR
    private fun executeRequestAlterPhotoTracked(idTracked: Int, base64: String){
        loadingImage()

        val paramTrackedPhoto = ParamTrackedPhoto(idTracked.toString(), base64)
        val requestAltertrackedPhoto = RequestPOSTTrackedPhoto(paramTrackedPhoto)

        applicationQueueRequest?.addRequest(requestAltertrackedPhoto.request)

        altered = true
    }

    //AQUI RECEBE A RESPOSTA DA REQUISICAO DA FOTO ALTERADA
    private fun onResponseRequestAlterPhoto(urlPhoto: String){
        tracked?.let {
            it.image = urlPhoto

            TrackedListStorage(this).updateItem(it)

            runOnUiThread {
                setupImageTracked()
            }
        }
    }

    private fun loadingImage(){
        binding.detailTrackedImageShimmer.startShimmer()
    }

    private fun hideLoadingImage(){
        binding.detailTrackedImageShimmer.hideShimmer()
    }

    /**
     * Looks up the address for the current coordinates. The item id goes with the request, so the
     * reply can be matched back in the listener.
     */
    private fun executeRequesGetDetailTrackedAddress(){
        tracked?.let {tracked ->
            val addressAndPointReference = ParamAddressAndPointReference(tracked.id, tracked.latitude, tracked.longitude)
            val request = RequestGETAddressAndPointReference(addressAndPointReference).request

            applicationQueueRequest?.addRequest(request)
        }
    }

    //AQUI RECEBE A RESPOSTA DA REQUISICAO DE PEGAR O ENDERECO E PONTO DE REFERENCIA
    private fun onResponseAddressAndPointReference(responseRequestAddress: ModelAddressAndPointReferenceDescription){
        populateAddress(responseRequestAddress.address, responseRequestAddress.pointReferenceDescription)
    }

    /**
     * The order matters: the item must be loaded before populateView and setupToolbar read it. The
     * response listener is registered again on every start, including after returning from a
     * launched screen.
     */
    override fun onStart() {
        super.onStart()

        setupTrackedIntent()
        populateView()
        setupToolbar()
        setupListenerResponseRequest()
    }

    /**
     * Any launched screen that returns RESULT_OK triggers an optional success message and a fresh
     * detail request. The reply goes through onResponseDetailTracked, which also sets `altered`.
     * Other result codes are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(resultCode){
            Activity.RESULT_OK -> {
                data?.getStringExtra("message")?.let {
                    showMessage(it, EnumAlertType.SUCCESS)
                }

                if (tracked != null) {
                    val request = ParamTrackedDetail(tracked!!.id)
                    applicationQueueRequest?.addRequest(
                        RequestGETTrackedDetail(request).request
                    )
                }
            }
        }
    }

    //AQUI RECEBE AS RESPOSTAS DAS REQUISICOES (FOTO, DETALHE E ENDERECO)
    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if(response.status){
                when(response.requestType){
                    RequestType.TRACKED_ADD_PHOTO -> {
                        // When no URL can be read from the reply, the image is left as it was.
                        val param = ResponseAlterPhoto.urlPhoto(response.data)
                        param?.let {
                            onResponseRequestAlterPhoto(it)
                        }
                    }
                    RequestType.TRACKED_REMOVE_PHOTO -> {
                        onResponseRequestRemovePhoto()
                    }
                    RequestType.TRACKED_DETAIL -> {
                        ResponseTrackedDetail.trackedDetail(response.data)?.let {
                            onResponseDetailTracked(it)
                        }
                    }
                    RequestType.ADDRESS_POINT_REFERENCE -> {
                        // An address reply for a different item id, or one arriving while
                        // `tracked` is null, is dropped, so it cannot overwrite this item's
                        // address.
                        val responseRequestAddress = ResponseAddressPointReference.address(response.data)
                        responseRequestAddress?.let {
                            tracked?.let {tracked ->
                                if(it.idTracked == tracked.id){
                                    onResponseAddressAndPointReference(it)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            } else {
                response.toResponseFailure(this).forEach {
                    it.value?.let { alertType ->
                        showMessage(it.key, alertType)
                    }
                }
            }
            hideLoadingLayout()
        }
    }

    /**
     * The listeners are re-attached on each toolbar tap, and the same tap opens or closes the
     * selector depending on openLayoutSelectMaps. The background layer closes the selector when
     * tapped.
     */
    private fun openOptionsMap(){
        val layoutSelectMaps = binding.detailTrackedHideLayoutSelector

        //DEFINE O LISTENER AO CLICAR EM SOBRE A VIEW DE FUNDO A FIM DE FECHAR O SELETOR DE MAPAS
        layoutSelectMaps.setOnClickListener{
            setupHideSelectorMap()
        }
        detailTrackedImageViewSelectorMaps = layoutSelectMaps
        val selectMaps = binding.detailTrackedSelectorMapLayout
        selectMaps.setOnClickOpenGoogleMaps {
            openGoogle()
        }
        selectMaps.setOnCLickOpenStreetView {
            openStreetview()
        }
        selectMaps.setOnClickOpenWaze {
            openWaze()
        }
        selectMaps.setOnClickOpenHereWeGo {
            openHereWeGo()
        }
        detailTrackedLayoutImageViewSelector = selectMaps

        if (openLayoutSelectMaps) setupHideSelectorMap() else setupOpenSelectorMap()
    }

    /***
     * ABRE O MENU PARA ABRIR NAS OUTRAS PLATAFORMAS (EXTERNO)
     */
    private fun setupOpenSelectorMap(){
        openLayoutSelectMaps = true
        binding.detailTrackedHideLayoutSelector.visibility = View.VISIBLE

        detailTrackedLayoutImageViewSelector.animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(300L)
    }

    /**
     * FECHA O MENU PARA ESCOLHER A PLATAFORMA PARA ABRIR EM OUTROS MAPAS
     */
    private fun setupHideSelectorMap(){
        openLayoutSelectMaps = false
        binding.detailTrackedHideLayoutSelector.visibility = View.GONE

        detailTrackedLayoutImageViewSelector.animate()
            .translationX(0f)
            .translationY(resources.getDimension(R.dimen.heightLayoutSelectorImage))
            .setDuration(300L)
    }

    /***
     * ABRE O MAPA DO RASTREADOR NO STREETVIEW
     */
    private fun openStreetview(){
        tracked?.let {
            MapOutUtil.openInMapStreetView(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    /***
     * ABRE O RASTREADOR NO WAZE
     */
    private fun openWaze(){
        tracked?.let {
            MapOutUtil.openInMapWaze(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    /***
     * ABRE O RASTREADOR NO HERE WEGO
     */
    private fun openHereWeGo(){
        tracked?.let {
            MapOutUtil.openHereWeGo(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    /***
     * ABRE O RASTREADOR NO MAPS DO GOOGLE
     */
    private fun openGoogle(){
        tracked?.let {
            MapOutUtil.openInMapDirections(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    /**
     * Disconnects the shared update service. It is reconnected by the delayed check after the next
     * onResume or by a pull-to-refresh.
     */
    override fun onStop() {
        applicationAutomaticUpdate?.disconnect()
        viewIsActive = false

        super.onStop()
    }

    /**
     * Clearing viewIsActive here makes the delayed check in setupUpdateTracked skip reconnecting
     * when the screen is left during its 10-second wait.
     */
    override fun onPause() {
        super.onPause()
        viewIsActive = false

        applicationQueueRequest?.setCancelRequests()
    }

    /**
     * When something changed, the screen finishes with RESULT_OK instead of the default back
     * handling. It then queues a tracked-list request on the shared queue for the previous screen.
     * Without changes, the default back behaviour runs and no result is set.
     */
    override fun onBackPressed() {
        viewIsActive = false
        if(altered){
            setResult(Activity.RESULT_OK)
            finish()

            //APOS RETORNAR PARA A ACTIVITY ANTERIOR É FEITA A CHAMADA DE REQUISICAO DOS RASTREADOS
            applicationQueueRequest?.addRequest(RequestGETTracked().request)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupVoltzBatteryTracked() {}
}
