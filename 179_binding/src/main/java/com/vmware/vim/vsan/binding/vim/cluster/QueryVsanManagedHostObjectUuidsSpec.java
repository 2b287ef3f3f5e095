/*
 * Carries a single optional array of HostSystem managed object references as a data object,
 * extending DynamicDataImpl for the inherited dynamic type and dynamic property fields. The hosts
 * array comes in through the constructor, the setter or the public field, and it is stored and
 * returned by reference without any validation. toString renders the inherited fields and then the
 * hosts list in an indented multi-line form, printing null when the array is absent.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
@wsdlName("QueryVsanManagedHostObjectUuidsSpec")
@data
@propertyOrder("hosts")
public class QueryVsanManagedHostObjectUuidsSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Public field backing getHosts and setHosts; those accessors tag it with the HostSystem type
     * and mark it optional.
     */
    public com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts;

    public QueryVsanManagedHostObjectUuidsSpec() {
    }


    /**
     * Keeps the caller's array reference, so later edits to that array are visible here.
     */
    public QueryVsanManagedHostObjectUuidsSpec(
        com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts) {
        this.hosts = hosts;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
    public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHosts() {
        return hosts;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
    public void setHosts(com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts) {
        this.hosts = hosts;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder expands when the host list is long.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.QueryVsanManagedHostObjectUuidsSpec) {\n");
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
        // Null hosts print as null, and an empty array prints the header line followed by the
        // closing bracket. For three hosts, the first two elements end with a comma and the third
        // does not.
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
        // hosts is the only property, so it is closed with a newline and brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
