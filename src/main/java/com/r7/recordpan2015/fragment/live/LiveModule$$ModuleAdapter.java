/*
 * Manifest that lets Dagger use LiveModule. It lists LiveFragment as the injection target and
 * registers two provider bindings: one returns the module's view, and the other builds the
 * presenter from that view. The presenter binding resolves its view dependency in attach and
 * passes the resolved value to providePresenter when get is called.
 */
package com.r7.recordpan2015.fragment.live;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link LiveModule}.
 */
public final class LiveModule$$ModuleAdapter extends ModuleAdapter<LiveModule> {
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.live.LiveFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LiveModule$$ModuleAdapter() {
    // The flags after STATIC_INJECTIONS say the module overrides no bindings, is complete, and is
    // not a library.
    super(com.r7.recordpan2015.fragment.live.LiveModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, LiveModule module) {
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.live.LiveView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.live.LivePresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<LiveView>} which implements
   * {@link LiveModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<LiveView> implements Provider<LiveView> {
    private final LiveModule module;

    public ProvideViewProvidesAdapter(LiveModule module) {
      // True marks the binding as a singleton, matching @Singleton on provideView. The last two
      // values name the module method this binding stands for.
      super("com.r7.recordpan2015.fragment.live.LiveView", true, "com.r7.recordpan2015.fragment.live.LiveModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override public LiveView get() {
      return module.provideView();
    }
  }

  /**
   * A {@code Binding<LivePresenter>} which implements
   * {@link LiveModule#providePresenter(LiveView)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<LivePresenter> implements Provider<LivePresenter> {
    private final LiveModule module;
    private Binding<LiveView> view;

    public ProvidePresenterProvidesAdapter(LiveModule module) {
      super("com.r7.recordpan2015.fragment.live.LivePresenter", true, "com.r7.recordpan2015.fragment.live.LiveModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      view = (Binding<LiveView>) linker.requestBinding("com.r7.recordpan2015.fragment.live.LiveView", LiveModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view is fetched with get rather than injected as members, so it goes into the first
      // set.
      getBindings.add(view);
    }

    @Override public LivePresenter get() {
      return module.providePresenter(view.get());
    }
  }
}
