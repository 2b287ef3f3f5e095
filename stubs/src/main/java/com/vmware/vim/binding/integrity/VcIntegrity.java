// Stand-in for the SOAP binding's managed-object interface integrity.VcIntegrity: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.VcIntegrity")
@managed
@wsdlName("VcIntegrity")
public interface VcIntegrity extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.integrity.VcIntegrityContent retrieveVcIntegrityContent();

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("RetrieveVcIntegrityContent")
   void retrieveVcIntegrityContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.VcIntegrityContent> result);
}
