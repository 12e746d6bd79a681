/*
 * Supplies emoji font loading and model-loader wiring around one Context, with version choosing
 * the variant. load builds a throwaway single-thread executor and queues a kind 0 DispatchRunnable
 * that carries this loader, the caller's callback and the executor itself. build returns a loader
 * chosen by version, while open and close pair up to open a raw resource as an AssetFileDescriptor
 * and release it.
 */
package emojicompat;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import loading.LoaderCallback;
import models.Binding;
import models.BindingContext;
import models.BindingResult;
import models.ResourceModelLoader;
import models.ResourceOpener;
import models.UriModelLoader;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiFontLoader implements MetadataLoader, Binding, ResourceOpener {
    public final int version;
    public final Context context;

    public EmojiFontLoader(Context context, int version) {
        this.version = version;
        this.context = context;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final void load(LoaderCallback loaderCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Core size 0, at most one thread and an unbounded queue: the first execute starts one
        // worker and later tasks wait in order behind it.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // This needs the positive 15-second keep-alive given above, otherwise it throws
        // IllegalArgumentException.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DispatchRunnable(this, loaderCallback, threadPoolExecutor, 0));
    }

    @Override
    public final BindingResult build(BindingContext bindingContext) {
        int i = this.version;
        Context loaderContext = this.context;
        // Version 2 uses this object as the resource opener and version 3 a UriModelLoader. Any
        // other version, including 0 from the one-argument constructor, asks the binding context
        // for an Integer-to-AssetFileDescriptor loader.
        switch (i) {
            case 2:
                return new ResourceModelLoader(loaderContext, this);
            case 3:
                return new UriModelLoader(loaderContext, 0);
            default:
                return new ResourceModelLoader(loaderContext, bindingContext.loaderFor(Integer.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public final Class dataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object open(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResourceFd(i);
    }

    public EmojiFontLoader(Context context) {
        this.version = 0;
        this.context = context.getApplicationContext();
    }
}
