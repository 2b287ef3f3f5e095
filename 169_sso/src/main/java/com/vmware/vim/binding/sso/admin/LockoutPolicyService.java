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
 * The sign-in service's administration object sso.admin.LockoutPolicyService, with the operations its client calls.
 */
@fullyQualifiedVmodlName("sso.admin.LockoutPolicyService")
@managed
@versionClass(version1.class)
public interface LockoutPolicyService extends ManagedObject {
   LockoutPolicy getLockoutPolicy() throws NotAuthenticated, NoPermission, InvalidCredentials;

   void updateLockoutPolicy(LockoutPolicy policy) throws NotAuthenticated, NoPermission, InvalidCredentials;
}
