/*
 * Builds and fills CalendarFragment instances for the Dagger 1 object graph. attach must run first
 * to resolve the presenter binding and the BaseFragmentDagger members binding. injectMembers then
 * sets mPresenter and hands the object to the supertype binding, so inherited fields are filled
 * too.
 */
package com.r7.recordpan2015.fragment.calendar;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CalendarFragment$$InjectAdapter extends Binding<CalendarFragment> implements Provider<CalendarFragment>, MembersInjector<CalendarFragment> {
  private Binding<CalendarPresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public CalendarFragment$$InjectAdapter() {
    super("com.r7.recordpan2015.fragment.calendar.CalendarFragment", "members/com.r7.recordpan2015.fragment.calendar.CalendarFragment", false, CalendarFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<CalendarPresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.calendar.CalendarPresenter", CalendarFragment.class, getClass().getClassLoader());
    // Keyed with the members/ prefix, so this binding fills the superclass's injected fields
    // instead of creating an instance.
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", CalendarFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CalendarFragment get() {
    // get relies on the public no-argument constructor and then injects, so callers receive a
    // filled fragment.
    CalendarFragment result = new CalendarFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CalendarFragment object) {
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
