/*
 * Wraps an array of Conflict objects as dynamic data. The array is stored and returned by
 * reference, with no copying or null checks. toString prints the inherited dynamic type and
 * properties, then the conflicts as an indented, bracketed list with commas between elements.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Conflict;
import com.vmware.vim.binding.cis.kv.ConflictSet;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    ConflictSetImpl
      extends DynamicDataImpl
   implements ConflictSet
{

  private static final
    long serialVersionUID = 1L;

  private Conflict[]               conflicts;

  public ConflictSetImpl()
  {
  }

  /**
   * Keeps the caller's array itself; later writes into it change this object.
   */
  public ConflictSetImpl(Conflict[] conflicts)
  {
    this.conflicts = conflicts;
  }

  @Override
  public Conflict[] getConflicts() {
    // Returns the held array directly rather than a copy.
    return this.conflicts;
  } // getConflicts

  @Override
  public void setConflicts(Conflict[] conflicts) {
    this.conflicts = conflicts;
  } // setConflicts

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(cis.kv.ConflictSet) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; ++i) {
        objString.append("      ")
         .append(StringUtil.indent(getDynamicProperty()[i] + "", true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("conflicts = ");
    // A null array prints as null, while an empty array prints the bracket pair with nothing
    // between.
    if (this.getConflicts() == null) {
      objString.append("null");
    } else {
      objString.append("(cis.kv.Conflict) [\n");
      for (int i = 0; i < this.getConflicts().length; ++i) {
        // Each conflict's own multi-line toString is passed through StringUtil.indent;
        // concatenating with "" makes a null element print as "null".
        objString.append("      ")
         .append(StringUtil.indent(this.getConflicts()[i] + "", true));
        // With 3 conflicts, commas follow the first two only.
        if (i < this.getConflicts().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // ConflictSetImpl
