package com.r7.recordpan2015.fragment.results;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link ResultsModule}.
 *
 * Contributing types include:
 * <ul>
 *   <li>{@link ResultsFragment}</li>
 * </ul>
 *
 * Requested bindings include:
 * <ul>
 *   <li>{@link ResultsView}</li>
 * </ul>
 *
 * This module is satisfied by the following {@link Module#includes() includes} and
 * {@link Module#library() libraries}:
 * <ul>
 *   <li>{@link AppModule}</li>
 * </ul>
 *
 * @generated
 */
public final class ResultsModule$$ModuleAdapter extends ModuleAdapter<ResultsModule> {
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.fragment.results.ResultsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public ResultsModule$$ModuleAdapter() {
    super(ResultsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /* library */, false /*overrides*/);
  }

  @Override
  public void getBindings(BindingsGroup map, ResultsModule module) {
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.results.ResultsView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.fragment.results.ResultsPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * Provides the @Provides-annotated method
   * {@link ResultsModule#providePresenter(ResultsView)}.
   *
   * @generated
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ResultsPresenter> implements Provider<ResultsPresenter> {
    private final ResultsModule module;
    private Binding<ResultsView> view;

    public ProvidePresenterProvidesAdapter(ResultsModule module) {
      super("com.r7.recordpan2015.fragment.results.ResultsPresenter", true, "com.r7.recordpan2015.fragment.results.ResultsModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      view = (Binding<ResultsView>) linker.requestBinding("com.r7.recordpan2015.fragment.results.ResultsView", ResultsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(view);
    }

    @Override
    public ResultsPresenter get() {
      return module.providePresenter(view.get());
    }
  }

  /**
   * Provides the @Provides-annotated method
   * {@link ResultsModule#provideView()}.
   *
   * @generated
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ResultsView> implements Provider<ResultsView> {
    private final ResultsModule module;

    public ProvideViewProvidesAdapter(ResultsModule module) {
      super("com.r7.recordpan2015.fragment.results.ResultsView", true, "com.r7.recordpan2015.fragment.results.ResultsModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ResultsView get() {
      return module.provideView();
    }
  }
}
