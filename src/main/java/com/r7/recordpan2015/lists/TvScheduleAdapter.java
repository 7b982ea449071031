/*
 * Shows one day of a TV schedule in a RecyclerView. setItemsByDate fills mItems with the day's
 * formatted date string followed by its Programa entries. getItemViewType maps position 0 to a
 * date header and every later position to a program row. onCreateViewHolder inflates the layout
 * for that type, and onBindViewHolder routes to a bind method that reads mItems at the same
 * position. The row binders share lastAnimatedPosition, so a row animates only when its position
 * is higher than any animated before.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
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
import com.r7.recordpan2015.api.response.schedule.Grade_;
import com.r7.recordpan2015.api.response.schedule.Programa;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TvScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // region Constants
    final static int VIEW_TYPE_PER_DATE_MODALITY = 0;
    /**
     * getItemViewType returns only COMMON_DATE or PER_SPORT_SCHEDULE. onCreateViewHolder maps 0
     * and 1 to their own holders and any other value to a date holder.
     */
    final static int VIEW_TYPE_PER_SPORT_SCHEDULE = 1;
    final static int VIEW_TYPE_COMMON_DATE = 2;
    // endregion

    MaskedEggPhoto mEggNormalTransformation;

    // region Adapter
    public interface TvScheduleAdapterListener {
        void onItemClick(int date);
    }

    /**
     * Index 0 holds the date String and later indexes hold Programa objects. The bind methods cast
     * by position, so this layout must be kept.
     */
    List<Object> mItems = new ArrayList<>();
    /**
     * Shown by the header row. After setItemsByDate it equals mItems.get(0), but bindCommonDate
     * reads this field instead.
     */
    String mCurrentDate;
    final Context mContext;
    final TvScheduleAdapterListener mListener;
    // endregion

    // #region Helpers
    private int lastAnimatedPosition = -1;
    // #endregion

    public TvScheduleAdapter(Context context, TvScheduleAdapterListener listener) {
        mContext = context;
        mListener = listener;
        // Built once and shared by every modality thumbnail load.
        mEggNormalTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_list_item_articles, R.drawable.background_list_item_articles, 5);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a date with three programs gives positions 0 to 3 the types 2, 1, 1, 1.
        int type = VIEW_TYPE_PER_SPORT_SCHEDULE;

        if (position == 0) {
            type = VIEW_TYPE_COMMON_DATE;
        }

        return type;
    }

    // region View Holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_PER_DATE_MODALITY:
                viewHolder = new ModalitiesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_modalities, parent, false));
                break;
            case VIEW_TYPE_PER_SPORT_SCHEDULE:
                viewHolder = new SportScheduleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_per_sport_info, parent, false));
                break;
            default:
                // Reached for VIEW_TYPE_COMMON_DATE and for any unknown type.
                viewHolder = new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_common_date, parent, false));
                break;
        }

        return viewHolder;
    }
    // endregion


    // region Add (Programa)
    public void setItemsByDate(Grade_ grade) {
        // Replaces the rows of any earlier date: only index 0 is bound as a date, so a later String
        // in mItems would reach the Programa cast.
        mCurrentDate = grade.getFormattedDateComplete();
        mItems.clear();
        mItems.add(mCurrentDate);
        // Programs follow the header, so program i sits at position i + 1.
        mItems.addAll(grade.getProgramas());

        // Marks every row as changed, so all visible rows rebind against the new list.
        notifyDataSetChanged();
    }
    // endregion

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the position rather than read from the holder. Each cast
        // below is correct only because onCreateViewHolder used the same rule for this position.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_PER_DATE_MODALITY:
                bindModality((ModalitiesViewHolder) holder, position);
                break;
            case VIEW_TYPE_PER_SPORT_SCHEDULE:
                bindSportSchedule((SportScheduleViewHolder) holder, position);
                break;
            case VIEW_TYPE_COMMON_DATE:
                bindCommonDate((DateViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    private void bindCommonDate(DateViewHolder holder, int position) {
        holder.mDateDescription.setText(mCurrentDate);
    }

    private void bindSportSchedule(SportScheduleViewHolder holder, int position) {
        // Never called for position 0, which holds the String, so the cast only sees Programa
        // entries.
        Programa programa = (Programa) mItems.get(position);

        holder.mTitle.setText(programa.getTitulo());
        // Keeps the first five characters, so a start of "20:30:00" shows "20:30". A start shorter
        // than five characters throws StringIndexOutOfBoundsException.
        holder.mTime.setText(programa.getStart().substring(0, 5));

        int resourceLogo = 0;
        // Ids 3 and 2 each select a bundled logo drawable. Any other id leaves resourceLogo at 0.
        switch (programa.getChannel().getId()) {
            case 3:
                resourceLogo = R.drawable.ic_record_icon;
                break;
            case 2:
                resourceLogo = R.drawable.ic_record_news_icon;
                break;
            default:
                break;
        }

        // region Channel's Logo
        if (resourceLogo > 0) {
            holder.mOptionalLogo.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(resourceLogo).into(holder.mOptionalLogo);
        } else {
            holder.mOptionalLogo.setVisibility(View.GONE);
        }
        // endregion

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
    }

    private void bindModality(ModalitiesViewHolder holder, int position){
        Programa programa = (Programa) mItems.get(position);

        holder.mSportName.setText(programa.getTitulo());
        holder.mNumberOfEvents.setText("3 eventos");

        // fit sizes the request to the ImageView and centerCrop fills it, then the shared
        // transformation is applied to the loaded image.
        Picasso.with(mContext).load(programa.getLogo())
                .fit()
                .transform(mEggNormalTransformation)
                .centerCrop()
                .into(holder.mThumb);

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
    }

    @Override
    public int getItemCount() {
        // 0 before the first setItemsByDate, and afterwards one more than the day's program count.
        return mItems.size();
    }

    /**
     * Holder for program rows. Its annotated fields are filled when the constructor calls
     * ButterKnife.bind.
     */
    static class SportScheduleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_per_sport_parent)
        View mParent;
        @Bind(R.id.tv_list_item_per_sport_logo)
        ImageView mOptionalLogo;
        @Bind(R.id.tv_list_item_per_sport_time)
        TextView mTime;
        @Bind(R.id.tv_list_item_per_sport_title)
        TextView mTitle;


        public SportScheduleViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields and attaches the click handler. Until this runs, every field
            // is null.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_list_item_per_sport_parent)
        void onClickParent(View view) {
            // Reads the parent view's tag as an Integer. A tag of any other type makes the cast
            // throw.
            Integer date = (Integer) view.getTag();
        }
    }

    /**
     * Holder for modality rows. It is created only when onCreateViewHolder receives
     * VIEW_TYPE_PER_DATE_MODALITY.
     */
    static class ModalitiesViewHolder extends RecyclerView.ViewHolder{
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
        void onClickParent(View view) {
            Integer date = (Integer) view.getTag();
        }
    }

    /**
     * Holder for the header row at position 0. Its only field shows mCurrentDate.
     */
    static class DateViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_list_item_calendar_common_date)
        TextView mDateDescription;

        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
