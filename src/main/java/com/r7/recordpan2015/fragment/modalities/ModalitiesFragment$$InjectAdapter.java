/*
 * Builds ModalitiesFragment objects for Dagger and fills their injected fields. attach must run
 * before get or injectMembers, because it resolves the two bindings those methods read.
 * injectMembers sets the presenter first and then hands the same object to the BaseFragmentDagger
 * members binding, so the base class fields are filled as well.
 */
package com.r7.recordpan2015.fragment.modalities;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Creates ModalitiesFragment instances and injects their members.
 */
public final class ModalitiesFragment$$InjectAdapter extends Binding<ModalitiesFragment> implements Provider<ModalitiesFragment>, MembersInjector<ModalitiesFragment> {
  private Binding<ModalitiesPresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public ModalitiesFragment$$InjectAdapter() {
    // The first key is used to provide instances and the second to inject members into existing
    // ones; false means the fragment is not a singleton.
    super("com.r7.recordpan2015.fragment.modalities.ModalitiesFragment", "members/com.r7.recordpan2015.fragment.modalities.ModalitiesFragment", false, ModalitiesFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<ModalitiesPresenter>)linker.requestBinding("com.r7.recordpan2015.fragment.modalities.ModalitiesPresenter", ModalitiesFragment.class, getClass().getClassLoader());
    // The members/ key asks for a binding that fills fields of an object that already exists
    // rather than creating a new one.
    supertype = (Binding<BaseFragmentDagger>)linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", ModalitiesFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain the list of the dependencies that should be requested through linker.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are members-injection dependencies only, since the fragment's no-argument
    // constructor needs neither of them.
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ModalitiesFragment get() {
    ModalitiesFragment result = new ModalitiesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ModalitiesFragment object) {
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
