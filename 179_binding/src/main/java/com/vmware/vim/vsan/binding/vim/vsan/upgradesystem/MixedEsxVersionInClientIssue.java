/*
 * Holds one preflight-check issue that adds a cluster name to the message kept by the inherited
 * issue type. You can build it empty and fill it through setClusterName or the public field, or
 * pass msg and clusterName to the two-argument constructor. The getter, the setter and the field
 * all share one slot, so any of them sees writes made through the others. toString reads the
 * inherited state through getDynamicType, getDynamicProperty and getMsg, then adds clusterName,
 * and prints the four entries in that order.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Preflight check issue for mixed ESX versions in client, naming the cluster.
 * <p>
 * <code>name:</code>MixedEsxVersionInClientIssue<br>
 * <code>wsdlName:</code>VsanMixedEsxVersionInClientIssue
 * </p>
 * File MixedEsxVersionInClientIssue.java
 * 
 */
@versionClass(version21.class)
@wsdlName("VsanMixedEsxVersionInClientIssue")
@data
@propertyOrder( { "clusterName", })
public class MixedEsxVersionInClientIssue extends VsanUpgradeSystem.PreflightCheckIssue {

    /** Serialization version */
    private static final long serialVersionUID = 1L;
    // Public, so direct writes and setClusterName change the same value. It may stay null, and
    // toString then prints "clusterName = null".
    public String clusterName;

    // Leaves clusterName null and msg at whatever the inherited no-argument constructor sets. Fill
    // them afterwards through the setters.
    public MixedEsxVersionInClientIssue() {
    }

    public MixedEsxVersionInClientIssue(
        String msg,
        String clusterName) {
        // The message is handed to the inherited constructor before clusterName is stored, since
        // Java requires the super call first.
        super(msg

            );
        this.clusterName = clusterName;

    }

    /**
     * Getter for clusterName<br>
     * 
     * <code>propertyName:</code>clusterName<br>
     * <code>type:</code> String<br>
     * 
     * 
     * 
     * @return Type of clusterName String
     */
    @versionClass(version21.class)
    public String getClusterName() {
        return this.clusterName;
    }

    /**
     * Setter for clusterName<br>
     * 
     * <code>propertyName:</code>clusterName<br>
     * <code>type:</code> String<br>
     * 
     * 
     * 
     * @param clusterName Type of clusterName to set
     * 
     */
    @versionClass(version21.class)
    public void setClusterName(
        String clusterName) {
        this.clusterName = clusterName;

    }

    public String toString() {
        // 160 is only the starting capacity. Output longer than that makes the builder grow, so a
        // long cluster name is never cut off.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.upgradesystem.MixedEsxVersionInClientIssue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null in place of a bracketed list. An empty array still
        // prints the opening and closing brackets with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with "" calls each element's toString, and a null element becomes
                // the text "null". The result then goes through StringUtil.indent with true before
                // it is appended.
                objString.append("      ").append(StringUtil.indent(""
                    + this.getDynamicProperty()[i], true));
                // Every element except the last gets a comma. Two properties print as "p0," then
                // "p1", each on its own indented line.
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
        // clusterName is the last entry, so it ends with a bare newline rather than the ",\n" used
        // by the entries above it.
        objString.append("   ").append("clusterName = ").append(this.getClusterName())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
