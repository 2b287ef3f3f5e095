/*
 * Base constraint type holding only a target type string; VsanPropertyConstraint extends it with
 * the property, comparator and value to compare, passing targetType up through the one-argument
 * constructor. The spec's constraint field uses this type, so either class can be stored there.
 * toString here prints only the dynamic fields and targetType; the subclass overrides it and
 * prints targetType among its own fields.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The vsan resource constraint which specifies the constraint on the query
 * result.
 *
 */
@versionClass(version3.class)
@wsdlName("VsanResourceConstraint")
@data
@propertyOrder("targetType")
public class VsanResourceConstraint extends DynamicDataImpl {

    /**
     * Fixed serialization id; changing it breaks reading instances serialized with the old value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public and optional; the subclass reads it through getTargetType when printing.
     */
    public String             targetType;

    /**
     * Default constructor for VsanResourceConstraint
     */
    public VsanResourceConstraint() {
    }

    /**
     * Fully initializing constructor for VsanResourceConstraint
     *
     */
    public VsanResourceConstraint(final String targetType) {
        // Also reached through super(targetType) from the subclass constructor.
        this.targetType = targetType;
    }

    /**
     * The target resource type.
     *
     * @return targetType
     */
    @optional()
    @versionClass(version3.class)
    public String getTargetType() {
        // Returns null when no target type was set.
        return this.targetType;
    }

    /**
     * The target resource type.
     *
     * @param targetType
     */
    @optional()
    @versionClass(version3.class)
    public void
    setTargetType(final String targetType) {
        this.targetType = targetType;
    }

    /**
     * Returns a string representation of the this object.
     *
     * @return string version of this object
     */
    @Override()
    public String
    toString() {
        // Capacity of 120 is a hint only; the builder grows if needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.VsanResourceConstraint) {\n");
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
        // targetType is last, so the closing brace follows it instead of a comma.
        objString.append("   ").append("targetType = ").append(
                this.getTargetType()).append("\n}");
        return objString.toString();
    }
}
