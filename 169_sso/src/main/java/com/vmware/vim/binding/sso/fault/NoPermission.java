/*
 * Declares a property-less security fault extending the vmodl SecurityError. It is bound to
 * sso.fault.NoPermission and SsoFaultNoPermission for version1.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultNoPermission")
@fullyQualifiedVmodlName("sso.fault.NoPermission")
public class NoPermission extends SecurityError {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity hint of zero only affects the initial buffer; the builder grows as the fixed
      // text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.NoPermission) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
