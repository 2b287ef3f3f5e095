package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;

/**
 * The sign-in service's administration object sso.admin.SystemManagementService, with the operations its client calls.
 */
@fullyQualifiedVmodlName("sso.admin.SystemManagementService")
@managed
@versionClass(version1.class)
public interface SystemManagementService extends ManagedObject {
   ActiveDirectoryJoinInfo getActiveDirectoryJoinStatus() throws NotAuthenticated, NoPermission, InvalidCredentials;

   void joinActiveDirectory(String username, String password, String domain, String orgUnit)
         throws com.vmware.vim.binding.sso.admin.fault.ADDomainAccessDeniedFault,
         com.vmware.vim.binding.sso.admin.fault.ADDomainUnknownDomainFault,
         com.vmware.vim.binding.sso.admin.fault.ADDomainAlreadyJoinedFault, NotAuthenticated, NoPermission,
         InvalidCredentials;

   void leaveActiveDirectory(String username, String password)
         throws com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault,
         com.vmware.vim.binding.sso.admin.fault.ADDomainAccessDeniedFault,
         com.vmware.vim.binding.sso.admin.fault.ADDomainUnknownDomainFault,
         com.vmware.vim.binding.sso.admin.fault.ADDomainNotJoinedFault, NotAuthenticated, NoPermission,
         InvalidCredentials;
}
