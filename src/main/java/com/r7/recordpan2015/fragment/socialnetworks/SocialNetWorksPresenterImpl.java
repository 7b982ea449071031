/*
 * Asks the social API for combined Facebook and Twitter posts, passing 25. It rewrites each post's
 * reference link, turns the posts into SocialNetworkPost objects and hands each batch to the view.
 * Results arrive on the main thread, progress shows while subscribed and is hidden when the stream
 * ends either way, and failures go to the view's showError and to Crashlytics. The subscription is
 * kept so onDestroy can release it.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.vo.SocialNetworkPost;
import com.r7.recordpan2015.vo.post.MediaURL;
import com.r7.recordpan2015.vo.post.Post;
import com.r7.recordpan2015.vo.post.Post_;
import com.r7.recordpan2015.vo.post.TargetMedium;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;

public class SocialNetWorksPresenterImpl implements SocialNetWorksPresenter {

    SimpleDateFormat dateFormatterFacebook = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    SimpleDateFormat dateFormatterTwitter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.getDefault());

    /**
     * Each requestFeeds call overwrites this field, so onDestroy unsubscribes only the most recent
     * request.
     */
    Subscription subscription;

    SocialNetWorksView mView;

    public SocialNetWorksPresenterImpl(SocialNetWorksView view) {
        mView = view;
    }

    @Override
    public void requestFeeds() {
        Observable<Post> postsObs = Api.getSocialInstance().getFacebookTwitterPosts(25);

        postsObs = postsObs
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mView::showProgress)
                .finallyDo(mView::hideProgress)
                .map(SocialNetWorksPresenterImpl::treatPostLinks);

        subscription = AppObservable
                .bindSupportFragment(mView.getFragment(), postsObs)
                .subscribe(new Subscriber<Post>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                        CrashlyticsCore.getInstance().logException(e);
                    }

                    @Override
                    public void onNext(Post post) {
                        ArrayList<SocialNetworkPost> posts = new ArrayList<>();
                        SocialNetworkPost sPost;
                        for (Post_ p : post.getPosts()){
                            sPost = new SocialNetworkPost();
                            // A publisher other than exactly "facebook" or "twitter" leaves the
                            // network type at the SocialNetworkPost default.
                            if ("facebook".contentEquals(p.getPublisher())){
                                sPost.setNetworkType(SocialNetworkPost.NetworkType.FACEBOOK);
                            } else if ("twitter".contentEquals(p.getPublisher())){
                                sPost.setNetworkType(SocialNetworkPost.NetworkType.TWITTER);
                            }
                            sPost.setPosterName(p.getAuthor().getUserName());
                            sPost.setPosterAvatarPicUrl(p.getAuthor().getAvatarURL());
                            sPost.setCreatedAt(new Date(p.getCreationDate()));
                            sPost.setLink(p.getReference());
                            sPost.setHashtags(p.getHashtags());
                            try {
                                // Uses the second to last URL of the last medium
                                if (p.getTargetMedia()!=null && p.getTargetMedia().size()>0){
                                    List<TargetMedium> targetMedia = p.getTargetMedia();
                                    TargetMedium lastMedium = targetMedia.get(targetMedia.size()-1);
                                    // With fewer than two URLs the index size()-2 is negative and
                                    // get throws, so the catch clears the photo. With three URLs,
                                    // index 1 is used.
                                    MediaURL media = lastMedium.getMediaURLs().get(lastMedium.getMediaURLs().size()-2);
                                    sPost.setPhoto(media.getUrl());
                                }
                            } catch (Exception e){
                                Log.v("SocialNetwork", "Something went wrong while setting up");
                                sPost.setPhoto(null);
                            }
                            sPost.setPosterMessage(p.getText());
                            posts.add(sPost);
                        }
                        // Each emitted Post becomes one batch passed to addPosts, which appends it
                        // to the list.
                        mView.addPosts(posts);
                    }
                });
    }

    // Passes every post's reference link through Util.treatLinks
    static Post treatPostLinks(Post post) {
        for (Post_ p  : post.getPosts() ) {
            // The posts are changed in place and the same object is returned, so map passes it on
            // with only the references altered.
            p.setReference(Util.treatLinks(p.getReference()));
        }
        return post;
    }

    @Override
    public void onViewCreated() {
        // Loading starts as soon as the fragment reports that its view is created.
        requestFeeds();
    }

    @Override
    public void onDestroy() {
        Util.unsubscribe(subscription);
    }
}
