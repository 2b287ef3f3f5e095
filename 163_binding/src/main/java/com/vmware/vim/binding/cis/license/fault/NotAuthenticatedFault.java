/*
 * Signals that the caller has not been authenticated, as a subclass of SecurityError rather than
 * MethodFault, with no fields of its own. toString prints the inherited cause and localizable
 * messages in the same block layout as the other license faults.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the caller has not been authenticated
 */
@wsdlName("CisLicenseFaultNotAuthenticatedFault")
@versionClass(version1.class)
@fullyQualifiedVmodlName("cis.license.fault.NotAuthenticatedFault")
public class NotAuthenticatedFault extends SecurityError {
  private static final long serialVersionUID = 1L;
  
  /**
   * Default constructor required for deserialization
   */
  public NotAuthenticatedFault() {}

  
  /**
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    // Sized at 80 characters to start; the builder grows for longer content.
    final StringBuilder objString = new StringBuilder(80);
    objString.append("(cis.license.fault.NotAuthenticatedFault) {\n");
    objString.append("   ").append("faultCause = ");
    // A missing cause prints null instead of calling toString on it.
    if(getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getFaultCause(), false));
    }
    objString.append(",\n");
    
    objString.append("   ").append("faultMessage = ");
    if(getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.LocalizableMessage) [\n");
      for(int i = 0; i < getFaultMessage().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
        if(i < getFaultMessage().length-1) {
          // Separates messages with commas, leaving none after the final one.
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // faultMessage is the last entry, so a newline and the closing brace follow directly.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
