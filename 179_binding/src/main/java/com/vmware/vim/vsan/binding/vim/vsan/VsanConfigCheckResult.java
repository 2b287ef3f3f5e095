/*
 * Holds the outcome of a configuration check: a flag for whether vSAN is enabled, plus an optional
 * array of issues typed as VsanConfigBaseIssue so that subclasses like
 * VsanConfigNotAllDisksClaimedIssue can sit in it. The constructors and setters store the given
 * values directly. toString prints the inherited dynamic members first, then vsanEnabled and
 * issues in the declared property order, nesting each issue's own toString output.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanConfigCheckResult")
@data
@propertyOrder({ "vsanEnabled", "issues" })
public class VsanConfigCheckResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // The field is primitive, so a no-arg instance reads false rather than unset.
    public boolean vsanEnabled;
    // May be null; the array reference is kept as passed, so later changes the caller makes to its
    // elements show through this object.
    public VsanConfigBaseIssue[] issues;

    public VsanConfigCheckResult() {
    }

    public VsanConfigCheckResult(final boolean vsanEnabled, final VsanConfigBaseIssue[] issues) {
        this.vsanEnabled = vsanEnabled;
        this.issues = issues;
    }

    @versionClass(version3.class)
    public boolean isVsanEnabled() {
        return this.vsanEnabled;
    }

    @versionClass(version3.class)
    public void setVsanEnabled(final boolean vsanEnabled) {
        this.vsanEnabled = vsanEnabled;
    }

    @list
    @optional
    @versionClass(version3.class)
    public VsanConfigBaseIssue[] getIssues() {
        return this.issues;
    }

    @list
    @optional
    @versionClass(version3.class)
    public void setIssues(final VsanConfigBaseIssue[] issues) {
        this.issues = issues;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanConfigCheckResult) {\n");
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
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
        // A comma goes here, not the bare newline used in the base class, because vsanEnabled and
        // issues still follow.
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanEnabled = ");
        objString.append(this.isVsanEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("issues = ");
        // Null and empty print differently: null gives the word null, and an empty array gives an
        // empty bracketed list.
        if (this.getIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanConfigBaseIssue) [\n");
            for (int i = 0; i < this.getIssues().length; i++) {
                objString.append("      ");
                // Each issue prints through its runtime toString, so a
                // VsanConfigNotAllDisksClaimedIssue element shows its host and disks. A null
                // element prints as null because of the string concatenation.
                objString.append(StringUtil.indent("" + this.getIssues()[i], true));
                if (i < this.getIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
