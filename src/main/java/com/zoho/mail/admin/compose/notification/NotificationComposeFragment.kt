/*
 * Shows a Compose screen of paged notifications from the fragment's NotificationViewModel inside
 * ZMATheme. The view model's paging flow is collected into lazy items and passed to
 * NotificationView with callbacks. A click goes to notificationAction with the host activity, and
 * back navigates up. A data request is sent to the view model with the composition's context. A
 * retry reloads failed pages only when a connection exists.
 */
package com.zoho.mail.admin.compose.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.ZMABaseFragment
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.notificationAction

class NotificationComposeFragment : ZMABaseFragment()  {
    val viewModel: NotificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ZMATheme {
                    // Collected inside setContent so the items follow the composition; onRetry
                    // below retries this same items object.
                    val items = viewModel.notificationList.collectAsLazyPagingItems()
                    val context = LocalContext.current
                    NotificationView(items,
                         onNotificationClick = { notificationHelper ->  notificationAction(notificationHelper, requireActivity())
                        }, onBackPressed = {
                             findNavController().navigateUp()
                        }, getNotificationData = { helpers ->
                        viewModel.getNotificationData(helpers, context)
                    }, onRetry = {
                             if(hasInternetConnections(context)){
                                 // retry() re-runs only the loads that ended in an error.
                                 items.retry()
                             }
                        else{
                                 // With no connection, nothing reloads and a long toast with the
                                 // no-network label is shown.
                                 longToastShow(getString(R.string.label_noNetwork), context)
                             }
                    })
                }
            }
        }
    }
}
