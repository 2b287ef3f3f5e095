/*
 * Holds the input for building a disk mapping on a host: a reference to the host, optional arrays
 * of cache and capacity disks, and a creation type kept as a string. The nested
 * DiskMappingCreationType enum lists type names, but creationType is a plain String, and nothing
 * here checks it against the enum. toString prints every field in propertyOrder order, expanding
 * each ScsiDisk in the two arrays onto its own indented line.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for creating a disk mapping on a host.
 */
@wsdlName("VimVsanHostDiskMappingCreationSpec")
@versionClass(version10.class)
@propertyOrder( {"host", "cacheDisks", "capacityDisks", "creationType"})
@data
public class DiskMappingCreationSpec extends DynamicDataImpl {

    /** Generated UID used for serialization. */
    private static final long serialVersionUID = 1L;

    // Nothing in this class reads these constants; their names can serve as creationType values.
    // For example, allFlash.name() returns "allFlash", which can then be passed to
    // setCreationType.
    @versionClass(version10.class)
    @wsdlName("VimVsanHostDiskMappingCreationType")
    public static enum DiskMappingCreationType {
        /** Disk mapping uses Hybrid. */
        hybrid,
        /** Disk mapping uses AllFlash. */
        allFlash,
        /** Disk mapping uses vSAN Direct. */
        vsandirect,
        /** Disk mapping uses pmem. */
        pmem,
        /** Unknown creation type. */
        DiskMappingCreationType_Unknown,
    }

    /** Host on which to create the disk mapping. */
    public ManagedObjectReference host;

    /** An array of disks to be used as cache disks. */
    public ScsiDisk[] cacheDisks;

    /** Capacity disks. */
    public ScsiDisk[] capacityDisks;

    /** Disk mapping creation type. See values in DiskMappingCreationType. */
    public String creationType;

    /** The default no-arg constructor. */
    public DiskMappingCreationSpec() {
    }

    /** Convenience constructor to set all properties. */
    public DiskMappingCreationSpec(ManagedObjectReference host, ScsiDisk[] cacheDisks,
            ScsiDisk[] capacityDisks, String creationType) {
        // Every argument is stored as given; the disk arrays are shared with the caller, not
        // copied.
        this.host = host;
        this.cacheDisks = cacheDisks;
        this.capacityDisks = capacityDisks;
        this.creationType = creationType;
    }

    // The annotation names HostSystem as the referenced type, but the setter accepts any
    // ManagedObjectReference without checking it.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    public ManagedObjectReference getHost() {
        return host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    // Cache disks are marked @list and @optional, so callers should expect null as well as an
    // empty array.
    @list
    @optional
    @versionClass(version10.class)
    public ScsiDisk[] getCacheDisks() {
        return cacheDisks;
    }

    @list
    @optional
    @versionClass(version10.class)
    public void setCacheDisks(ScsiDisk[] cacheDisks) {
        this.cacheDisks = cacheDisks;
    }

    // Same markings as the cache disks; the two arrays are independent, and nothing here checks
    // their lengths against each other.
    @list
    @optional
    @versionClass(version10.class)
    public ScsiDisk[] getCapacityDisks() {
        return capacityDisks;
    }

    @list
    @optional
    @versionClass(version10.class)
    public void setCapacityDisks(ScsiDisk[] capacityDisks) {
        this.capacityDisks = capacityDisks;
    }

    @versionClass(version10.class)
    public String getCreationType() {
        return creationType;
    }

    @versionClass(version10.class)
    public void setCreationType(String creationType) {
        // Any string, including null or a name that is not in DiskMappingCreationType, is stored
        // unchanged.
        this.creationType = creationType;
    }

    @Override
    public String toString() {
        // 240 is just the builder's first capacity; it expands when the disk listings are longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.host.DiskMappingCreationSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i])
                        , true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("cacheDisks = ");
        if (getCacheDisks() == null) {
            objString.append("null");
        } else {
            // Each cache disk is printed through its own toString, indented, with commas between
            // entries but not after the last.
            objString.append("(vim.host.ScsiDisk) [\n");
            for (int i = 0; i < getCacheDisks().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getCacheDisks()[i], true));
                if (i < getCacheDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("capacityDisks = ");
        if (getCapacityDisks() == null) {
            objString.append("null");
        } else {
            // Capacity disks follow the same layout as the cache disks, and a null array prints as
            // null.
            objString.append("(vim.host.ScsiDisk) [\n");
            for (int i = 0; i < getCapacityDisks().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getCapacityDisks()[i], true));
                if (i < getCapacityDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("creationType = ");
        // append(String) writes "null" when creationType is unset, so this line does not throw.
        objString.append(getCreationType());
        objString.append("\n}");
        return objString.toString();
    }
}
