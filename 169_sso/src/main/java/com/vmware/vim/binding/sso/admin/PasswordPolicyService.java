package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.admin.fault.InvalidPasswordPolicyFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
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
 * Password Policy management
 */
@fullyQualifiedVmodlName("sso.admin.PasswordPolicyService")
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordPolicyService")
public interface PasswordPolicyService extends ManagedObject {

    /**
    * <p>Update password policy for local tenant.</p>
    *
    * @param policy 
    * @param _future The return value will contain void
    * @see #updateLocalPasswordPolicy(PasswordPolicy)
    */
    @versionClass(version1.class)
    @wsdlName("UpdateLocalPasswordPolicy")
    @privilege("Sso.AdminServer.Administer")
    @faults({"SsoAdminFaultInvalidPasswordPolicyFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    void updateLocalPasswordPolicy(
            @versionClass(version1.class) @name("policy") PasswordPolicy policy, 
            Future<Void> _future);


    /**
    * Blocking: Update password policy for local tenant.
    *
    * @param policy 
    * @see #updateLocalPasswordPolicy(PasswordPolicy, Future)
    */
    @wsdlName("UpdateLocalPasswordPolicy")
    void updateLocalPasswordPolicy(
            PasswordPolicy policy) throws InvalidPasswordPolicyFault, NotAuthenticated, NoPermission, InvalidCredentials ;

    /**
    * Get password policy for local tenant.
    *
    * @param _future The return value will contain PasswordPolicy
    * @see #getLocalPasswordPolicy()
    */
    @versionClass(version1.class)
    @wsdlName("GetLocalPasswordPolicy")
    @privilege("Sso.Self.Administer")
    @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
    void getLocalPasswordPolicy(
            Future<PasswordPolicy> _future);


    /**
    * Blocking: Get password policy for local tenant.
    *
    * @see #getLocalPasswordPolicy(Future)
    */
    @wsdlName("GetLocalPasswordPolicy")
    PasswordPolicy getLocalPasswordPolicy()
            throws NotAuthenticated, NoPermission, InvalidCredentials ;

}
