/*
 * Holds creation options: a primitive isTransient flag, a ReplicationRange, and read and write
 * privilege strings. Fields are set by constructor or setters with no validation, and getters
 * return them unchanged. toString prints the inherited dynamic data, the flag, the range through
 * StringUtil.indent, and then the two privileges.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.CreateFlags;
import com.vmware.vim.binding.cis.kv.ReplicationRange;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    CreateFlagsImpl
      extends DynamicDataImpl
   implements CreateFlags
{

  private static final
    long serialVersionUID = 1L;

  /**
   * A primitive, so the no-arg constructor leaves it false; its getter is named isIsTransient.
   */
  private boolean                  isTransient;
  /**
   * May be null; toString then prints the literal null instead of indenting.
   */
  private ReplicationRange         range;
  private String                   readPrivilege;
  private String                   writePrivilege;

  public CreateFlagsImpl()
  {
  }

  /**
   * Assigns the four arguments directly; the range object stays shared with the caller.
   */
  public CreateFlagsImpl(boolean isTransient,
              ReplicationRange range,
              String readPrivilege,
              String writePrivilege)
  {
    this.isTransient = isTransient;
    this.range = range;
    this.readPrivilege = readPrivilege;
    this.writePrivilege = writePrivilege;
  }

  @Override
  public boolean isIsTransient() {
    return this.isTransient;
  } // isIsTransient

  @Override
  public void setIsTransient(boolean isTransient) {
    this.isTransient = isTransient;
  } // setIsTransient

  @Override
  public ReplicationRange getRange() {
    return this.range;
  } // getRange

  @Override
  public void setRange(ReplicationRange range) {
    this.range = range;
  } // setRange

  @Override
  public String getReadPrivilege() {
    return this.readPrivilege;
  } // getReadPrivilege

  @Override
  public void setReadPrivilege(String readPrivilege) {
    this.readPrivilege = readPrivilege;
  } // setReadPrivilege

  @Override
  public String getWritePrivilege() {
    return this.writePrivilege;
  } // getWritePrivilege

  @Override
  public void setWritePrivilege(String writePrivilege) {
    this.writePrivilege = writePrivilege;
  } // setWritePrivilege

  @Override
  public String toString() {
    // 240 is the starting capacity; the builder grows if the text is longer.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(cis.kv.CreateFlags) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Commas separate dynamic properties but none follows the last one.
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
    objString.append("   ").append("isTransient = ").append(this.isIsTransient()).append(",\n");
    objString.append("   ").append("range = ");
    if (this.getRange() == null) {
      objString.append("null");
    } else {
      // The range's own text goes through StringUtil.indent with false, like the other single
      // nested values.
      objString.append(StringUtil.indent(this.getRange() + "", false));
    }
    objString.append(",\n");
    objString.append("   ").append("readPrivilege = ").append(this.getReadPrivilege()).append(",\n");
    // The final field line has no comma; add one if a field is appended after it.
    objString.append("   ").append("writePrivilege = ").append(this.getWritePrivilege()).append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // CreateFlagsImpl
