/*
 * Data object grouping three nested records about one host in a stretched cluster: node info,
 * fault domain info and preferred fault domain info, plus the dynamic type and properties
 * inherited from DynamicDataImpl. The constructor and setters store the given references directly,
 * so the nested objects are shared with the caller and not copied. nodeInfo carries no @optional
 * marker while the other two do, and the preferred fault domain Javadoc treats null as meaning no
 * preferred domain. toString prints each nested object through its own toString, so that part of
 * the output depends on the nested types.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A class containing the VSAN stretched cluster info of a particular host
 */
@internal
@versionClass(version10.class)
@wsdlName("VimHostVSANStretchedClusterHostInfo")
@data
@propertyOrder({
    "nodeInfo",
    "faultDomainInfo",
    "preferredFaultDomainInfo"
})
public class VSANStretchedClusterHostInfo extends
        com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public VSANCmmdsNodeInfo nodeInfo;

    public VSANCmmdsFaultDomainInfo faultDomainInfo;

    // Null here is the documented sign that the host has no preferred fault domain, so readers
    // must check for it before use.
    public VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo;

    public VSANStretchedClusterHostInfo() {
    }

    // Parameters follow the propertyOrder list; any of them may be null, since nothing here checks
    // them.
    public VSANStretchedClusterHostInfo(
            VSANCmmdsNodeInfo nodeInfo,
            VSANCmmdsFaultDomainInfo faultDomainInfo,
            VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo)
    {
        this.nodeInfo = nodeInfo;
        this.faultDomainInfo = faultDomainInfo;
        this.preferredFaultDomainInfo = preferredFaultDomainInfo;
    }
    /**
     * @return The CMMDS info of the host being queried
     */
    @versionClass(version10.class)
    public VSANCmmdsNodeInfo getNodeInfo() {
        // Returns the stored reference itself, so changes made through it show up in this object
        // too.
        return this.nodeInfo;
    }
    /**
     * @param nodeInfo The CMMDS info of the host being queried
     */
    @versionClass(version10.class)
    public void setNodeInfo(VSANCmmdsNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
    /**
     * @return The fault domain info of the host being queried
     */
    @optional
    @versionClass(version10.class)
    public VSANCmmdsFaultDomainInfo getFaultDomainInfo() {
        return this.faultDomainInfo;
    }
    /**
     * @param faultDomainInfo The fault domain info of the host being queried
     */
    @optional
    @versionClass(version10.class)
    public void setFaultDomainInfo(VSANCmmdsFaultDomainInfo faultDomainInfo) {
        this.faultDomainInfo = faultDomainInfo;
    }
    /**
     * @return The preferredFaultDomain info of the host being queried|null if no preferred fault domain
     */
    @optional
    @versionClass(version10.class)
    public VSANCmmdsPreferredFaultDomainInfo getPreferredFaultDomainInfo() {
        return this.preferredFaultDomainInfo;
    }
    /**
     * @param preferredFaultDomainInfo The preferredFaultDomain info of the host being queried|null if no preferred fault domain
     */
    @optional
    @versionClass(version10.class)
    public void setPreferredFaultDomainInfo(VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo) {
        this.preferredFaultDomainInfo = preferredFaultDomainInfo;
    }

    @Override
    public String toString() {
        // Initial capacity only; nested objects can make the text longer, in which case the
        // builder grows.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.VSANStretchedClusterHostInfo) {\n");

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

        objString.append("   ").append("nodeInfo = ");
        // Nested objects get an explicit null check and are then turned into text by concatenation
        // with an empty string, which calls their toString. The result goes to StringUtil.indent
        // with false, while the dynamic properties are passed with true.
        if(getNodeInfo() == null){
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getNodeInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultDomainInfo = ");
        if(getFaultDomainInfo() == null){
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getFaultDomainInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("preferredFaultDomainInfo = ");
        // The last field ends with a bare newline and no comma, so the closing brace follows it
        // directly.
        if(getPreferredFaultDomainInfo() == null){
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getPreferredFaultDomainInfo(), false));
        }
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
