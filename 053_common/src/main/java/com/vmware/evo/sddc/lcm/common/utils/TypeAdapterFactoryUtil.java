package com.vmware.evo.sddc.lcm.common.utils;

import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import java.util.Set;

import org.reflections.Reflections;

public class TypeAdapterFactoryUtil {
    public static<T> RuntimeTypeAdapterFactory<T> getTypeAdapterFactoryForInterface(Class<T> parentClass) {
        // Only subclasses in the parent's own package and its subpackages are found.
        Reflections reflections = new Reflections(parentClass.getPackage().getName());

        Set<Class<? extends T>> subTypes = reflections.getSubTypesOf(parentClass);

        // This will create a typeAdapterFactory that will instantiate the class specified in the type property
        // in case the static or declared type is an interface.
        RuntimeTypeAdapterFactory<T> rta = RuntimeTypeAdapterFactory.of(parentClass);
        // Each subtype is registered under its simple class name, which must then appear as the
        // type property in the JSON.
        for (Class<? extends  T> subtype : subTypes) {
            rta.registerSubtype(subtype);
        }

        return rta;
    }
}
