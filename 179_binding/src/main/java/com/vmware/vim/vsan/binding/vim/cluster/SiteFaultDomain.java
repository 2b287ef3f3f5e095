/*
 * Models one site fault domain as a name plus an optional array of HostSystem managed object
 * references, on top of DynamicDataImpl's dynamic type and dynamic property list.
 * SiteFaultDomainConfig holds arrays of these, and its toString embeds the output of each one. The
 * constructor, the setters and the public fields all store values by reference and apply no
 * checks. toString prints the inherited fields, then the host list, then the name last.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A named vSAN site fault domain and its hosts.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
@wsdlName("VsanSiteFaultDomain")
@data
@propertyOrder({
    "hosts",
    "name",
})
public class SiteFaultDomain extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // Only the hosts accessors are marked optional; the accessors for name carry no optional
    // annotation.
    public com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts;
    public java.lang.String name;

    public SiteFaultDomain() {
    }


    // Arguments are assigned directly, and the hosts array is shared with the caller rather than
    // copied.
    public SiteFaultDomain(
        com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts,
        java.lang.String name) {
        this.hosts = hosts;
        this.name = name;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
    public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHosts() {
        return hosts;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
    public void setHosts(com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts) {
        this.hosts = hosts;
    }

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
    public java.lang.String getName() {
        return name;
    }

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
    public void setName(java.lang.String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 160 is an initial capacity; the builder grows past it for long host lists.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.SiteFaultDomain) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        objString.append(",\n");
        objString.append("   ").append("hosts = ");
        // Null hosts print as null. Otherwise each reference is turned into a string, with a null
        // element becoming the text null, then passed to StringUtil.indent and prefixed with six
        // spaces.
        if (this.getHosts() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHosts()[i], true));
                if (i < this.getHosts().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        objString.append(",\n");
        // name is the last property, so it is appended together with the closing newline and
        // brace. A null name prints as null.
        objString.append("   ").append("name = ").append(this.getName()).append("\n}");
        return objString.toString();
    }
}
