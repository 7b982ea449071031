package com.r7.recordpan2015.activity.videodetail;

import com.r7.recordpan2015.common.BaseActivityDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing dependency relationships for field injection.
 */
public final class VideoDetailActivity$$InjectAdapter extends Binding<VideoDetailActivity>
    implements Provider<VideoDetailActivity>, MembersInjector<VideoDetailActivity> {
  private Binding<VideoDetailPresenter> mPresenter;
  private Binding<BaseActivityDagger> supertype;

  /**
   * The binding is registered under the plain key and the "members/" key. The false flag marks it
   * as not a singleton.
   */
  public VideoDetailActivity$$InjectAdapter() {
    super("com.r7.recordpan2015.activity.videodetail.VideoDetailActivity", "members/com.r7.recordpan2015.activity.videodetail.VideoDetailActivity", false, VideoDetailActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   *
   * @param linker the linker used to find this binding's dependencies
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the one VideoDetailModule contributes for the presenter, or linking
    // fails.
    mPresenter = (Binding<VideoDetailPresenter>) linker.requestBinding("com.r7.recordpan2015.activity.videodetail.VideoDetailPresenter", VideoDetailActivity.class, getClass().getClassLoader());
    // The supertype binding fills fields declared in BaseActivityDagger. The flags mark it as
    // needing no injections of its own and as library-owned.
    supertype = (Binding<BaseActivityDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseActivityDagger", VideoDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the {@link Binding} objects that this provider requires.
   *
   * @param getBindings the set of {@code Bindings} that this object injects.
   * @param injectMembersBindings the set of special bindings whose
   * methods inject the new object.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members bindings, because the activity gets nothing through its constructor.
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * For each field (and injected field) binding {@code b}, invokes
   * {@code b.get()} and stores the result in the corresponding field.
   * This also fills fields for any parent type bindings.
   *
   * @param object the instance to store the results in. Must be the same type for which this is an adapter.
   */
  @Override
  public void injectMembers(VideoDetailActivity object) {
    object.mPresenter = mPresenter.get();
    // The parent's fields are injected after the presenter, through the supertype binding.
    supertype.injectMembers(object);
  }

  /**
   * Returns a fully-injected instance of {@code VideoDetailActivity}
   * with its member fields injected. Does not return {@code null}.
   *
   * @return a fully initialized instance of {@code VideoDetailActivity}.
   */
  @Override
  public VideoDetailActivity get() {
    // Android creates activities itself, so in practice injection goes through injectMembers
    // rather than this method.
    VideoDetailActivity result = new VideoDetailActivity();
    injectMembers(result);
    return result;
  }
}
