// Stand-in for the SOAP binding's managed-object interface dataservice.accesscontrol.internal.AuthorizationServiceInternal: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.dataservice.version.internal.version2.class)
@fullyQualifiedVmodlName("dataservice.accesscontrol.internal.AuthorizationServiceInternal")
@managed
@wsdlName("AuthorizationServiceInternal")
public interface AuthorizationServiceInternal extends com.vmware.vim.binding.vmodl.ManagedObject {
}
