package inject.internal;

import javax.inject.Provider;

/**
 * A provider that the hand-written components build through a factory's create(module).
 */
public interface ProviderFactory<T> extends Provider<T> {
}
