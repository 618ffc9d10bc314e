/*
 * Renders a chat message whose input card offers choices, drawing each choice as a tappable chip
 * and sending the user's pick back through the widget listener. render resets the shared selection
 * state, shows the text and an optional image or video thumbnail, and builds chips only for the
 * last message while the chat status is 2, 5 or 6. A single-selection chip sends at once, while
 * multi-select chips toggle entries in one of two lists and update the submit button's alpha.
 * onClick reads that alpha as an enabled flag and sends the joined selections.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.wms.common.HttpDataWraper;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Chip clicks are handled by per-chip listeners built in getChipView, while this class itself
 * listens only for the submit button.
 */
public class MessagesWidgetSelectionViewHolder extends MessagesBaseViewHolder implements View.OnClickListener {

    /**
     * Keys of each entry in selectionListWithID, and the field names read from object-shaped
     * options.
     */
    private static final String ID = "id";
    private static final String TEXT = "text";
    private ImageView messageImageView;
    private final ConstraintLayout centerLayout;
    private final RelativeLayout actionLayout;
    private ImageView actionIconView;
    private FlexboxLayout optionsView;
    private LinearLayout buttonView;
    private TextView buttontextView;
    /**
     * Texts picked from plain-string options in multi-select mode, in tap order; cleared on every
     * render.
     */
    private ArrayList<String> selections = new ArrayList<String>();
    /**
     * One id/text entry per picked object option, in tap order; cleared on every render.
     */
    private ArrayList<Hashtable<String, String>> selectionListWithID = new ArrayList<Hashtable<String, String>>();
    private MessagesWidgetListener listener;
    /**
     * Fixed at construction; it decides both chip colours and whether a chip tap sends immediately
     * or toggles a selection.
     */
    private Message.Type messageType;
    private MessagesItemClickListener itemClickListener;
    /**
     * Set to true when any option of the current message is an object; reset on every render.
     */
    private boolean selectionWithID = false;
    /**
     * Copied from the input card in render and used only for the toast in onClick; it keeps its
     * previous value when a render skips the option branch.
     */
    private int minimumRequiredSelection = 1;
    private TextView selectionTimeView;

