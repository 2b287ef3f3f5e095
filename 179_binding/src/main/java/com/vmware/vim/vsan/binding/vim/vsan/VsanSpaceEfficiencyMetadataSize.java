package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * The dedup and compression metadata size for evacuating host.
 *
 */
@versionClass(version14.class)
@wsdlName("VsanSpaceEfficiencyMetadataSize")
@data
@propertyOrder({
    "dedupMetadataSize",
    "compressionMetadataSize"
})
public class VsanSpaceEfficiencyMetadataSize extends DynamicDataImpl {
    // Fixed at 1 to keep serialized instances readable while fields stay the same.
    private static final long serialVersionUID = 1L;

    /**
     * Amount of space that is required in the remaining hosts for dedup metadata.
     *
    */
    public Long dedupMetadataSize;

    /**
     * Amount of space that is required in the remaining hosts for compression.
     *
    */
    public Long compressionMetadataSize;

    /**
     * Default constructor
     *
     */
    public VsanSpaceEfficiencyMetadataSize() {
    }

    /**
     * Full constructor
     *
     * @param dedupMetadataSize
     * @param compressionMetadataSize
     */
    public VsanSpaceEfficiencyMetadataSize(
            Long dedupMetadataSize,
            Long compressionMetadataSize) {
        // Both sizes are stored as given. Either one or both may be null.
        this.dedupMetadataSize = dedupMetadataSize;
        this.compressionMetadataSize = compressionMetadataSize;
    }

    /**
     * Get Amount of space that is required in the remaining hosts for dedup metadata.
     *
     * @return dedupMetadataSize Amount of space that is required in the remaining hosts for dedup metadata.
    */
    @optional()
    @versionClass(version14.class)
    public Long getDedupMetadataSize() {
        // Returns null when the value was not reported. Unboxing to long without a check throws.
        return this.dedupMetadataSize;
    }

    /**
     * Set Amount of space that is required in the remaining hosts for dedup metadata.
     *
     * @param _value to assign to dedupMetadataSize
     */
    @optional()
    @versionClass(version14.class)
    public void setDedupMetadataSize(Long _value) {
        this.dedupMetadataSize = _value;
    }

    /**
     * Get Amount of space that is required in the remaining hosts for compression.
     *
     * @return compressionMetadataSize Amount of space that is required in the remaining hosts for compression.
    */
    @optional()
    @versionClass(version14.class)
    public Long getCompressionMetadataSize() {
        return this.compressionMetadataSize;
    }

    /**
     * Set Amount of space that is required in the remaining hosts for compression.
     *
     * @param _value to assign to compressionMetadataSize
     */
    @optional()
    @versionClass(version14.class)
    public void setCompressionMetadataSize(Long _value) {
        this.compressionMetadataSize = _value;
    }


    // Prints both sizes after the dynamic properties. A missing size prints as "null", not 0.
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanSpaceEfficiencyMetadataSize) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true)).append((i0 < getDynamicProperty().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dedupMetadataSize = ").append(getDedupMetadataSize()).append(",\n");
        objString.append("   ").append("compressionMetadataSize = ").append(getCompressionMetadataSize()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
