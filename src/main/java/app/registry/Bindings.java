/*
 * Holds a list of bindings, each pairing a class with its ComponentFactory; the public items list
 * is filled and read by callers.
 */
package app.registry;

import image.transform.ComponentFactory;

import java.util.ArrayList;

public final class Bindings {

    public final ArrayList items = new ArrayList();

    public static final class Binding<T> {
        public final Class<T> type;
        public final ComponentFactory<T> factory;

        public Binding(Class<T> type, ComponentFactory<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
