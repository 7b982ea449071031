/*
 * Dagger adapter for GalleriesModule. It declares the fragment's members key as the injection
 * target and registers two provides bindings, for GalleriesView and GalleriesPresenter, keyed by
 * interface name. The presenter binding depends on the view binding, which it gets from the linker
 * in attach and reports through getDependencies. get then calls providePresenter with the resolved
 * view. The view binding has no dependencies and returns whatever view the module was built with.
 */
package com.r7.recordpan2015.fragment.galleries;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class GalleriesModule$$ModuleAdapter extends ModuleAdapter<GalleriesModule> {
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.galleries.GalleriesFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GalleriesModule$$ModuleAdapter() {
    super(GalleriesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, GalleriesModule module) {
    // These keys must match the ones the inject adapter and the presenter binding request, or
    // linking cannot find the bindings.
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.galleries.GalleriesView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.galleries.GalleriesPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<GalleriesPresenter>
      implements Provider<GalleriesPresenter> {
    private final GalleriesModule module;
    private Binding<GalleriesView> view;

    public ProvidePresenterProvidesAdapter(GalleriesModule module) {
      super("com.r7.recordpan2015.fragment.galleries.GalleriesPresenter", true, "com.r7.recordpan2015.fragment.galleries.GalleriesModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      view = (Binding<GalleriesView>) linker.requestBinding("com.r7.recordpan2015.fragment.galleries.GalleriesView", GalleriesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as a get dependency, because providePresenter needs a GalleriesView instance rather
      // than member injection.
      getBindings.add(view);
    }

    @Override
    public GalleriesPresenter get() {
      // view.get() is valid only after attach, since the view binding is null until then.
      return module.providePresenter(view.get());
    }

  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<GalleriesView>
      implements Provider<GalleriesView> {
    private final GalleriesModule module;

    public ProvideViewProvidesAdapter(GalleriesModule module) {
      super("com.r7.recordpan2015.fragment.galleries.GalleriesView", true, "com.r7.recordpan2015.fragment.galleries.GalleriesModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public GalleriesView get() {
      return module.provideView();
    }

  }
}
