package com.vmware.vise.vim.security.sso;

import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

/**
 * SsoAdminService class contain References to all the managed objects allowed
 * through the SSO Administration interface.
 */
public interface SsoAdminService {

   /**
    * Gets reference for the ConfigurationService.
    *
    * @return ConfigurationService.
    */
   ConfigurationManagementService getConfigurationManagementService()
         throws SsoServiceException;

   /**
    * Gets reference for the PasswordPolicyService.
    *
    * @return PasswordPolicyService.
    */
   PasswordPolicyService getPasswordPolicyService() throws SsoServiceException;

   /**
    * Gets reference for the PrincipalDiscoveryService
    *
    * @return PrincipalDiscoveryService.
    */
   PrincipalDiscoveryService getPrincipalDiscoveryService()
         throws SsoServiceException;

   /**
    * Gets reference for the PrincipalManagementService.
    *
    * @return PrincipalManagementService.
    */
   PrincipalManagementService getPrincipalManagementService()
         throws SsoServiceException;

   /**
    * Gets reference for the RoleManagementService.
    *
    * @return RoleManagementService.
    */
   RoleManagementService getRoleManagementService() throws SsoServiceException;

   /**
    * Gets reference for the LockoutPolicyService.
    *
    * @return LockoutPolicyService.
    */
   LockoutPolicyService getLockoutPolicyService() throws SsoServiceException;

   /**
    * Gets reference for the SystemManagementService.
    *
    * @return SystemManagementService.
    */
   SystemManagementService getSystemManagementService()
         throws SsoServiceException;

   /**
    * Generic method to get managed object.
    *
    * @param <T> Type of managed object
    * @param clazz Class type of managed object
    * @param ref Managed object reference
    * @return Managed Object
    */
   <T extends ManagedObject> T getManagedObject(Class<T> clazz,
         ManagedObjectReference ref) throws SsoServiceException;

   /**
    * Ends the admin session. Objects obtained earlier from this service should not be used after
    * this call.
    */
   void logout() throws SsoServiceException;

   /**
    * Gets reference for the IdentitySourceService.
    *
    * @return IdentitySourceService.
    */
   public IdentitySourceManagementService getIdentitySourceManagementService()
         throws SsoServiceException;

   /**
    * Gets reference for the ComputerManagementService.
    *
    * @return ComputerManagementService.
    */
   public ComputerManagementService getComputerManagementService()
         throws SsoServiceException;

}
