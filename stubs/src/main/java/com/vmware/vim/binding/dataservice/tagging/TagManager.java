// Stand-in for the SOAP binding's managed-object interface dataservice.tagging.TagManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.dataservice.version.internal.version2.class)
@fullyQualifiedVmodlName("dataservice.tagging.TagManager")
@managed
@wsdlName("TagManager")
public interface TagManager extends com.vmware.vim.binding.vmodl.ManagedObject {
}
