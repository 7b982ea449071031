/*
 * Registers the module's two provided bindings with Dagger. GalleryDetailView returns the view the
 * module was built with, and GalleryDetailPresenter depends on that view. At link time the
 * presenter adapter asks the linker for the view binding. On get, it passes the resolved view to
 * module.providePresenter. Both adapters call the same module instance handed to getBindings.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Contributes the {@code @Provides} bindings of {@link GalleryDetailModule}.
 */
public final class GalleryDetailModule$$ModuleAdapter extends ModuleAdapter<GalleryDetailModule> {
  /**
   * This members-injection key for the activity is the same "members/" key the activity's inject
   * adapter registers, matching injects in the module annotation.
   */
  private static final String[] INJECTS = { "members/com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public GalleryDetailModule$$ModuleAdapter() {
    super(GalleryDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, GalleryDetailModule module) {
    // The keys are fully qualified interface names. The presenter adapter's attach requests the
    // view by this same string, so the two must match.
    map.contributeProvidesBinding("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * Provides a {@code @Provides} binding for {@see GalleryDetailModule#providePresenter(GalleryDetailView)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<GalleryDetailPresenter> implements Provider<GalleryDetailPresenter> {
    private final GalleryDetailModule module;

    private Binding<GalleryDetailView> view;

    public ProvidePresenterProvidesAdapter(GalleryDetailModule module) {
      // true marks the binding as singleton, in line with @Singleton on providePresenter.
      super("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailPresenter", true, "com.r7.recordpan2015.activity.gallerydetail.GalleryDetailModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      view = (Binding<GalleryDetailView>) linker.requestBinding("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailView", GalleryDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // view goes into getBindings because it is obtained through get(), not through member
      // injection.
      getBindings.add(view);
    }

    @Override
    public GalleryDetailPresenter get() {
      // attach must have run first, or view is still null.
      return module.providePresenter(view.get());
    }

  }


  /**
   * Provides a {@code @Provides} binding for {@see GalleryDetailModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<GalleryDetailView> implements Provider<GalleryDetailView> {
    private final GalleryDetailModule module;

    public ProvideViewProvidesAdapter(GalleryDetailModule module) {
      super("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailView", true, "com.r7.recordpan2015.activity.gallerydetail.GalleryDetailModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public GalleryDetailView get() {
      // Returns the view stored in the module's constructor.
      return module.provideView();
    }

  }

}
