/*
 * Shows the details of one alert notification: an alert card, the state of the tracked vehicle,
 * the alert's address and a list of actions that open other screens. The notification arrives in
 * one of two ways. It can come as a JSON "notification" extra, or as an id in the "id_alerta" or
 * "remoteMessage" extras, in which case it is fetched from the server. Every request goes through
 * the shared applicationQueueRequest. The one listener registered in onStart sends each successful
 * response, by RequestType, to a handler that fills the views. The addActionsMap and
 * addActionsBlock flags stop the map and block actions from being added twice to listActions. The
 * back button, the toolbar's left icon and a failed lookup all leave through HomeActivity, passing
 * extras that say the user came from this screen.
 */
package br.com.talvatro.mobile.ui.activity.notification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityDetailNotificationBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toSpeed
import br.com.talvatro.mobile.extension.formatTimestampForWeekDateComplete
import br.com.talvatro.mobile.extension.formatTimestampForDateAndHours
import br.com.talvatro.mobile.extension.titleNotification
import br.com.talvatro.mobile.extension.colorBackgroundIconNotification
import br.com.talvatro.mobile.extension.iconNotification
import br.com.talvatro.mobile.extension.getDescription
import br.com.talvatro.mobile.extension.getDescriptionMotorist
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.model.ModelAddressAndPointReferenceDescription
import br.com.talvatro.mobile.model.ModelNotification
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressAndPointReference
import br.com.talvatro.mobile.network.parameter.ParamNotificationId
import br.com.talvatro.mobile.network.parameter.ParamTrackedDetail
import br.com.talvatro.mobile.network.request.RequestGETAddressAndPointReference
import br.com.talvatro.mobile.network.request.RequestGETNotification
import br.com.talvatro.mobile.network.request.RequestGETTrackedDetail
import br.com.talvatro.mobile.network.response.ResponseAddressPointReference
import br.com.talvatro.mobile.network.response.ResponseListNotification
import br.com.talvatro.mobile.network.response.ResponseTrackedDetail
import br.com.talvatro.mobile.network.service.ServiceInternetConnection
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.block.BlockActivity
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.map.MapAlertActivity
import br.com.talvatro.mobile.ui.component.SelectorMap
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterActions
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterTrackedFuel
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterTrackedTemperature
import br.com.talvatro.mobile.util.MapOutUtil
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates

class DetailNotificationActivity: AppCompatActivity() {

    private lateinit var binding: ActivityDetailNotificationBinding
    /**
     * Data behind AdapterActions. It only grows through addActionList, which also notifies the
     * adapter.
     */
    private val listActions: MutableList<ModelAction> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first use in setupListAction, after the activity exists to
     * serve as its context.
     */
    private val adapterViewAction by lazy { AdapterActions(this,listActions) }
    /**
     * Set from the intent JSON or from the first item of a fetched list. Every view setup reads it
     * through let, so a call made before it arrives does nothing.
     */
    private var notification: ModelNotification? = null
    /**
     * Set only when a TRACKED_DETAIL response arrives. The block action and the external map
     * buttons read it, and until then the map buttons only close the selector.
     */
    private var tracked: ModelTracked? = null
    /**
     * Alert timestamp, saved when the address request is queued.
     */
    private var timestampAlert: Long = 0
    /**
     * Set to true when the fetched list is empty or its first item has no id.
     * startHomeActivityWithExtra reads it to add "detailsActivityError".
     */
    private var error: Boolean = false
    /**
     * Both adapters are replaced with new instances on every tracked detail response.
     */
    private var adapterFuel: AdapterTrackedFuel? = null
    private var adapterTemperature: AdapterTrackedTemperature? = null

    /** Variaveis dos itens > mapas */
    private lateinit var detailNotificationLayoutSelector: SelectorMap
    private var detailNotificationViewSelector: View? = null
    /**
     * Whether the map app selector is shown. openOptionsMap reads it to decide between opening and
     * hiding.
     */
    private var openSelectorMap = false
    /**
     * Guards that keep the block and map actions from being added again when setup runs more than
     * once.
     */
    private var addActionsBlock = false
    private var addActionsMap = false
    var latitude by Delegates.notNull<Double>()
    var longitude by Delegates.notNull<Double>()

