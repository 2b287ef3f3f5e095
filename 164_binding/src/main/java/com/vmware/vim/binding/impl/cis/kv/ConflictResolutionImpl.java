/*
 * Carries the data for resolving one key: key, corrected value, operation ID, expected generation
 * and expected last writer. All five are nullable references with direct getters and setters and
 * no checks between them. toString prints the inherited dynamic data, then each field on its own
 * line in declaration order.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.ConflictResolution;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    ConflictResolutionImpl
      extends DynamicDataImpl
   implements ConflictResolution
{

  private static final
    long serialVersionUID = 1L;

  private String                   key;
  /**
   * Held as a plain String, unlike the Value-typed fields in other records, so toString appends it
   * directly without a null branch or indentation.
   */
  private String                   correctedValue;
  private String                   operationID;
  /**
   * A Long wrapper, so null means no expected generation was given; toString prints it as null.
   */
  private Long                     expectedGeneration;
  private String                   expectedLastWriter;

  public ConflictResolutionImpl()
  {
  }

  /**
   * Stores all five arguments unchanged; passing null for any of them is allowed.
   */
  public ConflictResolutionImpl(String key,
              String correctedValue,
              String operationID,
              Long expectedGeneration,
              String expectedLastWriter)
  {
    this.key = key;
    this.correctedValue = correctedValue;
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
  public String getCorrectedValue() {
    return this.correctedValue;
  } // getCorrectedValue

  @Override
  public void setCorrectedValue(String correctedValue) {
    this.correctedValue = correctedValue;
  } // setCorrectedValue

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
    // 280 is just an initial capacity hint for the builder.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(cis.kv.ConflictResolution) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // A comma goes after each dynamic property except the last; 1 property gets no comma at all.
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
    // Null string fields are written as the text "null", because StringBuilder.append does that
    // for null.
    objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
    objString.append("   ").append("correctedValue = ").append(this.getCorrectedValue()).append(",\n");
    objString.append("   ").append("operationID = ").append(this.getOperationID()).append(",\n");
    objString.append("   ").append("expectedGeneration = ").append(this.getExpectedGeneration()).append(",\n");
    // The last field ends with a bare newline; a new field after it must add the comma here.
    objString.append("   ").append("expectedLastWriter = ").append(this.getExpectedLastWriter()).append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // ConflictResolutionImpl
