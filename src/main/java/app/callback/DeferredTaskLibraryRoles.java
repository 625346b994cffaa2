package app.callback;

import app.library.MultiHandler;

import android.content.Context;
import android.content.Intent;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.o_2;

import com.google.firebase.messaging.EnhancedIntentService;

import fonts.FontConfigs;

import java.util.concurrent.ThreadPoolExecutor;

import loaders.LoaderCallback;

import tasks.CompletionSource;

/*
 * Library roles of the merged class DeferredTask, moved here verbatim from DeferredTask.java's run(): variant 1
 * (FCM EnhancedIntentService: handle the intent, then complete the CompletionSource) and the default variant
 * (EmojiCompat font metadata loading on the given executor, created by MultiHandlerLibraryRoles with variant 2).
 * Nothing in the build calls them. This file is left out of the build; it does not compile on its own.
 * DeferredTask's class header was: public final class DeferredTask implements Runnable
 */
final class DeferredTaskLibraryRoles {

    public final void run() {
        switch (this.variant) {
            case 1:
                Intent intent = (Intent) this.to2;
                CompletionSource source = (CompletionSource) this.object;
                int serviceState = EnhancedIntentService.o;
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.to;
                enhancedIntentService.getClass();
                // The source is completed with null in finally, so anyone waiting on it is
                // released even if handling the intent throws. The exception still propagates.
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    source.setResult(null);
                }
            default:
                MultiHandler multiHandler = (MultiHandler) this.to;
                LoaderCallback callback = (LoaderCallback) this.to2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.object;
                multiHandler.getClass();
                try {
                    // Any failure, including a missing font provider, is reported through
                    // onFailed, and the executor is shut down so it takes no further tasks.
                    g_2 config = FontConfigs.createEmojiConfig((Context) multiHandler.target);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Run the metadata loading on the given executor.
                    o_2 loader = (o_2) config.b;
                    synchronized (loader.m) {
                        loader.o = threadPoolExecutor;
                    }
                    config.b.b(new k_2(callback, threadPoolExecutor));
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }
}
