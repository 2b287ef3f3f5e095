package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used to import the management data
 * to a destination VC from a source VC.
 */
@internal
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementManagementDataImportSpec")
@data
@propertyOrder({"data",})
public class ManagementDataImportSpec extends DynamicDataImpl {
  // The serial version stays at 1 so that serialized import specs keep deserializing as long as
  // the data field is unchanged.
  private static final long serialVersionUID = 1L;
  
  /**
   * Data structure for management data.
   */
  public ManagementData data;
  
  /**
   * Constructs a ManagementDataImportSpec instance.
   */
  public ManagementDataImportSpec() {
    super();
  }
  
  /**
   * Constructs a ManagementDataImportSpec instance.
   * @param data see {@link #data}
   */
  public ManagementDataImportSpec(ManagementData data) {
    super();
    this.data = data;
  }
  
  /**
   * Gets the value of {@link #data}.
   * @return {@link #data}.
   */
  @versionClass(value= version1.class)
  public ManagementData getData() {
    return data;
  }
  
  /**
   * Sets the value of {@link #data}.
   * @param data
   * @see #getData()
   */
  @versionClass(value= version1.class)
  public void setData(ManagementData data) {
    this.data = data;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    final StringBuilder objString = new StringBuilder(
        120);
    objString.append("(cis.license.management.ManagementDataImportSpec) {\n");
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
    objString.append(",\n");
    objString.append("   ");
    objString.append("data = ");
    // A null data value prints as null; otherwise its nested multi-line text is indented to sit
    // inside this block.
    if (this.getData() == null) {
      objString.append("null");
    } else {
      // Passing false here leaves the first line unindented, so it follows directly after the data
      // label on the same line.
      objString.append(StringUtil.indent("" + this.getData(), false));
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
