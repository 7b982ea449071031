/*
 * Dagger binding that creates and injects ResultCategoryDetailActivity. attach asks the Linker for
 * the presenter binding and for the members binding of BaseActivityDagger. getDependencies reports
 * both as member-injection dependencies. injectMembers sets mPresenter and then lets the supertype
 * binding fill the inherited fields; get builds a new activity and runs the same injection.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import com.r7.recordpan2015.common.BaseActivityDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ResultCategoryDetailActivity$$InjectAdapter extends Binding<ResultCategoryDetailActivity> implements Provider<ResultCategoryDetailActivity>, MembersInjector<ResultCategoryDetailActivity> {
  private Binding<ResultCategoryDetailPresenter> mPresenter;
  private Binding<BaseActivityDagger> supertype;

  public ResultCategoryDetailActivity$$InjectAdapter() {
    // The first key names the class for provision and the second, with the members/ prefix, for
    // member injection. The false argument marks the binding as not a singleton.
    super("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailActivity", "members/com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailActivity", false, ResultCategoryDetailActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<ResultCategoryDetailPresenter>) linker.requestBinding("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailPresenter", ResultCategoryDetailActivity.class, getClass().getClassLoader());
    // The trailing false and true are passed as requestBinding's mustHaveInjections and library
    // flags for the parent's members binding.
    supertype = (Binding<BaseActivityDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseActivityDagger", ResultCategoryDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResultCategoryDetailActivity get() {
    ResultCategoryDetailActivity result = new ResultCategoryDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResultCategoryDetailActivity object) {
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
