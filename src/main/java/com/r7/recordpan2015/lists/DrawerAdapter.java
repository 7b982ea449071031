/*
 * Renders the navigation drawer from a static list of menu entries shared by every instance and
 * filled on first construction. Entries with no icon are drawn as disabled section labels. The
 * other entries show an icon loaded through Picasso, masked only for level 3, and carry their
 * DrawerItem in the parent's tag so a tap posts the entry's option to the default EventBus.
 * paintMenuOption records the selected option and notifies the newly and previously selected
 * positions so their backgrounds are redrawn.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    /**
     * Static, so the entries and the selection state outlive any one adapter. The capacity of 11
     * is only a starting size; the list grows to hold the 14 entries added below.
     */
    private static ArrayList<DrawerItem> drawerOptions = new ArrayList<>(11);
    /**
     * Position last highlighted by paintMenuOption. -1 means nothing was selected yet, so no old
     * row is notified.
     */
    private static int lastSelectedPos = -1;
    /**
     * The option drawn with the accent background in onBindViewHolder.
     */
    static Constants.DrawerOption currentSelectedOption;
    final Context mContext;

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_NO_ACTION = 2;

    final MaskedEggPhoto mEggNormalTransformation;

    public DrawerAdapter (Context context) {
        mContext = context;

        // Stable ids come from getItemId, which uses each entry's text resource. The 14 entries
        // use distinct string resources, so the ids are unique.
        setHasStableIds(true);
        // Filled only while the shared list is empty, so later adapters reuse it instead of
        // appending duplicates.
        if (drawerOptions.size() <= 0) {
            drawerOptions.add(new DrawerItem(2, Constants.DrawerOption.DRAWER_OPTION_CALENDAR, R.drawable.ic_action_calendario, R.string.drawer_option_calendar));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_SCHEDULE, R.drawable.ic_action_tv, R.string.drawer_option_schedule));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_LIVE, R.drawable.ic_action_ao_vivo, R.string.drawer_option_live));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_MEDALS, R.drawable.ic_action_quadro_medalhas, R.string.drawer_option_medals));
            drawerOptions.add(new DrawerItem(2, Constants.DrawerOption.DRAWER_OPTION_RESULTS, R.drawable.ic_action_resultados, R.string.drawer_option_results));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_VIDEOS, R.drawable.ic_action_videos, R.string.drawer_option_videos));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_PHOTOS, R.drawable.ic_action_fotos, R.string.drawer_option_photos));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_ARTICLES, R.drawable.ic_action_noticias, R.string.drawer_option_articles));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_SOCIAL_NETWORKS, R.drawable.ic_action_redes_sociais, R.string.drawer_option_social_networks));
            drawerOptions.add(new DrawerItem(1, Constants.DrawerOption.DRAWER_OPTION_MODALITIES, R.drawable.ic_action_modalidades, R.string.drawer_option_modalities));
            // The null icon makes this entry a VIEW_TYPE_NO_ACTION label row.
            drawerOptions.add(new DrawerItem(2, Constants.DrawerOption.DRAWER_OPTION_OTHER_APPS, null, R.string.drawer_option_separator_other_apps));
            drawerOptions.add(new DrawerItem(3, Constants.DrawerOption.DRAWER_OPTION_OTHER_RECORD, R.drawable.ic_app_record, R.string.drawer_option_apps_rede_record));
            drawerOptions.add(new DrawerItem(3, Constants.DrawerOption.DRAWER_OPTION_OTHER_MARCELO_REZENDE, R.drawable.ic_app_marcelorezende, R.string.drawer_option_apps_marcelo_rezende));
            drawerOptions.add(new DrawerItem(3, Constants.DrawerOption.DRAWER_OPTION_OTHER_R7_VOCE, R.drawable.ic_app_r7voce, R.string.drawer_option_apps_r7_voce));
        }

        // Applied only to level 3 icons in onBindViewHolder.
        mEggNormalTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_gallery_detail_thumb, R.drawable.background_gallery_detail_thumb, 4);
    }


    @Override
    public long getItemId(int position) {
        // textRes is an Integer, unboxed and widened to long for the stable id.
        return drawerOptions.get(position).textRes;
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        DrawerViewHolder viewHolder;
        LayoutInflater inflater;
        switch (viewType) {
            // Both types inflate the same layout. Only the holder class differs, and the no-action
            // holder removes the click listener.
            case VIEW_TYPE_NO_ACTION:
                inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.list_item_drawer, parent, false);
                viewHolder = new DrawerViewHolderNoAction(v);
                break;
            case VIEW_TYPE_NORMAL:
            default:
                inflater = LayoutInflater.from(parent.getContext());
                v = inflater.inflate(R.layout.list_item_drawer, parent, false);
                viewHolder = new DrawerViewHolder(v);
                break;
        }
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return drawerOptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the icon: a null imageRes gives VIEW_TYPE_NO_ACTION, and any
        // icon gives VIEW_TYPE_NORMAL.
        DrawerItem option = drawerOptions.get(position);
        return option.imageRes == null ? VIEW_TYPE_NO_ACTION : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder viewHolder, int position) {

        DrawerItem option = drawerOptions.get(position);
        viewHolder.mText.setText(mContext.getResources().getString(option.textRes));

        switch (getItemViewType(position)) {
            case VIEW_TYPE_NO_ACTION:
                // Label rows get a full-size text layout, indented by drawer_icon_margin and sized
                // to drawer_item_height. The change stays on the holder, which RecyclerView reuses
                // only for rows of the same view type.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.drawer_icon_margin), 0, 0, 0);
                lp.height = mContext.getResources().getDimensionPixelSize(R.dimen.drawer_item_height);
                viewHolder.mText.setLayoutParams(lp);
                viewHolder.mText.setTextColor(Color.parseColor("#744100"));
                viewHolder.mIcon.setVisibility(View.GONE);
                // Disabling the parent and clearing its listener keeps a label row from posting a
                // click.
                viewHolder.mParent.setEnabled(false);
                viewHolder.mParent.setOnClickListener(null);

                break;
            case VIEW_TYPE_NORMAL:
            default:
                // Level 3 entries get the masked transformation; every other normal entry loads
                // its icon unmasked.
                if (option.level == 3) {
                    Picasso.with(mContext)
                            .load(option.imageRes)
                            .fit()
                            .transform(mEggNormalTransformation)
                            .into(viewHolder.mIcon);
                } else {
                    Picasso.with(mContext)
                            .load(option.imageRes)
                            .fit()
                            .into(viewHolder.mIcon);
                }
                // onDrawerClick reads this DrawerItem back from the tag to know which option to
                // post.
                viewHolder.mParent.setTag(option);

                // Each normal bind sets the background either way, so a recycled row never keeps a
                // stale highlight.
                if (option.drawerId == currentSelectedOption) {
                    viewHolder.mParent.setBackgroundResource(R.color.accent);
                } else {
                    viewHolder.mParent.setBackgroundResource(R.drawable.multi_state_drawer_background);
                }
                break;
        }

    }

    public void paintMenuOption(Constants.DrawerOption drawerId) {
        // Searches for the option's position. For example, DRAWER_OPTION_LIVE stops the loop at
        // pos 2, after the calendar and schedule entries.
        int pos = 0;
        for (DrawerItem option : drawerOptions) {
            if (drawerId == option.drawerId) {
                option.activate = true;
                break;
            }
            pos++;
        }

        currentSelectedOption = drawerId;

        // Redraws the new row and, if one was selected before, the old row, so only
        // currentSelectedOption keeps the accent background.
        notifyItemChanged(pos);
        if (lastSelectedPos >= 0)
            notifyItemChanged(lastSelectedPos);

        lastSelectedPos = pos;


    }

    /**
     * Holder for label rows. ButterKnife.bind in the super constructor set a click listener on
     * mParent; this constructor clears it again.
     */
    static class DrawerViewHolderNoAction extends DrawerViewHolder {

        public DrawerViewHolderNoAction(View itemView) {
            super(itemView);

            mParent.setOnClickListener(null);
        }


    }

    static class DrawerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.drawer_container_item)
        RelativeLayout mParent;

        @Bind(R.id.imgv_list_item_drawer_icon)
        ImageView mIcon;

        @Bind(R.id.tv_list_item_drawer_name)
        TextView mText;

        public DrawerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.drawer_container_item)
        void onDrawerClick(RelativeLayout viewClicked) {

            // The tag is set only for normal rows in onBindViewHolder; with a null tag nothing is
            // posted.
            DrawerItem drawerItem = (DrawerItem) viewClicked.getTag();
            if (drawerItem != null) {
                // Posts the DrawerOption enum value itself, which subscribers on the default bus
                // receive.
                EventBus.getDefault().post(drawerItem.drawerId);
            }
        }

    }

    /**
     * One menu entry. Level 3 selects the masked icon, a null imageRes marks a label row, and
     * textRes supplies both the label and the stable id.
     */
    private static class DrawerItem {
        int level;
        Constants.DrawerOption drawerId;
        Integer imageRes;
        Integer textRes;
        boolean activate;

        public DrawerItem(int level, Constants.DrawerOption drawerId, Integer iconId, Integer textRes) {
            this.level = level;
            this.drawerId = drawerId;
            this.imageRes = iconId;
            this.textRes = textRes;
        }

    }
}
