/*
 * Reports hosts whose disk version is unsupported by a preflight check, as an array of managed
 * object references next to the inherited message. The array enters through the two-argument
 * constructor, setHosts or the public field, which all share one reference. The accessors carry a
 * managedObjectType annotation naming HostSystem, and toString labels the list "(vim.HostSystem)".
 * toString prints the inherited entries, then each host reference turned into text and passed
 * through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Preflight check issue for unsupported high disk versions, listing the affected hosts.
 * <p>
 * <code>name:</code>UnsupportedHighDiskVersionIssue<br>
 * <code>wsdlName:</code>VsanUnsupportedHighDiskVersionIssue
 * </p>
 * File UnsupportedHighDiskVersionIssue.java
 * 
 */
@versionClass(version11.class)
@wsdlName("VsanUnsupportedHighDiskVersionIssue")
@data
@propertyOrder( { "hosts", })
public class UnsupportedHighDiskVersionIssue extends VsanUpgradeSystem.PreflightCheckIssue {

    /** Serialization version */
    private static final long serialVersionUID = 1L;
    // Public, so it shares its value with getHosts and setHosts. It may be null or empty.
    public ManagedObjectReference[] hosts;

    // Leaves hosts null, so toString prints "hosts = null" until it is set.
    public UnsupportedHighDiskVersionIssue() {
    }

    public UnsupportedHighDiskVersionIssue(
        String msg,
        ManagedObjectReference[] hosts) {
        // msg is passed to the inherited constructor before hosts is stored.
        super(msg

            );
        // Keeps the caller's array reference. Changing that array later changes this issue.
        this.hosts = hosts;

    }

    /**
     * Getter for hosts<br>
     * 
     * <code>propertyName:</code>hosts<br>
     * <code>type:</code> ManagedObjectReference[]<br>
     * 
     * 
     * 
     * @return Type of hosts ManagedObjectReference[]
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version11.class)
    public ManagedObjectReference[] getHosts() {
        // Returns the stored array itself, not a copy.
        return this.hosts;
    }

    /**
     * Setter for hosts<br>
     * 
     * <code>propertyName:</code>hosts<br>
     * <code>type:</code> ManagedObjectReference[]<br>
     * 
     * 
     * 
     * @param hosts Type of hosts to set
     * 
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version11.class)
    public void setHosts(
        ManagedObjectReference[] hosts) {
        // Replaces the whole array reference. null clears the host list.
        this.hosts = hosts;

    }

    public String toString() {
        // 160 is only the starting capacity. Many hosts simply make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.upgradesystem.UnsupportedHighDiskVersionIssue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Dynamic properties print the same way as the hosts below: each is concatenated
                // with "", passed through StringUtil.indent with true, and followed by a comma
                // unless it is the last.
                objString.append("      ").append(StringUtil.indent(""
                    + this.getDynamicProperty()[i], true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
        objString.append("   ").append("hosts = ");
        // null prints the word null. An empty array prints the "(vim.HostSystem) [" header and a
        // closing bracket only.
        if (this.getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHosts().length; i++) {
                // Each reference is turned into text through its own toString by concatenating it
                // with "", and a null element becomes "null". It is then passed through
                // StringUtil.indent, as the dynamic properties are.
                objString.append("      ").append(StringUtil.indent(""
                    + this.getHosts()[i], true));
                // For two hosts, the first line ends with a comma and the second does not.
                if (i < (this.getHosts().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // hosts is the last entry, so only a newline comes before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
