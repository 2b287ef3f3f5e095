// Stand-in for the SOAP binding's managed-object interface vim.TaskHistoryCollector: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.TaskHistoryCollector")
@managed
@wsdlName("TaskHistoryCollector")
public interface TaskHistoryCollector extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("latestPage")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getLatestPage(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.TaskInfo[]> result);

   com.vmware.vim.binding.vim.TaskInfo[] getLatestPage();

   /**
    * The public collector also offers readPrev, rewind and reset.
    */
   com.vmware.vim.binding.vim.TaskInfo[] readNext(int arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ReadNext")
   void readNext(@name("arg0") int arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.TaskInfo[]> result);

   void remove();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Remove")
   void remove(com.vmware.vim.vmomi.core.Future<Void> result);
}
