/*
 * Registers the two provider methods of SocialNetWorksModule in Dagger's binding graph, keyed by
 * the full names of SocialNetWorksView and SocialNetWorksPresenter. During attach, the presenter
 * binding asks the linker for the view binding, and its get calls providePresenter with that
 * view's value. The view binding just returns the result of provideView. INJECTS names the members
 * key of SocialNetWorksFragment, the class this module may inject.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Module adapter for {@link SocialNetWorksModule}.
 */
public final class SocialNetWorksModule$$ModuleAdapter extends ModuleAdapter<SocialNetWorksModule> {
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SocialNetWorksModule$$ModuleAdapter() {
    super(SocialNetWorksModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SocialNetWorksModule module) {
    // Both keys come from the same module instance, so the view that the presenter binding
    // requests in attach resolves to provideView here.
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A provides adapter from {@link SocialNetWorksModule#providePresenter(SocialNetWorksView)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<SocialNetWorksPresenter>
      implements Provider<SocialNetWorksPresenter> {
    private final SocialNetWorksModule module;
    private Binding<SocialNetWorksView> view;

    public ProvidePresenterProvidesAdapter(SocialNetWorksModule module) {
      // The true flag marks the binding as singleton, matching @Singleton on providePresenter, so
      // the graph keeps one presenter.
      super("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksPresenter", true, "com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      view = (Binding<SocialNetWorksView>) linker.requestBinding("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksView", SocialNetWorksModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view is a get-dependency, not a members-injection one, because providePresenter needs
      // its value to build the presenter.
      getBindings.add(view);
    }

    @Override
    public SocialNetWorksPresenter get() {
      return module.providePresenter(view.get());
    }
  }

  /**
   * A provides adapter from {@link SocialNetWorksModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<SocialNetWorksView>
      implements Provider<SocialNetWorksView> {
    private final SocialNetWorksModule module;

    public ProvideViewProvidesAdapter(SocialNetWorksModule module) {
      super("com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksView", true, "com.r7.recordpan2015.fragment.socialnetworks.SocialNetWorksModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SocialNetWorksView get() {
      // Has no dependencies and returns the view that the module was constructed with.
      return module.provideView();
    }
  }
}
