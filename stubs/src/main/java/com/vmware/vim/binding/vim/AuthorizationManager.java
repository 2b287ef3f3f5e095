// Stand-in for the SOAP binding's managed-object interface vim.AuthorizationManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.AuthorizationManager")
@managed
@wsdlName("AuthorizationManager")
public interface AuthorizationManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("privilegeList")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getPrivilegeList(com.vmware.vim.vmomi.core.Future<AuthorizationManager.Privilege[]> result);

   AuthorizationManager.Privilege[] getPrivilegeList();

   @name("roleList")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getRoleList(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.AuthorizationManager.Role[]> result);

   com.vmware.vim.binding.vim.AuthorizationManager.Role[] getRoleList();

   com.vmware.vim.binding.vim.AuthorizationManager.EntityPrivilege[] hasPrivilegeOnEntities(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, String arg1, String[] arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("HasPrivilegeOnEntities")
   void hasPrivilegeOnEntities(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, @name("arg1") String arg1, @name("arg2") String[] arg2, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.AuthorizationManager.EntityPrivilege[]> result);

   void setEntityPermissions(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vim.AuthorizationManager.Permission[] arg1) throws com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.UserNotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SetEntityPermissions")
   void setEntityPermissions(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vim.AuthorizationManager.Permission[] arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vim.AuthorizationManager.Permission[] retrieveRolePermissions(int arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveRolePermissions")
   void retrieveRolePermissions(@name("arg0") int arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.AuthorizationManager.Permission[]> result);

   com.vmware.vim.binding.vim.AuthorizationManager.Permission[] retrieveEntityPermissions(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, boolean arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveEntityPermissions")
   void retrieveEntityPermissions(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") boolean arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.AuthorizationManager.Permission[]> result);

   com.vmware.vim.binding.vim.AuthorizationManager.Permission[] retrievePermissions();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrievePermissions")
   void retrievePermissions(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.AuthorizationManager.Permission[]> result);

   void removeRole(int arg0, boolean arg1) throws com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.RemoveFailed;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveRole")
   void removeRole(@name("arg0") int arg0, @name("arg1") boolean arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   /**
    * Returns nothing in this stub. The public AddAuthorizationRole operation returns the id given
    * to the new role, so a caller of this stub cannot learn that id.
    */
   void addRole(String arg0, String[] arg1) throws com.vmware.vim.binding.vim.fault.AlreadyExists, com.vmware.vim.binding.vim.fault.InvalidName;

   /**
    * The public operation's result is the new role id, but this Future carries Void, so the
    * asynchronous form loses that id as well.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddRole")
   void addRole(@name("arg0") String arg0, @name("arg1") String[] arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void updateRole(int arg0, String arg1, String[] arg2) throws com.vmware.vim.binding.vim.fault.AlreadyExists, com.vmware.vim.binding.vim.fault.InvalidName, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateRole")
   void updateRole(@name("arg0") int arg0, @name("arg1") String arg1, @name("arg2") String[] arg2, com.vmware.vim.vmomi.core.Future<Void> result);

   void enableMethods(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.binding.vmodl.MethodName[] arg1, String arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EnableMethods")
   void enableMethods(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, @name("arg1") com.vmware.vim.binding.vmodl.MethodName[] arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<Void> result);

   void disableMethods(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodRequest[] arg1, String arg2, boolean arg3);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DisableMethods")
   void disableMethods(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, @name("arg1") com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodRequest[] arg1, @name("arg2") String arg2, @name("arg3") boolean arg3, com.vmware.vim.vmomi.core.Future<Void> result);

   void removeEntityPermission(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, String arg1, boolean arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveEntityPermission")
   void removeEntityPermission(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") String arg1, @name("arg2") boolean arg2, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.AuthorizationManager.Permission")
   @wsdlName("AuthorizationManagerPermission")
   @propertyOrder({"propagate", "group", "entity", "principal", "roleId"})
   public static class Permission extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean propagate;
      public boolean group;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      public String principal;
      public int roleId;

      public Permission() {
      }

      public boolean isPropagate() {
         return this.propagate;
      }

      public void setPropagate(boolean propagate) {
         this.propagate = propagate;
      }

      public boolean isGroup() {
         return this.group;
      }

      public void setGroup(boolean group) {
         this.group = group;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }

      public String getPrincipal() {
         return this.principal;
      }

      public void setPrincipal(String principal) {
         this.principal = principal;
      }

      public int getRoleId() {
         return this.roleId;
      }

      public void setRoleId(int roleId) {
         this.roleId = roleId;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.AuthorizationManager.Privilege")
   @wsdlName("AuthorizationPrivilege")
   @propertyOrder({"onParent", "privGroupName", "privId", "name"})
   public static class Privilege extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean onParent;
      public String privGroupName;
      public String privId;
      public String name;

      public Privilege() {
      }

      public boolean isOnParent() {
         return this.onParent;
      }

      public void setOnParent(boolean onParent) {
         this.onParent = onParent;
      }

      public String getPrivGroupName() {
         return this.privGroupName;
      }

      public void setPrivGroupName(String privGroupName) {
         this.privGroupName = privGroupName;
      }

      public String getPrivId() {
         return this.privId;
      }

      public void setPrivId(String privId) {
         this.privId = privId;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.AuthorizationManager.Role")
   @wsdlName("AuthorizationRole")
   @propertyOrder({"system", "info", "privilege", "roleId", "name"})
   public static class Role extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean system;
      public com.vmware.vim.binding.vim.Description info;
      public String[] privilege;
      public int roleId;
      public String name;

      public Role() {
      }

      public boolean isSystem() {
         return this.system;
      }

      public void setSystem(boolean system) {
         this.system = system;
      }

      public com.vmware.vim.binding.vim.Description getInfo() {
         return this.info;
      }

      public void setInfo(com.vmware.vim.binding.vim.Description info) {
         this.info = info;
      }

      public String[] getPrivilege() {
         return this.privilege;
      }

      public void setPrivilege(String[] privilege) {
         this.privilege = privilege;
      }

      public int getRoleId() {
         return this.roleId;
      }

      public void setRoleId(int roleId) {
         this.roleId = roleId;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.AuthorizationManager.EntityPrivilege")
   @wsdlName("AuthorizationManagerEntityPrivilege")
   @propertyOrder({"entity", "privAvailability"})
   public static class EntityPrivilege extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Typed Object in this stub. The public data object holds a managed object reference here,
      // so callers have to cast the value themselves.
      public Object entity;
      public com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability[] privAvailability;

      public EntityPrivilege() {
      }

      public Object getEntity() {
         return this.entity;
      }

      public void setEntity(Object entity) {
         this.entity = entity;
      }

      public com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability[] getPrivAvailability() {
         return this.privAvailability;
      }

      public void setPrivAvailability(com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability[] privAvailability) {
         this.privAvailability = privAvailability;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.AuthorizationManager.PrivilegeAvailability")
   @wsdlName("AuthorizationManagerPrivilegeAvailability")
   @propertyOrder({"isGranted", "privId"})
   public static class PrivilegeAvailability extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean isGranted;
      public String privId;

      public PrivilegeAvailability() {
      }

      public boolean isIsGranted() {
         return this.isGranted;
      }

      public void setIsGranted(boolean isGranted) {
         this.isGranted = isGranted;
      }

      public String getPrivId() {
         return this.privId;
      }

      public void setPrivId(String privId) {
         this.privId = privId;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.AuthorizationManager.DisabledMethodRequest")
   @wsdlName("AuthorizationManagerDisabledMethodRequest")
   public static class DisabledMethodRequest extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DisabledMethodRequest() {
      }
   }
}
