/*
 * Keeps registries of VMODL types by WSDL name, by Java class and by service-qualified WSDL name,
 * plus managed-method tables by operation name, with and without service qualification. Each
 * lookup that misses asks the optional context to load the key, then looks once more. A managed
 * object type passed to registerType stays pending in each VmodlTypes until registerOperations
 * moves it to loaded. So registerOperations must come after that type's registerType. Plain
 * lookups see pending types, while the getLoaded variants see only finished ones.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.exception.VmodlAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VmodlTypeMapImpl implements VmodlTypeMap {
   /**
    * Keyed by bare WSDL name; the first type registered under a name is kept and later ones are
    * ignored.
    */
   private VmodlTypes<String> _wsdlTypeMap;
 
   private VmodlTypes<Class<?>> _classTypeMap;
 
   /**
    * Keys come from createWSDLKey, so the same WSDL name under two services gives two entries, and
    * a null service gives the bare name.
    */
   private VmodlTypes<String> _wsdlNamespaceTypeMap;
 
   /**
    * Plain put overwrites, so when two services define the same operation name, the one registered
    * last is the one found here.
    */
   private Map<String, ManagedMethod> _wsdlOperationMap;
 
   private Map<String, ManagedMethod> _wsdlNamespaceOperationMap;
   /**
    * When null, lookups never try to load anything and only return what is already registered.
    */
   private VmodlContext _context;
 
   public void setVmodlContext(VmodlContext context) {
      _context = context;
   }
 
   public VmodlTypeMapImpl() {
	  _wsdlTypeMap = new VmodlTypes<String>();
	  _classTypeMap = new VmodlTypes<Class<?>>();
	  _wsdlNamespaceTypeMap = new VmodlTypes<String>();
      _wsdlOperationMap= new ConcurrentHashMap<String, ManagedMethod>();
      _wsdlNamespaceOperationMap = new ConcurrentHashMap<String, ManagedMethod>();
   }
 
   /**
    * Can return a managed object type that is still pending, because VmodlTypes.get falls back to
    * the pending map.
    */
   public VmodlType getVmodlType(String wsdlType) {
      VmodlType type = _wsdlTypeMap.get(wsdlType);
      if (type == null && _context != null) {
         _context.loadVmodlType(wsdlType);
         type = _wsdlTypeMap.get(wsdlType);
      }
      return type;
   }
 
   /**
    * A pending managed object type counts as a miss here, so the context is asked to load it even
    * though it is already registered.
    */
   public VmodlType getLoadedVmodlType(String wsdlType) {
      VmodlType type = _wsdlTypeMap.getLoaded(wsdlType);
      if (type == null && _context != null) {
         _context.loadVmodlType(wsdlType);
         type = _wsdlTypeMap.getLoaded(wsdlType);
      }
      return type;
   }
 
   public VmodlType getVmodlType(Class<?> clazz) {
      VmodlType type = _classTypeMap.get(clazz);
      if (type == null && _context != null) {
         _context.loadVmodlType(clazz);
         type = _classTypeMap.get(clazz);
      }
      return type;
   }
 
   public VmodlType getLoadedVmodlType(Class<?> clazz) {
      VmodlType type = _classTypeMap.getLoaded(clazz);
      if (type == null && _context != null) {
         _context.loadVmodlType(clazz);
         type = _classTypeMap.getLoaded(clazz);
      }
      return type;
   }
 
   /**
    * obj must be non-null, because getClass is called on it. For an array of an unregistered class
    * whose superclass Bar is registered, it builds the Bar[] class from a zero-length array and
    * looks that up instead.
    */
   public VmodlType getDynamicVmodlType(Object obj) {
 
      Class<?> clazz = obj.getClass();
      VmodlType dynamicType = findDynamicType(clazz);
      if (dynamicType == null && clazz.isArray()) {
         Class<?> componentClass = clazz.getComponentType();
         VmodlType componentType = findDynamicType(componentClass);
         if (componentType != null) {
            clazz = Array.newInstance(componentType.getTypeClass(), 0).getClass();
            dynamicType = getVmodlType(clazz);
         }
      }
      return dynamicType;
   }
 
   private VmodlType findDynamicType(Class<?> clazz) {
      // Walk up the superclass chain, checking each class and its interfaces
      VmodlType dynamicType = null;
      // The loop ends at Object, so Object is never looked up, and each class's interfaces are
      // tried before moving to its superclass.
      for (Class<?> currentClass = clazz;
            currentClass != null
            && !currentClass.equals(Object.class)
            && dynamicType == null;
            currentClass = currentClass.getSuperclass()) {
         dynamicType = getVmodlType(currentClass);
         if (dynamicType == null) {
            dynamicType = getTypeByObjectInterface(currentClass);
         }
      }
      return dynamicType;
   }
 
   /**
    * Searches depth-first in declaration order, and recurses into an interface's own
    * superinterfaces only when that interface is still unregistered after the load attempt.
    */
   private VmodlType getTypeByObjectInterface(Class<?> clazz) {
      Class<?>[] interfaces = clazz.getInterfaces();
      for (Class<?> iface : interfaces) {
         // try loading the interface's type if it isn't registered yet
         if (!_classTypeMap.contains(iface) && _context != null) {
            _context.loadVmodlType(iface);
         }
         if (_classTypeMap.contains(iface)) {
            return getVmodlType(iface);
         } else {
            VmodlType ret = getTypeByObjectInterface(iface);
            if (ret != null) {
               return ret;
            }
         }
      }
      return null;
   }

   public ManagedMethod getManagedMethod(String wsdlOperationName) {
      return _wsdlOperationMap.get(wsdlOperationName);
   }
 
   /**
    * Duplicates are ignored silently in both maps, and type.getVersion() must be non-null because
    * it supplies the service for the qualified key.
    */
   public void registerType(String wsdlName, VmodlType type) {
      if (!_wsdlTypeMap.contains(wsdlName)) {
         _wsdlTypeMap.register(wsdlName, type);
      }
 
      String key = createWSDLKey(wsdlName, type.getVersion().getService());
      if (!_wsdlNamespaceTypeMap.contains(key)) {
         _wsdlNamespaceTypeMap.register(key, type);
      }
   }

   /**
    * Unlike the WSDL-name overload, a repeated class is an error, but the WSDL-name step after it
    * still tolerates duplicates.
    */
   public void registerType(Class<?> clazz, VmodlType type) {
      if (_classTypeMap.contains(clazz)) {
         throw new VmodlAlreadyLoadedException(
               String.format("Class %1$s already registered", clazz.getName()));
      }
      _classTypeMap.register(clazz, type);
      registerType(type.getWsdlName(), type);
   }
 
   public void registerOperations(ManagedObjectType type) {
	  VmomiService service = type.getVersion().getService();
      // Operations are put with overwrite, so re-registering the same type replaces its entries.
      ManagedMethod[] methods = type.getMethods(false);
      for (int i = 0; i < methods.length; ++i) {
         ManagedMethod method = methods[i];
         _wsdlOperationMap.put(method.getWsdlName(), method);
         _wsdlNamespaceOperationMap.put(
            createWSDLKey(method.getWsdlName(), service),
            method
         );
      }
 
      // These keys match the ones registerType used, so each promotion finds the pending entry. If
      // a key was never registered as pending, nothing happens for it.
      Class<?> clazz = type.getTypeClass();
      _classTypeMap.registerManagedObjectType(clazz);
      String wsdlTypeName = type.getWsdlName();
      _wsdlTypeMap.registerManagedObjectType(wsdlTypeName);
      String wsdlNamespaceTypeName = createWSDLKey(wsdlTypeName, service);
      _wsdlNamespaceTypeMap.registerManagedObjectType(wsdlNamespaceTypeName);
   }
 
   public void registerType(VmodlType type) {
      registerType(type.getTypeClass(), type);
   }
 
   public ManagedMethod getManagedMethod(String wsdlOperationName, VmomiService service) {
      return _wsdlNamespaceOperationMap.get(createWSDLKey(wsdlOperationName, service));
   }
 
   public VmodlType getVmodlType(String wsdlType, VmomiService service) {
      String key = createWSDLKey(wsdlType, service);
      VmodlType type = _wsdlNamespaceTypeMap.get(key);
      if (type == null && _context != null) {
         // The load falls back to the bare WSDL name because the context is called without the
         // service.
         _context.loadVmodlType(wsdlType);
         type = _wsdlNamespaceTypeMap.get(key);
      }
      return type;
   }

   public VmodlType getLoadedVmodlType(String wsdlType, VmomiService service) {
      String key = createWSDLKey(wsdlType, service);
      VmodlType type = _wsdlNamespaceTypeMap.getLoaded(key);
      if (type == null && _context != null) {
         _context.loadVmodlType(wsdlType);
         type = _wsdlNamespaceTypeMap.getLoaded(key);
      }
      return type;
   }

   public List<VmodlType> getVmodlTypes() {
      return _classTypeMap.getAll();
   }
 
   /**
    * For a service whose namespace is "ns" and the name "Foo", the key is "ns:Foo".
    */
   private String createWSDLKey(String wsdlName, VmomiService service) {
      if (service != null) {
         return service.getServiceNamespace() + ":" + wsdlName;
      }
 
      return wsdlName;
   }
 
   /**
    * Two maps per key space: finished types, and managed object types waiting for their
    * operations.
    */
   private static class VmodlTypes<T> {
      final Map<T, VmodlType> loadedTypes;
      final Map<T, VmodlType> loadingMoTypes;
 
      VmodlTypes() {
         this.loadedTypes = new ConcurrentHashMap<T, VmodlType>();
         this.loadingMoTypes = new ConcurrentHashMap<T, VmodlType>();
      }
 
      void register(T key, VmodlType type) {
         if (type instanceof ManagedObjectType) {
            // managed object types stay pending until their operations are registered
            loadingMoTypes.put(key, type);
         } else {
            loadedTypes.put(key, type);
         }
      }
 
      void registerManagedObjectType(T key) {
         VmodlType type = loadingMoTypes.remove(key);
         if (type != null) {
            loadedTypes.put(key, type);
         }
      }
 
      VmodlType get(T key) {
         VmodlType type = loadedTypes.get(key);
         if (type == null) {
            type = loadingMoTypes.get(key);
         }
         return type;
      }
 
      VmodlType getLoaded(T key) {
         return loadedTypes.get(key);
      }
 
      boolean contains(T key) {
         return loadedTypes.containsKey(key) || loadingMoTypes.containsKey(key);
      }
 
      /**
       * The capacity is sized so putAll does not rehash: with 6 loaded and 3 pending types, 9 /
       * 0.75 gives 12. A key in both maps yields the pending entry, because that map is copied
       * second. Order is unspecified.
       */
      List<VmodlType> getAll() {
         int requiredCapacity = loadedTypes.size() + loadingMoTypes.size();
         float loadFactor = 0.75f;
         int initialCapacity = (int) (requiredCapacity / loadFactor);
         Map<T, VmodlType> allTypes = new HashMap<T, VmodlType>(initialCapacity, loadFactor);
         allTypes.putAll(loadedTypes);
         allTypes.putAll(loadingMoTypes);
         return new ArrayList<VmodlType>(allTypes.values());
      }
   }
}
