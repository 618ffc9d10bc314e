/*
 * Hosts a MapView and forwards each lifecycle step to it, as a MapView requires. The picked field
 * ties the parts together: it is seeded from "card_data" → "value" in the arguments and replaced
 * by the camera target whenever the map settles. showPicked reads it for the footer, and the
 * header's click reads it for the answer. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.zoho.livechat.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.R
import com.zoho.livechat.android.databinding.SiqDialogFragmentLocationBinding
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.CalendarWidgetPicker
import java.util.Locale

/**
 * The location widget's picker, over the chat: a map (starting at the point that the bot's card
 * data names, where it names one) whose centre the visitor moves to the place to share; the header below it sends that place, as its coordinates, to the picker's listener
 * and closes the picker. Without a place to send (no point named and no map shown), the header
 * says so and sends nothing.
 */
class WidgetLocationDialogFragment : Fragment() {

    /**
     * Shares the CalendarWidgetPicker callback with the other widget pickers; while null, a send
     * only closes the picker.
     */
    private var locationWidgetPicker: CalendarWidgetPicker? = null

    private var binding: SiqDialogFragmentLocationBinding? = null

    /** The place the header sends: the map's centre once the map shows. */
    private var picked: LatLng? = null

    fun setLocationWidgetPicker(locationWidgetPicker: CalendarWidgetPicker?) {
        this.locationWidgetPicker = locationWidgetPicker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SiqDialogFragmentLocationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val inputCard = inputCardOf(arguments)
        binding.siqDialogToolbar.initPickerToolbar(this, inputCard, R.string.livechat_widgets_location_select)
        // An unparseable string, or a missing or non-object level, leaves picked null, so the
        // header starts disabled.
        picked = arguments?.getString("data")?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            ?.get("card_data")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("value")?.takeIf { it.isJsonObject }?.asJsonObject?.latLng()
        // This picker sends only the map centre, so the radius controls and the suggestions list
        // stay hidden.
        binding.siqMapRadiusParent.visibility = View.GONE
        binding.siqMapRadiusIcon.visibility = View.GONE
        binding.siqLocationSuggestionsList.visibility = View.GONE
        binding.siqLocationBottomHeaderImage.setImageResource(R.drawable.siq_widget_location_icon)
        binding.siqLocationBottomText.setText(R.string.livechat_widgets_location_send)
        showPicked()
        binding.siqLocationBottomHeader.setOnClickListener {
            val place = picked ?: return@setOnClickListener
            // Locale.US keeps a dot as the decimal separator, with six rounded places: 12.9715987,
            // 77.5945627 gives "12.971599, 77.594563".
            val text = String.format(Locale.US, "%.6f, %.6f", place.latitude, place.longitude)
            val value = JsonObject().apply {
                addProperty("lat", place.latitude)
                addProperty("lng", place.longitude)
            }.toString()
            locationWidgetPicker?.onCalendarInfoPicked(text, Message.Type.WidgetLocation, value, null)
            parentFragmentManager.popBackStack()
        }
        binding.siqMapContainer.onCreate(savedInstanceState)
        binding.siqMapContainer.getMapAsync { map ->
            picked?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
            // Fires when the camera stops moving, so picked and the footer follow the map centre.
            map.setOnCameraIdleListener {
                picked = map.cameraPosition.target
                showPicked()
            }
        }
    }

    private fun showPicked() {
        val binding = binding ?: return
        val place = picked
        binding.siqLocationBottomSubtext.text = if (place == null) getString(R.string.livechat_widgets_location_none)
        else String.format(Locale.getDefault(), "%.6f, %.6f", place.latitude, place.longitude)
        binding.siqLocationBottomHeader.isEnabled = place != null
    }

    /**
     * Accepts lat and lng as JSON numbers or numeric strings, since asString turns a number into
     * its text; anything else gives null.
     */
    private fun JsonObject.latLng(): LatLng? {
        val lat = get("lat")?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: return null
        val lng = get("lng")?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

    /**
     * Start and resume reach the map after super, while pause and stop reach it before super, so
     * the map runs only inside the fragment's active span.
     */
    override fun onStart() {
        super.onStart()
        binding?.siqMapContainer?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.siqMapContainer?.onResume()
    }

    override fun onPause() {
        binding?.siqMapContainer?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.siqMapContainer?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.siqMapContainer?.onLowMemory()
    }

    /**
     * The map is destroyed before the binding is dropped, since afterwards nothing references it.
     */
    override fun onDestroyView() {
        binding?.siqMapContainer?.onDestroy()
        binding = null
        super.onDestroyView()
    }
}
