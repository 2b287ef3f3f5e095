/*
 * Placement fault whose extra payload is an optional list of nested exceptions giving the detailed
 * errors. It sits under CnsPlacementFault and so under CnsFault, which stores the reason passed to
 * the two-argument constructor. The errors array is held here and tied to version16. toString lays
 * out the inherited fault fields, then reason, then each error on its own line.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <b>CnsInCompatibleFault</b>
 * <p>
 * Placement fault carrying the detailed errors that made placement fail.
 * <p>
 * 
 */
@versionClass(version16.class)
@wsdlName("CnsInCompatibleFault")
@propertyOrder("errors")
@fullyQualifiedVmodlName("vim.fault.CnsInCompatibleFault")
public class CnsInCompatibleFault extends CnsPlacementFault {
  private static final long serialVersionUID = 1L;

  /**
   * <b>errors</b>
   * <p>
   * Detailed errors.
   * See {@link #getErrors errors}
   * <p>
   * 
   */
  @list
  @optional
  @versionClass(version16.class)
  private Exception[] errors;
  
  /**
   * Leaves both errors and the inherited reason null.
   */
  public CnsInCompatibleFault() {       
  }

  /**
   * The array reference is stored without copying, so later changes to the caller's array show
   * through getErrors.
   */
  public CnsInCompatibleFault(String reason, Exception[] errors) {
    super(reason);
    this.errors = errors;
  }

   /**
   * Get {@link #errors} value.
   * <p>
   * See {@link #errors}
   * <p>
   * 
   */
   
  @list
  @optional
  @versionClass(version16.class)
  public Exception[] getErrors() {
    // Returns the stored reference itself; a caller that modifies the returned array changes this
    // fault's state.
    return this.errors;
  }

   /**
   * <p>
   * Set {@link #errors} value.
   * <p>
   * See {@link #errors}
   * <p>
   * 
   */
  @list
  @optional
  @versionClass(version16.class)
  public void setErrors(Exception[] errors) {
    this.errors = errors;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.CnsInCompatibleFault) {\n");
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
    objString.append("   ").append("errors = ");
    // A null errors array prints null; an empty array prints an opening and a closing bracket with
    // nothing between them.
    if (this.getErrors() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.MethodFault) [\n");
      for(int i=0;i<this.getErrors().length;i++) {
        // String concatenation turns a null element into the text null, so a null entry in the
        // array does not stop the rendering.
        objString.append("      ").append(StringUtil.indent("" + this.getErrors()[i],true));
        if(i<this.getErrors().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }
}
