/*
 * Carries user-configurable health settings: an optional list of health check thresholds and an
 * optional historical health config. Both are set through the constructor, the setters or the
 * public fields, with no validation. toString prints the inherited dynamic type and dynamic
 * properties, then these two properties in the declared order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * VsanHealthConfigSpec is the property container for user configurable health
 * related settings.
 */
@versionClass(version16.class)
@wsdlName("VsanHealthConfigSpec")
@data
@propertyOrder({
    "healthCheckThresholdSpec",
    "historicalHealthConfig"
})
public class VsanHealthConfigSpec extends DynamicDataImpl {
    // Fixed at 1; changing it breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;

    /**
     * List of VsanHealthThreshold.
     */
    public VsanHealthThreshold[] healthCheckThresholdSpec;
    /**
     * Historical health related config
     */
    public VsanHistoricalHealthConfig historicalHealthConfig;

    // Both fields start as null, which toString prints as null.
    public VsanHealthConfigSpec() {
    }

    // Stores both arguments as given; the threshold array is kept by reference, not copied.
    public VsanHealthConfigSpec(
        VsanHealthThreshold[] healthCheckThresholdSpec,
        VsanHistoricalHealthConfig historicalHealthConfig)
    {
        this.healthCheckThresholdSpec = healthCheckThresholdSpec;
        this.historicalHealthConfig = historicalHealthConfig;
    }

    /**
     * List of VsanHealthThreshold.
     * 
     * @return the value of the property
     */
    @list
    @optional
    @versionClass(version16.class)
    public VsanHealthThreshold[] getHealthCheckThresholdSpec() { return this.healthCheckThresholdSpec; }

    /**
     * List of VsanHealthThreshold.
     * 
     * @param healthCheckThresholdSpec the value to assign to the property
     */
    @list
    @optional
    @versionClass(version16.class)
    public void setHealthCheckThresholdSpec(VsanHealthThreshold[] healthCheckThresholdSpec) { this.healthCheckThresholdSpec = healthCheckThresholdSpec; }

    /**
     * Historical health related config
     * 
     * @return the value of the property
     */
    @optional
    @versionClass(version16.class)
    public VsanHistoricalHealthConfig getHistoricalHealthConfig() { return this.historicalHealthConfig; }

    /**
     * Historical health related config
     * 
     * @param historicalHealthConfig the value to assign to the property
     */
    @optional
    @versionClass(version16.class)
    public void setHistoricalHealthConfig(VsanHistoricalHealthConfig historicalHealthConfig) { this.historicalHealthConfig = historicalHealthConfig; }

    @Override
    public String toString() {
        // 160 is only an initial capacity hint; the builder grows past it when the nested objects
        // print longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanHealthConfigSpec) {\n");

        objString.append("   ").append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("healthCheckThresholdSpec = ");
        // A null threshold array prints null, while an empty one prints only the opening and
        // closing bracket lines.
        if (getHealthCheckThresholdSpec() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanHealthThreshold) [\n");
            for (int i = 0; i < getHealthCheckThresholdSpec().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getHealthCheckThresholdSpec()[i], true));
                // The comma goes after every element except the last. With three thresholds,
                // indexes 0 and 1 get a comma and index 2 does not.
                if (i < getHealthCheckThresholdSpec().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("historicalHealthConfig = ");
        // historicalHealthConfig is a single nested object, so it is printed inline with the
        // indent flag false rather than as a bracketed list.
        if (getHistoricalHealthConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getHistoricalHealthConfig(), false));
        }
        // Being the last property, it ends with a newline only, so no comma precedes the closing
        // brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
