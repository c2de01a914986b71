/*
 * Shows a paged list of notifications with pull-to-refresh, infinite scrolling, multi-select
 * deletion and navigation to detail and search screens. The list starts from notifications kept in
 * NotificationListStorage and is reloaded through a host-supplied callback that receives a
 * timestamp: 0 for a full reload, or the last item's alertTimestamp for the next page. The host
 * returns results through onResponseListNotification and reports finished deletions through
 * onResponseDeleteNotifications. The notifications and notificationsClicked lists are handed to
 * the adapter, and changes to them are shown by calling notifyDataSetChanged. The isRunningRequest
 * flag lets only one load run at a time.
 */
package br.com.talvatro.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.FragmentNotificationsBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setInfinityScroll
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.model.ModelNotification
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamNotificationId
import br.com.talvatro.mobile.network.request.RequestDELETENotifications
import br.com.talvatro.mobile.storage.NotificationListStorage
import br.com.talvatro.mobile.ui.activity.notification.DetailNotificationActivity
import br.com.talvatro.mobile.ui.activity.notification.SearchNotificationActivity
import br.com.talvatro.mobile.ui.component.Toolbar
import br.com.talvatro.mobile.ui.dialog.DialogDeleteNotification
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterNotification

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class FragmentNotifications : Fragment() {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Timestamp of the last page request; 0 means a full reload, and onResponseListNotification
     * reads it to choose between replacing and appending.
     */
    private var timestampRequest: Long = 0

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutEmptyList: ConstraintLayout
    private lateinit var adapter: AdapterNotification
    private var skeleton: Skeleton? = null
    private var layoutLoadingBottom: FrameLayout? = null
    private lateinit var barSelectedItem: ConstraintLayout
    private lateinit var icSelectAll: ImageView
    /**
     * Set by the host through setOnGetListNotification; it is called with 0 for a refresh or with
     * the last item's timestamp for the next page.
     */
    private var onGetListNotification : ((Long)-> Unit)? = null
    /**
     * Currently selected notifications; it is also passed to the adapter, and a non-empty
     * selection switches the toolbar into delete mode.
     */
    private val notificationsClicked : MutableList<ModelNotification> = mutableListOf()
    /**
     * Loaded lazily from storage on first access, which happens when the adapter is built in
     * onCreateView, so the fragment must be attached by then.
     */
    private val notifications : MutableList<ModelNotification> by lazy { getListStart() }
    private lateinit var labelSelectedItems : TextView
    /**
     * Starts true, so the first setup shows the loading indicator and blocks refresh and paging
     * until hideLoading or a response clears it.
     */
    private var isRunningRequest = true

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val root = binding.root

        // The adapter must exist before the setup calls below, since setupRecyclerView attaches it
        // and checks its item count.
        adapter = AdapterNotification(requireContext(), notifications, notificationsClicked)
        layoutLoadingBottom = binding.fragNotificationBottomLoadingIndicator

        setupToolbar()
        setupRecyclerView()
        setupSwipeRefreshLayout()
        // Must run before setupButtonSelectAllItems, which uses the icSelectAll view assigned
        // here.
        setupBarSelectedItems()
        setupButtonClearItemsSelected()
        setupButtonSelectAllItems()
        return root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).sendTrackerScreenNameAnalytics("Lista de Notificações")
    }

    private fun setupToolbar() {
        toolbar = binding.fragNotificationToolbar
        toolbar.onIconRightClickListener {
            // The right icon has two roles: it deletes when something is selected and opens search
            // otherwise, matching the icons swapped in verifyLongClick.
            if(notificationsClicked.size>0){
                deleteNotificationSelected()
            }else{
                openSearchNotificationScreen()
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView = binding.fragNotificationRecyclerView
        layoutEmptyList = binding.fragNotificationEmptyList
        recyclerView.adapter = adapter

        // BOTÃO BACK TO TOP
        setupButtonBackToTop()

        //SCROLL
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Log.e("SCROLL","Scrollando  Vertical " + dy)
                // A positive dy means scrolling down, which shows the back-to-top arrow; zero or
                // upward movement hides it.
                if (dy > 0) enableViewArrowUp(true)
                else enableViewArrowUp(false)
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        //SETUP INFINITY
        recyclerView.setInfinityScroll(requireContext(), 50) {
            // A new page is fetched only when no load is running and the last page looks full.
            if(isRunningRequest.not()){
                if(haveMoreNotification()){
                    isRunningRequest = true
                    showLoadingMoreList()
                    getMoreNotification()
                }
            }
        }

        //SETUP SHIMMERING
        skeleton = recyclerView.applySkeleton(R.layout.item_notifications,10)
        skeleton?.setupDefault(requireContext())
        // The skeleton placeholder is shown only when storage gave no cached notifications.
        if(adapter.itemCount == 0) skeleton?.showSkeleton()

        setupAdapterItemClick()
    }
    private fun setupButtonBackToTop(){
        binding.fragmentNotificationsArrowUp.setOnClickListener {
            enableViewArrowUp(false)
            recyclerView.scrollToPosition(0)
        }
    }
    private fun enableViewArrowUp(enable: Boolean) {
        if (enable) activity?.runOnUiThread {
            binding.fragmentNotificationsArrowUp.visibility = View.VISIBLE
        }
        else {
            activity?.runOnUiThread {
                binding.fragmentNotificationsArrowUp.visibility = View.GONE
            }
        }
    }
    private fun haveMoreNotification() : Boolean{
        // Treats a count that is a multiple of 150 as a sign that more pages exist: 150 or 300
        // gives true, 163 gives false, and 0 also gives true.
        return adapter.itemCount % 150 == 0
    }
    private fun getTimestampLastNotification() : Long{
        // Falls back to 0 when the adapter has no last item, and 0 is the value that marks a full
        // reload.
        return adapter.getItemLastPosition()?.alertTimestamp ?: 0
    }
    private fun setupAdapterItemClick() {
        adapter.apply {
            setOnCLickListener { openDetailNotification(it) }
            // A long press toggles the item's selection and then updates the selection bar,
            // toolbar icon and list.
            setOnLongClickListener { item ->
                addOrRemoveItem(item)
                verifyLongClick()
            }
        }
    }

    private fun addOrRemoveItem(notifcation: ModelNotification){
        // Matching is by id, so a different instance with the same id removes the stored entry.
        val result =  notificationsClicked.find { it.id == notifcation.id }
        if(result == null){
            notificationsClicked.add(notifcation)
        }else {
            notificationsClicked.remove(result)
        }

    }
    private fun verifyLongClick(){
        if(notificationsClicked.size>0){
            barSelectedItem.visibility = View.VISIBLE
            toolbar.iconRight = R.drawable.ic_trash
            toolbar.setColorIconRight(R.color.colorAccent)
        }else{
            barSelectedItem.visibility = View.GONE
            toolbar.iconRight = R.drawable.ic_search
            toolbar.setColorIconRight(R.color.colorText)
        }

        // Sizes are compared: with 10 items and 10 selected, the select-all icon switches to the
        // selected drawable.
        if(notificationsClicked.size == adapter.itemCount) icSelectAll.setImageResource(
            R.drawable.ic_selected)

        // The plural text has a literal "$1" placeholder that is replaced with the count, so a
        // selection of 3 writes "3" in its place.
        labelSelectedItems.text = resources.getQuantityString(R.plurals.itemSelecionado,notificationsClicked.size).replace("$1", notificationsClicked.size.toString())

        adapter.notifyDataSetChanged()
    }
    private fun setupBarSelectedItems() {
        barSelectedItem = binding.fragNotificationBarSelected
        labelSelectedItems = binding.fragNotificationLabelSelected
        icSelectAll = binding.fragNotificationIcSelected


    }

    private fun setupButtonClearItemsSelected() {
        binding.fragNotificationIcCloseSelected.setOnClickListener {
            notificationsClicked.clear()
            verifyLongClick()
        }
    }
    private fun setupButtonSelectAllItems() {
        icSelectAll.setOnClickListener {
            // List equality compares elements in order, so this holds after select-all; a full
            // selection built in another order goes to the else branch and is rebuilt in list
            // order.
            if(notificationsClicked == notifications){
                notificationsClicked.clear()
                verifyLongClick()
            }else {
                notificationsClicked.clear()
                notificationsClicked.addAll(notifications)
                verifyLongClick()
            }
        }
    }

    private fun openDetailNotification(notification: ModelNotification){
        // Pending queued requests are cancelled and the loading flags cleared before leaving, so a
        // refresh is not blocked later.
        applicationQueueRequest?.cancelRequestImmediately()
        swipeRefreshLayout.isRefreshing = false
        isRunningRequest = false
        val intent = Intent(requireContext(), DetailNotificationActivity::class.java)
        // The notification is passed as a JSON string under the "notification" extra.
        intent.putExtra("notification", Gson().toJson(notification))
        startActivity(intent)
    }
    private fun getMoreNotification() {
        // A non-zero timestamp tells onResponseListNotification to append the page instead of
        // replacing the list.
        timestampRequest = getTimestampLastNotification()
        onGetListNotification?.invoke(timestampRequest)
    }

    private fun openSearchNotificationScreen() {
        applicationQueueRequest?.cancelRequestImmediately()
        swipeRefreshLayout.isRefreshing = false
        isRunningRequest = false
        startActivity(Intent(requireContext(), SearchNotificationActivity::class.java))
    }
    private fun deleteNotificationSelected(){
        DialogDeleteNotification(requireContext(),notificationsClicked.size).apply {
            // Cancelling the dialog also clears the whole selection.
            setOnClickCancel{
                notificationsClicked.clear()
                verifyLongClick()
            }
            setOnClickConfirm{
                executeRequestDeleteNotificationSelected()
            }
            show()
        }
    }

    private fun executeRequestDeleteNotificationSelected(){
        showLoading()
        // The ids are built before the lists below are cleared.
        val ids = notificationsClicked.map { item -> ParamNotificationId(item.id) }
        applicationQueueRequest?.addRequest(RequestDELETENotifications(ids).request)
        // The local list and the selection are emptied right away; the list is filled again only
        // after the host calls onResponseDeleteNotifications, which reloads from timestamp 0.
        notifications.clear()
        notificationsClicked.clear()
        verifyLongClick()
    }

    private fun onResponseDeleteNotificationSelected(){
        refreshListNotification()
    }

    private fun getListStart() : MutableList<ModelNotification>{
        val listDevices = NotificationListStorage(requireContext()).getList().toMutableList()
        // Returns a new empty list when storage holds nothing, otherwise the stored items as a
        // mutable list.
        return if(listDevices.size <=0) mutableListOf() else listDevices
    }

    fun setOnGetListNotification(onGetListNotification: (Long) -> Unit) {
        this.onGetListNotification = onGetListNotification
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout = binding.fragNotificationSwipeContainer
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Because isRunningRequest starts true, the bottom indicator is shown on first creation.
        if(isRunningRequest) showLoading()

        swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once and the bottom indicator is shown instead.
            swipeRefreshLayout.isRefreshing = false
            showLoading()
            refreshListNotification()
        }
    }
    private fun refreshListNotification(){
        // Runs only with a callback set and no load in progress; otherwise hideLoading stops the
        // indicators and also clears isRunningRequest.
        if(onGetListNotification != null && isRunningRequest.not() ){
            isRunningRequest = true
            timestampRequest = 0
            onGetListNotification!!(0)
        }else{
            hideLoading()
        }
    }
    private fun showEmptyList() { activity?.runOnUiThread { layoutEmptyList.visibility = View.VISIBLE } }
    private fun hideEmptyList() { activity?.runOnUiThread { layoutEmptyList.visibility = View.GONE } }
    fun hideLoading() {
        // Clearing the flag here allows the next refresh or page; the null and isInitialized
        // checks skip views that do not exist yet.
        isRunningRequest = false
        skeleton?.showOriginal()
        if (layoutLoadingBottom != null) activity?.runOnUiThread { layoutLoadingBottom?.visibility = View.GONE }
        if(::swipeRefreshLayout.isInitialized) swipeRefreshLayout.isRefreshing = false
    }
    private fun showLoadingMoreList() {
        if (layoutLoadingBottom != null) activity?.runOnUiThread { layoutLoadingBottom?.visibility = View.VISIBLE }
    }
    fun showLoading() {
        Log.e("LOADING","chamou show loading")
        if (layoutLoadingBottom != null) activity?.runOnUiThread { layoutLoadingBottom?.visibility = View.VISIBLE }
    }

    fun onResponseListNotification(listNotification: List<ModelNotification>) {
        Log.e("LISTNOTIFICATION","Chegou lista "+listNotification)
        // The empty-state view appears only when a full reload returns nothing; an empty later
        // page keeps the current list.
        if(listNotification.isEmpty() && timestampRequest == 0.toLong()) showEmptyList()
        else hideEmptyList()

        // A full reload clears the adapter and saves this page to storage, and that saved list is
        // what getListStart reads on the next start.
        if(timestampRequest == 0.toLong()) {
            if(::adapter.isInitialized)adapter.clear()
            if(context!=null) {
                NotificationListStorage(requireContext()).saveList(listNotification)
            }
        }

        if(::adapter.isInitialized){
            notifications.addAll(listNotification)
            activity?.runOnUiThread {
                adapter.notifyDataSetChanged()
            }
        }

        // The layout manager state is saved and restored around the refresh, and change animations
        // are turned off, so appending a page keeps the scroll position.
        if(::recyclerView.isInitialized) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val state = recyclerView.layoutManager?.onSaveInstanceState()
            adapter.notifyDataSetChanged()
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }

        if(::swipeRefreshLayout.isInitialized) swipeRefreshLayout.isRefreshing = false

        hideLoading()
        isRunningRequest = false
    }

    fun onResponseDeleteNotifications() {
        onResponseDeleteNotificationSelected()
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are cancelled whenever the screen leaves the foreground.
        applicationQueueRequest?.cancelRequestImmediately()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; any later access through binding throws until onCreateView runs
        // again.
        _binding = null
    }
    companion object {
        fun newInstance() = FragmentNotifications()
    }
}
