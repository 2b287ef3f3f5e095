/*
 * Names a single host reference in a data object that extends VsanNetworkConfigBaseIssue. Either
 * constructor, the public field or the setter stores it, and the getter and toString read it back
 * unchanged. The accessors carry a HostSystem type name and no @optional tag. toString prints the
 * inherited dynamicType and dynamicProperty values and then this one field.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(value = version3.class)
@wsdlName(value = "VsanNetworkVMotionVmknicNotFountIssue")
@data
@propertyOrder(value = {"hostWithoutVmotionVmknic"})
public class VsanNetworkVMotionVmknicNotFountIssue
    extends VsanNetworkConfigBaseIssue {
  private static final long serialVersionUID = 1L;

  // This is the only property listed in @propertyOrder, so it is the one field toString prints
  // after the inherited values.
  public ManagedObjectReference hostWithoutVmotionVmknic;

  public VsanNetworkVMotionVmknicNotFountIssue() {
  }

  // Stores the reference as given, null included.
  public VsanNetworkVMotionVmknicNotFountIssue(
      final ManagedObjectReference hostWithoutVmotionVmknic) {
    this.hostWithoutVmotionVmknic = hostWithoutVmotionVmknic;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(value = version3.class)
  public ManagedObjectReference getHostWithoutVmotionVmknic() {
    return this.hostWithoutVmotionVmknic;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(value = version3.class)
  public void setHostWithoutVmotionVmknic(
      final ManagedObjectReference hostWithoutVmotionVmknic) {
    this.hostWithoutVmotionVmknic = hostWithoutVmotionVmknic;
  }

  @Override
  public String toString() {
    // The 120-character starting capacity only sizes the buffer; longer output makes it grow.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.vsan.VsanNetworkVMotionVmknicNotFountIssue) {\n");
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ");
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
    objString.append("hostWithoutVmotionVmknic = ");
    // A null reference prints as null; otherwise its string form goes through StringUtil.indent
    // with false, the same way the other files print single references.
    if (this.getHostWithoutVmotionVmknic() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getHostWithoutVmotionVmknic(), false));
    }
    // Because only one field follows the inherited values, the record closes straight after it
    // with no comma.
    objString.append("\n}");
    return objString.toString();
  }
}
