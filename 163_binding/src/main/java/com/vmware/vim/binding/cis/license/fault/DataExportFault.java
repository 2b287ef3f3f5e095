/*
 * Marks a failure to export license data as a fault with no fields of its own. Its toString lists
 * only the inherited cause and localizable messages, in the same bracketed layout the other
 * license faults use.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there's an error exporting license data
 */
@wsdlName("CisLicenseFaultDataExportFault")
@versionClass(version1.class)
@fullyQualifiedVmodlName("cis.license.fault.DataExportFault")
@internal
public class DataExportFault extends MethodFault {
  private static final long serialVersionUID = 1L;
  
  /**
   * Default constructor required for deserialization
   */
  public DataExportFault() {}

  
  /**
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    // Starts at 80 characters; longer output just makes the builder grow.
    final StringBuilder objString = new StringBuilder(80);
    objString.append("(cis.license.fault.DataExportFault) {\n");
    objString.append("   ").append("faultCause = ");
    if(getFaultCause() == null) {
      objString.append("null");
    } else {
      // Concatenating with "" turns the cause into text through its toString, and the result goes
      // through StringUtil.indent before it is appended.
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
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // faultMessage is the final entry here, so it ends with a bare newline instead of a comma
    // before the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
