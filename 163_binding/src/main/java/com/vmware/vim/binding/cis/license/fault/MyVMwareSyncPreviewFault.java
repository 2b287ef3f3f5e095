/*
 * Reports a failed synchronization preview of a MyVMware report, with a reason string whose named
 * values are listed by ReasonType (invalidReport or other). The reason goes in through the
 * constructor or setter and comes back out through getReason, which toString reads after printing
 * the inherited cause and messages.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when synchronization preview of MyVMware report fails
 */
@wsdlName("CisLicenseFaultMyVMwareSyncPreviewFault")
@versionClass(version2.class)
@propertyOrder("reason")
@fullyQualifiedVmodlName("cis.license.fault.MyVMwareSyncPreviewFault")
@internal
public class MyVMwareSyncPreviewFault extends MethodFault {
  private static final long serialVersionUID = 1L;
  
  /**
   * Defines MyVMwareSyncPreviewFaultReasonType class
   */
  @wsdlName("CisLicenseFaultMyVMwareSyncPreviewFaultReasonType")
  @versionClass(version1.class)
  public static enum ReasonType {
    /**
     * The report is invalid
     */
    invalidReport,
    
    
    /**
     * Other fault
     */
    other,
    
  }
  
  /**
   * Fault reason
   */
  @versionClass(version2.class)
  private String reason;
  
  /**
   * Default constructor required for deserialization
   */
  public MyVMwareSyncPreviewFault() {}

  /**
   * Stores the given text as the reason; the value is not compared against ReasonType.
   */
  public MyVMwareSyncPreviewFault(String reason) {
    this.reason = reason;
  }

  /**
   * Fault reason
   * @return
   */
  @versionClass(version2.class)
  public String getReason() {
    return reason;
  }
  
  /**
   * Setter for reason
   */
  @versionClass(version2.class)
  public void setReason(String reason) {
    // Replaces the reason, including with null, which toString then prints as null.
    this.reason = reason;
  }
  
  
  
  /**
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    // Layout: the vmodl type name in parentheses, then faultCause, faultMessage and reason,
    // separated by ",\n".
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(cis.license.fault.MyVMwareSyncPreviewFault) {\n");
    objString.append("   ").append("faultCause = ");
    if(getFaultCause() == null) {
      objString.append("null");
    } else {
      // Concatenating with "" turns the cause into text through its toString before
      // StringUtil.indent processes it; the false flag here differs from the true used for message
      // elements.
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
        // For three messages, the first two lines end with a comma and the third does not.
        if(i < getFaultMessage().length-1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
                
    objString.append("   ").append("reason = ");
    // The reason string is appended as is, for instance reason = invalidReport.
    objString.append(getReason());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
