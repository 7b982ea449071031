/*
 * Checks Util.getFilters against the favorite-sports preferences. With filtering on, it returns
 * the keys stored as true, or an empty list when none is stored. With filtering off, it returns
 * null.
 */
package com.r7.recordpan2015.common;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UtilFiltersTest {

    @Test
    public void theFiltersAreTheSportsCheckedTrueAndNoneWhenFilteringIsOff() {
        Context context = RuntimeEnvironment.getApplication();
        // No preference is written yet, so the result is an empty list rather than null.
        assertEquals(List.of(), Util.getFilters(true, context));
        context.getSharedPreferences(Constants.PREFS_FAVORITE_SPORTS, Context.MODE_PRIVATE).edit()
                .putBoolean("55834f956c4db21fa7004a42", true)
                .putBoolean("558359e809486bd5330025ba", false)
                .putBoolean("5512c7caeaaa702bd315adc7", true)
                .commit();

        // Compared as a set, since the test does not fix the order in which keys come back.
        assertEquals(Set.of("55834f956c4db21fa7004a42", "5512c7caeaaa702bd315adc7"),
                new HashSet<>(Util.getFilters(true, context)));
        // Filtering off gives null even though two sports are checked.
        assertNull(Util.getFilters(false, context));
    }
}
