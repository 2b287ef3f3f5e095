/*
 * Describes a problem inside the license manager itself, such as the storage or decoding failures
 * named by ReasonType, carried as a reason string. Unlike most faults here, it extends
 * RuntimeFault rather than MethodFault. toString prints the inherited cause and messages, then the
 * reason.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there's a problem with the license manager
 */
@wsdlName("CisLicenseFaultManagementFault")
@versionClass(version1.class)
@propertyOrder("reason")
@fullyQualifiedVmodlName("cis.license.fault.ManagementFault")
public class ManagementFault extends RuntimeFault {
  private static final long serialVersionUID = 1L;
  
  /**
   * Defines ManagementFaultReasonType class
   */
  @wsdlName("CisLicenseFaultManagementFaultReasonType")
  @versionClass(version1.class)
  public static enum ReasonType {
    /**
     * Failed to read/write to the storage
     */
    storageError,
    
    /**
     * Failed to perform decoding operations
     */
    decoderError,
    
    
    /**
     * Other fault
     */
    other,
    
  }
  
  /**
   * Fault reason
   */
  @versionClass(version1.class)
  private String reason;
  
  /**
   * Default constructor required for deserialization
   */
  public ManagementFault() {}

  /**
   * Accepts any string; ReasonType.storageError.name() gives "storageError" for the named case.
   */
  public ManagementFault(String reason) {
    this.reason = reason;
  }

  /**
   * Fault reason
   * @return
   */
  @versionClass(version1.class)
  public String getReason() {
    return reason;
  }
  
  /**
   * Setter for reason
   */
  @versionClass(version1.class)
  public void setReason(String reason) {
    // No check ties the value to ReasonType, so a reason outside the enum is kept and printed as
    // is.
    this.reason = reason;
  }
  
  
  
  /**
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    // The initial capacity of 120 only sizes the first buffer; output of any length still works.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(cis.license.fault.ManagementFault) {\n");
    objString.append("   ").append("faultCause = ");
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
          // Puts a comma between messages but not after the last; a single message produces no
          // comma inside the brackets.
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
                
    objString.append("   ").append("reason = ");
    // A null reason renders as null; a set reason renders bare, for example reason = storageError.
    objString.append(getReason());
    // Closes the last field with a newline and no comma.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
