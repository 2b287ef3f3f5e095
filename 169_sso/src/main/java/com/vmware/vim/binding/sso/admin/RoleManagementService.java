package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * RoleManagementService manages roles for users.
 */
@fullyQualifiedVmodlName("sso.admin.RoleManagementService")
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminRoleManagementService")
public interface RoleManagementService extends ManagedObject {

   /**
    * Roles
    */
   @wsdlName("SsoAdminRoleManagementServiceRole")
   @versionClass(version1.class)
   public enum Role {
      /**
       * Role values travel as plain strings. setRole takes its role as a String, not as this enum,
       * so the wire value is the constant's name. Renaming or removing a constant changes what
       * callers must send.
       */
      GuestUser,  
      /**
       * A user's regular user role is checked through hasRegularUserRole. That method is guarded
       * by the System.Read privilege rather than Sso.AdminServer.Administer.
       */
      RegularUser,
      /**
       * The check for this role, hasConfigurationUserRole, only exists from version3_1. It is
       * guarded by SystemConfiguration.Administrators rather than the administer privilege used by
       * the other role methods.
       */
      ConfigurationUser,
      /**
       * Constants can only be added at the end without shifting earlier positions. Any code that
       * relies on ordinal() or declaration order sees the existing constants unchanged that way.
       */
      IdentitySourceAdministrator,
      /**
       * This is the role reported by hasAdministratorRole. That check and the other has...Role
       * checks are deprecated in both their Future and blocking forms.
       */
      Administrator
   }
   
   /**
    * WSTrust Roles
    */
   @wsdlName("SsoAdminRoleManagementServiceWSTrustRole")
   @versionClass(version2.class)
   public enum WSTrustRole {
      /**
       * This name is the string passed as role to grantWSTrustRole and revokeWSTrustRole. The enum
       * and both methods carry version2, so version1 peers cannot use them.
       */
      ActAsUser
   }
   
   /**
    * IDP Provisioning Roles
    */
   @wsdlName("SsoAdminRoleManagementServiceIDPProvisioningRole")
   @versionClass(version2.class)
   public enum IDPProvisioningRole {
      /**
       * This name is the string passed as role to grantIDPProvisioningRole and
       * revokeIDPProvisioningRole. Like WSTrustRole, the enum and both methods carry version2.
       */
      IDPAdministrator
   }
   
   /**
    * Assigns a role to the user.
    *
    * @param userId PrincipalId of the user.
    * @param role Role to be assigned.
    */
   @wsdlName("SetRole")
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   public abstract void setRole(@name("userId") @versionClass(version1.class) PrincipalId userId,
                                @name("role") @versionClass(version1.class) String role,
                                Future<Boolean> future);

   
   /**
    * Assigns a role to the user.
    *
    * @param userId PrincipalId of the user.
    * @param role Role to be assigned.
    */
   @wsdlName("SetRole")
   public abstract boolean setRole(PrincipalId userId,
                                   String role) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
   
   /**
    * Check whether user has administrator role.
    *
    * @param userId PrincipalId of the user.
    */
   @wsdlName("HasAdministratorRole")
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   @Deprecated
   public abstract void hasAdministratorRole(@name("userId") @versionClass(version1.class) PrincipalId userId,
                                             Future<Boolean> future);
   
