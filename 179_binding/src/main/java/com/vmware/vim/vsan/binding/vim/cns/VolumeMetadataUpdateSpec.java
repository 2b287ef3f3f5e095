/*
 * Carries one update request that pairs a VolumeId with the VolumeMetadata to apply to it, as a
 * DynamicDataImpl data object. Both values sit in public fields. The constructor, the getters and
 * setters, and direct field access all read and write those same fields, and none of these paths
 * checks or copies anything. toString renders dynamicType, each dynamic property, volumeId and
 * metadata, in the same order as the @propertyOrder list, and prints null for any unset part.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * This data object type describes a metadata update for a volume.
 */
@data
@wsdlName("CnsVolumeMetadataUpdateSpec")
@versionClass(version11.class)
@propertyOrder({ "volumeId", "metadata" })
public class VolumeMetadataUpdateSpec extends DynamicDataImpl {
    // Fixed serialization id; changing it stops previously serialized forms of this class from
    // being read back.
    private static final long serialVersionUID = 1L;

    // Leaves both fields null; callers fill them through the setters or the public fields.
    public VolumeMetadataUpdateSpec() {
    }

    public VolumeMetadataUpdateSpec(VolumeId volumeId, VolumeMetadata metadata) {
        this.volumeId = volumeId;
        this.metadata = metadata;
    }

    public VolumeId volumeId;

    /**
     * The volumeId field.
     */
    @versionClass(version11.class)
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    public VolumeMetadata metadata;

    /**
     * Volume metadata to be updated for the volume.
     */
    @versionClass(version11.class)
    public VolumeMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * The volumeId field.
     */
    @versionClass(version11.class)
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * Volume metadata to be updated for the volume.
     */
    @versionClass(version11.class)
    public void setMetadata(VolumeMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // Builds the whole text in one StringBuilder; the starting capacity of 160 is only a size
        // hint, and longer output grows the buffer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumeMetadataUpdateSpec) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            // Each dynamic property goes on its own line, with a comma after every entry except
            // the last: with three entries, commas follow indexes 0 and 1 only. An empty array
            // yields just the opening and closing brackets.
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
        objString.append("\n   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            // Nested objects become text through string concatenation, which calls their toString,
            // and are then passed to StringUtil.indent with false, unlike the true used for array
            // elements.
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",");
        objString.append("\n   ").append("metadata = ");
        if (getMetadata() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMetadata(), false));
        }
        objString.append("\n").append("}");
        return objString.toString();
    }
}
