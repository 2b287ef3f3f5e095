package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

/**
 * A field filled through setters, as built for operation parameters and type properties.
 */
public class VmodlFieldImpl implements VmodlField {
   private final VmodlContext _context;
   private String _name;
   private String _wsdlName;
   private VmodlType _type;
   private VmodlVersion _version;
   private String _privilegeId;
   private boolean _optional;
   private boolean _secret;
   /**
    * An unset field reports NONE rather than null.
    */
   private CollectionType _collectionType = CollectionType.NONE;
   private String _managedObjectClassName;
   private VmodlType _managedObjectType;

   public VmodlFieldImpl(VmodlContext context) {
      _context = context;
   }

   @Override
   public String getName() {
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   @Override
   public String getWsdlName() {
      return _wsdlName;
   }

   public void setWsdlName(String wsdlName) {
      _wsdlName = wsdlName;
   }

   @Override
   public VmodlType getType() {
      return _type;
   }

   public void setType(VmodlType type) {
      _type = type;
   }

   @Override
   public VmodlVersion getVersion() {
      return _version;
   }

   public void setVersion(VmodlVersion version) {
      _version = version;
   }

   @Override
   public String GetPrivilegeId() {
      return _privilegeId;
   }

   public void setPrivilegeId(String privilegeId) {
      _privilegeId = privilegeId;
   }

   @Override
   public boolean isOptional() {
      return _optional;
   }

   public void setOptional(boolean optional) {
      _optional = optional;
   }

   @Override
   public boolean isSecret() {
      return _secret;
   }

   public void setSecret(boolean secret) {
      _secret = secret;
   }

   @Override
   public CollectionType getCollectionType() {
      return _collectionType;
   }

   public void setCollectionType(CollectionType collectionType) {
      _collectionType = collectionType;
   }

   public void setManagedObjectClassName(String className) {
      _managedObjectClassName = className;
      // Dropping the cached type makes the next getManagedObjectType resolve the new class name.
      _managedObjectType = null;
   }

   /**
    * Resolved on first use, as the referenced managed type may be loaded after this field.
    */
   @Override
   public VmodlType getManagedObjectType() {
      // Without a class name there is no managed type, and null is returned without loading
      // anything.
      if (_managedObjectType == null && _managedObjectClassName != null) {
         try {
            // The context must be a VmodlContextImpl; any other context fails here with
            // ClassCastException.
            Class<?> clazz = ((VmodlContextImpl) _context).loadClass(_managedObjectClassName);
            // A null result is not cached, so the lookup runs again on the next call.
            _managedObjectType = _context.getVmodlTypeMap().getVmodlType(clazz);
         } catch (ClassNotFoundException e) {
            // A class that cannot be loaded throws on every call until the class name is changed.
            throw new IllegalStateException("Error resolving class " + _managedObjectClassName, e);
         }
      }
      return _managedObjectType;
   }

   @Override
   public boolean isLink() {
      return false;
   }

   @Override
   public boolean isLinkable() {
      return false;
   }

   @Override
   public VmodlType getLinkType() {
      return null;
   }

   /**
    * A field without a version is visible in every version.
    */
   @Override
   public boolean isVisible(VmodlVersion version) {
      // The argument may be null only while this field has no version; otherwise the call throws
      // NullPointerException.
      return _version == null || version.isCompatible(_version);
   }

   @Override
   public String toString() {
      // An unset type prints as "null", e.g. "key:null".
      return _name + ":" + _type;
   }
}
