/*
 * Reports inaccessible objects for a preflight check as an array of UUID strings, alongside the
 * inherited message. The array enters through the two-argument constructor, setUuids or the public
 * field, all of which share one reference. toString prints the inherited entries first, then the
 * UUIDs one per indented line, and shows a null array as null.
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
 * Preflight check issue listing inaccessible objects by UUID.
 * <p>
 * <code>name:</code>ObjectInaccessibleIssue<br>
 * <code>wsdlName:</code>VsanObjectInaccessibleIssue
 * </p>
 * File ObjectInaccessibleIssue.java
 * 
 */
@versionClass(version10.class)
@wsdlName("VsanObjectInaccessibleIssue")
@data
@propertyOrder( { "uuids", })
public class ObjectInaccessibleIssue extends VsanUpgradeSystem.PreflightCheckIssue {

    /** Serialization version */
    private static final long serialVersionUID = 1L;
    // Public and shared with getUuids and setUuids. null and an empty array are both allowed, and
    // toString prints them differently.
    public String[] uuids;

    // Leaves uuids null until a setter or a direct write fills it.
    public ObjectInaccessibleIssue() {
    }

    public ObjectInaccessibleIssue(
        String msg,
        String[] uuids) {
        super(msg

            );
        // Only the reference is stored. If the caller later changes that array, the change shows
        // in this issue and in toString.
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
        // Returns the stored array itself, so writing into it changes this issue's UUID list.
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
        // Replaces the whole reference. No elements are merged with the previous array.
        this.uuids = uuids;

    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.upgradesystem.ObjectInaccessibleIssue) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // The dynamic-property block prints null for a null array, or a bracketed, comma-separated
        // list of indented elements.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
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
        // null prints "uuids = null". An empty array prints "(STRING) [" followed by an indented
        // "]".
        if (this.getUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getUuids().length; i++) {
                // UUID strings are appended unchanged, without the StringUtil.indent pass used for
                // dynamic properties. A null element prints as null.
                objString.append("      ").append(this.getUuids()[i]);
                // For ["a","b"], this gives the lines "a," and "b": only the last element has no
                // comma.
                if (i < (this.getUuids().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // uuids is the last entry, so it closes with a bare newline before the brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
