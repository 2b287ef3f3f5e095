// Stand-in for the SOAP binding's managed-object interface vim.TaskManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.TaskManager")
@managed
@wsdlName("TaskManager")
public interface TaskManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("recentTask")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getRecentTask(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getRecentTask();

   com.vmware.vim.binding.vmodl.ManagedObjectReference createCollector(com.vmware.vim.binding.vim.TaskFilterSpec arg0) throws com.vmware.vim.binding.vim.fault.InvalidState;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateCollector")
   void createCollector(@name("arg0") com.vmware.vim.binding.vim.TaskFilterSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.TaskInfo createTask(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, String arg1, String arg2, boolean arg3, String arg4, String arg5);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateTask")
   void createTask(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") String arg1, @name("arg2") String arg2, @name("arg3") boolean arg3, @name("arg4") String arg4, @name("arg5") String arg5, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.TaskInfo> result);
}
