// Stand-in for TUIKit (Tencent IM's UI kit, not usable here): the list of a conversation's
// messages. As in the kit, positions reported to the listener count a header row before the first
// message, and showItemPopMenu takes the message's index.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * setMessages keeps the caller's list and shows each entry as a padded text row; a long press
 * looks up the row's current adapter position, and the one delete item of showItemPopMenu removes
 * the message from that same list and reports the removal at the index it was given.
 */
public class MessageLayout extends RecyclerView {
    private List<MessageInfo> messages;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 12, 24, 12);
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(messages.get(position).text);
                holder.itemView.setOnLongClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    if (listener != null) {
                        listener.onMessageLongClick(v, index + 1, messages.get(index));
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            messages.remove(messageInfo);
            getAdapter().notifyItemRemoved(index);
            return true;
        });
        menu.show();
    }
}
