/*
 * Registers VMODL versions and types into a shared VmodlContext, using lists and maps supplied
 * through setters. The setters must run first; load() then stores the context, registers version
 * classes, and, unless lazy, resolves every class named in the wsdl-name map and builds type
 * objects in the context's type map. Type loading runs in three passes: data objects, faults and
 * enums together with their nested classes, then managed-object types, then managed-object init
 * and operation registration. The register methods publish this loader, and the class loader of
 * each type's package, into caller-owned maps keyed by wsdl name, class name or package. loadType
 * can only be used after load, because it reads the stored context.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.exception.VmodlAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vim.vmomi.core.util.ClassUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmodlContextLoader {
   private final static Log _logger = LogFactory.getLog(VmodlContextLoader.class);

   /**
    * Bean describing one primitive type by its class, kind, wsdl name and version class; loadTypes
    * turns each one into a VmodlTypeImpl.
    */
   public static class Primitive {
      private Class<?> _class;
      private VmodlType.Kind _kind;
      private String _wsdlName;
      private Class<?> _version;

      public void setClazz(Class<?> clazz) {
         _class = clazz;
      }

      public Class<?> getClazz() {
         return _class;
      }

      public void setKind(VmodlType.Kind kind) {
         _kind = kind;
      }

      public VmodlType.Kind getKind() {
         return _kind;
      }

      public void setWsdlName(String wsdlName) {
         _wsdlName = wsdlName;
      }

      public String getWsdlName() {
         return _wsdlName;
      }

      public void setVersion(Class<?> version) {
         _version = version;
      }

      public Class<?> getVersion() {
         return _version;
      }
   }

   private boolean _hideMoRef;
   /**
    * Version classes that load adds to the context's version map.
    */
   private List<Class<?>> _vmodlVersionContext;
   private String _serviceName;
   /**
    * Version classes grouped by their versionKind annotation value; it stays null unless a service
    * name was given, and only then does loadVersions associate the groups with _serviceName.
    */
   private Map<versionKind.Value, List<Class<?>>> _vmodlVersionsByKind;
   private List<Primitive> _vmodlPrimitiveContext;
   /**
    * Maps a VMODL class name, as returned by Class.getName(), to the class name of its data-object
    * implementation; loadVmodlType looks classes up here.
    */
   private Map<String, String> _vmodlDataObjects;
   /**
    * Maps wsdl name to fully qualified class name; its values decide which classes eager loading
    * resolves and which packages get class loaders registered.
    */
   private Map<String, String> _wsdlNameContext;
   /**
    * Set by load and read by every loading pass, so load must run before loadType.
    */
   private VmodlContext _context;

   public VmodlContextLoader() {
   }

   /**
    * Versions are always registered, and types only when lazyInit is false; in lazy mode callers
    * add classes one at a time through loadType.
    */
   public void load(VmodlContext context, boolean lazyInit) {
      _context = context;

      loadVersions();
      if (!lazyInit) {
         loadTypes();
      }
   }

   /**
    * Runs the same three passes as eager loading on one class, so a managed object's nested types,
    * super interfaces and operations are registered too.
    */
   public void loadType(Class<?> clazz) {
      loadTypes(Arrays.asList(clazz), _context.getVmodlTypeMap());
   }

   /**
    * Claims each wsdl name for this loader; a name already present in the map, whichever loader
    * owns it, raises VmodlAlreadyLoadedException naming the class.
    */
   public void registerLoaderByWsdlName(
         Map<String, VmodlContextLoader> loaderMapping) {
      for (Map.Entry<String, String> entry : _wsdlNameContext
            .entrySet()) {
         if (loaderMapping.containsKey(entry.getKey())) {
            throw new VmodlAlreadyLoadedException(String.format(
                  "Class %1$s already registered", entry.getValue()));
         }
         loaderMapping.put(entry.getKey(), this);
      }
   }

   /**
    * Unlike the wsdl-name variant, existing entries are overwritten without a check.
    */
   public void registerLoaderByClass(Map<String, VmodlContextLoader> loaderMapping) {
      for (String className : _wsdlNameContext.values()) {
         loaderMapping.put(className, this);
      }
   }

   /**
    * Records the current class loader for the package of every type class and for both sides of
    * each data-object mapping.
    */
   public void registerPackageClassLoaders(
         Map<String, WeakReference<ClassLoader>> classLoaderByPackage) {
      ClassLoader classLoader = ClassUtil.getCurrentClassLoader();
      for (String className : _wsdlNameContext.values()) {
         registerPackageClassLoader(classLoaderByPackage, classLoader, className);
      }

      for (Map.Entry<String, String> entry : _vmodlDataObjects.entrySet()) {
         registerPackageClassLoader(classLoaderByPackage, classLoader, entry.getKey());
         registerPackageClassLoader(classLoaderByPackage, classLoader, entry
               .getValue());
      }
   }

   /**
    * A package receives this loader when it has no entry or when its weak reference has been
    * cleared; a live entry is never replaced, and a differing loader is only logged, and only when
    * debug logging is enabled.
    */
   private void registerPackageClassLoader(
         Map<String, WeakReference<ClassLoader>> classLoaderByPackage,
         ClassLoader classLoader, String className) {
      String packageName = ClassUtil.getPackageName(className);
      WeakReference<ClassLoader> classLoaderRef = classLoaderByPackage
            .get(packageName);
      if (classLoaderRef == null) {
         if (_logger.isDebugEnabled()) {
            _logger
                  .debug(String
                        .format(
                              "Class loader for current package not registered. Registering class loader %s for package %s",
                              classLoader, packageName));
         }
         classLoaderByPackage.put(packageName, new WeakReference<ClassLoader>(
               classLoader));
      } else if (classLoaderRef.get() == null) {
         if (_logger.isDebugEnabled()) {
            _logger
                  .debug(String
                        .format(
                              "Class loader for current package was cleared. Registering class loader %s for package %s",
                              classLoader, packageName));
         }
         classLoaderByPackage.put(packageName, new WeakReference<ClassLoader>(
               classLoader));
      } else if (_logger.isDebugEnabled()
            && !classLoaderRef.get().equals(classLoader)) {
         _logger.warn(String.format(
               "Trying to register a different class loader %s for package %s",
               classLoader, packageName));
      }
   }

   private void loadVersions() {
      VmodlVersionMap versionMap = _context.getVmodlVersionMap();
      for (Class<?> version : _vmodlVersionContext) {
         // Versions already present are skipped, so loaders sharing one context may list
         // overlapping versions.
         if (versionMap.getVersion(version) == null) {
            versionMap.addVersion(version);
         }
      }

      if (_vmodlVersionsByKind != null) {
         versionMap.associateVersionsWithNamespace(_serviceName, _vmodlVersionsByKind);
      }
   }

   /**
    * Primitives are registered before the class-based types.
    */
   private void loadTypes() {
      VmodlTypeMap typeMap = _context.getVmodlTypeMap();

      if (_vmodlPrimitiveContext != null) {
         for (int i = 0; i < _vmodlPrimitiveContext.size(); i++) {
            Primitive primitive = _vmodlPrimitiveContext.get(i);

            VmodlTypeImpl type = new VmodlTypeImpl(_context);
            type.setClazz(primitive.getClazz());
            type.setKind(primitive.getKind());
            // Relies on loadVersions having run, since the primitive's version class is looked up
            // in the version map.
            type.setVersion(_context.getVmodlVersionMap().getVersion(
                  primitive.getVersion()));
            type.setWsdlName(primitive.getWsdlName());
            type.initTypeName();
            typeMap.registerType(type);

            // For a wrapper such as Integer, the static TYPE field holds int; int and int[] are
            // then mapped to the same VmodlType and to an array type around it, while wrappers
            // without TYPE skip this step.
            try {
               Class<?> typeField = (Class<?>) primitive.getClazz()
                     .getField("TYPE").get(null);
               typeMap.registerType(typeField, type);
               typeMap.registerType(Array.newInstance(typeField, 0).getClass(),
                     new VmodlArrayTypeImpl(type, typeField, _context));
            } catch (NoSuchFieldException e) {
               // Do nothing, no TYPE field found
            } catch (IllegalAccessException e) {
               throw new InternalException(String.format(
                     "Unable to load type of %1$s", primitive.getClazz()), e);
            }

            // The wrapper's own array type is registered in every case.
            typeMap.registerType(new VmodlArrayTypeImpl(type, _context));
         }
      }

      // The LinkedHashSet keeps the map's order and holds a class only once even if several wsdl
      // names map to it.
      Set<Class<?>> classesToLoad = new LinkedHashSet<Class<?>>(
            _wsdlNameContext.size());
      for (String className : _wsdlNameContext.values()) {
         try {
            // Class names are resolved through VmodlContextImpl; a name that cannot be resolved
            // becomes an IllegalArgumentException.
            classesToLoad.add(((VmodlContextImpl) _context).loadClass(className));
         } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Error resolving class "
                  + className, e);
         }
      }

      loadTypes(classesToLoad, typeMap);
   }

   /**
    * Managed-object types are built only after the whole batch of data objects, faults and enums
    * is registered, and each is initialised only after all of them are registered.
    */
   private void loadTypes(Collection<Class<?>> classesToLoad, VmodlTypeMap typeMap) {
      // load simple types
      for (Class<?> clazz : classesToLoad) {
         loadVmodlType(clazz, typeMap);
      }

      // load managed object types
      List<ManagedObjectTypeImpl> moTypes = new ArrayList<ManagedObjectTypeImpl>(
            classesToLoad.size());
      for (Class<?> clazz : classesToLoad) {
         if (isManagedObject(clazz)) {
            loadManagedObjectType(clazz, typeMap, moTypes);
         }
      }

      // init and register pass
      for (ManagedObjectTypeImpl moType : moTypes) {
         moType.init();
         ((VmodlTypeMapImpl) typeMap).registerOperations(moType);
      }
   }

   /**
    * Depth first: nested classes, then the chain of super interfaces, then the class itself, so
    * base types land in moTypes before their subtypes; nested classes that are managed or already
    * mapped recurse here, and others go through loadVmodlType.
    */
   private void loadManagedObjectType(Class<?> clazz, VmodlTypeMap typeMap,
         List<ManagedObjectTypeImpl> moTypes) {
      for (Class<?> inner : clazz.getDeclaredClasses()) {
         if (isManagedObject(inner) || typeMap.getVmodlType(inner) != null) {
            loadManagedObjectType(inner, typeMap, moTypes);
         } else {
            loadVmodlType(inner, typeMap);
         }
      }

      // Recurse super types to process declared inner classes
      // Assume single interface inheritance for Managed Object classes
      Class<?>[] baseClasses = clazz.getInterfaces();
      // The walk stops at an interface that is not managed or at a class with zero or several
      // interfaces; for A extends B extends C, all managed, B is loaded (which itself reaches C)
      // and C is then revisited without effect.
      while (baseClasses != null && baseClasses.length == 1 && isManagedObject(baseClasses[0])) {
         loadManagedObjectType(baseClasses[0], typeMap, moTypes);
         baseClasses = baseClasses[0].getInterfaces();
      }

      // This check makes repeat visits harmless and keeps each type in moTypes only once.
      if (typeMap.getVmodlType(clazz) == null) {
         ManagedObjectTypeImpl type = new ManagedObjectTypeImpl(clazz, _context);
         typeMap.registerType(type);
         moTypes.add(type);
         typeMap.registerType(new VmodlArrayTypeImpl(type, _context));
      }
   }

   /**
    * Classification order is data-object mapping first, then Exception subclass as fault, then
    * enum; any other class registers nothing itself, but its nested classes are still scanned.
    */
   private void loadVmodlType(Class<?> vmodl, VmodlTypeMap typeMap) {
      VmodlType type = null;
      String vmodlDataObject = _vmodlDataObjects.get(vmodl.getName());
      if (vmodlDataObject != null) {
         try {
            type = new DataObjectTypeImpl((Class) vmodl,
                  (Class) ((VmodlContextImpl) _context).loadClass(vmodlDataObject), _context);
         } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Error resolving class "
                  + vmodl.getName(), e);
         }
      } else if (isException(vmodl)) {
         type = new FaultTypeImpl((Class) vmodl, _context);
      } else if (vmodl.isEnum()) {
         type = new VmodlEnumTypeImpl((Class) vmodl, _context);
      }

      if (type != null) {
         typeMap.registerType(type);
         typeMap.registerType(new VmodlArrayTypeImpl(type, _context));
      }

      Class<?>[] inner = vmodl.getDeclaredClasses();
      if (inner == null) {
         return;
      }

      for (int i = 0; i < inner.length; i++) {
         loadVmodlType(inner[i], typeMap);
      }
   }

   /**
    * Uses asSubclass, so a Throwable that is not an Exception yields false.
    */
   private boolean isException(Class<?> clazz) {
      try {
         clazz.asSubclass(Exception.class);
      } catch (ClassCastException e) {
         return false;
      }

      return true;
   }

   private boolean isManagedObject(Class<?> clazz) {
      return clazz.getAnnotation(managed.class) != null;
   }

   public void setVmodlTypeContext(List<Class<?>> classes) {
      _wsdlNameContext = new LinkedHashMap<String, String>();
      for (Class<?> clazz : classes) {
         wsdlName wsdlNameAnnotation = clazz.getAnnotation(wsdlName.class);
         if (wsdlNameAnnotation != null) {
            _wsdlNameContext.put(wsdlNameAnnotation.value(), clazz.getName());
         }
         for (Class<?> innerClass : clazz.getClasses()) {
            wsdlNameAnnotation = innerClass.getAnnotation(wsdlName.class);
            if (wsdlNameAnnotation != null) {
               _wsdlNameContext.put(wsdlNameAnnotation.value(), clazz.getName());
            }
         }
      }
   }

   public void setWsdlNameContext(Map<String, String> wsdlNameContext) {
      _wsdlNameContext = wsdlNameContext;
   }

   public String getWsdlNameContext(String type) {
      return _wsdlNameContext.get(type);
   }

   public void setVmodlVersionContext(List<Class<?>> versions) {
      setVmodlVersionContext(versions, null);
   }

   public void setVmodlVersionContext(List<Class<?>> versions, String serviceName) {
      _vmodlVersionContext = versions;
      if (serviceName != null) {
         _serviceName = serviceName;
         _vmodlVersionsByKind = versions.stream()
               .collect(Collectors.groupingBy(VmodlContextLoader::getVersionKind));
      }
   }

   private static versionKind.Value getVersionKind(Class<?> version) {
      versionKind annotation = version.getAnnotation(versionKind.class);
      if (annotation == null) {
         throw new IllegalStateException("versionKind annotation is missing from version " + version.getName());
      }
      return annotation.value();
   }

   public List<Class<?>> getVmodlVersionContext() {
      return _vmodlVersionContext;
   }

   public void setVmodlPrimitiveContext(List<Primitive> primitives) {
      _vmodlPrimitiveContext = primitives;
   }

   public void setVmodlDataObjects(Map<String, String> vmodlDataObjects) {
      _vmodlDataObjects = vmodlDataObjects;
   }

   public void setHideMoRef(boolean hideMoRef) {
      _hideMoRef = hideMoRef;
   }

   public boolean isHideMoRef() {
      return _hideMoRef;
   }
}
