// Stand-in for the SOAP binding's managed-object interface vim.cluster.PolicyPlugin: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.PolicyPlugin")
@managed
@wsdlName("PolicyPlugin")
public interface PolicyPlugin extends com.vmware.vim.binding.vmodl.ManagedObject {

   void update();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Update")
   void update(com.vmware.vim.vmomi.core.Future<Void> result);
}
