/*
 * Describes one fault domain to configure: a name plus an array of references to host managed
 * objects that belong to it. The accessors read and write the public fields directly, so the host
 * array is shared with whoever passed it in. The hosts are marked optional and tagged as
 * HostSystem references, while the name carries no optional marker. toString prints the inherited
 * dynamic data, then the hosts as an indented list, then the name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("VimClusterVsanFaultDomainSpec")
@data
@propertyOrder({"hosts", "name"})
public class VsanFaultDomainSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /** List of hosts that will be included in this fault domain */
    public ManagedObjectReference[] hosts;
    /** Name to identify this fault domain */
    public String name;

    public VsanFaultDomainSpec() {
    }

    // Keeps the given array reference, and nothing here checks for null or duplicate hosts.
    public VsanFaultDomainSpec(ManagedObjectReference[] hosts, String name) {
        this.hosts = hosts;
        this.name = name;
    }

    // The managed object type annotation records that each reference points to a HostSystem, and
    // toString labels the host list the same way.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version10.class)
    public ManagedObjectReference[] getHosts() {
        return hosts;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version10.class)
    public void setHosts(ManagedObjectReference[] hosts) {
        this.hosts = hosts;
    }

    // Unlike the hosts, this property carries no optional marker, though a null name is still
    // stored and printed.
    @versionClass(version10.class)
    public String getName() {
        return name;
    }

    @versionClass(version10.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanFaultDomainSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hosts = ");
        if (this.getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            // Each reference becomes one indented line, with commas between entries and none after
            // the last. A one-host array prints as a single line with no comma.
            for (int i = 0; i < this.getHosts().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getHosts()[i], true));
                if (i < this.getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // A null name is appended as the text null.
        objString.append(this.getName());
        objString.append("\n}");

        return objString.toString();
    }

}
