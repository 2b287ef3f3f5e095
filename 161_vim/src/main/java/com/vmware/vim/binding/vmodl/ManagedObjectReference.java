/*
 * Identifies a managed object by a type name, a value and an optional server identifier, with
 * equals and hashCode both built from all three so references work as keys in hash-based
 * collections. Type and server identifier are interned whenever they are set, through the
 * constructors or the setters; the value is stored as given.
 */
package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.version.version1;

import java.io.Serializable;

/**
 * ManagedObjectReference to a managed object
 *
 */
@versionClass(version0.class)
public class ManagedObjectReference implements Serializable {
   private static final long serialVersionUID = 1l;

   private String _type;
   private String _value;
   private String _serverGuid;

   /**
    * Prefer using {@link ManagedObjectReference#ManagedObjectReference(String, String)}
    */
   @Deprecated
   public ManagedObjectReference() {}

   public ManagedObjectReference(String type, String value) {
      // Leaves the server identifier null, which equals and hashCode treat as different from any
      // non-null identifier.
      this(type, value, null);
   }

   public ManagedObjectReference(String type, String value, String serverGuid) {
      // intern makes equal type strings share one instance from the JVM string pool; equality
      // still uses equals, so the pooling affects memory, not comparison results.
      this._type = intern(type);
      this._value = value;
      this._serverGuid = intern(serverGuid);
   }

   /**
    * Type of managed object.
    */
   @versionClass(version0.class)
   public String getType() {
      return _type;
   }

   /**
    * Type of managed object.
    */
   @Deprecated
   @versionClass(version0.class)
   public void setType(String type) {
      this._type = intern(type);
   }

   /**
    * Unique identifier for a managed object.
    */
   @versionClass(version0.class)
   public String getValue() {
      return _value;
   }

   /**
    * Unique identifier for a managed object.
    */
   @Deprecated
   @versionClass(version0.class)
   public void setValue(String value) {
      this._value = value;
   }

   /**
    * Server identifier for a managed object. May be null.
    */
   @optional
   @versionClass(version1.class)
   public String getServerGuid() {
      return _serverGuid;
   }

   /**
    * Server identifier for a managed object. May be null.
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public void setServerGuid(String serverGuid) {
      this._serverGuid = intern(serverGuid);
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + ": type = " + _type + ", value = " + _value + ", serverGuid = " + _serverGuid;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof ManagedObjectReference)) {
         return false;
      }

      ManagedObjectReference other = (ManagedObjectReference)obj;
      // Null fields match only null fields, so references that differ only in whether serverGuid
      // is set are unequal; the instanceof check also lets subclasses compare equal.
      return areEqual(_type, other._type)
         && areEqual(_value, other._value)
         && areEqual(_serverGuid, other._serverGuid);
   }

   private static boolean areEqual(String string1, String string2) {
      return string1 == null ? string2 == null : string1.equals(string2);
   }

   @Override
   public int hashCode() {
      // Each field adds its hash before a multiply, so field order matters: type "a" alone (hash
      // 97) gives 97 × 37 = 3589, then 3589 × 41 = 147149. Int overflow wraps silently, and
      // all-null fields hash to 0.
      int hashCode = 0;
      if (_type != null) {
         hashCode += _type.hashCode();
      }
      // start using some primes after "type"
      hashCode *= 37;
      if (_value != null) {
         hashCode += _value.hashCode();
      }
      // for serverGuid
      hashCode *= 41;
      if (_serverGuid != null) {
         hashCode += _serverGuid.hashCode();
      }

      return hashCode;
   }

   private String intern(String str) {
      // Null-safe wrapper around String.intern, so optional fields stay null.
      return str == null ? null : str.intern();
   }
}
