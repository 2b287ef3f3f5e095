/*
 * Signals a failed native AD registration as a runtime service fault introduced at version1_5; it
 * declares no fields, and its annotations supply the WSDL and vmodl names.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Native AD registration failure.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultNativeADRegistrationFault")
@fullyQualifiedVmodlName("sso.admin.fault.NativeADRegistrationFault")
public class NativeADRegistrationFault extends RuntimeServiceFault {

   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for NativeADRegistrationFault.
    *
    */
   public NativeADRegistrationFault() {
   }

   @Override
   public String toString() {
      // The zero initial capacity grows as needed; the result is the header line, an empty line
      // and '}'.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.NativeADRegistrationFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
