/*
 * Carries one host's entry in a vSAN query result as a data object: a uuid string,
 * hostnameInCmmds, and an array of strings in vsanIpv4Addresses. Values pass through the
 * constructor, the public fields and the accessors unchanged, with no validation. toString lays
 * them out after the inherited dynamicType and dynamicProperty, in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.host;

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
 * Host information from a vSAN query: UUID, host name in CMMDS and vSAN IPv4
 * addresses.
 */
@versionClass(version9.class)
@wsdlName("VsanQueryResultHostInfo")
@data
@propertyOrder({"uuid","hostnameInCmmds","vsanIpv4Addresses"})
public class VsanQueryResultHostInfo extends DynamicDataImpl {
    // All three fields start as null after the zero-arg constructor, and no accessor supplies a
    // default.
    public String uuid;
    public String hostnameInCmmds;
    // Its accessors carry @map as well as @optional. They store and return the array reference
    // unchanged, so the caller and this object share one array.
    public String[] vsanIpv4Addresses;

    // Zero-arg constructor
    public VsanQueryResultHostInfo() {
    }

    // Canonical constructor
    public VsanQueryResultHostInfo(String uuid, String hostnameInCmmds, String[] vsanIpv4Addresses) {
        // Assigns the arguments as given; no copy of the array is taken.
        this.uuid = uuid;
        this.hostnameInCmmds = hostnameInCmmds;
        this.vsanIpv4Addresses = vsanIpv4Addresses;
    }

    @versionClass(version9.class)
    @optional
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(version9.class)
    @optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @versionClass(version9.class)
    @optional
    public String getHostnameInCmmds() {
        return this.hostnameInCmmds;
    }

    @versionClass(version9.class)
    @optional
    public void setHostnameInCmmds(String hostnameInCmmds) {
        this.hostnameInCmmds = hostnameInCmmds;
    }

    @versionClass(version9.class)
    @map
    @optional
    public String[] getVsanIpv4Addresses() {
        return this.vsanIpv4Addresses;
    }

    @versionClass(version9.class)
    @map
    @optional
    public void setVsanIpv4Addresses(String[] vsanIpv4Addresses) {
        this.vsanIpv4Addresses = vsanIpv4Addresses;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity; a long address list makes the builder grow.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.host.VsanQueryResultHostInfo) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");

        objString.append("   ").append("hostnameInCmmds = ").append(this.getHostnameInCmmds()).append(",\n");

        objString.append("   ").append("vsanIpv4Addresses = ");
        if (this.getVsanIpv4Addresses() == null) {
            objString.append("null");
        } else {
            // Unlike nested data arrays, these strings are labelled (STRING) and appended directly
            // without StringUtil.indent. A null entry appends as the text null.
            objString.append("(STRING) [\n");
            for (int i=0; i<this.getVsanIpv4Addresses().length; ++i) {
                // With two entries, the output is the first string followed by a comma, then the
                // second string with no comma, each on its own line indented six spaces.
                objString.append("      ").append(this.getVsanIpv4Addresses()[i]);
                if (i < this.getVsanIpv4Addresses().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last property ends with a newline and no comma, so the closing brace follows
        // directly.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }

    // Fixed at 1. Changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1L;
}
