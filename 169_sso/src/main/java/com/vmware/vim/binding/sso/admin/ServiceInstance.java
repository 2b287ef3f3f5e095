package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Provide a standard way to retrieve the content of sso.admin.ServiceInstance.
 */
@wsdlName("SsoAdminServiceInstance")
@fullyQualifiedVmodlName("sso.admin.ServiceInstance")
@managed
@versionClass(version1.class)
public interface ServiceInstance extends ManagedObject {
    /**
     * Retrieves the service content information from the ServiceInstance.
     */
    @wsdlName("SsoAdminServiceInstance")
    @versionClass(version1.class)
    @privilege("System.Anonymous")
    @faults({"SsoFaultInvalidCredentials", })
    void retrieveServiceContent(
        Future<ServiceContent> _returnval
   );
     /**
     * Retrieves the service content information from the ServiceInstance.
     *
     * @return This method returns a {@link ServiceContent}.
     * @throws InvalidCredentials <code>InvalidCredentials</code> is thrown. <ul><li>If the provided credentials are invalid.</li></ul>
     */
        @wsdlName("SsoAdminServiceInstance")
    ServiceContent retrieveServiceContent() throws InvalidCredentials;
}
