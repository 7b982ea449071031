/*
 * Generated Dagger adapter that turns TvScheduleModule's two provider methods into bindings keyed
 * by full type name. getBindings registers one binding for the view and one for the presenter,
 * both backed by the module instance it is given. The presenter binding is linked to the view
 * binding in attach and, when asked, passes the resolved view into providePresenter.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for TvScheduleModule.
 */
public final class TvScheduleModule$$ModuleAdapter extends ModuleAdapter<TvScheduleModule> {
    /**
     * The fragment's members key is the only injection target this module declares.
     */
    private static final String[] INJECTS = {
            "members/com.r7.recordpan2015.fragment.tvschedule.TvScheduleFragment",
    };

    private static final Class<?>[] STATIC_INJECTIONS = {};

    private static final Class<?>[] INCLUDES = {};

    public TvScheduleModule$$ModuleAdapter() {
        // The flags mark the module as not overriding other bindings and as complete, with no
        // static injections or included modules.
        super(TvScheduleModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override
    public void getBindings(BindingsGroup bindings, TvScheduleModule module) {
        // These keys must match the types requested elsewhere, such as the presenter key asked for
        // by the fragment's inject adapter.
        bindings.contributeProvidesBinding("com.r7.recordpan2015.fragment.tvschedule.TvScheduleView", new ProvideViewProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.r7.recordpan2015.fragment.tvschedule.TvSchedulePresenter", new ProvidePresenterProvidesAdapter(module));
    }

    /**
     * Provides binding for {@link TvScheduleView}.
     */
    public static final class ProvideViewProvidesAdapter extends ProvidesBinding<TvScheduleView>
            implements Provider<TvScheduleView> {
        private final TvScheduleModule module;

        public ProvideViewProvidesAdapter(TvScheduleModule module) {
            // The true flag makes this a singleton binding, matching @Singleton on provideView, so
            // the graph keeps one view.
            super("com.r7.recordpan2015.fragment.tvschedule.TvScheduleView", true,
                    "com.r7.recordpan2015.fragment.tvschedule.TvScheduleModule", "provideView");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public TvScheduleView get() {
            return module.provideView();
        }
    }

    /**
     * Provides binding for {@link TvSchedulePresenter}.
     */
    public static final class ProvidePresenterProvidesAdapter
            extends ProvidesBinding<TvSchedulePresenter> implements Provider<TvSchedulePresenter> {
        private final TvScheduleModule module;
        /**
         * Set in attach, so get may be called only after the graph has linked this binding.
         */
        private Binding<TvScheduleView> view;

        public ProvidePresenterProvidesAdapter(TvScheduleModule module) {
            super("com.r7.recordpan2015.fragment.tvschedule.TvSchedulePresenter", true,
                    "com.r7.recordpan2015.fragment.tvschedule.TvScheduleModule", "providePresenter");
            this.module = module;
            setLibrary(false);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void attach(Linker linker) {
            view = (Binding<TvScheduleView>) linker.requestBinding(
                    "com.r7.recordpan2015.fragment.tvschedule.TvScheduleView",
                    TvScheduleModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // The view is listed as a get dependency, so the graph links and checks it before the
            // presenter.
            getBindings.add(view);
        }

        @Override
        public TvSchedulePresenter get() {
            // With singleton scope, this runs once and later lookups reuse the same presenter.
            return module.providePresenter(view.get());
        }
    }
}
