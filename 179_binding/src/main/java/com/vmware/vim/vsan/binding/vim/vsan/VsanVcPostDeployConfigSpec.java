/*
 * Holds the settings for a post-deploy configuration request as a plain data object. The two
 * constructors and the matching getters and setters read and write the public fields directly,
 * with no validation, defaults or copying. The annotations on the class and on each accessor
 * record the wire name, the property order and, per property, a version class and whether it is
 * optional or a list; the library that reads these annotations decides how they are applied.
 * toString is the one method that walks every field together, and it builds a multi-line text dump
 * in the same order as the propertyOrder list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.CreateNativeKeyProviderSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * Spec for the post-deploy configuration
 */
@versionClass(version11.class)
@wsdlName("VsanVcPostDeployConfigSpec")
@data
@propertyOrder({
    "dcName",
    "clusterName",
    "firstHost",
    "hostsToAdd",
    "vsanDataEfficiencyConfig",
    "vsanLicenseKey",
    "hostLicenseKey",
    "taskId",
    "vsanDataEncryptionConfig",
    "createNativeKeyProviderSpec",
    "vsanClusterMode",
    "deconvergedNetConfig"
})
public class VsanVcPostDeployConfigSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Data Center Name
     */
    public String dcName;

    /**
     * Cluster Name
     */
    public String clusterName;

    /**
     * Config spec for the first host
     */
    public ConnectSpec firstHost;

    /**
     * Hosts to add
     */
    public ConnectSpec[] hostsToAdd;

    /**
     * Data Efficiency Config
     */
    public DataEfficiencyConfig vsanDataEfficiencyConfig;

    /**
     * VSAN License Key
     */
    public String vsanLicenseKey;

    /**
     * Host License Key
     */
    public String hostLicenseKey;

    /**
     * Task Id
     */
    public String taskId;

    // Encryption settings for the data; unlike the fields above, its accessors carry version8
    // rather than version11.
    public EncryptionInfo vsanDataEncryptionConfig;

    // Its accessors carry version20; a null value means not set, and toString prints it as null.
    public CreateNativeKeyProviderSpec createNativeKeyProviderSpec;

    // Kept as a free-form String; nothing in this class checks or limits which values are stored.
    public String vsanClusterMode;

    /**
     * @since v9.0.0.0
     */
    public VsanDeconvergedNetConfig deconvergedNetConfig;

    // Leaves every field null, so the object is filled afterwards through the setters or by
    // assigning the public fields.
    public VsanVcPostDeployConfigSpec() {
    }

    // Assigns all twelve properties in propertyOrder order. The hostsToAdd array is stored as
    // passed, not copied, so later changes to the caller's array show through in this object.
    public VsanVcPostDeployConfigSpec(
        String dcName,
        String clusterName,
        ConnectSpec firstHost,
        ConnectSpec[] hostsToAdd,
        DataEfficiencyConfig vsanDataEfficiencyConfig,
        String vsanLicenseKey,
        String hostLicenseKey,
        String taskId,
        EncryptionInfo vsanDataEncryptionConfig,
        CreateNativeKeyProviderSpec createNativeKeyProviderSpec,
        String vsanClusterMode,
        VsanDeconvergedNetConfig deconvergedNetConfig) {
        this.dcName = dcName;
        this.clusterName = clusterName;
        this.firstHost = firstHost;
        this.hostsToAdd = hostsToAdd;
        this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
        this.vsanLicenseKey = vsanLicenseKey;
        this.hostLicenseKey = hostLicenseKey;
        this.taskId = taskId;
        this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
        this.createNativeKeyProviderSpec = createNativeKeyProviderSpec;
        this.vsanClusterMode = vsanClusterMode;
        this.deconvergedNetConfig = deconvergedNetConfig;
    }

    /**
     * @return Data Center Name
     */
    @optional
    @versionClass(version11.class)
    public String getDcName() {
        return this.dcName;
    }

    /**
     * @param dcName Data Center Name
     */
    @optional
    @versionClass(version11.class)
    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    /**
     * @return Cluster Name
     */
    @optional
    @versionClass(version11.class)
    public String getClusterName() {
        return this.clusterName;
    }

    /**
     * @param clusterName Cluster Name
     */
    @optional
    @versionClass(version11.class)
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * @return Config spec for the first host
     */
    @optional
    @versionClass(version11.class)
    public ConnectSpec getFirstHost() {
        return this.firstHost;
    }

    /**
     * @param firstHost Config spec for the first host
     */
    @optional
    @versionClass(version11.class)
    public void setFirstHost(ConnectSpec firstHost) {
        this.firstHost = firstHost;
    }

    /**
     * @return Hosts to add
     */
    @list
    @optional
    @versionClass(version11.class)
    public ConnectSpec[] getHostsToAdd() {
        // Returns the stored array itself rather than a copy, so a caller that changes an element
        // changes this spec.
        return this.hostsToAdd;
    }

    /**
     * @param hostsToAdd Hosts to add
     */
    @list
    @optional
    @versionClass(version11.class)
    public void setHostsToAdd(ConnectSpec[] hostsToAdd) {
        // Keeps the caller's array reference; null and an empty array are both accepted and print
        // differently in toString.
        this.hostsToAdd = hostsToAdd;
    }

    /**
     * @return Data Efficiency Config
     */
    @optional
    @versionClass(version11.class)
    public DataEfficiencyConfig getVsanDataEfficiencyConfig() {
        return this.vsanDataEfficiencyConfig;
    }

    /**
     * @param vsanDataEfficiencyConfig Data Efficiency Config
     */
    @optional
    @versionClass(version11.class)
    public void setVsanDataEfficiencyConfig(DataEfficiencyConfig vsanDataEfficiencyConfig) {
        this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
    }

    /**
     * @return VSAN License Key
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public String getVsanLicenseKey() {
        // Deprecated, but it still reads the same field, and toString still prints the field
        // through this getter.
        return this.vsanLicenseKey;
    }

    /**
     * @param vsanLicenseKey VSAN License Key
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public void setVsanLicenseKey(String vsanLicenseKey) {
        this.vsanLicenseKey = vsanLicenseKey;
    }

    /**
     * @return Host License Key
     */
    @optional
    @versionClass(version11.class)
    public String getHostLicenseKey() {
        return this.hostLicenseKey;
    }

    /**
     * @param hostLicenseKey Host License Key
     */
    @optional
    @versionClass(version11.class)
    public void setHostLicenseKey(String hostLicenseKey) {
        this.hostLicenseKey = hostLicenseKey;
    }

    /**
     * @return Task Id
     */
    @optional
    @versionClass(version11.class)
    public String getTaskId() {
        return this.taskId;
    }

    /**
     * @param taskId Task Id
     */
    @optional
    @versionClass(version11.class)
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * @return vsanDataEncryptionConfig
     */
    @optional
    @versionClass(version8.class)
    public EncryptionInfo getVsanDataEncryptionConfig() {
        return this.vsanDataEncryptionConfig;
    }

    /**
     * @param vsanDataEncryptionConfig vsanDataEncryptionConfig
     */
    @optional
    @versionClass(version8.class)
    public void setVsanDataEncryptionConfig(EncryptionInfo vsanDataEncryptionConfig) {
        this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
    }

    /**
     * @return createNativeKeyProviderSpec
     */
    @optional
    @versionClass(version20.class)
    public CreateNativeKeyProviderSpec getCreateNativeKeyProviderSpec() {
        return this.createNativeKeyProviderSpec;
    }

    /**
     * @param createNativeKeyProviderSpec createNativeKeyProviderSpec
     */
    @optional
    @versionClass(version20.class)
    public void setCreateNativeKeyProviderSpec(
        CreateNativeKeyProviderSpec createNativeKeyProviderSpec) {
        this.createNativeKeyProviderSpec = createNativeKeyProviderSpec;
    }

    /**
     * @return vsanClusterMode
     */
    @optional
    @versionClass(version23.class)
    public String getVsanClusterMode() {
        return this.vsanClusterMode;
    }

    /**
     * @param vsanClusterMode - Vsan Cluster Mode.
     */
    @optional
    @versionClass(version23.class)
    public void setVsanClusterMode(String vsanClusterMode) {
        this.vsanClusterMode = vsanClusterMode;
    }

    /**
     * Configuration for the deconverged storage network
     *
     * @return deconvergedNetConfig
     */
    @optional
    @versionClass(v9_0_0_0.class)
    public VsanDeconvergedNetConfig getDeconvergedNetConfig() {
        return this.deconvergedNetConfig;
    }

    /**
     * Configuration for the deconverged storage network
     *
     * @param deconvergedNetConfig deconvergedNetConfig
     */
    @optional
    @versionClass(v9_0_0_0.class)
    public void setDeconvergedNetConfig(VsanDeconvergedNetConfig deconvergedNetConfig) {
        this.deconvergedNetConfig = deconvergedNetConfig;
    }

    @Override
    public String toString() {
        // The capacity of 560 is only a sizing hint; longer output simply grows the builder.
        final StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vsan.VsanVcPostDeployConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as the word null. An empty array prints the header
        // line followed directly by an indented closing bracket, with no elements between them.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // The element is turned into text by string concatenation, so a null element
                // becomes the text null before it is passed to StringUtil.indent.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],
                    true));
                // A comma follows every element except the last; with three elements, commas go
                // after items 0 and 1 only.
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // String fields are appended without a null check because StringBuilder writes a null
        // String as the text null.
        objString.append("   ").append("dcName = ").append(getDcName()).append(",\n");
        objString.append("   ").append("clusterName = ").append(getClusterName()).append(",\n");
        objString.append("   ").append("firstHost = ");
        if (getFirstHost() == null)
            objString.append("null");
        else {
            // A nested single object is passed to StringUtil.indent with false, while list
            // elements are passed with true.
            objString.append(StringUtil.indent("" + getFirstHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostsToAdd = ");
        if (getHostsToAdd() == null)
            objString.append("null");
        else {
            // Follows the same list layout as dynamicProperty: a header with the element type, one
            // element per line, and a closing bracket.
            objString.append("(vim.host.ConnectSpec) [\n");
            for (int i = 0; i < getHostsToAdd().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getHostsToAdd()[i], true));
                if (i < getHostsToAdd().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vsanDataEfficiencyConfig = ");
        if (getVsanDataEfficiencyConfig() == null)
            objString.append("null");
        else {
            objString.append(StringUtil.indent("" + getVsanDataEfficiencyConfig(), false));
        }
        objString.append(",\n");
        // Both license key fields are written out in full, so the dump contains any license key
        // that has been set.
        objString.append("   ").append("vsanLicenseKey = ").append(getVsanLicenseKey()).append(",\n");
        objString.append("   ").append("hostLicenseKey = ").append(getHostLicenseKey()).append(",\n");
        objString.append("   ").append("taskId = ").append(getTaskId()).append(",\n");
        objString.append("   ").append("vsanDataEncryptionConfig = ");
        if (getVsanDataEncryptionConfig() == null)
            objString.append("null");
        else {
            objString.append(StringUtil.indent("" + getVsanDataEncryptionConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("createNativeKeyProviderSpec = ");
        if (getCreateNativeKeyProviderSpec() == null)
            objString.append("null");
        else {
            objString.append(StringUtil.indent("" + getCreateNativeKeyProviderSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vsanClusterMode = ");
        // Appended directly, like the other String fields, so an unset mode prints as null.
        objString.append(getVsanClusterMode()).append(",\n");
        objString.append("   ").append("deconvergedNetConfig = ");
        if (getDeconvergedNetConfig() == null)
            objString.append("null");
        else {
            objString.append(StringUtil.indent("" + getDeconvergedNetConfig(), false));
        }
        // The last property takes no trailing comma, so the closing brace goes on its own line
        // straight after it.
        objString.append("\n}");
        return objString.toString();
    }
}
