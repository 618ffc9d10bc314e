package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsFeedbackConsts
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.core.model.RecordingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The feedback screen: the message, the account it is sent as (anonymous, the app's user, or a
 * chosen account), logs, diagnostics and images.
 */
class IZAFeedbackActivity : AppCompatActivity() {

    internal lateinit var viewModel: AppticsFeedbackViewModel

    private lateinit var messageView: EditText
    private lateinit var accountSpinner: AppCompatSpinner
    private lateinit var logsSwitch: SwitchCompat
    private lateinit var diagnosticsSwitch: SwitchCompat
    private lateinit var attachmentsView: TextView
    private lateinit var accountsAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppticsModule.themeRes != 0) setTheme(AppticsModule.themeRes)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.apptics_activity_feedback)

        val restored = AppticsFeedback.feedbackPref.getString("feed_state", null)?.let {
            runCatching { com.zoho.apptics.feedback.IZFeedbackState.fromJsonString(it) }.getOrNull()
        }
        val action = object : IZAFeedbackAction {
            override val accountsList: ArrayList<String> = ArrayList(restored?.accounts ?: initialAccounts())
            override val guestMamsList: ArrayList<String> = ArrayList(restored?.guestAccounts ?: emptyList())
            override val currentSelectedAccountPosition: Int = restored?.selectedIndex ?: if (accountsList.size > 2) 1 else 0
            override val attachments: ArrayList<IZAFeedbackAttachment> = ArrayList(restored?.attachments ?: emptyList())
        }
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AppticsFeedbackViewModel(action) as T
        })[AppticsFeedbackViewModel::class.java]

        messageView = findViewById(R.id.feedback_message)
        accountSpinner = findViewById(R.id.feedback_account)
        logsSwitch = findViewById(R.id.feedback_logs_switch)
        diagnosticsSwitch = findViewById(R.id.feedback_diagnostics_switch)
        attachmentsView = findViewById(R.id.feedback_attachments)

        accountsAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, viewModel.accountsList)
        accountSpinner.adapter = accountsAdapter
        accountSpinner.setSelection(viewModel.currentSelectedAccountPosition)
        accountSpinner.onItemSelectedListener = AccountSelectedListener(this)

        messageView.setText(restored?.feedbackMessage ?: intent.getStringExtra(AppticsFeedbackConsts.DEFAULT_FEEDBACK_MESSAGE).orEmpty())
        logsSwitch.isChecked = restored?.isLogsEnabled ?: false
        diagnosticsSwitch.isChecked = restored?.isDiagnosticsEnabled ?: false

        if (savedInstanceState == null) {
            intent.data?.let { addImage(it) }
            @Suppress("DEPRECATION")
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("recordingResult", RecordingResult::class.java)
            else intent.getParcelableExtra("recordingResult"))?.let { onRecordingFinished(it) }
        }
        showAttachments()

        findViewById<TextView>(R.id.feedback_view_logs).setOnClickListener { openDiagnostics(true) }
        findViewById<TextView>(R.id.feedback_view_diagnostics).setOnClickListener { openDiagnostics(false) }
        findViewById<TextView>(R.id.feedback_add_attachment).setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        findViewById<TextView>(R.id.feedback_close).setOnClickListener {
            AppticsFeedback.feedbackPref.edit().putString("feed_state", null).apply()
            finish()
        }
        findViewById<TextView>(R.id.feedback_send).setOnClickListener { send() }
    }

    private fun initialAccounts(): List<String> {
        val accounts = ArrayList<String>()
        if (AppticsFeedback.isAnonymousOptionNeeded) accounts.add(getString(R.string.apptics_feedback_label_title_anonymous))
        com.zoho.apptics.common.AppticsUser.getCurrentUser()?.let { accounts.add(it) }
        if (AppticsFeedback.isChooseAccountEnabled) accounts.add(getString(R.string.apptics_feedback_choose_account))
        return accounts
    }

    private fun openDiagnostics(isLogs: Boolean) {
        startActivity(Intent(this, AppticsFeedbackDiagnosticsActivity::class.java).putExtra(AppticsFeedbackConsts.IS_LOGS, isLogs))
    }

    private fun send() {
        val message = messageView.text.toString().trim()
        if (message.isEmpty()) {
            showSnackBar(getString(R.string.apptics_no_txt_warning_action))
            return
        }
        val progressDialog = AlertDialog.Builder(this).setMessage(R.string.apptics_feedback_sending).setCancelable(false).show()
        val deviceMeta = DeviceMeta(
            orientation = intent.getStringExtra(AppticsFeedbackConsts.ORIENTATION) ?: AppticsModule.orientation.value.toString(),
            screenName = intent.getStringExtra(AppticsFeedbackConsts.PREVIOUS_SCREEN_NAME).orEmpty(),
            type = intent.getStringExtra(AppticsFeedbackConsts.TYPE) ?: "1",
            source = intent.getStringExtra(AppticsFeedbackConsts.FEEDBACK_SOURCE) ?: "0"
        )
        viewModel.getCurrentUser()
        AppticsFeedback.feedbackPref.edit().putString("feed_state", null).apply()
        viewModel.sendFeedback(deviceMeta, message, accountSpinner, logsSwitch, diagnosticsSwitch, null, UploadResultCallback(this, progressDialog))
    }

    internal fun showAnonymousAlert() {
        AlertDialog.Builder(this)
            .setMessage(R.string.apptics_anonymous_alert)
            .setPositiveButton(R.string.apptics_done, null)
            .show()
    }

    fun showSnackBar(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A finished screen recording (from the screen-recording module) becomes an attachment.
     */
    fun onRecordingFinished(recordingResult: RecordingResult) {
        viewModel.attachments.add(IZAFeedbackAttachment.VideoAttachment(recordingResult, "Recording", "", null))
        showAttachments()
    }

    private fun showAttachments() {
        attachmentsView.text = viewModel.attachments.joinToString("\n") { it.name }
    }

    private fun addImage(uri: Uri) {
        lifecycleScope.launch {
            val name = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            } ?: uri.lastPathSegment ?: "image"
            val copy = File(cacheDir, "apptics_attachment_${System.currentTimeMillis()}_$name")
            val copied = withContext(Dispatchers.IO) {
                runCatching {
                    contentResolver.openInputStream(uri)?.let { copy.copyUriToFile(it, ByteArray(8192)); true } ?: false
                }.getOrDefault(false)
            }
            if (!copied) {
                showSnackBar(getString(R.string.apptics_something_went_wrong))
                return@launch
            }
            viewModel.attachments.add(
                IZAFeedbackAttachment.ImageAttachment(Uri.fromFile(copy), name, viewModel.getMeaningfulSize(copy.length().toString()), null, uri)
            )
            showAttachments()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PICK_IMAGE -> data?.data?.let { addImage(it) }
            CHOOSE_ACCOUNT -> data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let { account ->
                if (!viewModel.accountsList.contains(account)) {
                    viewModel.guestMamsList.add(account)
                    viewModel.accountsList.add(viewModel.accountsList.size - 1, account)
                    accountsAdapter.notifyDataSetChanged()
                }
                accountSpinner.setSelection(viewModel.accountsList.indexOf(account))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isFinishing) {
            viewModel.saveState(messageView.text.toString(), logsSwitch.isChecked, diagnosticsSwitch.isChecked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing && viewModel.shouldClearQuartzSession) viewModel.endSession()
    }

    companion object {
        private const val PICK_IMAGE = 501
        private const val CHOOSE_ACCOUNT = 502
    }
}
