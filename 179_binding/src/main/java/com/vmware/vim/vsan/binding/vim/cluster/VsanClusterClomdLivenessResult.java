/*
 * Collects per-host clomd liveness results and a single issueFound flag for the whole cluster. The
 * two properties are set independently through the constructor, the setters or the public fields.
 * No code here derives issueFound from the host results, so the two can disagree unless the caller
 * sets both. toString prints the dynamic type and properties, then each host result's own toString
 * nested in a bracketed list, then the flag.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Clomd liveness check results for the cluster.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterClomdLivenessResult")
@data
@propertyOrder({"clomdLivenessResult", "issueFound"})
public class VsanClusterClomdLivenessResult extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Per-host clomd liveness results
     */
    public VsanHostClomdLivenessResult[] clomdLivenessResult;

    /**
     * True if an issue was found
     */
    public boolean issueFound;

    /**
     * Default constructor, build an object with undefined properties.
     */
    public VsanClusterClomdLivenessResult() {
    }

    /**
     * Constructor which sets all properties.
     */
    public VsanClusterClomdLivenessResult(
        VsanHostClomdLivenessResult[] clomdLivenessResult,
        boolean issueFound
    ) {
        this.clomdLivenessResult = clomdLivenessResult;
        // issueFound is a primitive boolean, so the default constructor leaves it false, which
        // reads the same as no issue found.
        this.issueFound = issueFound;
    }

    /**
     * Per-host clomd liveness results
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public VsanHostClomdLivenessResult[] getClomdLivenessResult() {
        // Returns the stored array itself. The property is annotated as an optional list, so null
        // means no host results and prints as "null".
        return clomdLivenessResult;
    }

    /**
     * Per-host clomd liveness results
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setClomdLivenessResult(
        VsanHostClomdLivenessResult[] clomdLivenessResult
    ) {
        // Stores the array reference as given; the array is not copied, and issueFound is not
        // recomputed from it.
        this.clomdLivenessResult = clomdLivenessResult;
    }

    /**
     * True if an issue was found
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public boolean isIssueFound() {
        return issueFound;
    }

    /**
     * True if an issue was found
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setIssueFound(boolean issueFound) {
        this.issueFound = issueFound;
    }

    // The 160-character capacity is only the starting size; the builder grows to fit long host
    // lists.
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanClusterClomdLivenessResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("clomdLivenessResult = ");
        // Null is kept distinct from empty: an empty array still prints the
        // "(vim.cluster.VsanHostClomdLivenessResult) [" label and a closing "   ]".
        if (getClomdLivenessResult() == null) {
            objString.append("null");
        } else {
            objString.append(
                "(vim.cluster.VsanHostClomdLivenessResult) [\n");
            for (int i = 0; i < getClomdLivenessResult().length; i++) {
                objString.append("      ");
                // Each host result is converted with "" + element, so a null slot prints as
                // "null". It is then passed through StringUtil.indent with true, like the dynamic
                // properties above.
                objString.append(StringUtil.indent(
                    "" + getClomdLivenessResult()[i], true));
                if (i < getClomdLivenessResult().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("issueFound = ");
        // The flag is printed last, after the list, following the order declared in propertyOrder.
        objString.append(isIssueFound());
        objString.append("\n}");
        return objString.toString();
    }

}
