/*
 * Reads form-message metadata from a Hashtable into fields, including an optional nested
 * InputCard, and writes it back out. toHashtable on each class rebuilds a map with the same keys
 * and leaves out null strings and lists. toString serialises that map through
 * HttpDataWraper.getString. The outer toHashtable nests the card's own map under input_card.
 */
package com.zoho.livechat.android.models;

import com.zoho.wms.common.HttpDataWraper;

import java.util.ArrayList;
import java.util.Hashtable;

public class SalesIQFormMessageMeta {

    private String format;

    private boolean skippable;
    private String field_name;

    private InputCard input_card;

    private ArrayList suggestions;


    public SalesIQFormMessageMeta(Hashtable h) {
        // The nested card is built only when the key exists; a present key whose value is not a
        // Hashtable fails the cast.
        if(h.containsKey("input_card")) {
            input_card = new InputCard((Hashtable) h.get("input_card"));
        }
        suggestions = (ArrayList) h.get("suggestions");
        format = (String) h.get("format");
        field_name = (String) h.get("field_name");
        // skippable stays false when the key is absent; the unboxing cast expects a Boolean value.
        if(h.containsKey("skippable")) {
            skippable = (boolean) h.get("skippable");
        }
    }

    public String getFormat() {
        return format;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public String getFieldName() {
        return field_name;
    }

    public InputCard getInputCard() {
        return input_card;
    }

    public ArrayList getSuggestions() {
        return suggestions;
    }

    /**
     * This is an inner, non-static class, so each InputCard is tied to an enclosing
     * SalesIQFormMessageMeta instance.
     */
    public class InputCard {

        private int maxlength;
        private ArrayList options;

        private String visibility;
        private String placeholder;
        private String type;



        public InputCard(Hashtable h) {
            visibility = (String) h.get("visibility");
            // maxlength stays 0 when the key is absent; the cast expects an Integer value.
            if(h.containsKey("maxlength")) {
                maxlength = (int) h.get("maxlength");
            }
            options = (ArrayList) h.get("options");
            placeholder = (String) h.get("placeholder");
            type = (String) h.get("type");
        }

        public String getVisibility() {
            return visibility;
        }

        public int getMaxlength() {
            return maxlength;
        }

        public ArrayList getOptions() {
            return options;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getType() {
            return type;
        }

        public Hashtable toHashtable() {
            Hashtable hashtable = new Hashtable();
            if(visibility != null) {
                hashtable.put("visibility", visibility);
            }
            // maxlength is written even when it was never read in, so a card built without it
            // comes back with maxlength 0.
            hashtable.put("maxlength", maxlength);
            if(options != null) {
                hashtable.put("options", options);
            }
            if(placeholder != null) {
                hashtable.put("placeholder", placeholder);
            }
            if(type != null) {
                hashtable.put("type", type);
            }
            return hashtable;
        }

        @Override
        public String toString() {
            return HttpDataWraper.getString(toHashtable());
        }
    }

    public Hashtable toHashtable() {
        Hashtable hashtable = new Hashtable();
        if(format != null) {
            hashtable.put("format", format);
        }
        // skippable is always written, so a map that lacked the key gains skippable false when
        // rebuilt here.
        hashtable.put("skippable", skippable);
        if(field_name != null) {
            hashtable.put("field_name", field_name);
        }
        if(input_card != null) {
            hashtable.put("input_card", input_card.toHashtable());
        }
        if(suggestions != null) {
            hashtable.put("suggestions", suggestions);
        }
        return hashtable;
    }

    @Override
    public String toString() {
        return HttpDataWraper.getString(toHashtable());
    }
}
