package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The sign-in service's administration object sso.admin.PrincipalDiscoveryService, with the operations its client calls.
 */
@fullyQualifiedVmodlName("sso.admin.PrincipalDiscoveryService")
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPrincipalDiscoveryService")
public interface PrincipalDiscoveryService extends ManagedObject {
   /**
    * Unlike the other lookups, this has no wsdlName or privilege annotation and also declares
    * InvalidPrincipalFault.
    */
   com.vmware.vim.binding.sso.PrincipalId[] findGroupsInGroup(com.vmware.vim.binding.sso.PrincipalId groupId, String searchString, int limit)
         throws com.vmware.vim.binding.sso.fault.InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Callback form: returns void and takes an optional Future<PersonUser>; it shares the wsdlName
    * FindPersonUser with the overload below that returns PersonUser directly.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("FindPersonUser")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findPersonUser(@name("userId") @versionClass(version1.class) com.vmware.vim.binding.sso.PrincipalId userId,
         @optional Future<PersonUser> future);

   /**
    * Shares its wsdlName with the Future overload above; renaming one without the other splits
    * them apart.
    */
   @wsdlName("FindPersonUser")
   PersonUser findPersonUser(com.vmware.vim.binding.sso.PrincipalId userId) throws NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Same pairing as findPersonUser: this void Future form and the returning overload both use
    * FindGroup.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("FindGroup")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroup(@name("groupId") @versionClass(version1.class) com.vmware.vim.binding.sso.PrincipalId groupId,
         @optional Future<Group> future);

   @wsdlName("FindGroup")
   Group findGroup(com.vmware.vim.binding.sso.PrincipalId groupId) throws NotAuthenticated, NoPermission, InvalidCredentials;
}
