// Stand-in for the SOAP binding's managed-object interface vim.event.EventHistoryCollector: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.EventHistoryCollector")
@managed
@wsdlName("EventHistoryCollector")
public interface EventHistoryCollector extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("latestPage")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getLatestPage(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.event.Event[]> result);

   com.vmware.vim.binding.vim.event.Event[] getLatestPage();

   void remove();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DestroyCollector")
   void remove(com.vmware.vim.vmomi.core.Future<Void> result);
}
