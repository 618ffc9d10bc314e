/*
 * Shows either system logs or diagnostic info as a scrolling list. The intent's boolean "isLogs"
 * extra, which defaults to true, picks the toolbar title and is passed to the view model's
 * processData, whose logsList then feeds the adapter. Each entry is shown as a heading or a plain
 * row according to its isHeader flag. The Apptics locale and any configured theme are applied
 * before the views are created.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.DynamicColors
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.feedback.R

internal class AppticsFeedbackDiagnosticsActivity : AppCompatActivity() {

    /**
     * Created on first access; ViewModelProvider returns the same instance for this activity
     * across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(IZADiagnosticsViewmodel::class.java) }

    private lateinit var diagnosisActivityListView:RecyclerView

    private lateinit var toolbar:Toolbar
    private lateinit var toolbarTitle:TextView
    private lateinit var toolbarBackAction:ImageView

    /**
     * Both view types bind the same log text field; only the inflated layout differs.
     */
    inner class LogsAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder:RecyclerView.ViewHolder
            // Type 0 is a heading row and any other value is a normal log row, matching
            // getItemViewType.
            if(viewType==0){
                val view = LayoutInflater.from(this@AppticsFeedbackDiagnosticsActivity).inflate(
                    R.layout.log_list_heading_item,
                    parent,
                    false
                )
                holder = LogsHeadingViewholder(view)
            }
            else{
                val view = LayoutInflater.from(this@AppticsFeedbackDiagnosticsActivity).inflate(
                    R.layout.log_list_item,
                    parent,
                    false
                )
                holder = LogsViewholder(view)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is LogsViewholder){
                holder.attachLog(viewModel.logsList[position].log)
            }
            else if(holder is LogsHeadingViewholder){
                holder.attachLog(viewModel.logsList[position].log)
            }

        }

        override fun getItemViewType(position: Int): Int {
            // Example: an entry with isHeader true gives 0 and uses the heading layout, while
            // false gives 1.
            return if(!viewModel.logsList[position].isHeader) 1 else 0
        }

        override fun getItemCount(): Int {
            return viewModel.logsList.size
        }

    }

    inner class LogsViewholder(val view:View):RecyclerView.ViewHolder(view){

        fun attachLog(log:String){
            view.findViewById<TextView>(R.id.log).text = log
        }
    }

    inner class LogsHeadingViewholder(val view:View):RecyclerView.ViewHolder(view){

        fun attachLog(log:String){
            view.findViewById<TextView>(R.id.log).text = log
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }
    
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Overrides the locale only when AppticsModule.locale is set; otherwise the configuration
        // passes through unchanged.
        if (AppticsModule.locale != null) {
            overrideConfiguration.locale = AppticsModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A themeRes of 0 means no custom theme, and dynamic colours are then skipped too; both
        // run before super.onCreate so the theme applies to the inflated views.
        if(AppticsModule.themeRes!=0){
            setTheme(AppticsModule.themeRes)
            if(AppticsModule.dynamicTheming){
                DynamicColors.applyToActivityIfAvailable(this)
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apptics_feedback_diagnostics)

        diagnosisActivityListView = findViewById(R.id.diagnosisActivityListView)
        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        toolbarBackAction.setOnClickListener {
            finish()
        }
        // A missing extra counts as true, so the screen shows system logs unless told otherwise.
        val isLogs = intent.getBooleanExtra("isLogs",true)
        if(isLogs){
            toolbarTitle.text = getString(R.string.apptics_feedback_navbar_title_systemlogs)
        }
        else{
            toolbarTitle.text = getString(R.string.apptics_feedback_navbar_title_diagnosticinfo)
        }
        // The toolbar becomes the action bar with its built-in title hidden, because toolbarTitle
        // shows the title instead.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Runs before the adapter is attached, since the adapter sizes itself from logsList.
        viewModel.processData(isLogs)
        diagnosisActivityListView.layoutManager = LinearLayoutManager(this)
        diagnosisActivityListView.adapter = LogsAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home button goes back, and the item is still passed on to the superclass.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
