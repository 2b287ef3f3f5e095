/*
 * Holds one network-configuration issue record as a plain data object that extends
 * VsanNetworkConfigBaseIssue: a host reference, a portgroup name, two further references and a
 * count. Values go in through either constructor, the public fields or the setters, and come out
 * through the getters or toString; no method checks or changes them. Annotations tag each accessor
 * with version3 and tag the three reference accessors with a managed-object type name, and
 * @propertyOrder lists the five fields in the same order as the fields and constructor arguments.
 * toString reads every value through the getters, including dynamicType and dynamicProperty, which
 * come from the base class.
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
@wsdlName(value = "VsanNetworkConfigPortgroupWithNoRedundancyIssue")
@data
@propertyOrder(value = {"host", "portgroupName", "vds", "pg", "numPnics"})
public class VsanNetworkConfigPortgroupWithNoRedundancyIssue extends VsanNetworkConfigBaseIssue {
  // Java serialization compares this value when reading a stored instance, so changing it makes
  // instances serialized before the change fail to deserialize.
  private static final long serialVersionUID = 1L;

  // The accessors tag this as a HostSystem reference, and unlike vds and pg they carry no
  // @optional tag.
  public ManagedObjectReference host;

  public String portgroupName;

  public ManagedObjectReference vds;

  public ManagedObjectReference pg;

  // As a primitive long this reads 0 after the no-arg constructor, so a printed 0 can mean either
  // unset or a real count of zero.
  public long numPnics;

  public VsanNetworkConfigPortgroupWithNoRedundancyIssue() {
  }

  // Assigns the five values in @propertyOrder order with no null or range checks; references are
  // kept as the same objects the caller passed.
  public VsanNetworkConfigPortgroupWithNoRedundancyIssue(
      final ManagedObjectReference host,final String portgroupName,final ManagedObjectReference vds,final ManagedObjectReference pg,
      final long numPnics) {
    this.host = host;
    this.portgroupName = portgroupName;
    this.vds = vds;
    this.pg = pg;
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
  public String getPortgroupName() {
    return this.portgroupName;
  }

  @optional
  @versionClass(value = version3.class)
  public void setPortgroupName(final String portgroupName) {
    this.portgroupName = portgroupName;
  }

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

  @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
  @optional
  @versionClass(value = version3.class)
  public ManagedObjectReference getPg() {
    return this.pg;
  }

  @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
  @optional
  @versionClass(value = version3.class)
  public void setPg(final ManagedObjectReference pg) {
    this.pg = pg;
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
    // 280 is only the starting buffer size; longer output makes the builder grow, so the number
    // never changes what is printed.
    final StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.vsan.VsanNetworkConfigPortgroupWithNoRedundancyIssue) {\n");
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null dynamicProperty prints as null; otherwise each entry goes on its own line inside
    // brackets, with a comma after every entry but the last, so two entries give "a," then "b" and
    // then "]".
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
      // Concatenating with "" turns the reference into its string form before StringUtil.indent
      // gets it; reference fields pass false here, while list entries pass true.
      objString.append(StringUtil.indent("" + this.getHost(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("portgroupName = ");
    // There is no null check because StringBuilder.append writes "null" for a null String, which
    // matches the output of the checked reference fields.
    objString.append(this.getPortgroupName());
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
    objString.append("pg = ");
    if (this.getPg() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getPg(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("numPnics = ");
    // The count is appended in decimal, and the record closes with "\n}" and no trailing comma,
    // unlike every field before it.
    objString.append(this.getNumPnics());
    objString.append("\n}");
    return objString.toString();
  }
}
