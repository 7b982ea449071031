/*
 * Turns a list of String-to-Result maps into one flat list of titled rows and opens a summary
 * screen for the tapped row. The constructor copies every key and value into KeyValue pairs up
 * front. onBindViewHolder shows the key and stores both the Result and the key as tags on the row
 * root. On click the holder reads those tags back, packs them into a Bundle and starts
 * ResultDetailSummaryActivity with the adapter's context.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.resultdetail.ResultDetailSummaryActivity;
import com.r7.recordpan2015.api.response.results.Result;
import com.r7.recordpan2015.common.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ResultDetailAdapter extends RecyclerView.Adapter<ResultDetailAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_result_detail_parent) View mParent;
        @Bind(R.id.tv_list_item_result_detail_title) TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_list_item_result_detail_parent)
        void onClickParent(View parent) {
            // Tags are keyed by string resource ids, so two values can sit on the same view
            // without colliding.
            Result result = (Result) parent.getTag(R.string.tag_id_result_data);
            String title = (String) parent.getTag(R.string.tag_id_result_title);
            // A null Result means the row was never bound or its map held null for that key, and
            // nothing is opened.
            if ( result != null) {

                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ARGS_RESULT_DETAIL_SUMMARY, result);
                bundle.putString(Constants.ARGS_RESULT_DETAIL_SUMMARY_TITLE, title);
                Intent i = new Intent(mContext, ResultDetailSummaryActivity.class);
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the adapter also works with an application context.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        }
    }

    final Context mContext;
    ArrayList<KeyValue> mItems = new ArrayList<>();

    public ResultDetailAdapter(Context context, ArrayList<Map<String, Result>> results) {
        super();
        mContext = context;

        // Flatten every map entry into a single list of rows
        for (Map<String, Result> map : results) {
            Iterator<String> iterator = map.keySet().iterator();

            while ( iterator.hasNext()) {
                String key = iterator.next();
                mItems.add(new KeyValue(key, map.get(key)));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.list_item_result_detail,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyValue keyValue = mItems.get(position);
        holder.mTitle.setText(keyValue.getKey());
        holder.mParent.setTag(R.string.tag_id_result_data, keyValue.getValue());
        holder.mParent.setTag(R.string.tag_id_result_title, keyValue.getKey());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class KeyValue {
        private String key;
        private Result value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Result getValue() {
            return value;
        }

        public void setValue(Result value) {
            this.value = value;
        }

        public KeyValue(String key, Result value) {
            this.key = key;
            this.value = value;
        }
    }
}
