/*
 * Summarizes object health for a cluster as five int counts: healthy, inaccessible, need-retry and
 * pdl objects, plus the host count. Every field is public and shared with its getter/setter pair.
 * Nothing relates the counts to each other, so they need not add up to any total, and negative
 * values pass through. The annotations tie the class to version v9_0_0_0, the wire name
 * VsanObjectHealthTelemetrySummary and a property order that the constructor parameters and
 * toString also follow.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanObjectHealthTelemetrySummary")
@data
@propertyOrder(value={
    "healthyObjectCount",
    "inaccessibleObjectCount",
    "needRetryObjectCount",
    "pdlObjectCount",
    "clusterHostCount"
})
public class ObjectHealthTelemetrySummary extends DynamicDataImpl {
    // Kept at 1; changing it makes Java reject previously serialized instances.
    private static final long serialVersionUID = 1L;

    public int healthyObjectCount;
    public int inaccessibleObjectCount;
    public int needRetryObjectCount;
    public int pdlObjectCount;
    // Because each count is an int, it wraps past 2147483647 if a caller adds to it without a
    // check.
    public int clusterHostCount;

    // Java's defaults leave all five counts at 0, which prints the same as a summary that really
    // found nothing.
    public ObjectHealthTelemetrySummary() {
    }

    // The parameters follow the declared property order. Since all five are int, swapped arguments
    // compile without complaint, so callers must keep that order.
    public ObjectHealthTelemetrySummary(
        int healthyObjectCount,
        int inaccessibleObjectCount,
        int needRetryObjectCount,
        int pdlObjectCount,
        int clusterHostCount)
    {
        this.healthyObjectCount = healthyObjectCount;
        this.inaccessibleObjectCount = inaccessibleObjectCount;
        this.needRetryObjectCount = needRetryObjectCount;
        this.pdlObjectCount = pdlObjectCount;
        this.clusterHostCount = clusterHostCount;
    }

    @versionClass(v9_0_0_0.class)
    public int getHealthyObjectCount() {
        return this.healthyObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public void setHealthyObjectCount(int healthyObjectCount) {
        this.healthyObjectCount = healthyObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public int getInaccessibleObjectCount() {
        return this.inaccessibleObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public void setInaccessibleObjectCount(int inaccessibleObjectCount) {
        this.inaccessibleObjectCount = inaccessibleObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public int getNeedRetryObjectCount() {
        return this.needRetryObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public void setNeedRetryObjectCount(int needRetryObjectCount) {
        this.needRetryObjectCount = needRetryObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public int getPdlObjectCount() {
        return this.pdlObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public void setPdlObjectCount(int pdlObjectCount) {
        this.pdlObjectCount = pdlObjectCount;
    }

    @versionClass(v9_0_0_0.class)
    public int getClusterHostCount() {
        return this.clusterHostCount;
    }

    @versionClass(v9_0_0_0.class)
    public void setClusterHostCount(int clusterHostCount) {
        this.clusterHostCount = clusterHostCount;
    }

    @Override
    public String toString() {
        // 280 is an initial capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(280);

        objString.append("(vim.vsan.ObjectHealthTelemetrySummary) {\n");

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
            // Dynamic properties print one per indented line with commas only between elements; a
            // null array prints null.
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
        objString.append(",\n");

        objString.append("   ");
        objString.append("healthyObjectCount = ");
        // Counts print as plain decimals, so 3 healthy objects gives the line healthyObjectCount =
        // 3 followed by a comma.
        objString.append(this.getHealthyObjectCount());
        objString.append(",\n");

        objString.append("   ");
        objString.append("inaccessibleObjectCount = ");
        objString.append(this.getInaccessibleObjectCount());
        objString.append(",\n");

        objString.append("   ");
        objString.append("needRetryObjectCount = ");
        objString.append(this.getNeedRetryObjectCount());
        objString.append(",\n");

        objString.append("   ");
        objString.append("pdlObjectCount = ");
        objString.append(this.getPdlObjectCount());
        objString.append(",\n");

        objString.append("   ");
        objString.append("clusterHostCount = ");
        objString.append(this.getClusterHostCount());
        // clusterHostCount is the last property, so it ends the block with a newline and brace
        // rather than a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