   /**
    * Check whether user has administrator role.
    *
    * @param userId PrincipalId of the user.
    */
   @wsdlName("HasAdministratorRole")
   @Deprecated
   public abstract boolean hasAdministratorRole(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
   
   /**
    * Check whether a user has configuration user role.
    *
    * @param userId PrincipalId of the user.
    */
   @wsdlName("HasConfigurationUserRole")
   @versionClass(version3_1.class)
   @privilege("SystemConfiguration.Administrators")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   @Deprecated
   public abstract void hasConfigurationUserRole(@name("userId") @versionClass(version3_1.class) PrincipalId userId,
                                                 Future<Boolean> future);
   
   /**
    * Check whether a user has configuration user role.
    *
    * @param userId PrincipalId of the user.
    */
   @wsdlName("HasConfigurationUserRole")
   @Deprecated
   public abstract boolean hasConfigurationUserRole(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
   
   /**
    * Checks whether a user has regular user role.
    *
    * @param userId PrincipalId of the user.
    */
   @wsdlName("HasRegularUserRole")
   @versionClass(version1.class)
   @privilege("System.Read")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   @Deprecated
   public abstract void hasRegularUserRole(@name("userId") @versionClass(version1.class) PrincipalId userId,
                                           Future<Boolean> future);
   
   /**
    * Checks whether a user has regular user role.
    *
    * @param userId PrincipalId of the user.
    */
   @wsdlName("HasRegularUserRole")
   @Deprecated
   public abstract boolean hasRegularUserRole(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
   
   /**
    * Grants WSTrust role to the user.
    *
    * @param userId PrincipalId of the user.
    * @param role WSTrust Role to be granted.
    */
   @wsdlName("GrantWSTrustRole")
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   public abstract void grantWSTrustRole(@name("userId") @versionClass(version2.class) PrincipalId userId,
                                @name("role") @versionClass(version2.class) String role,
                                Future<Boolean> future);

   
   /**
    * Grants WSTrust role to the user.
    *
    * @param userId PrincipalId of the user.
    * @param role WSTrust Role to be granted.
    */
   @wsdlName("GrantWSTrustRole")
   public abstract boolean grantWSTrustRole(PrincipalId userId,
                                            String role) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
   
   
   
   /**
    * Revokes the WS Trust role from the user.
    *
    * @param userId PrincipalId of the user.
    * @param role WS Trust Role to be revoked.
    */
   @wsdlName("RevokeWSTrustRole")
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   public abstract void revokeWSTrustRole(@name("userId") @versionClass(version2.class) PrincipalId userId,
                                @name("role") @versionClass(version2.class) String role,
                                Future<Boolean> future);

   
   /**
    * Revokes the WS Trust role from the user.
    *
    * @param userId PrincipalId of the user.
    * @param role WS Trust Role to be revoked.
    */
   @wsdlName("RevokeWSTrustRole")
   public abstract boolean revokeWSTrustRole(PrincipalId userId,
                                            String role) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;

   /**
    * Grants IDP Provisioning role to the user.
    *
    * @param userId PrincipalId of the user.
    * @param role IDP Provisioning Role to be granted.
    */
   @wsdlName("GrantIDPProvisioningRole")
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   public abstract void grantIDPProvisioningRole(@name("userId") @versionClass(version2.class) PrincipalId userId,
                                @name("role") @versionClass(version2.class) String role,
                                Future<Boolean> future);

   
   /**
    * Grants IDP Provisioning role to the user.
    *
    * @param userId PrincipalId of the user.
    * @param role IDP Provisioning Role to be granted.
    */
   @wsdlName("GrantIDPProvisioningRole")
   public abstract boolean grantIDPProvisioningRole(PrincipalId userId,
                                                    String role) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
   
   /**
    * Revokes the IDP Provisioning role from the user.
    *
    * @param userId PrincipalId of the user.
    * @param role IDP Provisioning Role to be revoked.
    */
   @wsdlName("RevokeIDPProvisioningRole")
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"})
   public abstract void revokeIDPProvisioningRole(@name("userId") @versionClass(version2.class) PrincipalId userId,
                                @name("role") @versionClass(version2.class) String role,
                                Future<Boolean> future);

   
   /**
    * Revokes the IDP Provisioning role from the user.
    *
    * @param userId PrincipalId of the user.
    * @param role IDP Provisioning Role to be revoked.
    */
   @wsdlName("RevokeIDPProvisioningRole") 
   public abstract boolean revokeIDPProvisioningRole(PrincipalId userId,
                                                    String role) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials ;
}
