// Stand-in for the SOAP binding's managed-object interface integrity.VUMTaskManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.VUMTaskManager")
@managed
@wsdlName("VUMTaskManager")
public interface VUMTaskManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.integrity.VUMTaskManager.VUMTaskInfo getVUMTaskInfo(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("GetVUMTaskInfo")
   void getVUMTaskInfo(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.VUMTaskManager.VUMTaskInfo> result);

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.VUMTaskManager.VUMTaskInfo")
   @wsdlName("VUMTaskManagerVUMTaskInfo")
   @propertyOrder({"error", "result"})
   public static class VUMTaskInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.MethodFault error;
      public Object result;

      public VUMTaskInfo() {
      }

      public com.vmware.vim.binding.vmodl.MethodFault getError() {
         return this.error;
      }

      public void setError(com.vmware.vim.binding.vmodl.MethodFault error) {
         this.error = error;
      }

      public Object getResult() {
         return this.result;
      }

      public void setResult(Object result) {
         this.result = result;
      }
   }
}
