/*
 * Pairs the VolumeId of a volume with the destination disk path it is to be migrated to, as a
 * DynamicDataImpl data object marked @internal. Both values live in public fields shared by the
 * two-argument constructor, the getters, the setters and direct callers; nothing validates or
 * copies them. toString lists dynamicType, the dynamic properties, id and destinationDiskPath in
 * @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * This data object type describes a volume and the disk path it is migrated
 * to.
 */
@data
@wsdlName("VolumeMigrateInfo")
@versionClass(v9_0_0_0.class)
@propertyOrder({ "id", "destinationDiskPath" })
@internal
public class VolumeMigrateInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Creates an empty instance with id and destinationDiskPath both null.
    public VolumeMigrateInfo() {
    }

    public VolumeMigrateInfo(VolumeId id, String destinationDiskPath) {
        this.id = id;
        this.destinationDiskPath = destinationDiskPath;
    }

    public VolumeId id;

    /**
     * Id of the volume to migrate.
     */
    @versionClass(v9_0_0_0.class)
    public VolumeId getId() {
        return this.id;
    }

    // Plain String path with no format check in this class.
    public String destinationDiskPath;

    /**
     * Destination disk path to migrate volume to.
     */
    @versionClass(v9_0_0_0.class)
    public String getDestinationDiskPath() {
        return this.destinationDiskPath;
    }

    /**
     * Id of the volume to migrate.
     */
    @versionClass(v9_0_0_0.class)
    public void setId(VolumeId id) {
        this.id = id;
    }

    /**
     * Destination disk path to migrate volume to.
     */
    @versionClass(v9_0_0_0.class)
    public void setDestinationDiskPath(String destinationDiskPath) {
        this.destinationDiskPath = destinationDiskPath;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumeMigrateInfo) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            // Writes each dynamic property on a new line and puts commas only between entries, so
            // two entries get one comma.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i],
                                true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append(",");
        objString.append("\n   ").append("id = ");
        if (getId() == null) {
            objString.append("null");
        } else {
            // The id is turned into text through its own toString via concatenation and handed to
            // StringUtil.indent; a null id prints as the literal null instead.
            objString.append(StringUtil.indent("" + getId(), false));
        }
        objString.append(",");
        objString.append("\n   ").append("destinationDiskPath = ");
        // Unlike the object fields, the path is appended directly, with no null branch and no
        // indent call. StringBuilder.append already writes null for a null String, and the path
        // appears without quotes.
        objString.append(getDestinationDiskPath());
        objString.append("\n").append("}");
        return objString.toString();
    }
}
