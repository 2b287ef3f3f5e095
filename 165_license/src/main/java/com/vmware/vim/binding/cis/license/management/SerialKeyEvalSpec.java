package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Provides the information used to add the eval license using a serial key.
 */
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementSerialKeyEvalSpec")
@data
@propertyOrder({"evalSerialKey",})
public class SerialKeyEvalSpec extends EvalSpec {
  // The serial version stays at 1 so that serialized eval specs keep deserializing while
  // evalSerialKey stays a String.
  private static final long serialVersionUID = 1L;
  
  /**
   * Serial key of Eval License.
   */
  public String evalSerialKey;
  
  /**
   * Constructs a SerialKeyEvalSpec instance.
   */
  public SerialKeyEvalSpec() {
    super();
  }
  
  /**
   * Constructs a SerialKeyEvalSpec instance.
   * @param expiry see {@link EvalSpec#expiry}
   * @param evalSerialKey see {@link #evalSerialKey}
   */
  public SerialKeyEvalSpec(
    Calendar expiry,
    String evalSerialKey
  ) {
    // The expiry value is passed up to the parent spec, which keeps that field.
    super(expiry);
    this.evalSerialKey = evalSerialKey;
  }
  
  /**
   * Gets the value of {@link #evalSerialKey}.
   * @return {@link #evalSerialKey}.
   */
  @versionClass(value= version1.class)
  public String getEvalSerialKey() {
    return evalSerialKey;
  }
  
  /**
   * Sets the value of {@link #evalSerialKey}.
   * @param evalSerialKey
   * @see #getEvalSerialKey()
   */
  @versionClass(value= version1.class)
  public void setEvalSerialKey(String evalSerialKey) {
    this.evalSerialKey = evalSerialKey;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    final StringBuilder objString = new StringBuilder(
        160);
    objString.append("(cis.license.management.SerialKeyEvalSpec) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("   ");
        objString.append("   ");
        objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // The inherited expiry field is printed before the own field, so the output follows the order
    // of parent first and then child.
    objString.append(",\n");
    objString.append("   ");
    // The Calendar value is printed through its own string form, so the output shows all of its
    // fields and not a formatted date.
    objString.append("expiry = ").append(this.getExpiry()).append(",\n");
    objString.append("   ");
    objString.append("evalSerialKey = ").append(this.getEvalSerialKey()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
