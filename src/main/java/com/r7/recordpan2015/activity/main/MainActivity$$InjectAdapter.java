package com.r7.recordpan2015.activity.main;

import com.r7.recordpan2015.common.BaseActivityDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} suitable for field and method injections.
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  /**
   * Stays null until attach resolves it through the linker.
   */
  private Binding<MainPresenter> mPresenter;
  private Binding<BaseActivityDagger> supertype;

  public MainActivity$$InjectAdapter() {
    // The second key carries the "members/" prefix used for member injection. false marks the
    // binding as not a singleton.
    super("com.r7.recordpan2015.activity.main.MainActivity", "members/com.r7.recordpan2015.activity.main.MainActivity", false, MainActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mPresenter = (Binding<MainPresenter>) linker.requestBinding("com.r7.recordpan2015.activity.main.MainPresenter", MainActivity.class, getClass().getClassLoader());
    // The base-class member binding is requested without requiring injectable fields on that
    // class.
    supertype = (Binding<BaseActivityDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseActivityDagger", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings for a type's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of this {@code T}
   * implementation.
   */
  @Override public MainActivity get() {
    MainActivity result = new MainActivity();
    // Instances built with the no-arg constructor receive the same injection as injectMembers.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MainActivity object) {
    object.mPresenter = mPresenter.get();
    // This class's own field is set first, then BaseActivityDagger's members.
    supertype.injectMembers(object);
  }
}
