// Stand-in for the SOAP binding's implementation class vim.dvs.PortConnection.
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@fullyQualifiedVmodlName("vim.dvs.PortConnection")
@wsdlName("PortConnectionImpl")
public class PortConnectionImpl extends com.vmware.vim.binding.vim.dvs.PortConnection {
   private static final long serialVersionUID = 1L;

   public PortConnectionImpl() {
   }
}
