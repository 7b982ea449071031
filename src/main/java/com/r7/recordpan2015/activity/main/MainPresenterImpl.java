/*
 * Turns navigation-drawer choices and account state into calls on a MainView, so the presenter
 * holds no Android views and reads every string and context through the view's getContext.
 * drawerItemClicked maps an option to at most one outcome: a content fragment with a title, a
 * store page, or another activity. The if/else chain after the switch runs only the first non-null
 * of these. showInitialFrag reuses that path with the articles option. viewCreated and logoutUser
 * both refresh the account bar, which falls back to a neutral message when no user is logged in.
 */
package com.r7.recordpan2015.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.AlertsActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.fragment.articles.ArticlesFragment;
import com.r7.recordpan2015.fragment.calendar.CalendarFragment;
import com.r7.recordpan2015.fragment.galleries.GalleriesFragment;
import com.r7.recordpan2015.fragment.live.LiveFragment;
import com.r7.recordpan2015.fragment.medals.MedalsFragment;
import com.r7.recordpan2015.fragment.modalities.ModalitiesFragment;
import com.r7.recordpan2015.fragment.results.ResultsFragment;
import com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksFragment;
import com.r7.recordpan2015.fragment.tvschedule.TvScheduleFragment;
import com.r7.recordpan2015.fragment.videos.VideosFragment;

public class MainPresenterImpl implements MainPresenter {

    /**
     * The only state. It is set once in the constructor and used by every method, so a presenter
     * stays tied to one view for its life.
     */
    MainView mMainView;

    public MainPresenterImpl(MainView mainView) {
        mMainView = mainView;
    }

    @Override
    public void drawerItemClicked(Constants.DrawerOption option) {
        // All four locals start null, and each case fills at most one of fragment, playStoreIntent
        // or intent. The checks after the switch choose the action from whichever one is non-null.
        Fragment fragment = null;
        String title = null;
        Intent playStoreIntent = null;
        Intent intent = null;

        switch (option) {
            case DRAWER_OPTION_CALENDAR:
                title = mMainView.getContext().getString(R.string.drawer_option_calendar);
                fragment = CalendarFragment.newInstance();
                break;
            case DRAWER_OPTION_SCHEDULE:
                title = mMainView.getContext().getString(R.string.drawer_option_schedule);
                fragment = TvScheduleFragment.newInstance();
                break;
            case DRAWER_OPTION_LIVE:
                title = mMainView.getContext().getString(R.string.drawer_option_live);
                fragment = LiveFragment.newInstance();
                break;
            case DRAWER_OPTION_MEDALS:
                title = mMainView.getContext().getString(R.string.drawer_option_medals);
                fragment = MedalsFragment.newInstance();
                break;
            case DRAWER_OPTION_RESULTS:
                title = mMainView.getContext().getString(R.string.drawer_option_results);
                fragment = ResultsFragment.newInstance();
                break;
            case DRAWER_OPTION_VIDEOS:
                title = mMainView.getContext().getString(R.string.drawer_option_videos);
                fragment = VideosFragment.newInstance();
                break;
            case DRAWER_OPTION_PHOTOS:
                title = mMainView.getContext().getString(R.string.drawer_option_photos);
                fragment = GalleriesFragment.newInstance();
                break;
            case DRAWER_OPTION_ARTICLES:
                title = mMainView.getContext().getString(R.string.drawer_option_articles);
                fragment = ArticlesFragment.newInstance();
                break;
            case DRAWER_OPTION_RCHAT:
                title = mMainView.getContext().getString(R.string.drawer_option_rchat);
                break;
            case DRAWER_OPTION_SOCIAL_NETWORKS:
                title = mMainView.getContext().getString(R.string.drawer_option_social_networks);
                fragment = SocialNetWorksFragment.newInstance();
                break;
            case DRAWER_OPTION_MODALITIES:
                title = mMainView.getContext().getString(R.string.drawer_option_modalities);
                fragment = ModalitiesFragment.newInstance();
                break;
            case DRAWER_OPTION_ALERTS:
                intent = new Intent(mMainView.getContext(),AlertsActivity.class);
                break;
            case DRAWER_OPTION_OTHER_APPS:
                break;
            // These six options share one branch. Util.getPlayStoreLink receives the option
            // itself, so the chosen option selects the link and no case needs its own URL.
            case DRAWER_OPTION_OTHER_ALEM_DOPESO:
            case DRAWER_OPTION_OTHER_A_FAZENDA:
            case DRAWER_OPTION_OTHER_LEGENDARIOS:
            case DRAWER_OPTION_OTHER_MARCELO_REZENDE:
            case DRAWER_OPTION_OTHER_RECORD:
            case DRAWER_OPTION_OTHER_R7_VOCE:
                playStoreIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(Util.getPlayStoreLink(option)));
                break;

        }

        // A fragment takes precedence over the other outcomes. The menu is repainted only together
        // with a fragment swap, so the highlighted drawer entry follows the content shown. The
        // true argument asks the view to animate the swap.
        if (fragment != null) {
            mMainView.swapFragment(fragment, title, true);
            mMainView.paintMenu(option);
        } else if (playStoreIntent != null) {
            mMainView.openPlayStoreLink(playStoreIntent);
        } else if(intent != null){
            mMainView.launchActivity(intent);
        }

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void logoutUser() {
        setNeutralAccountBar();
    }


    /**
     * Passes a null picture URL with the neutral message instead of a profile picture. Both
     * logoutUser and the not-logged-in branch of updateUserInfo use this.
     */
    private void setNeutralAccountBar() {
        mMainView.updateAccountBar(null,
                mMainView.getContext().getString(R.string.drawer_account_bar_neutral_message));
    }

    /**
     * The opening screen goes through drawerItemClicked, so it gets the same title, fragment and
     * menu highlight as tapping Articles in the drawer.
     */
    @Override
    public void showInitialFrag() {
        drawerItemClicked(Constants.DrawerOption.DRAWER_OPTION_ARTICLES);
    }

    @Override
    public void viewCreated() {
        updateUserInfo();
    }

    @Override
    public void updateUserInfo() {
        // Login state is read from Util on every call rather than cached. Calling this again after
        // a login or logout therefore picks up the current name and picture.
        if (Util.isUserLogged(mMainView.getContext())) {
            mMainView.updateAccountBar(Util.getProfilePicUrl(mMainView.getContext()),
                    Util.getUserName(mMainView.getContext()));

        } else {
            setNeutralAccountBar();
        }
    }
}
