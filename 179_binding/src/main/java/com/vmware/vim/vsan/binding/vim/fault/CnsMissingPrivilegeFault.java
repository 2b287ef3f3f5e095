/*
 * Placement fault that lists privilege names as plain strings, next to the reason it inherits
 * through CnsPlacementFault from CnsFault. The two-argument constructor hands the reason up and
 * keeps the array. The getter and setter expose the array, annotated optional and tied to
 * version16. toString renders the inherited fields, then reason, then each privilege on its own
 * line.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <b>CnsMissingPrivilegeFault</b>
 * <p>
 * Placement fault for missing privileges.
 * <p>
 * 
 */
@versionClass(version16.class)
@wsdlName("CnsMissingPrivilegeFault")
@propertyOrder("privileges")
@fullyQualifiedVmodlName("vim.fault.CnsMissingPrivilegeFault")
public class CnsMissingPrivilegeFault extends CnsPlacementFault {
  private static final long serialVersionUID = 1L;

  /**
   * <b>privileges</b>
   * <p>
   * The missing privileges.
   * See {@link #getPrivileges privileges}
   * <p>
   * 
   */
  @map
  @optional
  @versionClass(version16.class)
  private String[] privileges;
  
  /**
   * Leaves both reason and privileges null.
   */
  public CnsMissingPrivilegeFault() {       
  }

  /**
   * Privileges is stored as the same array object, not a copy; null is accepted and later prints
   * as null.
   */
  public CnsMissingPrivilegeFault(String reason, String[] privileges) {
    super(reason);
    this.privileges = privileges;
  }

   /**
   * Get {@link #privileges} value.
   * <p>
   * See {@link #privileges}
   * <p>
   * 
   */
   
  @map
  @optional
  @versionClass(version16.class)
  public String[] getPrivileges() {
    // Hands out the stored array itself, so edits made through it change this fault.
    return this.privileges;
  }

   /**
   * <p>
   * Set {@link #privileges} value.
   * <p>
   * See {@link #privileges}
   * <p>
   * 
   */
  @map
  @optional
  @versionClass(version16.class)
  public void setPrivileges(String[] privileges) {
    this.privileges = privileges;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.CnsMissingPrivilegeFault) {\n");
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
    objString.append("   ").append("reason = ").append(this.getReason()).append(",\n");
    objString.append("   ").append("privileges = ");
    // The null check must come first because the loop reads the array length; an empty array
    // renders as an empty bracketed block.
    if (this.getPrivileges() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for(int i=0;i<this.getPrivileges().length;i++) {
        // Unlike the other arrays, these strings are appended raw, without StringUtil.indent, and
        // a null entry prints as null through StringBuilder.append. With the entries a and b, the
        // block reads a, a comma, a newline, b, a newline.
        objString.append("      ").append(this.getPrivileges()[i]);
        if(i<this.getPrivileges().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }
}
