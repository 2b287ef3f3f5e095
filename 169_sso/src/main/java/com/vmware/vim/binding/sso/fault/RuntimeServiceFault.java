/*
 * Declares the base runtime fault of this package, extending the vmodl RuntimeFault with no
 * fields. InternalFault and NoDomainSearchPermission derive from it.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultRuntimeServiceFault")
@fullyQualifiedVmodlName("sso.fault.RuntimeServiceFault")
public class RuntimeServiceFault extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Subclasses override toString with their own tag, so this text appears only for a plain
      // RuntimeServiceFault instance.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.RuntimeServiceFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
