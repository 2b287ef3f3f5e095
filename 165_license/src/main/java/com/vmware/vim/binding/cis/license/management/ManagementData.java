package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used to export and import the management data
 * from the source VC to a destination VC.
 */
@internal
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementManagementData")
@data
@propertyOrder({"binaryData",})
public class ManagementData extends DynamicDataImpl {
  // The serial version stays at 1 so that stored exports keep deserializing while the single
  // binaryData field is unchanged.
  private static final long serialVersionUID = 1L;
  
  /**
   * Binary representation of the management data.
   */
  public Binary binaryData;
  
  /**
   * Constructs a ManagementData instance.
   */
  public ManagementData() {
    super();
  }
  
  /**
   * Constructs a ManagementData instance.
   * @param binaryData see {@link #binaryData}
   */
  public ManagementData(Binary binaryData) {
    // The Binary reference is kept directly; the constructor does not check it for null.
    super();
    this.binaryData = binaryData;
  }
  
  /**
   * Gets the value of {@link #binaryData}.
   * @return {@link #binaryData}.
   */
  @versionClass(value= version1.class)
  public Binary getBinaryData() {
    return binaryData;
  }
  
  /**
   * Sets the value of {@link #binaryData}.
   * @param binaryData
   * @see #getBinaryData()
   */
  @versionClass(value= version1.class)
  public void setBinaryData(Binary binaryData) {
    this.binaryData = binaryData;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    final StringBuilder objString = new StringBuilder(
        120);
    objString.append("(cis.license.management.ManagementData) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    // Every toString in this package writes dynamicType and dynamicProperty first, so the log
    // output has the same shape for each type.
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("   ");
        objString.append("   ");
        // Each dynamic property is indented as a nested block so that its own multi-line text
        // lines up under the list entry.
        objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    // The Binary value is appended through its own string form, so its content decides how it
    // looks in the output.
    objString.append("binaryData = ").append(this.getBinaryData()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
