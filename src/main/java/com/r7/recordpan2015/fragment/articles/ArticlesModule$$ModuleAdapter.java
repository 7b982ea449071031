/*
 * Dagger adapter for ArticlesModule: it declares that the module injects ArticlesFragment members,
 * and getBindings registers two provider bindings. One returns the module's view; the other builds
 * the presenter. The presenter binding fetches the ArticleListView binding in attach and passes
 * its value to providePresenter in get, so the presenter receives the view that provideView
 * returns.
 */
package com.r7.recordpan2015.fragment.articles;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ArticlesModule$$ModuleAdapter extends ModuleAdapter<ArticlesModule> {
  /**
   * The "members/" prefix names field injection of ArticlesFragment rather than providing one.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.articles.ArticlesFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ArticlesModule$$ModuleAdapter() {
    super(ArticlesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ArticlesModule module) {
    // Keys are full type names, and they must match the keys the inject adapter requests.
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.articles.ArticleListView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.articles.ArticlesPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ArticleListView> implements Provider<ArticleListView> {
    private final ArticlesModule module;

    public ProvideViewProvidesAdapter(ArticlesModule module) {
      // The true flag marks it singleton, matching @Singleton on provideView.
      super("com.r7.recordpan2015.fragment.articles.ArticleListView", true, "com.r7.recordpan2015.fragment.articles.ArticlesModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ArticleListView get() {
      // Needs no attach because provideView takes no arguments.
      return module.provideView();
    }
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ArticlesPresenter> implements Provider<ArticlesPresenter> {
    private Binding<ArticleListView> view;
    private final ArticlesModule module;

    public ProvidePresenterProvidesAdapter(ArticlesModule module) {
      super("com.r7.recordpan2015.fragment.articles.ArticlesPresenter", true, "com.r7.recordpan2015.fragment.articles.ArticlesModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      view = (Binding<ArticleListView>) linker.requestBinding("com.r7.recordpan2015.fragment.articles.ArticleListView", ArticlesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed under getBindings because the view is needed as a provided value, not for member
      // injection.
      getBindings.add(view);
    }

    @Override
    public ArticlesPresenter get() {
      // view.get() is usable only after attach has set it.
      return module.providePresenter(view.get());
    }
  }
}
