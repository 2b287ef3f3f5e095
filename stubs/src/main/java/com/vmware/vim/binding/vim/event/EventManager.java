// Stand-in for the SOAP binding's managed-object interface vim.event.EventManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.EventManager")
@managed
@wsdlName("EventManager")
public interface EventManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   void postEvent(com.vmware.vim.binding.vim.event.Event eventToPost, com.vmware.vim.binding.vim.TaskInfo taskInfo) throws com.vmware.vim.binding.vim.fault.NoPermission;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PostEvent")
   void postEvent(@name("eventToPost") com.vmware.vim.binding.vim.event.Event eventToPost, @name("taskInfo") com.vmware.vim.binding.vim.TaskInfo taskInfo, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference createCollectorForEvents(com.vmware.vim.binding.vim.event.EventFilterSpec filter);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateCollectorForEvents")
   void createCollectorForEvents(@name("filter") com.vmware.vim.binding.vim.event.EventFilterSpec filter, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);
}
