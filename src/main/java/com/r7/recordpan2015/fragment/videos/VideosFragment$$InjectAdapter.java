/*
 * Dagger binding that builds and injects a VideosFragment. attach looks up the presenter binding
 * and the supertype's members binding through the linker, and getDependencies reports both as
 * members-injection dependencies. injectMembers sets mPresenter and then hands the object to the
 * supertype binding. get makes a new fragment and injects it. attach has to run before get or
 * injectMembers, because both binding fields stay null until then.
 */
package com.r7.recordpan2015.fragment.videos;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * InjectAdapter for {@link com.r7.recordpan2015.fragment.videos.VideosFragment}.
 * Injects members of {@link com.r7.recordpan2015.fragment.videos.VideosFragment} using injection adapters for its
 * field and method dependencies, and its supertype's members.
 */
public final class VideosFragment$$InjectAdapter extends Binding<VideosFragment> implements Provider<VideosFragment>, MembersInjector<VideosFragment> {
  private Binding<VideosPresenter> mPresenter;
  private Binding<BaseFragmentDagger> baseFragmentBinding;

  public VideosFragment$$InjectAdapter() {
    // The first key provides the fragment, the second key injects its members, and false marks the
    // binding as not a singleton.
    super("com.r7.recordpan2015.fragment.videos.VideosFragment", "members/com.r7.recordpan2015.fragment.videos.VideosFragment", false, VideosFragment.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<VideosPresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.videos.VideosPresenter", VideosFragment.class, getClass().getClassLoader());
    // The two trailing flags let the supertype's members binding resolve even when it has no
    // injectable members, and treat it as a library binding.
    baseFragmentBinding = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", VideosFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public VideosFragment get() {
    VideosFragment result = new VideosFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VideosFragment object) {
    // The presenter field is set before the supertype's members are injected.
    object.mPresenter = mPresenter.get();
    baseFragmentBinding.injectMembers(object);
  }
}
