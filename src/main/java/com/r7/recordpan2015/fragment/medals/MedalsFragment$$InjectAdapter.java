package com.r7.recordpan2015.fragment.medals;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a field injection.
 */
public final class MedalsFragment$$InjectAdapter extends Binding<MedalsFragment> implements Provider<MedalsFragment>, MembersInjector<MedalsFragment> {
  private Binding<MedalsPresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public MedalsFragment$$InjectAdapter() {
    // These keys must match those used elsewhere: the plain key provides MedalsFragment, and the
    // "members/" key is for its field injection.
    super("com.r7.recordpan2015.fragment.medals.MedalsFragment", "members/com.r7.recordpan2015.fragment.medals.MedalsFragment", false, MedalsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The MedalsPresenter binding must come from a module in the graph; here that is MedalsModule.
    mPresenter = (Binding<MedalsPresenter>)linker.requestBinding("com.r7.recordpan2015.fragment.medals.MedalsPresenter", MedalsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentDagger>)linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", MedalsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependencies for a Binding/Provider.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a provided element.
   *
   * @return a provided element
   */
  @Override
  public MedalsFragment get() {
    MedalsFragment result = new MedalsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into {@code object}.
   *
   * @param object on which to inject dependencies
   */
  @Override
  public void injectMembers(MedalsFragment object) {
    object.mPresenter = mPresenter.get();
    // The fragment's own field is set first, then BaseFragmentDagger's members are injected into
    // the same object.
    supertype.injectMembers(object);
  }

}
