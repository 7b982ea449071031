/*
 * Pages a list of DateSportEvent entries, one page per date, each page holding a RecyclerView of
 * that date's events. setItems replaces the list and notifies the pager. getPageTitle and
 * instantiateItem read the entry at the same position.
 */
package com.r7.recordpan2015.fragment.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.calendar.DateSportEvent;
import com.r7.recordpan2015.lists.CalendarAdapter;

import java.util.ArrayList;

public class CalendarPageAdapter extends PagerAdapter {

    ArrayList<DateSportEvent> mItems = new ArrayList<>();

    final Context mContext;

    public CalendarPageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        DateSportEvent dateSportEvent = mItems.get(position);

        // The title is HTML-style markup with the weekday small above a big date, or Hoje for the
        // entry flagged as today.
        return String.format("<small>%s</small><br><big>%s</big>", dateSportEvent.getWeekDay(), dateSportEvent.isToday() ? "Hoje" : dateSportEvent.getFormattedDateShort());

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.view_item_calendar, container, false);

        bindView(page, container.getContext(), mItems.get(position));

        container.addView(page);

        return page;
    }

    private void bindView(View page, Context ctx, DateSportEvent pagerData) {

        RecyclerView showList = (RecyclerView) page.findViewById(R.id.rv_calendar_item);
        // Each page gets its own CalendarAdapter, so pages do not share list state.
        CalendarAdapter adapter = new CalendarAdapter(mContext);

        showList.setAdapter(adapter);

        showList.setLayoutManager(new LinearLayoutManager(ctx));

        // A date whose event list is null or empty shows the empty message instead of filling the
        // list.
        if (pagerData.getSportEvents() != null && pagerData.getSportEvents().size() > 0)
            adapter.setItemsByDate(pagerData);
        else
            page.findViewById(R.id.tv_view_item_calendar_empty_message).setVisibility(View.VISIBLE);

    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItems(ArrayList<DateSportEvent> pagerData) {
        // The list is held by reference, so the today flag set on its entries shows up in titles.
        mItems = pagerData;

        notifyDataSetChanged();
    }

}
