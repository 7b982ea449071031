/*
 * Describes MedalsModule to Dagger's object graph. getBindings registers one binding for each
 * @Provides method, keyed by the fully qualified names of MedalsView and MedalsPresenter. The
 * presenter binding asks the linker for the MedalsView binding in attach and passes that value to
 * providePresenter, so the presenter is built around whatever view the module holds.
 */
package com.r7.recordpan2015.fragment.medals;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link MedalsModule}.
 */
public final class MedalsModule$$ModuleAdapter extends ModuleAdapter<MedalsModule> {
  /**
   * Sole entry point: MedalsFragment's fields may be injected from a graph built with this module.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.medals.MedalsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MedalsModule$$ModuleAdapter() {
    // The flags follow the module's annotation: no overrides, complete, and not a library.
    super(MedalsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, MedalsModule object) {
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.medals.MedalsView", new ProvideViewProvidesAdapter(object));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.medals.MedalsPresenter", new ProvidePresenterProvidesAdapter(object));
  }

  /**
   * Provides {@link MedalsModule#providePresenter(MedalsView)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<MedalsPresenter>
      implements Provider<MedalsPresenter> {
    private final MedalsModule module;
    private Binding<MedalsView> view;

    public ProvidePresenterProvidesAdapter(MedalsModule module) {
      // The true flag marks the binding as singleton, matching @Singleton, so the graph keeps one
      // presenter.
      super("com.r7.recordpan2015.fragment.medals.MedalsPresenter", true, "com.r7.recordpan2015.fragment.medals.MedalsModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // attach must run before get, since view stays null until the linker supplies it.
      view = (Binding<MedalsView>) linker.requestBinding("com.r7.recordpan2015.fragment.medals.MedalsView", MedalsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // It is listed as a get dependency so the linker resolves MedalsView before this binding is
      // used.
      getBindings.add(view);
    }

    @Override
    public MedalsPresenter get() {
      return module.providePresenter(view.get());
    }
  }

  /**
   * Provides {@link MedalsModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<MedalsView>
      implements Provider<MedalsView> {
    private final MedalsModule module;

    public ProvideViewProvidesAdapter(MedalsModule module) {
      super("com.r7.recordpan2015.fragment.medals.MedalsView", true, "com.r7.recordpan2015.fragment.medals.MedalsModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public MedalsView get() {
      return module.provideView();
    }
  }
}
