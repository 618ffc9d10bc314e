/*
 * Renders a chat message that carries a display card: formatted text, an optional image, a list of
 * links and a list of action buttons. Links and "url" actions open their targets directly. A
 * "client_action" button is handed to the handler the app registered with
 * ZohoLiveChat.ChatActions, and its progress is kept in the shared SIQChatActionRegistry list as
 * Hashtables keyed by message id, so the pending or finished state outlives rebinding of this row.
 * A tap adds a pending entry, the handler's callback or a timeout replaces it with a result, and
 * the next bind shows that result once before removing the entry.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.zoho.salesiqembed.ktx.NumberExtensionsKt;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * View holder for display-card messages; render must run on every bind because it resets the links
 * list, the actions list and the image on each call.
 */
public class MessagesWidgetLinksViewHolder extends MessagesBaseViewHolder {

    private ConstraintLayout linksParent;
    private RecyclerView linksList;
    private ImageView messageImageView;
    /**
     * Each RecyclerView gets its own layout manager, created once here and reused on every bind,
     * because a layout manager serves one RecyclerView at a time.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager actionsLayoutManager;
    /**
     * Receives taps on the card image; render wires it up with the message being bound.
     */
    private MessagesItemClickListener itemClickListener;
    private RecyclerView actionsList;
    private LinearLayout actionsListParent;
    private LinearLayout actionsListLayout;
    /**
     * Adapter most recently attached to actionsList; callbacks and timeouts call
     * notifyDataSetChanged through this field, so they refresh whatever adapter the holder shows
     * at that moment.
     */
    private ActionsAdapter actionsAdapter;

