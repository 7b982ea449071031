/*
 * Saves the Icepick-marked results field of ResultDetailActivity into a Bundle as a Serializable
 * under the key "results", and restores it by casting the stored value back to a list of maps.
 */
package com.r7.recordpan2015.activity.resultdetail;

// Icicle: com.r7.recordpan2015.activity.resultdetail.ResultDetailActivity

public class ResultDetailActivity$$Icicle<T extends com.r7.recordpan2015.activity.resultdetail.ResultDetailActivity> extends icepick.Injector.Object<T> {

  /**
   * The helper prefixes keys with this class name so they don't collide with other entries in the
   * same Bundle.
   */
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.r7.recordpan2015.activity.resultdetail.ResultDetailActivity$$Icicle.");

  @Override public void restore(T target, android.os.Bundle state) {
    // A null Bundle means there is no saved state, so nothing is restored.
    if (state == null) return;

    target.results = (java.util.ArrayList<java.util.Map<java.lang.String, com.r7.recordpan2015.api.response.results.Result>>) H.getSerializable(state, "results");

    // Superclass fields are restored after this class's fields and saved before them.
    super.restore(target, state);
  }

  @Override public void save(T target, android.os.Bundle state) {
    super.save(target, state);

    H.putSerializable(state, "results", target.results);

  }
}
