/*
 * Groups an optional array of SiteFaultDomain objects into one data object based on
 * DynamicDataImpl. The array is stored and returned by reference. Because Java arrays are fixed in
 * size, adding or removing a domain means building a new array and setting it. toString prints the
 * inherited fields and then, inside a bracketed list, the toString output of each domain passed
 * through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of vSAN site fault domains.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
@wsdlName("VsanSiteFaultDomainConfig")
@data
@propertyOrder("siteFaultDomains")
public class SiteFaultDomainConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The accessors tag this array as a list, whereas the host arrays in the other classes are
     * tagged as a map.
     */
    public com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomain[] siteFaultDomains;

    public SiteFaultDomainConfig() {
    }


    /**
     * Shares the caller's array. Its SiteFaultDomain elements are themselves mutable, so changes
     * to them also show here.
     */
    public SiteFaultDomainConfig(
        com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomain[] siteFaultDomains) {
        this.siteFaultDomains = siteFaultDomains;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
    public com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomain[] getSiteFaultDomains() {
        return siteFaultDomains;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
    public void setSiteFaultDomains(com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomain[] siteFaultDomains) {
        this.siteFaultDomains = siteFaultDomains;
    }

    @Override
    public String toString() {
        // 120 is just a starting capacity; nested domain dumps can make the output grow well
        // beyond it.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.SiteFaultDomainConfig) {\n");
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
        objString.append("   ").append("siteFaultDomains = ");
        // Null prints as null. Otherwise each element's multi-line text from
        // SiteFaultDomain.toString goes through StringUtil.indent after a six-space prefix, with
        // commas between elements and none after the last. A null element becomes the text null.
        if (this.getSiteFaultDomains() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.SiteFaultDomain) [\n");
            for (int i = 0; i < this.getSiteFaultDomains().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSiteFaultDomains()[i], true));
                if (i < this.getSiteFaultDomains().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        // The closing brace follows directly, since siteFaultDomains is the only property.
        objString.append("\n}");
        return objString.toString();
    }
}
