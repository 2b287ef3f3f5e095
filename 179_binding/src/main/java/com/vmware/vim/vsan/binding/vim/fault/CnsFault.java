/*
 * Root of the CNS fault types shown here; it adds a single reason string on top of VimFault.
 * Subclasses pass their reason to the one-argument constructor and read it back with getReason.
 * Each subclass writes its own toString, which repeats the faultCause, faultMessage and reason
 * lines built here before adding its own fields.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * <b>CnsFault</b>
 * <p>
 * A fault raised in the CNS APIs.
 * <p>
 * 
 */
@versionClass(version11.class)
@wsdlName("CnsFault")
@propertyOrder("reason")
@fullyQualifiedVmodlName("vim.fault.CnsFault")
public class CnsFault extends VimFault {
  private static final long serialVersionUID = 1L;

  /**
   * <b>reason</b>
   * <p>
   * Reason for fault.
   * See {@link #getReason reason}
   * <p>
   * 
   */
  @versionClass(version11.class)
  private String reason;
  
  public CnsFault() {       
  }

  /**
   * Only reason is set; the inherited fields such as faultCause and faultMessage are left to the
   * superclass.
   */
  public CnsFault(String reason) {
    this.reason = reason;
  }

   /**
   * Get {@link #reason} value.
   * <p>
   * See {@link #reason}
   * <p>
   * 
   */
   
  @versionClass(version11.class)
  public String getReason() {
    return this.reason;
  }

   /**
   * <p>
   * Set {@link #reason} value.
   * <p>
   * See {@link #reason}
   * <p>
   * 
   */
  @versionClass(version11.class)
  public void setReason(String reason) {
    this.reason = reason;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.fault.CnsFault) {\n");
    objString.append("   ").append("faultCause = ");
    if (this.getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()),false));
    }
    objString.append(",\n");
    objString.append("   ").append("faultMessage = ");
    // The null check must come before the loop, because the loop reads the array length.
    if (this.getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.LocalizableMessage) [\n");
      // Each message goes on its own line, and a comma follows every element except the last. Two
      // messages therefore render as the first, a comma, a newline, the second, a newline, and
      // then the closing bracket.
      for(int i=0;i<this.getFaultMessage().length;i++) {
        objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]),true));
        if(i<this.getFaultMessage().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Reason is the last field here, so no trailing comma follows it; subclasses that add fields
    // append a comma and newline at this point instead.
    objString.append("   ").append("reason = ").append(this.getReason());
    objString.append("\n}");
    return objString.toString();
  }
}
