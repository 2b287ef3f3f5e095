/*
 * Wraps one optional list of SSD endurance threshold specs as a health customization data object.
 * The list is set through the constructor, the setter or the public field and is never checked.
 * toString prints it after the inherited dynamic type and dynamic properties.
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
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * VsanHealthCustomizationSpec is the property container for user configurable
 * health related settings.
 */
@versionClass(version23.class)
@wsdlName("VsanHealthCustomizationSpec")
@data
@propertyOrder("ssdEnduranceSpec")
public class VsanHealthCustomizationSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * List of SSDEnduranceThresholdSpec for setting the threshold
     */
    public SSDEnduranceThresholdSpec[] ssdEnduranceSpec;

    /**
     * Leaves ssdEnduranceSpec null, which toString prints as the word null.
     */
    public VsanHealthCustomizationSpec() {
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later edits to that array change this
     * object's value.
     */
    public VsanHealthCustomizationSpec(SSDEnduranceThresholdSpec[] ssdEnduranceSpec) {
        this.ssdEnduranceSpec = ssdEnduranceSpec;
    }

    /**
     * List of SSDEnduranceThresholdSpec for setting the threshold
     * 
     * @return the value of the property
     */
    @list
    @optional
    @versionClass(version23.class)
    public SSDEnduranceThresholdSpec[] getSsdEnduranceSpec() { return this.ssdEnduranceSpec; }

    /**
     * List of SSDEnduranceThresholdSpec for setting the threshold
     * 
     * @param ssdEnduranceSpec the value to assign to the property
     */
    @list
    @optional
    @versionClass(version23.class)
    public void setSsdEnduranceSpec(SSDEnduranceThresholdSpec[] ssdEnduranceSpec) { this.ssdEnduranceSpec = ssdEnduranceSpec; }

    @Override
    public String toString() {
        // 120 is just the starting capacity; the builder grows when the listed specs print longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.VsanHealthCustomizationSpec) {\n");

        objString.append("   ").append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("ssdEnduranceSpec = ");
        // A null list prints null; a non-null empty list prints an opening line and a closing
        // bracket with no entries.
        if (getSsdEnduranceSpec() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.SSDEnduranceThresholdSpec) [\n");
            for (int i = 0; i < getSsdEnduranceSpec().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getSsdEnduranceSpec()[i], true));
                // Separates entries with commas but leaves none after the last. For one entry, i=0
                // is not below 0, so no comma is added.
                if (i < getSsdEnduranceSpec().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This is the only property after the dynamic properties, so it ends with a bare newline
        // before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
