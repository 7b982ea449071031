/*
 * Loads pages of articles for an ArticleListView and feeds them back to it, one page per call.
 * viewCreated and loadMore show the matching progress indicator and then call requestItems.
 * requestItems picks the filtered or plain API list from enableFilter, delivers on the main thread
 * bound to the view's fragment, and hides both indicators when the stream ends. pageNumber is
 * shared by every request: it advances when a request starts and steps back when one fails, so a
 * retry asks for the same page.
 */
package com.r7.recordpan2015.fragment.articles;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.App;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ArticlesPresenterImpl implements ArticlesPresenter {

    ArticleListView mView;

    Subscription subscription;

    /**
     * Next page to request; it starts at 1 and is post-incremented, so the first call sends page 1
     * and leaves 2 here.
     */
    int pageNumber = 1;

    boolean enableFilter = false;

    public ArticlesPresenterImpl(ArticleListView view) {
        mView = view;

        // Read once here; filter() later switches it on for this presenter.
        enableFilter = App.getFilterEnabled();
    }

    @Override
    public void requestItems() {

        if (enableFilter) {

            // finallyDo runs after both completion and error, so whichever indicator viewCreated
            // or loadMore showed is hidden either way.
            subscription = AppObservable.bindSupportFragment(mView.getFragment(), Api.getPanInstance().getArticlesListFiltered(Util.getFilters(true, mView.getContext()), pageNumber++, Constants.PAGE_SIZE).observeOn(AndroidSchedulers.mainThread()).finallyDo(new Action0() {
                @Override
                public void call() {
                    mView.hideProgress();
                    mView.hideLoadingMoreProgress();
                }
            })).subscribe(getSubscriber());

        } else {

            subscription = AppObservable.bindSupportFragment(mView.getFragment(), Api.getPanInstance().getArticlesList(pageNumber++, Constants.PAGE_SIZE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .finallyDo(new Action0() {
                        @Override
                        public void call() {
                            mView.hideProgress();
                            mView.hideLoadingMoreProgress();
                        }
                    })).subscribe(getSubscriber());
        }
    }

    private Subscriber<ArrayList<ContentList>> getSubscriber() {
        return new Subscriber<ArrayList<ContentList>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Undo the advance made when this request started, so the next request fetches the
                // page that failed.
                pageNumber--;

                mView.showError();

                Crashlytics.logException(e);
            }

            @Override
            public void onNext(ArrayList<ContentList> contentLists) {
                mView.addArticles(contentLists);
            }
        };
    }

    @Override
    public void onDestroy() {
        Util.unsubscribe(subscription);
    }

    @Override
    public void loadMore() {
        mView.showLoadingMoreProgress();
        requestItems();
    }

    @Override
    public void viewCreated() {
        mView.showProgress();
        requestItems();
    }

    @Override
    public void filter() {
        App.setFilterEnabled(true);
        // Drop a page still on its way, restart from the first page and clear the list so filtered
        // results are not appended after unfiltered pages.
        Util.unsubscribe(subscription);
        pageNumber = 1;
        enableFilter = true;
        mView.clearArticles();
        mView.showProgress();
        requestItems();
    }

}
