/*
 * Screen contract for the medals presenter: host fragment, resources and list updates, plus
 * BaseView's progress and error hooks; Fragment's own getResources satisfies the resources method.
 */
package com.r7.recordpan2015.fragment.medals;

import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.medals.MedalByCountry;
import com.r7.recordpan2015.common.BaseView;

import java.util.ArrayList;

public interface MedalsView extends BaseView{

    Fragment getFragment();
    Resources getResources();

    void updateMedalsList(ArrayList<MedalByCountry> medalsByCountry);
}
