package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the license could not be assigned to the asset in case of,
 * 
 *  - Incompatible content providers
 *  - Invalid license downgrade
 *  - License limits exceeded
 */
@wsdlName("CisLicenseFaultAssignmentFault")
@versionClass(version1.class)
@propertyOrder("reason")
@fullyQualifiedVmodlName("cis.license.fault.AssignmentFault")
public class AssignmentFault extends MethodFault {
  /**
   * Fixed at 1 so serialized instances stay compatible while the field set is unchanged.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Defines AssignmentFaultReasonType class
   */
  @wsdlName("CisLicenseFaultAssignmentFaultReasonType")
  @versionClass(version1.class)
  public static enum ReasonType {
    /**
     * Downgrading license is invalid
     */
    invalidLicenseDowngradeError,
    
    /**
     * The specified license is expired
     */
    licenseExpiredError,
    
    /**
     * The specified license is incompatible with the current license
     */
    licenseIncompatibleError,
    
    /**
     * The new license limit exceeds currently consumed limit
     */
    licenseLimitExceededError,
    
    
    /**
     * Other fault
     */
    other,
    
  }
  
  /**
   * The fault reason
   */
  @versionClass(version1.class)
  private String reason;
  
  /**
   * Default constructor required for deserialization
   */
  public AssignmentFault() {}

  /**
   * Reason is a free string rather than ReasonType, so values outside the enum are accepted; the
   * usual value is a ReasonType constant name such as licenseExpiredError.
   */
  public AssignmentFault(String reason) {
    this.reason = reason;
  }

  /**
   * The fault reason
   * @return
   */
  @versionClass(version1.class)
  public String getReason() {
    // May be null when built with the default constructor and never set.
    return reason;
  }
  
  /**
   * Setter for reason
   */
  @versionClass(version1.class)
  public void setReason(String reason) {
    this.reason = reason;
  }
  
  
  
  /**
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    // 120 is an initial capacity only; long nested cause or message text just makes the builder
    // grow.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(cis.license.fault.AssignmentFault) {\n");
    objString.append("   ").append("faultCause = ");
    if(getFaultCause() == null) {
      objString.append("null");
    } else {
      // The cause is indented with its first line left in place, since it continues the
      // "faultCause = " line.
      objString.append(StringUtil.indent("" + getFaultCause(), false));
    }
    objString.append(",\n");
    
    objString.append("   ").append("faultMessage = ");
    if(getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.LocalizableMessage) [\n");
      // Messages are indented including their first line so they nest under the opening bracket;
      // only the last entry has no trailing comma.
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
    objString.append(",\n");
                
    objString.append("   ").append("reason = ");
    // A null reason prints as the text "null" through StringBuilder.append.
    objString.append(getReason());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
