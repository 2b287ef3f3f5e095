package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This class describes the operations for managing the health of the SSO service and its data.
 */
@wsdlName("SsoAdminSsoHealthManagementService")
@fullyQualifiedVmodlName("sso.admin.SsoHealthManagementService")
@managed
@versionClass(version3_5.class)
public interface SsoHealthManagementService extends ManagedObject {
    /**
     * This is the asynchronous form, which delivers its result through the Future. The overload
     * below shares the wsdlName. It requires SystemConfiguration.Administrators, not the
     * Sso.AdminServer.Administer privilege used by the SMTP operations. It carries version3_5.
     */
    @wsdlName("GetSsoStatistics")
    @versionClass(version3_5.class)
    @privilege("SystemConfiguration.Administrators")
    @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials", })
    void getSsoStatistics(
        Future<SsoHealthStats> _returnval
   );
     /**
      * Retrieves the statistics about the Single Sign On configuration. @return  Statistics about the Single Sign On configuration.
      *
      * @return This method returns a {@link SsoHealthStats}.
      * @throws InvalidCredentials <code>InvalidCredentials</code> is thrown. <ul><li>If the provided credentials are invalid.</li></ul>
      * @throws NoPermission <code>NoPermission</code> is thrown. <ul></ul>
      * @throws NotAuthenticated <code>NotAuthenticated</code> is thrown. <ul></ul>
      */
        @wsdlName("GetSsoStatistics")
    SsoHealthStats getSsoStatistics() throws NotAuthenticated, NoPermission, InvalidCredentials;
}
