/*
 * Shows location suggestions in a RecyclerView. Each row gets a title from the first non-empty
 * address field, the suggestion's label as a subtitle, and a header on the first row only. The
 * distance from the stored reference point to each suggestion is checked against the stored
 * radius; rows inside it are styled as enabled and forward clicks to the registered listener,
 * while rows outside it are greyed out and not clickable. The update methods replace the list,
 * radius or reference point and rebind every row.
 */
package com.zoho.livechat.android.ui.adapters;

import android.graphics.PorterDuff;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.LocationSuggestion;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.ArrayList;

public class LocationSuggestionAdapter extends RecyclerView.Adapter<LocationSuggestionAdapter.LocationSuggestionViewHolder> {

    /**
     * Reference point for distances; while null, every row is treated as in range.
     */
    private LatLng latLng;
    /**
     * Limit in metres; null or a value of zero or less means no limit.
     */
    private Double radius;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<LocationSuggestion> locationSuggestions;
    private LocationSuggestionClickListener suggestionClickListener;

    public LocationSuggestionAdapter(ArrayList<LocationSuggestion> locationSuggestions, LatLng latLng, Double radius) {
        this.locationSuggestions = locationSuggestions;
        this.latLng = latLng;
        this.radius = radius;
    }

    /**
     * Caches a row's views and sets their fonts and icon background tint once per inflation, not
     * on every bind.
     */
    class LocationSuggestionViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout headerView;
        private TextView headerTextView;
        private LinearLayout placeLayout;
        private ImageView placeImageView;
        private RelativeLayout placeImageLayout;
        private TextView placeTitleView;
        private TextView placeAddressView;

        public LocationSuggestionViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.siq_location_sug_header);
            headerTextView = itemView.findViewById(R.id.siq_location_sug_header_text);
            headerTextView.setTypeface(DeviceConfig.getMediumFont());
            placeLayout = itemView.findViewById(R.id.siq_location_sug_place_layout);
            placeImageView = itemView.findViewById(R.id.siq_location_sug_image);
            placeImageLayout = itemView.findViewById(R.id.siq_location_sug_image_layout);
            // SRC_ATOP tints the icon layout's background drawable with the theme's icon
            // background colour.
            placeImageLayout.getBackground().setColorFilter(ResourceUtil.getColorAttribute(placeImageLayout.getContext(), R.attr.siq_chat_location_icon_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
            placeTitleView = itemView.findViewById(R.id.siq_location_sug_place_title);
            placeTitleView.setTypeface(DeviceConfig.getRegularFont());
            placeAddressView = itemView.findViewById(R.id.siq_location_sug_place_address);
            placeAddressView.setTypeface(DeviceConfig.getRegularFont());
        }
    }

    @Override
    public LocationSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new LocationSuggestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_location_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationSuggestionViewHolder holder, int position) {
        final LocationSuggestion locationSuggestion = locationSuggestions.get(position);
        // Views are recycled, so the header must be hidden again on every other row.
        if (position == 0) {
            holder.headerView.setVisibility(View.VISIBLE);
        } else {
            holder.headerView.setVisibility(View.GONE);
        }

        // Falls back from address line to city, state, then country, skipping null or empty
        // values.
        if (locationSuggestion.getAddressline() != null && locationSuggestion.getAddressline().length() > 0) {
            holder.placeTitleView.setText(locationSuggestion.getAddressline());
        } else if (locationSuggestion.getCity() != null && locationSuggestion.getCity().length() > 0) {
            holder.placeTitleView.setText(locationSuggestion.getCity());
        } else if (locationSuggestion.getState() != null && locationSuggestion.getState().length() > 0) {
            holder.placeTitleView.setText(locationSuggestion.getState());
        } else if (locationSuggestion.getCountry() != null && locationSuggestion.getCountry().length() > 0) {
            holder.placeTitleView.setText(locationSuggestion.getCountry());
        }
        String label = locationSuggestion.getLabel();
        holder.placeAddressView.setText(label);

        // New Location objects start at latitude and longitude 0, so with no reference point both
        // stay at 0,0 and the distance comes out as 0.
        Location location = new Location("point A");
        Location location1 = new Location("point B");
        if (latLng != null) {
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            // getLat and getLng must hold decimal strings, since parseDouble throws on anything
            // else.
            location1.setLatitude(Double.parseDouble(locationSuggestion.getLat()));
            location1.setLongitude(Double.parseDouble(locationSuggestion.getLng()));
        }
        // distanceTo gives metres; dividing by 1000 gives kilometres, which are compared with the
        // radius after it is converted the same way. Example: radius 5000 and a distance of 7200 m
        // gives 7.2 > 5.0, so the row is disabled.
        float distance = location.distanceTo(location1) / 1000;

        // Suggestions farther than the radius (given in metres) are shown disabled and not clickable
        if (!(radius != null && radius > 0 && distance > radius / 1000)) {
            holder.placeTitleView.setTextColor(ResourceUtil.getColorAttribute(holder.placeTitleView.getContext(), R.attr.siq_chat_location_title_textcolor));
            holder.placeAddressView.setTextColor(ResourceUtil.getColorAttribute(holder.placeAddressView.getContext(), R.attr.siq_chat_location_subtitle_textcolor));
            holder.placeImageView.setColorFilter(ResourceUtil.getColorAttribute(holder.placeImageView.getContext(), R.attr.siq_chat_location_iconcolor));
            // The listener field is read when the click happens, so a listener set after binding
            // still receives it.
            holder.placeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (suggestionClickListener != null) {
                        suggestionClickListener.OnSuggestionClick(locationSuggestion);
                    }
                }
            });
        } else {
            // A recycled holder may still carry an enabled row's listener, so it is cleared here.
            holder.placeLayout.setOnClickListener(null);
            holder.placeTitleView.setTextColor(ResourceUtil.getColorAttribute(holder.placeTitleView.getContext(), R.attr.siq_chat_location_title_disabled_textcolor));
            holder.placeAddressView.setTextColor(ResourceUtil.getColorAttribute(holder.placeAddressView.getContext(), R.attr.siq_chat_location_subtitle_disabled_textcolor));
            holder.placeImageView.setColorFilter(ResourceUtil.getColorAttribute(holder.placeImageView.getContext(), R.attr.siq_chat_location_disabled_iconcolor));
        }
    }

    @Override
    public int getItemCount() {
        if (locationSuggestions == null) {
            return 0;
        }
        return locationSuggestions.size();
    }

    public void updateData(ArrayList<LocationSuggestion> locationSuggestions) {
        this.locationSuggestions = locationSuggestions;
        notifyDataSetChanged();
    }

    /**
     * Takes a primitive, so the radius cannot be set back to null here; passing 0 removes the
     * limit instead.
     */
    public void updateRadius(double radius) {
        this.radius = radius;
        notifyDataSetChanged();
    }

    public void updateLatitudeLongitude(LatLng latLng) {
        this.latLng = latLng;
        notifyDataSetChanged();
    }

    public void setSuggestionClickListener(LocationSuggestionClickListener simpleClickListener) {
        this.suggestionClickListener = simpleClickListener;
    }

    /**
     * Only rows within the radius call this, with the suggestion bound to the clicked row.
     */
    public interface LocationSuggestionClickListener {
        void OnSuggestionClick(LocationSuggestion locationSuggestion);
    }
}
