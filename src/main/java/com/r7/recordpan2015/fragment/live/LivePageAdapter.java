/*
 * Pager adapter that shows at most one page: the item list of the Live schedule set through
 * setItems, laid out vertically. With no schedule the count is 0. Once a schedule is set, the
 * single page is inflated, given its own LiveAdapter and added to the container, and its title is
 * the schedule's name. Each setItems call makes the pager rebuild that page.
 */
package com.r7.recordpan2015.fragment.live;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.live.Itens;
import com.r7.recordpan2015.api.response.live.Live;
import com.r7.recordpan2015.lists.LiveAdapter;

import java.util.ArrayList;

public class LivePageAdapter extends PagerAdapter {

    Context mContext;
    Live liveSchedule;

    public LivePageAdapter(final Context context) {
        mContext = context;
        liveSchedule = null;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Reads the schedule without a null check, so it relies on the pager asking for titles
        // only while the count is 1.
        return this.liveSchedule.getName();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.view_item_live, container, false);
        bindView(page, container.getContext(), this.liveSchedule.getItens(), position);
        container.addView(page);
        return page;
    }

    private void bindView(final View page, final Context ctx, final ArrayList<Itens> schedule, final int position) {
        RecyclerView showList = (RecyclerView) page.findViewById(R.id.rv_live_item);

        // Each page builds its own adapter. mContext goes to the adapter, while the layout manager
        // uses the container's context.
        LiveAdapter adapter = new LiveAdapter(mContext, LiveAdapter.VIEW_TYPE_LIVE_NOW);
        showList.setAdapter(adapter);
        showList.setLayoutManager(new LinearLayoutManager(ctx));
        showList.setItemAnimator(new DefaultItemAnimator());
        adapter.setItems(schedule);
    }

    @Override
    public int getCount() {
        return (this.liveSchedule == null ? 0 : 1);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is the
        // match.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The page shown belongs to the schedule set before, so setItems has it made again.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItems(Live elements) {
        this.liveSchedule = elements;
        // Passing null drops the count back to 0 and removes the page shown.
        notifyDataSetChanged();
    }
}
