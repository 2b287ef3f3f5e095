package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used for search, when searching for the products
 * by ids.
 */
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementProductSearchSpecByIds")
@data
@propertyOrder({"productIds",})
public class ProductSearchSpecByIds extends ProductSearchSpec {
  // The serial version stays at 1 so that serialized searches keep deserializing while the
  // productIds array keeps its type.
  private static final long serialVersionUID = 1L;
  
  /**
   * The product ids of the products to be queried.
   */
  public String[] productIds;
  
  /**
   * Constructs a ProductSearchSpecByIds instance.
   */
  public ProductSearchSpecByIds() {
    super();
  }
  
  /**
   * Constructs a ProductSearchSpecByIds instance.
   * @param productIds see {@link #productIds}
   */
  public ProductSearchSpecByIds(String[] productIds) {
    // The caller's array is stored by reference, so changing that array afterwards also changes
    // this spec.
    super();
    this.productIds = productIds;
  }
  
  /**
   * Gets the value of {@link #productIds}.
   * @return {@link #productIds}.
   */
  @map
  @versionClass(value= version1.class)
  public String[] getProductIds() {
    return productIds;
  }
  
  /**
   * Sets the value of {@link #productIds}.
   * @param productIds
   * @see #getProductIds()
   */
  @map
  @versionClass(value= version1.class)
  public void setProductIds(String[] productIds) {
    this.productIds = productIds;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    final StringBuilder objString = new StringBuilder(
        120);
    objString.append("(cis.license.management.ProductSearchSpecByIds) {\n");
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
    objString.append("productIds = ");
    // A null array prints as null, while an empty array prints as an open and a close bracket with
    // no entries.
    if (this.getProductIds() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for (int i = 0; i < this.getProductIds().length; ++i) {
        objString.append("   ");
        objString.append("   ");
        // The string concatenation turns a null element into the text null instead of throwing an
        // exception.
        objString.append("" + this.getProductIds()[i]);
        // For the ids a and b, the output reads a followed by a comma on one line and then b on
        // the next line without a comma.
        if (i < this.getProductIds().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
