/*
 * Lists the entries of one sport event as rows showing a time and a description. The list passed
 * to the constructor serves directly as the adapter's data. Each row formats the entry's time as
 * 24-hour hours and minutes in UTC, and a single row layout is used for every position.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.calendar.RawSportInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class CalendarDetailAdapter extends RecyclerView.Adapter<CalendarDetailAdapter.ViewHolder> {

    ArrayList<RawSportInfo> mItems;
    final Context mContext;
    SimpleDateFormat dateFormat;

    public CalendarDetailAdapter (Context context, ArrayList<RawSportInfo> sportEvents) {
        mItems = new ArrayList<>();
        mContext = context;
        // Keeps the caller's list object itself, not a copy, so entries the caller changes later
        // appear after a notify call.
        mItems = sportEvents;
        // Pinned to UTC, so a time of 13:05 UTC shows as "13:05" regardless of the device time
        // zone.
        dateFormat = new SimpleDateFormat("HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context; attachToRoot is false because
        // RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.list_item_calendar_detail, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RawSportInfo info = mItems.get(position);
        holder.mTime.setText(dateFormat.format(info.getTime()));
        holder.mTitle.setText(info.getDescription());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.rl_list_item_calendar_detail_parent)
        View mParent;

        @Bind(R.id.tv_list_item_calendar_detail_time)
        TextView mTime;

        @Bind(R.id.tv_list_item_calendar_detail_title)
        TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
