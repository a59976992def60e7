package org.greenrobot.eventbus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OooOO0_2Test {

    @Test
    public void mapsExactClassNearestSuperclassAndCause() {
        OooOO0_2 map = new OooOO0_2().OooO00o(IOException.class, 1).OooO00o(RuntimeException.class, 2)
                .OooO00o(IllegalArgumentException.class, 3);
        assertEquals(1, (int) map.OooO0O0(new IOException()));
        assertEquals(3, (int) map.OooO0O0(new NumberFormatException()));
        assertEquals(1, (int) map.OooO0O0(new Exception(new FileNotFoundException())));
        assertNull(map.OooO0O0(new Error()));
    }
}
