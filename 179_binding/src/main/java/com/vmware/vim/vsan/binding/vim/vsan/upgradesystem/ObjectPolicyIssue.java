/*
 * Reports objects whose policy fails a preflight check, as an array of UUID strings next to the
 * inherited message. The constructor, setUuids and the public field all write one shared
 * reference, and getUuids returns that same reference. toString prints the inherited dynamic type,
 * dynamic properties and msg, then the UUID list, with null and empty arrays shown differently.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Preflight check issue for object policies, listing the affected object UUIDs.
 * <p>
 * <code>name:</code>ObjectPolicyIssue<br>
 * <code>wsdlName:</code>VsanObjectPolicyIssue
 * </p>
 * File ObjectPolicyIssue.java
 * 
 */
@versionClass(version10.class)
@wsdlName("VsanObjectPolicyIssue")
@data
@propertyOrder( { "uuids", })
public class ObjectPolicyIssue extends VsanUpgradeSystem.PreflightCheckIssue {

    /** Serialization version */
    private static final long serialVersionUID = 1L;
    // Public, so reads and writes through the field and through the accessors see the same array.
    // It may be null.
    public String[] uuids;

    // Starts with uuids null, so toString prints "uuids = null" until a value is set.
    public ObjectPolicyIssue() {
    }

    public ObjectPolicyIssue(
        String msg,
        String[] uuids) {
        super(msg

            );
        // The caller's array is kept by reference, not copied. Later changes made through that
        // array show up here.
        this.uuids = uuids;

    }

    /**
     * Getter for uuids<br>
     * 
     * <code>propertyName:</code>uuids<br>
     * <code>type:</code> String[]<br>
     * 
     * 
     * 
     * @return Type of uuids String[]
     */
    @map
    @versionClass(version10.class)
    public String[] getUuids() {
        // Hands out the stored array itself, so changing an element changes this issue.
        return this.uuids;
    }

    /**
     * Setter for uuids<br>
     * 
     * <code>propertyName:</code>uuids<br>
     * <code>type:</code> String[]<br>
     * 
     * 
     * 
     * @param uuids Type of uuids to set
     * 
     */
    @map
    @versionClass(version10.class)
    public void setUuids(
        String[] uuids) {
        // Swaps in the new reference whole. Passing null clears the list.
        this.uuids = uuids;

    }

    public String toString() {
        // 160 is a starting size only. A long UUID list makes the builder expand.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.upgradesystem.ObjectPolicyIssue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property is turned into text by concatenating it with "" and passed
            // through StringUtil.indent. Only entries before the last one get a comma.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
        objString.append("   ").append("uuids = ");
        // Separates null, which prints the word null, from an empty array, which prints an empty
        // bracketed list.
        if (this.getUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getUuids().length; i++) {
                // UUIDs are appended raw. For ["x","y","z"], the lines are "x,", "y," and "z",
                // since the comma check skips the last index.
                objString.append("      ").append(this.getUuids()[i]);
                if (i < (this.getUuids().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The UUID block is the final entry, so no comma follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
