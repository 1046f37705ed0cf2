package inject.internal;

import javax.inject.Provider;

/**
 * Wraps a provider so that its get() runs once; later calls return the same instance.
 */
public final class CachingProvider<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNSET;

    private CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        if (provider instanceof CachingProvider) {
            return provider;
        }
        return new CachingProvider<>(support.inject.internal.util.NullChecks.checkNotNull(provider));
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
