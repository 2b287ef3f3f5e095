/*
 * Holds a host reference, a vswitch name, an optional distributed switch reference and a count as
 * a data object that extends VsanNetworkConfigBaseIssue. Values go in through either constructor,
 * the public fields or the setters, and the getters and toString return them unchanged. The
 * vswitchName and vds accessors are tagged @optional, while the host and numPnics accessors are
 * not. toString prints the inherited dynamicType and dynamicProperty values first and then the
 * four fields in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(value = version3.class)
@wsdlName(value = "VsanNetworkConfigVswitchWithNoRedundancyIssue")
@data
@propertyOrder(value = {"host", "vswitchName", "vds", "numPnics"})
public class VsanNetworkConfigVswitchWithNoRedundancyIssue
    extends VsanNetworkConfigBaseIssue {
  private static final long serialVersionUID = 1L;

  public ManagedObjectReference host;

  public String vswitchName;

  public ManagedObjectReference vds;

  // A primitive long reads 0 until it is set, so an unset count and a real count of zero print the
  // same way.
  public long numPnics;

  public VsanNetworkConfigVswitchWithNoRedundancyIssue() {
  }

  // Assigns the four values in @propertyOrder order; there are no null checks and no check on the
  // sign of the count.
  public VsanNetworkConfigVswitchWithNoRedundancyIssue(
      final ManagedObjectReference host,final String vswitchName,final ManagedObjectReference vds,
      final long numPnics) {
    this.host = host;
    this.vswitchName = vswitchName;
    this.vds = vds;
    this.numPnics = numPnics;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(value = version3.class)
  public ManagedObjectReference getHost() {
    return this.host;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(value = version3.class)
  public void setHost(final ManagedObjectReference host) {
    this.host = host;
  }

  @optional
  @versionClass(value = version3.class)
  public String getVswitchName() {
    return this.vswitchName;
  }

  @optional
  @versionClass(value = version3.class)
  public void setVswitchName(final String vswitchName) {
    this.vswitchName = vswitchName;
  }

  // This reference is tagged @optional and may be null; in that case toString prints null instead
  // of passing it to StringUtil.indent.
  @managedObjectType(value = "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @optional
  @versionClass(value = version3.class)
  public ManagedObjectReference getVds() {
    return this.vds;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @optional
  @versionClass(value = version3.class)
  public void setVds(final ManagedObjectReference vds) {
    this.vds = vds;
  }

  @versionClass(value = version3.class)
  public long getNumPnics() {
    return this.numPnics;
  }

  @versionClass(value = version3.class)
  public void setNumPnics(final long numPnics) {
    this.numPnics = numPnics;
  }

  @Override
  public String toString() {
    // The 240-character starting capacity is only an initial buffer size; longer output makes the
    // builder grow.
    final StringBuilder objString = new StringBuilder(240);
    objString.append("(vim.vsan.VsanNetworkConfigVswitchWithNoRedundancyIssue) {\n");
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
    objString.append("host = ");
    if (this.getHost() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getHost(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("vswitchName = ");
    // There is no null check because StringBuilder.append writes "null" for a null vswitchName.
    objString.append(this.getVswitchName());
    objString.append(",\n");
    objString.append("   ");
    objString.append("vds = ");
    if (this.getVds() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getVds(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("numPnics = ");
    // numPnics is printed in decimal as the last field, followed by "\n}" with no trailing comma.
    objString.append(this.getNumPnics());
    objString.append("\n}");
    return objString.toString();
  }
}
