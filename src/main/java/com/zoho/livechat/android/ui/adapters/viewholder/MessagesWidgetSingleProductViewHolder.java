/*
 * Renders a chat message that carries a single-product display card: the message text, a
 * horizontally paged image carousel with a page indicator, a title and subtitle, and a list of
 * action buttons. render fills the views from the message meta and builds an ImagesAdapter and,
 * when actions remain after filtering, an ActionsAdapter. The carousel records the image currently
 * in view in elementPosition, which ActionsAdapter reads so that a tapped action refers to that
 * element. Client actions are tracked in the shared SIQChatActionRegistry list, whose entries are
 * Hashtables keyed by message id. A tap adds a pending entry, the app's callback or a LoaderTimer
 * replaces it with a result, and a later bind shows that result and removes the entry.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.commons.LoaderTimer;
import com.zoho.commons.PagerScrollingIndicator;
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
import com.zoho.livechat.android.utils.MobilistenUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The views are looked up once in the constructor, and render rebinds them for whichever message
 * this recycled holder now shows.
 */
public class MessagesWidgetSingleProductViewHolder extends MessagesBaseViewHolder {

    private ConstraintLayout cardTextParent;

    private LinearLayout imagesListParent;

    private RecyclerView elementsList;

    private LinearLayoutManager elementsLayoutManager;

    private ImagesAdapter imagesAdapter;

    private TextView titleTextView;

    private TextView subTitleTextView;

    private ActionsAdapter actionsAdapter;

    private RecyclerView actionsList;

    private LinearLayoutManager actionsLayoutManager;

    private TextView descriptionTimeView;

    private MessagesItemClickListener itemClickListener;

    /**
     * Index of the carousel image currently in view. It is reset to 0 on each render and updated
     * when scrolling stops, so an action tap attaches that element's id.
     */
    private int elementPosition = 0;

    private LinearLayout scrollingIndicatorParent;

