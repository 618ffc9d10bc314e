/*
 * Builds the whole home screen in onCreate: toolbar, chat and call button, connectivity notice and
 * conversation list. Network and SDK state are checked only once here, so the notice and the
 * button reflect the moment the screen was created. The conversation list fragment is added only
 * on first creation and is restored by the fragment manager afterwards.
 */
package com.zoho.livechat.android.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.ui.fragments.ConversationFragment
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * The SDK's home screen, opened by ZohoSalesIQ.present(): its toolbar, the visitor's conversations
 * (ConversationFragment), the button that opens the chat (ChatActivity), or offers chat and call
 * while calls can be made, and a notice in its place while the chat can't be reached (no network,
 * or the app's chat is not enabled on the server).
 */
class SalesIQActivity : SalesIQBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.siq_activity_salesiq)
        val toolbar = findViewById<MaterialToolbar>(R.id.siq_live_chat_toolbar)
        toolbar.title = MobilistenUtil.getAppLabel()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        val chatButton = findViewById<MobilistenToggleFAB>(R.id.siq_fab_container)
        // The call button shows beside the chat's only while calls can be made.
        chatButton.setActions(
            canShowPrimary = true,
            canShowSecondary = ZSIQAVCallHelper.isCallsEnabled(),
            onPrimaryClick = { startActivity(Intent(this, ChatActivity::class.java).putExtra("is_widget_interaction", true)) },
            onSecondaryClick = { ZSIQAVCallHelper.openCallScreen(this) }
        )
        val offlineMessage = findViewById<TextView>(R.id.siq_offline_message)
        // The network is checked first, so without a connection the no-internet text shows even
        // when the SDK is also disabled; in both cases the button is hidden.
        when {
            !DeviceConfig.isConnectedToInternet() -> {
                chatButton.visibility = View.GONE
                offlineMessage.setText(R.string.livechat_common_nointernet)
                offlineMessage.visibility = View.VISIBLE
            }
            !ZohoSalesIQ.isSDKEnabled() -> {
                chatButton.visibility = View.GONE
                offlineMessage.setText(R.string.siq_info_brand_went_offline)
                offlineMessage.visibility = View.VISIBLE
            }
            else -> offlineMessage.visibility = View.GONE
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.siq_fragment_container_view, ConversationFragment()).commit()
        }
    }
}
