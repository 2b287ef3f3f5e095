/*
 * Pairs an object type string with an array of attribute strings, a mass collector rule entry
 * bound by its annotations to version3. Values come in through the constructors or setters and
 * leave through getters that return the stored references. toString prints dynamicType,
 * dynamicProperty and objectType, then each attribute on its own line.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Mass collector data: Objects type rules
 *
 */
@versionClass(version3.class)
@wsdlName("VsanObjectTypeRule")
@data
@propertyOrder( {
    "objectType",
    "attributes"
})
public class VsanObjectTypeRule extends DynamicDataImpl {

    // Fixed serialization id; altering it breaks reading instances serialized with the old value.
    private static final long serialVersionUID = 1L;
    public String             objectType;
    // Optional, so it may stay null; toString then prints null instead of a bracketed list.
    public String[]           attributes;

    /**
     * Default constructor for VsanObjectTypeRule
     */
    public VsanObjectTypeRule() {
    }

    /**
     * Fully initializing constructor for VsanObjectTypeRule
     *
     */
    public VsanObjectTypeRule(
            final String objectType,
            final String[] attributes) {
        // Stores both arguments as given; the array is kept by reference, not copied.
        this.objectType = objectType;
        this.attributes = attributes;
    }

    /**
     * The object type string.
     *
     * @return objectType
     */
    @optional()
    @versionClass(version3.class)
    public String getObjectType() {
        return this.objectType;
    }

    /**
     * The object type string.
     *
     * @param objectType
     */
    @optional()
    @versionClass(version3.class)
    public void
    setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * List of attributes for this object type.
     *
     * @return attributes
     */
    @map()
    @optional()
    @versionClass(version3.class)
    public String[]
    getAttributes() {
        // Returns the stored array itself, so callers changing elements change this rule.
        return this.attributes;
    }

    /**
     * List of attributes for this object type.
     *
     * @param attributes
     */
    @map()
    @optional()
    @versionClass(version3.class)
    public void
    setAttributes(final String[] attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns a string representation of the this object.
     *
     * @return string version of this object
     */
    @Override()
    public String toString() {
        // Initial capacity of 160 is only a sizing hint.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.VsanObjectTypeRule) {\n");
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
        // A null object type prints as the text null through StringBuilder.
        objString.append("   ").append("objectType = ").append(
                this.getObjectType()).append(",\n");
        objString.append("   ").append("attributes = ");
        if (this.getAttributes() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getAttributes().length; i++) {
                // Attributes are appended raw; {"x"} gives one line "      x" with no comma
                // because index 0 is also the last.
                objString
                .append("      ")
                .append(this.getAttributes()[i]);
                if (i < this.getAttributes().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // attributes is the last field, so no comma precedes the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
