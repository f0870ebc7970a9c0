/*
 * Runs every initializer class that an app's metadata Bundle lists, once per process, and caches
 * each result. The single instance is created lazily under sLock. discoverInitializers collects
 * the listed classes that implement Initializer and hands each one to initializeComponent. That
 * method first initializes the class's dependencies recursively, then calls create, then stores
 * the result in initialized. Later requests for the same class return the cached value. A shared
 * set of classes in progress stops dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.k1;

import com.lorvaria.banksampah.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class StartupInitializer {
    /**
     * Marked volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile StartupInitializer sInstance;

    public static final Object sLock = new Object();

    public final Context applicationContext;

    public final HashSet<Class<?>> initializerClasses;

    public final HashMap<Class<?>, Object> initialized;

    public StartupInitializer(final Context context) {
        // Storing the application context, not the caller's context, means the long-lived
        // singleton never holds on to a shorter-lived context.
        this.applicationContext = context.getApplicationContext();

        this.initializerClasses = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * Only the first caller's context is used. Later calls ignore their argument and return the
     * existing instance.
     */
    public static StartupInitializer getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StartupInitializer(context);
                }
            }
        }

        return sInstance;
    }

    public final void discoverInitializers(final Bundle metaData) {
        final String startup = this.applicationContext.getString(R.string.androidx_startup);

        // A null Bundle means no classes are discovered and nothing is initialized.
        if (metaData != null) {
            // Classes currently being initialized, shared by all initializers for cycle detection
            final HashSet<Class<?>> emulateCallStack = new HashSet<>();

            for (final String key : metaData.keySet()) {
                // Only keys whose string value equals the androidx_startup resource are treated as
                // class names. Non-string values read as null and never match.
                if (startup.equals(metaData.getString(key, null))) {
                    final Class<?> clazz;

                    try {
                        clazz = Class.forName(key);
                    } catch (final ClassNotFoundException e) {
                        throw new k1(e);
                    }

                    // Listed classes that do not implement Initializer are skipped without an
                    // error.
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        this.initializerClasses.add(clazz);
                    }
                }
            }

            // HashSet iteration order is unspecified, so unrelated initializers may run in any
            // order. Each one's dependencies still run before it.
            for (final Class<?> initializer : this.initializerClasses) {
                initializeComponent(initializer, emulateCallStack);
            }
        }
    }

    public final Object initializeComponent(
            final Class<?> clazz,
            final HashSet<Class<?>> emulateCallStack) {

        Object result = null;

        boolean traceEnabled = oa.Preconditions.isTraceEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // Example: A depends on B and B depends on A. The stack holds {A, B} when B's
            // dependency A comes up, so this throws. Reached through a dependency, the exception
            // is then wrapped in k1 by the calling level's catch.
            if (emulateCallStack.contains(clazz)) {
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            }
            if (!this.initialized.containsKey(clazz)) {
                emulateCallStack.add(clazz);

                try {
                    // Each initializer class needs a no-argument constructor. Reflection failures
                    // are wrapped in k1 below.
                    final Initializer initializer =
                            (Initializer) clazz.getDeclaredConstructor().newInstance();

                    final List dependencies =
                            initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (final Class<?> depClass : (List<Class<?>>) dependencies) {
                            if (!this.initialized.containsKey(depClass)) {
                                initializeComponent(depClass, emulateCallStack);
                            }
                        }
                    }

                    result = initializer.create(this.applicationContext);

                    // The class leaves the in-progress set only after create succeeds. This lets a
                    // class that several siblings depend on pass the cycle check, and the cache
                    // then serves it.
                    emulateCallStack.remove(clazz);

                    this.initialized.put(clazz, result);
                } catch (final Throwable e) {
                    throw new k1(e);
                }
            } else {
                result = this.initialized.get(clazz);
            }
        } finally {
            Trace.endSection();
        }

        return result;
    }
}
