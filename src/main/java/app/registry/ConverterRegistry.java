/*
 * Keeps converter entries grouped by category name and reports which output types can be reached
 * from a source type. entriesFor returns the stored list for a category, creating it and recording
 * the name on first use, and callers register entries by adding to that list. findConverters walks
 * the categories in the order of first use. Both methods synchronize on the registry.
 */
package app.registry;

import image.transform.Converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {

    public static final class ConverterEntry<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final Converter<T, R> converter;

        public ConverterEntry(Class<T> inputType, Class<R> outputType, Converter<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }
    }

    /**
     * Category names in first-request order; findConverters iterates this list rather than the
     * map, so its results follow that order.
     */
    public final ArrayList names = new ArrayList();
    public final HashMap entriesByName = new HashMap();

    public final synchronized List<ConverterEntry<?, ?>> entriesFor(String category) {
        if (!names.contains(category)) {
            names.add(category);
        }
        List entries = (List) entriesByName.get(category);
        if (entries == null) {
            entries = new ArrayList();
            // The list returned is the one kept in the map, so adding to it registers the entry
            // directly.
            entriesByName.put(category, entries);
        }
        return entries;
    }

    // Types de sortie distincts dont une entrée accepte source et produit un sous-type de target.
    public final synchronized ArrayList findConverters(Class source, Class target) {
        ArrayList result = new ArrayList();
        int n = names.size();
        for (int i = 0; i < n; i++) {
            String category = (String) names.get(i);
            List entries = (List) entriesByName.get(category);
            if (entries == null) {
                continue;
            }
            int m = entries.size();
            for (int j = 0; j < m; j++) {
                ConverterEntry entry = (ConverterEntry) entries.get(j);
                // An Object-to-String entry matches the source Integer with the target
                // CharSequence, so String is added, and added only once even if several entries
                // produce it.
                boolean sourceMatch = entry.inputType.isAssignableFrom(source);
                boolean targetMatch = target.isAssignableFrom(entry.outputType);
                if (sourceMatch && targetMatch && !result.contains(entry.outputType)) {
                    result.add(entry.outputType);
                }
            }
        }
        return result;
    }
}
