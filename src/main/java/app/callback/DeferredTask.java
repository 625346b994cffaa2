package app.callback;

import app.library.MultiHandler;
import app.ui.binding.CardContentBindingBase;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.StaticLayout;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.o_2;

import com.google.firebase.messaging.EnhancedIntentService;

import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.widget.CustomTextView;

import fonts.FontConfigs;

import java.util.concurrent.ThreadPoolExecutor;

import loaders.LoaderCallback;

import tasks.CompletionSource;

/**
 * Deferred work chosen by variant. The constructor stores its third argument in object and the
 * first two in to and to2.
 */
public final class DeferredTask implements Runnable {
    public final int variant;
    public final Object object;
    public final Object to;
    public final Object to2;

    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.to = obj;
        this.to2 = obj2;
        this.object = obj3;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SavedComplaintModel savedComplaintModel = (SavedComplaintModel) this.object;
                OfflineComplaintPresenter offlineComplaintPresenter = (OfflineComplaintPresenter) this.to;
                CardContentBindingBase bindings = (CardContentBindingBase) this.to2;
                offlineComplaintPresenter.getClass();
                CustomTextView customTextView = bindings.descriptionText;
                String description = savedComplaintModel.getDescription();
                // The text is measured at the view's content width. For example, 300 px wide with
                // 16 px padding on each side gives 268 px.
                int width = customTextView.getWidth();
                int paddingRight = customTextView.getPaddingRight();
                int paddingLeft = customTextView.getPaddingLeft();
                // The image is only shown when the description wraps past one line.
                if (new StaticLayout(description, customTextView.getPaint(), (width - paddingLeft) - paddingRight, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getLineCount() > 1) {
                    bindings.primaryImage.setVisibility(0);
                } else {
                    bindings.primaryImage.setVisibility(8);
                }
                return;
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
