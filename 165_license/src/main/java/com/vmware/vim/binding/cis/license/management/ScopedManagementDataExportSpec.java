package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides the encapsulation used to scope the export of the
 * management data from the source VC.
 */
@internal
@versionClass(value= version1.class)
@wsdlName(value= "CisLicenseManagementScopedManagementDataExportSpec")
@data
@propertyOrder({"scopeId",})
public class ScopedManagementDataExportSpec extends ManagementDataExportSpec {
  // The serial version stays at 1 so that serialized scoped export specs keep deserializing while
  // scopeId stays a String.
  private static final long serialVersionUID = 1L;
  
  /**
   * The scope id is the identification of the delegating object calling this
   * API.
   */
  public String scopeId;
  
  /**
   * Constructs a ScopedManagementDataExportSpec instance.
   */
  public ScopedManagementDataExportSpec() {
    super();
  }
  
  /**
   * Constructs a ScopedManagementDataExportSpec instance.
   * @param scopeId see {@link #scopeId}
   */
  public ScopedManagementDataExportSpec(String scopeId) {
    // This passes through the no-argument parent constructor, because the parent export spec holds
    // no fields to set.
    super();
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
        120);
    // The type label names this subclass, so the log output shows the scoped export type and not
    // its parent type.
    objString.append("(cis.license.management.ScopedManagementDataExportSpec) {\n");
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
    // A null scopeId prints as null, so an export spec without a scope can still be told apart in
    // the logs.
    objString.append("scopeId = ").append(this.getScopeId()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
