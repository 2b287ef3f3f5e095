// Stand-in for the SOAP binding's managed-object interface dataservice.accesscontrol.AuthorizationService: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.dataservice.version.internal.version2.class)
@fullyQualifiedVmodlName("dataservice.accesscontrol.AuthorizationService")
@managed
@wsdlName("AuthorizationService")
public interface AuthorizationService extends com.vmware.vim.binding.vmodl.ManagedObject {
}
