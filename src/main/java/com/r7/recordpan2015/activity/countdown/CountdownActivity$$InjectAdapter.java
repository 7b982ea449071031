/*
 * Dagger binding that creates and fills in CountdownActivity. attach looks up the presenter
 * binding and the members binding of BaseActivityDagger, and getDependencies reports both as
 * members-injection dependencies. injectMembers sets mPresenter, then lets the supertype binding
 * inject the inherited fields. attach must run before get or injectMembers, since both binding
 * fields start out null.
 */
package com.r7.recordpan2015.activity.countdown;

import com.r7.recordpan2015.common.BaseActivityDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CountdownActivity$$InjectAdapter extends Binding<CountdownActivity> implements Provider<CountdownActivity>, MembersInjector<CountdownActivity> {
  private Binding<CountdownPresenter> mPresenter;
  private Binding<BaseActivityDagger> supertype;

  public CountdownActivity$$InjectAdapter() {
    // Registers under the provide key and the members key, not as a singleton, with
    // CountdownActivity as the class that requires it.
    super("com.r7.recordpan2015.activity.countdown.CountdownActivity", "members/com.r7.recordpan2015.activity.countdown.CountdownActivity", false, com.r7.recordpan2015.activity.countdown.CountdownActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<CountdownPresenter>) linker.requestBinding("com.r7.recordpan2015.activity.countdown.CountdownPresenter", com.r7.recordpan2015.activity.countdown.CountdownActivity.class, getClass().getClassLoader());
    // The supertype lookup passes false for mustHaveInjections and true for library, so a base
    // class with nothing to inject is accepted.
    supertype = (Binding<BaseActivityDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseActivityDagger", com.r7.recordpan2015.activity.countdown.CountdownActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.r7.recordpan2015.activity.countdown.CountdownActivity get() {
    com.r7.recordpan2015.activity.countdown.CountdownActivity result = new com.r7.recordpan2015.activity.countdown.CountdownActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.r7.recordpan2015.activity.countdown.CountdownActivity object) {
    // Each injection calls get on the presenter binding; CountdownModule marks that binding
    // singleton, so the same presenter comes back within one graph.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
