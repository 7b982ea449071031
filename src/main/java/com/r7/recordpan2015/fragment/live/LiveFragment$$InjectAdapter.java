/*
 * Dagger binding that creates and injects LiveFragment. attach resolves one binding for the
 * presenter and one for the members of BaseFragmentDagger, and getDependencies reports both so the
 * graph can check them. get creates a fragment and fills it through injectMembers. attach must run
 * before get or injectMembers, because both read the bindings it stores.
 */
package com.r7.recordpan2015.fragment.live;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LiveFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Delegating injection to any supertypes.
 * </ul>
 */
public final class LiveFragment$$InjectAdapter extends Binding<LiveFragment> implements Provider<LiveFragment>, MembersInjector<LiveFragment> {
  private Binding<LivePresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public LiveFragment$$InjectAdapter() {
    // The key prefixed with members/ is the key for injecting an existing instance, and false
    // marks this binding as not a singleton.
    super("com.r7.recordpan2015.fragment.live.LiveFragment", "members/com.r7.recordpan2015.fragment.live.LiveFragment", false, com.r7.recordpan2015.fragment.live.LiveFragment.class);
  }

  @Override public void attach(Linker linker) {
    mPresenter = (Binding<LivePresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.live.LivePresenter", com.r7.recordpan2015.fragment.live.LiveFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", com.r7.recordpan2015.fragment.live.LiveFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public com.r7.recordpan2015.fragment.live.LiveFragment get() {
    com.r7.recordpan2015.fragment.live.LiveFragment result = new com.r7.recordpan2015.fragment.live.LiveFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(com.r7.recordpan2015.fragment.live.LiveFragment object) {
    object.mPresenter = mPresenter.get();
    // The supertype binding fills the fields declared in BaseFragmentDagger after the presenter
    // field has been set.
    supertype.injectMembers(object);
  }

}
