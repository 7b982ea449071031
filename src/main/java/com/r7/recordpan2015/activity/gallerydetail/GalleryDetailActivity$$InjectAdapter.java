package com.r7.recordpan2015.activity.gallerydetail;

import com.r7.recordpan2015.common.BaseActivityDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representation of injection.
 */
public final class GalleryDetailActivity$$InjectAdapter extends Binding<GalleryDetailActivity> implements Provider<GalleryDetailActivity>, MembersInjector<GalleryDetailActivity> {
  private Binding<GalleryDetailPresenter> mPresenter;
  private Binding<BaseActivityDagger> supertype;

  /**
   * The first argument is the provide key and the second is the members key with its "members/"
   * prefix. False means instances are not singletons.
   */
  public GalleryDetailActivity$$InjectAdapter() {
    super("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity", "members/com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity", false, com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<GalleryDetailPresenter>) linker.requestBinding("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailPresenter", GalleryDetailActivity.class, getClass().getClassLoader());
    // The superclass is requested as a members-only binding. The flags allow it to have no
    // injectable fields and mark it as a library binding.
    supertype = (Binding<BaseActivityDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseActivityDagger", GalleryDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public GalleryDetailActivity get() {
    // Uses the no-argument constructor, then injects fields the same way injectMembers does.
    com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity result = new GalleryDetailActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * optionally including fields from superclasses.
   */
  @Override
  public void injectMembers(GalleryDetailActivity object) {
    // The presenter is set before superclass members are injected.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

  /**
   * Adds the bindings needed for members injection to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both are needed only to inject members, not to construct the instance.
    injectMembers.add(mPresenter);
    injectMembers.add(supertype);
  }

}
