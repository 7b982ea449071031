package com.r7.recordpan2015.fragment.schedule;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-class Dagger adapter.
 */
public final class ScheduleFragment$$InjectAdapter extends Binding<ScheduleFragment> implements Provider<ScheduleFragment>, MembersInjector<ScheduleFragment> {
  private Binding<SchedulePresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public ScheduleFragment$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix. The false
    // flag means the fragment is not held as a singleton.
    super("com.r7.recordpan2015.fragment.schedule.ScheduleFragment", "members/com.r7.recordpan2015.fragment.schedule.ScheduleFragment", false, ScheduleFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    mPresenter = (Binding<SchedulePresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.schedule.SchedulePresenter", ScheduleFragment.class, getClass().getClassLoader());
    // Asks for members injection of BaseFragmentDagger so fields declared there are filled too.
    // The flags let that class have no injectable fields of its own.
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", ScheduleFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical graphs.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override public ScheduleFragment get() {
    // Builds through the no-arg constructor, then fills fields exactly as for an existing
    // instance.
    ScheduleFragment result = new ScheduleFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * recursively injecting their dependencies.
   */
  @Override public void injectMembers(ScheduleFragment object) {
    // This class's field is set first, then the superclass fields.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
