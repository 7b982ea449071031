/*
 * View contract for the result category detail screen: besides the BaseView calls, it accepts the
 * loaded VideoDetail to display.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import com.r7.recordpan2015.api.response.VideoDetail;
import com.r7.recordpan2015.common.BaseView;

interface ResultCategoryDetailView extends BaseView {
    void setVideoDetail(VideoDetail videoDetail);
}
