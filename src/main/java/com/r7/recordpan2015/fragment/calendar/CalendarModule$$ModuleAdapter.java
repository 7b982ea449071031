/*
 * Registers CalendarModule's two provider methods with the Dagger 1 object graph. getBindings adds
 * one binding for CalendarView and one for CalendarPresenter, each keyed by the interface's full
 * name and marked singleton. The presenter binding depends on the view binding: attach resolves
 * CalendarView, and get passes that view to providePresenter. The presenter therefore receives the
 * fragment the module was built with.
 */
package com.r7.recordpan2015.fragment.calendar;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CalendarModule$$ModuleAdapter extends ModuleAdapter<CalendarModule> {
  /**
   * The only type this module may inject is CalendarFragment, referenced by its members key.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.calendar.CalendarFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CalendarModule$$ModuleAdapter() {
    super(CalendarModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, CalendarModule module) {
    bindings.contributeProvidesBinding("com.r7.recordpan2015.fragment.calendar.CalendarView", new ProvideViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.r7.recordpan2015.fragment.calendar.CalendarPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<CalendarView> implements Provider<CalendarView> {
    private final CalendarModule module;

    public ProvideViewProvidesAdapter(CalendarModule module) {
      super("com.r7.recordpan2015.fragment.calendar.CalendarView", true, "com.r7.recordpan2015.fragment.calendar.CalendarModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CalendarView get() {
      // Returns the CalendarView passed to the module's constructor.
      return module.provideView();
    }
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<CalendarPresenter> implements Provider<CalendarPresenter> {
    private final CalendarModule module;
    private Binding<CalendarView> view;

    public ProvidePresenterProvidesAdapter(CalendarModule module) {
      super("com.r7.recordpan2015.fragment.calendar.CalendarPresenter", true, "com.r7.recordpan2015.fragment.calendar.CalendarModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The view is looked up through the linker instead of read from the module, so the graph
      // wires the same singleton CalendarView into the presenter.
      view = (Binding<CalendarView>) linker.requestBinding("com.r7.recordpan2015.fragment.calendar.CalendarView", CalendarModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed under getBindings because the presenter needs a provided instance, not field
      // injection.
      getBindings.add(view);
    }

    @Override
    public CalendarPresenter get() {
      return module.providePresenter(view.get());
    }
  }
}
