/*
 * Pairs a host reference with a vmknic string in a data object that extends
 * VsanNetworkConfigBaseIssue. Either constructor, the public fields or the setters fill the two
 * values, and the getters and toString read them back unchanged. Neither accessor pair has an
 * @optional tag, and the host accessors carry a HostSystem type name. toString prints the
 * inherited dynamicType and dynamicProperty values first and then the two fields in @propertyOrder
 * order.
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
@wsdlName(value = "VsanNetworkConfigVsanNotOnVdsIssue")
@data
@propertyOrder(value = {"host", "vmknic"})
public class VsanNetworkConfigVsanNotOnVdsIssue extends VsanNetworkConfigBaseIssue {
  private static final long serialVersionUID = 1L;

  public ManagedObjectReference host;

  // A plain String with no format check; any value, including null, is stored and printed as it
  // is.
  public String vmknic;

  public VsanNetworkConfigVsanNotOnVdsIssue() {
  }

  // Assigns both values in @propertyOrder order without any null checks.
  public VsanNetworkConfigVsanNotOnVdsIssue(
      final ManagedObjectReference host,final String vmknic) {
    this.host = host;
    this.vmknic = vmknic;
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

  @versionClass(value = version3.class)
  public String getVmknic() {
    return this.vmknic;
  }

  @versionClass(value = version3.class)
  public void setVmknic(final String vmknic) {
    this.vmknic = vmknic;
  }

  @Override
  public String toString() {
    // The 160-character starting capacity only sizes the buffer and does not limit the output.
    final StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.vsan.VsanNetworkConfigVsanNotOnVdsIssue) {\n");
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
    objString.append("vmknic = ");
    // StringBuilder.append writes "null" for a null vmknic, so no separate null branch is needed;
    // the record then closes with "\n}".
    objString.append(this.getVmknic());
    objString.append("\n}");
    return objString.toString();
  }
}
