/*
 * Hosts the home screen, where a bottom navigation bar swaps four fragments (tracked list, map,
 * notifications and menu) in one container. User actions in those fragments become requests on the
 * shared applicationQueueRequest. Every reply comes back through the one listener set in
 * setupListenerResponseRequest, which dispatches by request type to onResponse handlers; these
 * write to ContactStorage or TrackedListStorage and then refresh the fragments. Live tracked
 * updates come separately from applicationAutomaticUpdate and go straight into the tracked and map
 * fragments. The activity also asks the Play in-app update service for immediate updates, and the
 * lifecycle callbacks keep viewIsActive, which gates the delayed reconnection check.
 */
package br.com.talvatro.mobile.ui.activity.home

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityHomeBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.model.ModelAddressAndPointReferenceDescription
import br.com.talvatro.mobile.model.ModelContact
import br.com.talvatro.mobile.model.ModelNotification
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.constant.TagResponse
import br.com.talvatro.mobile.network.parameter.ParamContactPhoto
import br.com.talvatro.mobile.network.parameter.ParamNotificationList
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceList
import br.com.talvatro.mobile.network.parameter.ParamTrackedPhoto
import br.com.talvatro.mobile.network.request.RequestDELETEContactPhoto
import br.com.talvatro.mobile.network.request.RequestDELETETrackedPhoto
import br.com.talvatro.mobile.network.request.RequestGETContact
import br.com.talvatro.mobile.network.request.RequestGETNotification
import br.com.talvatro.mobile.network.request.RequestGETPointReferenceMap
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.request.RequestPOSTContactPhoto
import br.com.talvatro.mobile.network.request.RequestPOSTTrackedPhoto
import br.com.talvatro.mobile.network.response.ResponseAddressPointReference
import br.com.talvatro.mobile.network.response.ResponseAlterPhoto
import br.com.talvatro.mobile.network.response.ResponseContact
import br.com.talvatro.mobile.network.response.ResponseListNotification
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.network.response.ResponseListTracked
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.mobile.storage.ContactStorage
import br.com.talvatro.mobile.storage.PushNotificationStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.fragment.FragmentMap
import br.com.talvatro.mobile.ui.fragment.FragmentMenu
import br.com.talvatro.mobile.ui.fragment.FragmentNotifications
import br.com.talvatro.mobile.ui.fragment.FragmentTracked
import br.com.talvatro.mobile.util.UtilTabsHome
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as its own bottom-navigation listener, so setupBottomNavigation registers this and every
 * tab change arrives in onNavigationItemSelected.
 */
class HomeActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var navView: BottomNavigationView
    /**
     * Each fragment is built once per activity instance and reused on every tab switch, so the
     * callbacks set on it in onCreate stay in place across switches.
     */
    private val trackedFragment = FragmentTracked()
    /**
     * The map fragment passes the center and limit coordinates of its visible area, and these are
     * forwarded unchanged to addRequestPointReference.
     */
    private val mapFragment = FragmentMap { latitudeCenter, longitudeCenter, latitudeLimit, longitudeLimit ->
        addRequestPointReference(latitudeCenter,longitudeCenter,latitudeLimit,longitudeLimit)
    }
    private val notificationFragment = FragmentNotifications.newInstance()
    private val menuFragment = FragmentMenu.newInstance()
    /**
     * Set true in onCreate, onStart and onResume, and false in onPause, onStop and onDestroy; only
     * the delayed coroutine in setupCheckConnectionMQTT reads it.
     */
    private var viewIsActive = false
    private lateinit var mAppUdateManager : AppUpdateManager
    /**
     * True while the latest tracked-list request came from the map, and cleared by
     * pull-to-refresh; while it is set, onResponseListTracked also shows the map-updated message.
     */
    private var mapFragmentCalled = false
    /**
     * Both flags come from the launch extras in setupBundleIntent and decide in
     * setupBottomNavigation whether the notifications tab opens first and whether an error alert
     * comes with it.
     */
    private var errorNotification = false
    private var iniciarFragmentNotification = false
    /**
     * False until the first delayed check has run, so the first resume after creation skips the
     * reconnection test and only registers the tracked callback.
     */
    private var isInitializedCheckMQTT = false

    /**
     * setupBundleIntent must run before setupBottomNavigation, because its flags pick the first
     * tab. setupAppUpdate initialises the lateinit update manager that onResume later uses. The
     * response listener is registered before the contact and tracked-list requests are queued, so
     * their replies are dispatched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        viewIsActive = true
        setupBundleIntent()
        setupAppUpdate()
        setupRefreshListNotification()
        setupBottomNavigation()
        setupPushNotificationFirebase()
        setupGetTrackedList()
        setupRefreshListTracked()
        setupImageTracked()
        setupImageContact()
        setupListenerResponseRequest()
        executeRequestDetailContact()
        executeRequestTrackedList()
        setupUpdateTracked()
    }

    /**
     * Re-reads the launch extras and registers the response listener again each time the activity
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        setupBundleIntent()
        setupListenerResponseRequest()
        viewIsActive = true
    }

    /**
     * Schedules the delayed reconnection check and, if Play reports the state named below,
     * restarts the immediate update flow with COD_APP_UPDATE, so onActivityResult handles its
     * outcome.
     */
    override fun onResume() {
        viewIsActive = true
        setupCheckConnectionMQTT()
        mAppUdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == 3 // cod = 3 -> DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                mAppUdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, COD_APP_UPDATE)
            }
        }
        super.onResume()
    }

    /**
     * The notifications fragment supplies a timestamp, which is passed on as the lower bound of
     * the notification list request.
     */
    private fun setupRefreshListNotification(){
        notificationFragment.setOnGetListNotification {
            executeRequestNotificationList(it)
        }
    }

    /**
     * Waits 10000 ms on the IO dispatcher before anything runs. The reconnect happens only if the
     * activity is still active, this is not the first run, and checkConnectedStatus returns
     * exactly false; with no client, the null result does not equal false, so nothing reconnects.
     * Example: create then resume sets the flag after 10 s without checking; a later pause and
     * resume checks again if still resumed 10 s on.
     */
    private fun setupCheckConnectionMQTT(){
        CoroutineScope(Dispatchers.IO).launch {
            delay(10000L)
            if(viewIsActive && isInitializedCheckMQTT){
                if (applicationAutomaticUpdate?.checkConnectedStatus() == false) {
                    MyApplication.setupAutomaticUpdate(applicationContext)
                }
            }
            // Registers the tracked-update callback again after every delayed check, whether or
            // not a reconnect happened.
            updateTracked()
            isInitializedCheckMQTT = true
        }
    }

    /**
     * errorNotification is set only inside the "detailsActivity" branch, so the error extra alone
     * changes nothing. Neither flag is cleared here; only setupBottomNavigation clears
     * errorNotification.
     */
    private fun setupBundleIntent(){
        intent.extras?.let { bundle ->
            val detailActivity = bundle.getString("detailsActivity")
            detailActivity?.let {
                iniciarFragmentNotification = true
                val isError = bundle.getString("detailsActivityError")
                isError?.let {
                    errorNotification = true
                }
            }
        }
    }

    /**
     * Starts the application's automatic update client first, then attaches the callback that
     * feeds its updates into the fragments.
     */
    private fun setupUpdateTracked(){
        MyApplication.setupAutomaticUpdate(applicationContext)
        updateTracked()
    }

    /**
     * The isFirstUpdate argument is ignored, and the same list goes to both the tracked and map
     * fragments.
     */
    private fun updateTracked(){
        applicationAutomaticUpdate?.setOnTrackedUpdated { trackedList, isFirstUpdate ->
            trackedFragment.updateItemList(trackedList)
            mapFragment.updateMarkers(trackedList)
        }
    }

    /**
     * Push registration is saved through the application only when PushNotificationStorage reports
     * it active.
     */
    private fun setupPushNotificationFirebase(){
        if(PushNotificationStorage(this).isActive()) {
            (application as MyApplication).savePushNotification()
        }
    }

    /**
     * Launches only an immediate update, and only when one is available and that type is allowed.
     * If the flow cannot be started, the exception is logged and the activity carries on.
     */
    private fun setupAppUpdate(){
        mAppUdateManager = AppUpdateManagerFactory.create(this)
        mAppUdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, COD_APP_UPDATE)
                } catch (ex : IntentSender.SendIntentException){
                    Log.e("ZEPHYR","Dialog Update Failed $ex")
                }
            }
        }
    }

    private fun setupBottomNavigation() {
        navView = findViewById(R.id.homeNavigationBottom)
        // Adds one menu item per tab, using tab.id as the item id; onNavigationItemSelected and
        // onBackPressed compare those ids against 1 to 4.
        val arrayTabsHome = UtilTabsHome(this).arrayTabsHome
        val menu = navView.menu
        arrayTabsHome.forEach { tab ->
            menu.add(0, tab.id, 0, tab.title).setIcon(tab.drawableResources)
        }

        // The listener is set before selectedItemId is assigned below, so that assignment also
        // goes through onNavigationItemSelected.
        navView.setOnNavigationItemSelectedListener(this)

        if(iniciarFragmentNotification) {
            if(errorNotification){
                // Cleared before opening, so the error alert appears once per launch and not on a
                // later reopen.
                errorNotification = false
                openFragment(notificationFragment, true)
            } else {
                openFragment(notificationFragment)
            }
            // getItem(2) is the third item added, whose id is then marked selected on the bar.
            navView.selectedItemId = menu.getItem(2).itemId
        } else {
            openFragment(trackedFragment)
        }
    }

    private fun setupImageTracked(){
        trackedFragment.setOnRemovePhotoTracked {
            executeRequestRemovePhotoTracked(it)
        }
        trackedFragment.setOnEditImageTracked { idTracked, base64 ->
            executeRequestAlterPhotoTracked(idTracked, base64)
        }
    }

    private fun setupImageContact(){
        menuFragment.setOnEditImage { base64 ->
            executeRequestAlterPhotoContact(base64)
        }
        menuFragment.setOnRemoveImage {
            executeRequestRemovePhotoContact()
        }
    }

    /**
     * Replaces whatever is in the host container and records the transaction on the back stack.
     * The commit is asynchronous, so the optional error alert is shown before the fragment is
     * actually attached.
     */
    private fun openFragment(fragment: Fragment, error: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.homeHostPage, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
        if(error){
            showMessage(getString(R.string.errorNotification), EnumAlertType.ERROR)
        }
    }

    /**
     * A pull-to-refresh clears mapFragmentCalled, so its reply shows only the list messages. The
     * back-to-top action refetches without touching the flag.
     */
    private fun setupRefreshListTracked() {
        trackedFragment.setOnRefreshLayout {
            mapFragmentCalled = false
            executeRequestTrackedList()
        }
        trackedFragment.setOnClickBackToTop {
            executeRequestTrackedList()
        }
    }

    /**
     * A map request marks the reply as map-initiated and also restarts automatic updates when
     * their client reports it is disconnected.
     */
    private fun setupGetTrackedList(){
        mapFragment.setOnGetTrackedList {
            mapFragmentCalled = true
            executeRequestTrackedList()
            if (applicationAutomaticUpdate?.checkConnectedStatus() == false) {
                MyApplication.setupAutomaticUpdate(applicationContext)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every tab change cancels all queued requests, so their replies come back with the
        // CANCELED tag, which the listener ignores.
        applicationQueueRequest?.setCancelRequests() // cancelar todas as requisicoes quando mudar de fragment
        when (item.itemId) {
            1 -> openFragment(trackedFragment)
            2 -> openFragment(mapFragment)
            3 -> {
                openFragment(notificationFragment)
                // Opening the notifications tab requests the list from timestamp 0. Ids other than
                // 1 to 4 open nothing, but still return true.
                executeRequestNotificationList(0)
            }
            4 -> openFragment(menuFragment)
        }
        return true
    }

    private fun executeRequestTrackedList(){
        applicationQueueRequest?.addRequest(RequestGETTracked().request)
    }

    /**
     * Runs on the UI thread. An empty list deletes the stored list; otherwise the list is saved.
     * The tracked fragment is refreshed only while attached, and the map fragment is always asked
     * to refresh; neither call receives the list itself.
     */
    private fun onResponseListTracked(listTracked: List<ModelTracked>){
        runOnUiThread {
            if(listTracked.isEmpty()){
                TrackedListStorage(this).deleteList()
            } else {
                TrackedListStorage(this).saveList(listTracked)
            }
            if(trackedFragment.isAdded) trackedFragment.updateList()
            mapFragment.updateMapItens()

            // The two messages are independent, so a map-initiated reply that lands while the
            // tracked tab is selected shows both the map message and a list message.
            if(mapFragmentCalled){
                showUpdatedTracked()
            }

            // On the tracked tab (id 1), an empty list shows the monitoring error and a non-empty
            // list the success message.
            if(navView.selectedItemId == 1){
                if(listTracked.isEmpty()){
                    showMessageMonitoreo()
                } else {
                    showMessageUpdated()
                }
            }
        }
    }

    private fun executeRequestRemovePhotoTracked(idTracked: Int){
        // A null photo with the tracked id as a string marks the deletion; success leads to a
        // fresh tracked list through onResponseRequestRemovePhotoTracked.
        val photo = ParamTrackedPhoto(idTracked.toString(), null)
        applicationQueueRequest?.addRequest(RequestDELETETrackedPhoto(photo).request)
    }

    private fun onResponseRequestRemovePhotoTracked(){
        executeRequestTrackedList()
    }

    /**
     * The Base64 image is sent with the id, and on success the whole tracked list is fetched
     * again, not just the one item.
     */
    private fun executeRequestAlterPhotoTracked(idTracked: Int, photoBase64: String){
        val photo = ParamTrackedPhoto(idTracked.toString(),photoBase64)
        applicationQueueRequest?.addRequest(RequestPOSTTrackedPhoto(photo).request)
    }

    private fun onResponseRequestAlterPhotoTracked(){
        executeRequestTrackedList()
    }

    private fun executeRequestAlterPhotoContact(photoBase64: String){
        val photo = ParamContactPhoto(photoBase64)
        applicationQueueRequest?.addRequest(RequestPOSTContactPhoto(photo).request)
    }

    /**
     * Stores the photo URL returned by the server, then has the menu fragment redraw the contact
     * from storage.
     */
    private fun onResponseRequestAlterPhotoContact(urlPhoto: String){
        ContactStorage(this).editImageContact(urlPhoto)
        menuFragment.updateContactDetail()
    }

    private fun executeRequestRemovePhotoContact(){
        applicationQueueRequest?.addRequest(RequestDELETEContactPhoto().request)
    }

    private fun onResponseRequestRemovePhotoContact(){
        // A null image clears the stored photo before the menu fragment redraws.
        ContactStorage(this).editImageContact(null)
        menuFragment.updateContactDetail()
    }

    /**
     * The timestamp travels as its decimal string, so the tab-selection call sends "0".
     */
    private fun executeRequestNotificationList(timestamp: Long){
        val list = ParamNotificationList(null, timestamp.toString())
        applicationQueueRequest?.addRequest(RequestGETNotification(list).request)
    }

    private fun onResponseListNotification(listNotification: List<ModelNotification>){
        runOnUiThread {
            notificationFragment.onResponseListNotification(listNotification)
            // The success message appears only when the notifications tab (id 3) is selected.
            if(navView.selectedItemId == 3) showMessageUpdated()
        }
    }

    private fun onResponseDeleteNotification(){
        notificationFragment.onResponseDeleteNotifications()
    }

    private fun executeRequestDetailContact(){
        applicationQueueRequest?.addRequest(RequestGETContact().request)
    }

    /**
     * The != true test also counts a missing client, so setupUpdateTracked runs when
     * applicationAutomaticUpdate is null as well as when it is disconnected.
     */
    private fun onResponseDetailContact(contact: ModelContact){
        ContactStorage(this).saveContact(contact)
        // On a first login the contact arrives after onCreate, so the live updates start only now.
        if (applicationAutomaticUpdate?.checkConnectedStatus() != true) setupUpdateTracked()
    }

    private fun showMessageUpdated() {
        showMessage(getString(R.string.listaAtualizada), EnumAlertType.SUCCESS)
    }

    private fun showUpdatedTracked(){
        showMessage(getString(R.string.mapa_atualizado), EnumAlertType.SUCCESS)
    }

    private fun showMessageMonitoreo() {
        showMessage(getString(R.string.mensagemMonitoramento), EnumAlertType.ERROR)
    }

    /**
     * Saves the address and point-reference description against the tracked id first, then passes
     * the same object to the tracked fragment.
     */
    private fun onResponseAddressAndPointReference(address: ModelAddressAndPointReferenceDescription){
        runOnUiThread {
            TrackedListStorage(this).updateAddressTracked(address.idTracked, address.address, address.pointReferenceDescription)
            trackedFragment.onResponseAddressAndPointReference(address)
        }
    }

    /**
     * Wraps the visible map area in a ParamPointReferenceList; the reply reaches
     * onResponseListPointReference through the listener.
     */
    private fun addRequestPointReference(latitudeCenter: Double,
                                         longitudeCenter: Double,
                                         latitudeLimit: Double,
                                         longitudeLimit: Double){
        val pointReferenceListRequest = ParamPointReferenceList(
            latitudeCentro = latitudeCenter,
            longitudeCentro = longitudeCenter,
            latitudeLimite = latitudeLimit,
            longitudeLimite = longitudeLimit
        )
        applicationQueueRequest?.addRequest(RequestGETPointReferenceMap(pointReferenceListRequest).request)
    }

    private fun onResponseListPointReference(listPointReference: List<ModelPointReference>){
        mapFragment.populateMapWithPointReference(listPointReference)
    }

    /**
     * Called after every reply, success or failure, so loading indicators in all three fragments
     * stop whichever request finished.
     */
    private fun hideLoading(){
        runOnUiThread {
            trackedFragment.hideLoading()
            notificationFragment.hideLoading()
            menuFragment.hideLoadingImage()
        }
    }

    /**
     * Called only after a failure that shows a message, so the tracked fragment can show its empty
     * state.
     */
    private fun checkAllList(){
        trackedFragment.checkIsEmpty()
    }

    /**
     * Back never reaches super, so the back stack that openFragment builds is not popped. From tab
     * 1 the activity finishes; from any other tab, tab 1 is selected, which reopens the tracked
     * fragment through onNavigationItemSelected.
     */
    override fun onBackPressed() {
        if(navView.selectedItemId == 1){
            finish()
        } else {
            navView.selectedItemId = 1
        }
    }

    /**
     * Successful replies are dispatched by requestType, and a parser that returns null skips its
     * handler. Failures are told apart by tag. hideLoading runs after both branches.
     */
    private fun setupListenerResponseRequest(){
        applicationQueueRequest?.setOnResponseListener { responseRequest ->
            if(responseRequest.status){
                when(responseRequest.requestType) {
                    RequestType.TRACKED_GET_LIST -> {
                        ResponseListTracked.listTracked(responseRequest.data)?.let { listTracked ->
                            onResponseListTracked(listTracked)
                        }
                    }

                    RequestType.ADDRESS_POINT_REFERENCE -> {
                        ResponseAddressPointReference.address(responseRequest.data)?.let { addressDescription ->
                            onResponseAddressAndPointReference(addressDescription)
                        }
                    }

                    RequestType.POINT_REFERENCE_MAP_LIST -> {
                        ResponseListPointReference.listPointReference(responseRequest.data)?.let { listPointReference ->
                            onResponseListPointReference(listPointReference)
                        }
                    }

                    RequestType.NOTIFICATION_GET_LIST -> {
                        ResponseListNotification.listNotifications(responseRequest.data)?.let { listNotification ->
                            onResponseListNotification(listNotification)
                        }
                    }

                    RequestType.TRACKED_REMOVE_PHOTO -> {
                        onResponseRequestRemovePhotoTracked()
                    }

                    RequestType.TRACKED_ADD_PHOTO -> {
                        onResponseRequestAlterPhotoTracked()
                    }

                    RequestType.CONTACT_DETAIL -> {
                        ResponseContact.contact(responseRequest.data)?.let { contact ->
                           onResponseDetailContact(contact)
                        }
                    }

                    RequestType.CONTACT_REMOVE_PHOTO -> {
                        onResponseRequestRemovePhotoContact()
                    }

                    RequestType.CONTACT_ALTER_PHOTO -> {
                        ResponseAlterPhoto.urlPhoto(responseRequest.data)?.let { urlPhotoAltered ->
                            onResponseRequestAlterPhotoContact(urlPhotoAltered)
                        }
                    }

                    RequestType.NOTIFICATION_DELETE_LIST -> {
                        onResponseDeleteNotification()
                    }

                    else -> { /**NOTHING**/ }
                }

            } else {

                when {
                    // Tags are compared with the lowercased enum name, for example NO_CONNECTION
                    // becomes "no_connection"; cancelled and unknown-error replies show nothing.
                    responseRequest.tag == TagResponse.NO_CONNECTION.toString().lowercase(Locale.getDefault()) -> {
                        showMessage(getString(R.string.semConexao), EnumAlertType.NO_CONNECTION)
                    }
                    responseRequest.tag == TagResponse.CANCELED.toString().lowercase(Locale.getDefault()) -> {
                        /** DO NOTHING  **/
                    }
                    responseRequest.tag == TagResponse.UNKNOWN_ERROR.toString().lowercase(Locale.getDefault()) -> {
                        /** DO NOTHING  **/
                    }
                    else -> {
                        // Any other failure shows the server's message and then has the tracked
                        // fragment check its empty state.
                        showMessage(responseRequest.msg.toString(), EnumAlertType.ERROR)
                        checkAllList()
                    }
                }
            }
            hideLoading()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to COD_APP_UPDATE; every result other than RESULT_OK, a cancel included,
        // shows the update-cancelled alert.
        if (requestCode == COD_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                showMessage(getString(R.string.mensagemAtualizacaoCancelada), EnumAlertType.ERROR)
            }
        }
    }

    override fun onStop() {
        viewIsActive = false
        // Live tracked updates are unsubscribed while the activity is not visible; the delayed
        // check after the next resume registers the callback again and reconnects if the client
        // reports it is disconnected.
        applicationAutomaticUpdate?.unsubscribe()
        super.onStop()
    }

    override fun onPause() {
        viewIsActive = false // activity perdeu o foco
        super.onPause()
    }

    override fun onDestroy() {
        viewIsActive = false
        // Cancels whatever is still queued so no replies are processed for a destroyed activity.
        applicationQueueRequest?.setCancelRequests()
        super.onDestroy()
    }

    companion object {
        /**
         * The same request code is used by both update-flow launches and by onActivityResult.
         */
        const val COD_APP_UPDATE = 600 // codigo para controlar atualizacao do aplicativo
    }
}
