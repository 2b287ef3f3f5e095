package com.vmware.vise.search.impl;

import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.xml.NamespaceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Type Provider for VMODL2 types
 */
final class VmodlProvider implements ObjectModelProvider {

   /**
    * The fallback name for classes unknown to the type map, giving "Object", which equals the root
    * type name in TypeRefUtils.
    */
   private final static String DEFAULT_VMODL_TYPE_ID =
         Object.class.getSimpleName();
   private final static String[] NO_SUPER_TYPES = new String[0];


   private final int CACHE_MAX_ENTRIES = 1000;
   private final float CACHE_LOAD_FACTOR = 0.75f;
   /**
    * Access order plus removeEldestEntry turns the map into an LRU cache of at most 1000 classes.
    */
   private final boolean CACHE_ACCESS_ORDER = true;

   private final Map<Class<?>, TypeInfo> _superTypesCache;


   /**
    * Initialize the bounded, access-ordered super types cache
    */
   VmodlProvider() {
      Map<Class<?>, TypeInfo> cache =
      new LinkedHashMap<Class<?>, TypeInfo>(CACHE_MAX_ENTRIES,
            CACHE_LOAD_FACTOR, CACHE_ACCESS_ORDER) {
         private static final long serialVersionUID = 1L;

         @Override
         protected boolean
         removeEldestEntry(Map.Entry<Class<?>, TypeInfo> eldest) {
            return size() > CACHE_MAX_ENTRIES;
         }
      };
      // The wrapper guards single calls only; the get-then-put in getSuperTypesFromClassDef can
      // still compute one class twice, and the later put simply wins.
      _superTypesCache = Collections.synchronizedMap(cache);
   }

   /**
    * Returns all supertypes of the given type
    */
   @Override
   public String[] getSuperTypes(String type) {
      TypeInfo typeInfo = getSuperTypesFromTypeName(type);

      String[] superTypes;
      // Names that are empty or unknown to the type map give no supertypes rather than an error.
      if (typeInfo == null) {
         superTypes = NO_SUPER_TYPES;
      } else {
         // A fresh array is built on each call so callers cannot change the cached set.
         superTypes = new String[typeInfo.supertypes.size()];
         typeInfo.supertypes.toArray(superTypes);
      }

      return superTypes;
   }


   @Override
   public String getImmediateSuperType(String type) {
      TypeInfo superTypes = getSuperTypesFromTypeName(type);
      String immediateSupertype;
      if (superTypes == null) {
         immediateSupertype = null;
      } else {
         immediateSupertype = superTypes.immediateSupertype;
      }
      return immediateSupertype;
   }

   /**
    * Returns a set of supertypes provided a VMODL type name
    */
   private TypeInfo getSuperTypesFromTypeName(String type) {
      // the type map is looked up by the unqualified name
      String unQualifiedTypeName = NamespaceUtil.getUnqualifiedTypeName(type);

      Class<?> bindingType = wsdlNameToBindingType(unQualifiedTypeName);

      TypeInfo typeInfo;
      if (bindingType != null) {
         typeInfo = getSuperTypesFromClassDef(bindingType);
      } else {
         typeInfo = null;
      }
      return typeInfo;
   }

   /**
    * Provided a VMODL type name returns the corresponding class object type
    */
   private static Class<?> wsdlNameToBindingType(String wsdlTypename) {
      if (Strings.isNullOrEmpty(wsdlTypename)) {
         return null;
      }

      VmodlType vmodlType =
            VmodlTypeMap.Factory.getTypeMap().getVmodlType(wsdlTypename);
      if (vmodlType == null) {
         return null;
      }

      return vmodlType.getTypeClass();
   }

   /**
    * Returns a set of supertypes based on the class heirarchy of the classObjectType object type
    */
   private TypeInfo getSuperTypesFromClassDef(Class<?> classObjectType) {
      assert classObjectType != null;

      TypeInfo typeInfo = _superTypesCache.get(classObjectType);
      if (typeInfo != null) {
         return typeInfo;
      }

      // determine all the supertypes by acquiring inheritance information
      Set<String> superTypes = new LinkedHashSet<>();
      String immediateSupertype = null;

      Class<?>[] superTypeClassObjects = classObjectType.getInterfaces();
      // Recursion ends at classes with no interfaces or superclass; the results are cached, so
      // repeated ancestors are computed once per cache lifetime.
      for (Class<?> superTypeClassObject : superTypeClassObjects) {
         String superTypeName = bindingTypeToWsdlName(superTypeClassObject);
         // A supertype unknown to the type map is recorded as "Object", and the LinkedHashSet
         // keeps only the first occurrence while keeping discovery order.
         superTypes.add(superTypeName);

         // get supertypes of the supertype itself
         Set<String> parentSuperTypes =
               getSuperTypesFromClassDef(superTypeClassObject).supertypes;
         superTypes.addAll(parentSuperTypes);
      }

      // Attempt to get the super class of classObjectType
      Class<?> superTypeClassObject = classObjectType.getSuperclass();

      // If the super class exists, then set it as the immediate supertype
      // and add it to the list of super types ---
      // The super class is preferred as the immediate supertype over
      // interfaces.
      if (superTypeClassObject != null) {
         // This overrides any interface choice; for a class whose direct superclass is
         // java.lang.Object this yields "Object" unless the type map names it.
         immediateSupertype = bindingTypeToWsdlName(superTypeClassObject);
         superTypes.add(immediateSupertype);

         Set<String> parentSuperTypes =
               getSuperTypesFromClassDef(superTypeClassObject).supertypes;
         superTypes.addAll(parentSuperTypes);
      }

      // Without a super class, a single interface becomes the immediate
      // supertype
      if (immediateSupertype == null
            && superTypeClassObjects.length == 1) {
         immediateSupertype =
               bindingTypeToWsdlName(superTypeClassObjects[0]);
      }

      // Types not assignable to java.lang.Object (primitives) get the root
      // type as a supertype
      if (!Object.class.isAssignableFrom(classObjectType)) {
         superTypes.add(TypeRefUtils.ROOT_TYPEREF.getName());
      }

      // Cache the computed hierarchy information
      typeInfo = new TypeInfo();
      typeInfo.supertypes = superTypes;
      typeInfo.immediateSupertype = immediateSupertype;
      _superTypesCache.put(classObjectType, typeInfo);

      return typeInfo;
   }

   /**
    * Returns a VMODL qualified type name (FQTN) provided a class object type
    */
   private static String bindingTypeToWsdlName(Class<?> bindingType) {
      if (bindingType == null)
         return null;

      VmodlType vmodlType =
            VmodlTypeMap.Factory.getTypeMap().getVmodlType(bindingType);
      if (vmodlType == null) {
         return DEFAULT_VMODL_TYPE_ID;
      }
      // Types in the default namespace use the bare wsdl name; any other gets a "namespace:name"
      // prefix.
      String namespace = vmodlType.getVersion().getNamespace();
      if (ManagedObjectUtil.isDefaultNamespace(namespace)) {
         return vmodlType.getWsdlName();
      } else {
         return namespace + ":" + vmodlType.getWsdlName();
      }
   }

   /**
    * Encapsulates type hierarchy information
    */
   private final static class TypeInfo {
      Set<String> supertypes;
      String immediateSupertype;
   }

}
