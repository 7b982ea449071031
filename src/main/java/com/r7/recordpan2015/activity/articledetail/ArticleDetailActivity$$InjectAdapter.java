/*
 * Lets the Dagger graph build or fill an ArticleDetailActivity. attach resolves the presenter
 * binding and the member binding of BaseActivityDagger. injectMembers sets mPresenter and then
 * hands the object to the superclass binding. getDependencies reports both bindings as
 * member-injection dependencies, so the linker resolves them before any injection runs.
 */
package com.r7.recordpan2015.activity.articledetail;

import com.r7.recordpan2015.common.BaseActivityDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing {@link ArticleDetailActivity}.
 */
public final class ArticleDetailActivity$$InjectAdapter extends Binding<ArticleDetailActivity>
        implements Provider<ArticleDetailActivity>, MembersInjector<ArticleDetailActivity> {
  private Binding<ArticleDetailPresenter> mPresenter;
  private Binding<BaseActivityDagger> supertype;

  public ArticleDetailActivity$$InjectAdapter() {
    super("com.r7.recordpan2015.activity.articledetail.ArticleDetailActivity", "members/com.r7.recordpan2015.activity.articledetail.ArticleDetailActivity", false, ArticleDetailActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<ArticleDetailPresenter>) linker.requestBinding("com.r7.recordpan2015.activity.articledetail.ArticleDetailPresenter", ArticleDetailActivity.class, getClass().getClassLoader());
    // The "members/" key asks for BaseActivityDagger's field injection rather than for a provider
    // of that type.
    supertype = (Binding<BaseActivityDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseActivityDagger", ArticleDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ArticleDetailActivity get() {
    // get() builds the object with the no-argument constructor and then fills it exactly as
    // injectMembers does for an existing activity.
    ArticleDetailActivity result = new ArticleDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ArticleDetailActivity object) {
    object.mPresenter = mPresenter.get();
    // Fields declared on BaseActivityDagger are filled by its own binding, after mPresenter has
    // been set.
    supertype.injectMembers(object);
  }

}
