/*
 * Wraps one optional array of regular-expression rule strings as a version3 data object with WSDL
 * name VsanRegexBasedRule. The rules are stored and returned as given; nothing here compiles or
 * validates them as patterns. toString lists the inherited dynamic fields and then each rule on
 * its own line.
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
 * vsan regex based rules
 *
 */
@versionClass(version3.class)
@wsdlName("VsanRegexBasedRule")
@data
@propertyOrder("rules")
public class VsanRegexBasedRule extends DynamicDataImpl {

    /**
     * Fixed serialization id; changing it breaks reading instances serialized with the old value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, so it can be replaced directly as well as through setRules.
     */
    public String[]           rules;

    /**
     * Default constructor for VsanRegexBasedRule
     */
    public VsanRegexBasedRule() {
    }

    /**
     * Fully initializing constructor for VsanRegexBasedRule
     *
     */
    public VsanRegexBasedRule(final String[] rules) {
        // Keeps the caller's array reference without copying it.
        this.rules = rules;
    }

    /**
     * List of regex based rules.
     *
     * @return rules
     */
    @map()
    @optional()
    @versionClass(version3.class)
    public String []
    getRules() {
        // Returns the stored array itself rather than a copy.
        return this.rules;
    }

    /**
     * List of regex based rules.
     *
     * @param rules
     */
    @map()
    @optional()
    @versionClass(version3.class)
    public void
    setRules(final String []rules) {
        this.rules = rules;
    }

    /**
     * Returns a string representation of the this object.
     *
     * @return string version of this object
     */
    @Override()
    public String
    toString() {
        // Capacity of 120 is a hint; longer rule lists simply grow the builder.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.VsanRegexBasedRule) {\n");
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
        objString.append("   ").append("rules = ");
        if (this.getRules() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Rules are appended raw, so backslashes and other pattern characters appear exactly
            // as stored, and a null entry prints as null.
            for (int i = 0; i < this.getRules().length; i++) {
                objString
                        .append("      ")
                        .append(this.getRules()[i]);
                if (i < this.getRules().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // rules is the only declared field, so the closing brace follows it with no comma.
        objString.append("\n}");
        return objString.toString();
    }
}
