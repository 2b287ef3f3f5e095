package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The vsan resource constraint which compares a property of the target with
 * a value by a comparator.
 *
 */
@versionClass(version3.class)
@wsdlName("VsanPropertyConstraint")
@data
@propertyOrder( {
    "propertyName",
    "comparator",
    "comparableValue"
})
public class VsanPropertyConstraint extends VsanResourceConstraint {

    // Fixed serialization id; changing it breaks deserialization of instances already serialized.
    private static final long serialVersionUID = 1L;
    public String             propertyName;
    // The comparator is a plain string; nothing here checks it against
    // VsanPropertyConstraintComparatorEnum, so any value is accepted.
    public String  comparator;
    public KeyAnyValue
                   comparableValue;

    /**
     * Default constructor for VsanPropertyConstraint
     */
    public VsanPropertyConstraint() {
    }

    /**
     * Fully initializing constructor for VsanPropertyConstraint
     *
     */
    public VsanPropertyConstraint(
            final String targetType,
            final String propertyName,
            final String comparator,
            final KeyAnyValue comparableValue) {
        // targetType lives in VsanResourceConstraint, so it must go through the superclass
        // constructor, which Java requires to run first.
        super(targetType);
        this.propertyName = propertyName;
        // The remaining values are stored unchecked and may be null, as every property is
        // optional.
        this.comparator = comparator;
        this.comparableValue = comparableValue;
    }

    /**
     * The property which will be compared with comparableValue by comparator.
     *
     * @return propertyName
     */
    @optional()
    @versionClass(version3.class)
    public String getPropertyName() {
        return this.propertyName;
    }

    /**
     * The property which will be compared with comparableValue by comparator.
     *
     * @param propertyName
     */
    @optional()
    @versionClass(version3.class)
    public void
    setPropertyName(final String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * A comparator that can be used to compare the referred property with the
     * comparableValue.
     *
     * @return comparator
     */
    @optional()
    @versionClass(version3.class)
    public String getComparator() {
        return this.comparator;
    }

    /**
     * A comparator that can be used to compare the referred property with the
     * comparableValue.
     *
     * @param comparator
     */
    @optional()
    @versionClass(version3.class)
    public void
    setComparator(final String comparator) {
        this.comparator = comparator;
    }

    /**
     * A value that is used by the comparator to match the property.
     *
     * @return comparableValue
     */
    @optional()
    @versionClass(version3.class)
    public KeyAnyValue
    getComparableValue() {
        // Returns the stored KeyAnyValue reference itself, not a copy.
        return this.comparableValue;
    }

    /**
     * A value that is used by the comparator to match the property.
     *
     * @param comparableValue
     */
    @optional()
    @versionClass(version3.class)
    public void
    setComparableValue(final KeyAnyValue comparableValue) {
        this.comparableValue = comparableValue;
    }

    /**
     * Returns a string representation of the this object.
     *
     * @return string version of this object
     */
    @Override()
    public String
    toString() {
        // 240 is only a starting capacity for the builder.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.VsanPropertyConstraint) {\n");
        objString.append("   ").append("dynamicType = ").append(
                this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(
                                StringUtil.indent(
                                        ""
                                                + this.getDynamicProperty()[i],
                                                true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The inherited targetType prints before this class's own fields, so the output opens the
        // same way as the superclass string.
        objString.append("   ").append("targetType = ").append(
                this.getTargetType()).append(",\n");
        objString.append("   ").append("propertyName = ").append(
                this.getPropertyName()).append(",\n");
        objString.append("   ").append("comparator = ").append(
                this.getComparator()).append(",\n");
        objString.append("   ").append("comparableValue = ");
        // A null comparableValue prints the literal "null" instead of being passed to the indent
        // helper.
        if (this.getComparableValue() == null) {
            objString.append("null");
        } else {
            // The value is not prefixed with spaces, so its text starts directly after the field
            // name.
            objString.append(StringUtil.indent(
                    "" + this.getComparableValue(),
                    false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
