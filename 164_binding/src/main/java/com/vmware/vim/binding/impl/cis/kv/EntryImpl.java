/*
 * Pairs a key string with a Value as dynamic data. Both fields are plain references set by
 * constructor or setters, with no checks. toString prints the inherited dynamic type and
 * properties, the key directly, and the value either as null or indented through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Entry;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    EntryImpl
      extends DynamicDataImpl
   implements Entry
{

  private static final
    long serialVersionUID = 1L;

  private String                   key;
  private Value                    value;

  public EntryImpl()
  {
  }

  /**
   * Keeps both references as given; the Value stays shared with the caller.
   */
  public EntryImpl(String key,
              Value value)
  {
    this.key = key;
    this.value = value;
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
  public Value getValue() {
    return this.value;
  } // getValue

  @Override
  public void setValue(Value value) {
    this.value = value;
  } // setValue

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(cis.kv.Entry) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // With 2 dynamic properties, a comma follows only the first.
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
    objString.append("   ").append("value = ");
    // A null value prints literally; otherwise its multi-line text is indented with false.
    if (this.getValue() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getValue() + "", false));
    }
    // No comma here because value is the final field.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // EntryImpl
