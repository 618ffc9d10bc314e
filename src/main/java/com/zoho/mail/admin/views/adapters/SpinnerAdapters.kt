/*
 * Feeds a fixed array of strings to an Android spinner, with one layout for the closed spinner and
 * a second, styled layout for the open list. The array is set once at construction, and getCount,
 * getItem and both view methods index straight into it, so positions run from 0 to size minus 1.
 * Observers are kept in a DataSetObservable through the register and unregister calls.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.zoho.mail.admin.R

class SpinnerAdapters(stringArray: Array<String>, contexts:Context) : SpinnerAdapter {
    lateinit var spinnerValue : Array<String>
    var context : Context?
    var isdomainvalue : Boolean = false
    var mDataSetObservable = DataSetObservable()

    init {
        spinnerValue = stringArray
        context = contexts
    }

    override fun isEmpty(): Boolean {
        TODO("not implemented")
    }

    /**
     * Reuses convertView when one is given and otherwise inflates spinner_view with no parent,
     * then writes the string at position into its dropdown_text view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view : View? = convertView
        view = if (view == null){
            LayoutInflater.from(context).inflate(R.layout.spinner_view, null)
        } else {
            view
        }
        val spValue: String = spinnerValue[position]
        val spinnerHolder = SpinnerHolder()
        spinnerHolder.txtValue = view!!.findViewById(R.id.dropdown_text) as TextView
        spinnerHolder.txtValue!!.text = spValue
        return view
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        mDataSetObservable.registerObserver(observer)
    }

    override fun getItem(position: Int): Any {
        return spinnerValue[position]
    }

    override fun getItemId(position: Int): Long {
        return spinnerValue.hashCode().toLong()
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        var view: View? = view
        // Reuse the view only if it was created as a drop-down row
        if (view == null || view.getTag().toString() != "DROPDOWN") {
            val inflater = context!!.getSystemService("layout_inflater") as LayoutInflater
            view = inflater.inflate(R.layout.spinner_dropdownview, parent, false)
            view!!.tag = "DROPDOWN"
        }

        val textView = view!!.findViewById(R.id.spinnerText) as TextView

        textView.text = spinnerValue[position]
        // Colours are set on every call, so a reused drop-down row is restyled the same as a new
        // one.
        textView.setTextColor(context!!.getResources().getColor(R.color.colorWhite))
        view!!.setBackgroundColor(context!!.getResources().getColor(R.color.dialog_bg))

        val pady = 10

        val padx = 5
        // Padding is in pixels: 5 left, 20 top, 0 right, 10 bottom. setTextSize with a bare float
        // reads 16 as sp.
        textView.textSize = (16).toFloat()

        textView.setPadding(padx, 20, 0, pady)
        return view
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        mDataSetObservable.unregisterObserver(observer)
    }

    override fun getCount(): Int {
      return spinnerValue.size
    }

    /**
     * With a single view type, any recycled row fits any position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    private class SpinnerHolder {

        var txtValue: TextView? = null

    }


}
