package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used for scoped import.
 */
@internal
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementScopedManagementDataImportSpec")
@data
@propertyOrder({"scopeId",})
public class ScopedManagementDataImportSpec extends ManagementDataImportSpec {
  // The serial version stays at 1 so that serialized scoped import specs keep deserializing while
  // scopeId stays a String.
  private static final long serialVersionUID = 1L;
  
  /**
   * The scope id is the identification of the delegating object calling this
   * API.
   */
  public String scopeId;
  
  /**
   * Constructs a ScopedManagementDataImportSpec instance.
   */
  public ScopedManagementDataImportSpec() {
    super();
  }
  
  /**
   * Constructs a ScopedManagementDataImportSpec instance.
   * @param data see {@link ManagementDataImportSpec#data}
   * @param scopeId see {@link #scopeId}
   */
  public ScopedManagementDataImportSpec(
    ManagementData data,
    String scopeId
  ) {
    // The inherited data field is set through the parent constructor, and scopeId is set here
    // afterwards.
    super(data);
    this.scopeId = scopeId;
  }
  
  /**
   * Gets the value of {@link #scopeId}.
   * @return {@link #scopeId}.
   */
  @versionClass(value= version1.class)
  public String getScopeId() {
    return scopeId;
  }
  
  /**
   * Sets the value of {@link #scopeId}.
   * @param scopeId
   * @see #getScopeId()
   */
  @versionClass(value= version1.class)
  public void setScopeId(String scopeId) {
    this.scopeId = scopeId;
  }
  
  /**
   * Returns the string representation of this {@link DynamicData}.
   * @return Formatted string representation.
   */
  public String toString() {
    final StringBuilder objString = new StringBuilder(
        160);
    objString.append("(cis.license.management.ScopedManagementDataImportSpec) {\n");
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
    // The inherited data field prints the same way as in the parent, so the shared part of the
    // output matches across both types.
    if (this.getData() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getData(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    // The scopeId entry comes after the inherited data entry, which follows the property order of
    // parent first and then child.
    objString.append("scopeId = ").append(this.getScopeId()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
