/*
 * Describes ModalitiesModule to Dagger's runtime: which class it injects and which provider
 * bindings it adds. getBindings registers one adapter for each provider method, keyed by the
 * provided type's name. The view adapter returns the module's stored view. The presenter adapter
 * resolves the view binding in attach and then passes it into providePresenter.
 */
package com.r7.recordpan2015.fragment.modalities;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manual implementation of what JIT does to look at a module.
 */
public final class ModalitiesModule$$ModuleAdapter extends ModuleAdapter<ModalitiesModule> {
  private static final String[] INJECTS = new String[] { "members/com.r7.recordpan2015.fragment.modalities.ModalitiesFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public ModalitiesModule$$ModuleAdapter() {
    // The arguments match the module annotation: it injects only ModalitiesFragment, includes no
    // other modules, has no static injections and does not override existing bindings.
    super(ModalitiesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, ModalitiesModule module) {
    // These keys have no members/ prefix, so the bindings supply instances rather than inject
    // fields.
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.modalities.ModalitiesView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.modalities.ModalitiesPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A manual implementation of what JIT does when it sees a "@Provides ModalitiesView" method.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ModalitiesView> implements Provider<ModalitiesView> {
    private final ModalitiesModule module;

    public ProvideViewProvidesAdapter(ModalitiesModule module) {
      // true marks the provided value as a singleton, so the same view is returned every time.
      super("com.r7.recordpan2015.fragment.modalities.ModalitiesView", true, "com.r7.recordpan2015.fragment.modalities.ModalitiesModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ModalitiesView get() {
      return module.provideView();
    }

  }

  /**
   * A manual implementation of what JIT does when it sees a "@Provides ModalitiesPresenter" method.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ModalitiesPresenter> implements Provider<ModalitiesPresenter> {
    private Binding<ModalitiesView> view;
    private final ModalitiesModule module;

    public ProvidePresenterProvidesAdapter(ModalitiesModule module) {
      super("com.r7.recordpan2015.fragment.modalities.ModalitiesPresenter", true, "com.r7.recordpan2015.fragment.modalities.ModalitiesModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved at link time so that get can pass a finished view into providePresenter.
      view = (Binding<ModalitiesView>)linker.requestBinding("com.r7.recordpan2015.fragment.modalities.ModalitiesView", ModalitiesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view is a get dependency because the presenter's constructor needs a complete
      // instance, unlike the members-only dependencies in the fragment adapter.
      getBindings.add(view);
    }

    @Override
    public ModalitiesPresenter get() {
      return module.providePresenter(view.get());
    }

  }

}
