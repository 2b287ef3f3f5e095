/*
 * Serves as the common type for product searches and holds nothing but the inherited dynamic type
 * and dynamic properties. The by-ids and by-license-id specs extend it with their search
 * criterion, and each prints its own fields in its own toString.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used for search, when searching for the products.
 */
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementProductSearchSpec")
@data
public class ProductSearchSpec extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructs a ProductSearchSpec instance.
   */
  public ProductSearchSpec() {
    super();
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    final StringBuilder objString = new StringBuilder(
        80);
    objString.append("(cis.license.management.ProductSearchSpec) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints as the word null. Each element is turned into a string by concatenation,
    // so a null element also appears as null rather than throwing.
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
    // Ends the dynamic property entry without a comma, since this class adds no later field to
    // print.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
