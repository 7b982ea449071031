/*
 * Shows one day of a calendar in a RecyclerView. setItemsByDate fills mItems with the formatted
 * date string at index 0, followed by that date's SportEvent objects. Index 0 renders as a date
 * header and every later index as a sport row with name, event count and a masked Picasso
 * thumbnail. A row animates the first time a new, higher position is bound. Tapping a row reads
 * the position stored in its tag, looks up that SportEvent and starts the detail activity with it
 * as a serializable extra.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.calendardetail.CalendarDetailActivity;
import com.r7.recordpan2015.api.response.calendar.DateSportEvent;
import com.r7.recordpan2015.api.response.calendar.SportEvent;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes from getItemViewType; onCreateViewHolder and onBindViewHolder both switch on
     * them.
     */
    static final int VIEW_TYPE_PER_DATE_MODALITY = 0;
    static final int VIEW_TYPE_COMMON_DATE = 2;

    /**
     * Mixed list: a String header at index 0 and SportEvent entries after it, so the SportEvent
     * casts hold only for positions above 0.
     */
    List<Object> mItems;
    final Context mContext;
    final MaskedEggPhoto mEggNormalTransformation;
    /**
     * Highest position already animated. It starts at -1 so the first bound row animates.
     * setItemsByDate does not reset it, so rows at positions already reached do not animate again
     * after a new date is loaded.
     */
    private int lastAnimatedPosition = -1;

    String mCurrentDate;

    public CalendarAdapter (Context context) {
        mItems = new ArrayList<>();
        mContext = context;
        // Built once and reused for every thumbnail request in bindModality.
        mEggNormalTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_list_item_articles, R.drawable.background_list_item_articles, 5);
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is the date header
        if (position == 0) {
            return VIEW_TYPE_COMMON_DATE;
        }
        return VIEW_TYPE_PER_DATE_MODALITY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater;
        switch (viewType) {
            case VIEW_TYPE_PER_DATE_MODALITY:
                inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.list_item_calendar_sports, parent, false);
                viewHolder = new ModalitiesViewHolder(v);
                break;
            case VIEW_TYPE_COMMON_DATE:
            // Any view type other than VIEW_TYPE_PER_DATE_MODALITY falls through to the date
            // header layout.
            default:
                inflater = LayoutInflater.from(parent.getContext());
                v = inflater.inflate(R.layout.list_item_calendar_date, parent, false);
                viewHolder = new DateViewHolder(v);
                break;
        }

        return viewHolder;
    }

    /**
     * Replaces the list with the date header and that date's events, then redraws the whole list.
     */
    public void setItemsByDate (DateSportEvent dateEvents) {
        // Cached because bindCommonDate reads mCurrentDate rather than mItems.get(0).
        mCurrentDate = dateEvents.getFormattedDateComplete();
        mItems.clear();
        mItems.add(mCurrentDate);
        mItems.addAll(dateEvents.getSportEvents());
        // A full refresh, because both the header text and the row count may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same view type that onCreateViewHolder used for this position, so the
        // holder cast matches the holder it built.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_PER_DATE_MODALITY:
                bindModality((ModalitiesViewHolder) holder, position);
                break;
            case VIEW_TYPE_COMMON_DATE:
                bindCommonDate((DateViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    private void bindCommonDate (DateViewHolder holder, int position) {
        // The position is ignored; the header text always comes from mCurrentDate.
        holder.mDateDescription.setText(mCurrentDate);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void bindModality (final ModalitiesViewHolder holder, int position) {
        // Valid only for positions above 0, which hold the SportEvent objects added by
        // setItemsByDate.
        SportEvent sport = (SportEvent) mItems.get(position);
        holder.mSportName.setText(sport.getSportName());
        int numEventos = sport.getNumEvents();
        // Plural whenever the count is not above 1 or is above 1 alike except exactly 1: a count
        // of 1 gives "1 evento", while 0 gives "0 eventos" and 3 gives "3 eventos".
        holder.mNumberOfEvents.setText(String.format("%d %s", numEventos, numEventos > 1 ? "eventos" : "evento"));
        Picasso.with(mContext)
                .load(sport.getPhotoUrl())
                .fit()
                .transform(mEggNormalTransformation)
                .centerCrop()
                .into(holder.mThumb);

        // Animates only when binding reaches a new, higher position. Binding 1, 2 and 3 animates
        // each row, but scrolling back to 2 does not.
        if (position > lastAnimatedPosition ) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
        // Gives onClickParent the row position. Every bind overwrites the tag, so a recycled view
        // always points at its current row.
        holder.mParent.setTag(position);

    }

    /**
     * A non-static inner class, so the click handler can read the adapter's mItems and mContext.
     */
    class ModalitiesViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rl_list_item_modalities_parent)
        View mParent;

        @Bind(R.id.imgv_list_item_modalities_sport_thumb)
        ImageView mThumb;

        @Bind(R.id.tv_list_item_modalities_sport_name)
        TextView mSportName;

        @Bind(R.id.tv_list_item_modalities_sport_number_of_days)
        TextView mNumberOfEvents;

        public ModalitiesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_list_item_modalities_parent)
        void onClickParent(View v) {
            // The tag stays null until bindModality has run for this view; in that case the click
            // does nothing.
            Integer pos = (Integer) v.getTag();
            if (pos != null) {
                SportEvent sport = (SportEvent) mItems.get(pos);
                Bundle b = new Bundle();
                b.putSerializable(Constants.ARGS_CALENDAR_DETAIL, sport);
                Intent detailIntent = new Intent(mContext, CalendarDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity
                // context.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailIntent.putExtras(b);

                mContext.startActivity(detailIntent);
            }
        }
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_list_item_calendar_common_date)
        TextView mDateDescription;

        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
