package com.r7.recordpan2015.fragment.results;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ResultsFragment}'s constructor and
 * members.
 *
 * This interface is public for binaries that extend this class.
 *
 * @generated
 */
public final class ResultsFragment$$InjectAdapter extends Binding<ResultsFragment> implements Provider<ResultsFragment>, MembersInjector<ResultsFragment> {
  private Binding<ResultsPresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  /**
   * Creates a new binding to {@link ResultsFragment}'s constructor and
   * members.
   *
   * This constructor is public for binaries that extend this class.
   *
   * @generated
   */
  public ResultsFragment$$InjectAdapter() {
    super("com.r7.recordpan2015.fragment.results.ResultsFragment", "members/com.r7.recordpan2015.fragment.results.ResultsFragment", false, ResultsFragment.class);
  }

  /**
   * This method is invoked by the dependency injection framework.
   *
   * This method is public for binaries that extend this class.
   *
   * @param linker the linker to use to satisfy each field binding.
   * @generated
   */
  @Override
  @SuppressWarnings("unchecked")  // Generated methods are not aware of generics
  public void attach(Linker linker) {
    mPresenter = (Binding<ResultsPresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.results.ResultsPresenter", ResultsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", ResultsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * This method is invoked by the dependency injection framework to produce a
   * list of this binding's dependencies.
   *
   * This method is public for binaries that extend this class.
   *
   * @generated
   */
  @Override
  @SuppressWarnings("unchecked")  // Generated methods are not aware of generics
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResultsFragment get() {
    ResultsFragment result = new ResultsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResultsFragment object) {
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
