// Stand-in for the SOAP binding's fault vim.fault.InsufficientMemoryResourcesFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InsufficientMemoryResourcesFault")
@wsdlName("InsufficientMemoryResourcesFault")
@propertyOrder({"requested", "unreserved"})
public class InsufficientMemoryResourcesFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   // Typed Object here; vSphere types requested and unreserved as long.
   private Object requested;
   private Object unreserved;

   public InsufficientMemoryResourcesFault() {
   }

   public InsufficientMemoryResourcesFault(String message) {
      super(message);
   }

   public InsufficientMemoryResourcesFault(String message, Throwable cause) {
      super(message, cause);
   }

   public Object getRequested() {
      return this.requested;
   }

   public void setRequested(Object requested) {
      this.requested = requested;
   }

   public Object getUnreserved() {
      return this.unreserved;
   }

   public void setUnreserved(Object unreserved) {
      this.unreserved = unreserved;
   }
}
