package com.r7.recordpan2015.fragment.socialnetworks;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a fragment's injections.
 */
public final class SocialNetWorksFragment$$InjectAdapter extends Binding<SocialNetWorksFragment> implements Provider<SocialNetWorksFragment>, MembersInjector<SocialNetWorksFragment> {
  private Binding<SocialNetWorksPresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public SocialNetWorksFragment$$InjectAdapter() {
    // The third argument is false, so this is not a singleton and every get() builds a new
    // fragment.
    super("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksFragment", "members/com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksFragment", false, SocialNetWorksFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<SocialNetWorksPresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksPresenter", SocialNetWorksFragment.class, getClass().getClassLoader());
    // Requests the base class's members binding so its fields are injected too.
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", SocialNetWorksFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are needed only for member injection, not to construct the fragment.
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new fragment instance with injected members.
   */
  @Override
  public SocialNetWorksFragment get() {
    SocialNetWorksFragment result = new SocialNetWorksFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects values into an already instantiated fragment.
   */
  @Override
  public void injectMembers(SocialNetWorksFragment object) {
    // The presenter is set first, then the base class's members are injected.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
