/*
 * Registers the provider methods of CountdownModule with Dagger. The constructor declares the
 * module complete and not a library, and it injects only CountdownActivity members. getBindings
 * adds two bindings. One returns the stored CountdownView; the other asks the linker for that view
 * binding and hands its value to providePresenter. Both are flagged as singletons, matching the
 * @Singleton annotations, so the presenter is built once with the same view.
 */
package com.r7.recordpan2015.activity.countdown;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Provides provider} methods for CountdownModule.
 */
public final class CountdownModule$$ModuleAdapter extends ModuleAdapter<CountdownModule> {
  /**
   * The members key of CountdownActivity, matching the injects entry of the module annotation.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.activity.countdown.CountdownActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CountdownModule$$ModuleAdapter() {
    // No static injections or included modules are declared, and overrides is off.
    super(CountdownModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, CountdownModule module) {
    // Keys are fully qualified type names; the presenter adapter looks up the view under this same
    // string.
    bindings.contributeProvidesBinding("com.r7.recordpan2015.activity.countdown.CountdownView", new ProvideViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.r7.recordpan2015.activity.countdown.CountdownPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<CountdownView>} implementation delegating to
   * {@link CountdownModule#provideView() }.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<CountdownView> implements Provider<CountdownView> {
    private final CountdownModule module;

    /**
     * The second argument marks the binding singleton; the last two name the module and method
     * that the binding delegates to.
     */
    public ProvideViewProvidesAdapter(CountdownModule module) {
      super("com.r7.recordpan2015.activity.countdown.CountdownView", true, "com.r7.recordpan2015.activity.countdown.CountdownModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CountdownView get() {
      // Needs no other binding, so attach and getDependencies are not overridden here.
      return module.provideView();
    }
  }

  /**
   * A {@code Binding<CountdownPresenter>} implementation delegating to
   * {@link CountdownModule#providePresenter(CountdownView) }.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<CountdownPresenter> implements Provider<CountdownPresenter> {
    private final CountdownModule module;
    private Binding<CountdownView> view;

    public ProvidePresenterProvidesAdapter(CountdownModule module) {
      super("com.r7.recordpan2015.activity.countdown.CountdownPresenter", true, "com.r7.recordpan2015.activity.countdown.CountdownModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves the view binding that get depends on; view stays null until this runs.
      view = (Binding<CountdownView>) linker.requestBinding("com.r7.recordpan2015.activity.countdown.CountdownView", CountdownModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed under getBindings rather than members bindings, because the presenter needs a
      // provided view instance.
      getBindings.add(view);
    }

    @Override
    public CountdownPresenter get() {
      // With singleton bindings this runs once per graph and receives the view stored in the
      // module.
      return module.providePresenter(view.get());
    }
  }
}
