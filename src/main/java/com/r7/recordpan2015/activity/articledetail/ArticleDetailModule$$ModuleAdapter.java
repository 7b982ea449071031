/*
 * Describes ArticleDetailModule to Dagger. It may inject ArticleDetailActivity members and has no
 * static injections or includes. getBindings registers two provider bindings, keyed by the fully
 * qualified names of the view and presenter interfaces. The view adapter simply returns the
 * module's stored view. The presenter adapter resolves the view binding in attach and passes that
 * view into module.providePresenter when asked for an instance.
 */
package com.r7.recordpan2015.activity.articledetail;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ArticleDetailModule}.
 */
public final class ArticleDetailModule$$ModuleAdapter extends ModuleAdapter<ArticleDetailModule> {
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.activity.articledetail.ArticleDetailActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public ArticleDetailModule$$ModuleAdapter() {
    // The flags are, in order, overrides false, complete true and library false.
    super(ArticleDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, ArticleDetailModule module) {
    // These keys are the strings other bindings request, for example in
    // ArticleDetailActivity$$InjectAdapter.attach and in attach below.
    bindings.contributeProvidesBinding("com.r7.recordpan2015.activity.articledetail.ArticleDetailView", new ProvideViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.r7.recordpan2015.activity.articledetail.ArticleDetailPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * Provides the binding for {@link ArticleDetailModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ArticleDetailView> implements Provider<ArticleDetailView> {
    private final ArticleDetailModule module;

    public ProvideViewProvidesAdapter(ArticleDetailModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on provideView, so
      // the graph keeps one instance; the last two strings name the module and method for error
      // messages.
      super("com.r7.recordpan2015.activity.articledetail.ArticleDetailView", true, "com.r7.recordpan2015.activity.articledetail.ArticleDetailModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ArticleDetailView get() {
      return module.provideView();
    }
  }

  /**
   * Provides the binding for {@link ArticleDetailModule#providePresenter(ArticleDetailView)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ArticleDetailPresenter> implements Provider<ArticleDetailPresenter> {
    /**
     * Stays null until attach runs, so get() may only be called after linking.
     */
    private Binding<ArticleDetailView> view;

    private final ArticleDetailModule module;

    public ProvidePresenterProvidesAdapter(ArticleDetailModule module) {
      super("com.r7.recordpan2015.activity.articledetail.ArticleDetailPresenter", true, "com.r7.recordpan2015.activity.articledetail.ArticleDetailModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the view through the linker, so providePresenter receives whatever is bound to
      // ArticleDetailView rather than reading the module's field directly.
      view = (Binding<ArticleDetailView>) linker.requestBinding("com.r7.recordpan2015.activity.articledetail.ArticleDetailView", ArticleDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public ArticleDetailPresenter get() {
      return module.providePresenter(view.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view goes into getBindings because get() needs a view instance; the presenter has no
      // fields for member injection.
      getBindings.add(view);
    }
  }
}
