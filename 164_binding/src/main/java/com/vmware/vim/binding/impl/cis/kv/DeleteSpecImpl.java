/*
 * Describes a delete request for one key, with an operation ID, an optional expected generation
 * and an optional expected last writer. All four fields are nullable references, set by
 * constructor or setters and returned unchanged. toString prints the inherited dynamic data, then
 * each field on its own line in declaration order.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.DeleteSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    DeleteSpecImpl
      extends DynamicDataImpl
   implements DeleteSpec
{

  private static final
    long serialVersionUID = 1L;

  private String                   key;
  private String                   operationID;
  /**
   * A Long wrapper, so null stands for no expected generation, while a set value is printed as its
   * number.
   */
  private Long                     expectedGeneration;
  private String                   expectedLastWriter;

  public DeleteSpecImpl()
  {
  }

  /**
   * Stores the four arguments without checks; null is accepted for each.
   */
  public DeleteSpecImpl(String key,
              String operationID,
              Long expectedGeneration,
              String expectedLastWriter)
  {
    this.key = key;
    this.operationID = operationID;
    this.expectedGeneration = expectedGeneration;
    this.expectedLastWriter = expectedLastWriter;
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
  public String getOperationID() {
    return this.operationID;
  } // getOperationID

  @Override
  public void setOperationID(String operationID) {
    this.operationID = operationID;
  } // setOperationID

  @Override
  public Long getExpectedGeneration() {
    return this.expectedGeneration;
  } // getExpectedGeneration

  @Override
  public void setExpectedGeneration(Long expectedGeneration) {
    this.expectedGeneration = expectedGeneration;
  } // setExpectedGeneration

  @Override
  public String getExpectedLastWriter() {
    return this.expectedLastWriter;
  } // getExpectedLastWriter

  @Override
  public void setExpectedLastWriter(String expectedLastWriter) {
    this.expectedLastWriter = expectedLastWriter;
  } // setExpectedLastWriter

  @Override
  public String toString() {
    // The capacity of 240 is only a hint; output longer than that still works.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(cis.kv.DeleteSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Each dynamic property is indented; a comma follows every one except the last.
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
    // Null strings append as "null" through StringBuilder.append, so none of these lines needs a
    // null branch.
    objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
    objString.append("   ").append("operationID = ").append(this.getOperationID()).append(",\n");
    objString.append("   ").append("expectedGeneration = ").append(this.getExpectedGeneration()).append(",\n");
    // The last field ends with a bare newline, with no trailing comma.
    objString.append("   ").append("expectedLastWriter = ").append(this.getExpectedLastWriter()).append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // DeleteSpecImpl
