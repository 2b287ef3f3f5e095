package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;

/**
 * A wrapper class for a type name which can be resolved by an
 * {@link ObjectModelProvider} to a list of super types, or to check
 * instance-of.
 */
public final class TypeRef {
   private static final String[] EMPTY_TYPE_ARRAY = new String[0];
   private final String _name;
   private final ObjectModelProvider _provider;

   /**
    * The provider is fixed at construction; supertypes are asked of it on each call, not cached
    * here.
    */
   public TypeRef(String name, ObjectModelProvider provider) {
      if (name == null) {
         throw new IllegalArgumentException("name param cannot be null");
      }

      if (provider == null) {
         throw new IllegalArgumentException("provider param cannot be null");
      }

      _name = name;
      _provider = provider;
   }

   public String getName() {
      return _name;
   }

   /**
    * Checks whether the type represented by the provided TypeRef extends
    * (directly or indirectly) the current type. If this type has equal
    * identifier to the provided type (i.e. by the means of
    * {@link #equals(Object)}), then it is considered 'assignable from' too.
    */
   public boolean isAssignableFrom(TypeRef typeRef) {
      if (typeRef == null) {
         return false;
      }

      // Equality is by name only, so two TypeRefs with different providers but the same name count
      // as the same type.
      if (equals(typeRef)) {
         return true;
      }

      // traverse through the supertypes of the other type and check if they
      // match the current type
      String[] superTypeNames = typeRef._provider.getSuperTypes(typeRef.getName());
      if (superTypeNames == null) {
         // superType resolution failed
         return false;
      }

      for (String superTypeName : superTypeNames) {
         if (_name.equals(superTypeName)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Checks whether the supplied type is extended (directly or indirectly) by
    * the current type. If this type has equal identifier to the provided type
    * (i.e. by the means of {@link #equals(Object)}), then it is considered
    * 'of instance' the provided type too.
    */
   public boolean isInstanceOf(String typeName) {
      if (typeName == null) {
         return false;
      }

      if (typeName.equals(_name)) {
         return true;
      }

      String[] superTypeNames = getSuperTypes();
      // getSuperTypes never returns null, so this branch only guards against a future change.
      if (superTypeNames == null) {
         return false;
      }

      for (String superTypeName : superTypeNames) {
         if (typeName.equals(superTypeName)) {
            return true;
         }
      }

      return false;
   }

   public String[] getSuperTypes() {
      String[] superTypes = _provider.getSuperTypes(_name);
      if (superTypes != null) {
         return superTypes;
      }

      return EMPTY_TYPE_ARRAY;
   }

   /**
    * May return null when the provider knows no supertype.
    */
   public String getImmediateSuperType() {
      return _provider.getImmediateSuperType(_name);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      
      if (o instanceof TypeRef) {
         TypeRef otherInstance = (TypeRef) o;
         // Comparison is case-sensitive, which matches hashCode; equalsIgnoreCase is kept separate
         // because it could not keep that contract.
         return _name.equals(otherInstance.getName());
      }

      return false;
   }

   /**
    * Returns true if this type's name matches the name of the other type. The
    * comparison ignores the casing of the type names.
    *
    * @param o the other TypeRef instance
    * @return true if types' names are equal ignoring case, false otherwise
    */
   public boolean equalsIgnoreCase(Object o) {
      if (o == this) {
         return true;
      }
      
      if (o instanceof TypeRef) {
         TypeRef otherInstance = (TypeRef) o;
         return _name.equalsIgnoreCase(otherInstance.getName());
      }

      return false;
   }

   @Override
   public int hashCode() {
      return _name.hashCode();
   }

   @Override
   public String toString() {
      return _name;
   }
}
