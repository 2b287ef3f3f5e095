// Stand-in for the SOAP binding's managed-object interface vim.CertificateManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.CertificateManager")
@managed
@wsdlName("CertificateManager")
public interface CertificateManager extends com.vmware.vim.binding.vmodl.ManagedObject {
}
