/*
 * Describes VideoDetailModule to the injection runtime: it names the activity as the one type it
 * injects and contributes two bindings. One binding returns the module's stored view, and the
 * other builds the presenter from that view's binding. The presenter binding resolves its view
 * dependency in attach and reports it from getDependencies, and its get relies on attach having
 * run first.
 */
package com.r7.recordpan2015.activity.videodetail;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for VideoDetailModule.
 */
public final class VideoDetailModule$$ModuleAdapter extends ModuleAdapter<VideoDetailModule> {
  /**
   * Only VideoDetailActivity's members are listed as injectable through this module.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.activity.videodetail.VideoDetailActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public VideoDetailModule$$ModuleAdapter() {
    super(VideoDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, VideoDetailModule module) {
    // Bindings are keyed by the fully qualified type name, which is how the activity's presenter
    // request and the presenter's view request find them.
    map.contributeProvidesBinding("com.r7.recordpan2015.activity.videodetail.VideoDetailView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.activity.videodetail.VideoDetailPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<T>} for {@link VideoDetailModule#provideView()}.
   * <p/>
   * Gen'd from {@link VideoDetailModule} and borrowing
   * {@link javax.inject.Singleton} scope.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<VideoDetailView> implements Provider<VideoDetailView> {
    private final VideoDetailModule module;

    public ProvideViewProvidesAdapter(VideoDetailModule module) {
      super("com.r7.recordpan2015.activity.videodetail.VideoDetailView", true, "com.r7.recordpan2015.activity.videodetail.VideoDetailModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public VideoDetailView get() {
      // Returns the view passed to the module's constructor, which is the activity itself.
      return module.provideView();
    }
  }

  /**
   * A {@code Binding<T>} for {@link VideoDetailModule#providePresenter(com.r7.recordpan2015.activity.videodetail.VideoDetailView)}.
   * <p/>
   * Gen'd from {@link VideoDetailModule} and borrowing
   * {@link javax.inject.Singleton} scope.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<VideoDetailPresenter> implements Provider<VideoDetailPresenter> {
    private final VideoDetailModule module;
    private Binding<VideoDetailView> view;

    public ProvidePresenterProvidesAdapter(VideoDetailModule module) {
      super("com.r7.recordpan2015.activity.videodetail.VideoDetailPresenter", true, "com.r7.recordpan2015.activity.videodetail.VideoDetailModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Looks up the VideoDetailView binding that get will read; until this runs, view is null.
      view = (Binding<VideoDetailView>) linker.requestBinding("com.r7.recordpan2015.activity.videodetail.VideoDetailView", VideoDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // The view is needed as a provides-method argument, so it goes in the get set rather than
      // the member-injection set.
      get.add(view);
    }

    @Override
    public VideoDetailPresenter get() {
      // Each call builds the presenter from the resolved view through providePresenter.
      return module.providePresenter(view.get());
    }
  }
}
