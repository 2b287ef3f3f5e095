/*
 * Fault subtype of CnsFault that adds no fields of its own, so the reason string held by CnsFault
 * is all it carries. Its wsdl name, vmodl name and version22 annotations mark it as a distinct
 * fault kind.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * <b>CnsMissingControllerFault</b>
 * <p>
 * Fault for a missing controller.
 * <p>
 * 
 */
@versionClass(version22.class)
@wsdlName("CnsMissingControllerFault")
@fullyQualifiedVmodlName("vim.fault.CnsMissingControllerFault")
public class CnsMissingControllerFault extends CnsFault {
  private static final long serialVersionUID = 1L;

  public CnsMissingControllerFault() {       
  }

  /**
   * Passes reason straight to CnsFault, which keeps it for getReason.
   */
  public CnsMissingControllerFault(String reason) {
    super(reason);
  }

  @Override
  public String toString() {
    // Repeats CnsFault's rendering instead of calling it and differs only in the type label on the
    // first line. Any field added to CnsFault must also be added here by hand.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.fault.CnsMissingControllerFault) {\n");
    objString.append("   ").append("faultCause = ");
    if (this.getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()),false));
    }
    objString.append(",\n");
    objString.append("   ").append("faultMessage = ");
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
    // Reason is the final field, so no comma follows it.
    objString.append("   ").append("reason = ").append(this.getReason());
    objString.append("\n}");
    return objString.toString();
  }
}
