/*
 * Shows a mixed list of chats and calls, picking a call-history holder for items whose type is
 * Call and a conversation holder for the rest. The adapter keeps at most one call expanded. Call
 * holders ask it whether their chat is the expanded one and tell it when a new one expands, and it
 * collapses the previous holder if that holder is still on screen. syncConversation swaps the
 * whole list and redraws every row.
 */
package com.zoho.livechat.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.databinding.ItemCallHistoryBinding;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.viewholders.CallHistoryItemViewHolder;
import com.zoho.livechat.android.ui.adapters.viewholder.ConversationViewHolder;
import com.zoho.livechat.android.ui.fragments.ConversationFragment;
import com.zoho.salesiqembed.ktx.CollectionsExtensionsKt;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SalesIQChat> salesIQChats = null;

    private ConversationFragment.ConversationClickListener clickListener;
    /**
     * The single expanded call, matched to items by chid. It survives syncConversation, so a call
     * with the same chid stays expanded in the new list.
     */
    SalesIQChat expandedCall = null;

    public ConversationAdapter(List<SalesIQChat> salesIQChats, ConversationFragment.ConversationClickListener clickListener) {
        this.salesIQChats = salesIQChats;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Type.Call.ordinal()) {
            // The first lambda answers whether a holder's chat is the expanded one by comparing
            // chids. It returns false when nothing is expanded.
            return new CallHistoryItemViewHolder(ItemCallHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), chat -> {
                if (expandedCall != null) {
                    return chat.getChid().equals(expandedCall.getChid());
                }
                return false;
            }, expandedCall -> {

                // parent is cast to RecyclerView here, so this holder must be created by a
                // RecyclerView. If the old expanded call's row has scrolled off, no holder is
                // found and nothing collapses. When that row is bound again, the predicate above
                // answers false because expandedCall has already moved on.
                if (this.expandedCall != null && this.expandedCall.getChid() != null && !this.expandedCall.getChid().equals(expandedCall.getChid())) {
                    RecyclerView.ViewHolder viewHolder = ((RecyclerView) parent).findViewHolderForAdapterPosition(CollectionsExtensionsKt.aliasIndexOf(salesIQChats, chat -> this.expandedCall.getChid().equals(chat.getChid())));
                    if (viewHolder instanceof CallHistoryItemViewHolder) {
                        ((CallHistoryItemViewHolder) viewHolder).collapse();
                    }
                }
                this.expandedCall = expandedCall;
            });
        }
        return new ConversationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_conversation, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class decides which binding runs. It matches the view type chosen in
        // getItemViewType for the same position.
        if (holder instanceof ConversationViewHolder) {
            ((ConversationViewHolder) holder).render(salesIQChats.get(position));
        } else if (holder instanceof CallHistoryItemViewHolder) {
            ((CallHistoryItemViewHolder) holder).bind(salesIQChats.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Call items map to Type.Call.ordinal() (1) and all other items to Type.Chat.ordinal()
        // (0). onCreateViewHolder compares against these same values.
        return salesIQChats.get(position).getType() == SalesIQChat.Type.Call ? Type.Call.ordinal() : Type.Chat.ordinal();
    }

    enum Type {
        Chat,
        Call
    }

    @Override
    public int getItemCount() {
        return salesIQChats != null ? salesIQChats.size() : 0;
    }

    public void syncConversation(List<SalesIQChat> salesIQChatList) {
        this.salesIQChats = salesIQChatList;
        notifyDataSetChanged();
    }
}