    public MessagesWidgetSingleProductViewHolder(View itemView, ConstraintLayout currentLayoutParent, MessagesItemClickListener messagesItemClickListener) {
        super(itemView);

        setInnerViewGroup(currentLayoutParent);

        itemClickListener = messagesItemClickListener;

        cardTextParent = (ConstraintLayout) itemView.findViewById(R.id.siq_chat_card_text_parent);
        // Each of the three containers gets a background shape built from a theme color and the 12
        // dp value, so the card sections match the operator message color.
        cardTextParent.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(cardTextParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), get_12DpInPixels(), 0, 0));

        imagesListParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_images_list_parent);
        imagesListParent.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(imagesListParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), get_12DpInPixels(), 0, 0));

        scrollingIndicatorParent = (LinearLayout) itemView.findViewById(R.id.scrollingIndicatorParent);
        scrollingIndicatorParent.setBackground(ResourceUtil.getBackgroundShape(Color.TRANSPARENT, ResourceUtil.getColorAttribute(scrollingIndicatorParent.getContext(), R.attr.siq_scrollingindicator_backgroundcolor), get_12DpInPixels(), 0, 0));

        elementsList = (RecyclerView) imagesListParent.findViewById(R.id.siq_chat_card_images_list);
        elementsLayoutManager = new LinearLayoutManager(elementsList.getContext(), LinearLayoutManager.HORIZONTAL, false);

        // Snapping makes each swipe settle on exactly one image, which keeps
        // findFirstVisibleItemPosition in step with the image the user sees.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(elementsList);

        titleTextView = (TextView) itemView.findViewById(R.id.siq_chat_card_title_text);
        titleTextView.setTypeface(DeviceConfig.getMediumFont());

        subTitleTextView = (TextView) itemView.findViewById(R.id.siq_message_alternative_text);

        actionsList = (RecyclerView) itemView.findViewById(R.id.siq_chat_card_actions_list);
        // The action list's existing background drawable is tinted with the theme button color
        // instead of being replaced.
        actionsList.getBackground().setColorFilter(ResourceUtil.getColorAttribute(actionsList.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext());

        // Lets links inside the formatted subtitle respond to taps.
        setTextLinkMovementMethod(subTitleTextView);

        descriptionTimeView = (TextView) itemView.findViewById(R.id.siq_message_alternative_time_text_view);
    }

    @Override
    public void render(SalesIQChat salesIQChat, final Message message) {
        super.render(salesIQChat, message);

        // The ordinary message text is set first; everything card-specific below depends on a
        // non-null meta and display card.
        MessagesAdapter.setFormattedTextToTextView(getTextMessageView(), message.getContent(), message, isLeft(), false);

        if (message.getMeta() != null) {
            if (message.getMeta().getDisplayCard() != null) {
                List<Message.Meta.Element> elements = message.getMeta().getDisplayCard().getElements();
                if (elements != null && !elements.isEmpty()) {
                    elementsList.setLayoutManager(elementsLayoutManager);
                    // A fresh adapter is built on every render because the holder may have shown a
                    // different message before.
                    imagesAdapter = new ImagesAdapter(message.getMeta().getDisplayCard(), message);
                    elementsList.setAdapter(imagesAdapter);
                    // Scrolling back to the first image and resetting elementPosition together
                    // keeps the action target consistent with what is shown after recycling.
                    elementsList.scrollToPosition(0);
                    elementPosition = 0;

                    PagerScrollingIndicator scrollingIndicator = itemView.findViewById(R.id.scrollingIndicator);
                    // In right-to-left layouts the indicator is mirrored so its dots advance in
                    // the same direction as the carousel.
                    if (MobilistenUtil.isRtl()) {
                        scrollingIndicator.setRotationY(180);
                    } else {
                        scrollingIndicator.setRotationY(0);
                    }
                    scrollingIndicator.attachToRecyclerView(elementsList);
                }

                String title = message.getMeta().getDisplayCard().getTitle();
                if (title != null) {
                    // The title is set only when present. A null title leaves the text from any
                    // previous binding in place, but the time-view choice below still treats it as
                    // absent.
                    MessagesAdapter.setFormattedTextToTextView(titleTextView, title, message, true, false, true);
                }
                String subtitle = message.getMeta().getDisplayCard().getSubTitle();
                if (subtitle != null) {
                    subTitleTextView.setVisibility(View.VISIBLE);
                    MessagesAdapter.setFormattedTextToTextView(subTitleTextView, subtitle, message, true, true, true);
                } else {
                    subTitleTextView.setVisibility(View.GONE);
                }
                // With neither title nor subtitle the time goes in the main bubble time view;
                // otherwise it appears in the description time view under the card text, so
                // exactly one of the two is visible.
                if (title == null && subtitle == null) {
                    getTimeTextView().setVisibility(View.VISIBLE);
                    descriptionTimeView.setVisibility(View.GONE);
                } else {
                    getTimeTextView().setVisibility(View.GONE);
                    descriptionTimeView.setVisibility(View.VISIBLE);
                }

                // Clearing the adapter first means a recycled holder shows no leftover buttons
                // when this message has no actions, or none survive filtering.
                actionsList.setAdapter(null);
                List<Message.Meta.Action> initialaLerts = message.getMeta().getDisplayCard().getActions();
                if (initialaLerts != null) {
                    // Filtering works on a copy. Walking the original list backwards keeps index i
                    // valid in the copy, because removals there only shift entries that have
                    // already been visited.
                    List<Message.Meta.Action> acLs = new ArrayList<>(initialaLerts);
                    // Drop client actions that the app has not registered
                    for (int i = initialaLerts.size() - 1; i >= 0; i--) {
                        Message.Meta.Action action = initialaLerts.get(i);
                        if ("client_action".equalsIgnoreCase(LiveChatUtil.getString(action.getType()))) {
                            // A client action with a null name is kept; only named actions missing
                            // from the app's registered action names are removed.
                            if (action.getClientActionName() != null && !ZohoLiveChat.ChatActions.getActionNameList().contains(action.getClientActionName())) acLs.remove(i);
                        }
                    }
                    // With no actions left, the list stays without an adapter.
                    if (acLs.size() > 0) {
                        actionsList.setLayoutManager(actionsLayoutManager);
                        actionsAdapter = new ActionsAdapter(acLs, message.getMeta().getDisplayCard(), message);
                        actionsList.setAdapter(actionsAdapter);
                    }
                }
            }
        }

        // The time text is set whatever the meta holds, so both time views carry the current
        // message's time.
        descriptionTimeView.setText(message.getFormattedClientTime());
    }

    /**
     * Supplies one carousel page per display-card element; getItemCount returns 0 when the card
     * has no element list.
     */
    public class ImagesAdapter extends RecyclerView.Adapter<MessagesWidgetSingleProductViewHolder.ImagesAdapter.ImagesViewHolder> {
        private List<Message.Meta.Element> elements;

        private Message message;

        private Message.Meta.DisplayCard displayCard;

        /**
         * The element list is read from the card once, so the page count matches the list seen at
         * construction.
         */
        ImagesAdapter(Message.Meta.DisplayCard displayCard, Message message) {
            this.displayCard = displayCard;
            elements = displayCard.getElements();
            this.message = message;
        }

        @Override
        public MessagesWidgetSingleProductViewHolder.ImagesAdapter.ImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated without attaching to the parent because RecyclerView attaches
            // it itself.
            ImagesViewHolder vh = new ImagesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_images_item, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final MessagesWidgetSingleProductViewHolder.ImagesAdapter.ImagesViewHolder holder, int position) {
            try {
                // The element is looked up by the holder's current adapter position rather than
                // the bind argument. Failures in this block are logged and the click listener
                // below is still set.
                Message.Meta.Element element = elements.get(holder.getAdapterPosition());
                holder.imageView.setVisibility(View.VISIBLE);
                // An image is loaded only when the element has one.
                if (element.getImage() != null) {
                    MobilistenImageUtil.loadImage(holder.imageView, element.getImage());
                }
                // When scrolling settles, the first visible position becomes elementPosition. With
                // paging snap that is the fully shown image, which ActionsAdapter later reads.
                elementsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            elementPosition = ((LinearLayoutManager) elementsList.getLayoutManager()).findFirstVisibleItemPosition();
                        }
                    }
                });
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects the item's place even if
                    // the list changed after binding.
                    itemClickListener.onCarouselBotCardImageClick(message, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            if (elements == null) {
                return 0;
            }
            return elements.size();
        }

        class ImagesViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout parentView;
            private CardView cardView;
            ImageView imageView;

            ImagesViewHolder(View itemView) {
                super(itemView);

                parentView = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_type_image);
                parentView.setBackgroundColor(ResourceUtil.getColorAttribute(parentView.getContext(), R.attr.siq_backgroundcolor));

                cardView = (CardView) itemView.findViewById(R.id.siq_chat_card_type_image_layout);
                cardView.getBackground().setColorFilter(ResourceUtil.getColorAttribute(cardView.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);

                imageView = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
            }
        }
    }

    /**
     * Binds the card's action buttons. URL actions open their link, and client actions go through
     * the registry and the app's custom action listener. As a LoaderTimerListener it is told when
     * a pending action's timer expires.
     */
    public class ActionsAdapter extends RecyclerView.Adapter<MessagesWidgetSingleProductViewHolder.ActionsAdapter.ActionsViewHolder> implements LoaderTimerListener {
        private List<Message.Meta.Action> actions;

        private Message message;

        private Message.Meta.DisplayCard displayCard;

        /**
         * Holds the last timer resumed during a bind; the registry entry keeps its own reference
         * so the timer can be cancelled later.
         */
        private LoaderTimer loaderTimer;

        ActionsAdapter(List actions, Message.Meta.DisplayCard displayCard, Message message) {
            this.actions = actions;
            this.displayCard = displayCard;
            this.message = message;
        }

        @Override
        public MessagesWidgetSingleProductViewHolder.ActionsAdapter.ActionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ActionsViewHolder vh = new ActionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_actions_item, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final MessagesWidgetSingleProductViewHolder.ActionsAdapter.ActionsViewHolder holder, int position) {
            try {
                Message.Meta.Action action = actions.get(position);
                final String label = action.getLabel();
                final String name = action.getName();
                final Message.Meta.Element element;
                if (displayCard.getElements() != null) {
                    // The element is the image currently in view, so the resulting action entries
                    // carry that element's id.
                    element = displayCard.getElements().get(elementPosition);
                } else {
                    element = null;
                }
                holder.labelView.setText(label);
                holder.labelView.setVisibility(View.VISIBLE);
                // Label, color and spinner are reset on every bind because recycled rows may still
                // show a previous action's state.
                holder.labelView.setTextColor(ResourceUtil.getColorAttribute(holder.labelView.getContext(), androidx.appcompat.R.attr.colorAccent));
                holder.progressBar.setVisibility(View.GONE);

                if (action.getType().equalsIgnoreCase("url")) {
                    final String link = action.getLink();
                    holder.parentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link is captured at bind time and handed to the shared URI
                            // handler on tap.
                            LiveChatUtil.handleUri(v.getContext(), link);
                        }
                    });
                } else if (action.getType().equalsIgnoreCase("client_action")) {
                    final String clientActionName = action.getClientActionName();

                    // The registry is scanned for an entry of this message whose client action
                    // name, label and name all equal this button's; that triple identifies the
                    // button throughout this adapter.
                    ArrayList<Hashtable> customActions = SIQChatActionRegistry.getActionsList();
                    if (customActions != null && customActions.size() > 0) {
                        for (int i = 0; i < customActions.size(); i++) {
                            Hashtable actionListItem = customActions.get(i);
                            if (actionListItem != null) {
                                CustomAction customAction = (CustomAction) actionListItem.get(message.getId());
                                if (customAction != null) {
                                    if (customAction.clientActionName.equals(clientActionName) && customAction.label.equals(label) && customAction.name.equals(name)) {
                                        int timeOut = 0;
                                        boolean isTimerStarted = false;

                                        // Resume the pending action's timer with the time still left
                                        loaderTimer = customAction.loaderTimer;
                                        // A non-zero start time marks a pending action whose
                                        // countdown must survive rebinding. Example: a 30 second
                                        // timeout started 12 seconds ago gives timeOut 18, so a
                                        // new timer runs 18000 ms with 1000 ms ticks.
                                        if (customAction.timerStartTime != 0 && (timeOut = getRemainingTime(customAction.timerStartTime)) != 0) {
                                            isTimerStarted = true;
                                            if (loaderTimer != null) {
                                                // The old timer is cancelled so that only one
                                                // countdown per action can reach onFinish.
                                                loaderTimer.cancel();
                                            }
                                            loaderTimer = new LoaderTimer(timeOut * 1000, 1000, customAction);
                                            loaderTimer.addListener(ActionsAdapter.this);
                                            loaderTimer.start();
                                            // The new timer is stored back on the shared entry so
                                            // that later binds and handleTriggeredActionList can
                                            // cancel it.
                                            customAction.loaderTimer = loaderTimer;
                                        }

                                        // A non-null state means the action finished, set by
                                        // handleCallback or onFinish; a null state means it is
                                        // still waiting and gets a spinner.
                                        if (customAction.state != null) {
                                            holder.labelView.setVisibility(View.VISIBLE);
                                            if (customAction.message != null) {
                                                // The stored "Timeout" message is shown as the
                                                // localized timed-out string; any other message is
                                                // shown as it stands.
                                                if (customAction.message.equalsIgnoreCase("Timeout")) {
                                                    holder.labelView.setText(holder.labelView.getContext().getResources().getString(R.string.livechat_message_timedout));
                                                } else {
                                                    holder.labelView.setText(customAction.message);
                                                }
                                                if (customAction.state.equalsIgnoreCase("success")) {
                                                    holder.labelView.setTextColor(Color.GREEN);
                                                } else if (customAction.state.equalsIgnoreCase("failure") || customAction.state.equalsIgnoreCase("timeout")) {
                                                    holder.labelView.setTextColor(Color.RED);
                                                }
                                            }
                                            // With isDelete true the passed entry is not added, so
                                            // this only removes the matched registry entry and
                                            // cancels its timer. The result is therefore shown on
                                            // this bind, and a later bind finds no entry and the
                                            // button can be tapped again.
                                            if (element != null) {
                                                CustomAction finishedAction = new CustomAction(message.getId(), element.getId(), name, label, clientActionName, false, null, null, 0, isTimerStarted ? loaderTimer : null);
                                                Hashtable actionListItem1 = new Hashtable();
                                                actionListItem1.put(message.getId(), finishedAction);
                                                handleTriggeredActionList(actionListItem1, message, name, label, clientActionName, true);
                                            }
                                        } else {
                                            holder.progressBar.setVisibility(View.VISIBLE);
                                            holder.labelView.setVisibility(View.GONE);
                                        }
                                        // Only the first matching entry is used.
                                        break;
                                    }
                                }
                                // Reached only for entries that did not match, keeping the spinner
                                // hidden for them.
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The registry is read again at tap time, since its contents can change
                    // between bind and tap.
                    holder.parentView.setOnClickListener(view -> {
                        boolean shouldTriggerAction = true;
                        ArrayList<Hashtable> customActions1 = SIQChatActionRegistry.getActionsList();
                        if (customActions1 != null && customActions1.size() > 0) {
                            for (int i = 0; i < customActions1.size(); i++) {
                                Hashtable actionListItem = customActions1.get(i);
                                if (actionListItem != null) {
                                    CustomAction customAction = (CustomAction) actionListItem.get(message.getId());
                                    if (customAction != null) {
                                        if (customAction.clientActionName.equals(clientActionName) && customAction.label.equals(label) && customAction.name.equals(name)) {
                                            // A matching entry, pending or finished, means this
                                            // button is already in progress, so the tap does
                                            // nothing.
                                            shouldTriggerAction = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (shouldTriggerAction) {
                            if (ZohoLiveChat.ChatActions.getListener() != null) {
                                // The action is reported for the image in view at tap time, taken
                                // from elementPosition.
                                Message.Meta.Element element1 = displayCard.getElements().get(elementPosition);
                                // The pending entry has its loader on, no state and the current
                                // server time as start time, which getRemainingTime later measures
                                // against.
                                final CustomAction action1 = new CustomAction(message.getId(), element1.getId(), name, label, clientActionName, true, null, null, LDChatConfig.getServerTime(), null);
                                if (customActions1 == null) {
                                    customActions1 = new ArrayList<>();
                                }
                                Hashtable actionListItem1 = new Hashtable();
                                actionListItem1.put(message.getId(), action1);
                                customActions1.add(actionListItem1);
                                // The list is written back because it may have been created just
                                // above.
                                SIQChatActionRegistry.setActionsList(customActions1);
                                final SalesIQCustomAction salesIQCustomAction = new SalesIQCustomAction(element1.getId(), name, label, clientActionName);
                                try {
                                    // Each of the four outcomes replaces the pending entry with a
                                    // finished one through handleCallback and then refreshes the
                                    // rows to show it.
                                    ZohoLiveChat.ChatActions.getListener().handleCustomAction(salesIQCustomAction, new SalesIQCustomActionListener() {
                                        @Override
                                        public void onSuccess() {
                                            handleCallback(ActionsAdapter.this.message, salesIQCustomAction, "success", null);
                                            actionsAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure() {
                                            handleCallback(ActionsAdapter.this.message, salesIQCustomAction, "failure", null);
                                            actionsAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onSuccess(String message) {
                                            handleCallback(ActionsAdapter.this.message, salesIQCustomAction, "success", message);
                                            actionsAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            handleCallback(ActionsAdapter.this.message, salesIQCustomAction, "failure", message);
                                            actionsAdapter.notifyDataSetChanged();
                                        }
                                    });
                                    // This refresh runs right after the handler is called, so the
                                    // newly pending entry shows its spinner.
                                    actionsAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    LiveChatUtil.log(e);
                                }
                            }
                        }
                    });
                }
                // The divider is hidden under the last row only.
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
         * Ticks need no UI update; only expiry matters.
         */
        @Override
        public void onTick(int seconds) {
        }

        @Override
        public void onFinish(CustomAction customAction) {
            // Expiry turns the entry into a finished timeout, with the "Timeout" message that bind
            // maps to the localized text, and clears the start time so bind does not resume a
            // timer.
            customAction.loader = false;
            customAction.state = "timeout";
            customAction.message = "Timeout";
            customAction.timerStartTime = 0;
            Hashtable actionListItem = new Hashtable();
            actionListItem.put(customAction.id, customAction);
            clearTimer(actionListItem, customAction);
            actionsAdapter.notifyDataSetChanged();
        }

        /**
         * Finds the first registry entry with the same message id and action triple, cancels its
         * timer and removes it. Unless isDelete is set, the given replacement is appended at the
         * end of the list, so the entry's place in the list changes. Without a match the list is
         * left as it is.
         */
        private void handleTriggeredActionList(Hashtable actionListItem, Message message, String name, String label, String clientActionName, boolean isDelete) {
            ArrayList<Hashtable> customActions = SIQChatActionRegistry.getActionsList();
            for (int i = 0; i < customActions.size(); i++) {
                Hashtable actionListItem1 = customActions.get(i);
                if (actionListItem1 != null) {
                    CustomAction customAction = (CustomAction) actionListItem1.get(message.getId());
                    if (customAction != null) {
                        if (customAction.clientActionName.equals(clientActionName) && customAction.label.equals(label) && customAction.name.equals(name)) {
                            if (customAction.loaderTimer != null) {
                                customAction.loaderTimer.cancel();
                            }
                            customActions.remove(i);
                            if (!isDelete) {
                                customActions.add(actionListItem);
                            }
                            SIQChatActionRegistry.setActionsList(customActions);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Returns whole seconds left of the stored timeout (preference in milliseconds, default
         * 30000, so 30 seconds), measured on server time. Example: started 45 seconds ago gives 30
         * - 45 = -15, so the result drops below zero once the timeout has passed. A start time of
         * 0 or less gives 0.
         */
        public int getRemainingTime(long timerStartTime) {
            int timeout = (int) DeviceConfig.getPreferences().getLong("timeout", 30000) / 1000;
            long serverTime = LDChatConfig.getServerTime();
            return timerStartTime > 0 ? (timeout - (int) ((serverTime - timerStartTime) / 1000)) : 0;
        }

        private void handleCallback(Message message, SalesIQCustomAction salesIQCustomAction, String state, String msg) {
            // The result entry has its loader off, the given state and message, start time 0 and
            // no timer, so a later bind shows the result and starts no countdown.
            CustomAction customAction = new CustomAction(LiveChatUtil.getString(message.getId()), salesIQCustomAction.elementID, salesIQCustomAction.name, salesIQCustomAction.label, salesIQCustomAction.clientActionName, false, state, msg, 0, null);
            Hashtable actionListItem = new Hashtable();
            actionListItem.put(LiveChatUtil.getString(message.getId()), customAction);
            handleTriggeredActionList(actionListItem, message, salesIQCustomAction.name, salesIQCustomAction.label, salesIQCustomAction.clientActionName, false);
            actionsAdapter.notifyDataSetChanged();
        }

        /**
         * Like handleTriggeredActionList, but keyed by the action's own id and without cancelling
         * a timer, since the caller's timer has already ended. The list is written back even when
         * nothing matched.
         */
        private void clearTimer(Hashtable actionListItem, CustomAction c) {
            ArrayList<Hashtable> customActions = SIQChatActionRegistry.getActionsList();
            if (customActions != null) {
                for (int i = 0; i < customActions.size(); i++) {
                    Hashtable actionListItem1 = customActions.get(i);
                    if (actionListItem1 != null) {
                        CustomAction customAction = (CustomAction) actionListItem1.get(c.id);
                        if (customAction != null) {
                            if (customAction.clientActionName.equals(c.clientActionName) && customAction.label.equals(c.label) && customAction.name.equals(c.name)) {
                                customActions.remove(i);
                                customActions.add(actionListItem);
                                break;
                            }
                        }
                    }
                }
            }
            SIQChatActionRegistry.setActionsList(customActions);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            if (actions == null) {
                return 0;
            }
            return actions.size();
        }

        class ActionsViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout parentView;
            private TextView labelView;
            private View divider;
            private ProgressBar progressBar;

            ActionsViewHolder(View itemView) {
                super(itemView);

                // The whole row is the tap target; the label and spinner inside it swap visibility
                // between the idle and pending states.
                parentView = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_actions_parent);

                labelView = (TextView) itemView.findViewById(R.id.siq_chat_card_action_label);
                labelView.setTypeface(DeviceConfig.getMediumFont());

                divider = (View) itemView.findViewById(R.id.siq_chat_card_actions_divider);

                progressBar = (ProgressBar) itemView.findViewById(R.id.siq_chat_card_action_progressbar);
            }
        }
    }
}
