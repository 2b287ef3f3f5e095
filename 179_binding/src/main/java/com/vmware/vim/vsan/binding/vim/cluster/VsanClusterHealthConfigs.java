/*
 * Holds cluster health configuration: a telemetry on/off flag, an interval, a proxy configuration
 * object and an array of key-value pairs, all tagged @optional. The flag and interval are boxed,
 * so each may be null, and unboxing them, as in int i = cfg.getVsanTelemetryInterval(), throws
 * NullPointerException when unset. No setter checks ranges or copies arrays. toString prints the
 * proxy as one nested object and the configs array element by element, after the inherited dynamic
 * fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data class describes VsanClusterHealthConfigs objectType.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthConfigs")
@data
@propertyOrder({
    "enableVsanTelemetry",
    "vsanTelemetryInterval",
    "vsanTelemetryProxy",
    "configs"})
public class VsanClusterHealthConfigs
    extends DynamicDataImpl {
    // Fixed at 1L so standard Java serialization keeps matching; changing it breaks deserializing
    // older instances.
    private static final long serialVersionUID = 1L;

    public Boolean enableVsanTelemetry;
    // No range check anywhere in this class, so zero, negative or null values are stored as given.
    public Integer vsanTelemetryInterval;
    public VsanClusterTelemetryProxyConfig vsanTelemetryProxy;
    // Tagged @map; the array is stored and returned by reference, so edits to the caller's array
    // show up here.
    public VsanClusterHealthResultKeyValuePair[] configs;

    public VsanClusterHealthConfigs() {

    }

    // Assigns each argument to its field in @propertyOrder order; nulls are accepted.
    public VsanClusterHealthConfigs(
            Boolean enableVsanTelemetry,
            Integer vsanTelemetryInterval,
            VsanClusterTelemetryProxyConfig vsanTelemetryProxy,
            VsanClusterHealthResultKeyValuePair[] configs) {
        this.enableVsanTelemetry = enableVsanTelemetry;
        this.vsanTelemetryInterval = vsanTelemetryInterval;
        this.vsanTelemetryProxy = vsanTelemetryProxy;
        this.configs = configs;
    }

    // Returns the same field as getEnableVsanTelemetry; toString calls this deprecated form, so
    // removing it means changing toString too.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isEnableVsanTelemetry() {
        return this.enableVsanTelemetry;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getEnableVsanTelemetry() {
        return this.enableVsanTelemetry;
    }

    @optional
    @versionClass(version9.class)
    public void setEnableVsanTelemetry(Boolean enableVsanTelemetry) {
        this.enableVsanTelemetry = enableVsanTelemetry;
    }

    @optional
    @versionClass(version9.class)
    public Integer getVsanTelemetryInterval() {
        return this.vsanTelemetryInterval;
    }

    @optional
    @versionClass(version9.class)
    public void setVsanTelemetryInterval(Integer vsanTelemetryInterval) {
        this.vsanTelemetryInterval = vsanTelemetryInterval;
    }

    @optional
    @versionClass(version9.class)
    public VsanClusterTelemetryProxyConfig getVsanTelemetryProxy() {
        return this.vsanTelemetryProxy;
    }

    // Stores the proxy object itself; changes made to it later through another reference are
    // visible here.
    @optional
    @versionClass(version9.class)
    public void setVsanTelemetryProxy(VsanClusterTelemetryProxyConfig vsanTelemetryProxy) {
        this.vsanTelemetryProxy = vsanTelemetryProxy;
    }

    @map
    @optional
    @versionClass(version9.class)
    public VsanClusterHealthResultKeyValuePair[] getConfigs() {
        return this.configs;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setConfigs(VsanClusterHealthResultKeyValuePair[] configs) {
        this.configs = configs;
    }

    @Override
    public String toString() {
        // 240 is only an initial capacity; a long configs array makes the builder grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanClusterHealthConfigs) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints null; otherwise each element sits on its own
        // indented line.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + 
                        String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null Boolean or Integer is appended as the literal null rather than throwing, since
        // StringBuilder.append(Object) handles null.
        objString.append("   ").append("enableVsanTelemetry = ").append(isEnableVsanTelemetry()).append(",\n");
        objString.append("   ").append("vsanTelemetryInterval = ").append(getVsanTelemetryInterval()).append(",\n");
        objString.append("   ").append("vsanTelemetryProxy = ");
        // A null proxy prints null; otherwise its toString output goes through StringUtil.indent
        // with false, unlike array elements, which use true.
        if (getVsanTelemetryProxy() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVsanTelemetryProxy(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("configs = ");
        if (getConfigs() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterHealthResultKeyValuePair) [\n");
            for (int i = 0; i < getConfigs().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getConfigs()[i], true));
                // Comma after every element but the last: with 2 pairs, index 0 ends with ",\n"
                // and index 1 with "\n"; an empty array prints only the header and closing
                // bracket.
                if (i < getConfigs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field ends with a plain newline instead of ",\n", so the closing brace follows
        // directly.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
