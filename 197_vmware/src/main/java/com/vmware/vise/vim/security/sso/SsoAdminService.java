package com.vmware.vise.vim.security.sso;

import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * One access point to the SSO admin sub-services, all bound to a single authenticated connection.
 * Every getter may throw SsoServiceException when the service cannot be reached or used.
 */
public interface SsoAdminService {

   /**
    * Get the configuration service interface for services management.
    *
    * @return The {@link ConfigurationManagementService} instance.
    *
    * throws {@link SsoServiceException}
    */
   ConfigurationManagementService getConfigurationManagementService() throws SsoServiceException;

   /**
    * Get the password policy service interface for principal management.
    *
    * @return The {@link PasswordPolicyService} instance.
    *
    * throws {@link SsoServiceException}
    */
   PasswordPolicyService getPasswordPolicyService() throws SsoServiceException;

   /**
    * Get the discovery service interface for principal management.
    *
    * @return The {@link PrincipalDiscoveryService} instance.
    *
    * throws {@link SsoServiceException}
    */
   PrincipalDiscoveryService getPrincipalDiscoveryService() throws SsoServiceException;

   /**
    * Get the principal management service interface for principal management.
    *
    * @return The {@link PrincipalManagementService} instance.
    *
    * throws {@link SsoServiceException}
    */
   PrincipalManagementService getPrincipalManagementService() throws SsoServiceException;

   /**
    * Get the role management service interface for role management.
    *
    * @return The {@link RoleManagementService} instance.
    *
    * throws {@link SsoServiceException}
    */
   RoleManagementService getRoleManagementService() throws SsoServiceException;

   /**
    * Gets the lockout policy service interface for lockout policy.
    *
    * @return The {@link LockoutPolicyService} instance.
    *
    * throws {@link SsoServiceException}
    */
   LockoutPolicyService getLockoutPolicyService() throws SsoServiceException;

   /**
    * Get the system management service interface
    *
    * @return The {@link SystemManagementService} instance.
    *
    * throws {@link SsoServiceException}
    */
   SystemManagementService getSystemManagementService() throws SsoServiceException;

   /**
    * Get the managed object on the sso admin service. Clients invoking operation on the
    * SSO admin server can use this method to obtain handle to the specific management type.
    *
    * @return The {@link ManagedObject} instance for the input reference.
    *
    * throws {@link SsoServiceException}
    */
   <T extends ManagedObject> T getManagedObject(
         Class<T> managedObjectClazz, ManagedObjectReference mor) throws SsoServiceException;

   /**
    * Logout from the SSO admin service
    *
    * throws {@link SsoServiceException}
    */
   void logout() throws SsoServiceException;

   /**
    * Gets the identity source management service interface for identity source management.
    *
    * @return The {@link IdentitySourceManagementService} instance.
    *
    * throws {@link SsoServiceException}
    */
   IdentitySourceManagementService getIdentitySourceManagementService() throws SsoServiceException;

   /**
    * Gets the computer management service interface for computer management.
    *
    * @return The {@link ComputerManagementService} instance.
    *
    * @throws SsoServiceException
    */
   ComputerManagementService getComputerManagementService() throws SsoServiceException;

   /**
    * Gets the domain management service interface for domain management.
    *
    * @return The {@link DomainManagementService} instance.
    *
    * @throws SsoServiceException
    */
   DomainManagementService getDomainManagementService() throws SsoServiceException;
}
