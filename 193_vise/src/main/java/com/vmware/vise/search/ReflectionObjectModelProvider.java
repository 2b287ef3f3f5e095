package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.reflection.ClassDirectory;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Default object model provider, based on reflection. No model information is
 * retrieved, use this implementation if model information is not needed by
 * plugin.
 */
public final class ReflectionObjectModelProvider implements ObjectModelProvider {
    private static final String[] EMPTY_ARRAY = new String[0];
    private static final int PACKAGE_BINDINGS_CACHE_SIZE = 100;
    private final ClassDirectory _packageBindingsDirectory;

    /**
     * Class initializer.
     *
     * @param bindingClassPackage
     *           Java package in which the generated binding classes lie.
     * @param classLoader
     *           {@link ClassLoader} used to create java instances for the
     *           generated binding classes.
     */
    public ReflectionObjectModelProvider(Collection<String> bindingClassPackage,
          ClassLoader classLoader) {
       ValidationUtil.paramsNotNull(bindingClassPackage, classLoader);

       _packageBindingsDirectory =
             new ClassDirectory(bindingClassPackage, classLoader, PACKAGE_BINDINGS_CACHE_SIZE);
    }

    @Override
    public String[] getSuperTypes(String type) {
        if (type == null) {
           // Returns an empty array for null input; an unknown type also yields an empty array,
           // because getSuperTypesFromClassDef gets a null class.
           return EMPTY_ARRAY;
        }

        Class<?> bindingClass = _packageBindingsDirectory.getClass(type);
        List<Class<?>> superTypes = getSuperTypesFromClassDef(bindingClass);

        String[] superTypeNames = new String[superTypes.size()];
        for (int i = 0; i < superTypes.size(); i++) {
           superTypeNames[i] = superTypes.get(i).getSimpleName();
        }

        return superTypeNames;
    }

    @Override
    public String getImmediateSuperType(String type) {
       if (type == null) {
          return null;
       }

       Class<?> bindingClass = _packageBindingsDirectory.getClass(type);

       // A null result means the type is not found or is java.lang.Object, which has no
       // superclass; this check prevents a NullPointerException on getSuperclass().
       if (bindingClass == null || Object.class.equals(bindingClass)) {
          return null;
       }

       Class<?> superClass = bindingClass.getSuperclass();
       // Only the simple name is returned, so supertypes from different packages that share a name
       // cannot be told apart.
       return superClass.getSimpleName();
    }

    private static List<Class<?>> getSuperTypesFromClassDef(Class<?> classDef) {
       if (classDef == null) {
          return Collections.emptyList();
       }

       List<Class<?>> superTypes = new LinkedList<Class<?>>();

       Class<?> superClass;
       // Walks up to java.lang.Object and includes it. For class C extends B, the result is [B,
       // Object]. An interface has a null superclass, so the walk stops there and adds nothing for
       // it.
       for (Class<?> currentClassDef = classDef ; currentClassDef != null && !Object.class.equals(currentClassDef) ; currentClassDef = superClass) {
          superClass = currentClassDef.getSuperclass();
          if (superClass != null) {
             superTypes.add(superClass);
          }
       }

       return superTypes;
    }
}
