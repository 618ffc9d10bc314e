/*
 * Shows a paged list of notifications in a RecyclerView, fed by a shared view model. onCreate gets
 * the activity-scoped NotificationViewmodel, builds the adapter, asks for the first page and
 * subscribes to the list LiveData. onViewCreated attaches the adapter, scroll listener and back
 * button, then clears the notification count and the posted system notification. Each response
 * carries an api type string: one containing "loadmore" appends to the list, and any other
 * replaces it. The scroll listener adds the adapter's loader row before a page arrives, and the
 * observer removes it on success or error.
 */
package com.zoho.mail.admin.views.fragments

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentNotificationListFragmentsBinding
import com.zoho.mail.admin.models.db.clearNotificaitonCount
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.viewmodels.NotificationViewmodel
import com.zoho.mail.admin.views.adapters.NotificaitonAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getEmailIdList
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.notificationAction

/**
 * Serves as the adapter's click listener and the back button's click listener.
 */
class NotificationListFragments : BaseFragment<FragmentNotificationListFragmentsBinding>(),
    AdapterClickListener,View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null

    private var notificationViewmodel: NotificationViewmodel? = null
    private var notificationadapter: NotificaitonAdapter? = null
    private var notfivcationLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Read from the layout manager on every scroll event, so it counts any loader row the adapter
     * is showing.
     */
    var notificationtotalItemCount: Int = 0
    /**
     * Offset sent with the next load-more request, set from notificationtotalItemCount just before
     * the call.
     */
    var indexStart: Int = 0
    private var lastVisibleItem = 0
    private var pageNumber = 1
    lateinit var notificationlist: List<NotificationHelper>

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_list_fragments
    }

    /**
     * Stores the two strings under "param1" and "param2", which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NotificationListFragments().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // Scoped to the activity, so the view model and its LiveData outlive this fragment and are
        // shared with any other fragment in that activity.
        notificationViewmodel =
            ViewModelProvider(requireActivity()).get(NotificationViewmodel::class.java)
        notificationadapter = NotificaitonAdapter(requireContext(), this, this)
        loadNotificationlist()
        loadNotificationObserver()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notfivcationLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.notifyRecycle.layoutManager = notfivcationLinearLayoutManger
        binding.notifyRecycle.adapter = notificationadapter
        binding.notificationBackButton.setOnClickListener(this)
        setUpLoadMoreListener()
        // Runs each time the view is created, including on return from the back stack, so every
        // visit clears the count and the posted notification again.
        clearNotificaitonCount(requireContext())
        removeAllNotification()
    }

    fun removeAllNotification() {

        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Any exception while reading or converting the zuid falls back to cancelling every
        // notification this app has posted.
        try {
            // Notifications are posted with the user's zuid as their id
            val zuid: Int? = IAMOAuth2SDK.getInstance(requireContext()).currentUser?.zuid?.toInt()

            // With no signed-in user nothing is cancelled.
            if (zuid != null) {
                notificationManager.cancel(zuid)
            }
        } catch (ex: Exception) {
            notificationManager.cancelAll()
        }

    }

    fun loadNotificationlist() {
        // Offset 0 and a type without "loadmore", so the observer treats the result as a fresh
        // list and replaces the adapter contents.
        notificationViewmodel!!.getnotificationList(requireContext(), 0, "getnotification")
    }

    fun loadNotificationObserver() {
        // This is observed with the fragment as lifecycle owner and registered in onCreate, so the
        // observer is removed when this fragment instance is destroyed. The isVisible check keeps
        // it from touching a hidden view.
        notificationViewmodel!!.notificationlist?.observe(this,
            object : Observer<ApiResponse<List<NotificationHelper>?>?> {
                override fun onChanged(response: ApiResponse<List<NotificationHelper>?>?) {
                    if (!isVisible || response == null) {
                        return
                    }
                    when (response.status) {

                        // On a load-more, the loader row added by the scroll listener is removed
                        // first. An empty page then only drops the loader and adds nothing.
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            if (response.apitype?.contains("loadmore") == true) {
                                notificationadapter?.removeLastPosition()
                                val list = response.data
                                if (list != null && list.size > 0) {
                                    notificationadapter?.addItems(list.toMutableList())
                                }
                            } else {
                                // A first page shows the empty view for zero items and hides it
                                // otherwise, then replaces everything in the adapter.
                                loadEmptyScreen(response.data as MutableList<Any>)
                                notificationadapter?.clearandAddUserlistiems(response.data!!.toMutableList())
                            }
                        }
                        ApiStatus.ERROR -> {
                            logger("notifyapp","error")
                            dismissLoader()
                            // A failed load-more only drops the loader row and keeps the rows
                            // already shown. A failed first load shows the "no results" view.
                            if (response.apitype?.contains("loadmore") == true) {
                                notificationadapter?.removeLastPosition()
                            } else {
                                loadEmptyScreen(null)
                            }

                        }
                        // Data served from the database still shows the loader, so a later network
                        // result has to call dismissLoader.
                        ApiStatus.DBVALUE -> {
                            showLoader()
                        }
                        ApiStatus.LOADING -> {
                            // A load-more already shows progress through the adapter's loader row,
                            // so the full-screen loader is only for first loads.
                            if (response?.apitype?.contains("loadmore") != true) {
                                showLoader()
                            }
                        }
                    }

                }

            })
    }

    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
        // The adapter must pass a NotificationHelper as obj. Any other type throws
        // ClassCastException here.
        var notificationhelper = obj as NotificationHelper
        notificationAction(notificationhelper,requireActivity())

    }

    /**
     * Takes the first email address found in msgBody. The list must be non-null and non-empty, or
     * the !! or get(0) throws.
     */
    fun showUserDetailScreen(notificationHelper: NotificationHelper) {
        var bundle: Bundle = Bundle()
        var emailIdList = getEmailIdList(notificationHelper.msgBody)
        bundle.putParcelable("notification_helper", notificationHelper)
        bundle.putString("mailid", emailIdList!!.get(0))

        requireView().hideKeyboard()
        findNavController().navigate(R.id.usersdetailfragment_dest, bundle)
    }

    private fun setUpLoadMoreListener() {
        binding.notifyRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Fires on every scroll event. A new page is requested only when all checks pass.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                notificationtotalItemCount = notfivcationLinearLayoutManger!!.itemCount
                logger("totalItemCounts:", notificationtotalItemCount.toString() + "")
                lastVisibleItem = notfivcationLinearLayoutManger!!.findLastVisibleItemPosition()
                logger("lastVisibleItem:", lastVisibleItem.toString() + "")
                // The position is -1 when no item is visible, so an empty list never triggers
                // paging.
                if (lastVisibleItem != -1) {
                    if (dy > 0) {
                        // Needs a downward scroll, no load already running, and the last item in
                        // view. For example, with 20 items and last visible position 19, 20 <= 20
                        // triggers a request.
                        if (notificationadapter?.isLoading() != true && notificationtotalItemCount <= lastVisibleItem + 1) {

                            pageNumber++
                            logger(
                                "lastVisibleItems: " + lastVisibleItem,
                                "totalItemCount: " + notificationtotalItemCount
                            )

                            // The next offset is the current item count. For example,
                            // with 20 rows shown the next request starts at 20. The count includes
                            // any loader row still present.
                            indexStart = notificationtotalItemCount

                            notificationLoadMoreApiCall()
                            // The loader row is added right after the request. The adapter's
                            // isLoading check then blocks further requests until the observer
                            // removes the row.
                            notificationadapter?.addloader()
                        }
                    }
                }
            }
        })
    }

    /**
     * The type contains "loadmore", which sends the response down the append branch of the
     * observer.
     */
    fun notificationLoadMoreApiCall() {
        notificationViewmodel!!.getnotificationList(
            requireContext(),
            indexStart,
            "loadmore-getnotification"
        )

    }

    /**
     * Null means the request failed. An empty list means it succeeded with no items. Both show the
     * same "no results" text.
     */
    fun loadEmptyScreen(list: List<Any>?) {
        if (list == null) {
            showEmptyView(getString(R.string.group_noResultsFound))
        } else {
            if (list.size > 0) {
                hideEmptyView()
            } else {
                showEmptyView(getString(R.string.group_noResultsFound))
            }
        }
    }

    override fun onClick(p0: View?) {
        // The back button is the only view registered with this listener, and it pops this
        // fragment off the navigation back stack.
        if(p0?.id==R.id.notification_back_button){
            findNavController().popBackStack()
        }
    }
}
