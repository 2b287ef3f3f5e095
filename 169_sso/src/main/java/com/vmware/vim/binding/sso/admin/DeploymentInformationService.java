package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InternalFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * 
 * Provides access to SSO deployment information and configuration retrieval.
 * 
 * @version 1.0
 */
@fullyQualifiedVmodlName("sso.admin.DeploymentInformationService")
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminDeploymentInformationService")
public interface DeploymentInformationService extends ManagedObject {
   /**
    * 
    * Checks if SSO server is part of a multisite deployment
    * 
    * @return true if in a multisite deployment, false otherwise.
    * 
    * 
    * @version 1.0
    * @required Sso.AdminServer.Administer privilege.
    */
   @versionClass(version1.class)
   @wsdlName("IsMultiSiteDeployment")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoFaultInternalFault"})
   void isMultiSiteDeployment(
      Future<Boolean> _returnFuture
   );

   /**
    * 
    * Checks if SSO server is part of a multisite deployment
    * 
    * @return true if in a multisite deployment, false otherwise.
    * 
    * 
    * @version 1.0
    * @required Sso.AdminServer.Administer privilege.
    */
   @wsdlName("IsMultiSiteDeployment")
   boolean
   isMultiSiteDeployment()
   throws NotAuthenticated, NoPermission, InvalidCredentials, InternalFault;

   /**
    * 
    * Downloads the HA configuration package to be used when configuring a <span
    * class="tech">redundant</span> SSO server.
    * 
    * @return The HA configuration package as a Binary object.
    * 
    * 
    * @version 1.0
    * @required Sso.AdminServer.Administer privilege.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveHaBackupConfigurationPackage")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoFaultInternalFault"})
   @Deprecated
   void retrieveHaBackupConfigurationPackage(
      Future<Binary> _returnFuture
   );

   /**
    * 
    * Downloads the HA configuration package to be used when configuring a <span
    * class="tech">redundant</span> SSO server.
    * 
    * @return The HA configuration package as a Binary object.
    * 
    * 
    * @version 1.0
    * @required Sso.AdminServer.Administer privilege.
    */
   @wsdlName("RetrieveHaBackupConfigurationPackage")
   @Deprecated
   Binary
   retrieveHaBackupConfigurationPackage()
   throws NotAuthenticated, NoPermission, InvalidCredentials, InternalFault;

   /**
    * 
    * Downloads the replica configuration package to be used when adding a <span
    * class="tech">replica</span> node to an SSO cluster.
    * 
    * @return The replica configuration package as a Binary object.
    * 
    * 
    * @version 1.0
    * @required Sso.AdminServer.Administer privilege.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveReplicaConfigurationPackage")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", "SsoFaultInternalFault", "NotSupported"})
   @Deprecated
   void retrieveReplicaConfigurationPackage(
      Future<Binary> _returnFuture
   );

   /**
    * 
    * Downloads the replica configuration package to be used when adding a <span
    * class="tech">replica</span> node to an SSO cluster.
    * 
    * @return The replica configuration package as a Binary object.
    * 
    * 
    * @version 1.0
    * @required Sso.AdminServer.Administer privilege.
    */
   @wsdlName("RetrieveReplicaConfigurationPackage")
   @Deprecated
   Binary
   retrieveReplicaConfigurationPackage()
   throws NotAuthenticated, NoPermission, InvalidCredentials, InternalFault, NotSupported;

}
