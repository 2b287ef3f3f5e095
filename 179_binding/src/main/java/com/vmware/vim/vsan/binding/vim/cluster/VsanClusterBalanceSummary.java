/*
 * Bundles a cluster-wide variance threshold with an array of per-disk balance records, as a data
 * object reached through public fields, getters and setters. toString walks the array and nests
 * each disk's own toString output, so this dump contains the full dump of every
 * VsanClusterBalancePerDiskInfo it holds. The threshold is only carried here; no code in this
 * class compares it with any disk.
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
 * Result of physical disk space balancing on the vSAN cluster.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterBalanceSummary")
@data
@propertyOrder({"varianceThreshold", "disks"})
public class VsanClusterBalanceSummary extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * If disk variance is below this number, we consider it balanced.
     */
    public long varianceThreshold;

    /**
     * Stats per disk.
     */
    public VsanClusterBalancePerDiskInfo[] disks;

    /**
     * Default constructor, build an object with undefined properties.
     */
    public VsanClusterBalanceSummary() {
    }

    /**
     * Constructor which sets all properties.
     */
    public VsanClusterBalanceSummary(
        long varianceThreshold,
        VsanClusterBalancePerDiskInfo[] disks
    ) {
        // varianceThreshold is a primitive long, so the default constructor leaves it at 0, which
        // cannot be told apart from an explicit 0.
        this.varianceThreshold = varianceThreshold;
        // The caller's array is stored by reference, not copied, so later edits to that array show
        // up in this object and in toString.
        this.disks = disks;
    }

    /**
     * If disk variance is below this number, we consider it balanced.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getVarianceThreshold() {
        return varianceThreshold;
    }

    /**
     * If disk variance is below this number, we consider it balanced.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setVarianceThreshold(long varianceThreshold) {
        this.varianceThreshold = varianceThreshold;
    }

    /**
     * Stats per disk.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public VsanClusterBalancePerDiskInfo[] getDisks() {
        // Returns the stored array itself. The property is annotated as an optional list, so null
        // is a valid state, and toString prints it as "null".
        return disks;
    }

    /**
     * Stats per disk.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setDisks(VsanClusterBalancePerDiskInfo[] disks) {
        this.disks = disks;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanClusterBalanceSummary) {\n");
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
        objString.append("varianceThreshold = ");
        objString.append(getVarianceThreshold());
        objString.append(",\n");
        objString.append("   ");
        objString.append("disks = ");
        // Null and empty differ here: null prints "disks = null", while an empty array prints the
        // type label followed by "   ]" with no elements.
        if (getDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterBalancePerDiskInfo) [\n");
            for (int i = 0; i < getDisks().length; i++) {
                objString.append("      ");
                // "" + element turns a null array slot into the text "null" before indenting, so
                // an array with gaps still prints.
                objString.append(StringUtil.indent("" + getDisks()[i], true));
                // Commas go only between elements: for three disks, the first two lines end in ","
                // and the third does not.
                if (i < getDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

}
