/*
 * Holds the options for a disk-format conversion: a data efficiency configuration, a data
 * encryption configuration, and optional flags for skipping host remediation and allowing data
 * movement. Every property is an object reference or a boxed Boolean, so each one can be left null
 * to mean unset, and nothing here validates or combines them. Each flag has both a get reader and
 * a deprecated is reader over the same field. toString prints the dynamic type and properties
 * first and then the four values in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Specification describing various configuration options.
 *
 * <p>
 * The class {@code vim.cluster.VsanDiskFormatConversionSpec} is a data object class.
 * </p>
 */
@versionClass(version10.class)
@wsdlName("VsanDiskFormatConversionSpec")
@data
@propertyOrder({
        "dataEfficiencyConfig",
        "dataEncryptionConfig",
        "skipHostRemediation",
        "allowDataMovement"
    })
public class VsanDiskFormatConversionSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    /**
     * Data efficiency config.
     * @see #getDataEfficiencyConfig
     * @see #setDataEfficiencyConfig
     */
    public DataEfficiencyConfig dataEfficiencyConfig;
    /**
     * Data encryption config.
     * @see #getDataEncryptionConfig
     * @see #setDataEncryptionConfig
     */
    public DataEncryptionConfig dataEncryptionConfig;
    /**
     * Indicate if skip the hosts remediation during VSAN disk format upgrade.
     * @see #getSkipHostRemediation
     */
    public Boolean skipHostRemediation;
    /**
     * Indicate if data movement is allowed.
     * @see #getAllowDataMovement
     * @see #setAllowDataMovement
     */
    public Boolean allowDataMovement;

    // Leaves all four fields null, the unset state for every optional property.
    public VsanDiskFormatConversionSpec() {
    }

    // Stores each argument as given; the two configuration objects are kept by reference, so later
    // changes made through them show up in this spec.
    public VsanDiskFormatConversionSpec(
            DataEfficiencyConfig dataEfficiencyConfig,
            DataEncryptionConfig dataEncryptionConfig,
            Boolean skipHostRemediation,
            Boolean allowDataMovement) {
        this.dataEfficiencyConfig = dataEfficiencyConfig;
        this.dataEncryptionConfig = dataEncryptionConfig;
        this.skipHostRemediation = skipHostRemediation;
        this.allowDataMovement = allowDataMovement;
    }

    /**
     * Data efficiency config.
     */
    @optional
    @versionClass(version10.class)
    public DataEfficiencyConfig getDataEfficiencyConfig() {
        // Returns the stored reference itself, so changes made through it alter this spec too.
        return this.dataEfficiencyConfig;
    }

    @optional
    @versionClass(version10.class)
    public void setDataEfficiencyConfig(DataEfficiencyConfig val) {
        // Passing null removes the efficiency section, and toString then prints null for it.
        this.dataEfficiencyConfig = val;
    }

    /**
     * Data encryption config.
     */
    @optional
    @versionClass(version3.class)
    public DataEncryptionConfig getDataEncryptionConfig() {
        // Tagged with version3, as is skipHostRemediation, while the efficiency config carries
        // version10.
        return this.dataEncryptionConfig;
    }

    /**
     * Data encryption config.
     */
    @optional
    @versionClass(version3.class)
    public void setDataEncryptionConfig(DataEncryptionConfig val) {
        this.dataEncryptionConfig = val;
    }

    /**
     * Indicate if skip the hosts remediation during VSAN disk format upgrade.
     */
    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isSkipHostRemediation() {
        // Deprecated reader kept beside getSkipHostRemediation; both return the same field, and
        // toString calls this one.
        return this.skipHostRemediation;
    }

    /**
     * Indicate if skip the hosts remediation during VSAN disk format upgrade.
     */
    @optional
    @versionClass(version3.class)
    public Boolean getSkipHostRemediation() {
        // Returns null when unset; unboxing it to a primitive boolean without a null check throws
        // NullPointerException.
        return this.skipHostRemediation;
    }

    /**
     * Indicate if skip the hosts remediation during VSAN disk format upgrade.
     */
    @optional
    @versionClass(version3.class)
    public void setSkipHostRemediation(Boolean val) {
        this.skipHostRemediation = val;
    }

    /**
     * Indicate if data movement is allowed.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    @Deprecated
    public Boolean isAllowDataMovement() {
        // Deprecated twin of getAllowDataMovement over the same field, used by toString.
        return this.allowDataMovement;
    }

    /**
     * Indicate if data movement is allowed.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public Boolean getAllowDataMovement() {
        return this.allowDataMovement;
    }

    /**
     * Indicate if data movement is allowed.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public void setAllowDataMovement(Boolean val) {
        // Accepts null, which returns the flag to unset for both readers.
        this.allowDataMovement = val;
    }

    @Override
    public String toString() {
        // 240 is only the initial capacity; longer output simply grows the builder.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanDiskFormatConversionSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null prints as the word null, while an empty array prints an empty bracket pair, so the
        // two cases stay apart.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                // Commas go between entries only: with two entries, index 0 gets a comma and index
                // 1 does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dataEfficiencyConfig = ");
        // Each config is checked for null first; a present one is turned into text by
        // concatenation with an empty string and indented with false as a single nested object.
        if (this.getDataEfficiencyConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDataEfficiencyConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dataEncryptionConfig = ");
        if (this.getDataEncryptionConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDataEncryptionConfig(), false));
        }
        objString.append(",\n");
        // Both flags print through the deprecated readers, and a null Boolean prints as null, not
        // false.
        objString.append("   ").append("skipHostRemediation = ").append(this.isSkipHostRemediation()).append(",\n");
        // allowDataMovement is the last property, so its line ends with a plain newline before the
        // closing brace.
        objString.append("   ").append("allowDataMovement = ").append(this.isAllowDataMovement()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
