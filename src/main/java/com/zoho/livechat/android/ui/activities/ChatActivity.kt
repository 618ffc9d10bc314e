/*
 * Hosts one ChatFragment and hands it every extra of the launching intent, so the fragment picks
 * its own conversation; it also relays the file picker's result to that fragment. The fragment is
 * added only on first creation. After recreation the fragment manager restores it, which keeps its
 * state and avoids a second copy.
 */
package com.zoho.livechat.android.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.ui.fragments.ChatFragment
import com.zoho.livechat.android.modules.messages.ui.fragments.FilePickerResultHandler
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The screen of one conversation: its toolbar, and the ChatFragment of the conversation whose
 * chat id the intent gives (ChatFragment.CHAT_ID), or of the visitor's open or new conversation.
 */
class ChatActivity : SalesIQBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.siq_activity_chat)
        val toolbar = findViewById<MaterialToolbar>(R.id.siq_chat_toolbar)
        toolbar.title = MobilistenUtil.getAppLabel()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        if (savedInstanceState == null) {
            val fragment = ChatFragment()
            // Copying all extras, not just the chat id, also forwards flags such as
            // is_widget_interaction, which SalesIQActivity sets.
            fragment.arguments = Bundle().apply { intent.extras?.let { putAll(it) } }
            supportFragmentManager.beginTransaction().replace(R.id.siq_chat_fragment_container, fragment).commit()
        }
    }

    /**
     * The file picker's answer (request 0, which ChatFragment.handleActivityResult starts): the
     * picked file is shared in the chat shown, read off the main thread.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives while no ChatFragment sits in the container is dropped, even when
        // a file was picked.
        val fragment = supportFragmentManager.findFragmentById(R.id.siq_chat_fragment_container) as? ChatFragment ?: return
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The activity's scope cancels the file handling if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { FilePickerResultHandler(ActivityResult(resultCode, data), fragment).handleResult() }
        }
    }
}
