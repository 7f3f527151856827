/*
 * Sends requests from an OkHttp client, with a disk cache and the two locale interceptors, to a
 * MockWebServer. The locale is read from a settings store backed by shared preferences. Each test
 * sets the locale, queues canned answers and counts the requests that reach the server to tell
 * whether the cache answered.
 */
package com.quavalor.support.preferences;

import android.content.Context;

import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefs;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/**
 * The locale the user chose travels with every MSL request, and a cached answer given for another
 * locale is fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleInterceptorsTest {

    private final MockWebServer server = new MockWebServer();
    private SettingsPreferencesStore store;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        store = new SettingsPreferencesStoreImpl(new SettingsPreferencesSharedPrefs(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // The interceptors are added as application interceptors, so they run outside the 1 MiB
        // cache kept in the app's cache directory.
        client = new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "http"), 1024 * 1024))
                .addInterceptor(new AcceptLanguageInterceptor(store))
                .addInterceptor(new LocaleHandlerInterceptor(store))
                .build();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void everyRequestCarriesTheStoredLocale() throws Exception {
        store.updateLocale("zh_CN", "CN");
        server.enqueue(new MockResponse().setBody("airports"));

        get();

        // The server sees the locale in the header named by the interceptor's constant, not the
        // device locale.
        assertEquals("zh_CN", server.takeRequest().getHeader(AcceptLanguageInterceptor.X_MSL_LOCALE));
    }

    @Test
    public void aCachedAnswerForTheSameLocaleIsServedFromTheCache() throws Exception {
        server.enqueue(cacheable("en_UK", "english"));

        assertEquals("english", get());
        assertEquals("english", get());
        // The second call is answered from the cache within its 600 second max-age, so only one
        // request reaches the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aCachedAnswerForAnotherLocaleIsFetchedAgain() throws Exception {
        server.enqueue(cacheable("en_UK", "english"));
        server.enqueue(cacheable("zh_CN", "chinese"));
        assertEquals("english", get());

        // The locale changes after the English answer has been cached.
        store.updateLocale("zh_CN", "CN");

        assertEquals("chinese", get());
        // A second request shows the cached English answer was not reused for the new locale.
        assertEquals(2, server.getRequestCount());
    }

    private MockResponse cacheable(String locale, String body) {
        // The max-age makes the answer cacheable, and the locale header tags which locale it was
        // given for.
        return new MockResponse()
                .setHeader("Cache-Control", "max-age=600")
                .setHeader(LocaleHandlerInterceptor.X_MSL_LOCALE, locale)
                .setBody(body);
    }

    private String get() throws IOException {
        // Reading the whole body completes the response, and try-with-resources then closes it.
        try (Response response = client.newCall(new Request.Builder().url(server.url("/airports")).build()).execute()) {
            return response.body().string();
        }
    }
}
