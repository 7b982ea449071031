/*
 * Dagger binding for ArticlesFragment. attach must run first: it fetches the presenter binding and
 * the BaseFragmentDagger members binding from the linker, and getDependencies reports both as
 * member-injection dependencies. injectMembers assigns mPresenter and then delegates to the
 * supertype binding, so inherited fields are injected as well. get builds a fragment through the
 * no-argument constructor and injects it the same way.
 */
package com.r7.recordpan2015.fragment.articles;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for
 * {@link com.r7.recordpan2015.fragment.articles.ArticlesFragment} to perform members injection.
 */
public final class ArticlesFragment$$InjectAdapter extends Binding<ArticlesFragment> implements MembersInjector<ArticlesFragment>, Provider<ArticlesFragment> {
  private Binding<ArticlesPresenter> mPresenter;

  private Binding<BaseFragmentDagger> supertype;

  public ArticlesFragment$$InjectAdapter() {
    super("com.r7.recordpan2015.fragment.articles.ArticlesFragment", "members/com.r7.recordpan2015.fragment.articles.ArticlesFragment", false, ArticlesFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<ArticlesPresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.articles.ArticlesPresenter", ArticlesFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injection, not a provider of a
    // BaseFragmentDagger instance.
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", ArticlesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ArticlesFragment get() {
    ArticlesFragment result = new ArticlesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArticlesFragment object) {
    // This works only because mPresenter is package-private and this adapter is in the same
    // package.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
