/*
 * Sets up the process when the app starts. It initializes Firebase, tags analytics and crash
 * reports with the stored contact's id, and starts the request queue. On Android O and later it
 * creates three notification channels with custom sounds, and it watches queued responses so that
 * updated addresses are written to local storage. Later calls register the device's messaging
 * token, or switch pushes on or off, by first fetching the token asynchronously and then adding a
 * POST request to the shared queue.
 */
package br.com.talvatro.mobile

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPushNotificationRegister
import br.com.talvatro.mobile.network.parameter.ParamPushNotificationStatus
import br.com.talvatro.mobile.network.queueRequestInit
import br.com.talvatro.mobile.network.request.RequestPOSTRegisterPushNotification
import br.com.talvatro.mobile.network.request.RequestPOSTStatusPushNotification
import br.com.talvatro.mobile.network.response.ResponseAddressPointReference
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.mobile.service.initApplicationAutomaticUpdate
import br.com.talvatro.mobile.storage.ContactStorage
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import java.util.TimeZone

/**
 * Classe Application do aplicativo
 * Responsável por fazer as configurações iniciais do Firebase, configurações gerais e lógicas
 * */

class MyApplication : Application() {
    /**
     * Built on the first call to getDefaultTracker and reused by every later call.
     */
    private var tracker: Tracker? = null
    /**
     * Set only by setupTimezone, which savePushNotification runs before it builds its parameters;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var timezone: String

    private val analytics: GoogleAnalytics by lazy { GoogleAnalytics.getInstance(applicationContext) }
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Read from ContactStorage once, on first access, and kept for the rest of the process. When
     * no contact is stored it is null, and analytics ids and the tracker are then skipped.
     */
    private val userId: Int? by lazy { ContactStorage(applicationContext).contact?.id }

    init {
        // Assigned while the object is constructed, so the instance is available before onCreate
        // runs.
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication

        /**
         * Forwards the given context straight to initApplicationAutomaticUpdate.
         */
        fun setupAutomaticUpdate(context: Context) {
            initApplicationAutomaticUpdate(context)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Runs before the Crashlytics and Analytics calls below, which need a started FirebaseApp.
        FirebaseApp.initializeApp(this)
        // The id is sent as text, so an id of 42 becomes "42".
        userId?.let { id ->
            firebaseAnalytics.setUserId("$id")
            FirebaseCrashlytics.getInstance().setUserId("$id")
        }

        // The queue is started before observeAddressUpdatedRequest reads applicationQueueRequest;
        // if that value is still null, no observer is attached.
        queueRequestInit(applicationContext)
        setupFirebaseMessaging()
        observeAddressUpdatedRequest()
    }

    //CONFIGURAÇÕES FIREBASE MESSAGING
    private fun setupFirebaseMessaging() {
        // Notification Channel Panic
        val panicSound = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.panico_ouvir)

        // Notification Channel Geofence
        val geofenceSound = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.cerca_ouvir)

