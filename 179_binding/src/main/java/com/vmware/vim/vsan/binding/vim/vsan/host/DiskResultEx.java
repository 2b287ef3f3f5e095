/*
 * Extends DiskResult with four more values for a disk: a primitive vsanDirectTagged flag, a
 * storage-pool disk state string, a storage-pool disk Exception and a boxed isCapacityFlash flag.
 * The full constructor hands its first five arguments to DiskResult's constructor and stores the
 * remaining four here. toString prints the inherited disk, state, vsanUuid, error and degraded
 * values through the superclass getters, then the four values declared in this class.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Contains information about the disk result.
 *
 * Extends DiskResult.
 */
@wsdlName("VimVsanHostDiskResultEx")
@versionClass(version18.class)
@propertyOrder( {"vsanDirectTagged", "storagePoolDiskState", "storagePoolDiskError", "isCapacityFlash"})
@data
public class DiskResultEx extends DiskResult {

    /** Generated UID used for serialization. */
    private static final long serialVersionUID = 1L;

    /** If Tagged for VSAN Direct use. */
    public boolean vsanDirectTagged;

    /** StoragePoolDiskState of the disk. */
    public String storagePoolDiskState;

    /** Error of the storage pool disk. */
    public Exception storagePoolDiskError;

    /** If true, the capacity disk is flash. */
    public Boolean isCapacityFlash;

    /** The default no-arg constructor. */
    public DiskResultEx() {
    }

    /** Convenience constructor to set all properties. */
    public DiskResultEx(ScsiDisk disk, String state, String vsanUuid, Exception error, Boolean degraded,
            boolean vsanDirectTagged, String storagePoolDiskState, Exception storagePoolDiskError,
            Boolean isCapacityFlash) {
        // The superclass must be set up first, so disk, state, vsanUuid, error and degraded go to
        // DiskResult before the fields of this class are assigned.
        super(disk, state, vsanUuid, error, degraded);
        this.vsanDirectTagged = vsanDirectTagged;
        this.storagePoolDiskState = storagePoolDiskState;
        this.storagePoolDiskError = storagePoolDiskError;
        this.isCapacityFlash = isCapacityFlash;
    }

    // Primitive, so an instance built with the no-arg constructor reports false here.
    @versionClass(version18.class)
    public boolean isVsanDirectTagged() {
        return vsanDirectTagged;
    }

    @versionClass(version18.class)
    public void setVsanDirectTagged(boolean vsanDirectTagged) {
        this.vsanDirectTagged = vsanDirectTagged;
    }

    // The state is a free-form string; no code here restricts its values.
    @optional
    @versionClass(version20.class)
    public String getStoragePoolDiskState() {
        return storagePoolDiskState;
    }

    @optional
    @versionClass(version20.class)
    public void setStoragePoolDiskState(String storagePoolDiskState) {
        this.storagePoolDiskState = storagePoolDiskState;
    }

    // The Exception is carried as a data value; no code here throws it.
    @optional
    @versionClass(version20.class)
    public Exception getStoragePoolDiskError() {
        return storagePoolDiskError;
    }

    @optional
    @versionClass(version20.class)
    public void setStoragePoolDiskError(Exception storagePoolDiskError) {
        this.storagePoolDiskError = storagePoolDiskError;
    }

    // Deprecated twin of getIsCapacityFlash that reads the same field; the value is null when
    // unset.
    @optional
    @versionClass(version22.class)
    @Deprecated
    public Boolean isIsCapacityFlash() {
        return isCapacityFlash;
    }

    @optional
    @versionClass(version22.class)
    public Boolean getIsCapacityFlash() {
        return isCapacityFlash;
    }

    @optional
    @versionClass(version22.class)
    public void setIsCapacityFlash(Boolean isCapacityFlash) {
        this.isCapacityFlash = isCapacityFlash;
    }

    @Override
    public String toString() {
        // Starting capacity only; nested disk and error text can grow the builder past 440
        // characters.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vsan.host.DiskResultEx) {\n");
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
        // Inherited values print first, through the superclass getters, before the fields added by
        // this class.
        objString.append("   ").append("disk = ");
        if (getDisk() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDisk(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("state = ");
        // The state string is appended directly, so a null state prints as "null".
        objString.append(getState());
        objString.append(",\n");
        objString.append("   ").append("vsanUuid = ");
        objString.append(getVsanUuid());
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            // The error's toString output is indented so it nests under its label.
            objString.append(StringUtil.indent("" + getError(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("degraded = ");
        objString.append(isDegraded());
        objString.append(",\n");
        objString.append("   ").append("vsanDirectTagged = ");
        // Primitive flag, so this line always prints true or false.
        objString.append(isVsanDirectTagged());
        objString.append(",\n");
        objString.append("   ").append("storagePoolDiskState = ");
        objString.append(getStoragePoolDiskState());
        objString.append(",\n");
        objString.append("   ").append("storagePoolDiskError = ");
        if (getStoragePoolDiskError() == null) {
            objString.append("null");
        } else {
            // The storage-pool error is rendered the same way as the inherited error: null prints
            // as null, and any other value prints as its indented toString.
            objString.append(StringUtil.indent("" + getStoragePoolDiskError(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("isCapacityFlash = ");
        // The boxed flag reaches append(Object), which prints "null" instead of unboxing a null
        // value and throwing.
        objString.append(isIsCapacityFlash());
        objString.append("\n}");
        return objString.toString();
    }
}
