/*
 * Registers MainModule's two provider methods with a Dagger 1 graph, each under a string key
 * naming its type. The view binding returns the MainView the module was built with. The presenter
 * binding asks the linker for that view binding and passes its value to providePresenter, so the
 * presenter gets the same view. Both bindings are marked singleton.
 */
package com.r7.recordpan2015.activity.main;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link MainModule}.
 */
public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  /**
   * The "members/" key lets this graph inject MainActivity's fields.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.activity.main.MainActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public MainModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete true, library false.
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, MainModule module) {
    // The MainView key must match, character for character, the key the presenter binding requests
    // in attach.
    bindings.contributeProvidesBinding("com.r7.recordpan2015.activity.main.MainView", new ProvideViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.r7.recordpan2015.activity.main.MainPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * Provides the binding for {@link MainModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<MainView> implements Provider<MainView> {
    private final MainModule module;

    public ProvideViewProvidesAdapter(MainModule module) {
      // The true marks the binding singleton, so the graph keeps the first value it gets.
      super("com.r7.recordpan2015.activity.main.MainView", true, "com.r7.recordpan2015.activity.main.MainModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public MainView get() {
      return module.provideView();
    }
  }

  /**
   * Provides the binding for {@link MainModule#providePresenter(MainView)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<MainPresenter> implements Provider<MainPresenter> {
    private Binding<MainView> view;

    private final MainModule module;

    public ProvidePresenterProvidesAdapter(MainModule module) {
      super("com.r7.recordpan2015.activity.main.MainPresenter", true, "com.r7.recordpan2015.activity.main.MainModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The linker calls attach before any get; if it does not run, view stays null and get
      // throws.
      view = (Binding<MainView>) linker.requestBinding("com.r7.recordpan2015.activity.main.MainView", MainModule.class, getClass().getClassLoader());
    }

    @Override
    public MainPresenter get() {
      return module.providePresenter(view.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting view lets the graph check that MainView is bound.
      getBindings.add(view);
    }
  }
}
