/*
 * Carries a host reference, a preferred fault domain name, a disk mapping and a storage pool disk
 * spec. Each value is a public field mirrored by a getter and setter that read or write it with no
 * checks. The host accessors are tagged with HostSystem as their managed object type. The
 * diskMapping and storagePoolSpec accessors are marked @optional, and only storagePoolSpec carries
 * version20 instead of version10. toString emits dynamicType and dynamicProperty, then the four
 * fields in @propertyOrder order, expanding each non-null object field through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version10.class)
@wsdlName("VimClusterVsanWitnessSpec")
@data
@propertyOrder({"host", "preferredFaultDomainName", "diskMapping", "storagePoolSpec"})
public class VsanWitnessSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Holds a ManagedObjectReference rather than a host object; the managedObjectType tag on its
    // accessors names HostSystem as the referenced type.
    public ManagedObjectReference host;
    public String             preferredFaultDomainName;
    public DiskMapping        diskMapping;
    public AddStoragePoolDiskSpec storagePoolSpec;

    public VsanWitnessSpec() {
    }

    // Assigns all four arguments as given with no null checks, so a null diskMapping or
    // storagePoolSpec stays null.
    public VsanWitnessSpec(
        ManagedObjectReference host,
        String preferredFaultDomainName,
        DiskMapping diskMapping,
        AddStoragePoolDiskSpec storagePoolSpec
    ) {
        this.host = host;
        this.preferredFaultDomainName = preferredFaultDomainName;
        this.diskMapping = diskMapping;
        this.storagePoolSpec = storagePoolSpec;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @versionClass(version10.class)
    public String getPreferredFaultDomainName() {
        return this.preferredFaultDomainName;
    }

    @versionClass(version10.class)
    public void setPreferredFaultDomainName(String preferredFaultDomainName) {
        this.preferredFaultDomainName = preferredFaultDomainName;
    }

    @optional
    @versionClass(version10.class)
    public DiskMapping getDiskMapping() {
        return this.diskMapping;
    }

    @optional
    @versionClass(version10.class)
    public void setDiskMapping(DiskMapping diskMapping) {
        this.diskMapping = diskMapping;
    }

    // Tagged version20 while every other accessor here uses version10, so this property belongs to
    // a different version class than the rest of the spec.
    @optional
    @versionClass(version20.class)
    public AddStoragePoolDiskSpec getStoragePoolSpec() {
        return this.storagePoolSpec;
    }

    @optional
    @versionClass(version20.class)
    public void setStoragePoolSpec(AddStoragePoolDiskSpec storagePoolSpec) {
        this.storagePoolSpec = storagePoolSpec;
    }

  @Override
  public String toString() {
    // 240 is only a starting size; the builder grows when the nested objects print longer.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(vim.cluster.VsanWitnessSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Same separator rule as the other types: with two dynamic properties, index 0 gets a comma
      // and index 1 does not.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("host = ");
    // When an object field is null, the code prints a bare null instead of passing a concatenated
    // string through StringUtil.indent.
    if (this.getHost() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getHost(), false));
    }
    objString.append(",\n");
    // The String field is appended directly, because StringBuilder writes a null String as the
    // text null.
    objString.append("   ").append("preferredFaultDomainName = ").append(this.getPreferredFaultDomainName()).append(",\n");
    objString.append("   ").append("diskMapping = ");
    if (this.getDiskMapping() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getDiskMapping(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("storagePoolSpec = ");
    if (this.getStoragePoolSpec() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getStoragePoolSpec(), false));
    }
    objString.append("\n}");
    return objString.toString();
  }

}
