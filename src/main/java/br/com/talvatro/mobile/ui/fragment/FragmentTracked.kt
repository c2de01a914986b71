/*
 * Shows the user's tracked items, read from TrackedListStorage, in a RecyclerView with a text
 * filter, skeleton placeholders, pull-to-refresh and a back-to-top arrow. onCreateView wires these
 * pieces in a fixed order: the loading view, the search bar, an adapter built from storage, the
 * recycler view with its listeners, and then swipe refresh. The fragment does not fetch data
 * itself. A refresh calls the onRefreshLayout callback set by the host, and the host pushes
 * results back through updateList, updateItemList, onResponseAddressAndPointReference or
 * hideLoading. Removing or editing a photo is also handed to host callbacks. A long press opens a
 * menu that starts another activity, passing the tracked item serialized as JSON.
 */
package br.com.talvatro.mobile.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.databinding.FragmentTrackedBinding
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setDividerItems
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.model.ModelAddressAndPointReferenceDescription
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.acesstemporary.SelectDurationAcessTemporaryActivity
import br.com.talvatro.mobile.ui.activity.block.BlockActivity
import br.com.talvatro.mobile.ui.activity.consolidated.ConsolidatedActivity
import br.com.talvatro.mobile.ui.activity.fence.FenceActivity
import br.com.talvatro.mobile.ui.activity.fuel.FuelConsumptionActivity
import br.com.talvatro.mobile.ui.activity.maintenance.MaintenanceListActivity
import br.com.talvatro.mobile.ui.activity.map.MapSelectCoordinateActivity
import br.com.talvatro.mobile.ui.activity.permanencepointreference.PermanencePointActivity
import br.com.talvatro.mobile.ui.activity.routesandevents.PositionHistoryActivity
import br.com.talvatro.mobile.ui.activity.sensors.SensorsActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.ui.component.SearchBar
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import br.com.talvatro.mobile.ui.dialog.DialogSelectFavorites
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterTracked

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Classe principal do tracked.
 *
 * A @class FragmentTracked é a principal class responsavel por exibir todos os tracked adiciondos
 * pelo o usuario. A lista é lida da storage.
 *
 */
class FragmentTracked : Fragment() {