    /**
     * Order matters here. The binding must be inflated before any view is touched, and the actions
     * adapter must be attached before an action is added. setupBundleIntent handles an id extra,
     * which needs a fetch, while setupIntent handles a full JSON extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailNotificationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setStatusBarTransparent()
        setupToolbar()
        setupListAction()
        setupBundleIntent()
        setupIntent()
    }

    /**
     * Back also goes through startHomeActivityWithExtra, so HomeActivity always gets the detail
     * extras.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setRouteBackActivity()
    }

    private fun setRouteBackActivity(){
        this.startHomeActivityWithExtra()
    }

    /**
     * Wrapped in runOnUiThread, so the response handlers can call these from any thread.
     */
    private fun showLoading() = runOnUiThread {
        binding.detailActivityLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() = runOnUiThread {
        binding.detailActivityLoading.visibility = View.GONE
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing HomeActivity in the task are
     * cleared. The extras tell Home that the user came from details and, when error is set, that
     * the lookup failed. finish then closes this screen.
     */
    private fun startHomeActivityWithExtra(){
        val homeActivity = Intent(this@DetailNotificationActivity, HomeActivity::class.java)
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homeActivity.putExtra("detailsActivity", "iCameFromDetails")
        if (error) homeActivity.putExtra("detailsActivityError", "error")
        startActivity(homeActivity)
        finish()

    }

    /**
     * Turns the JSON extra into notification. Offline, it only schedules the no-connection
     * message. Online, it starts the address lookup, fills the card, requests the tracked detail
     * and fills the client text. The loading view shown here is hidden by setupViewDetailTracked,
     * by a failed TRACKED_DETAIL or NOTIFICATION_GET_LIST response, or by the no-connection path.
     */
    private fun setupIntent(){
        showLoading()
        if (intent != null && intent.hasExtra("notification")){
            val notificationJson = intent.getStringExtra("notification")
            notification = Gson().fromJson(notificationJson, ModelNotification::class.java)
            when {
                // Connectivity is checked before any request is queued, so no request is made
                // while offline.
                !ServiceInternetConnection(applicationContext).isConnected -> hideDialogAndShowMessageNoConnection()
                else -> {
                    setupDisplayAddress()
                    setupCardNotification()
                    getTrackedInfo()
                    setupClientDisplay()
                }
            }
        }
    }

    /**
     * "id_alerta" takes precedence over "remoteMessage". Either value is treated as a notification
     * id and passed to the same fetch.
     */
    private fun setupBundleIntent(){
        val dataNotification = intent.extras
        if (dataNotification != null) {
            if (dataNotification.getString("id_alerta") != null) {
                Log.e("REMOTEMESSAGE", "Chegou id alerta " + dataNotification.getString("id_alerta"))
                setupSearchNotificationWithId(dataNotification.getString("id_alerta").toString())
            } else if (dataNotification.getString("remoteMessage") != null) {
                Log.e("REMOTEMESSAGE", "Chegou remoteMessage " + dataNotification.getString("remoteMessage"))
                setupSearchNotificationWithId(dataNotification.getString("remoteMessage").toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.sendTrackerScreenNameAnalytics("Detalhes da Notificação")
    }

    /**
     * Queues the GET by id. Its answer comes back as NOTIFICATION_GET_LIST and is handled by
     * onResponseNotificationList.
     */
    private fun setupSearchNotificationWithId(idNotification: String){
        when {
            ServiceInternetConnection(applicationContext).isConnected ->{
                ParamNotificationId(idNotification).also {
                    applicationQueueRequest?.addRequest(RequestGETNotification(it).request)
                }
            }else -> hideDialogAndShowMessageNoConnection()
        }
    }

    /**
     * Posts to the looper of the calling thread after 1000 ms, so the loading view stays visible
     * for a second before the message replaces it.
     */
    private fun hideDialogAndShowMessageNoConnection() {
        Handler().postDelayed({
            hideLoading()
            showMessage(getString(R.string.semConexao),EnumAlertType.NO_CONNECTION)
        },1000L)
    }

    private fun setupToolbar(){
        // The left icon goes back home, and the right icon opens or closes the map app selector.
        binding.detailNotificationToolbar.onIconLeftClickListener { setRouteBackActivity() }
        binding.detailNotificationToolbar.onIconRightClickListener { openOptionsMap() }
    }

    private fun setupListAction(){
        // Each tapped action goes to verifyActionSelected, which decides which screen to open.
        adapterViewAction.setOnCLickListener { action -> verifyActionSelected(action) }
        binding.detailNotificationActions.adapter = adapterViewAction
    }

    /**
     * Runs on the UI thread because onResponseNotificationList can call it after a fetch.
     */
    private fun setupCardNotification() = runOnUiThread {
        notification?.let { notification ->
            binding.detailNotificationDescription.text = notification.description
            binding.detailNotificationTitle.text = notification.titleNotification(this)
            binding.detailNotificationPastTime.text = notification.alertTimestamp.formatTimestampForWeekDateComplete()

            // A speed limit that is null or 0 hides both the label and the value. A limit of 80
            // shows " 80km/h", with a leading space after the label.
            if (notification.speedLimit == null || notification.speedLimit == 0) {
                binding.detailNotificationLimitDescription.visibility = View.GONE
                binding.detailNotificationLimit.visibility = View.GONE
            } else binding.detailNotificationLimit.text = " ${notification.speedLimit}km/h"

            binding.detailNotificationLayoutIconType.setCardBackgroundColor(ContextCompat.getColor( this , notification.colorBackgroundIconNotification()))
            binding.detailNotificationIconType.setImageResource(notification.iconNotification())
        }
    }

    /**
     * Only fills the client description. It runs in the same sequence as the card setup.
     */
    private fun setupClientDisplay() = runOnUiThread {
        notification?.let { notification ->
            binding.detailNotificationDescriptionClient.text = notification.descriptionClient
        }
    }

    /**
     * The field is stored first because each populate and setup call below reads this.tracked, not
     * the parameter. The shimmers were placeholders shown while the detail loaded.
     */
    private fun setupViewDetailTracked(tracked: ModelTracked){
        this.tracked = tracked
        hideLoading()
        binding.detailNotificationShimmerTracked.hideShimmer()
        binding.detailNotificationShimmerMotorist.hideShimmer()
        populateTrackedDescription()
        populateLastUpdate()
        populateMotorist()
        setupImageTracked()
        setupInfoFence()
        setupStateTracked()
        setupSpeedTracked()
        setupTrackedBlocked()
        setupTrackedFuel()
        setupTrackedTemperature()
        setupBatteryTracked()
    }

    private fun populateTrackedDescription(){
        tracked?.let {
            binding.detailNotificationTrackedDescription.text = it.getDescription(this)
        }
    }

    private fun populateLastUpdate(){
        tracked?.let {
            binding.detailNotificationTrackedUpdate.text = it.lastCommunication.formatTimestampForDateAndHours(this)
        }
    }

    private fun populateMotorist(){
        tracked?.let {
            binding.detailNotificationMotorist.text = it.getDescriptionMotorist(this)
        }
    }

    /**
     * With an image URL, Picasso loads it cropped to fit and shows the type drawable until it
     * loads. Without one, the type drawable is set directly.
     */
    private fun setupImageTracked(){
        tracked?.let { tracked ->
           tracked.image?.let { image ->
                Picasso.get()
                    .load(tracked.image)
                    .fit().centerCrop()
                    .placeholder(tracked.getImageDrawableType())
                    .into(binding.detailNotificationTrackedImage)

            } ?: kotlin.run {
                 binding.detailNotificationTrackedImage.setImageResource(tracked.getImageDrawableType())
            }

            binding.detailNotificationTrackedImage.setOnClickListener {
                // scope 17 allows opening the tracked photo
                if (TokenStorage(this).getStringScopes().contains(17))
                    openImageLarge(tracked.image,tracked.getImageDrawableType(), tracked.description, tracked.id)
            }
        }
    }

    /**
     * The dialog receives the URL, which may be null, along with the type drawable as a fallback,
     * the vehicle's description and id, and a title.
     */
    private fun openImageLarge(url: String?, idTypeVehicle: Int, vehicleDescription: String?, vehicleId: Int){
        val dialog = DialogImageView.newInstance(url, idTypeVehicle, vehicleDescription, vehicleId, getString(R.string.fotoRastreado))
        dialog.show(supportFragmentManager,null)
    }

    /**
     * A null value for fenced counts as false, so the fence indicators are hidden.
     */
    private fun setupInfoFence(){
        tracked?.let {
            if (it.fenced == true) {
                binding.detailNotificationTrackedLayoutIndicatorFence.visibility = View.VISIBLE
                binding.detailNotificationTrackedLayoutFence.visibility = View.VISIBLE
            } else {
                binding.detailNotificationTrackedLayoutIndicatorFence.visibility = View.GONE
                binding.detailNotificationTrackedLayoutFence.visibility = View.GONE
            }
        }
    }

    /**
     * BLOCK_TRACKED opens only when tracked has loaded, and SEE_ON_MAP only when notification is
     * set. Any other action does nothing. Both objects are sent as JSON, so an object that is
     * still null is sent as the string "null".
     */
    private fun verifyActionSelected(action: ModelAction){
        val destinyActivity = when(action.action){
            EnumAction.BLOCK_TRACKED -> if (tracked != null)  BlockActivity::class.java else null
            EnumAction.SEE_ON_MAP -> if (notification != null) MapAlertActivity::class.java else null
            else -> null
        }
        if (destinyActivity != null){
            val nextActivity = Intent(this,destinyActivity)
            nextActivity.putExtra("tracked", Gson().toJson(tracked))
            nextActivity.putExtra("notification", Gson().toJson(notification))
            startActivity(nextActivity)
        }
    }

    /**
     * Engine on with a positive speed means moving, for example on with speed 12. On with speed 0
     * means on but stopped. Off shows the off state whatever the speed.
     */
    private fun setupStateTracked(){
        tracked?.let { tracked ->
            when {
                tracked.on && tracked.speed > 0 -> {
                    binding.detailNotificationTrackedTextState.text = getString(R.string.trackedStatusInMoviment)
                    binding.detailNotificationTrackedImageState.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_em_movimento))
                    binding.detailNotificationTrackedLayoutState.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorONMovement))
                }
                tracked.on -> {
                    binding.detailNotificationTrackedTextState.text = getString(R.string.trackedStatusParadoLigado)
                    binding.detailNotificationTrackedImageState.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ligado_e_parado))
                    binding.detailNotificationTrackedLayoutState.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorON))

                }
                else ->{
                    binding.detailNotificationTrackedTextState.text = getString(R.string.trackedStatusDesligado)
                    binding.detailNotificationTrackedImageState.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_desligado))
                    binding.detailNotificationTrackedLayoutState.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorOFF))

                }
            }
        }
    }

    /**
     * A null or empty fuel list hides the section. Otherwise a new adapter is built from the
     * current list.
     */
    private fun setupTrackedFuel(){
        tracked?.let {
            if (it.fuel_values.isNullOrEmpty()) {
                binding.detailNotificationLayoutFuel.visibility = View.GONE
            } else {
                binding.detailNotificationLayoutFuel.visibility = View.VISIBLE
                adapterFuel = AdapterTrackedFuel(this,it.fuel_values)
                binding.detailNotificationFuelRecyclerview.adapter = adapterFuel
            }
        }
    }

    /**
     * Same rule as fuel: no temperature values hides the section, and any values get a new
     * adapter.
     */
    private fun setupTrackedTemperature(){
        tracked?.let {
            if (it.temperatureValues.isNullOrEmpty()) {
                binding.detailNotificationLayoutTemperature.visibility = View.GONE
            } else {
                binding.detailNotificationLayoutTemperature.visibility = View.VISIBLE
                adapterTemperature = AdapterTrackedTemperature(this,it.temperatureValues)
                binding.detailNotificationTemperatureRecyclerview.adapter = adapterTemperature
            }
        }
    }

    /**
     * A positive speed uses the normal text color. A speed of zero or below uses the off color.
     */
    private fun setupSpeedTracked(){
        tracked?.let {
            binding.detailNotificationTrackedTextSpeed.text = it.speed.toSpeed()
            if (it.speed > 0) binding.detailNotificationTrackedTextSpeed.setTextColor(ContextCompat.getColor(this,R.color.colorText))
            else binding.detailNotificationTrackedTextSpeed.setTextColor(ContextCompat.getColor(this,R.color.colorOFF))
        }
    }

    /**
     * A null battery hides the badge. Otherwise the thresholds are checked in order: 0 uses hint
     * colors on the high card, 1 to 19 is low, 20 to 49 is middle and 50 or more is high. For
     * example, 35 fails "< 20" and matches "< 50", so it is shown as middle.
     */
    private fun setupBatteryTracked(){
        tracked?.let {
            it.battery?.let { battery ->
                binding.detailNotificationLayoutBattery.visibility = View.VISIBLE
                binding.detailNotificationTextBattery.text = "${it.battery}%"
                when {
                    battery == 0 ->{
                        binding.detailNotificationLayoutBattery.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorCardHigh))
                        binding.detailNotificationIconBattery.setColorFilter(ContextCompat.getColor(this, R.color.colorTextHint))
                        binding.detailNotificationTextBattery.setTextColor(ContextCompat.getColor(this,R.color.colorTextHint))
                    }
                    battery < 20 ->{
                        binding.detailNotificationLayoutBattery.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorCardless))
                        binding.detailNotificationIconBattery.setColorFilter(ContextCompat.getColor(this, R.color.colorBatteryless))
                        binding.detailNotificationTextBattery.setTextColor(ContextCompat.getColor(this,R.color.colorBatteryless))
                    }
                    battery < 50 ->{
                        binding.detailNotificationLayoutBattery.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorCardMiddle))
                        binding.detailNotificationIconBattery.setColorFilter(ContextCompat.getColor(this, R.color.colorBaterryMiddle))
                        binding.detailNotificationTextBattery.setTextColor(ContextCompat.getColor(this,R.color.colorBaterryMiddle))
                    }
                    else ->{
                        binding.detailNotificationLayoutBattery.setCardBackgroundColor(ContextCompat.getColor( this , R.color.colorCardHigh))
                        binding.detailNotificationIconBattery.setColorFilter(ContextCompat.getColor(this, R.color.colorBatteryHigh))
                        binding.detailNotificationTextBattery.setTextColor(ContextCompat.getColor(this,R.color.colorBatteryHigh))
                    }
                }
            } ?: run { binding.detailNotificationLayoutBattery.visibility = View.GONE }
        }
    }

    /**
     * A null value for isBlocked counts as not blocked, so the blocked badge is hidden.
     */
    private fun setupTrackedBlocked(){
        tracked?.let {
            if (it.isBlocked == true)binding.detailNotificationTrackedLayoutBlocked.visibility = View.VISIBLE
            else binding.detailNotificationTrackedLayoutBlocked.visibility = View.GONE
        }
    }

    /**
     * Coordinates of exactly 0.0 and 0.0 count as no position. The non-local return then skips
     * both the map action and the address request, leaving the address view as the layout defines
     * it.
     */
    private fun setupDisplayAddress(){
        notification?.let { notification ->
                when {
                    notification.latitude == 0.0 && notification.longitude == 0.0 -> return
                    else -> {
                        if (!addActionsMap) addViewMap()
                        getAddressNotification(notification.latitude, notification.longitude, notification.alertTimestamp)
                    }
                }
        }
    }

    /**
     * Adds the "see on map" action and sets the guard flag, so later calls to setupDisplayAddress
     * do not add it again.
     */
    private fun addViewMap(){
        ModelAction(EnumAction.SEE_ON_MAP, R.drawable.ic_tab_map, resources.getString(R.string.verNoMapa)).also {
            addActionList(it)
        }
        addActionsMap = true
    }

    /**
     * A null address shows the "no address found" text instead.
     */
    private fun setAddress(address: String?) = runOnUiThread {
        binding.detailNotificationAddress.text = address ?: getString(R.string.nenhumEnderecoEncontrado)
    }

    /**
     * The "!!" holds because the only caller runs inside notification?.let. The response comes
     * back as ADDRESS_POINT_REFERENCE and is handled by onResponseAddress.
     */
    private fun getAddressNotification(latitude: Double, longitude: Double, timestamp: Long){
        ParamAddressAndPointReference(notification!!.idTracked, latitude, longitude).also {
            val request = RequestGETAddressAndPointReference(it).request
            timestampAlert = timestamp
            applicationQueueRequest?.addRequest(request)
        }
    }

    /**
     * Runs only for idTracked above 0. The single-branch when acts as an if: it adds the block
     * action once, and only for users with scope 13. It then queues the detail request and shows
     * the shimmers until the response fills the views.
     */
    private fun getTrackedInfo(){
        notification?.let {
            if (it.idTracked > 0) {
                when {
                    // scope 13 allows blocking/unblocking the tracked
                    TokenStorage(this@DetailNotificationActivity).getStringScopes().contains(13) && !addActionsBlock -> addViewBlock()
                }
                ParamTrackedDetail(it.idTracked).also { params ->
                    val request = RequestGETTrackedDetail(params)
                    applicationQueueRequest?.addRequest(request.request)
                }
                runOnUiThread {
                    binding.detailNotificationShimmerTracked.visibility = View.VISIBLE
                    binding.detailNotificationIconMotorist.visibility = View.VISIBLE
                    binding.detailNotificationShimmerMotorist.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Adds the block/unblock action and sets its guard flag.
     */
    private fun addViewBlock(){
        ModelAction(EnumAction.BLOCK_TRACKED, R.drawable.ic_padlock, resources.getString(R.string.actionBloquearDesbloquearRastreado)).also {
            addActionList(it)
        }
        addActionsBlock = true
    }

    /**
     * Switches to the UI thread before filling the tracked views.
     */
    private fun onResponseTrackedDetail(tracked: ModelTracked) = runOnUiThread {
        setupViewDetailTracked(tracked)
    }

    /**
     * Only the address text is used from the response.
     */
    private fun onResponseAddress(address: ModelAddressAndPointReferenceDescription){
        setAddress(address.address)
    }

    /**
     * Runs on the UI thread, so the list change and the adapter notification happen together where
     * the adapter reads the list.
     */
    private fun addActionList(action: ModelAction) =  runOnUiThread {
        listActions.add(action)
        adapterViewAction.notifyDataSetChanged()
    }

    /**
     * An empty list, or a first item without an id, sets error and returns home. Otherwise only
     * the first item is used, and it follows the same setup sequence as setupIntent, without the
     * connection check.
     */
    private fun onResponseNotificationList(notifications: List<ModelNotification>) {
        when {
            notifications.isNullOrEmpty() || notifications.first().id.isNullOrEmpty() -> {
                error = true
                setRouteBackActivity()
            }
            else -> {
                notification = notifications.first()
                setupDisplayAddress()
                setupCardNotification()
                getTrackedInfo()
                setupClientDisplay()
            }
        }
    }

    /**
     * Each time the screen starts, the id lookup runs again and this activity's handler is
     * registered on the shared queue.
     */
    override fun onStart() {
        super.onStart()
        setupBundleIntent()
        setupListenerResponseRequest()
    }

    /**
     * Successful responses go to the handler for their RequestType, and other types are ignored.
     * For a failure, loading is hidden only for the two request types that keep it visible. Each
     * entry of the failure map is then shown, with the key as the message text and the value as
     * the alert type.
     */
    private fun setupListenerResponseRequest(){
        applicationQueueRequest?.setOnResponseListener { modelResponse ->
            if (modelResponse.status) {
                when (modelResponse.requestType) {
                    RequestType.TRACKED_DETAIL -> onResponseTrackedDetail(ResponseTrackedDetail.trackedDetail(modelResponse.data))
                    RequestType.ADDRESS_POINT_REFERENCE -> onResponseAddress(ResponseAddressPointReference.address(modelResponse.data))
                    RequestType.NOTIFICATION_GET_LIST -> onResponseNotificationList(ResponseListNotification.listNotifications(modelResponse.data))
                    else -> {}
                }
            } else modelResponse.toResponseFailure(this).let { failures ->
                if (modelResponse.requestType == RequestType.TRACKED_DETAIL || modelResponse.requestType == RequestType.NOTIFICATION_GET_LIST) hideLoading()
                failures.keys.forEach { key -> failures[key]?.let { showMessage(key, it) } }
            }
        }
    }

    /**
     * Binds the overlay and the four map app buttons each time it runs. It then toggles the
     * selector according to openSelectorMap. A tap on the overlay closes it.
     */
    private fun openOptionsMap(){
        val mapLayout = binding.detailNotificationViewSelectorMap
        mapLayout.setOnClickListener { setupHideSelectorMap() }
        detailNotificationViewSelector = mapLayout
        val layoutSelector = binding.detailNotificationSelectorMap
        with(layoutSelector){
            setOnClickOpenGoogleMaps { setupInitNavigation() }
            setOnCLickOpenStreetView { setupOpenStreet() }
            setOnClickOpenWaze { setupOpenWaze() }
            setOnClickOpenHereWeGo { setupOpenHere() }
        }
        detailNotificationLayoutSelector = layoutSelector
        if (openSelectorMap) setupHideSelectorMap()
        else setupOpenSelectorMap()
    }

    /**
     * Hides the overlay and slides the selector down by heightLayoutSelectorImage over 300 ms,
     * which moves it out of view.
     */
    private fun setupHideSelectorMap(){
        openSelectorMap = false
        binding.detailNotificationViewSelectorMap.visibility = View.GONE
        val heightLayoutSelector = resources.getDimension(R.dimen.heightLayoutSelectorImage)
        detailNotificationLayoutSelector.animate().translationX(0F).translationY(heightLayoutSelector).setDuration(300)
    }

    /**
     * Shows the overlay and slides the selector back to a translation of 0 over 300 ms.
     */
    private fun setupOpenSelectorMap(){
        openSelectorMap = true
        binding.detailNotificationViewSelectorMap.visibility = View.VISIBLE
        val heightLayoutSelector = 0F
        detailNotificationLayoutSelector.animate().translationX(0F).translationY(heightLayoutSelector).setDuration(300)
    }

    /**
     * The external map apps use the tracked vehicle's current position, not the alert's
     * coordinates. The selector closes even when tracked has not loaded.
     */
    private fun setupOpenStreet(){
        tracked?.let { MapOutUtil.openInMapStreetView(this,it.latitude,it.longitude) }
        setupHideSelectorMap()
    }

    private fun setupOpenWaze(){
        tracked?.let { MapOutUtil.openInMapWaze(this,it.latitude,it.longitude) }
        setupHideSelectorMap()
    }

    private fun setupOpenHere(){
        tracked?.let { MapOutUtil.openHereWeGo(this,it.latitude,it.longitude) }
        setupHideSelectorMap()
    }

    private fun setupInitNavigation(){
        tracked?.let { MapOutUtil.openInMapDirections(this,it.latitude,it.longitude) }
        setupHideSelectorMap()
    }

    /**
     * Cancels the pending requests on the shared queue whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        applicationQueueRequest?.setCancelRequests()
    }
}