        // Each sound uses an android.resource URI built from the package name and a raw resource
        // id.
        val generalSound = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.geral_ouvir)

        val channelPanicName = getString(R.string.notificacaoPanico)
        val channelGeofenceName = getString(R.string.notificacaoCerca)
        val channelGeneralName = getString(R.string.notificacaoNotificacoesGerais)

        val channelPanicId = getString(R.string.channelIdNotificationPanico)
        val channelGeofenceId = getString(R.string.channelIdNotificationCerca)
        val channelGeneralId = getString(R.string.channelIdNotificationGerais)

        // Notification channels exist only from API 26, so older devices skip this block and get
        // no channels here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // USAGE_ALARM marks the channel sounds as alarms rather than ordinary notification
            // sounds.
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val panicChannel = NotificationChannel(channelPanicId, channelPanicName, NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(panicSound, audioAttributes)
                enableVibration(true)
                setShowBadge(true)
            }

            val geofenceChannel = NotificationChannel(channelGeofenceId, channelGeofenceName, NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(geofenceSound, audioAttributes)
                enableVibration(true)
                setShowBadge(true)
            }

            val generalChannel = NotificationChannel(channelGeneralId, channelGeneralName, NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(generalSound, audioAttributes)
                enableVibration(true)
                setShowBadge(true)
            }

            // Creating a channel whose id already exists does not change its sound or importance,
            // so edits above only reach new installs or deleted channels.
            notificationManager.createNotificationChannel(panicChannel)
            notificationManager.createNotificationChannel(geofenceChannel)
            notificationManager.createNotificationChannel(generalChannel)
        }
    }
    //CONFIGURAÇÕES FIREBASE MESSAGING

    private fun getTokenDevice(token: (String) -> Unit) {
        // The listener runs later, when the token task completes. A failed task returns without
        // calling the callback, so nothing is queued for that call.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            // Writes the raw token to the log at error level.
            Log.e("PUSH", task.result as String)

            // Get new FCM registration token
            (task.result as String?)?.let(token)
        })
    }

    /**
     * Returns the instance only when a contact id exists, setting the user id again on each call;
     * otherwise it returns null.
     */
    fun firebaseAnalytics(): FirebaseAnalytics? {
        userId?.let {
            firebaseAnalytics.setUserId("$it")
            return firebaseAnalytics
        }
        return null
    }

    private fun setupTimezone() {
        // A timezone stored by the user wins; otherwise the device default id is used, for example
        // "America/Sao_Paulo".
        if (TimezoneStorage(this).isSavedTimezone()) {
            timezone = TimezoneStorage(this).getTimezone().timezone
        } else {
            timezone = TimeZone.getDefault().id
        }
    }

    fun savePushNotification() {
        setupTimezone()
        getTokenDevice { token ->
            Log.e("HUSS", "SALVAR DADOS DO PUSH: $token")
            // When the queue is null the token is dropped and nothing is sent.
            applicationQueueRequest?.apply {
                val language = Locale.getDefault().language
                val deviceModel = Build.MODEL
                val deviceVersionOS = Build.VERSION.RELEASE
                val brandDevice = Build.MANUFACTURER

                // so is always "ANDROID", and the other fields come from the device's locale and
                // Build values.
                val params = ParamPushNotificationRegister(
                    pushId = token,
                    so = "ANDROID",
                    idioma = language,
                    modelo = deviceModel,
                    versao = deviceVersionOS,
                    fabricante = brandDevice,
                    timezone = timezone
                )
                val request = RequestPOSTRegisterPushNotification(params)
                addRequest(request.request)
            }
        }
    }

    fun disablePushNotification() {
        // Status 0 is sent to disable pushes for this device's token.
        executeRequestStatusPushNotification(0)
    }

    fun enablePushNotification() {
        // Status 1 is sent to enable pushes; both calls share the async token lookup.
        executeRequestStatusPushNotification(1)
    }

    private fun executeRequestStatusPushNotification(status: Int) {
        getTokenDevice { token ->
            applicationQueueRequest?.apply {
                val params = ParamPushNotificationStatus(
                    pushId = token,
                    status = status
                )
                val request = RequestPOSTStatusPushNotification(params)
                addRequest(request.request)
            }
        }
    }

    //GOOGLE
    fun getDefaultTracker(): Tracker? {
        // With no contact id the method returns null and no tracker is created.
        userId?.let { id ->
            if (tracker == null) {
                tracker = analytics.newTracker(R.xml.global_tracker)
            }
            // "&uid" attaches the contact id to every hit sent through this tracker.
            tracker?.set("&uid", "$id")
            return tracker
        }
        return null
    }

    private fun observeAddressUpdatedRequest() {
        // observeForever has no lifecycle owner, so the observer stays attached for the whole
        // process.
        applicationQueueRequest?.liveData?.observeForever { response ->
            if (response.status && response.requestType == RequestType.ADDRESS_POINT_REFERENCE) {
                Log.e("FMOBILE", "RESPOSTA DO ENDEREÇO E PONTO DE REFERENCIA")
                // When parsing the response data gives null, nothing is updated.
                val addressUpdated = ResponseAddressPointReference.address(response.data)
                addressUpdated?.run {
                    // Writes the new address and reference point into the stored tracked list and
                    // returns the updated entry, or null.
                    val trackedUpdated = TrackedListStorage(applicationContext).updateAddressTracked(idTracked, address, pointReferenceDescription)
                    trackedUpdated?.run {
                        // The updated entry goes to applicationAutomaticUpdate, and nothing
                        // happens if that is null.
                        applicationAutomaticUpdate?.updateTracked(this, false)
                    }
                }
            }
        }
    }
}
