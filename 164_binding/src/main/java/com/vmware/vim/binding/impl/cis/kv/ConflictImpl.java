/*
 * Describes one conflict on a key: the key, its current Value and an array of OptionalValue
 * candidates. All three are plain references set by constructor or setters, without validation or
 * copying. toString prints the inherited dynamic data, then the key directly and the current value
 * through StringUtil.indent. The candidates follow as a bracketed, comma-separated list.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Conflict;
import com.vmware.vim.binding.cis.kv.OptionalValue;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    ConflictImpl
      extends DynamicDataImpl
   implements Conflict
{

  private static final
    long serialVersionUID = 1L;

  private String                   key;
  /**
   * A single Value, rendered inline; conflictValues below is rendered as a list instead.
   */
  private Value                    currentValue;
  private OptionalValue[]          conflictValues;

  public ConflictImpl()
  {
  }

  /**
   * Stores the three references unchanged; any of them may be null.
   */
  public ConflictImpl(String key,
              Value currentValue,
              OptionalValue[] conflictValues)
  {
    this.key = key;
    this.currentValue = currentValue;
    this.conflictValues = conflictValues;
  }

  @Override
  public String getKey() {
    return this.key;
  } // getKey

  @Override
  public void setKey(String key) {
    this.key = key;
  } // setKey

  @Override
  public Value getCurrentValue() {
    return this.currentValue;
  } // getCurrentValue

  @Override
  public void setCurrentValue(Value currentValue) {
    this.currentValue = currentValue;
  } // setCurrentValue

  @Override
  public OptionalValue[] getConflictValues() {
    // The same array the object holds, so edits through it are visible here.
    return this.conflictValues;
  } // getConflictValues

  @Override
  public void setConflictValues(OptionalValue[] conflictValues) {
    this.conflictValues = conflictValues;
  } // setConflictValues

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(200);
    objString.append("(cis.kv.Conflict) {\n");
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
    objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
    objString.append("   ").append("currentValue = ");
    // A null current value prints literally; otherwise its text goes through StringUtil.indent
    // with false, as in the other single-value fields.
    if (this.getCurrentValue() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getCurrentValue() + "", false));
    }
    objString.append(",\n");
    objString.append("   ").append("conflictValues = ");
    if (this.getConflictValues() == null) {
      objString.append("null");
    } else {
      objString.append("(cis.kv.OptionalValue) [\n");
      // With 2 conflict values the output is two indented lines, and a comma follows only the
      // first; an empty array gives just the brackets.
      for (int i = 0; i < this.getConflictValues().length; ++i) {
        objString.append("      ")
         .append(StringUtil.indent(this.getConflictValues()[i] + "", true));
        if (i < this.getConflictValues().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // Closes without a comma because conflictValues is the final field.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // ConflictImpl
