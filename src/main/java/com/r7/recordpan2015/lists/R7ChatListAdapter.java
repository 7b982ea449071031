/*
 * Feeds a chat RecyclerView from one list that mixes Message, AlertEvent and AdvertisingEvent
 * entries, choosing each row's view type and layout from the entry's class. addMessages appends a
 * batch unless one of its correlation ids is already listed, then may append an ad row, while
 * addAlert appends alerts. updateMessageStatus and removeMessage find a message by correlation id
 * and notify only that position. Message rows show text, avatar and a status icon and label picked
 * by MessageStatus, and carry the Message as a tag for the click handler.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.event.socket.SocketHelper;
import com.r7.recordpan2015.event.socket.vo.AdvertisingEvent;
import com.r7.recordpan2015.event.socket.vo.AlertEvent;
import com.r7.recordpan2015.event.socket.vo.Message;
import com.r7.recordpan2015.event.socket.vo.MessageStatus;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class R7ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder; each code maps to one holder class and one layout.
     */
    final static int VIEW_TYPE_ALERT = 1;
    final static int VIEW_TYPE_MESSAGE = 2;
    final static int VIEW_TYPE_ADVERTISING = 3;

    Context mContext;
    /**
     * Holds Message, AlertEvent and AdvertisingEvent objects in display order; entries are
     * appended at the end and removed only by removeMessage.
     */
    ArrayList<Object> mItems = new ArrayList<>();
    /**
     * One AdvertisingEvent reused for every ad row, so all ad entries in mItems are the same
     * object; only its class matters when choosing the view type.
     */
    AdvertisingEvent adEvent = new AdvertisingEvent();



    public R7ChatListAdapter(Context context) {
        mContext = context;
    }


    public class AlertViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_list_item_r7chat_alert_message) TextView mMessage;

        public AlertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ad_list_item_r7chat_ad) AdView mAdView;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_r7chat_parent) View mParent;
        @Bind(R.id.imgv_list_item_r7chat_avatar) ImageView mAvatar;
        @Bind(R.id.tv_list_item_r7chat_name) TextView mName;
        @Bind(R.id.tv_list_item_r7chat_message_status) TextView mStatusText;
        @Bind(R.id.imgv_list_item_r7chat_message_status_icon) ImageView mStatusIcon;
        @Bind(R.id.tv_list_item_r7chat_message) TextView mMessage;

        @OnClick(R.id.rl_list_item_r7chat_parent)
        void onParentClick(View v) {
            // Tapping a message that failed to send posts it for resending
            Message message = (Message) v.getTag();
            if (message != null && message.getStatus() == MessageStatus.FILTERED) {
                EventBus.getDefault().post(message);
            }
        }

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the three codes, and getItemViewType returns only
        // these codes.
        RecyclerView.ViewHolder result = null;

        switch (viewType) {
            case VIEW_TYPE_ALERT:
                result = new AlertViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_r7chat_alert,
                        parent,
                        false));
                break;
            case VIEW_TYPE_MESSAGE:
                result = new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_r7chat_message,
                        parent,
                        false));
                break;
            case VIEW_TYPE_ADVERTISING:
                result = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_r7chat_ad,
                        parent,
                        false));
                break;
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        int result;

        Object o = mItems.get(position);
        if (o instanceof Message) {
            result = VIEW_TYPE_MESSAGE;
        } else if (o instanceof AlertEvent) {
            result = VIEW_TYPE_ALERT;
        } else if (o instanceof AdvertisingEvent) {
            result = VIEW_TYPE_ADVERTISING;
        } else {
            // Objects of any other class fall back to the message view type, so only the three
            // known classes get distinct layouts.
            result = VIEW_TYPE_MESSAGE;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch reuses getItemViewType for this position, the same type RecyclerView used to
        // create the holder, so each cast matches the holder class built in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ALERT:
                bindAlertViewHolder((AlertViewHolder) holder, position);
                break;
            case VIEW_TYPE_MESSAGE:
                bindMessageViewHolder((MessageViewHolder) holder, position);
                break;
            case VIEW_TYPE_ADVERTISING:
                bindAdvertisingViewHolder((AdViewHolder) holder, position);
                break;
        }
    }

    private void bindAdvertisingViewHolder(AdViewHolder holder, int position) {
        // A fresh AdRequest is built and loaded on every bind, including when a recycled ad row is
        // bound again.
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdView ad = holder.mAdView;
        ad.loadAd(adRequest);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the AdView is destroyed and hidden so the row takes no space.
                ad.destroy();
                ad.setVisibility(View.GONE);
            }
        });
    }

    private void bindMessageViewHolder(MessageViewHolder holder, int position) {
        Message message = (Message) mItems.get(position);

        // Messages sent from this app are shown as they are; others use the ISO-8859-1 fields
        if (message.getCorrelationId().contains(SocketHelper.CORRELATION_ID_PREFIX)) {
            holder.mMessage.setText(message.getBody());
            holder.mName.setText(message.getUser().getNickname());
        } else {
            holder.mName.setText(message.getUser().getNicknameIso8851());
            holder.mMessage.setText(message.getBodyIso8851());
        }

        // The avatar loads from the user's image value; the user object must be non-null here, as
        // the name lines above already require.
        Picasso.with(mContext).load(message.getUser().getImage()).into(holder.mAvatar);

        // The Message itself is the tag, so onParentClick sees its current status when tapped.
        holder.mParent.setTag(message);

        switch (message.getStatus()) {
            // These four finished states share the ok icon and show the message's time of day in
            // the default locale's short time format.
            case APPROVE:
            case SUCCESS:
            case CENSURED:
            case REPROVE:
                Picasso.with(mContext).load(R.drawable.ic_status_ok).into(holder.mStatusIcon);
                // A missing creation time is filled with the current time and written back to the
                // Message, so later rebinds show that same time rather than a new one.
                if (message.getCreatedAt() == null) {
                    message.setCreatedAt(new Date());
                }
                holder.mStatusText.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
                holder.mStatusText.setTextColor(Color.parseColor("#9aa1ae"));
                break;
            case MODERATED:
                Picasso.with(mContext).load(R.drawable.ic_status_attention).into(holder.mStatusIcon);
                holder.mStatusText.setText(mContext.getString(R.string.r7chat_status_message_moderated));
                holder.mStatusText.setTextColor(Color.parseColor("#e13e36"));
                break;
            case FILTERED:
                Picasso.with(mContext).load(R.drawable.ic_status_attention).into(holder.mStatusIcon);
                holder.mStatusText.setText(mContext.getString(R.string.r7chat_status_message_error_sending));
                holder.mStatusText.setTextColor(Color.parseColor("#e13e36"));
                break;
            case SENDING:
                Picasso.with(mContext).load(R.drawable.ic_status_sending).into(holder.mStatusIcon);
                holder.mStatusText.setText(mContext.getString(R.string.r7chat_status_message_sending));
                holder.mStatusText.setTextColor(Color.parseColor("#9aa1ae"));
                break;
            default:
                // Statuses outside the listed cases get a transparent icon and empty text,
                // clearing whatever a recycled row showed before.
                Picasso.with(mContext).load(android.R.color.transparent).into(holder.mStatusIcon);
                holder.mStatusText.setText("");
                holder.mStatusText.setTextColor(Color.parseColor("#9aa1ae"));
                break;
        }
    }

    /**
     * Scans mItems in order, counting every entry including alerts and ads so pos is the adapter
     * position, and updates only the first Message whose correlation id equals the given one; an
     * unknown id changes nothing. Example: items [alert, msgA, msgB] with msgB's id gives pos 2.
     */
    public void updateMessageStatus(String correlationId, MessageStatus newStatus) {
        int pos = 0;
        for (Object m: mItems) {
            if (m instanceof Message) {
                Message message = (Message)m;
                if (message.getCorrelationId().contentEquals(correlationId)) {
                    message.setStatus(newStatus);
                    notifyItemChanged(pos);
                    break;
                }
            }
            pos++;
        }
    }

    private void bindAlertViewHolder(AlertViewHolder holder, int position) {
        AlertEvent alert = (AlertEvent) mItems.get(position);
        holder.mMessage.setText(alert.getBody());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addMessages(Message... messages) {
        // Skip the whole batch if any message is already in the list
        for (Message m: messages) {
            // Example: with msgA already listed, a batch (msgB, msgA) adds nothing, because the
            // scan returns on the first match.
            for (Object item: mItems) {
                if (item instanceof Message) {
                    Message message = (Message) item;
                    if (m.getCorrelationId().contentEquals(message.getCorrelationId())) {
                        return;
                    }
                }
            }
        }

        mItems.addAll(Arrays.asList(messages));
        // The new block starts at count minus batch size: 10 items plus 3 messages gives 13, so
        // the range starts at 10 with length 3.
        notifyItemRangeInserted(getItemCount() - messages.length, messages.length);
        // Ad checks run only after messages are added, never after alerts.
        checkAds();
    }

    private void checkAds() {
        // Appends one ad when the count is one short of a multiple of 20, e.g. 19 or 39 items, so
        // the ad becomes item 20 or 40; a batch that jumps from 18 to 21 items adds no ad.
        if ((getItemCount() + 1) % 20 == 0) {
            addAdvertising(adEvent);
        }
    }

    public void addAlert(AlertEvent alert) {
        // Alerts skip the duplicate check and checkAds, and always go at the end.
        mItems.add(alert);
        notifyItemInserted(getItemCount() - 1);
    }

    private void addAdvertising(AdvertisingEvent advertising) {
        mItems.add(advertising);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Removes the first Message with the given correlation id, counting positions the same way as
     * updateMessageStatus; an unknown id leaves the list unchanged.
     */
    public void removeMessage(String correlationId) {

        int pos = 0;
        for (Object item: mItems) {
            if (item instanceof Message) {
                Message message = (Message) item;

                if (message.getCorrelationId().contentEquals(correlationId)) {
                    mItems.remove(pos);
                    notifyItemRemoved(pos);
                    // Returning right after remove ends the for-each loop before its iterator
                    // advances over the changed list.
                    return;
                }

            }
            pos++;
        }
    }
}