    private var _binding: FragmentTrackedBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Host callbacks stay null until their public setters run; executeRefreshLayout treats a null
     * onRefreshLayout as nothing to load.
     */
    private var onRefreshLayout: (() -> Unit)? = null
    private var onRemovePhotoTracked: ((Int) -> Unit)? = null
    private var onEditImageTracked: ((Int, String) -> Unit)? = null
    private var backToTop: (() -> Unit)? = null
    private lateinit var adapter: AdapterTracked
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutEmptyList: ConstraintLayout
    private lateinit var layoutLoading: FrameLayout
    private var skeleton: Skeleton? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var fragmentSearchBar: SearchBar
    private var isRunningRequest: Boolean = true
    /**
     * False until the first onResume, which onResume uses to skip the refresh on that first call.
     */
    private var startView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackedBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        // The loading view and search bar are set up before the adapter exists; the search lambda
        // reads adapter only when text changes, which happens after the adapter is assigned.
        setupLoading()
        setupSearchBar()
        // The adapter starts with whatever is already stored, so cached items appear at once; an
        // empty start makes setupRecyclerView show the skeleton.
        adapter = AdapterTracked(requireContext(), getListTracked())
        setupRecyclerView()
        setupSwipeRefreshLayout()
        return root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).sendTrackerScreenNameAnalytics("Lista de Rastreados")
        // The first resume follows onCreateView, which already loaded the stored list, so it only
        // sets startView; later resumes, such as coming back from another activity, ask the host
        // to reload.
        if (startView) executeRefreshLayout()
        startView = true
    }

    private fun getListTracked(): MutableList<ModelTracked> {
        // Without a context, for example when the fragment is detached, an empty list is returned
        // instead of reading storage.
        val storage = context?.let { TrackedListStorage(it) } ?: return arrayListOf()
        // toMutableList makes a new list, so changes to the returned list do not alter the list
        // getList produced.
        val list = storage.getList().toMutableList()
        if (list.size <= 0) return arrayListOf()
        return list
    }


    private fun setupSearchBar() {
        fragmentSearchBar = binding.fragmentTrackedSearchBar
        // Each text change re-filters the adapter; the filtered size comes back through the
        // listener set in setupAdapterFilteredTracked.
        binding.fragmentTrackedSearchBar.onChangText { text ->
            adapter.filterItems(text)
        }
    }

    private fun setupRecyclerView() {
        // The arrow's click handler reads recyclerView, which is assigned on the next line, before
        // any click can happen.
        setupButtonBackToTop()
        recyclerView = binding.fragmentTrackedRecyclerView
        layoutEmptyList = binding.fragmentTrackedEmptyList
        layoutLoading = binding.fragmentTrackedLoadingIndicator
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the arrow, and any upward or zero scroll hides it; for
                // example, dy = 12 shows it and dy = -5 hides it.
                if (dy > 0) enableViewArrowUp(true) else enableViewArrowUp(false)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        recyclerView.setDividerItems()
        recyclerView.setHasFixedSize(true)
        // Keeps up to 50 off-screen item views ready, so scrolling back does not have to rebind
        // them.
        recyclerView.setItemViewCacheSize(50)
        recyclerView.isDrawingCacheEnabled = true
        recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // Wraps the recycler view with 10 placeholder rows of item_tracked_skeleton; updateList
        // calls showOriginal to swap the real rows back in.
        skeleton = recyclerView.applySkeleton(R.layout.item_tracked_skeleton, 10)
        skeleton?.setupDefault(requireContext())
        // Placeholders appear only when storage had no items at creation; with cached items the
        // real list shows directly.
        if (adapter.itemCount == 0) skeleton?.showSkeleton()
        setupAdapterDetailTracked()
        setupAdapterItemImageClick()
        setupAdapterFilteredTracked()
    }

    private fun setupButtonBackToTop() {
        binding.fragmentTrackedArrowUp.setOnClickListener {
            // The arrow is hidden explicitly when jumping to position 0, rather than waiting for a
            // scroll event to hide it.
            enableViewArrowUp(false)
            recyclerView.scrollToPosition(0)
        }
    }

    private fun enableViewArrowUp(enable: Boolean) {
        // Both branches post to the UI thread, so callers on any thread can use this; nothing
        // happens when the fragment has no activity.
        if (enable) activity?.runOnUiThread {
            binding.fragmentTrackedArrowUp.visibility = View.VISIBLE
        }
        else activity?.runOnUiThread {
            binding.fragmentTrackedArrowUp.visibility = View.GONE
        }
    }

    private fun setupLoading() {
        // Assigned early so the isInitialized check in hideLoading passes even before
        // setupRecyclerView assigns the same view again.
        layoutLoading = binding.fragmentTrackedLoadingIndicator
    }

    /**
     * Salva uma instancia do onRefreshLayout.
     * O onRefreshLayout deve ser utilizado para atualizar a lista.
     */
    fun setOnRefreshLayout(onRefreshLayout: () -> Unit) {
        this.onRefreshLayout = onRefreshLayout
    }

    /**
     * Salva uma instancia do onClickBackToTop.
     */
    fun setOnClickBackToTop(callback: () -> Unit) {
        this.backToTop = callback
    }

    /**
     * Salva uma instancia do onRemovePhotoTracked.
     * O onRemovePhotoTracked deve ser utilizado quando o usuario remover uma foto de algum tracked
     */
    fun setOnRemovePhotoTracked(callback: (Int) -> Unit) {
        this.onRemovePhotoTracked = callback
    }

    /**
     * Salva uma instancia do onEditImageTracked.
     * O onEditImageTracked deve ser utilizado quando o usuario editar a imagem de algum tracked
     */
    fun setOnEditImageTracked(callback: (Int, String) -> Unit) {
        this.onEditImageTracked = callback
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout = binding.fragmentTrackedSwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the loading overlay started by
            // executeRefreshLayout shows progress instead.
            swipeRefreshLayout.isRefreshing = false
            executeRefreshLayout()
        }
    }

    /**
     * Executa o listener do refresh layout e inicia o loading.
     */
    private fun executeRefreshLayout() {
        showLoading()
        // With no host callback there is nothing to wait for, so the overlay is hidden again at
        // once; otherwise it stays until the host calls updateList or hideLoading.
        onRefreshLayout?.let { it() } ?: kotlin.run { hideLoading() }
    }

    fun showLoading() {
        Activity().runOnUiThread {
            // Search input stays disabled while loading and is re-enabled only in hideLoading.
            fragmentSearchBar.setDisableEditText()
            layoutLoading.visibility = View.VISIBLE
        }
    }

    private fun setupAdapterItemImageClick() {
        adapter.setOnClickImageListener {
            // A imagem só é aberta se o usuario tiver o escopo 17
            if (context?.let { it1 -> TokenStorage(it1).getStringScopes().contains(17) } == true) {
                // Passes the image string, the drawable resource from getImageDrawableType, and
                // the description and id that the dialog's remove and edit actions hand back.
                openImageLarge(
                    it.image,
                    it.getImageDrawableType(),
                    it.description,
                    it.id
                )
            }
        }
    }

    /**
     *  Adiciona um listener onde ao receber o tamanho da nova lista após o uso do filtrar
     *  ele identifica se a lista esta vazia, caso esteja o layout de resultado vazio
     *  é exibido
     */
    private fun setupAdapterFilteredTracked() {
        adapter.setOnSizeListFiltered {
            // A size of zero or less shows the no-results layout, for example when a filter
            // matches nothing and reports 0. This is a different layout from layoutEmptyList,
            // which marks empty storage.
            if (it <= 0) binding.fragmentTrackedResultEmptyLayout.visibility = View.VISIBLE
            else binding.fragmentTrackedResultEmptyLayout.visibility = View.GONE
        }
    }

    private fun openImageLarge(
        image: String?,
        imageResources: Int,
        description: String,
        id: Int
    ) {
        DialogImageView.newInstance(
            image,
            imageResources,
            description,
            id,
            getString(R.string.fotoRastreado)
        ).apply {
            setOnClickRemovePhoto {
                // Removal reaches the host only when the dialog supplies a non-null id and a
                // callback is set; the overlay then stays until the host reports back.
                it?.let { id ->
                    onRemovePhotoTracked?.let { remove ->
                        remove(id)
                        showLoading()
                    }
                }
            }
            setOnClickEditImage { id, newImage ->
                id?.let { id ->
                    onEditImageTracked?.let { editImage ->
                        editImage(id, newImage)
                        showLoading()
                    }
                }
            }
            // Shown on the parent fragment manager with no tag.
            show(this@FragmentTracked.parentFragmentManager, null)
        }
    }

    private fun setupAdapterDetailTracked() {
        adapter.setOnClickDetailListener {
            openDetailTracked(it)
        }
        // A long press opens the favorites menu; the dialog closes after the chosen option has
        // been handled.
        adapter.setOnLongClickDetailListener { modelTracked ->
            val dialog = DialogSelectFavorites(requireContext())
            dialog.setOnClickListener { function ->
                selectIntentWithSelection(function, modelTracked)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Abre a activity selecionada.
     */
    private fun selectIntentWithSelection(
        optionSelected: String?,
        modelTracked: ModelTracked
    ) {
        // The option string is compared with EnumAction names, so a null or unmatched option
        // starts nothing. Each matching branch sends the whole ModelTracked as JSON under the
        // extra key "tracked".
        if (optionSelected == EnumAction.CREATE_POINT_REFERENCE.name) {
            val intent =
                Intent(requireContext(), MapSelectCoordinateActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.POSITION_HISTORY.name) {
            val intent =
                Intent(requireContext(), PositionHistoryActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.BLOCK_TRACKED.name) {
            val intent = Intent(requireContext(), BlockActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.MAINTENANCE.name) {
            val intent = Intent(requireContext(), MaintenanceListActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.FUEL_CONSUMPTION.name) {
            val intent = Intent(requireContext(), FuelConsumptionActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.SENSORS.name) {
            val intent = Intent(requireContext(), SensorsActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.TEMPORARY_ACCESS.name) {
            val intent =
                Intent(requireContext(), SelectDurationAcessTemporaryActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.POSITION_HISTORY.name) {
            val intent =
                Intent(requireContext(), PositionHistoryActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.PERMANENCE_POINT_REFERENCE.name) {
            val intent = Intent(requireContext(), PermanencePointActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.CONSOLIDATED.name) {
            val intent = Intent(requireContext(), ConsolidatedActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        } else if (optionSelected == EnumAction.FENCE_FAST.name) {
            val intent = Intent(requireContext(), FenceActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(modelTracked))
            openIntentWithSelection(intent)
        }
    }

    private fun openIntentWithSelection(intent: Intent) {
        // A plain start with no request code, so these screens never reach onActivityResult
        // through KEY_OPEN_DETAIL.
        startActivity(intent)
    }

    private fun openDetailTracked(tracked: ModelTracked) {
        val intent = Intent(context, DetailTrackedActivity::class.java)
        // Only the id is passed to the detail screen, and KEY_OPEN_DETAIL lets onActivityResult
        // recognize the result it returns.
        intent.putExtra("idTracked", tracked.id)
        activity?.startActivityFromFragment(this, intent, KEY_OPEN_DETAIL)
    }

    private fun showEmptyList() {
        activity?.runOnUiThread {
            layoutEmptyList.visibility = View.VISIBLE
        }
    }

    private fun showLayoutLoadingList() {
        activity?.runOnUiThread {
            layoutLoading.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyList() {
        activity?.runOnUiThread {
            layoutEmptyList.visibility = View.GONE
        }
    }

    private fun hideLayoutLoadingList() {
        activity?.runOnUiThread {
            layoutLoading.visibility = View.GONE
        }
    }

    fun updateList() {
        // Replaces the skeleton placeholders with the real rows before the stored data is loaded.
        skeleton?.showOriginal()
        val list = getListTracked()
        // An empty result shows the empty-list layout; non-empty results hide it.
        if (list.size == 0) {
            showLayoutLoadingList()
            showEmptyList()
        } else {
            hideEmptyList()
        }
        // The guard lets the host call this before the adapter exists.
        if (::adapter.isInitialized) {
            adapter.addAll(list)
        }
        // Clears both the swipe spinner and the overlay, which ends the refresh started by
        // executeRefreshLayout.
        swipeRefreshLayout.isRefreshing = false
        hideLoading()
    }

    /**
     * Atualiza as informaçoes de um tracked na lista
     */
    fun updateItemList(tracked: ModelTracked) {
        if (::adapter.isInitialized) {
            // Updates a single item without reloading storage; the call is ignored until the
            // adapter exists.
            adapter.updateItemList(tracked)
        }
    }

    fun hideLoading() {
        isRunningRequest = false
        // Each view is checked for initialization before use, so the host may call this before
        // onCreateView has run.
        if (::layoutLoading.isInitialized) {
            if (isAdded) {
                requireActivity().runOnUiThread {
                    layoutLoading.visibility = View.GONE
                }
            }

            // The coroutine on Dispatchers.Main also re-enables the search field that showLoading
            // disabled; it runs even when isAdded is false.
            CoroutineScope(Dispatchers.Main).launch {
                if (::fragmentSearchBar.isInitialized) fragmentSearchBar.setEnableEditText()
                layoutLoading.visibility = View.GONE
            }
        }
        if (::swipeRefreshLayout.isInitialized) swipeRefreshLayout.isRefreshing = false
    }

    /**
     * O adapter é populado com o address e point reference recebidos.
     */
    fun onResponseAddressAndPointReference(address: ModelAddressAndPointReferenceDescription) {
        if (::adapter.isInitialized) {
            // Hands the address and point-reference data to the adapter; the call is ignored until
            // the adapter exists.
            adapter.updateAddressItem(address)
        }
    }

    /**
     *
     * A @fun onActivityResult é responsavel por fazer o refresh na lista de rastreados.
     * Nela é enviado um resultado qualquer, que após dar "ok" é executado o refresh.
     *
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the detail screen triggers a reload through the host callback;
        // unlike executeRefreshLayout, this path shows no loading overlay.
        if (requestCode == KEY_OPEN_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefreshLayout?.let { it() }
        }
    }

    fun checkIsEmpty() {
        // Reads storage again instead of the adapter, so a list narrowed by the filter does not
        // count as empty.
        if (getListTracked().size == 0) showEmptyList()
    }

    companion object {
        /**
         * Request code shared by openDetailTracked and onActivityResult.
         */
        const val KEY_OPEN_DETAIL = 1234
    }

}
