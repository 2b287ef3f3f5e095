// Stand-in for the SOAP binding's fault vim.fault.NoPermission.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.NoPermission")
@wsdlName("NoPermission")
@propertyOrder({"object", "privilegeId", "missingPrivileges"})
public class NoPermission extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vmodl.ManagedObjectReference object;
   private String privilegeId;
   private com.vmware.vim.binding.vim.fault.NoPermission.EntityPrivileges[] missingPrivileges;

   public NoPermission() {
   }

   public NoPermission(String message) {
      super(message);
   }

   public NoPermission(String message, Throwable cause) {
      super(message, cause);
   }

   public NoPermission(com.vmware.vim.binding.vmodl.ManagedObjectReference object, String privilegeId, com.vmware.vim.binding.vim.fault.NoPermission.EntityPrivileges[] missingPrivileges) {
      this.object = object;
      this.privilegeId = privilegeId;
      this.missingPrivileges = missingPrivileges;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getObject() {
      return this.object;
   }

   public void setObject(com.vmware.vim.binding.vmodl.ManagedObjectReference object) {
      this.object = object;
   }

   public String getPrivilegeId() {
      return this.privilegeId;
   }

   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   public com.vmware.vim.binding.vim.fault.NoPermission.EntityPrivileges[] getMissingPrivileges() {
      return this.missingPrivileges;
   }

   public void setMissingPrivileges(com.vmware.vim.binding.vim.fault.NoPermission.EntityPrivileges[] missingPrivileges) {
      this.missingPrivileges = missingPrivileges;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.fault.NoPermission.EntityPrivileges")
   @wsdlName("NoPermissionEntityPrivileges")
   @propertyOrder({"entity", "privilegeIds"})
   public static class EntityPrivileges extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      public String[] privilegeIds;

      public EntityPrivileges() {
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }

      public String[] getPrivilegeIds() {
         return this.privilegeIds;
      }

      public void setPrivilegeIds(String[] privilegeIds) {
         this.privilegeIds = privilegeIds;
      }
   }
}
