/*
 * Holds one change record as plain mutable data: provider, change type, key, issuing node ID, a
 * Value, batch ID, a nullable conflict-resolution flag and a transaction log generation. These sit
 * on top of the dynamic type and dynamic properties inherited from DynamicDataImpl. Every accessor
 * reads or writes its field directly, with no validation, copying or cross-field checks. toString
 * renders the inherited data first and then each own field, one per line, nesting the Value
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class    ChangeImpl
      extends DynamicDataImpl
   implements Change
{

  /**
   * Java serialization compares this value between writer and reader, so changing it makes
   * instances serialized earlier unreadable.
   */
  private static final
    long serialVersionUID = 1L;

  private String                   provider;
  private Change.ChangeType        changeType;
  private String                   key;
  private String                   issuingNodeID;
  private Value                    value;
  private String                   batchID;
  /**
   * A Boolean wrapper, so it has three states; null means unset, and toString prints it as null.
   */
  private Boolean                  conflictResolution;
  /**
   * A primitive, so the no-arg constructor leaves it at 0, which cannot be told apart from an
   * explicit zero.
   */
  private long                     transactionLogGen;

  /**
   * Leaves every reference field null and transactionLogGen at 0; callers fill the object through
   * the setters.
   */
  public ChangeImpl()
  {
  }

  /**
   * Stores each argument as given, with no null checks; the Value object stays shared with the
   * caller.
   */
  public ChangeImpl(String provider,
              Change.ChangeType changeType,
              String key,
              String issuingNodeID,
              Value value,
              String batchID,
              Boolean conflictResolution,
              long transactionLogGen)
  {
    this.provider = provider;
    this.changeType = changeType;
    this.key = key;
    this.issuingNodeID = issuingNodeID;
    this.value = value;
    this.batchID = batchID;
    this.conflictResolution = conflictResolution;
    this.transactionLogGen = transactionLogGen;
  }

  @Override
  public String getProvider() {
    return this.provider;
  } // getProvider

  @Override
  public void setProvider(String provider) {
    this.provider = provider;
  } // setProvider

  @Override
  public Change.ChangeType getChangeType() {
    return this.changeType;
  } // getChangeType

  @Override
  public void setChangeType(Change.ChangeType changeType) {
    this.changeType = changeType;
  } // setChangeType

  @Override
  public String getKey() {
    return this.key;
  } // getKey

  @Override
  public void setKey(String key) {
    this.key = key;
  } // setKey

  @Override
  public String getIssuingNodeID() {
    return this.issuingNodeID;
  } // getIssuingNodeID

  @Override
  public void setIssuingNodeID(String issuingNodeID) {
    this.issuingNodeID = issuingNodeID;
  } // setIssuingNodeID

  @Override
  public Value getValue() {
    return this.value;
  } // getValue

  @Override
  public void setValue(Value value) {
    this.value = value;
  } // setValue

  @Override
  public String getBatchID() {
    return this.batchID;
  } // getBatchID

  @Override
  public void setBatchID(String batchID) {
    this.batchID = batchID;
  } // setBatchID

  /**
   * isConflictResolution and getConflictResolution both return the same field, so code using
   * either name sees identical results; toString uses the is-form.
   */
  @Override
  public Boolean isConflictResolution() {
    return this.conflictResolution;
  } // isConflictResolution

  @Override
  public Boolean getConflictResolution() {
    return this.conflictResolution;
  } // getConflictResolution

  @Override
  public void setConflictResolution(Boolean conflictResolution) {
    this.conflictResolution = conflictResolution;
  } // setConflictResolution

  @Override
  public long getTransactionLogGen() {
    return this.transactionLogGen;
  } // getTransactionLogGen

  @Override
  public void setTransactionLogGen(long transactionLogGen) {
    this.transactionLogGen = transactionLogGen;
  } // setTransactionLogGen

  @Override
  public String toString() {
    // 400 is only the starting capacity; the builder grows when the text is longer.
    StringBuilder objString = new StringBuilder(400);
    objString.append("(cis.kv.Change) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // A comma follows every element except the last: with 3 dynamic properties, commas come
      // after items 0 and 1 only. A non-null empty array prints the opening bracket line and then
      // "   ]".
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
    objString.append("   ").append("provider = ").append(this.getProvider()).append(",\n");
    objString.append("   ").append("changeType = ").append(this.getChangeType()).append(",\n");
    objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
    objString.append("   ").append("issuingNodeID = ").append(this.getIssuingNodeID()).append(",\n");
    objString.append("   ").append("value = ");
    // A null value prints literally; otherwise the value's own multi-line text is passed through
    // StringUtil.indent with false.
    if (this.getValue() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getValue() + "", false));
    }
    objString.append(",\n");
    objString.append("   ").append("batchID = ").append(this.getBatchID()).append(",\n");
    objString.append("   ").append("conflictResolution = ").append(this.isConflictResolution()).append(",\n");
    // The last field ends with "\n" rather than ",\n"; a field appended after it must take over
    // the comma.
    objString.append("   ").append("transactionLogGen = ").append(this.getTransactionLogGen()).append("\n");
    objString.append("}");
    return objString.toString();
  } // toString

} // ChangeImpl
