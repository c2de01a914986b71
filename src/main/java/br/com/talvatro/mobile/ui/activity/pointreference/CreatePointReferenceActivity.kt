/*
 * Drives a screen for creating or editing a point reference, which needs a name, an address with
 * coordinates, a client and one of that client's types before it can be saved. Inputs arrive as
 * JSON intent extras, and every server call is queued on the shared applicationQueueRequest, whose
 * single response listener sends each result to an onResponse method according to its RequestType.
 * Reverse address lookups, the clients-and-types list, save and delete all follow this
 * queue-then-callback path, and the loading overlay is hidden after any response. A HERE map shows
 * the chosen address as one marker. Pausing cancels queued requests, and the next resume asks for
 * them again.
 */
package br.com.talvatro.mobile.ui.activity.pointreference

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityCreatePointReferenceBinding
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.lock
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toBitmap
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelAddress
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelPointReferenceClient
import br.com.talvatro.mobile.model.ModelPointReferenceType
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressCoordinates
import br.com.talvatro.mobile.network.parameter.ParamCreatePointReference
import br.com.talvatro.mobile.network.parameter.ParamId
import br.com.talvatro.mobile.network.request.RequestDELETEPointReference
import br.com.talvatro.mobile.network.request.RequestGETAddressByCoordinate
import br.com.talvatro.mobile.network.request.RequestGETPointReferenceClientsTypes
import br.com.talvatro.mobile.network.request.RequestPOSTPointReference
import br.com.talvatro.mobile.network.response.ResponseAddress
import br.com.talvatro.mobile.network.response.ResponseListPointReferenceClientsTypes
import br.com.talvatro.mobile.ui.activity.address.SelectAddressActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.ui.dialog.DialogActionSelect
import br.com.talvatro.mobile.ui.dialog.DialogDeleteNotification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapView

class CreatePointReferenceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreatePointReferenceBinding

    /**
     * Set only by onResponseSelectAddress, from the address extra or from a coordinate lookup.
     * While it is null, save stays disabled, and both resume and verifyParamsRequest ask for an
     * address again.
     */
    private var addressSelected: ModelAddress? = null
    /**
     * Filled from the tracked, PARAM_POINT_REFERENCE and position extras. A non-null
     * currentPointReference puts the screen in edit mode: it fills the views, preselects its
     * client and type, and supplies the id sent on save.
     */
    private var currentTracked: ModelTracked? = null
    private var clientSelected: ModelPointReferenceClient? = null
    private var typeSelected: ModelPointReferenceType? = null
    private var currentPointReference: ModelPointReference? = null
    private var currentPosition: ModelPositionRoute?= null

    /**
     * Holds the clients, with their types, from the last clients response. It is empty until then,
     * so the client button does nothing and resume asks for the list again.
     */
    private val clients = mutableListOf<ModelPointReferenceClient>()
    /**
     * Each flag is set when its extra holds a string, even if that string parses to null. Together
     * they choose where onResponseCreatePointReference navigates, and calledTrackDetail wins when
     * both are set.
     */
    private var calledTrackDetail = false
    private var calledPointEdit = false
    /**
     * Set by onPause after queued requests are cancelled and cleared by restartCancelledRequests,
     * so the reload runs once per pause.
     */
    private var requestsCancelled = false

    private var mapView : MapView? = null
    /**
     * The only marker kept on the map; it is removed before a new one is added.
     */
    private var currentMarker: MapMarker? = null

    companion object {
        const val REQUEST_CODE_SELECT_ADDRESS = 12345
        /**
         * Extra key for a point reference as JSON. The point is read under this key on start and
         * written under it when opening the address screen or returning to the point detail
         * screen.
         */
        const val PARAM_POINT_REFERENCE = "paramPointReference"
    }

    /**
     * Requests are queued here before the response listener is registered in onStart. Intent
     * params are read before populateViews and setupStartMap because both depend on
     * currentPointReference. The name listener is attached before populateViews sets the name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePointReferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        executeRequestClients()
        setupIntentParams()

        setupToolbar()
        setupButtonSelectClient()
        setupButtonCreatePointReference()
        setupButtonSelectType()
        setupEditNameOnChangeText()
        setupButtonSelectAddress()

        populateViews()
        setupButtonDeletePointReference()

        setupStartMap(savedInstanceState)
    }

    /**
     * Centres the map on the edited point first, then on the position, then on the tracked item;
     * with none of them, initMap gets null coordinates. Drawing the marker and queuing the
     * coordinate lookups wait for the ready listener, so an address that arrived before the map
     * was ready is drawn at that point.
     */
    private fun setupStartMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.createPointReferenceMap)
        mapView!!.onCreate(savedInstanceState)

        var geoCoordinates : GeoCoordinates? = null
        if (currentPointReference != null) {
            // The stored point must have both coordinates here.
            geoCoordinates = GeoCoordinates(currentPointReference!!.latitude!!, currentPointReference!!.longitude!!)
        } else if (currentPosition!= null){
            geoCoordinates = GeoCoordinates(currentPosition!!.latitude, currentPosition!!.longitude)
        } else if (currentTracked!= null) {
            geoCoordinates = GeoCoordinates(currentTracked!!.latitude!!, currentTracked!!.longitude!!)
        }

        mapView!!.initMap(
            mapView = mapView!!,
            geoCoordinates = null,
            coordinates = geoCoordinates,
            zoomMap = null
        )

        // Once the map is ready, it is resumed and locked. The marker for any address already
        // known is then added, and lookups for the tracked or position coordinates are queued.
        mapView!!.setOnReadyListener {
            mapView!!.onResume()
            mapView!!.lock()

            setupAddMarker()
            verifyParamsRequest()
        }
    }

    /**
     * Each resume sends the screen name and resumes the map, then asks again for whatever onPause
     * cancelled.
     */
    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Criar Ponto de Referência")
        if (mapView != null) {
            mapView!!.onResume()
        }
        restartCancelledRequests()
    }

    /**
     * Hides the overlay left by a cancelled request and reloads clients only if none arrived. When
     * no address is set yet, it asks again for the address of the edited point's coordinates, then
     * for the tracked or position ones.
     */
    private fun restartCancelledRequests() {
        if (!requestsCancelled) return
        requestsCancelled = false
        hideLoading()
        if (clients.isEmpty()) {
            executeRequestClients()
        }
        if (addressSelected == null) {
            if (currentPointReference != null) {
                executeRequestAddressFromCoordinate(currentPointReference!!.latitude!!, currentPointReference!!.longitude!!)
            }
            verifyParamsRequest()
        }
    }

    /**
     * Queues a reverse lookup only while no address is chosen. With both a tracked item and a
     * position, two lookups are queued, and the answer that arrives last becomes addressSelected.
     * This runs from setupIntentParams, the map ready listener and resume, so the position lookup
     * can be queued more than once.
     */
    private fun verifyParamsRequest() {
        if (addressSelected == null) {
            if (currentTracked != null) {
                executeRequestAddressFromCoordinate(currentTracked!!.latitude!!, currentTracked!!.longitude!!)
            }
            if (currentPosition != null) {
                executeRequestAddressFromCoordinate(currentPosition!!.latitude, currentPosition!!.longitude)
            }
        }
    }

    /**
     * Reads the extras in a fixed order: tracked, point reference, position, then address. An
     * address extra is applied at once through onResponseSelectAddress. Because
     * currentPointReference is already read by then, that address counts as the first one for an
     * edited point and leaves the save button as it is. The map does not exist yet, so its marker
     * waits for the ready listener.
     */
    private fun setupIntentParams() {
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("tracked")) {
                val json = intent.getStringExtra("tracked")

                if (json != null) {
                    val tracked: ModelTracked? = Gson().fromJson(
                        json,
                        object : TypeToken<ModelTracked>() {}.type
                    )
                    if (tracked != null) {
                        currentTracked = tracked
                    }

                    calledTrackDetail = true
                }
            }

            if (intent.hasExtra(PARAM_POINT_REFERENCE)) {
                val json = intent.getStringExtra(PARAM_POINT_REFERENCE)
                if (json != null) {
                    val pointReference = Gson().fromJson(
                        json,
                        ModelPointReference::class.java
                    )
                    if (pointReference != null) {
                        currentPointReference = pointReference
                    }

                    calledPointEdit = true
                }
            }

            if (intent.hasExtra("position")) {
                val json = intent.getStringExtra("position")
                if (json != null) {
                    val position = Gson().fromJson(
                        json,
                        ModelPositionRoute::class.java
                    )
                    if (position != null) {
                        currentPosition = position
                        verifyParamsRequest()
                    }
                }
            }

            if (intent.hasExtra("address")) {
                val json = intent.getStringExtra("address")
                if (json != null) {
                    val address = Gson().fromJson(
                        json,
                        ModelAddress::class.java
                    )
                    if (address != null) {
                        onResponseSelectAddress(address)
                    }
                }
            }
        }
    }

    /**
     * The click does nothing when not editing. Confirming sends the delete for the point held at
     * that moment.
     */
    private fun setupButtonDeletePointReference() {
        binding.createPointReferenceButtonDeletePoint.setOnClickListener {
            if (currentPointReference != null) {
                val dialogDelete = DialogDeleteNotification(this, 0)
                dialogDelete.setTitle(getString(R.string.mensagemDeletarPontoReferencia))
                dialogDelete.setLabelPositiveButton(getString(R.string.mensagemButtonDeletarPontoReferencia))
                dialogDelete.setOnClickConfirm {
                    executeRequestDeletePointReference(currentPointReference!!)
                }
                dialogDelete.show()
            }
        }
    }

    /**
     * The point must have an id. The overlay stays up until any response arrives, and a successful
     * delete ends the screen through onResponseDeletePointReference.
     */
    fun executeRequestDeletePointReference(pointReference: ModelPointReference) {
        applicationQueueRequest?.addRequest(
            RequestDELETEPointReference(
                params = listOf(
                    ParamId(
                        id = pointReference.id!!
                    )
                )
            ).request
        )
        showLoading()
    }

    /**
     * Unlike a save, which opens another screen, this returns RESULT_OK with a message extra to
     * the activity that started this one, then closes.
     */
    private fun onResponseDeletePointReference() {
        val intent = Intent()
        intent.putExtra("message", getString(R.string.mensagemPontoReferenciaDeletado))
        setResult(RESULT_OK,intent)
        finish()
    }

    /**
     * The answer comes back as ADDRESS_BY_COORDINATE and is applied by onResponseSelectAddress. No
     * overlay is shown while it runs.
     */
    private fun executeRequestAddressFromCoordinate(latitude: Double, longitude: Double) {
        applicationQueueRequest?.addRequest(
            RequestGETAddressByCoordinate(
                ParamAddressCoordinates(
                    latitude = latitude,
                    longitude = longitude
                )
            ).request
        )
    }

    /**
     * Only edit mode changes the views. It shows the stored address text, or a fallback string
     * when there is none, fills the name and client, and shows delete. It also asks for the
     * address of the stored coordinates, because save needs addressSelected and not just the
     * stored text.
     */
    private fun populateViews() {
        if (currentPointReference != null) {
            binding.createPointReferenceToolbar.setTitle(getString(R.string.editarPontoReferencia))
            binding.createPointReferenceLabelAddress.text = currentPointReference!!.address?.let {
                it
            } ?: getString(R.string.enderecoNaoCadastrado)
            binding.createPointReferenceEditName.setText(currentPointReference!!.description)
            binding.createPointReferenceButtonClient.text = currentPointReference!!.descriptionClient

            executeRequestAddressFromCoordinate(currentPointReference!!.latitude!!, currentPointReference!!.longitude!!)

            binding.createPointReferenceButtonDeletePoint.visibility = View.VISIBLE

        }
    }

    private fun hideButtonSelectAddress() {
        runOnUiThread {
            binding.createPointReferenceButtonAlterAddress.visibility = View.GONE
        }
    }

    /**
     * Every edit of the name re-evaluates the save button.
     */
    private fun setupEditNameOnChangeText() {
        binding.createPointReferenceEditName.onChangeText {
            checkParamsEnableButtonCreate()
        }
    }

    /**
     * Ignored until the clients response has filled the list.
     */
    private fun setupButtonSelectClient() {
        binding.createPointReferenceButtonClient.setOnClickListener {
            if (clients.size > 0) {
                openDialogSelectClient()
            }
        }
    }

    /**
     * Types belong to a client, so this picker opens only after a client is chosen.
     */
    private fun setupButtonSelectType() {
        binding.createPointReferenceButtonType.setOnClickListener {
            if (clientSelected != null) {
                openDialogType()
            }
        }
    }

    private fun openDialogSelectClient() {
        val dialogSelect = DialogActionSelect(this, getString(R.string.selecionarCliente))
        dialogSelect.addListClient(clients)
        dialogSelect.setOnItemClickClientListener { client ->
            selectClient(client)
        }
        dialogSelect.show()
    }

    private fun openDialogType() {
        val dialogSelect = DialogActionSelect(this, getString(R.string.selecionarTipo))
        dialogSelect.addListType(clientSelected!!.types)
        dialogSelect.setOnItemClickTypeListener { type ->
            selectType(type)
        }
        dialogSelect.show()
    }

    /**
     * Shows the type's descriptiom text and re-evaluates the save button.
     */
    private fun selectType(type: ModelPointReferenceType) {
        typeSelected = type

        runOnUiThread {
            binding.createPointReferenceButtonType.text = type.descriptiom
        }

        checkParamsEnableButtonCreate()
    }

    /**
     * Choosing a client clears the previous type, because types come from the chosen client. The
     * type label and button are then made visible so a type can be picked next.
     */
    private fun selectClient(client: ModelPointReferenceClient) {
        clientSelected = client
        typeSelected = null
        runOnUiThread {
            binding.createPointReferenceButtonClient.text = client.clientDescription
            binding.createPointReferenceButtonType.text = null
            binding.createPointReferenceLabelType.visibility = View.VISIBLE
            binding.createPointReferenceButtonType.visibility = View.VISIBLE
        }
        checkParamsEnableButtonCreate()
    }

    /**
     * The button is normally enabled only when every field is complete, but the click checks
     * again. In either case the required fields are marked afterwards, so a refused save
     * highlights what is missing and an accepted one resets the highlights.
     */
    private fun setupButtonCreatePointReference() {
        binding.createPointReferenceSave.setOnClickListener {
            if (isParamsComplete()) {
                executeRequestCreatePointReference()
            } else {
                showMessage(getString(R.string.mensagemPreencherCamposObrigatorio), EnumAlertType.ERROR)
            }
            showRequiredFields()
        }
    }

    /**
     * Each of the four required inputs gets the required-field background when empty and its
     * normal background otherwise. For the address button, the normal state is plain white.
     */
    private fun showRequiredFields() {
        runOnUiThread {
            if (binding.createPointReferenceEditName.text.toString().isEmpty()) {
                binding.createPointReferenceEditName.setBackgroundResource(R.drawable.background_requerid_field)
            } else {
                binding.createPointReferenceEditName.setBackgroundResource(R.drawable.background_bar_search)
            }
            if (addressSelected == null) {
                binding.createPointReferenceButtonAlterAddress.setBackgroundResource(R.drawable.background_requerid_field)
            } else {
                binding.createPointReferenceButtonAlterAddress.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
            }
            if (clientSelected == null) {
                binding.createPointReferenceButtonClient.setBackgroundResource(R.drawable.background_requerid_field)
            } else {
                binding.createPointReferenceButtonClient.setBackgroundResource(R.drawable.background_bar_search)
            }
            if (typeSelected == null) {
                binding.createPointReferenceButtonType.setBackgroundResource(R.drawable.background_requerid_field)
            } else {
                binding.createPointReferenceButtonType.setBackgroundResource(R.drawable.background_bar_search)
            }
        }
    }

    /**
     * Complete means a non-empty name (spaces alone count), plus a chosen address, client and
     * type. For example, a name and a client without a type returns false.
     */
    private fun isParamsComplete(): Boolean {
        return (binding.createPointReferenceEditName.text.isNotEmpty() &&
                this.addressSelected != null &&
                this.clientSelected != null &&
                this.typeSelected != null)
    }

    /**
     * Runs after every change to the name, client, type or address, except the first address
     * loaded for an edited point.
     */
    private fun checkParamsEnableButtonCreate() {
        if (isParamsComplete()) {
            enableButtonSave()
        } else {
            disableButtonSave()
        }
    }

    private fun enableButtonSave() {
        runOnUiThread {
            binding.createPointReferenceSave.isEnabled = true
            binding.createPointReferenceSave.alpha = 1f
        }
    }

    /**
     * A disabled save button is shown at half opacity.
     */
    private fun disableButtonSave() {
        runOnUiThread {
            binding.createPointReferenceSave.isEnabled = false
            binding.createPointReferenceSave.alpha = 0.5f
        }
    }

    private fun setupToolbar() {
        binding.createPointReferenceToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonSelectAddress() {
        binding.createPointReferenceButtonAlterAddress.setOnClickListener {
            openSelectAddress()
        }
    }

    /**
     * Passes the tracked item if there is one, otherwise the edited point, so the address screen
     * has a starting location. The screen is started without asking for a result.
     */
    private fun openSelectAddress() {
        val intent = Intent(this, SelectAddressActivity::class.java)
        if (currentTracked != null) {
            intent.putExtra("tracked", Gson().toJson(currentTracked))
        } else if (currentPointReference != null) {
            intent.putExtra(PARAM_POINT_REFERENCE, Gson().toJson(currentPointReference))
        }
        startActivity(intent)
    }

    private fun onResponseSelectAddress(address: ModelAddress) {
        // The first address loaded for an existing point does not change the save button state
        var callbackRequest = false
        if (currentPointReference != null && addressSelected == null) {
            callbackRequest = true
        }

        addressSelected = address

        runOnUiThread {
            binding.createPointReferenceLabelAddress.text = address.formattedAddress
            binding.createPointReferenceButtonAlterAddress.text = getString(R.string.alterarEndereco)

            // Before the map is created, mapView is null, and the marker is left for the ready
            // listener to draw.
            if (mapView != null) {
                zoomMapToCoordinate()
                setupAddMarker()
            }
        }

        if (!callbackRequest) {
            checkParamsEnableButtonCreate()
        }
    }

    /**
     * Flies the camera to the chosen address. setupAddMarker, which runs right after this, starts
     * another flight to the same point.
     */
    private fun zoomMapToCoordinate() {
        if (mapView != null && addressSelected != null) {
            mapView!!.camera.flyTo(
                GeoCoordinates(
                    addressSelected!!.latitude!!,
                    addressSelected!!.longitude!!
                ),
                500.0,
                MapCamera.FlyToOptions()
            )
        }
    }

    /**
     * Needs the map and both coordinates of the address. The marker image is a layout inflated
     * without a parent and turned into a bitmap. The old marker is removed first, so at most one
     * marker is on the map.
     */
    private fun setupAddMarker() {
        if (mapView != null && addressSelected != null && addressSelected!!.latitude != null && addressSelected!!.longitude != null) {
            currentMarker?.let {
                mapView!!.mapScene.removeMapMarker(it)
            }

            val coordinates = GeoCoordinates(addressSelected!!.latitude!!, addressSelected!!.longitude!!)

            val view = layoutInflater.inflate(R.layout.map_marker_point_reference_detail, null)
            val image = MapImageFactory.fromBitmap(view.toBitmap())
            val marker = MapMarker(coordinates, image)
            mapView!!.mapScene.addMapMarker(marker)
            currentMarker = marker

            mapView!!.camera.flyTo(
                GeoCoordinates(addressSelected!!.latitude!!, addressSelected!!.longitude!!),
                MapCamera.FlyToOptions()
            )
        }
    }

    /**
     * Every choice must be non-null here, and the address must have coordinates; isParamsComplete
     * checks the choices before this is reached. The id is null for a new point and the stored id
     * when editing. The address parts are copied from addressSelected.
     */
    private fun executeRequestCreatePointReference() {
        showLoading()
        applicationQueueRequest?.addRequest(
            RequestPOSTPointReference(
                ParamCreatePointReference(
                    id = currentPointReference?.id,
                    idCliente = clientSelected!!.clientId,
                    idTipo = typeSelected!!.id,
                    descricao = binding.createPointReferenceEditName.text.toString(),
                    latitude = addressSelected!!.latitude!!,
                    longitude = addressSelected!!.longitude!!,
                    endereco = addressSelected!!.street,
                    numero = addressSelected!!.number,
                    bairro = null,
                    cidade = addressSelected!!.city,
                    uf = addressSelected!!.state,
                    pais = addressSelected!!.country
                )
            ).request
        )
    }

    /**
     * Navigates according to how the screen was opened. It goes back to the tracked item's detail
     * with that item's id, to the point detail with the rebuilt point, or to the point list. Each
     * message is a Gson-encoded string. FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
     * existing instance of the target, this one included.
     */
    private fun onResponseCreatePointReference() {
        if (calledTrackDetail) {
            val intent = Intent(this, DetailTrackedActivity::class.java)
            intent.putExtra("idTracked", currentTracked?.id)
            intent.putExtra(
                "message",
                Gson().toJson(getString(R.string.mensagemPontoReferenciaAdicionado))
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

        } else if (calledPointEdit) {
            val intent = Intent(this, DetailPointReferenceActivity::class.java)
            intent.putExtra(
                "message",
                Gson().toJson(getString(R.string.mensagemPontoAlteradoComSucesso))
            )
            // The edited point is rebuilt from the current choices so the detail screen can show
            // it without reloading. The icon, code, distance and hash are kept from the stored
            // point. The typeId is taken from the newly chosen type.
            intent.putExtra(PARAM_POINT_REFERENCE,
                Gson().toJson(
                    ModelPointReference(
                        id = currentPointReference?.id,
                        description = binding.createPointReferenceEditName.text.toString(),
                        latitude = addressSelected!!.latitude!!,
                        longitude = addressSelected!!.longitude!!,
                        icon = currentPointReference?.icon,
                        typeId = typeSelected!!.id,
                        type = typeSelected!!.descriptiom,
                        codeRequest = currentPointReference!!.codeRequest,
                        distance = currentPointReference!!.distance,
                        address = addressSelected!!.formattedAddress,
                        clientId = clientSelected!!.clientId,
                        descriptionClient = clientSelected!!.clientDescription,
                        hashCode = currentPointReference!!.hashCode
                    )
                )
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            val intent = Intent(this, PointReferenceActivity::class.java)
            intent.putExtra(
                "message",
                Gson().toJson(getString(R.string.mensagemPontoReferenciaAdicionado))
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * The overlay is shown for save and delete. It is hidden after every response and on the first
     * resume after a pause.
     */
    private fun showLoading() {
        runOnUiThread {
            binding.createPointReferenceLayoutLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        runOnUiThread {
            binding.createPointReferenceLayoutLoading.visibility = View.GONE
        }
    }

    /**
     * The answer arrives as POINT_REFERENCE_CLIENT_TYPE and is handled by onResponseClientsTypes.
     */
    private fun executeRequestClients() {
        applicationQueueRequest?.addRequest(RequestGETPointReferenceClientsTypes().request)
    }

    private fun onResponseClientsTypes(clients: List<ModelPointReferenceClient>) {
        // Clients replace the held ones, so a second response (one asked again on resume) adds no
        // duplicates to the picker list.
        this.clients.clear()
        this.clients.addAll(clients)

        // A new point with exactly one client selects that client at once; for example, a list of
        // one client leaves only the type to pick.
        if (clients.size == 1 && currentPointReference == null) {
            selectClient(clients[0])
        }
        else if (currentPointReference != null) {
            val client = clients.firstOrNull { it.clientId == currentPointReference!!.clientId }
            if (client != null) {
                selectClient(client)
                val type = client.types.firstOrNull { it.id == currentPointReference!!.typeId }
                if (type != null) {
                    selectType(type)
                }
            }
            disableButtonSave()
        }
    }

    /**
     * Registers the response listener on every start, including each return from another screen.
     */
    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    /**
     * A successful response goes to the handler for its RequestType, and any other type is
     * ignored. A failed response becomes key and value pairs, each passed to showMessage. The
     * overlay is hidden after any response, successful or not.
     */
    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                when (response.requestType) {
                    RequestType.POINT_REFERENCE_CLIENT_TYPE -> {
                        onResponseClientsTypes(ResponseListPointReferenceClientsTypes.clientsTypes(response.data))
                    }

                    RequestType.POINT_REFERENCE_CREATE -> {
                        onResponseCreatePointReference()
                    }

                    RequestType.ADDRESS_BY_COORDINATE -> {
                        onResponseSelectAddress(ResponseAddress.address(response.data))
                    }

                    RequestType.POINT_REFERENCE_DELETE -> {
                        onResponseDeletePointReference()
                    }
                    else -> {}
                }
            } else {
                response.toResponseFailure(
                    this
                ).forEach {
                    showMessage(
                        it.key,
                        it.value
                    )
                }
            }

            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pending requests are cancelled whenever the screen pauses. A save, delete or address
        // lookup still in flight when the user leaves gets no response here. On resume the overlay
        // is hidden and the clients and address lookups are requested again.
        applicationQueueRequest?.setCancelRequests()
        requestsCancelled = true

        if (mapView != null) {
            mapView!!.onPause()
        }
    }

    /**
     * Releases the map together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (mapView != null) {
            mapView!!.onDestroy()
        }
    }
}
