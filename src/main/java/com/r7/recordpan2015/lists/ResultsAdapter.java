/*
 * Shows one row per sport with its name, a masked thumbnail and an event count that is fetched
 * lazily for each row from the results API. onBindViewHolder takes the count from mapResults,
 * keyed by adapter position. On a miss it starts an RxJava request, caches the returned list and
 * tags the row with it; a failed request caches the shared errorFlag sentinel instead.
 * onClickParent reads those tags to open ResultDetailActivity. Each pending request is kept in the
 * row's sport-name tag, which is cancelled on recycle, and in subscriptions, which setItems and
 * onDestroy cancel.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.r7.recordpan2015.activity.resultdetail.ResultDetailActivity;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.results.Result;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.r7.recordpan2015.vo.json.results.SportInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Exposes all the results modalities to user intuitively.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ModalitiesViewHolder> {
  final Context mContext;
  final Fragment mFragment;
  /**
   * Built once in the constructor and shared by every row's thumbnail load.
   */
  final MaskedEggPhoto mEggNormalTransformation;
  /**
   * Holds every request that onBindViewHolder starts, so onDestroy can cancel them together.
   */
  ArrayList<Subscription> subscriptions = new ArrayList<>();
  /**
   * Empty sentinel that is cached and tagged for rows whose request failed. onClickParent compares
   * it by identity, so clicking a failed row does nothing, and its count sums to zero.
   */
  final ArrayList<Map<String, Result>> errorFlag = new ArrayList<>();
  List<SportInfo> mItems = new ArrayList<>();
  /**
   * Result lists keyed by adapter position; a missing key means nothing has been fetched for that
   * position yet. The keys stop matching once the items change, so setItems clears this map.
   */
  HashMap<Integer, ArrayList<Map<String, Result>>> mapResults = new HashMap<>();
  /**
   * Furthest position animated so far. Only rows past it animate, so scrolling back up does not
   * replay the animation.
   */
  private int lastAnimatedPosition = -1;


  public ResultsAdapter(Context context, Fragment fragment) {
    mContext = context;
    mEggNormalTransformation =
        new MaskedEggPhoto(mContext,
            R.drawable.mask_list_item_articles, R.drawable.background_list_item_articles, 5);
    this.mFragment = fragment;
  }

  @Override public ModalitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_calendar_sports, parent, false);
    return new ModalitiesViewHolder(itemView);
  }

  public void setItems(List<SportInfo> items) {
    this.mItems = items;
    // The fetches still running and the cached results belong to the previous items' positions.
    onDestroy();
    // With the cache empty, every row fetches again the next time it is bound.
    mapResults.clear();
    notifyDataSetChanged();
  }

  /**
   * Cancels every recorded request. In RxJava, unsubscribing one that has already finished has no
   * effect.
   */
  public void onDestroy() {
    for (Subscription s : subscriptions) {
      if (s != null) {
        s.unsubscribe();
      }
    }
  }

  /**
   * The sport-name tag holds the request started when this holder was bound. Cancelling it keeps a
   * late response from writing its count into a holder that is being reused for another position.
   */
  @Override public void onViewRecycled(ModalitiesViewHolder holder) {
    Subscription subscription = (Subscription) holder.mSportName.getTag();
    if (subscription != null) {
      subscription.unsubscribe();
    }
    super.onViewRecycled(holder);
  }

  /**
   * Example: a response holding two maps with 3 keys and 1 key shows "4 eventos"; a single key
   * shows "1 evento"; zero hides the count.
   */
  @Override public void onBindViewHolder(final ModalitiesViewHolder holder, final int position) {
    final SportInfo sportInfo = mItems.get(position);
    holder.mSportName.setText(sportInfo.getName());
    holder.mParent.setTag(R.string.tag_id_result_title, sportInfo.getName());
    Picasso.with(mContext).load(sportInfo.getImage()).fit().transform(mEggNormalTransformation)
        .centerCrop().into(holder.mThumb);
    // null means no result is cached for this position. The errorFlag sentinel is not null, so a
    // failed row takes the else branch and its count sums to zero.
    ArrayList<Map<String, Result>> result = this.mapResults.get(position);
    if (result == null) {
      // Placeholder shown until the response arrives.
      holder.mNumberOfEvents.setText("...");
      // Captured as locals so the callbacks write to this holder's views.
      final View parentView = holder.mParent;
      final TextView eventsNumber = holder.mNumberOfEvents;
      // The fragment binding ties delivery to the fragment. combineLatest with single-value
      // sources emits once per API response, carrying the position along; it runs on the main
      // thread, where the rows and the cache are read.
      Subscription subscription = AppObservable.bindSupportFragment(mFragment, Observable.combineLatest(
          Api.getPan2015Instance().getResultList(sportInfo.getFederation()).observeOn(AndroidSchedulers.mainThread()),
          Observable.just(position),
          Observable.just(holder.mNumberOfEvents),
          new Func3<ArrayList<Map<String, Result>>, Integer, TextView, Integer>() {
            @Override
            public Integer call(ArrayList<Map<String, Result>> resultList, Integer pos,
                TextView numberOfEventsView) {
              // Tagging here lets a click open the details as soon as the list has loaded.
              parentView.setTag(R.string.tag_id_result_data, resultList);
              int n = 0;
              if (resultList != null) {
                for (Map<String, Result> r : resultList) {
                  // Each map adds its key count, so the total counts entries across all maps. A
                  // null list counts as zero.
                  n += r.keySet().size();
                }
              }
              // Cached under the position carried through combineLatest, so the next bind of this
              // position takes the else branch without a new request.
              mapResults.put(pos, resultList);

              return n;
            }
          }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new Subscriber<Integer>() {
        @Override public void onCompleted() {
        }

        // Caching and tagging errorFlag stops the row from being fetched again on rebind and makes
        // onClickParent ignore it. onNext(0) then hides the count.
        @Override public void onError(Throwable e) {
          mapResults.put(position, errorFlag);
          parentView.setTag(R.string.tag_id_result_data, errorFlag);
          onNext(0);
        }

        @Override public void onNext(Integer numberOfEvents) {
          // A zero count hides the view instead of showing "0 eventos".
          if (numberOfEvents == 0) {
            eventsNumber.setVisibility(View.GONE);
          } else {
            eventsNumber.setVisibility(View.VISIBLE);
            eventsNumber.setText(String.format("%d %s", numberOfEvents, (numberOfEvents <= 1 ? "evento" : "eventos")));
          }
          eventsNumber.setText(String.format("%d %s", numberOfEvents, (numberOfEvents <= 1 ? "evento" : "eventos")));
        }
      });

      // Stored on the row so onViewRecycled can cancel it, and also kept in subscriptions for
      // cancelling in bulk.
      holder.mSportName.setTag(subscription);
      subscriptions.add(subscription);
      // Animates only rows that start a fetch and whose position lies beyond the furthest one
      // animated.
      if (position > lastAnimatedPosition) {
        lastAnimatedPosition = position;
        Util.animateListItem(holder.mParent);
      }
    } else {
      // Counts again from the cached list, since only the list is cached, not the number.
      int numEvents = getEventsCount(mapResults.get(position));
      if (numEvents == 0) {
        holder.mNumberOfEvents.setVisibility(View.GONE);
      } else {
        holder.mNumberOfEvents.setVisibility(View.VISIBLE);
        holder.mNumberOfEvents.setText(String.format("%d %s", numEvents, (numEvents <= 1 ? "evento" : "eventos")));
      }
      // Re-tagged because this holder may still carry another position's data or errorFlag, and
      // onClickParent reads this tag.
      holder.mParent.setTag(R.string.tag_id_result_data, result);
    }
  }

  /**
   * Sums key counts over all maps. Both null and the empty errorFlag give 0.
   */
  private int getEventsCount(ArrayList<Map<String, Result>> resultsList) {
    int n = 0;
    if (resultsList != null) {
      for (Map<String, Result> r : resultsList) {
        n += r.keySet().size();
      }
    }
    return n;
  }

  @Override public int getItemCount() {
    return mItems.size();
  }

  /**
   * Holds one row's views, bound by ButterKnife from the annotations. Clicks rely on the tags set
   * in onBindViewHolder.
   */
  class ModalitiesViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rl_list_item_modalities_parent)                  View mParent;
    @Bind(R.id.imgv_list_item_modalities_sport_thumb)           ImageView mThumb;
    @Bind(R.id.tv_list_item_modalities_sport_name)              TextView mSportName;
    @Bind(R.id.tv_list_item_modalities_sport_number_of_days)    TextView mNumberOfEvents;

    public ModalitiesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }


    /**
     * Acts only once the row holds a fetched list, skipping null (still loading) and errorFlag.
     * FLAG_ACTIVITY_NEW_TASK is required when mContext is not an Activity.
     */
    @OnClick(R.id.rl_list_item_modalities_parent) void onClickParent(View view) {
      Object tag = view.getTag(R.string.tag_id_result_data);
      if (tag != null && tag != errorFlag) {
        ArrayList<Map<String, Result>> resultList = (ArrayList<Map<String, Result>>)tag;
        String title = (String)view.getTag(R.string.tag_id_result_title);
        Bundle args = new Bundle();
        // The list is an ArrayList, but its maps and values must also be Serializable for the
        // Bundle to be written.
        args.putSerializable(Constants.ARGS_RESULT_DETAIL, resultList);
        args.putSerializable(Constants.ARGS_RESULT_DETAIL_TITLE, title);
        Intent i = new Intent(mContext, ResultDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtras(args);
        mContext.startActivity(i);
      }
    }
  }
}
