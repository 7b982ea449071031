/*
 * Lists scheduled shows as cards with a logo, name and time, and reports a tapped show to the
 * ScheduleAdapterListener passed to the constructor. onBindViewHolder tags each card with its
 * position, and onClickParent reads that tag to look up the show in the current list. The listener
 * therefore gets the item that sits at that position when the click happens.
 */
package com.r7.recordpan2015.lists;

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
import com.r7.recordpan2015.api.response.Schedule;
import com.squareup.picasso.Picasso;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Exhibit the schedule of shows in a fancy card view display.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {
  /**
   * Called without a null check on every click, so it must not be null.
   */
  ScheduleAdapterListener mListener;
  ArrayList<Schedule.ScheduleList.Programa> shows = new ArrayList<>();

  public ScheduleAdapter(ScheduleAdapterListener listener) {
    this.mListener = listener;
  }

  @Override public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_schedule_show, parent, false);
    return new ScheduleViewHolder(itemView);
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list are visible here. A
   * null list would make getItemCount throw.
   */
  public void setItems(ArrayList<Schedule.ScheduleList.Programa> shows) {
    this.shows = shows;
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(ScheduleViewHolder holder, int position) {
    Schedule.ScheduleList.Programa show = shows.get(position);
    // A null entry skips all binding, so the holder keeps the views and tag from its last bind.
    if (show != null) {
      try {
        // toASCIIString percent-encodes non-ASCII characters in the logo URL. A URL that fails to
        // parse is logged and the logo is left empty.
        Picasso.with(holder.mLogo.getContext()).load(new URI(show.getLogo()).toASCIIString()).fit()
            .centerCrop().into(holder.mLogo);
      } catch (URISyntaxException e) {
        e.printStackTrace();
        // Cancelling stops an earlier request for this recycled ImageView from filling it later
        // with another show's logo.
        Picasso.with(holder.mLogo.getContext()).cancelRequest(holder.mLogo);
        holder.mLogo.setImageDrawable(null);
      }
      holder.mTitle.setText(show.getNome());
      holder.mTime.setText(show.getHorario());
      // Position is read back on click
      holder.mParent.setTag(position);
    }
  }

  @Override public int getItemCount() {
    return shows.size();
  }

  public class ScheduleViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.cv_list_item_schedule)                   View mParent;
    @Bind(R.id.imgv_list_item_schedule_show_logo)       ImageView mLogo;
    @Bind(R.id.tv_list_item_schedule_title)             TextView mTitle;
    @Bind(R.id.tv_list_item_schedule_time)              TextView mTime;

    public ScheduleViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.cv_list_item_schedule) void onClickParent(View view) {
      // The tag is null only if this card has never been bound to a non-null show.
      Integer position = (Integer)view.getTag();
      if (position != null) {
        mListener.onItemClick(shows.get(position));
      }
    }
  }


  //==========================================================================
  //  Interface
  //==========================================================================
  public interface ScheduleAdapterListener {
    /**
     * Receives the show found at the clicked card's position.
     */
    void onItemClick(Schedule.ScheduleList.Programa item);
  }
}