    /**
     * Looks up the child views once per holder, tints the button background from a theme attribute
     * and registers this holder as the button's click listener.
     */
    public MessagesWidgetSelectionViewHolder(View view, ConstraintLayout currentLayoutParent, MessagesWidgetListener listener, Message.Type messageType, MessagesItemClickListener itemClickListener) {
        super(view);
        super.setInnerViewGroup(currentLayoutParent);
        super.setWidgetListener(listener);
        this.listener = listener;
        this.messageType = messageType;
        this.itemClickListener = itemClickListener;
        messageImageView = view.findViewById(R.id.siq_chat_card_image);
        optionsView = view.findViewById(R.id.siq_chat_card_options);
        centerLayout = view.findViewById(R.id.siq_msg_att_img_middleview);
        actionLayout = view.findViewById(R.id.siq_imgactionview);
        actionIconView = view.findViewById(R.id.siq_imgactionimage);
        buttonView = view.findViewById(R.id.siq_chat_card_button);
        // SRC_ATOP recolours the drawable's visible pixels, so the button keeps its background
        // shape but takes the themed colour.
        buttonView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(buttonView.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttonView.setOnClickListener(this);
        buttontextView = view.findViewById(R.id.siq_chat_card_button_text);
        buttontextView.setTypeface(DeviceConfig.getMediumFont());
        selectionTimeView = view.findViewById(R.id.siq_selection_widget_timetextview);
        selectionTimeView.setTypeface(DeviceConfig.getRegularFont());
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        // The base render runs first; the resets that follow stop a recycled holder from carrying
        // the previous message's picks into this one.
        super.render(chat, message);
        selections.clear();
        selectionListWithID.clear();
        selectionWithID = false;
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), !message.isLastMessage());
        centerLayout.setVisibility(View.GONE);
        // True when the display card has an image, or has link info with a thumbnail; for a video
        // card with only a thumbnail, imgUrl starts null and is replaced below.
        boolean hasImage = message.getMeta() != null && message.getMeta().getDisplayCard() != null && (message.getMeta().getDisplayCard().getImage() != null || (message.getMeta().getDisplayCard().getLinkInfo() != null && message.getMeta().getDisplayCard().getLinkInfo().getThumbnailUrl() != null));
        String imgUrl = hasImage ? message.getMeta().getDisplayCard().getImage() : null;
        boolean hideFileSize = false;
        if (hasImage) {
            // Video cards show the link thumbnail with a play overlay, and tapping the overlay
            // opens the link URL, but only when itemClickListener is set and the URL is present.
            if (message.getMeta().getDisplayCard().getType() == Message.Type.WidgetVideo) {
                imgUrl = message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getLinkInfo() != null ? LiveChatUtil.getString(message.getMeta().getDisplayCard().getLinkInfo().getThumbnailUrl()) : imgUrl;
                centerLayout.setVisibility(View.VISIBLE);
                actionIconView.setImageResource(R.drawable.ic_play);
                actionIconView.setPadding(0, 0, 0, 0);
                actionLayout.setOnClickListener(view -> {
                    if (itemClickListener != null && message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getLinkInfo() != null && message.getMeta().getDisplayCard().getLinkInfo().getUrl() != null) {
                        LiveChatUtil.openUrl(LiveChatUtil.getString(message.getMeta().getDisplayCard().getLinkInfo().getUrl()));
                    }
                });
            }
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, imgUrl, 10f);
        } else {
            messageImageView.setVisibility(View.GONE);
            // With no image, setTime is told to hide the file size, unless chips are built further
            // down.
            hideFileSize = true;
        }

        // The tap handler is replaced on every render so it refers to the current message.
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onBotCardImageClick(message);
            }
        });


        // Options and button start hidden with no padding; only the interactive branch below shows
        // them again, so stale chips never stay visible.
        optionsView.setVisibility(View.GONE);
        buttonView.setVisibility(View.GONE);
        optionsView.setPadding(0, 0, 0, 0);

        // options are interactive only on the last message while the chat is in one of these states
        if (message.getMeta() != null && message.isLastMessage() && chat!=null && (chat.getStatus()==2 || chat.getStatus()==6 || chat.getStatus()==5) && message.getMeta().getInputCard() != null) {
            // Stored here so that onClick can name the required count in its toast.
            minimumRequiredSelection = message.getMeta().getInputCard().getMinimumSelection();
            // Chips from an earlier message bound to this recycled holder are removed before new
            // ones are added.
            optionsView.removeAllViews();

            JsonArray options = message.getMeta().getInputCard().getOptions() != null ? message.getMeta().getInputCard().getOptions().getAsJsonArray() : null;

            if (options != null && !options.isEmpty()) {
                View chipView;
                optionsView.setPadding(0, 0, 0, get_10DpInPixels());
                optionsView.setVisibility(View.VISIBLE);
                // Because the selection lists were just cleared, the count is 0 here. A minimum of
                // 2 gives 0 < 2, so the button is dimmed to 0.38; a minimum of 0 leaves it at full
                // alpha.
                if (messageType == Message.Type.WidgetMultiSelect) {
                    buttonView.setVisibility(View.VISIBLE);
                    if (selections.size() < message.getMeta().getInputCard().getMinimumSelection()) {
                        buttontextView.setAlpha(0.38f);
                    } else {
                        buttontextView.setAlpha(1);
                    }
                }
                // Null entries are skipped. An object option supplies text and id, and a primitive
                // option supplies only text with a null id; that null later routes the chip's taps
                // to the plain selections list.
                for (int i = 0; i < options.size(); i++) {
                    JsonElement element = options.get(i);
                    chipView = null;
                    if (element == null || element.isJsonNull()) {
                        continue;
                    }
                    if (element.isJsonObject()) {
                        // A single object option is enough to switch onClick to sending
                        // selectionListWithID for the whole message.
                        selectionWithID = true;
                        chipView = getChipView(element.getAsJsonObject().get(TEXT).getAsString(), element.getAsJsonObject().get(ID).getAsString(), message.getMeta().getInputCard().getMinimumSelection(), message.getMeta().getInputCard().getMaximumSelection());
                    } else if (!element.isJsonNull()) {
                        chipView = getChipView(element.getAsString(), null, message.getMeta().getInputCard().getMinimumSelection(), message.getMeta().getInputCard().getMaximumSelection());
                    }

                    if (chipView != null) {
                        optionsView.addView(chipView);
                    }
                }
                // Showing chips cancels the file-size hiding chosen when there was no image.
                hideFileSize = false;
            }
        }

        setTime(message, hideFileSize,selectionTimeView);
        // A visible submit button takes a 4dp gap under the time; otherwise the gap is 10dp.
        if(buttonView.getVisibility()==View.VISIBLE){
            setBottomMarginForTimeView(4);
        }else {
            setBottomMarginForTimeView(10);
        }
    }

    /**
     * Converts dp to pixels and sets the params back on the view so the new margin takes effect in
     * layout.
     */
    private void setBottomMarginForTimeView(int bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) selectionTimeView.getLayoutParams();
        layoutParams.bottomMargin = DeviceConfig.dpToPx(bottomMargin);
        selectionTimeView.setLayoutParams(layoutParams);
    }

    /**
     * Builds a RelativeLayout holding a 16dp-rounded transparent CardView, which holds the
     * coloured LinearLayout and its label. The click listener captures text, id and the two
     * limits, so every chip checks its own message's bounds.
     */
    private View getChipView(final String text, final String id, final int minimumSelection, final int maximumSelection) {
        RelativeLayout chipParentView = new RelativeLayout(optionsView.getContext());
        FrameLayout.LayoutParams parent_layoutParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        chipParentView.setLayoutParams(parent_layoutParams);

        final CardView cardView = new CardView(optionsView.getContext());
        RelativeLayout.LayoutParams card_layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        cardView.setLayoutParams(card_layoutParams);
        cardView.setRadius(get_16DpInPixels());
        cardView.setCardElevation(0f);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);

        final LinearLayout chip_bg = new LinearLayout(optionsView.getContext());
        FrameLayout.LayoutParams lparam = new FrameLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT);
        chip_bg.setLayoutParams(lparam);
        LiveChatUtil.applySelectableItemBackground(chip_bg);
        // A 42dp minimum width keeps very short labels wide enough to tap.
        chip_bg.setMinimumWidth(DeviceConfig.dpToPx(42f));
        chip_bg.setGravity(Gravity.CENTER_HORIZONTAL);
        if (messageType == Message.Type.WidgetSingleSelection) {
            chip_bg.setBackgroundColor(ResourceUtil.getColorAttribute(chip_bg.getContext(), R.attr.siq_chat_card_singleselection_backgroundcolor));
        } else {
            chip_bg.setBackgroundColor(ResourceUtil.getColorAttribute(chip_bg.getContext(), R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor));
        }
        chip_bg.setClickable(true);

        final TextView textView = new TextView(optionsView.getContext());
        textView.setTypeface(DeviceConfig.getRegularFont());
        LinearLayout.LayoutParams text_lparam = new LinearLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT);
        text_lparam.setMargins(get_12DpInPixels(), get_8DpInPixels(), get_12DpInPixels(), get_8DpInPixels());
        textView.setLayoutParams(text_lparam);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (messageType == Message.Type.WidgetSingleSelection) {
            textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), R.attr.siq_chat_card_single_selection_chip_textcolor));
        } else {
            textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), R.attr.siq_chat_card_multipleselection_unselected_textcolor));
        }
        textView.setText(text);
        textView.setTypeface(DeviceConfig.getRegularFont());

        chip_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single selection needs no submit step: the text is sent as both the display text
                // and the value, together with the id, which may be null.
                if (messageType == Message.Type.WidgetSingleSelection) {
                    if (listener != null)
                        listener.doSendMessage(text, Message.Type.WidgetSingleSelection, text, id);
                } else {
                    // In id mode an entry is found by comparing texts without regard to case, not
                    // by id, so two options whose texts differ only in case share one entry.
                    boolean canToggle = true;
                    if (id != null) {
                        for (int i = 0; i < selectionListWithID.size(); i++) {
                            Hashtable<String, String> item = selectionListWithID.get(i);
                            if (item != null && text.equalsIgnoreCase(LiveChatUtil.getString(item.get(TEXT)))) {
                                selectionListWithID.remove(i);
                                chip_bg.setBackgroundColor(ResourceUtil.getColorAttribute(chip_bg.getContext(), R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor));
                                textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), R.attr.siq_chat_card_multipleselection_unselected_textcolor));
                                canToggle = false;
                                break;
                            }
                        }
                        if (canToggle) {
                            // A maximum of 0 means no limit. With a maximum of 3 and three entries
                            // held, a fourth distinct tap only shows the limit toast and changes
                            // no colours.
                            if (maximumSelection != 0 && selectionListWithID.size() == maximumSelection) {
                                Toast.makeText(cardView.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                            } else {
                                Hashtable<String, String> options = new Hashtable<>();
                                options.put(ID, id);
                                options.put(TEXT, text);
                                selectionListWithID.add(options);
                                chip_bg.setBackgroundColor(ResourceUtil.getColorAttribute(chip_bg.getContext(), R.attr.siq_chat_card_multipleselection_selected_backgroundcolor));
                                textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), R.attr.siq_chat_card_multipleselection_selected_textcolor));

                            }
                        }
                        // Alpha is recomputed after every tap and serves as the enabled flag that
                        // onClick reads; with a minimum of 2, one pick leaves it at 0.38 and a
                        // second pick raises it to 1.
                        if (selectionListWithID.size() < minimumSelection) {
                            buttontextView.setAlpha(0.38f);
                        } else {
                            buttontextView.setAlpha(1);
                        }
                    } else {
                        // Plain mode matches with List.contains and remove, which use equals and
                        // so are case-sensitive, unlike the id-mode comparison above.
                        if (selections.contains(text)) {
                            selections.remove(text);
                            chip_bg.setBackgroundColor(ResourceUtil.getColorAttribute(chip_bg.getContext(), R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor));
                            textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), R.attr.siq_chat_card_multipleselection_unselected_textcolor));
                        } else {
                            // Same limit rule as id mode: a maximum of 0 allows any count, and
                            // otherwise a new pick is refused once the list size reaches the
                            // maximum.
                            if (maximumSelection == 0 || selections.size() != maximumSelection) {
                                selections.add(text);
                                chip_bg.setBackgroundColor(ResourceUtil.getColorAttribute(chip_bg.getContext(), R.attr.siq_chat_card_multipleselection_selected_backgroundcolor));
                                textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), R.attr.siq_chat_card_multipleselection_selected_textcolor));
                            } else {
                                Toast.makeText(cardView.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (selections.size() < minimumSelection) {
                            buttontextView.setAlpha(0.38f);
                        } else {
                            buttontextView.setAlpha(1);
                        }
                    }
                }
            }
        });
        // Nesting order: label inside the coloured background, inside the rounded card, inside the
        // wrapper that the flexbox lays out.
        chip_bg.addView(textView);
        cardView.addView(chip_bg);
        chipParentView.addView(cardView);
        return chipParentView;
    }


    @Override
    public void onClick(View view) {
        // Only the submit button is wired to this listener.
        if (view.getId() == buttonView.getId()) {
            // Alpha is only ever set to exactly 1 or 0.38 in this class, so the exact float
            // comparison tells the enabled and dimmed states apart.
            if (buttontextView.getAlpha() == 1) {
                // In id mode the display text is the picked texts joined with ", ", for example
                // "Red, Blue". The value is the entry list in the string form returned by
                // HttpDataWraper.getString, and no id is passed.
                if (selectionWithID) {
                    if (!selectionListWithID.isEmpty() && listener != null) {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < selectionListWithID.size(); i++) {
                            list.add(selectionListWithID.get(i).get(TEXT));
                        }
                        listener.doSendMessage(TextUtils.join(", ", list), Message.Type.WidgetMultiSelect, HttpDataWraper.getString(selectionListWithID), null);
                    }
                } else {
                    // Plain mode sends the joined texts for display and the text list in
                    // HttpDataWraper.getString form as the value.
                    if (!selections.isEmpty() && listener != null) {
                        listener.doSendMessage(TextUtils.join(", ", selections), Message.Type.WidgetMultiSelect, HttpDataWraper.getString(selections), null);
                    }
                }
            }else {
                // A dimmed button means the minimum has not been reached, so the stored minimum is
                // shown to the user.
                showMinimumSelectionsRequiredToast(minimumRequiredSelection);
            }
        }
    }
}
