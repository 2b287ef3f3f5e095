// Stand-in for the SOAP binding's implementation class vim.event.EventEx.
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@fullyQualifiedVmodlName("vim.event.EventEx")
@wsdlName("EventExImpl")
public class EventExImpl extends com.vmware.vim.binding.vim.event.EventEx {
   private static final long serialVersionUID = 1L;

   public EventExImpl() {
   }
}
