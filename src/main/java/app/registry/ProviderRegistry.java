/*
 * Looks up the OptionsDecoder for a class. It scans the entries in insertion order and returns the
 * first entry whose type is that class or one of its supertypes, or null when none matches.
 */
package app.registry;

import image.transform.OptionsDecoder;

import java.util.ArrayList;

public final class ProviderRegistry {

    public static final class ProviderEntry<T> {
        public final Class<T> type;
        public final OptionsDecoder<T> provider;

        public ProviderEntry(Class<T> type, OptionsDecoder<T> provider) {
            this.type = type;
            this.provider = provider;
        }
    }

    public final ArrayList entries = new ArrayList();

    @SuppressWarnings("unchecked")
    public final synchronized <Z> OptionsDecoder<Z> findProvider(Class<Z> clazz) {
        for (int i = 0, size = entries.size(); i < size; i++) {
            ProviderEntry entry = (ProviderEntry) entries.get(i);
            // The first match wins, so a provider for a subtype must be added before a provider
            // for its supertype; an Object entry placed ahead of a String entry also catches
            // String lookups.
            if (entry.type.isAssignableFrom(clazz)) {
                return (OptionsDecoder<Z>) entry.provider;
            }
        }
        return null;
    }
}
