/*
 * Holds a set of cluster space figures: two required long totals, three optional Long totals and
 * an optional snapshot-space object. The class only stores and returns these values; it computes
 * none from another and checks no relation between them, such as free not exceeding total. The
 * class and every property carry the same v9_1_0_0 version class tag. toString prints the dynamic
 * type and properties, then the six values in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The {@code VsanEffectiveSpaceUsage} data object type provides information
 * about effective space usage of a VSAN cluster.
 *
 * <p>
 * The class {@code vim.cluster.VsanEffectiveSpaceUsage} is a data object class.
 * </p>
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanEffectiveSpaceUsage")
@data
@propertyOrder({
        "totalUsableB",
        "freeUsableB",
        "actualWrittenB",
        "overReservedB",
        "totalProvisionB",
        "snapshotSpace"
    })
public class VsanEffectiveSpaceUsage extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Primitive, so it is always present and reads 0 until set; it cannot signal unset the way the
    // Long fields can.
    public long totalUsableB;
    public long freeUsableB;
    // Boxed and optional: null means unset and prints as null in toString.
    public Long actualWrittenB;
    public Long overReservedB;
    public Long totalProvisionB;
    // Kept by reference; toString nests this object's own text.
    public VsanSnapshotSpace snapshotSpace;

    // Both long totals start at 0 and the four optional fields at null.
    public VsanEffectiveSpaceUsage() {
    }

    // Assigns each argument directly; a null Long leaves that total unset, while the two primitive
    // totals always need a value.
    public VsanEffectiveSpaceUsage(
            long totalUsableB,
            long freeUsableB,
            Long actualWrittenB,
            Long overReservedB,
            Long totalProvisionB,
            VsanSnapshotSpace snapshotSpace) {
        this.totalUsableB = totalUsableB;
        this.freeUsableB = freeUsableB;
        this.actualWrittenB = actualWrittenB;
        this.overReservedB = overReservedB;
        this.totalProvisionB = totalProvisionB;
        this.snapshotSpace = snapshotSpace;
    }

    @versionClass(v9_1_0_0.class)
    public long getTotalUsableB() {
        // Returns the stored value as is; no unit change or rounding happens here.
        return this.totalUsableB;
    }

    @versionClass(v9_1_0_0.class)
    public void setTotalUsableB(long val) {
        // No range check: negative numbers or numbers above other totals are stored as given.
        this.totalUsableB = val;
    }

    @versionClass(v9_1_0_0.class)
    public long getFreeUsableB() {
        return this.freeUsableB;
    }

    @versionClass(v9_1_0_0.class)
    public void setFreeUsableB(long val) {
        this.freeUsableB = val;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public Long getActualWrittenB() {
        // Callers must check for null before unboxing to long, or a NullPointerException follows.
        return this.actualWrittenB;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setActualWrittenB(Long val) {
        this.actualWrittenB = val;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public Long getOverReservedB() {
        return this.overReservedB;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setOverReservedB(Long val) {
        // Stores any value, including null, which makes the total unset again.
        this.overReservedB = val;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public Long getTotalProvisionB() {
        return this.totalProvisionB;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setTotalProvisionB(Long val) {
        this.totalProvisionB = val;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public VsanSnapshotSpace getSnapshotSpace() {
        // Returns the stored reference, so edits made through it change this object.
        return this.snapshotSpace;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setSnapshotSpace(VsanSnapshotSpace val) {
        this.snapshotSpace = val;
    }

    @Override
    public String toString() {
        // 320 is only the initial capacity; longer output grows the builder.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.VsanEffectiveSpaceUsage) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                // A comma follows every dynamic property except the last: with three entries,
                // indexes 0 and 1 get one.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // append(long) writes the plain decimal value, for example 1073741824 prints as
        // 1073741824, with no grouping or unit.
        objString.append("   ").append("totalUsableB = ").append(this.getTotalUsableB()).append(",\n");
        objString.append("   ").append("freeUsableB = ").append(this.getFreeUsableB()).append(",\n");
        // For the boxed totals append takes the Object form, so a null total prints as null.
        objString.append("   ").append("actualWrittenB = ").append(this.getActualWrittenB()).append(",\n");
        objString.append("   ").append("overReservedB = ").append(this.getOverReservedB()).append(",\n");
        objString.append("   ").append("totalProvisionB = ").append(this.getTotalProvisionB()).append(",\n");
        objString.append("   ").append("snapshotSpace = ");
        // A missing snapshot object prints null; a present one is nested and indented as a single
        // object.
        if (this.getSnapshotSpace() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSnapshotSpace(), false));
        }
        // snapshotSpace is the last property, so its line ends with a newline and no comma before
        // the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
