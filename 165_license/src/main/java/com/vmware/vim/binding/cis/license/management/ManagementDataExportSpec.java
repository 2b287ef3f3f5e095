/*
 * Carries no properties of its own, only the dynamic type and dynamic properties inherited from
 * DynamicDataImpl. The scoped export spec extends it with a scope id and overrides toString to
 * print that as well.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used to export the management data
 * from the source VC.
 */
@internal
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementManagementDataExportSpec")
@data
public class ManagementDataExportSpec extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructs a ManagementDataExportSpec instance.
   */
  public ManagementDataExportSpec() {
    super();
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    // The 80 is only an initial capacity, and the builder grows if the dynamic properties print
    // longer.
    final StringBuilder objString = new StringBuilder(
        80);
    objString.append("(cis.license.management.ManagementDataExportSpec) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // With two properties, i=0 passes i < 1 and gets a comma while i=1 does not, so no comma
      // follows the last entry. An empty array prints only the opening bracket line and the
      // closing bracket.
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
    // A bare newline rather than ",\n", because no further property follows the dynamic properties
    // here.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
