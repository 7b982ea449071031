/*
 * Turns a list of day schedules into pager pages, each titled by its day and holding a vertical
 * list of that day's shows. Each page is a freshly inflated view whose RecyclerView gets its own
 * ScheduleAdapter. The page view itself serves as the key object, which is why isViewFromObject
 * compares by identity and destroyItem removes it directly.
 */
package com.r7.recordpan2015.fragment.schedule;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.Schedule;
import com.r7.recordpan2015.lists.ScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchedulePageAdapter extends PagerAdapter implements ScheduleAdapter.ScheduleAdapterListener {

    List<Schedule.ScheduleList> weekSchedules = new ArrayList<>();

    @Override public CharSequence getPageTitle(int position) {
        return weekSchedules.get(position).getDiaDaSemana();
    }

    /**
     * The adapter must add the page to the container itself, because the pager does not add the
     * returned object.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
        View pageView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_item_schedule, container, false);

        bindView(pageView, container.getContext(), weekSchedules.get(position), position);

        container.addView(pageView);

        return pageView;
    }

    /**
     * A LayoutManager can belong to only one RecyclerView, so each page builds a new one along
     * with its own adapter.
     */
    private void bindView(View pageView, Context ctx, final Schedule.ScheduleList schedule, int position) {
        RecyclerView rvSchedule = ((RecyclerView) pageView.findViewById(R.id.rv_item));

        ScheduleAdapter adapter = new ScheduleAdapter(this);
        rvSchedule.setAdapter(adapter);

        rvSchedule.setLayoutManager(new LinearLayoutManager(ctx));
        rvSchedule.setItemAnimator(new DefaultItemAnimator());

        adapter.setItems(weekSchedules.get(position).getProgramas());
    }

    @Override public int getCount() {
        return weekSchedules.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller show up the next
     * time a page is built.
     */
    public void setItems(List<Schedule.ScheduleList> schedules) {
        weekSchedules = schedules;

        notifyDataSetChanged();
    }

    @Override public void onItemClick(Schedule.ScheduleList.Programa show) {
    }
}
