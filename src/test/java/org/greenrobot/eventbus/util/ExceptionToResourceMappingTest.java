/*
 * Checks ExceptionToResourceMapping's lookup order. An exact class match wins, otherwise the
 * closest mapped superclass, otherwise a mapping for the cause, and null when nothing matches.
 */
package org.greenrobot.eventbus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionToResourceMappingTest {

    @Test
    public void mapsExactClassNearestSuperclassAndCause() {
        ExceptionToResourceMapping map = new ExceptionToResourceMapping().addMapping(IOException.class, 1)
                .addMapping(RuntimeException.class, 2).addMapping(IllegalArgumentException.class, 3);
        assertEquals(1, (int) map.mapThrowable(new IOException()));
        // NumberFormatException extends IllegalArgumentException, which extends RuntimeException,
        // so the nearer mapping 3 wins over 2.
        assertEquals(3, (int) map.mapThrowable(new NumberFormatException()));
        // Plain Exception has no mapping, so the cause is looked up; FileNotFoundException is an
        // IOException, giving 1.
        assertEquals(1, (int) map.mapThrowable(new Exception(new FileNotFoundException())));
        assertNull(map.mapThrowable(new Error()));
    }
}
