/*
 * Binds a chat message carrying a display card (an image or a video link, plus optional action
 * buttons) into a reused list row. render() resets the row's optional views, then loads either the
 * card image or the video thumbnail with its provider name, title and icon, then filters the
 * card's actions and hands them to the inner ActionsAdapter. For client actions the adapter shares
 * state with the rest of the app through SIQChatActionRegistry. A tap appends a pending entry
 * keyed by message id, the host listener's success or failure callback replaces it with a result,
 * and a LoaderTimer marks it timed out if no result arrives. Each rebind reads that registry to
 * show a spinner, a restarted countdown or a coloured result.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.commons.LoaderTimer;
import com.zoho.commons.SIQChatActionRegistry;
import com.zoho.livechat.android.CustomAction;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.SalesIQCustomAction;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.image.MobilistenImageUtil;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Row holder for image and video cards; the constructor looks up and themes the views once, while
 * render() fills them per message and may run many times on the same instance as rows are
 * recycled.
 */
public class MessagesWidgetImageViewHolder extends MessagesBaseViewHolder {
    private final CardView cardView;
    private final ImageView messageImageView;
    private final RecyclerView actionsList;
    private final LinearLayout actionsListParent;
    private final RelativeLayout actionView;
    private final LinearLayoutManager actionsLayoutManager;
    private final LinearLayout fileProviderParent;
    private final TextView fileProviderTextView;
    private final TextView fileProviderTitleView;
    private final ImageView fileProviderIcon;
    private final LinearLayout fileProviderTextParent;
    private final RelativeLayout fileProviderTitleParent;
    private final MessagesItemClickListener itemClickListener;

    /**
     * Card type from the last render; the image click listener reads it later to choose between
     * opening the image viewer and opening the video URL.
     */
    private Message.Type type = null;
    /**
     * Video link of the card, kept so the image click listener can open it.
     */
    private String url = null;
    private Message.Meta.DisplayCard.LinkInfo linkInfo;
    /**
     * Adapter created by the latest render; the inner adapter's callbacks refresh the list through
     * this field rather than through their own instance.
     */
    private ActionsAdapter actionsAdapter;

