/*
 * Renders a bot card message in the chat list: formatted text, an optional description and image,
 * a list of related articles that open ArticlesActivity, and a row of action buttons. render
 * builds a fresh RelatedArticlesAdapter and ActionsAdapter for each bind. URL actions open their
 * link. Client actions are handed to the host's registered listener, and their progress is tracked
 * in the shared SIQChatActionRegistry list, where each entry is a table mapping a message id to a
 * CustomAction. A click adds a pending entry. A success or failure callback, or a LoaderTimer
 * expiry, replaces that entry, and the next bind reads it to show a spinner, a result text or a
 * resumed countdown.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import com.zoho.livechat.android.ui.activities.ArticlesActivity;
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.JsonElementExtensionsKt;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds the card's views, looked up once in the constructor. The base class receives the inner
 * layout, and render fills the views for each message.
 */
public class MessagesWidgetArticlesViewHolder extends MessagesBaseViewHolder {
    private TextView messageTextView,articleDescriptionView,articlesTitle,articleWidgetTimeView;
    private ImageView messageImageView;
    private RecyclerView articlesList,actionsList;
    private LinearLayout articlesListParent,actionsListParent;
    private LinearLayoutManager linearLayoutManager,actionsLayoutManager;
    /**
     * Keeps the adapter from the most recent render. The click, callback and timeout paths call
     * notifyDataSetChanged on this field, not on the adapter instance that raised them.
     */
    private ActionsAdapter actionsAdapter;
    /**
     * Receives image taps through onBotCardImageClick, which is wired in render.
     */
    private MessagesItemClickListener itemClickListener;

    public MessagesWidgetArticlesViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesItemClickListener itemClickListener) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        this.itemClickListener = itemClickListener;
        messageImageView = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
        messageTextView = (TextView) itemView.findViewById(R.id.siq_chat_card_text);
        messageTextView.setTypeface(DeviceConfig.getMediumFont());
        setTextLinkMovementMethod(messageTextView);
        articleDescriptionView = (TextView) itemView.findViewById(R.id.siq_chat_card_description);
        articleDescriptionView.setTypeface(DeviceConfig.getRegularFont());
        articlesListParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_articles_list_parent);
        articlesTitle = (TextView) itemView.findViewById(R.id.siq_chat_card_articles_title);
        articlesTitle.setTypeface(DeviceConfig.getMediumFont());
        articlesList = (RecyclerView) itemView.findViewById(R.id.siq_chat_card_articles_list);
        // Created once and reused by every render, so rebinding the holder swaps only the adapter
        // and not the layout manager.
        linearLayoutManager = new LinearLayoutManager(articlesList.getContext());


        actionsListParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
        // Reads the card button background color from the current theme, so the actions block
        // follows the host's styling.
        int accentColor = ResourceUtil.getColorAttribute(actionsListParent.getContext(), R.attr.siq_chat_card_button_backgroundcolor);
        // SRC_ATOP keeps the drawable's shape and alpha and replaces its color with the theme
        // color.
        actionsListParent.getBackground().setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);

        actionsList = (RecyclerView) itemView.findViewById(R.id.siq_chat_card_links_actionlist);


        int accentFillColor = ResourceUtil.getColorAttribute(actionsList.getContext(), R.attr.siq_chat_card_button_backgroundcolor);
        // The list's own background gets the same tint, so its color matches the parent block
        // behind it.
        actionsList.getBackground().setColorFilter(accentFillColor, PorterDuff.Mode.SRC_ATOP);

        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext());

        setTextLinkMovementMethod(articleDescriptionView);
        articleWidgetTimeView = itemView.findViewById(R.id.siq_article_widget_timetextview);
        // This replaces the medium font set on the title a few lines above, so the title is shown
        // in the regular font.
        articlesTitle.setTypeface(DeviceConfig.getRegularFont());


    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        // The message body is always formatted, even when the card metadata is missing.
        MessagesAdapter.setFormattedTextToTextView(messageTextView, message.getContent(), message, isLeft());
        Message.Meta meta= message.getMeta();
        Message.Meta.DisplayCard displayCard = meta != null ? meta.getDisplayCard() : null;
        // All card parts below are set only when both meta and displayCard exist. Without them,
        // the description, article, image and action views keep the visibility from the holder's
        // previous bind.
        if (meta != null && displayCard != null) {
            String description = displayCard.getDescription();
            if (description != null) {
                articleDescriptionView.setVisibility(View.VISIBLE);
                // The description is HTML-unescaped first, then passed through the shared
                // formatter with fixed flags, not the isLeft() value used for the body.
                MessagesAdapter.setFormattedTextToTextView(articleDescriptionView,
                        LiveChatUtil.unescapeHtml(description), message, true, false,true);
            } else {
                articleDescriptionView.setVisibility(View.GONE);
            }
            Message.Meta.DisplayCard.Articles articles = displayCard.getArticles();
            if(articles != null) {
                // Articles comes in two shapes. NewObject holds typed Article items, and OldObject
                // holds raw JSON objects. RelatedArticlesAdapter handles both, so each branch
                // passes the same articles value to it.
                if(articles instanceof Message.Meta.DisplayCard.Articles.NewObject) {
                    List<Message.Meta.DisplayCard.Articles.NewObject.Article> articleList = ((Message.Meta.DisplayCard.Articles.NewObject)articles).getList();
                    articlesListParent.setVisibility(View.VISIBLE);

                    // Boolean.TRUE.equals treats a null hide flag as false, so the label stays
                    // visible unless the card explicitly hides it.
                    if (Boolean.TRUE.equals(displayCard.isHideLabel())) {
                        articlesTitle.setVisibility(View.GONE);
                    } else {
                        articlesTitle.setVisibility(View.VISIBLE);
                    }
                    articlesList.setLayoutManager(linearLayoutManager);
                    articlesList.setAdapter(new RelatedArticlesAdapter(articles));

                } else if(articles instanceof Message.Meta.DisplayCard.Articles.OldObject) {
                    List<JsonObject> articleList = ((Message.Meta.DisplayCard.Articles.OldObject)articles).getList();
                    articlesListParent.setVisibility(View.VISIBLE);

                    if (Boolean.TRUE.equals(displayCard.isHideLabel())) {
                        articlesTitle.setVisibility(View.GONE);
                    } else {
                        articlesTitle.setVisibility(View.VISIBLE);
                    }
                    articlesList.setLayoutManager(linearLayoutManager);
                    articlesList.setAdapter(new RelatedArticlesAdapter(articles));
                } else {
                    // Any other Articles subtype hides the whole articles block.
                    articlesListParent.setVisibility(View.GONE);
                }
            } else {
                articlesListParent.setVisibility(View.GONE);
            }

            String url = displayCard.getImage();
            if (url != null) {
                messageImageView.setVisibility(View.VISIBLE);
                // Loads the card image with a corner radius of 10.
                MobilistenImageUtil.loadImage(messageImageView, url, 10f);
            } else {
                messageImageView.setVisibility(View.GONE);
            }
            if (displayCard.getActions() != null) {
                List<Message.Meta.Action> actions = displayCard.getActions();
                // Walks the list backwards so that removing index i does not shift the elements
                // still to be visited. Client actions whose name is not in the host's registered
                // action names are dropped from the list returned by getActions. Only the
                // remaining actions are counted by the isEmpty check and passed to the adapter.
                for (int i = actions.size() - 1; i >= 0; i--) {
                    Message.Meta.Action action = actions.get(i);
                    if (action != null && "client_action".equalsIgnoreCase(LiveChatUtil.getString(action.getType()))) {
                        String clientActionName = LiveChatUtil.getString(action.getClientActionName());
                        if (!ZohoLiveChat.ChatActions.getActionNameList().contains(clientActionName)) {
                            actions.remove(i);
                        }
                    }
                }

                // After filtering, a card whose actions were all unregistered client actions hides
                // the actions block entirely.
                if (!actions.isEmpty()) {
                    actionsListParent.setVisibility(View.VISIBLE);
                    actionsList.setLayoutManager(actionsLayoutManager);
                    actionsAdapter = new ActionsAdapter(actions, message);
                    actionsList.setAdapter(actionsAdapter);

                } else {
                    actionsListParent.setVisibility(View.GONE);
                }
            } else {
                actionsListParent.setVisibility(View.GONE);
            }
            articleWidgetTimeView.setText(message.getFormattedClientTime());
            // The click handler captures the message bound on this call, so each rebind replaces
            // the previous handler.
            messageImageView.setOnClickListener(view -> itemClickListener.onBotCardImageClick(message));
        }
    }

    /**
     * Binds one row per card action. A row either opens a URL or triggers a host client action.
     * For a client action, the row's state is rebuilt from SIQChatActionRegistry on every bind.
     * The adapter is also the LoaderTimer listener for countdowns it starts.
     */
    public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ActionsViewHolder> implements LoaderTimerListener {
        /**
         * The filtered list from render. Row positions index straight into it.
         */
        private List<Message.Meta.Action> actions;
        private Message message;
        /**
         * The countdown most recently started or resumed by this adapter. It is also stored on the
         * CustomAction so a later bind can cancel it.
         */
        private LoaderTimer loaderTimer;

        ActionsAdapter(List<Message.Meta.Action> actions, Message message) {
            this.actions = actions;
            this.message = message;
        }

        @NonNull
        @Override
        public ActionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ActionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_actions_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ActionsViewHolder holder, int position) {

            try {
                Message.Meta.Action action = actions.get(position);
                String actionLabel = action.getLabel();
                String actionName = action.getName();

                holder.labelView.setText(actionLabel);
                holder.labelView.setVisibility(View.VISIBLE);
                // Resets label, color and progress on every bind, because a recycled row may still
                // carry the green or red result color or a hidden label from an earlier action.
                holder.labelView.setTextColor(ResourceUtil.getColorAttribute(holder.labelView.getContext(), androidx.appcompat.R.attr.colorAccent));
                holder.progressBar.setVisibility(View.GONE);

                // URL actions just open their link. They never touch the registry.
                if ("url".equalsIgnoreCase(action.getType())) {

                    holder.parentView.setOnClickListener(view -> LiveChatUtil.openUrl(action.getLink()));
                } else if (action.getType().equalsIgnoreCase("client_action")) {

                    String actionClientName = action.getClientActionName();
                    // Scans the registry for an entry under this message's id whose client action
                    // name, label and name all equal this row's. The first match decides whether
                    // the row shows a spinner or a result.
                    ArrayList<Hashtable> actionsList = SIQChatActionRegistry.getActionsList();
                    if (actionsList != null && actionsList.size() > 0) {

                        for (int i = 0; i < actionsList.size(); i++) {
                            Hashtable actionHashtable = actionsList.get(i);
                            if (actionHashtable != null) {
                                CustomAction triggeredAction = (CustomAction) actionHashtable.get(message.getId());
                                if (triggeredAction != null && triggeredAction.clientActionName.equals(actionClientName) && triggeredAction.label.equals(actionLabel) && triggeredAction.name.equals(actionName)) {
                                    loaderTimer = triggeredAction.loaderTimer;
                                    int remainingTime = 0;
                                    boolean addNewTimerListener = false;
                                    // A nonzero timerStartTime marks a pending action that was
                                    // triggered earlier. The countdown is rebuilt from the time
                                    // left, so a rebind resumes it rather than restarting the full
                                    // timeout.
                                    if (triggeredAction.timerStartTime != 0) {
                                        remainingTime = getRemainingTime(triggeredAction.timerStartTime);
                                        if (remainingTime != 0) {
                                            if (loaderTimer != null) {
                                                loaderTimer.cancel();
                                            }
                                            // Duration is in milliseconds and ticks every second.
                                            // With 18 seconds left the timer runs 18000 ms, and
                                            // onFinish fires on expiry.
                                            loaderTimer = new LoaderTimer((remainingTime * 1000), 1000, triggeredAction);
                                            loaderTimer.addListener(this);
                                            loaderTimer.start();
                                            triggeredAction.loaderTimer = loaderTimer;
                                            addNewTimerListener = true;
                                        }
                                    }

                                    // A non-null state means the host reported a result or the
                                    // timer expired. A null state means the action is still
                                    // pending, so the spinner is shown instead.
                                    if (triggeredAction.state != null) {
                                        holder.labelView.setVisibility(View.VISIBLE);

                                        if (triggeredAction.message != null) {

                                            // The timeout path stores the literal message
                                            // "Timeout", which is shown with the localized
                                            // timed-out string. Any other message is shown as
                                            // given.
                                            if (triggeredAction.message.equalsIgnoreCase("Timeout")) {
                                                holder.labelView.setText(holder.labelView.getContext().getResources().getString(R.string.livechat_message_timedout));
                                            } else {
                                                holder.labelView.setText(triggeredAction.message);
                                            }
                                            if (triggeredAction.state.equalsIgnoreCase("success")) {
                                                holder.labelView.setTextColor(Color.GREEN);
                                            } else if (triggeredAction.state.equalsIgnoreCase("failure") || triggeredAction.state.equalsIgnoreCase("timeout")) {
                                                holder.labelView.setTextColor(Color.RED);
                                            }
                                        }

                                        CustomAction action1;
                                        action1 = new CustomAction(message.getId(), message.getId(), actionName, actionLabel, actionClientName, false, null, null, 0, addNewTimerListener ? loaderTimer : null);
                                        Hashtable hashtable = new Hashtable();
                                        hashtable.put(message.getId(), action1);
                                        // With isNew true, handleTriggeredActionList only removes
                                        // the matching registry entry. action1 is not stored, so a
                                        // result is shown on this bind and later binds show the
                                        // plain label again.
                                        handleTriggeredActionList(hashtable, message, actionName, actionLabel, actionClientName, true);
                                    } else {
                                        holder.progressBar.setVisibility(View.VISIBLE);
                                        holder.labelView.setVisibility(View.GONE);
                                    }
                                    // Stops at the first matching entry, so a duplicate later in
                                    // the registry does not override this row's display.
                                    break;
                                } else {
                                    // Entries for other actions in the registry hide the spinner,
                                    // which a recycled row may have shown for a different action.
                                    holder.progressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    String clientActionName = actionClientName;
                    String label = actionLabel;
                    String name = actionName;

                    holder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ArrayList<Hashtable> actionsList = SIQChatActionRegistry.getActionsList();
                            // A click does nothing while the registry already holds a matching
                            // entry. This keeps an action from being triggered twice while it is
                            // pending or while its result is waiting to be shown.
                            boolean isNew = true;
                            if (actionsList != null && actionsList.size() > 0) {

                                for (int i = 0; i < actionsList.size(); i++) {
                                    Hashtable actionHashtable = actionsList.get(i);
                                    if (actionHashtable != null) {
                                        CustomAction triggeredAction = (CustomAction) actionHashtable.get(message.getId());
                                        if (triggeredAction != null && triggeredAction.clientActionName.equals(clientActionName) && triggeredAction.label.equals(label) && triggeredAction.name.equals(name)) {
                                            isNew = false;
                                        }
                                    }
                                }
                            }
                            if (isNew) {
                                // The action is sent only when a host listener is set and the
                                // action name is still registered. Otherwise the click has no
                                // effect.
                                if (ZohoLiveChat.ChatActions.getListener() != null) {
                                    if (ZohoLiveChat.ChatActions.getActionNameList().contains(clientActionName)) {
                                        CustomAction action2;
                                        // The new entry has the loader on, no state, and the
                                        // current server time as its timer start. Rebinds then
                                        // show a spinner and use getRemainingTime to resume the
                                        // countdown.
                                        action2 = new CustomAction(message.getId(), message.getId(), name, label, clientActionName, true, null, null, LDChatConfig.getServerTime(), null);

                                        if (actionsList == null) {
                                            actionsList = new ArrayList<>();
                                        }
                                        Hashtable hashtable1 = new Hashtable();
                                        hashtable1.put(message.getId(), action2);
                                        actionsList.add(hashtable1);
                                        // The entry is stored before the host is called, so a
                                        // callback that arrives at once already finds its entry to
                                        // replace.
                                        SIQChatActionRegistry.setActionsList(actionsList);
                                        SalesIQCustomAction salesIQCustomAction = new SalesIQCustomAction(null, name, label, clientActionName);
                                        try {
                                            ZohoLiveChat.ChatActions.getListener().handleCustomAction(salesIQCustomAction, new SalesIQCustomActionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    handleCallback(message, salesIQCustomAction, "success", null);
                                                }

                                                @Override
                                                public void onFailure() {
                                                    handleCallback(message, salesIQCustomAction, "failure", null);
                                                }

                                                @Override
                                                public void onSuccess(String message) {
                                                    // The String parameter shadows the adapter's message
                                                    // field, so the Message is reached through
                                                    // ActionsAdapter.this. The no-argument callbacks use
                                                    // the captured field directly.
                                                    handleCallback(ActionsAdapter.this.message, salesIQCustomAction, "success", message);
                                                }

                                                @Override
                                                public void onFailure(String message) {
                                                    handleCallback(ActionsAdapter.this.message, salesIQCustomAction, "failure", message);
                                                }
                                            });
                                            // Rebinds the rows so the clicked action switches to
                                            // its spinner, since its new entry has no state.
                                            if (actionsAdapter != null)
                                                actionsAdapter.notifyDataSetChanged();

                                        } catch (Exception e) {
                                            // Exceptions thrown by the host's handler are logged,
                                            // and the pending entry stays in the registry.
                                            LiveChatUtil.log(e);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
                // The divider is hidden only under the last row, so it separates rows without a
                // trailing line.
                if (position == getItemCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any failure while binding a row, such as an action with a null type or null
                // names, is logged and leaves the row partly bound.
                LiveChatUtil.log(e);
            }
        }

        /**
         * Called by a LoaderTimer started in onBindViewHolder when the countdown ends without a
         * host result. It marks the action as timed out and clears timerStartTime so the next bind
         * does not start another countdown.
         */
        public void onFinish(CustomAction customAction) {
            customAction.loader = false;
            customAction.state = "timeout";
            customAction.message = "Timeout";
            customAction.timerStartTime = 0;
            Hashtable hashtable = new Hashtable();
            hashtable.put(customAction.id, customAction);
            // The updated action replaces the matching registry entry. The refresh then shows the
            // timed-out text in red.
            clearTimer(hashtable, customAction);
            if (actionsAdapter != null)
                actionsAdapter.notifyDataSetChanged();
        }

        /**
         * Ticks are ignored. The row shows a spinner rather than the seconds left.
         */
        public void onTick(int timeRemaining) {
        }

        @Override
        public int getItemCount() {
            // A null action list shows no rows.
            return actions == null ? 0 : actions.size();
        }

        class ActionsViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout parentView;
            private TextView labelView;
            private View divider;
            private ProgressBar progressBar;

            ActionsViewHolder(View itemView) {
                super(itemView);
                parentView = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_actions_parent);
                labelView = (TextView) itemView.findViewById(R.id.siq_chat_card_action_label);
                labelView.setTypeface(DeviceConfig.getMediumFont());
                divider = itemView.findViewById(R.id.siq_chat_card_actions_divider);
                progressBar = (ProgressBar) itemView.findViewById(R.id.siq_chat_card_action_progressbar);
            }
        }

        /**
         * Turns a host result into a registry entry with the given state and optional message, no
         * loader and a zero timer start. It then replaces the pending entry and refreshes the
         * rows, so the next bind shows the result text in green or red.
         */
        private void handleCallback(Message salesIQMessage, SalesIQCustomAction salesIQCustomAction, String state, String message1) {
            CustomAction action1;
            action1 = new CustomAction(LiveChatUtil.getString(salesIQMessage.getId()), salesIQCustomAction.elementID, salesIQCustomAction.name, salesIQCustomAction.label, salesIQCustomAction.clientActionName, false, state, message1, 0, null);
            Hashtable hashtable = new Hashtable();
            hashtable.put(LiveChatUtil.getString(salesIQMessage.getId()), action1);

            handleTriggeredActionList(hashtable, salesIQMessage, salesIQCustomAction.name, salesIQCustomAction.label, salesIQCustomAction.clientActionName, false);
            actionsAdapter.notifyDataSetChanged();
        }

        /**
         * Finds the entry for this message whose client action name, label and name all match, and
         * removes it. When isNew is false, the given table is appended in its place, so replaced
         * entries move to the end of the registry. Only the first match is changed. If none
         * matches, the list is stored back unchanged.
         */
        private void handleTriggeredActionList(Hashtable actionHashtable, Message message, String name, String label, String clientAction, boolean isNew) {
            ArrayList<Hashtable> actionsList = SIQChatActionRegistry.getActionsList();
            for (int i = 0; i < actionsList.size(); i++) {
                Hashtable hashtable = actionsList.get(i);
                if (hashtable != null) {
                    CustomAction triggeredAction = (CustomAction) hashtable.get(message.getId());
                    if (triggeredAction != null && triggeredAction.clientActionName.equals(clientAction) && triggeredAction.label.equals(label) && triggeredAction.name.equals(name)) {
                        actionsList.remove(i);
                        if (!isNew) {
                            actionsList.add(actionHashtable);
                        }

                        break;
                    }
                }
            }
            SIQChatActionRegistry.setActionsList(actionsList);
        }

        /**
         * Same replace-by-match as handleTriggeredActionList, but keyed by the action's own id and
         * without a remove-only mode. A null registry is stored back as null.
         */
        private void clearTimer(Hashtable actionHashtable, CustomAction action) {
            ArrayList<Hashtable> actionsList = SIQChatActionRegistry.getActionsList();
            if (actionsList != null) {

                for (int i = 0; i < actionsList.size(); i++) {
                    Hashtable hashtable = actionsList.get(i);
                    if (hashtable != null) {
                        CustomAction triggeredAction = (CustomAction) hashtable.get(LiveChatUtil.getString(action.id));
                        if (triggeredAction != null && triggeredAction.clientActionName.equals(action.clientActionName) && triggeredAction.label.equals(action.label) && triggeredAction.name.equals(action.name)) {
                            actionsList.remove(i);
                            actionsList.add(actionHashtable);
                            break;
                        }
                    }
                }
            }
            SIQChatActionRegistry.setActionsList(actionsList);
        }

        /**
         * Returns the whole seconds left of the client-action timeout, read from preferences with
         * a default of 30000 ms (30 s). For example, an action started at server time T and
         * checked at T plus 12000 ms gives 30 minus 12, which is 18. A timerTime of zero or less
         * yields 0, which callers treat as "no countdown".
         */
        public int getRemainingTime(long timerTime) {
            // The cast to int is applied before the division, so the stored millisecond value is
            // first narrowed and then converted to seconds.
            int timeout = (int) DeviceConfig.getPreferences().getLong("timeout", 30000) / 1000;
            if (timerTime > 0) {
                return timeout - (int) ((LDChatConfig.getServerTime() - timerTime) / 1000);
            } else {
                return 0;
            }
        }
    }

    /**
     * Lists related articles for either Articles shape. Tapping a row opens ArticlesActivity with
     * an article id or URL extra. It is static and keeps only the Articles value given to it.
     */
    public static class RelatedArticlesAdapter extends RecyclerView.Adapter<RelatedArticlesAdapter.ArticlesViewHolder> {

        private Message.Meta.DisplayCard.Articles  articles;

        RelatedArticlesAdapter(Message.Meta.DisplayCard.Articles articles) {
            this.articles = articles;
        }

        @NonNull
        @Override
        public ArticlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ArticlesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_articles_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ArticlesViewHolder holder, int position) {
            // A null articles value, or an empty list, leaves the row unbound. getItemCount
            // returns zero in those cases, so binds are not expected then.
            if(articles == null) {
                return;
            }

            if(articles instanceof Message.Meta.DisplayCard.Articles.OldObject) {
                List<JsonObject> list = ((Message.Meta.DisplayCard.Articles.OldObject)articles).getList();
                if(list == null || list.isEmpty()) {
                    return;
                }

                JsonObject object = list.get(position);
                // Each old-style JSON object is read as article id to title. For {"123":"Reset
                // password"} the row shows "Reset password" and passes article_id "123". With
                // several keys, the last key's text and click handler are the ones that remain.
                for(String key : object.keySet()) {
                    holder.textView.setText(JsonElementExtensionsKt.asStringSafe(object.get(key)));
                    holder.parentView.setOnClickListener(v -> {
                        Intent intent = new Intent(holder.itemView.getContext(), ArticlesActivity.class);
                        if(key != null) {
                            intent.putExtra("article_id", key);
                        } else {
                            String articleUrl = JsonElementExtensionsKt.asStringSafe(object.get("url"));
                            if(!articleUrl.isEmpty()) {
                                intent.putExtra("article_url", articleUrl);
                            }
                        }
                        holder.itemView.getContext().startActivity(intent);
                    });
                }
            } else if(articles instanceof Message.Meta.DisplayCard.Articles.NewObject) {
                List<Message.Meta.DisplayCard.Articles.NewObject.Article> articleList = ((Message.Meta.DisplayCard.Articles.NewObject)articles).getList();
                if(articleList == null || articleList.isEmpty()) {
                    return;
                }
                Message.Meta.DisplayCard.Articles.NewObject.Article article = articleList.get(position);
                holder.textView.setText(article.getText());
                holder.parentView.setOnClickListener(v -> {
                    Intent intent = new Intent(holder.itemView.getContext(), ArticlesActivity.class);
                    // The article id takes precedence over the URL. If both are null, the activity
                    // starts with neither extra.
                    if (article.getId() != null) {
                        intent.putExtra("article_id", article.getId());
                    } else if (article.getUrl() != null) {
                        intent.putExtra("article_url", article.getUrl());
                    }
                    holder.itemView.getContext().startActivity(intent);
                });
            }
        }


        @Override
        public int getItemCount() {
            // The count follows the same shape checks as binding, and a null list counts as zero
            // rows.
            if(articles instanceof Message.Meta.DisplayCard.Articles.OldObject) {
                return ((Message.Meta.DisplayCard.Articles.OldObject) articles).getList() != null ? ((Message.Meta.DisplayCard.Articles.OldObject) articles).getList().size() : 0;
            } else if(articles instanceof Message.Meta.DisplayCard.Articles.NewObject) {
                return ((Message.Meta.DisplayCard.Articles.NewObject) articles).getList() != null ? ((Message.Meta.DisplayCard.Articles.NewObject) articles).getList().size() : 0;
            } else {
                return 0;
            }
        }

        class ArticlesViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout parentView;
            TextView textView;

            ArticlesViewHolder(View itemView) {
                super(itemView);
                parentView = itemView.findViewById(R.id.siq_chat_card_article_item_parent);
                textView = itemView.findViewById(R.id.siq_chat_card_article_name);
                textView.setTypeface(DeviceConfig.getRegularFont());
                // Article titles use the theme accent color so they read as links.
                textView.setTextColor(ResourceUtil.getColorAttribute(textView.getContext(), androidx.appcompat.R.attr.colorAccent));
            }
        }
    }
}
