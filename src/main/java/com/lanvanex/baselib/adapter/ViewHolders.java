/*
 * Builds the item ViewHolder by reflection. It walks from the adapter's runtime class up its
 * superclasses to the first generic superclass that names a concrete ViewHolder class as a type
 * argument. It then calls that class's first constructor that accepts a View, or an enclosing
 * adapter and a View. A reflection failure, or a hierarchy without such a type argument, ends in
 * IllegalStateException.
 */
package com.lanvanex.baselib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates an adapter's item ViewHolder from the ViewHolder type argument its class declares, so
 * subclasses only bind: the ViewHolder takes the inflated View (an inner ViewHolder also gets the
 * adapter as its enclosing instance).
 */
final class ViewHolders {
    private ViewHolders() {
    }

    @SuppressWarnings("unchecked")
    static <VH> VH create(Object adapter, View view) {
        for (Class<?> c = adapter.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // Type variables, as in a subclass that is itself still generic, are not Class
            // instances, so the search keeps climbing to an ancestor that fixes VH.
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && RecyclerView.ViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        for (Constructor<?> constructor : ((Class<?>) arg).getDeclaredConstructors()) {
                            Class<?>[] params = constructor.getParameterTypes();
                            // Lets private constructors of a private or nested holder class be
                            // called.
                            constructor.setAccessible(true);
                            if (params.length == 1 && params[0].isAssignableFrom(View.class)) {
                                return (VH) constructor.newInstance(view);
                            }
                            // A non-static inner class's constructor takes its enclosing instance
                            // first, which is why the adapter is passed ahead of the view.
                            if (params.length == 2 && params[0].isInstance(adapter) && params[1].isAssignableFrom(View.class)) {
                                return (VH) constructor.newInstance(adapter, view);
                            }
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No ViewHolder type argument on " + adapter.getClass());
    }
}
