package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Provides the encapsulation used to update the specified license.
 */
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementLicenseUpdateSpec")
@data
@propertyOrder({"licenseId","name",})
public class LicenseUpdateSpec extends DynamicDataImpl {
  // The serial version stays at 1 so that serialized instances of this data class remain readable
  // as long as its fields keep the same names and types.
  private static final long serialVersionUID = 1L;
  
  /**
   * The URI of the license to be updated.
   */
  public URI licenseId;
  
  /**
   * The name of the license.
   */
  public String name;
  
  /**
   * Constructs a LicenseUpdateSpec instance.
   */
  public LicenseUpdateSpec() {
    super();
  }
  
  /**
   * Constructs a LicenseUpdateSpec instance.
   * @param licenseId see {@link #licenseId}
   * @param name see {@link #name}
   */
  public LicenseUpdateSpec(
    URI licenseId,
    String name
  ) {
    // Both fields are stored as given; the constructor checks neither, so a null licenseId or name
    // is kept as-is.
    super();
    this.licenseId = licenseId;
    this.name = name;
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
   * Gets the value of {@link #name}.
   * @return {@link #name}.
   */
  @optional
  @versionClass(value= version1.class)
  public String getName() {
    return name;
  }
  
  /**
   * Sets the value of {@link #name}.
   * @param name
   * @see #getName()
   */
  @optional
  @versionClass(value= version1.class)
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    // The capacity of 160 is only an initial sizing hint; the builder grows when the dynamic
    // property list or a long URI needs more room.
    final StringBuilder objString = new StringBuilder(
        160);
    objString.append("(cis.license.management.LicenseUpdateSpec) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null dynamic property array prints as the word null, while an empty array prints as an
    // open and a close bracket with nothing between them.
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("   ");
        objString.append("   ");
        objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        // The comma goes after every element except the last, so a list of three entries has
        // exactly two commas.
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
    objString.append("licenseId = ").append(this.getLicenseId()).append(",\n");
    objString.append("   ");
    // The last field ends with a bare newline instead of a comma, which closes the brace block
    // cleanly.
    objString.append("name = ").append(this.getName()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
