/*
 * Shows a medal table where each row carries a country's flag, display name and gold, silver,
 * bronze and total counts, and a tap hands the row's MedalByCountry to the listener. addItems
 * appends and then re-sorts the whole list by the items' natural order, so rows follow that order
 * whatever order batches arrive in. The constructor loads a raw JSON resource into a KeyValueMap
 * that turns federation values into display names, falling back to the item's own country name.
 * getItemViewType returns the results type for every position, so every row uses the results
 * layout and holder.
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

import com.google.gson.Gson;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.medals.MedalByCountry;
import com.r7.recordpan2015.api.response.medals.Summary;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.vo.json.KeyValueMap;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class MedalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_HOLDER_HEADER = 0;
    private static final int VIEW_HOLDER_RESULTS = 1;

    ArrayList<MedalByCountry> mItems;
    Context mContext;
    MedalsAdapterListener mListener;
    private int lastAnimatedPosition = -1;
    KeyValueMap countriesMap;

    public MedalsAdapter(Context context, MedalsAdapterListener listener) {
        mItems = new ArrayList<>();
        mContext = context;
        mListener = listener;

        // Parsed once here so that binding only needs one map lookup per row.
        String countries = Util.loadJSONFromAsset(mContext.getResources(), R.raw.countries_map);
        Gson gson = new Gson();

        countriesMap = gson.fromJson(countries, KeyValueMap.class);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // Any view type other than the header's builds a result holder.
        switch(viewType){
            case VIEW_HOLDER_HEADER:
                holder = new MedalsHeaderViewHolder(LayoutInflater.from(mContext)
                        .inflate(
                                R.layout.list_item_medals_header,
                                parent,
                                false));
            break;
            default:
                holder = new MedalsResultViewHolder(LayoutInflater.from(mContext)
                        .inflate(
                                R.layout.list_item_medals_results,
                                parent,
                                false));

                break;
        }

        return holder;
    }

    public void addItems(ArrayList<MedalByCountry> items){
        mItems.addAll(items);
        // Sorting the whole list after each append needs MedalByCountry to be Comparable; a
        // country arriving in two batches is kept twice.
        Collections.sort(mItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_HOLDER_RESULTS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the same type that onCreateViewHolder used to build the holder, so the
        // casts below match the holder's class.
        switch(getItemViewType(position)){
            case VIEW_HOLDER_HEADER:
                bindViewHolderHeader((MedalsHeaderViewHolder)holder);
            break;

            case VIEW_HOLDER_RESULTS:
                bindViewHolderResult((MedalsResultViewHolder)holder, mItems.get(position), position);
            break;
        }
    }

    private void bindViewHolderResult(MedalsResultViewHolder holder, MedalByCountry country, int position){
        // The summary must be non-null; its four counts are shown as plain decimal strings, e.g. 3
        // gold shows "3".
        Summary summary = country.getSummary();

        holder.mBronzeMedals.setText(String.valueOf(summary.getBronze()));
        holder.mGoldMedals.setText(String.valueOf(summary.getGold()));
        holder.mSilverMedals.setText(String.valueOf(summary.getSilver()));
        // A federation value that is absent from the JSON map yields null here, and the row then
        // shows getCountryName instead.
        String countryName = countriesMap.getKeyValueMap().get(country.getFederation());
        if(countryName == null){
            countryName = country.getCountryName();
        }

        holder.mCountryName.setText(countryName);
        holder.mTotalMedals.setText(String.valueOf(summary.getTotal()));
        // A tap reads the row's position back from here.
        holder.mParent.setTag(position);

        // The flag drawable is derived only from the federation value.
        int flagRes = Util.getFlagByFederation(country.getFederation());

        // Loads the flag as a drawable resource id, so no network request is made.
        Picasso.with(mContext)
                .load(flagRes).into(holder.mCountryFlag);

        // lastAnimatedPosition starts at -1, so row 0 animates on its first bind; after that only
        // rows below every row shown so far animate.
        if(position > lastAnimatedPosition){
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
    }

    /**
     * The header holder has no bound views, so there is nothing to set.
     */
    private void bindViewHolderHeader(MedalsHeaderViewHolder holder) {

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class MedalsResultViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.ll_list_item_medals_parent)
        View mParent;

        @Bind(R.id.imgv_list_item_medals_results_country_flag)
        ImageView mCountryFlag;

        @Bind(R.id.tv_list_item_medals_results_country_name)
        TextView mCountryName;

        @Bind(R.id.tv_list_item_medals_results_gold_medals)
        TextView mGoldMedals;

        @Bind(R.id.tv_list_item_medals_results_silver_medals)
        TextView mSilverMedals;

        @Bind(R.id.tv_list_item_medals_results_bronze_medals)
        TextView mBronzeMedals;

        @Bind(R.id.tv_list_item_medals_results_total)
        TextView mTotalMedals;

        @OnClick(R.id.ll_list_item_medals_parent)
        void onClickParent(View v){
            // A null tag means the row has not been bound yet, so the tap is ignored.
            Integer pos = (Integer)v.getTag();

            if(pos != null){
                mListener.onItemClick(mItems.get(pos));
            }
        }

        public MedalsResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MedalsHeaderViewHolder extends RecyclerView.ViewHolder{

        public MedalsHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MedalsAdapterListener{
        void onItemClick(MedalByCountry medal);
    }
}
