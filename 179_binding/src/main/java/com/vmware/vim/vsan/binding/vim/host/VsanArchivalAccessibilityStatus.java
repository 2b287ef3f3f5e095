/*
 * Data object describing one archival destination: its URL, its accessibility health as a string,
 * and an optional exception from the access attempt, along with the dynamic type and properties
 * inherited from DynamicDataImpl. Only error is marked @optional. Values are stored and returned
 * exactly as passed, with no parsing of the URL and no check on the health string. toString prints
 * the three fields after the inherited members and formats the exception through its own toString.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * Health overview and status of an archival destination.
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanArchivalAccessibilityStatus")
@data
@propertyOrder({
    "archivalUrl",
    "healthState",
    "error"
})
public class VsanArchivalAccessibilityStatus extends
        com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String archivalUrl;

    // Kept as free text; nothing here limits it to a fixed set of values.
    public String healthState;

    // Holds the exception raised while accessing the destination, or stays null when none
    // occurred, as the Javadoc describes.
    public Exception error;

    public VsanArchivalAccessibilityStatus() {
    }

    // Arguments follow the propertyOrder list: URL, then health state, then error.
    public VsanArchivalAccessibilityStatus(
            String archivalUrl,
            String healthState,
            Exception error)
    {
        this.archivalUrl = archivalUrl;
        this.healthState = healthState;
        this.error = error;
    }
    /**
     * @return archivalUrl URL of the archival destination
     */
    @versionClass(VSAN_DEV_MODE.class)
    public String getArchivalUrl() {
        return this.archivalUrl;
    }
    /**
     * @param archivalUrl URL of the archival destination
     */
    @versionClass(VSAN_DEV_MODE.class)
    public void setArchivalUrl(String archivalUrl) {
        this.archivalUrl = archivalUrl;
    }
    /**
     * @return healthState Accessibility health of the archival destination
     */
    @versionClass(VSAN_DEV_MODE.class)
    public String getHealthState() {
        return this.healthState;
    }
    /**
     * @param healthState Accessibility health of the archival destination
     */
    @versionClass(VSAN_DEV_MODE.class)
    public void setHealthState(String healthState) {
        this.healthState = healthState;
    }
    /**
     * @return error, if any error occurred for the access.
     */
    @optional
    @versionClass(VSAN_DEV_MODE.class)
    public Exception getError() {
        // Returns the stored exception without rethrowing it; callers decide how to report it.
        return this.error;
    }
    /**
     * @param error, if any error occurred for the access.
     */
    @optional
    @versionClass(VSAN_DEV_MODE.class)
    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Initial capacity only; a long exception text makes the builder grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.VsanArchivalAccessibilityStatus) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
             objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1))
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("archivalUrl = ");
        // A null URL or health state prints as "null", because StringBuilder.append writes null
        // strings that way.
        objString.append(getArchivalUrl());
        objString.append(",\n");

        objString.append("   ").append("healthState = ");
        objString.append(getHealthState());
        objString.append(",\n");

        objString.append("   ").append("error = ");
        // Concatenating with an empty string calls the exception's toString, which gives its class
        // name and, if set, its message, before the text is indented.
        if(getError() == null){
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getError(), false));
        }
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