    /**
     * currentLayoutParent becomes the base holder's inner view group, and the item listener is
     * kept for image clicks.
     */
    public MessagesWidgetImageViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesItemClickListener itemClickListener) {
        super(itemView,itemClickListener);
        super.setInnerViewGroup(currentLayoutParent);

        this.itemClickListener = itemClickListener;

        cardView = itemView.findViewById(R.id.siq_cardview_background);
        // Card and button backgrounds take their colours from theme attributes, so the same layout
        // follows the host app's theme.
        cardView.setCardBackgroundColor(ResourceUtil.getColorAttribute(cardView.getContext(), R.attr.siq_chat_image_bordercolor_operator));
        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);
        actionsListParent = itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
        // SRC_ATOP tints the existing background drawable while keeping its shape and corners.
        actionsListParent.getBackground().setColorFilter(ResourceUtil.getColorAttribute(actionsListParent.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);

        actionsList = itemView.findViewById(R.id.siq_chat_card_links_actionlist);
        actionsList.getBackground().setColorFilter(ResourceUtil.getColorAttribute(actionsList.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);

        // One layout manager is created per holder and reattached on each render that has actions.
        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext());
        actionView = itemView.findViewById(R.id.siq_image_action_parent);

        fileProviderParent = itemView.findViewById(R.id.siq_chat_fileprovider_parent);
        fileProviderParent.setBackgroundColor(ResourceUtil.getColorAttribute(fileProviderParent.getContext(),R.attr.siq_backgroundcolor));

        fileProviderTextParent = itemView.findViewById(R.id.siq_chat_fileprovider_text_parent);
        fileProviderTextView = itemView.findViewById(R.id.siq_chat_fileprovider_text);
        fileProviderTextView.setTypeface(DeviceConfig.getRegularFont());
        fileProviderTextView.setTextColor(ResourceUtil.getColorAttribute(fileProviderTextView.getContext(), R.attr.siq_chat_card_video_fileprovider_textcolor));

        fileProviderTitleParent = itemView.findViewById(R.id.siq_chat_fileprovider_title_parent);
        fileProviderTitleView = itemView.findViewById(R.id.siq_chat_fileprovider_title);
        fileProviderTitleView.setTypeface(DeviceConfig.getRegularFont(), Typeface.BOLD);
        fileProviderTitleView.setTextColor(ResourceUtil.getColorAttribute(fileProviderTitleView.getContext(),R.attr.siq_chat_card_video_fileprovider_title_textcolor));

        fileProviderIcon = itemView.findViewById(R.id.siq_chat_fileprovider_icon);
    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);

        // Hidden first because the holder is reused: only the video branch below turns these back
        // on, so an image card never shows a previous video's overlay or provider row.
        actionView.setVisibility(View.GONE);
        fileProviderTitleParent.setVisibility(View.GONE);
        fileProviderIcon.setVisibility(View.GONE);
        fileProviderParent.setVisibility(View.GONE);

        // The card's caption text is formatted into the base holder's text view before the card
        // content is filled.
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, true);

        if (message.getMeta()!=null && message.getMeta().getDisplayCard()!=null && message.getMeta().getDisplayCard().getType()!=null) {
            type = message.getMeta().getDisplayCard().getType();
        }
        if(message.getMeta()!=null && message.getMeta().getDisplayCard()!=null) {
            if (message.getMeta().getDisplayCard().getImage() != null) {
                messageImageView.setVisibility(View.VISIBLE);
                // Fit maps to FIT_CENTER and Fill to CENTER_CROP; with no position or another
                // value, the scale type left by an earlier bind stays.
                Message.Meta.DisplayCard.ImagePosition imagePosition = message.getMeta().getDisplayCard().getImagePosition();
                if (imagePosition != null) {
                    if (imagePosition == Message.Meta.DisplayCard.ImagePosition.Fit) {
                        messageImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else if (imagePosition == Message.Meta.DisplayCard.ImagePosition.Fill) {
                        messageImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage());
            } else if (type == Message.Type.Video) {
                messageImageView.setVisibility(View.VISIBLE);
                actionView.setVisibility(View.VISIBLE);
                Message.Meta.DisplayCard displayCard = message.getMeta().getDisplayCard();

                url = displayCard.getUrl();
                this.linkInfo = displayCard.getLinkInfo();
                if (linkInfo != null) {
                    String imageUrl = linkInfo.getThumbnailUrl();
                    if(imageUrl!=null && imageUrl.length() > 0) {
                        MobilistenImageUtil.loadImage(messageImageView, imageUrl);
                    }

                    String providerName = this.linkInfo.getProviderName();
                    // When the link carries no provider name, the host part of the card URL is
                    // used instead; a URL that cannot be parsed leaves the name empty, so the
                    // provider row stays hidden.
                    if(providerName == null || providerName.isEmpty()){
                        try {
                            URL providerUrl = new URL(url);
                            providerName = providerUrl.getHost();
                        } catch (MalformedURLException ignored) {

                        }
                    }
                    String providerUrlLink = linkInfo.getProviderUrl();
                    if(providerName!=null && !providerName.isEmpty()) {
                        fileProviderParent.setVisibility(View.VISIBLE);
                        fileProviderTextView.setText(providerName);
                        // The provider text opens the provider's site only when a link is given;
                        // otherwise the listener is cleared so one set by a previous bind does not
                        // fire.
                        if (providerUrlLink != null && providerUrlLink.length() > 0) {
                            fileProviderTextParent.setOnClickListener(view -> LiveChatUtil.openUrl(providerUrlLink));
                        } else {
                            fileProviderTextParent.setOnClickListener(null);
                        }
                    }

                    // The title row is shown only when the converted title still has characters;
                    // otherwise it stays hidden from the reset above.
                    if (linkInfo.getTitle() != null && !linkInfo.getTitle().isEmpty()) {
                        String title = LiveChatUtil.getString(linkInfo.getTitle());
                        if(title.length() > 0) {
                            fileProviderTitleParent.setVisibility(View.VISIBLE);
                            fileProviderTitleView.setText(title);
                        }
                    }

                    // The favicon view is shown and loaded only for a non-empty icon link.
                    if (linkInfo.getFavIconLink() != null && !linkInfo.getFavIconLink().isEmpty()) {
                        String favIconLink = linkInfo.getFavIconLink();
                        if(favIconLink.length() > 0) {
                            fileProviderIcon.setVisibility(View.VISIBLE);
                            MobilistenImageUtil.loadImage(fileProviderIcon, favIconLink);
                        }
                    }
                }
            }
        }else{
            // With no display card at all there is nothing to show, so the image view is hidden.
            messageImageView.setVisibility(View.GONE);
        }

        if(message.getMeta()!=null && message.getMeta().getDisplayCard()!=null && message.getMeta().getDisplayCard().getActions()!=null) {
            List<Message.Meta.Action> actions = message.getMeta().getDisplayCard().getActions();
            // Drop client actions that have no registered handler
            for (int i = actions.size()-1; i >= 0; i--) {
                Message.Meta.Action action= actions.get(i);
                if (action!=null) {
                    String actionType = action.getType();
                    String clientActionName = action.getClientActionName();
                    if("client_action".equalsIgnoreCase(actionType) && !ZohoLiveChat.ChatActions.getActionNameList().contains(clientActionName))
                        actions.remove(i);
                }
            }
            // If every action was filtered out, the whole button area is hidden rather than shown
            // empty.
            if(actions.size() > 0) {
                actionsListParent.setVisibility(View.VISIBLE);
                actionsList.setLayoutManager(actionsLayoutManager);
                // A new adapter is made per render so each bind carries its own message and action
                // list.
                actionsAdapter = new ActionsAdapter(actions,message);
                actionsList.setAdapter(actionsAdapter);
            }else{
                actionsListParent.setVisibility(View.GONE);
            }
        }else{
            actionsListParent.setVisibility(View.GONE);
        }

        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null) {
                    // A card with its own image, or a WidgetImage card, opens the image viewer
                    // through the item listener; only a video card without an image opens its URL.
                    // Nothing happens when no listener was passed in.
                    if (type==Message.Type.WidgetImage || message.getMeta().getDisplayCard().getImage() != null) {
                        itemClickListener.onBotCardImageClick(message);
                    }else if(type==Message.Type.Video){
                        LiveChatUtil.openUrl(url);
                    }
                }
            }
        });
    }

    /**
     * Clears the drawable so a reused row does not briefly show the previous message's image while
     * the next one loads.
     */
    public void recycle() {
        messageImageView.setImageDrawable(null);
    }

    /**
     * Button list for one card; it also acts as the LoaderTimer listener so a pending client
     * action can be marked as timed out.
     */
    public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ActionsViewHolder> implements LoaderTimerListener {

        private List<Message.Meta.Action> actions;
        public Message message;
        /**
         * Timer for the most recently matched client action; the old one is cancelled before a
         * replacement countdown starts.
         */
        private LoaderTimer loaderTimer;
        ActionsAdapter(List<Message.Meta.Action> actions, Message message) {
            this.actions = actions;
            this.message = message;
        }

        @Override
        public ActionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ActionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_actions_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ActionsViewHolder holder, int position) {
            /* Must implement try/catch for all unknown exceptions to prevent app crash */
            try{
                // Records whether this bind restarted a countdown, so the timer can be carried
                // over to the replacement entry below.
                boolean timerStarted = false;
                final Message.Meta.Action actionObject = actions.get(position);
                String localLabel = actionObject.getLabel();
                final String label = localLabel;
                String localName = actionObject.getName();
                final String name = localName;
                String localType = actionObject.getType();
                final String type = localType;
                // Defaults for every row are a visible label in the accent colour and no spinner;
                // the client-action branch overrides them from the registry.
                holder.labelView.setText(label);
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setTextColor(ResourceUtil.getColorAttribute(holder.labelView.getContext(),androidx.appcompat.R.attr.colorAccent));
                holder.progressBar.setVisibility(View.GONE);
                // URL actions just open their link; they never touch the registry.
                if (type.equalsIgnoreCase("url")) {
                    holder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LiveChatUtil.openUrl(actionObject.getLink());
                        }
                    });
                } else if (type.equalsIgnoreCase("client_action")) {
                    final String clientActionName = actionObject.getClientActionName();

                    // The registry is a list of single-entry tables, each mapping a message id to
                    // the CustomAction of one triggered button; an entry matches this row only
                    // when message id, client action name, label and name all agree.
                    ArrayList<Hashtable> actionList = SIQChatActionRegistry.getActionsList();
                    if (actionList != null && actionList.size() > 0) {
                        for (int i = 0; i < actionList.size(); i++) {
                            Hashtable<String, CustomAction> actionTable = actionList.get(i);
                            if (actionTable != null) {
                                CustomAction customAction = actionTable.get(message.getId());
                                if (customAction != null && customAction.clientActionName.equals(clientActionName) && customAction.label.equals(label) && customAction.name.equals(name)) {
                                    this.loaderTimer = customAction.loaderTimer;
                                    // A non-zero start time means the action is still waiting, so
                                    // the countdown is recreated from the time left and stored
                                    // back on the entry. For example, with the default 30000 ms
                                    // timeout and an action triggered 12 seconds ago on the server
                                    // clock, 18 seconds remain and a LoaderTimer of 18000 ms
                                    // ticking every 1000 ms starts.
                                    if (customAction.timerStartTime != 0) {
                                        int actionTime = getRemainingTime(customAction.timerStartTime);
                                        if (actionTime != 0) {
                                            if (this.loaderTimer != null)
                                                this.loaderTimer.cancel();
                                            this.loaderTimer = new LoaderTimer(actionTime * 1000, 1000, customAction);
                                            this.loaderTimer.addListener(this);
                                            this.loaderTimer.start();
                                            customAction.loaderTimer = this.loaderTimer;
                                            timerStarted = true;
                                        }
                                    }
                                    // A state means a result has arrived. The label shows the
                                    // result text, with the Timeout message swapped for the
                                    // localized timed-out string, in green for success and in red
                                    // for failure or timeout.
                                    if (customAction.state != null) {
                                        holder.labelView.setVisibility(View.VISIBLE);
                                        if (customAction.message != null) {
                                            if(customAction.message.equalsIgnoreCase("Timeout")){
                                                holder.labelView.setText(holder.labelView.getContext().getResources().getString(R.string.livechat_message_timedout));
                                            }else{
                                                holder.labelView.setText(customAction.message);
                                            }
                                            if (customAction.state.equalsIgnoreCase("success")) {
                                                holder.labelView.setTextColor(Color.GREEN);
                                            } else if (customAction.state.equalsIgnoreCase("failure")) {
                                                holder.labelView.setTextColor(Color.RED);
                                            } else if (customAction.state.equalsIgnoreCase("timeout")) {
                                                holder.labelView.setTextColor(Color.RED);
                                            }
                                        }
                                        // After the result is shown, the matching entry is dropped
                                        // from the registry (remove is true), so a later bind
                                        // shows the plain label again and the button can be tapped
                                        // anew.
                                        customAction = new CustomAction(message.getId(), message.getId(), name, label, clientActionName, false, null, null, 0, timerStarted ? this.loaderTimer : null);
                                        Hashtable<String, CustomAction> tempActionTable = new Hashtable<>();
                                        tempActionTable.put(message.getId(), customAction);
                                        handleTriggeredActionList(tempActionTable, message, name, label, clientActionName, true);
                                    } else {
                                        // No state yet means the action is pending, so the spinner
                                        // replaces the label.
                                        holder.progressBar.setVisibility(View.VISIBLE);
                                        holder.labelView.setVisibility(View.GONE);
                                    }
                                    // Only the first matching entry is used.
                                    break;
                                } else {
                                    holder.progressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    holder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any matching registry entry means this button is already pending or
                            // showing a result, so a repeat tap does nothing.
                            boolean handleCustomAction = true;
                            ArrayList<Hashtable> actionList = SIQChatActionRegistry.getActionsList();
                            if (actionList != null && actionList.size() > 0) {
                                for (int i = 0; i < actionList.size(); i++) {
                                    Hashtable<String, CustomAction> hashtable = actionList.get(i);
                                    if (hashtable != null) {
                                        CustomAction customAction = hashtable.get(ActionsAdapter.this.message.getId());
                                        if (customAction != null && customAction.clientActionName.equals(clientActionName) && customAction.label.equals(label) && customAction.name.equals(name)) {
                                            handleCustomAction = false;
                                        }
                                    }
                                }
                            }

                            if (handleCustomAction) {
                                // The action runs only when a listener is set and the name is
                                // registered. The pending entry is stored before the listener is
                                // called, with loader on and the server time as start, so the next
                                // bind shows a spinner and countdown even if the listener answers
                                // later.
                                if (ZohoLiveChat.ChatActions.getListener() != null && ZohoLiveChat.ChatActions.getActionNameList().contains(clientActionName)) {
                                    CustomAction customAction = new CustomAction(ActionsAdapter.this.message.getId(), ActionsAdapter.this.message.getId(), name, label, clientActionName, true, null, null, LDChatConfig.getServerTime(), null);
                                    if (actionList == null)
                                        actionList = new ArrayList<>();
                                    Hashtable<String, CustomAction> table = new Hashtable<>();
                                    table.put(ActionsAdapter.this.message.getId(), customAction);
                                    actionList.add(table);
                                    SIQChatActionRegistry.setActionsList(actionList);
                                    final SalesIQCustomAction salesIQCustomAction = new SalesIQCustomAction(null, name, label, clientActionName);
                                    try {
                                        // Every callback variant goes to handleCallback with
                                        // success or failure and the optional text, which replaces
                                        // the pending entry with the result.
                                        ZohoLiveChat.ChatActions.getListener().handleCustomAction(salesIQCustomAction, new SalesIQCustomActionListener() {
                                            @Override
                                            public void onSuccess() {
                                                handleCallback(message,salesIQCustomAction, "success",null);
                                            }

                                            @Override
                                            public void onFailure() {
                                                handleCallback(message,salesIQCustomAction, "failure",null);
                                            }

                                            @Override
                                            public void onSuccess(String msg) {
                                                handleCallback(message,salesIQCustomAction, "success",msg);
                                            }

                                            @Override
                                            public void onFailure(String msg) {
                                                handleCallback(message,salesIQCustomAction, "failure",msg);
                                            }
                                        });
                                        // Refreshes the rows so this button rebinds and picks up
                                        // its new pending entry as a spinner.
                                        if (actionsAdapter != null)
                                            actionsAdapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        LiveChatUtil.log(e);
                                    }
                                }
                            }
                        }
                    });
                }
                // The divider separates buttons, so it is hidden under the last row only.
                if (position == getItemCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }catch (Exception e) {
                LiveChatUtil.log(e);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows no buttons.
            if (actions == null)
                return 0;
            return actions.size();
        }

        @Override
        public void onTick(int tick) {

        }

        @Override
        public void onFinish(CustomAction customAction) {
            customAction.loader = false;
            customAction.state = "timeout";
            customAction.message = "Timeout";
            customAction.timerStartTime = 0;
            Hashtable<String, CustomAction> actionTable = new Hashtable<>();
            actionTable.put(customAction.id, customAction);
            clearTimer(actionTable, customAction);
            if (actionsAdapter != null) {
                actionsAdapter.notifyDataSetChanged();
            }
        }

        class ActionsViewHolder extends RecyclerView.ViewHolder {
            private TextView labelView;

            private LinearLayout parentView;
            private ProgressBar progressBar;
            private View divider;

            ActionsViewHolder(View itemView) {
                super(itemView);

                parentView = itemView.findViewById(R.id.siq_chat_card_actions_parent);

                labelView = itemView.findViewById(R.id.siq_chat_card_action_label);
                labelView.setTypeface(DeviceConfig.getMediumFont());

                divider = itemView.findViewById(R.id.siq_chat_card_actions_divider);

                progressBar = itemView.findViewById(R.id.siq_chat_card_action_progressbar);
            }
        }

        /**
         * Builds the finished entry for a host callback, with loader off, the given state and text
         * and no timer, swaps it in for the pending entry, then refreshes so bind renders the
         * result.
         */
        private void handleCallback(Message widgetMsg,SalesIQCustomAction action,String state,String msg){
            CustomAction data = new CustomAction(LiveChatUtil.getString(widgetMsg.getId()), action.elementID, action.name, action.label,
                    action.clientActionName, false, state, msg, 0,null);
            Hashtable<String, CustomAction> customActionTable = new Hashtable<>();
            customActionTable.put(LiveChatUtil.getString(widgetMsg.getId()), data);
            handleTriggeredActionList(customActionTable,widgetMsg,action.name,action.label,action.clientActionName,false);
            actionsAdapter.notifyDataSetChanged();
        }


        /**
         * Finds the first registry entry matching message id, client action name, label and name
         * and removes it. Unless remove is true, it appends the given table in its place at the
         * end of the list, and writes the list back through setActionsList. With no match the
         * registry is left as it was.
         */
        private void handleTriggeredActionList(Hashtable<String, CustomAction> customActionTable, Message message, String name, String label, String clientActionName, boolean remove) {
            ArrayList<Hashtable> actionList = SIQChatActionRegistry.getActionsList();
            for (int i = 0; i < actionList.size(); i++) {
                Hashtable actionTable = actionList.get(i);
                if (actionTable != null) {
                    CustomAction customAction = (CustomAction) actionTable.get(message.getId());
                    if (customAction != null && customAction.clientActionName.equals(clientActionName) && customAction.label.equals(label) && customAction.name.equals(name)) {
                        actionList.remove(i);
                        if (!remove)
                            actionList.add(customActionTable);
                        SIQChatActionRegistry.setActionsList(actionList);
                        break;
                    }
                }
            }
        }

        /**
         * Same replacement as handleTriggeredActionList with remove false, but matched by the
         * action's own id and always re-adding the given table; a null registry is skipped.
         */
        private void clearTimer(Hashtable<String, CustomAction> customActionTable, CustomAction customAction) {
            ArrayList<Hashtable> actionList = SIQChatActionRegistry.getActionsList();
            if (actionList != null) {
                for (int i = 0; i < actionList.size(); i++) {
                    Hashtable actionTable = actionList.get(i);
                    if (actionTable != null) {
                        CustomAction action = (CustomAction) actionTable.get(customAction.id);
                        if (action != null && action.clientActionName.equals(customAction.clientActionName) && action.label.equals(customAction.label) && action.name.equals(customAction.name)) {
                            actionList.remove(i);
                            actionList.add(customActionTable);
                            SIQChatActionRegistry.setActionsList(actionList);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Returns the whole seconds left before a triggered action times out, counted from
         * triggeredTime on the server clock. The timeout preference is in milliseconds and
         * defaults to 30000, so it is 30 seconds. For example, an action triggered 2500 ms ago
         * gives 30 - 2 = 28. A triggeredTime of zero or less returns 0, which bind treats as no
         * countdown.
         */
        public int getRemainingTime(long triggeredTime) {
            int timeout = (int) DeviceConfig.getPreferences().getLong("timeout", 30000) / 1000;
            int actionTime = 0;
            if (triggeredTime > 0) {
                long timeTaken = LDChatConfig.getServerTime() - triggeredTime;
                actionTime = timeout - (int) (timeTaken / 1000);
            }
            return actionTime;
        }
    }
}
