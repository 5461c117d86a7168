/*
 * Serves two uses through the same four fields. Built from three providers, get() pulls a Context,
 * a MemoryCache and a DiskCache from them and returns a new ImageLoader made from those three.
 * Built with no arguments, the fields hold a pool, a map from each node to its list of
 * dependencies, a list and a set, and visit() orders the map's nodes depth-first. Each method
 * casts the fields to the types of only one constructor, so get() needs the provider constructor
 * and visit() needs the no-argument one.
 */
package app.di;

import android.content.Context;

import factory.Factory;

import pool.Pool;

import dependency.DependencyProvider;

import java.util.ArrayList;
import java.util.HashSet;

import loader.DiskCache;
import loader.ImageLoader;

import cache.MemoryCache;

import collection.SimpleArrayMap;

import decoder.Decoder;
import decoder.DecoderModule;

import provider.Provider;

public final class ComponentFactory implements Factory {
    public final Object contextProvider;
    public final Object dependencyGraph;
    public final Object dependencyProvider;
    public final Object settingsProvider;

    public ComponentFactory(Provider contextProvider, Provider dependencyGraph, DependencyProvider dependencyProvider) {
        // The stored fourth field is this DecoderModule singleton rather than a caller-supplied
        // provider, and get() later casts it to Provider.
        DecoderModule settingsProvider = DecoderModule.Instances.INSTANCE;
        this.contextProvider = contextProvider;
        this.dependencyGraph = dependencyGraph;
        this.dependencyProvider = dependencyProvider;
        this.settingsProvider = settingsProvider;
    }

    public ComponentFactory() {
        // These field types serve visit(): dependencyGraph must be the SimpleArrayMap that visit()
        // reads each node's dependency list from.
        this.contextProvider = new Pool(10);
        this.dependencyGraph = new SimpleArrayMap();
        this.dependencyProvider = new ArrayList();
        this.settingsProvider = new HashSet();
    }

    // Depth-first topological ordering of the dependency graph.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A node already in the output list was fully placed earlier, so it returns at once;
        // shared dependencies are therefore listed only once.
        if (arrayList.contains(obj)) {
            return;
        }
        // hashSet holds the nodes on the current recursion path, so meeting one of them again
        // means a cycle, which falls through to the exception below.
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            // Children are visited before obj is appended, so dependencies come before their
            // dependents; for example, if A maps to [B] and B maps to [C], visiting A appends C,
            // then B, then A.
            ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) this.dependencyGraph).get(obj);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object obj2 = arrayList2.get(i2);
                    visit(obj2, arrayList, hashSet);
                }
            }
            // Taking obj off the path after its children are done lets another branch reach it
            // without a false cycle report; the output check above then returns early.
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    @Override
    public final Object get() {
        Object obj = this.contextProvider;
        Context context = (Context) ((Provider) obj).get();
        MemoryCache memoryCache = (MemoryCache) ((Provider) this.dependencyGraph).get();
        DiskCache diskCache = (DiskCache) ((Provider) this.dependencyProvider).get();
        Decoder decoder = (Decoder) ((Provider) this.settingsProvider).get();
        return new ImageLoader(context, memoryCache, diskCache);
    }
}
