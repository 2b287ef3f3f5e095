/*
 * Declares an empty managed-object binding with wire name EamTask; it adds no operations, so
 * callers only get what ManagedObject provides.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@fullyQualifiedVmodlName("eam.Task")
@managed
@versionClass(version1.class)
@wsdlName("EamTask")
@Deprecated
public interface Task 
   extends
   ManagedObject   {
}
