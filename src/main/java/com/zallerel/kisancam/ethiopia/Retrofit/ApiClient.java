/*
 * Lazily builds one shared Retrofit instance against Config.MAINAPI with a Gson converter. Its
 * callbacks go through a Handler on the main looper, so replies reach callers on the UI thread.
 */
package com.zallerel.kisancam.ethiopia.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.zallerel.kisancam.ethiopia.Config.Config;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getApiClient() {
        // Built on the first call and reused afterwards, so a change to Config.MAINAPI after that
        // point has no effect.
        if (retrofit == null) {
            // Replies are handed to the callers on the main thread, as the screens expect.
            final Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(Config.MAINAPI).callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting instead of running inline means a callback runs after the
                            // current main-thread message finishes, even when the reply is already
                            // on the main thread.
                            main.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
