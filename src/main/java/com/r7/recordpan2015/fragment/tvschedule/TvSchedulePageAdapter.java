/*
 * Pager adapter with one page per schedule day. Each page inflates a list layout and either fills
 * a RecyclerView with that day's programmes through TvScheduleAdapter or shows an empty message
 * when the day has none. Titles pair the weekday with the short date, with Hoje shown for the day
 * flagged as today. setItems replaces the whole day list at once.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.schedule.Grade_;
import com.r7.recordpan2015.lists.TvScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TvSchedulePageAdapter extends PagerAdapter implements TvScheduleAdapter.TvScheduleAdapterListener {
    List<Grade_> mItems = new ArrayList<>();
    final Context mContext;

    public TvSchedulePageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        Grade_ grade = mItems.get(position);

        // Returns markup, not plain text; for the flagged day the second line reads Hoje instead
        // of the short date.
        return String.format("<small>%s</small><br><big>%s</big>", grade.getDiaDaSemana(), grade.isToday() ? "Hoje" : grade.getFormattedDateShort());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.view_item_calendar, container, false);

        bindView(page, container.getContext(), mItems.get(position));

        container.addView(page);

        return page;
    }

    private void bindView(View page, Context ctx, Grade_ pagerData) {
        RecyclerView showList = (RecyclerView) page.findViewById(R.id.rv_calendar_item);
        // Each page gets its own list adapter, with this adapter as the click listener; its
        // onItemClick does nothing.
        TvScheduleAdapter adapter = new TvScheduleAdapter(mContext, this);

        showList.setAdapter(adapter);
        showList.setLayoutManager(new LinearLayoutManager(ctx));

        // The empty message is only ever made visible here, so the layout must keep it hidden by
        // default.
        if (pagerData.getProgramas().size() > 0) {
            adapter.setItemsByDate(pagerData);
        } else {
            page.findViewById(R.id.tv_view_item_calendar_empty_message).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages act as their own keys because instantiateItem returns the inflated view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItems(List<Grade_> pagerData) {
        // Keeps the caller's list, not a copy, so later changes to that list show up on the next
        // notify.
        mItems = pagerData;
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {

    }
}
