// Stand-in for the storage monitoring service's binding: its root object, which hands out its managers.
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@fullyQualifiedVmodlName("sms.ServiceInstance")
@versionClass(version2.class)
@wsdlName("SmsServiceInstance")
public interface ServiceInstance extends ManagedObject {

   @wsdlName("QuerySessionManager")
   void querySessionManager(Future<ManagedObjectReference> future);

   @wsdlName("QueryStorageManager")
   void queryStorageManager(Future<ManagedObjectReference> future);
}
