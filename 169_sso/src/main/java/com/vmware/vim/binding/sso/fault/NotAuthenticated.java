/*
 * Declares a property-less security fault that extends the vmodl SecurityError. The annotations
 * give it the vmodl name sso.fault.NotAuthenticated and the WSDL name SsoFaultNotAuthenticated.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultNotAuthenticated")
@fullyQualifiedVmodlName("sso.fault.NotAuthenticated")
public class NotAuthenticated extends SecurityError {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The output is fixed text, the type tag and empty braces, since the class adds no state to
      // print.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.NotAuthenticated) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
