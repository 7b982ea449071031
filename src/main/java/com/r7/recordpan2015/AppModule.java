package com.r7.recordpan2015;

/**
 * Root of the application graph. Every screen module names it in addsTo and provides its own
 * bindings, so this one provides none.
 */
@dagger.Module(library = true)
public class AppModule {
}
