// Stand-in for the SOAP binding's managed-object interface vim.Task: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.Task")
@managed
@wsdlName("Task")
public interface Task extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("info")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.TaskInfo> result);

   com.vmware.vim.binding.vim.TaskInfo getInfo();

   void cancel();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Cancel")
   void cancel(com.vmware.vim.vmomi.core.Future<Void> result);

   void UpdateDescription(com.vmware.vim.binding.vmodl.LocalizableMessage arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateDescription")
   void UpdateDescription(@name("arg0") com.vmware.vim.binding.vmodl.LocalizableMessage arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void setState(com.vmware.vim.binding.vim.TaskInfo.State arg0, String arg1, Exception arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SetState")
   void setState(@name("arg0") com.vmware.vim.binding.vim.TaskInfo.State arg0, @name("arg1") String arg1, @name("arg2") Exception arg2, com.vmware.vim.vmomi.core.Future<Void> result);
}
