package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

/**
 * A property of a managed object type, described by the operation that reads it.
 */
public class ManagedPropertyImpl implements ManagedProperty {
   private final ManagedObjectType _owner;
   private final String _name;
   private final ManagedMethod _accessor;

   public ManagedPropertyImpl(ManagedObjectType owner, String name, ManagedMethod accessor) {
      _owner = owner;
      _name = name;
      _accessor = accessor;
   }

   @Override
   public ManagedObjectType getManagedObjectType() {
      return _owner;
   }

   @Override
   public ManagedMethod getAccessor() {
      return _accessor;
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public String getWsdlName() {
      // The property name also serves as the WSDL name.
      return _name;
   }

   @Override
   public VmodlType getType() {
      // Type, optional, secret and collection all come from the accessor's result. Without a
      // result, the property has no type and is neither optional nor secret.
      return _accessor.getResult() == null ? null : _accessor.getResult().getType();
   }

   @Override
   public VmodlVersion getVersion() {
      return _accessor.getVersion();
   }

   @Override
   public String GetPrivilegeId() {
      return _accessor.getPrivilegeId();
   }

   @Override
   public boolean isOptional() {
      return _accessor.getResult() != null && _accessor.getResult().isOptional();
   }

   @Override
   public boolean isLink() {
      // Managed properties are never links and have no link type.
      return false;
   }

   @Override
   public boolean isLinkable() {
      return false;
   }

   @Override
   public boolean isVisible(VmodlVersion version) {
      return _accessor.isVisible(version);
   }

   @Override
   public VmodlType getLinkType() {
      return null;
   }

   @Override
   public boolean isSecret() {
      return _accessor.getResult() != null && _accessor.getResult().isSecret();
   }

   @Override
   public CollectionType getCollectionType() {
      return _accessor.getResult() == null ? CollectionType.NONE
            : _accessor.getResult().getCollectionType();
   }
}
