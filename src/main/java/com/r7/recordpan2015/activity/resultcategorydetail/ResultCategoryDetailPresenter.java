/*
 * Calls the screen makes on its presenter: start loading a video's detail, then cancel on
 * destruction.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import com.r7.recordpan2015.common.BasePresenter;

interface ResultCategoryDetailPresenter extends BasePresenter {
    void onViewCreated(String videoId);

    void onDestroy();
}
