/*
 * Data object reporting, for one host, how reachable each archival destination is, as an array of
 * VsanArchivalAccessibilityStatus entries, besides the dynamic type and properties inherited from
 * DynamicDataImpl. Both hostname and the array are marked @optional and may be null. The array is
 * stored and returned as the same reference, so changes to its elements after setting appear here.
 * toString prints the host name and then each status entry on its own line through that entry's
 * toString.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * Health overview and status of a host
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanArchivalAccessibilityResult")
@data
@propertyOrder({
    "hostname",
    "archivalHealthStatus"
})
public class VsanArchivalAccessibilityResult extends
        com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String hostname;

    // One entry per destination; null and an empty array are different states, and toString prints
    // them differently.
    public VsanArchivalAccessibilityStatus[] archivalHealthStatus;

    public VsanArchivalAccessibilityResult() {
    }

    public VsanArchivalAccessibilityResult(
            String hostname,
            VsanArchivalAccessibilityStatus[] archivalHealthStatus)
    {
        this.hostname = hostname;
        this.archivalHealthStatus = archivalHealthStatus;
    }
    /**
     * @return hostname name of the host the health status is about
     */
    @optional
    @versionClass(VSAN_DEV_MODE.class)
    public String getHostname() {
        return this.hostname;
    }
    /**
     * @param hostname name of the host the health status is about
     */
    @optional
    @versionClass(VSAN_DEV_MODE.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
    /**
     * @return array of accessibility status for each archival destination.
     */
    @list
    @optional
    @versionClass(VSAN_DEV_MODE.class)
    public VsanArchivalAccessibilityStatus[] getArchivalHealthStatus() {
        // Returns the stored array, so a caller that modifies it changes this object's contents.
        return this.archivalHealthStatus;
    }
    /**
     * @param archivalHealthStatus array of accessibility status for each archival destination.
     */
    @list
    @optional
    @versionClass(VSAN_DEV_MODE.class)
    public void setArchivalHealthStatus(
            VsanArchivalAccessibilityStatus[] archivalHealthStatus)
    {
        // Keeps the caller's array itself, not a copy.
        this.archivalHealthStatus = archivalHealthStatus;
    }

    @Override
    public String toString() {
        // Initial capacity only; the builder grows with the number of status entries.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.VsanArchivalAccessibilityResult) {\n");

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

        objString.append("   ").append("hostname = ");
        // A null hostname prints as the text "null", since StringBuilder.append does that for null
        // strings.
        objString.append(getHostname());
        objString.append(",\n");

        objString.append("   ").append("archivalHealthStatus = ");
        // A null array prints "null", while an empty one prints the type label
        // "(vim.host.VsanArchivalAccessibilityStatus) [" and then "   ]" on the next line.
        if(getArchivalHealthStatus() == null) {
             objString.append("null");
        } else {
            objString.append("(vim.host.VsanArchivalAccessibilityStatus) [\n");
            for (int i = 0; i < getArchivalHealthStatus().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + getArchivalHealthStatus()[i], true));
                // Two entries give one comma, after the first; a null element inside the array
                // prints as "null" through string concatenation.
                if (i < (getArchivalHealthStatus().length - 1))
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
