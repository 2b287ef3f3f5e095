/*
 * Intermediate fault that adds no fields to CnsFault; CnsInCompatibleFault and
 * CnsMissingPrivilegeFault extend it to carry placement details. Its constructors only pass reason
 * upward, and its toString reproduces CnsFault's layout under its own type label.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <b>CnsPlacementFault</b>
 * <p>
 * Base fault for volume placement failures.
 * <p>
 * 
 */
@versionClass(version16.class)
@wsdlName("CnsPlacementFault")
@fullyQualifiedVmodlName("vim.fault.CnsPlacementFault")
public class CnsPlacementFault extends CnsFault {
  private static final long serialVersionUID = 1L;

  public CnsPlacementFault() {       
  }

  /**
   * Reason is kept by CnsFault; subclasses call this constructor with their reason before they set
   * their extra fields.
   */
  public CnsPlacementFault(String reason) {
    super(reason);
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.fault.CnsPlacementFault) {\n");
    objString.append("   ").append("faultCause = ");
    if (this.getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()),false));
    }
    objString.append(",\n");
    objString.append("   ").append("faultMessage = ");
    // The null check guards the loop below, which reads the array length.
    if (this.getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.LocalizableMessage) [\n");
      for(int i=0;i<this.getFaultMessage().length;i++) {
        objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]),true));
        if(i<this.getFaultMessage().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Reason ends the block without a trailing comma; subclasses with extra fields build their own
    // text and add the comma there.
    objString.append("   ").append("reason = ").append(this.getReason());
    objString.append("\n}");
    return objString.toString();
  }
}
