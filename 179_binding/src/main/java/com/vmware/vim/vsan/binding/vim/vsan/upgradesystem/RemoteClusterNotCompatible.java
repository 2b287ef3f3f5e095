/*
 * Reports a remote cluster found not compatible during a preflight check, carrying compatibility
 * details as an array of key-value entries next to the inherited message. The array is set through
 * the two-argument constructor, setCompatibilityInfo or the public field, which all share one
 * reference. toString prints the inherited entries, then each compatibility entry turned into text
 * and passed through StringUtil.indent, so entries that print over several lines stay nested.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Preflight check issue for a remote cluster that is not compatible;
 * compatibilityInfo carries the details.
 * <p>
 * <code>name:</code>RemoteClusterNotCompatible<br>
 * <code>wsdlName:</code>VsanRemoteClusterNotCompatible
 * </p>
 * File RemoteClusterNotCompatible.java
 * 
 */
@versionClass(version15.class)
@wsdlName("VsanRemoteClusterNotCompatible")
@data
@propertyOrder( { "compatibilityInfo", })
public class RemoteClusterNotCompatible extends VsanUpgradeSystem.PreflightCheckIssue {

    /** Serialization version */
    private static final long serialVersionUID = 1L;
    // Public, so it shares storage with getCompatibilityInfo and setCompatibilityInfo. It may be
    // null or empty.
    public KeyAnyValue[] compatibilityInfo;

    // Leaves compatibilityInfo null until it is set.
    public RemoteClusterNotCompatible() {
    }

    public RemoteClusterNotCompatible(
        String msg,
        KeyAnyValue[] compatibilityInfo) {
        // msg goes to the inherited constructor, because Java needs that call before this type's
        // own field is assigned.
        super(msg

            );
        // Stores the caller's array reference without copying it. Edits made to that array later
        // are visible through this issue.
        this.compatibilityInfo = compatibilityInfo;

    }

    /**
     * Getter for compatibilityInfo<br>
     * 
     * <code>propertyName:</code>compatibilityInfo<br>
     * <code>type:</code> KeyAnyValue[]<br>
     * 
     * 
     * 
     * @return Type of compatibilityInfo KeyAnyValue[]
     */
    @map
    @versionClass(version15.class)
    public KeyAnyValue[] getCompatibilityInfo() {
        // Returns the stored array, not a copy, so the caller shares it with this issue.
        return this.compatibilityInfo;
    }

    /**
     * Setter for compatibilityInfo<br>
     * 
     * <code>propertyName:</code>compatibilityInfo<br>
     * <code>type:</code> KeyAnyValue[]<br>
     * 
     * 
     * 
     * @param compatibilityInfo Type of compatibilityInfo to set
     * 
     */
    @map
    @versionClass(version15.class)
    public void setCompatibilityInfo(
        KeyAnyValue[] compatibilityInfo) {
        // Replaces the previous array reference outright.
        this.compatibilityInfo = compatibilityInfo;

    }

    public String toString() {
        // 160 is only the first capacity. Each entry's text can be long, and the builder grows to
        // fit.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.upgradesystem.RemoteClusterNotCompatible) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // The same rendering as the compatibility list below: each element is concatenated
                // with "" and passed through StringUtil.indent with true.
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
        objString.append("   ").append("compatibilityInfo = ");
        // null prints "compatibilityInfo = null". An empty array prints the "(vmodl.KeyAnyValue)
        // [" header and a closing bracket with nothing between.
        if (this.getCompatibilityInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < this.getCompatibilityInfo().length; i++) {
                // Unlike plain string arrays, each KeyAnyValue is turned into text through its own
                // toString by concatenating it with "". A null element yields "null". The text
                // then goes through StringUtil.indent.
                objString.append("      ").append(StringUtil.indent(""
                    + this.getCompatibilityInfo()[i], true));
                // With three entries, the first two end with a comma and the third does not.
                if (i < (this.getCompatibilityInfo().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // compatibilityInfo is the last entry, so only a newline precedes the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
