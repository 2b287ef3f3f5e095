/*
 * Records a distributed switch reference together with two arrays of host references as a data
 * object that extends VsanNetworkConfigBaseIssue. The constructor, public fields and setters store
 * the values, and the getters and toString read them back unchanged. All three accessor pairs are
 * tagged version3 and have no @optional tag; the two array pairs also carry @map and a HostSystem
 * type name. toString prints each array as a bracketed, comma-separated list and prints null for
 * an array that is missing.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(value = version3.class)
@wsdlName(value = "VsanNetworkConfigVdsScopeIssue")
@data
@propertyOrder(value = {"vds", "memberHosts", "nonMemberHosts"})
public class VsanNetworkConfigVdsScopeIssue extends VsanNetworkConfigBaseIssue {
  private static final long serialVersionUID = 1L;

  public ManagedObjectReference vds;

  // Both arrays are held by reference, not copied, so changes the caller makes to the array
  // afterwards show through the getters and in toString.
  public ManagedObjectReference[] memberHosts;

  public ManagedObjectReference[] nonMemberHosts;

  public VsanNetworkConfigVdsScopeIssue() {
  }

  // Stores all three values as given; nothing here checks for nulls, null entries, or a host that
  // appears in both arrays.
  public VsanNetworkConfigVdsScopeIssue(final ManagedObjectReference vds,final ManagedObjectReference[] memberHosts,
      final ManagedObjectReference[] nonMemberHosts) {
    this.vds = vds;
    this.memberHosts = memberHosts;
    this.nonMemberHosts = nonMemberHosts;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @versionClass(value = version3.class)
  public ManagedObjectReference getVds() {
    return this.vds;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @versionClass(value = version3.class)
  public void setVds(final ManagedObjectReference vds) {
    this.vds = vds;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(value = version3.class)
  public ManagedObjectReference[] getMemberHosts() {
    return this.memberHosts;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(value = version3.class)
  public void setMemberHosts(final ManagedObjectReference[] memberHosts) {
    this.memberHosts = memberHosts;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(value = version3.class)
  public ManagedObjectReference[] getNonMemberHosts() {
    return this.nonMemberHosts;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(value = version3.class)
  public void setNonMemberHosts(final ManagedObjectReference[] nonMemberHosts) {
    this.nonMemberHosts = nonMemberHosts;
  }

  @Override
  public String toString() {
    // The 200-character starting capacity only sizes the buffer; output longer than that makes it
    // grow.
    final StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.vsan.VsanNetworkConfigVdsScopeIssue) {\n");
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
    objString.append("vds = ");
    if (this.getVds() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getVds(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("memberHosts = ");
    // Three cases give different output: a null array prints null, an empty array prints the
    // "(vim.HostSystem) [" header followed straight by the closing "   ]", and for two hosts h1
    // and h2 it prints "      h1," then "      h2" and then "   ]".
    if (this.getMemberHosts() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.HostSystem) [\n");
      for (int i = 0; i < this.getMemberHosts().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + this.getMemberHosts()[i], true));
        // The comma goes after every entry except the last, so the list has no trailing comma
        // before the closing bracket.
        if (i < this.getMemberHosts().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("nonMemberHosts = ");
    // Uses the same list format as memberHosts; because this is the last field, "\n}" follows with
    // no comma.
    if (this.getNonMemberHosts() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.HostSystem) [\n");
      for (int i = 0; i < this.getNonMemberHosts().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + this.getNonMemberHosts()[i], true));
        if (i < this.getNonMemberHosts().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }
}
