/*
 * Sends real OkHttp calls to a local MockWebServer and checks how ResponseCallback turns each
 * outcome into a code, a message and data delivered on the main thread. The server answers in
 * queue order: a success, an API error code, HTTP 500 and a body that is not JSON. The last call
 * is made after shutdown, so the connection itself fails.
 */
package com.network.http.api.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {

    /**
     * Enqueues one call and polls the main looper up to 500 times, 10 ms apart, until the listener
     * has run; the fourth recorded value says whether it ran on the main looper, and an empty list
     * means it never ran.
     */
    private static List<Object> call(String url) throws InterruptedException {
        List<Object> got = new ArrayList<>();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new ResponseCallback(null,
                (code, message, data) -> got.addAll(Arrays.asList(code, message, data, Looper.myLooper() == Looper.getMainLooper()))));
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }

    @Test
    public void resultsAndErrorCodesReachTheMainThread() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"data\":\"x\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":5,\"message\":\"busy\",\"data\":\"x\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not json"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        assertEquals(Arrays.asList(0, "ok", "x", true), call(url));
        // A non-zero code keeps the server's message but gives null data, even though the body
        // contains data.
        assertEquals(Arrays.asList(5, "busy", null, true), call(url));
        // HTTP 500 is reported as its status code, a body that is not JSON as -991002, and a
        // failed connection as -991001.
        assertEquals(500, call(url).get(0));
        assertEquals(-991002, call(url).get(0));
        server.shutdown();
        assertEquals(-991001, call(url).get(0));
    }
}
