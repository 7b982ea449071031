/*
 * Dagger binding for GalleriesFragment. attach asks the linker for the presenter binding and for
 * the members binding of BaseFragmentDagger, and getDependencies reports both as members-injection
 * dependencies. injectMembers sets mPresenter and then lets the supertype binding fill the
 * inherited fields. get builds a new fragment and injects it. attach has to run before get or
 * injectMembers, because both binding fields stay null until then.
 */
package com.r7.recordpan2015.fragment.galleries;

import com.r7.recordpan2015.common.BaseFragmentDagger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject() method which will inject
 * its dependencies using the object graph. It is invoked whenever we
 * need to inject the dependencies of a pre-existing object.
 */
public final class GalleriesFragment$$InjectAdapter extends Binding<GalleriesFragment> implements
        Provider<GalleriesFragment>, MembersInjector<GalleriesFragment> {
  private Binding<GalleriesPresenter> mPresenter;
  private Binding<BaseFragmentDagger> supertype;

  public GalleriesFragment$$InjectAdapter() {
    super("com.r7.recordpan2015.fragment.galleries.GalleriesFragment", "members/com.r7.recordpan2015.fragment.galleries.GalleriesFragment", false, GalleriesFragment.class);
  }

  public void attach(Linker linker) {
    mPresenter = (Binding<GalleriesPresenter>) linker.requestBinding("com.r7.recordpan2015.fragment.galleries.GalleriesPresenter", GalleriesFragment.class, getClass().getClassLoader());
    // The members/ prefix requests the base class's member injector rather than a provider of
    // BaseFragmentDagger instances.
    supertype = (Binding<BaseFragmentDagger>) linker.requestBinding("members/com.r7.recordpan2015.common.BaseFragmentDagger", GalleriesFragment.class, getClass().getClassLoader(), false, true);
  }

  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  public GalleriesFragment get() {
    GalleriesFragment result = new GalleriesFragment();
    injectMembers(result);
    return result;
  }

  public void injectMembers(GalleriesFragment object) {
    // The field is assigned directly, which is why mPresenter in the fragment is package-private
    // rather than private.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
