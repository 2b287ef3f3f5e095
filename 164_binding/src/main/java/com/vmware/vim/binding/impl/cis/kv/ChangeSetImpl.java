/*
 * Wraps an array of Change objects as dynamic data. The array reference is stored and returned as
 * is, so changes made through any holder of it show up here. toString prints the inherited dynamic
 * type and properties, then each change indented inside a bracketed list.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.ChangeSet;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    ChangeSetImpl
      extends DynamicDataImpl
   implements ChangeSet
{

  private static final
    long serialVersionUID = 1L;

  private Change[]                 changes;

  public ChangeSetImpl()
  {
  }

  /**
   * Keeps the caller's array itself, not a copy; null is accepted and prints as null.
   */
  public ChangeSetImpl(Change[] changes)
  {
    this.changes = changes;
  }

  @Override
  public Change[] getChanges() {
    // Returns the stored array directly, so writing into it changes this object.
    return this.changes;
  } // getChanges

  @Override
  public void setChanges(Change[] changes) {
    this.changes = changes;
  } // setChanges

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(cis.kv.ChangeSet) {\n");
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
    objString.append("   ").append("changes = ");
    if (this.getChanges() == null) {
      objString.append("null");
    } else {
      objString.append("(cis.kv.Change) [\n");
      // Uses the same comma rule as the dynamic property loop: with 2 changes, only the first gets
      // a comma. A null element prints as "null".
      for (int i = 0; i < this.getChanges().length; ++i) {
        objString.append("      ")
         .append(StringUtil.indent(this.getChanges()[i] + "", true));
        if (i < this.getChanges().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // No comma here because changes is the last field.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // ChangeSetImpl
