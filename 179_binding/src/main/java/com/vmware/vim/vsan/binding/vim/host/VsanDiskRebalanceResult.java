/*
 * Holds one result record: a status string, two byte counts and eight usage figures, stored in
 * public fields and mirrored by plain getter and setter pairs. None of the values are computed
 * here; they are only stored, read back and printed. toString walks the inherited dynamic
 * properties first and then every field, in the same order that @propertyOrder declares.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanDiskRebalanceResult")
@data
@propertyOrder({"status","bytesMoving","remainingBytesToMove","diskUsage","maxDiskUsage","minDiskUsage","avgDiskUsage","diskCompUsage","maxDiskCompUsage","minDiskCompUsage","avgDiskCompUsage"})
public class VsanDiskRebalanceResult extends DynamicDataImpl {
    // The serialization id is pinned at 1L, so it does not change when the field set changes.
    private static final long serialVersionUID = 1L;
    // status is the only property whose accessors lack @optional. Every other property may
    // legitimately be left null.
    public String status;
    // Wrapper types are used instead of long and float so that an absent optional value can stay
    // null instead of defaulting to zero.
    public Long bytesMoving;
    public Long remainingBytesToMove;
    public Float diskUsage;
    public Float maxDiskUsage;
    public Float minDiskUsage;
    public Float avgDiskUsage;
    // The four comp-usage properties carry version23 on their accessors, while all other
    // properties carry version3.
    public Float diskCompUsage;
    public Float maxDiskCompUsage;
    public Float minDiskCompUsage;
    public Float avgDiskCompUsage;

    // Every field stays null here; callers are expected to fill the object through the setters or
    // the public fields.
    public VsanDiskRebalanceResult() {
    }

    // Arguments are positional and follow @propertyOrder. Eight of them are Float, so passing two
    // of them in the wrong order still compiles and silently stores values in the wrong fields.
    public VsanDiskRebalanceResult(
            String status,
            Long bytesMoving,
            Long remainingBytesToMove,
            Float diskUsage,
            Float maxDiskUsage,
            Float minDiskUsage,
            Float avgDiskUsage,
            Float diskCompUsage,
            Float maxDiskCompUsage,
            Float minDiskCompUsage,
            Float avgDiskCompUsage) {
        this.status = status;
        this.bytesMoving = bytesMoving;
        this.remainingBytesToMove = remainingBytesToMove;
        this.diskUsage = diskUsage;
        this.maxDiskUsage = maxDiskUsage;
        this.minDiskUsage = minDiskUsage;
        this.avgDiskUsage = avgDiskUsage;
        this.diskCompUsage = diskCompUsage;
        this.maxDiskCompUsage = maxDiskCompUsage;
        this.minDiskCompUsage = minDiskCompUsage;
        this.avgDiskCompUsage = avgDiskCompUsage;
    }

    // Like every accessor below, this only reads or writes the field. Nothing validates ranges or
    // rejects null.
    @versionClass(version3.class)
    public String getStatus() {
        return this.status;
    }

    @versionClass(version3.class)
    public void setStatus(String val) {
        this.status = val;
    }

    @optional
    @versionClass(version3.class)
    public Long getBytesMoving() {
        return this.bytesMoving;
    }

    @optional
    @versionClass(version3.class)
    public void setBytesMoving(Long val) {
        this.bytesMoving = val;
    }

    @optional
    @versionClass(version3.class)
    public Long getRemainingBytesToMove() {
        return this.remainingBytesToMove;
    }

    @optional
    @versionClass(version3.class)
    public void setRemainingBytesToMove(Long val) {
        this.remainingBytesToMove = val;
    }

    @optional
    @versionClass(version3.class)
    public Float getDiskUsage() {
        return this.diskUsage;
    }

    @optional
    @versionClass(version3.class)
    public void setDiskUsage(Float val) {
        this.diskUsage = val;
    }

    @optional
    @versionClass(version3.class)
    public Float getMaxDiskUsage() {
        return this.maxDiskUsage;
    }

    @optional
    @versionClass(version3.class)
    public void setMaxDiskUsage(Float val) {
        this.maxDiskUsage = val;
    }

    @optional
    @versionClass(version3.class)
    public Float getMinDiskUsage() {
        return this.minDiskUsage;
    }

    @optional
    @versionClass(version3.class)
    public void setMinDiskUsage(Float val) {
        this.minDiskUsage = val;
    }

    @optional
    @versionClass(version3.class)
    public Float getAvgDiskUsage() {
        return this.avgDiskUsage;
    }

    @optional
    @versionClass(version3.class)
    public void setAvgDiskUsage(Float val) {
        this.avgDiskUsage = val;
    }

    @optional
    @versionClass(version23.class)
    public Float getDiskCompUsage() {
        return this.diskCompUsage;
    }

    @optional
    @versionClass(version23.class)
    public void setDiskCompUsage(Float val) {
        this.diskCompUsage = val;
    }

    @optional
    @versionClass(version23.class)
    public Float getMaxDiskCompUsage() {
        return this.maxDiskCompUsage;
    }

    @optional
    @versionClass(version23.class)
    public void setMaxDiskCompUsage(Float val) {
        this.maxDiskCompUsage = val;
    }

    @optional
    @versionClass(version23.class)
    public Float getMinDiskCompUsage() {
        return this.minDiskCompUsage;
    }

    @optional
    @versionClass(version23.class)
    public void setMinDiskCompUsage(Float val) {
        this.minDiskCompUsage = val;
    }

    @optional
    @versionClass(version23.class)
    public Float getAvgDiskCompUsage() {
        return this.avgDiskCompUsage;
    }

    @optional
    @versionClass(version23.class)
    public void setAvgDiskCompUsage(Float val) {
        this.avgDiskCompUsage = val;
    }

    /**
    * Returns a string representation of the object.
    *
    * @return a string representation of the object.
    */
    @Override
    public String toString() {
        // The capacity of 520 is only an initial sizing hint; the builder grows when the text is
        // longer.
        final StringBuilder objString = new StringBuilder(520);

        objString.append("(vim.host.VsanDiskRebalanceResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints the word null, not an empty pair of brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each element is turned into text through string concatenation, so a null element
                // prints as null. The result then goes through StringUtil.indent with true.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last. With two elements, index 0 gets a
                // comma and index 1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append("," );
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // StringBuilder.append on a null wrapper writes the text null, so unset optional fields
        // appear as null instead of being omitted.
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("bytesMoving = ").append(getBytesMoving()).append(",\n");
        objString.append("   ").append("remainingBytesToMove = ").append(getRemainingBytesToMove()).append(",\n");
        objString.append("   ").append("diskUsage = ").append(getDiskUsage()).append(",\n");
        objString.append("   ").append("maxDiskUsage = ").append(getMaxDiskUsage()).append(",\n");
        objString.append("   ").append("minDiskUsage = ").append(getMinDiskUsage()).append(",\n");
        objString.append("   ").append("avgDiskUsage = ").append(getAvgDiskUsage()).append(",\n");
        objString.append("   ").append("diskCompUsage = ").append(getDiskCompUsage()).append(",\n");
        objString.append("   ").append("maxDiskCompUsage = ").append(getMaxDiskCompUsage()).append(",\n");
        objString.append("   ").append("minDiskCompUsage = ").append(getMinDiskCompUsage()).append(",\n");
        // The last property ends with a newline and no comma, so the closing brace follows
        // directly.
        objString.append("   ").append("avgDiskCompUsage = ").append(getAvgDiskCompUsage()).append("\n");
        objString.append("}");

        return objString.toString();
    }

}
