/*
 * Shows each Action as one text row in a RecyclerView. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the Action at that position to ActionViewHolder.bind, which writes
 * its label.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.databinding.MobilistenItemMessageActionBinding

class ActionsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at construction from the enum's declaration order, so positions 0 to 3 map to Reply,
     * Edit, Copy and Delete.
     */
    private val actions: Array<Action> = Action.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed so the row's layout params are resolved, but it is not attached
        // because RecyclerView adds rows itself.
        val binding = MobilistenItemMessageActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActionViewHolder(binding)
    }

    override fun getItemCount(): Int = actions.size

    /**
     * The cast holds because onCreateViewHolder creates only ActionViewHolder rows; position 2,
     * for example, binds Copy.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActionViewHolder).bind(actions[position])
    }

    class ActionViewHolder(private val binding: MobilistenItemMessageActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(action: Action) {
            when (action) {
                Action.Reply -> {
                    binding.siqMessageActionText.text = "Reply"
                }

                Action.Edit -> {
                    binding.siqMessageActionText.text = "Edit"
                }

                Action.Copy -> {
                    binding.siqMessageActionText.text = "Copy"
                }

                Action.Delete -> {
                    binding.siqMessageActionText.text = "Delete"
                }
            }
        }
    }
}
