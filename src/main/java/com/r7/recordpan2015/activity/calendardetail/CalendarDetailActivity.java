/*
 * Shows the sub-events of one SportEvent in a vertical list. newIntent packs the event into the
 * intent extras, and getArgs reads it back under the same Constants key in onCreate. onCreate
 * finishes the activity when no event is found. Views are bound only after that check, and the
 * adapter is built from the event's list.
 */
package com.r7.recordpan2015.activity.calendardetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.calendar.SportEvent;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.CalendarDetailAdapter;

import icepick.Icicle;

public class CalendarDetailActivity extends BaseActivity {

    CalendarDetailAdapter mAdapter;
    // Icicle
    @Icicle SportEvent sportEvent;
    // Views
    @Bind(R.id.rv_gallery_detail) RecyclerView mEventsList;
    @Bind(R.id.fl_default_loading_layout) View mLoadingLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gallery_detail;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        super.activateNavBack();

        // getArgs assigns sportEvent from the intent on every create, whatever value the field
        // held before.
        if (!getArgs()) {
            finish();
            return;
        }

        ButterKnife.bind(this);

        mEventsList.setLayoutManager(new LinearLayoutManager(this));
        mEventsList.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new CalendarDetailAdapter(this, sportEvent.getSportEvents());
        mEventsList.setAdapter(mAdapter);

        // The data arrives whole with the intent, so the loading layout is hidden straight away.
        mLoadingLayout.setVisibility(View.GONE);

        setTitle(sportEvent.getSportName());

        // The subtitle is the day of the event date followed by the literal "/07"; a day of "14"
        // gives "14/07".
        mToolbar.setSubtitle(Util.getDayOfMonth(sportEvent.getEventDate()) + "/07");
    }

    /**
     * Returns false when the extra is absent, which makes onCreate finish before any view is
     * bound.
     */
    boolean getArgs() {
        sportEvent = (SportEvent) this.getIntent().getExtras().getSerializable(Constants.ARGS_CALENDAR_DETAIL);
        return sportEvent != null;
    }

    /**
     * Builds the intent that getArgs expects, storing the event as a Serializable under
     * Constants.ARGS_CALENDAR_DETAIL.
     */
    public static Intent newIntent(final Activity context, final SportEvent sportEvent) {
        final Intent intent = new Intent(context, CalendarDetailActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ARGS_CALENDAR_DETAIL, sportEvent);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
