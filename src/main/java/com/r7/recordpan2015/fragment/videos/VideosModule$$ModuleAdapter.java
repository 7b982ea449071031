/*
 * Dagger module adapter for VideosModule. getBindings registers two singleton provides bindings
 * under the type-name keys for VideosView and VideosPresenter, and each binding calls the matching
 * @Provides method on the module instance. In attach, the presenter binding looks up the view
 * binding by key, and get passes the view's value into providePresenter. injectTargets allows this
 * graph to inject VideosFragment members.
 */
package com.r7.recordpan2015.fragment.videos;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * ModuleAdapter for {@link com.r7.recordpan2015.fragment.videos.VideosModule}.
 * Each entry in {@link #injectTargets} has its own fully-injecting adapter.
 */
public final class VideosModule$$ModuleAdapter extends ModuleAdapter<VideosModule> {
  /**
   * This key matches the members key that VideosFragment$$InjectAdapter declares.
   */
  private static final String[] injectTargets = {
    "members/com.r7.recordpan2015.fragment.videos.VideosFragment",
  };
  private static final Class<?>[] staticInjections = { };
  private static final Class<?>[] includes = {  };

  public VideosModule$$ModuleAdapter() {
    // The flags mean the module does not override other bindings, is complete on its own, and is
    // not a library module.
    super(VideosModule.class, injectTargets, staticInjections, false, includes, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, VideosModule module) {
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.videos.VideosView", new ProvideViewBinding(module));
    // The VideosPresenter key must match the one VideosFragment$$InjectAdapter requests, or the
    // fragment's presenter cannot be resolved.
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.videos.VideosPresenter", new ProvidePresenterBinding(module));
  }

  /**
   * Provides method for {@link com.r7.recordpan2015.fragment.videos.VideosView}.
   */
  public static final class ProvideViewBinding extends ProvidesBinding<VideosView> implements Provider<VideosView> {
    private final VideosModule module;

    public ProvideViewBinding(VideosModule module) {
      // true marks the binding as a singleton, matching @Singleton on provideView, so the graph
      // hands out one view.
      super("com.r7.recordpan2015.fragment.videos.VideosView", true, "com.r7.recordpan2015.fragment.videos.VideosModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public VideosView get() {
      return module.provideView();
    }
  }

  /**
   * Provides method for {@link com.r7.recordpan2015.fragment.videos.VideosPresenter}.
   */
  public static final class ProvidePresenterBinding extends ProvidesBinding<VideosPresenter> implements Provider<VideosPresenter> {
    private final VideosModule module;
    private Binding<VideosView> view;

    public ProvidePresenterBinding(VideosModule module) {
      super("com.r7.recordpan2015.fragment.videos.VideosPresenter", true, "com.r7.recordpan2015.fragment.videos.VideosModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The key must equal the one registered for ProvideViewBinding in getBindings.
      view = (Binding<VideosView>) linker.requestBinding("com.r7.recordpan2015.fragment.videos.VideosView", VideosModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view is added to getBindings because providePresenter needs its provided value, not
      // members injection.
      getBindings.add(view);
    }

    @Override
    public VideosPresenter get() {
      // Because the binding is a singleton, providePresenter runs at most once per graph.
      return module.providePresenter(view.get());
    }
  }

}
