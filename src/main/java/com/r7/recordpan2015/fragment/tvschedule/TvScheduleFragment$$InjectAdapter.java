package com.r7.recordpan2015.fragment.tvschedule;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding to inject the members of {@link TvScheduleFragment}.
 */
public final class TvScheduleFragment$$InjectAdapter extends Binding<TvScheduleFragment>
        implements Provider<TvScheduleFragment>, MembersInjector<TvScheduleFragment> {
    private Binding<TvSchedulePresenter> mPresenter;
    private Binding<BaseFragmentDagger> supertype;

    public TvScheduleFragment$$InjectAdapter() {
        // The "members/" key names member injection for this class. The false flag marks this
        // binding as not a singleton.
        super("com.r7.recordpan2015.fragment.tvschedule.TvScheduleFragment",
                "members/com.r7.recordpan2015.fragment.tvschedule.TvScheduleFragment",
                false,
                TvScheduleFragment.class);
    }

    /**
     * Links the binding with its dependencies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mPresenter = (Binding<TvSchedulePresenter>) linker.requestBinding(
                "com.r7.recordpan2015.fragment.tvschedule.TvSchedulePresenter", TvScheduleFragment.class,
                getClass().getClassLoader());
        // The trailing flags let the base class have no injectable members, and mark it as a
        // library binding.
        supertype = (Binding<BaseFragmentDagger>) linker.requestBinding(
                "members/com.r7.recordpan2015.common.BaseFragmentDagger", TvScheduleFragment.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the dependencies of this binding to {@code getBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are reported as member-injection dependencies of this class.
        injectMembersBindings.add(mPresenter);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of {@code TvScheduleFragment}.
     *
     * @return a new instance. This returned instance will be injected.
     */
    @Override
    public TvScheduleFragment get() {
        // Builds the fragment with its no-argument constructor and fills its fields before
        // returning it.
        TvScheduleFragment result = new TvScheduleFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@link javax.inject.Inject} annotated fields in the given instance {@code TvScheduleFragment}.
     */
    @Override
    public void injectMembers(TvScheduleFragment object) {
        // This class's own field is set first, then the superclass fields.
        object.mPresenter = mPresenter.get();
        supertype.injectMembers(object);
    }
}
