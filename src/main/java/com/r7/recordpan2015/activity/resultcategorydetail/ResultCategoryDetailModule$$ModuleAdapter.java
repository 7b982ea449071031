/*
 * Registers the two provider methods of ResultCategoryDetailModule with the Dagger object graph
 * and states that the module injects ResultCategoryDetailActivity. getBindings hands the graph one
 * binding per provided type key. The presenter binding has the Linker resolve the view binding in
 * attach, then passes that view to providePresenter whenever get is called. The view binding has
 * no dependencies and returns module.provideView(). attach must run before get on the presenter
 * binding, since its view field stays null until then.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code Module}s, their provided types, and their entry points (used for both
 * injection and onto-the-graph types).
 * @see dagger.internal.ModuleAdapter
 */
public final class ResultCategoryDetailModule$$ModuleAdapter extends ModuleAdapter<ResultCategoryDetailModule> {
  /**
   * Keys prefixed with members/ name classes whose fields the graph injects;
   * ResultCategoryDetailActivity is the only one here.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public ResultCategoryDetailModule$$ModuleAdapter() {
    // Passes the module class, the injected classes, an empty static-injection list and an empty
    // include list to ModuleAdapter; the flags mark the module as not overriding other bindings,
    // complete, and not a library.
    super(ResultCategoryDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, ResultCategoryDetailModule module) {
    // Bindings are keyed by fully qualified type name, and each key maps to an adapter that calls
    // the matching @Provides method on this module instance.
    map.contributeProvidesBinding("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ResultCategoryDetailPresenter>} for binding {@code ResultCategoryDetailModule.providePresenter()}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ResultCategoryDetailPresenter>
      implements Provider<ResultCategoryDetailPresenter> {
    private final ResultCategoryDetailModule module;

    private Binding<ResultCategoryDetailView> view;

    public ProvidePresenterProvidesAdapter(ResultCategoryDetailModule module) {
      // true marks the binding as a singleton, matching @Singleton on providePresenter; the last
      // two arguments identify the module and provider method.
      super("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailPresenter", true, "com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Resolves the ResultCategoryDetailView binding through the linker; get() dereferences this
      // field, so attach must have run first.
      view = (Binding<ResultCategoryDetailView>) linker.requestBinding("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailView", ResultCategoryDetailModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the view binding as a dependency so the graph links and validates it along with
      // this one.
      getBindings.add(view);
    }

    @Override public ResultCategoryDetailPresenter get() {
      // Fetches the current view from its binding and builds the presenter through the module; the
      // singleton flag lets the graph reuse one result.
      return module.providePresenter(view.get());
    }
  }

  /**
   * A {@code Binding<ResultCategoryDetailView>} for binding {@code ResultCategoryDetailModule.provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ResultCategoryDetailView>
      implements Provider<ResultCategoryDetailView> {
    private final ResultCategoryDetailModule module;

    public ProvideViewProvidesAdapter(ResultCategoryDetailModule module) {
      super("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailView", true, "com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override public ResultCategoryDetailView get() {
      // Returns the view instance given to the module's constructor; there is nothing to attach.
      return module.provideView();
    }
  }
}