    public MessagesWidgetLinksViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesItemClickListener itemClickListener) {
        super(itemView);
        super.setInnerViewGroup(currentLayoutParent);
        this.itemClickListener = itemClickListener;
        linksParent = itemView.findViewById(R.id.siq_chat_card_type_links);
        linksParent.setBackground(linksParent.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
        // SRC_ATOP paints the theme colour only over the drawable's opaque pixels, so the card
        // keeps the shape of salesiq_actions_card_bg but takes the operator message colour.
        linksParent.getBackground().setColorFilter(ResourceUtil.getColorAttribute(linksParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
        messageImageView = itemView.findViewById(R.id.siq_chat_card_image);

        linksList = itemView.findViewById(R.id.siq_chat_card_links_list);
        // The links list tints its own layout background with the card button colour; this assumes
        // the layout gives the list a background, since getBackground() is dereferenced directly.
        linksList.getBackground().setColorFilter(ResourceUtil.getColorAttribute(linksList.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        linearLayoutManager = new LinearLayoutManager(linksList.getContext());

        actionsListParent = itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
        actionsListParent.setBackground(actionsListParent.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
        actionsListParent.getBackground().setColorFilter(ResourceUtil.getColorAttribute(actionsListParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);

        actionsListLayout = itemView.findViewById(R.id.siq_chat_card_links_actionlist_layout);
        // The inner action layout gets the same operator colour as its parent, while actionsList
        // itself is tinted with the button colour below.
        actionsListLayout.getBackground().setColorFilter(ResourceUtil.getColorAttribute(actionsListLayout.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
        actionsList = itemView.findViewById(R.id.siq_chat_card_links_actionlist);
        actionsList.getBackground().setColorFilter(ResourceUtil.getColorAttribute(actionsList.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext());

    }

    @Override
    public void render(SalesIQChat chat, final Message message) {
        super.render(chat, message);
        // Formats the message content into the base text view; isLeft() is passed along so the
        // formatter knows which side of the chat the bubble sits on.
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(),message,isLeft());
        // Hidden by default so a recycled holder does not show links or actions from a previously
        // bound message.
        linksList.setVisibility(View.GONE);
        actionsListParent.setVisibility(View.GONE);
        // Links and actions come only from the display card; with no meta or no card, both stay
        // hidden from the reset above.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null ) {
            List<Message.Meta.DisplayCard.Link> links = message.getMeta().getDisplayCard().getLinks();
            if (links != null && !links.isEmpty()) {

                linksList.setVisibility(View.VISIBLE);
                // A fresh LinksAdapter is built on each bind rather than refreshed, so a recycled
                // holder never keeps rows from an older message.
                linksList.setLayoutManager(linearLayoutManager);
                linksList.setAdapter(new LinksAdapter(links));

            }
            // A non-null but empty actions list skips the filtering and lands in the else branch,
            // hiding the actions area.
            if (message.getMeta().getDisplayCard().getActions() != null) {
                List<Message.Meta.Action> actions = message.getMeta().getDisplayCard().getActions();

                // Drop client actions that the app has not registered
                for (int i = actions.size() - 1; i >= 0; i--) {
                    Message.Meta.Action action = actions.get(i);
                    if (action != null && "client_action".equalsIgnoreCase(action.getType()) && !ZohoLiveChat.ChatActions.getActionNameList().contains(action.getClientActionName())) {
                        actions.remove(i);
                    }
                }
                // If every action was filtered out, for example two client actions whose names the
                // app never registered, the list is empty and the actions area stays hidden.
                if (!actions.isEmpty()) {
                    actionsListParent.setVisibility(View.VISIBLE);
                    actionsList.setLayoutManager(actionsLayoutManager);
                    actionsAdapter = new ActionsAdapter(actions, message);
                    actionsList.setAdapter(actionsAdapter);
                } else {
                    actionsListParent.setVisibility(View.GONE);
                }

            }

        }

        // The image shows only when the card has an image value; otherwise it is hidden so a
        // recycled row does not keep an old picture.
        if(message.getMeta()!=null && message.getMeta().getDisplayCard()!=null && message.getMeta().getDisplayCard().getImage()!=null) {
            messageImageView.setVisibility(View.VISIBLE);
            MobilistenImageUtil.loadImage(messageImageView, message.getMeta().getDisplayCard().getImage(), 10f);
        }
        else{
            messageImageView.setVisibility(View.GONE);
        }

        // The click listener is set on every bind so the callback always receives the message
        // currently shown, not one from an earlier bind.
        messageImageView.setOnClickListener(v -> {
            itemClickListener.onBotCardImageClick(message);
        });

    }

    /**
     * Adapter for the card's links, one row per entry, reading straight from the list passed in.
     */
    public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.LinksViewHolder> {

        private final List<Message.Meta.DisplayCard.Link> links;

        LinksAdapter(List<Message.Meta.DisplayCard.Link> links) {
            this.links = links;
        }

        @Override
        public LinksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LinksViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_links_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final LinksViewHolder holder, int position) {

            // Only the last row gets rounded bottom corners, the first four radii being zero and
            // the last four 10 dp, so it fits the card's rounded bottom; other rows get a plain
            // ripple.
            if (position == getItemCount() - 1) {
                // Round only the bottom corners of the last link
                float[] radii = {0, 0, 0, 0, get_10DpInPixelsFloat(), get_10DpInPixelsFloat(), get_10DpInPixelsFloat(), get_10DpInPixelsFloat()};
                ViewExtensionsKt.setRippleDrawable(holder.parentView, ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_card_button_backgroundcolor), radii);
            } else {
                ViewExtensionsKt.setRippleDrawable(holder.parentView, ResourceUtil.getColorAttribute(getContext(), R.attr.siq_chat_card_button_backgroundcolor));
            }

            final Message.Meta.DisplayCard.Link linkObject = links.get(position);
            String label = linkObject.getText();
            String link = linkObject.getUrl();
            String icon = linkObject.getIcon();

            if (label != null && label.trim().length() > 0) {
                holder.textView.setText(label);
            } else {
                holder.textView.setText(link);
            }

            // Without an icon the default link icon is shown, tinted with the theme's link icon
            // colour; a remote icon is loaded as is.
            if (icon != null) {
                MobilistenImageUtil.loadImage(holder.imageView, icon);
            } else {
                holder.imageView.setImageDrawable(holder.imageView.getContext().getResources().getDrawable(R.drawable.salesiq_linkicon_default));
                holder.imageView.setColorFilter(ResourceUtil.getColorAttribute(holder.imageView.getContext(), R.attr.siq_chat_card_links_iconcolor));
            }

            // A link with a null URL gets no click listener, so tapping it does nothing unless a
            // recycled holder still carries an earlier listener.
            if (link != null) {
                holder.parentView.setOnClickListener(v -> LiveChatUtil.handleUri(holder.itemView.getContext(), link));
            }

            // The divider is hidden under the last row only, so rows are separated but the card
            // has no trailing line.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of failing.
            if (links == null) return 0;
            return links.size();
        }

        class LinksViewHolder extends RecyclerView.ViewHolder {
            LinearLayout parentView;
            private ImageView imageView;
            private TextView textView;
            private View divider;

            LinksViewHolder(View view) {
                super(view);
                parentView = view.findViewById(R.id.siq_chat_card_link_parent);
                imageView = view.findViewById(R.id.siq_chat_card_link_image);
                textView = view.findViewById(R.id.siq_chat_card_link_text);
                textView.setTypeface(DeviceConfig.getMediumFont());
                divider = view.findViewById(R.id.siq_chat_card_link_divider);


            }
        }
    }

    /**
     * Adapter for the card's action buttons. It also listens to the LoaderTimer of a pending
     * client action, which is how onFinish can mark that action as timed out.
     */
    public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ActionsViewHolder> implements LoaderTimerListener {

        private final List<Message.Meta.Action> actions;
        private Message message;
        /**
         * Timer taken from the matching registry entry during the last bind; it is replaced when a
         * countdown is resumed.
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
            // The whole bind sits in one try block; any exception is logged and the row keeps
            // whatever was set before the failure.
            try {
                final Message.Meta.Action actionObject = actions.get(position);
                final String actionLabel = actionObject.getLabel();
                final String actionName = actionObject.getName();
                String type = actionObject.getType();

                holder.labelView.setText(actionLabel);
                holder.labelView.setVisibility(View.VISIBLE);
                // Colour, label visibility and progress bar are reset first, because a recycled
                // row may still show green or red result text or a spinner from another action.
                holder.labelView.setTextColor(ResourceUtil.getColorAttribute(holder.labelView.getContext(), androidx.appcompat.R.attr.colorAccent));
                holder.progressBar.setVisibility(View.GONE);
                // A "url" action only opens its link; every other type except "client_action" gets
                // no click listener here.
                if ("url".equalsIgnoreCase(type)) {

                    holder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LiveChatUtil.openUrl(actionObject.getLink());
                        }
                    });
                } else {
                    if (type.equalsIgnoreCase("client_action")) {
                        final String actionClientName = actionObject.getClientActionName();

                        // Searches the shared registry for this button's entry: a Hashtable keyed
                        // by the message id whose CustomAction has the same client action name,
                        // label and name.
                        ArrayList<Hashtable> regActionsList = SIQChatActionRegistry.getActionsList();
                        if (regActionsList != null && regActionsList.size() > 0) {
                            for (int i = 0; i < regActionsList.size(); i++) {
                                Hashtable actionObj = regActionsList.get(i);
                                if (actionObj != null) {
                                    CustomAction curAction = (CustomAction) actionObj.get(message.getId());
                                    if (curAction != null && curAction.clientActionName.equals(actionClientName) && curAction.label.equals(actionLabel) && curAction.name.equals(actionName)) {
                                        int remainingTime = 0;
                                        boolean isLoaderTimerStarts = false;
                                        loaderTimer = curAction.loaderTimer;
                                        // Resume the pending action's countdown for the time left
                                        if (curAction.timerStartTime != 0) {
                                            // Example: with a stored timeout of 30000 ms and an
                                            // action started 12.5 s ago by server time,
                                            // getRemainingTime gives 30 - 12 = 18, so the
                                            // countdown resumes for 18 seconds.
                                            remainingTime = getRemainingTime(curAction.timerStartTime);
                                            if (remainingTime != 0) {
                                                if (loaderTimer != null) {
                                                    loaderTimer.cancel();
                                                }
                                                // The remaining seconds are multiplied by 1000 for
                                                // the new timer, the old timer is cancelled first so
                                                // two countdowns do not run for one action, and the
                                                // new timer is stored back on the registry entry.
                                                loaderTimer = new LoaderTimer(remainingTime * 1000, 1000, curAction);
                                                loaderTimer.addListener(this);
                                                loaderTimer.start();
                                                curAction.loaderTimer = loaderTimer;
                                                isLoaderTimerStarts = true;
                                            }
                                        }
                                        // A non-null state means the action already finished with
                                        // success, failure or timeout; a null state means it is
                                        // still waiting on the app's handler.
                                        if (curAction.state != null) {
                                            holder.labelView.setVisibility(View.VISIBLE);
                                            if (curAction.message != null) {
                                                // The "Timeout" marker set by onFinish is replaced
                                                // with the localized timed-out text; any other
                                                // message from the handler is shown verbatim.
                                                if (curAction.message.equalsIgnoreCase("Timeout")) {
                                                    holder.labelView.setText(holder.labelView.getContext().getResources().getString(R.string.livechat_message_timedout));
                                                } else {
                                                    holder.labelView.setText(curAction.message);
                                                }
                                                // Success turns the text green, failure or timeout
                                                // red; when the handler gave no message the label
                                                // and accent colour stay as reset above.
                                                if (curAction.state.equalsIgnoreCase("success")) {
                                                    holder.labelView.setTextColor(Color.GREEN);
                                                } else if (curAction.state.equalsIgnoreCase("failure") || curAction.state.equalsIgnoreCase("timeout")) {
                                                    holder.labelView.setTextColor(Color.RED);
                                                }
                                            }
                                            CustomAction action = new CustomAction(message.getId(), message.getId(), actionName, actionLabel, actionClientName, false, null, null, 0, isLoaderTimerStarts ? loaderTimer : null);
                                            Hashtable Hashaction = new Hashtable<>();
                                            Hashaction.put(String.valueOf(message.getId()), action);
                                            // With isDelete true, handleTriggeredActionList only
                                            // removes the matching registry entry, so a finished
                                            // result is shown on this bind and later binds show
                                            // the plain label again.
                                            handleTriggeredActionList(Hashaction, message, actionName, actionLabel, actionClientName, true);
                                        } else {
                                            // Pending action: a spinner replaces the label until a
                                            // callback or timeout records a state.
                                            holder.progressBar.setVisibility(View.VISIBLE);
                                            holder.labelView.setVisibility(View.GONE);
                                        }
                                        // Only the first matching entry is used; later registry
                                        // entries are not checked.
                                        break;
                                    } else {
                                        // A non-matching entry hides the spinner, so a row left
                                        // with a spinner from another action is cleared.
                                        holder.progressBar.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                        // The listener is set on each bind and looks up the registry again on
                        // click, since the registry may have changed since the bind.
                        holder.parentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isRegister turns false when a matching entry exists, so tapping
                                // again while the action is pending, or before its result was
                                // shown, does not start it twice.
                                boolean isRegister = true;
                                ArrayList<Hashtable> regActionsList = SIQChatActionRegistry.getActionsList();
                                if (regActionsList != null && regActionsList.size() > 0) {
                                    for (int i = 0; i < regActionsList.size(); i++) {
                                        Hashtable actionObj = regActionsList.get(i);
                                        if (actionObj != null) {
                                            CustomAction curAction = (CustomAction) actionObj.get(message.getId());
                                            if (curAction != null && curAction.clientActionName.equals(actionClientName) && curAction.label.equals(actionLabel) && curAction.name.equals(actionName)) {
                                                isRegister = false;
                                            }
                                        }
                                    }
                                }
                                // The action starts only if the app has set a listener and still
                                // lists this client action name.
                                if (isRegister && ZohoLiveChat.ChatActions.getListener() != null && ZohoLiveChat.ChatActions.getActionNameList().contains(actionClientName)) {
                                    // The new entry marks the loader as active, has no state or
                                    // message, and records the server time as its start, which
                                    // getRemainingTime later uses to resume the countdown.
                                    CustomAction action = new CustomAction(message.getId(), message.getId(), actionName, actionLabel, actionClientName, true, null, null, LDChatConfig.getServerTime(), null);
                                    // When the registry has no list yet a new one is made;
                                    // setActionsList then stores it, so the first click also
                                    // creates the shared list.
                                    ArrayList<Hashtable> activeActionsList = regActionsList;
                                    if (activeActionsList == null) {
                                        activeActionsList = new ArrayList();
                                    }
                                    Hashtable Hashaction = new Hashtable<>();
                                    Hashaction.put(message.getId(), action);
                                    activeActionsList.add(Hashaction);
                                    SIQChatActionRegistry.setActionsList(activeActionsList);
                                    // The host receives the name, label and client action name,
                                    // with null as the element id.
                                    final SalesIQCustomAction salesIQCustomAction = new SalesIQCustomAction(null, actionName, actionLabel, actionClientName);
                                    try {
                                        // Each of the four callbacks passes through handleCallback
                                        // with "success" or "failure" and the optional message,
                                        // which is how the handler's result reaches the registry
                                        // and the row.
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
                                            public void onSuccess(String msg) {
                                                handleCallback(message, salesIQCustomAction, "success", msg);
                                            }

                                            @Override
                                            public void onFailure(String msg) {
                                                handleCallback(message, salesIQCustomAction, "failure", msg);
                                            }
                                        });
                                        // Rebinding right after dispatch makes the new entry,
                                        // which has a null state, show a spinner on this button.
                                        if (actionsAdapter != null) {
                                            actionsAdapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        // A failing handler is logged; the pending entry stays in
                                        // the registry, so the row keeps its spinner until a timer
                                        // reports a timeout.
                                        LiveChatUtil.log(e);
                                    }
                                }
                            }
                        });

                    }
                }


                // As with links, only the last action row hides its divider.
                if (position == getItemCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }
        }

        /**
         * Called with the timer's CustomAction once its countdown ends; it marks the action as
         * timed out and clears the start time so a later bind does not resume the countdown.
         */
        public void onFinish(CustomAction loaderRef) {
            loaderRef.loader = false;
            loaderRef.state = "timeout";
            loaderRef.message = "Timeout";
            loaderRef.timerStartTime = 0;
            Hashtable Hashaction = new Hashtable<>();
            Hashaction.put(loaderRef.id, loaderRef);
            // Replaces the matching registry entry with this updated action; the rebind then shows
            // the timed-out text in red and removes the entry through handleTriggeredActionList.
            clearTimer(Hashaction, loaderRef);
            if (actionsAdapter != null) {
                actionsAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Ticks are ignored; the row shows only a spinner, not a countdown.
         */
        @Override
        public void onTick(int time) {

        }


        @Override
        public int getItemCount() {
            if (actions == null) return 0;
            return actions.size();
        }

        /**
         * Builds a finished CustomAction from the callback's state and message with no loader and
         * no timer, and puts it in place of the pending entry before refreshing the rows.
         */
        private void handleCallback(Message message, SalesIQCustomAction salesIQCustomAction, String state, String msg) {
            // LiveChatUtil.getString(message.getId()) supplies both the CustomAction id and the
            // Hashtable key, so lookups by message id on later binds can find this entry.
            CustomAction customAction = new CustomAction(LiveChatUtil.getString(message.getId()), salesIQCustomAction.elementID, salesIQCustomAction.name, salesIQCustomAction.label, salesIQCustomAction.clientActionName, false, state, msg, 0, null);
            Hashtable Hashaction = new Hashtable<>();
            Hashaction.put(LiveChatUtil.getString(message.getId()), customAction);
            handleTriggeredActionList(Hashaction, message, salesIQCustomAction.name, salesIQCustomAction.label, salesIQCustomAction.clientActionName, false);
            if (actionsAdapter != null) {
                actionsAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Finds the first registry entry matching the message id, client action name, label and
         * name, removes it, and with isDelete false appends Hashaction in its place. The list must
         * not be null here, and nothing changes when no entry matches.
         */
        private void handleTriggeredActionList(Hashtable Hashaction, Message message, String actionName, String actionLabel, String actionClientName, boolean isDelete) {
            ArrayList<Hashtable> activeActionsList = SIQChatActionRegistry.getActionsList();
            for (int i = 0; i < activeActionsList.size(); i++) {
                Hashtable actionObj = activeActionsList.get(i);
                if (actionObj != null) {
                    CustomAction curAction = (CustomAction) actionObj.get(message.getId());
                    if (curAction != null && curAction.clientActionName.equals(actionClientName) && curAction.label.equals(actionLabel) && curAction.name.equals(actionName)) {
                        // Removing and then appending moves the updated entry to the end of the
                        // list; the method returns at once, so the loop never continues over the
                        // shifted indices.
                        activeActionsList.remove(i);
                        if (!isDelete) {
                            activeActionsList.add(Hashaction);
                        }
                        SIQChatActionRegistry.setActionsList(activeActionsList);
                        return;
                    }
                }
            }
        }

        /**
         * Like handleTriggeredActionList with isDelete false, but it matches on the fields of the
         * given action and keys the lookup by action.id; a null registry is skipped.
         */
        private void clearTimer(Hashtable curAction, CustomAction action) {
            ArrayList<Hashtable> activeActionsList = SIQChatActionRegistry.getActionsList();
            if (activeActionsList != null) {
                for (int i = 0; i < activeActionsList.size(); i++) {
                    Hashtable actionObj = activeActionsList.get(i);
                    if (actionObj != null) {
                        CustomAction curAct = (CustomAction) actionObj.get(action.id);
                        if (curAct != null && curAct.clientActionName.equals(action.clientActionName) && curAct.label.equals(action.label) && curAct.name.equals(action.name)) {
                            activeActionsList.remove(i);
                            activeActionsList.add(curAction);
                            SIQChatActionRegistry.setActionsList(activeActionsList);
                            return;
                        }
                    }
                }
            }
        }

        /**
         * Row views for one action button: a ripple-backed parent, the label, a divider and a
         * spinner shown while the action is pending.
         */
        class ActionsViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout parentView;
            private TextView labelView;
            private View divider;
            private ProgressBar progressBar;

            ActionsViewHolder(View view) {
                super(view);
                parentView = view.findViewById(R.id.siq_chat_card_actions_parent);
                // dpToPx(10) converts 10 dp to pixels for the ripple background, which is tinted
                // with the card button colour.
                ViewExtensionsKt.setRippleDrawable(parentView, ResourceUtil.getColorAttribute(parentView.getContext(), R.attr.siq_chat_card_button_backgroundcolor), null, NumberExtensionsKt.dpToPx(10));
                labelView = view.findViewById(R.id.siq_chat_card_action_label);
                labelView.setTypeface(DeviceConfig.getMediumFont());
                divider = view.findViewById(R.id.siq_chat_card_actions_divider);
                progressBar = view.findViewById(R.id.siq_chat_card_action_progressbar);
            }
        }

        /**
         * Returns the whole seconds left before a started action times out, measured by server
         * time; a start time of zero or less gives 0, which callers treat as nothing to resume.
         */
        public int getRemainingTime(long timerStartTime) {
            SharedPreferences preferences = DeviceConfig.getPreferences();
            // The cast binds before the division, so the stored milliseconds become an int and are
            // then divided into seconds; the default of 30000 ms gives 30.
            int actionTimeout = (int) preferences.getLong("timeout", 30000L) / 1000;
            // Elapsed time is divided into whole seconds before it is subtracted; for example,
            // 29.9 s elapsed counts as 29 and leaves 1 second.
            return (timerStartTime > 0) ? actionTimeout - ((int) ((LDChatConfig.getServerTime() - timerStartTime) / 1000)) : 0;
        }
    }
}
