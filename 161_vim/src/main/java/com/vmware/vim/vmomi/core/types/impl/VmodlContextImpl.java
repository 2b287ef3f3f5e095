package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vim.vmomi.core.util.ClassUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A context over one type map and one version map. Each package is read through its
 * {@code $ContextMetadata} class; the base vmodl package is loaded first and at once, as it
 * registers the primitive types, the other packages as asked.
 */
public class VmodlContextImpl extends VmodlContext {
   public static final String VMODL_PACKAGE = "com.vmware.vim.binding.vmodl";
   public static final String METADATA_CLASS = "$ContextMetadata";

   private final VmodlTypeMap _typeMap;
   private final VmodlVersionMap _versionMap;
   private final Set<String> _packages = new LinkedHashSet<>();
   private final List<VmodlContextLoader> _loaders = new ArrayList<>();
   private final Map<String, VmodlContextLoader> _loaderByClass = new HashMap<>();
   /** Loaders that register all their types right now; lookups leave their types to them. */
   private final Set<VmodlContextLoader> _loadingLoaders = new HashSet<>();
   /** Outer classes whose types are being registered right now. */
   private final Set<String> _loadingClasses = new HashSet<>();

   public VmodlContextImpl(VmodlTypeMap typeMap, VmodlVersionMap versionMap) {
      _typeMap = typeMap;
      _versionMap = versionMap;
      // Only a VmodlTypeMapImpl is given its context; other maps get none.
      if (typeMap instanceof VmodlTypeMapImpl) {
         ((VmodlTypeMapImpl) typeMap).setVmodlContext(this);
      }
   }

   /**
    * Loads the packages not yet in this context.
    *
    * @throws IllegalArgumentException when a package has no metadata class
    */
   public synchronized void loadPackages(String[] packages, boolean lazyInit) {
      // The base package always goes first and eagerly, even when packages is null, since it
      // registers the primitive types that other packages use.
      loadPackage(VMODL_PACKAGE, false);
      if (packages == null) {
         return;
      }
      for (String pkg : packages) {
         loadPackage(pkg, lazyInit);
      }
   }

   @Override
   public void loadVmodlPackages(String[] packages, boolean lazyInit) {
      loadPackages(packages, lazyInit);
   }

   private void loadPackage(String pkg, boolean lazyInit) {
      // A package already loaded is skipped, whatever lazyInit this call asks for.
      if (_packages.contains(pkg)) {
         return;
      }
      VmodlContextMetadata metadata;
      try {
         Class<?> clazz = loadClass(pkg + "." + METADATA_CLASS);
         metadata = (VmodlContextMetadata) clazz.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException | ClassCastException e) {
         throw new IllegalArgumentException("No VMODL metadata for package " + pkg, e);
      }
      VmodlContextLoader loader = new VmodlContextLoader();
      metadata.applyTo(loader);
      // Marked loaded before its types load, so a lookup during the load does not load the package
      // again.
      _packages.add(pkg);
      _loaders.add(loader);
      loader.registerLoaderByClass(_loaderByClass);
      // While this loader registers its own types, lookups for its classes return at once instead
      // of loading them a second time.
      _loadingLoaders.add(loader);
      try {
         loader.load(this, lazyInit);
      } finally {
         // Removed in finally so a failed load does not block later lookups; the package stays
         // marked as loaded.
         _loadingLoaders.remove(loader);
      }
      if (VMODL_PACKAGE.equals(pkg)) {
         // A fault of a type this context does not know is read as a plain MethodFault.
         VmodlType methodFault = _typeMap.getVmodlType(MethodFault.class);
         // Registered only when Exception has no type yet, so an existing mapping is never
         // replaced.
         if (methodFault != null && _typeMap.getLoadedVmodlType(Exception.class) == null) {
            _typeMap.registerType(Exception.class, methodFault);
         }
      }
   }

   @Override
   public VmodlTypeMap getVmodlTypeMap() {
      return _typeMap;
   }

   @Override
   public VmodlVersionMap getVmodlVersionMap() {
      return _versionMap;
   }

   @Override
   public synchronized String[] getPackages() {
      return _packages.toArray(new String[0]);
   }

   @Override
   public synchronized void loadVmodlType(String wsdlName) {
      if (wsdlName == null) {
         return;
      }
      // Iterates a copy so that a loader added during loading does not break the loop. Every
      // loader that knows the name gets to load its class.
      for (VmodlContextLoader loader : new ArrayList<>(_loaders)) {
         String className = loader.getWsdlNameContext(wsdlName);
         if (className != null) {
            loadOuterClass(loader, className);
         }
      }
   }

   @Override
   public synchronized void loadVmodlType(Class<?> clazz) {
      if (clazz == null) {
         return;
      }
      // Arrays are looked up by element class, and nested classes by their outermost class, the
      // unit that a loader registers.
      while (clazz.isArray()) {
         clazz = clazz.getComponentType();
      }
      Class<?> outer = clazz;
      while (outer.getEnclosingClass() != null) {
         outer = outer.getEnclosingClass();
      }
      VmodlContextLoader loader = _loaderByClass.get(outer.getName());
      if (loader != null) {
         loadOuterClass(loader, outer.getName());
      }
   }

   private void loadOuterClass(VmodlContextLoader loader, String className) {
      // add returns false for a class that is already being loaded, which stops recursion through
      // types that refer to each other.
      if (_loadingLoaders.contains(loader) || !_loadingClasses.add(className)) {
         return;
      }
      try {
         Class<?> clazz = loadClass(className);
         // Skipped when the outer class, or any class declared in it, already has a type.
         if (_typeMap.getLoadedVmodlType(clazz) == null && !isRegistered(clazz)) {
            loader.loadType(clazz);
         }
      } catch (ClassNotFoundException e) {
         // The metadata names a class that the class loader cannot find.
         throw new IllegalArgumentException("Error resolving class " + className, e);
      } finally {
         _loadingClasses.remove(className);
      }
   }

   /**
    * True when the class or a type nested in it is already in the map, so its types were
    * registered before.
    */
   private boolean isRegistered(Class<?> clazz) {
      if (_typeMap.getLoadedVmodlType(clazz) != null) {
         return true;
      }
      for (Class<?> inner : clazz.getDeclaredClasses()) {
         if (_typeMap.getLoadedVmodlType(inner) != null) {
            return true;
         }
      }
      return false;
   }

   /**
    * Loads a class of a binding package, through the thread's context class loader first.
    */
   public Class<?> loadClass(String className) throws ClassNotFoundException {
      return loadClassByName(className);
   }

   static Class<?> loadClassByName(String className) throws ClassNotFoundException {
      return ClassUtil.loadClass(className);
   }
}
