// Stand-in for the SOAP binding's managed-object interface vim.DiagnosticManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.DiagnosticManager")
@managed
@wsdlName("DiagnosticManager")
public interface DiagnosticManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DiagnosticManager.LogDescriptor")
   @wsdlName("DiagnosticManagerLogDescriptor")
   @propertyOrder({"info", "creator"})
   public static class LogDescriptor extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.Description info;
      // Typed Object in this stub, while the vSphere API declares creator a string.
      public Object creator;

      public LogDescriptor() {
      }

      public com.vmware.vim.binding.vim.Description getInfo() {
         return this.info;
      }

      public void setInfo(com.vmware.vim.binding.vim.Description info) {
         this.info = info;
      }

      public Object getCreator() {
         return this.creator;
      }

      public void setCreator(Object creator) {
         this.creator = creator;
      }
   }
}
