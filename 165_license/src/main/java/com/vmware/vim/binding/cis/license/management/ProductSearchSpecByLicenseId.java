package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Provides the encapsulation used for search, when searching for the products
 * for a license id.
 */
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementProductSearchSpecByLicenseId")
@data
@propertyOrder({"licenseId",})
public class ProductSearchSpecByLicenseId extends ProductSearchSpec {
  // The serial version stays at 1 so that serialized searches by license keep deserializing while
  // licenseId stays a URI.
  private static final long serialVersionUID = 1L;
  
  /**
   * Product search using the license id.
   */
  public URI licenseId;
  
  /**
   * Constructs a ProductSearchSpecByLicenseId instance.
   */
  public ProductSearchSpecByLicenseId() {
    super();
  }
  
  /**
   * Constructs a ProductSearchSpecByLicenseId instance.
   * @param licenseId see {@link #licenseId}
   */
  public ProductSearchSpecByLicenseId(URI licenseId) {
    // The URI is stored without checks, so a null value here means the search carries no license.
    super();
    this.licenseId = licenseId;
  }
  
  /**
   * Gets the value of {@link #licenseId}.
   * @return {@link #licenseId}.
   */
  @versionClass(value= version1.class)
  public URI getLicenseId() {
    return licenseId;
  }
  
  /**
   * Sets the value of {@link #licenseId}.
   * @param licenseId
   * @see #getLicenseId()
   */
  @versionClass(value= version1.class)
  public void setLicenseId(URI licenseId) {
    this.licenseId = licenseId;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    // The capacity of 120 is only a starting size; a longer URI or a longer property list makes
    // the builder grow.
    final StringBuilder objString = new StringBuilder(
        120);
    objString.append("(cis.license.management.ProductSearchSpecByLicenseId) {\n");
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
    // A null licenseId prints as the text null, because StringBuilder.append writes null for a
    // null object.
    objString.append("licenseId = ").append(this.getLicenseId()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
