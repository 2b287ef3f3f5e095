/*
 * Holds the result of one validation run as two properties on top of the dynamic-data base class
 * it extends: an array of key/value pairs for disks and a nullable Boolean. Values go in through
 * the full constructor or the setters and come out through the getters, which all read and write
 * the public fields directly, so a field, its getter and its setter always agree. toString prints
 * both base-class properties and both own properties in the declared property order, with nulls
 * printed as the word null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * This contains the validation results for vSAN Continuous Platform Validator service 
 * 
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVcpValidationResultData")
@data
@propertyOrder({ "disksToBeEvacuated", "expectDecommission" })
public class VcpValidationResultData extends DynamicDataImpl {

    // Leaves both fields null; setters or direct field writes must fill them afterwards.
    public VcpValidationResultData() {
    }

    // Stores the caller's array reference itself, not a copy, so later changes to that array show
    // through getDisksToBeEvacuated.
    public VcpValidationResultData(
            KeyAnyValue[] disksToBeEvacuated,
            Boolean expectDecommission) {
        super();
        this.disksToBeEvacuated = disksToBeEvacuated;
        this.expectDecommission = expectDecommission;
    }

    /**
     * Map of the disks found faulty by the validation that should be evacuated.
     * 
     */
    public KeyAnyValue[] disksToBeEvacuated;

    /**
     * An indication whether the validation results are expected to lead to a
     * decommission.
     * 
     */
    public Boolean expectDecommission;

    // The map annotation marks this array as the key/value form of a map; the getter returns the
    // stored array, or null if none was set.
    @map
    @optional
    @versionClass(v9_1_0_0.class)
    public KeyAnyValue[] getDisksToBeEvacuated() {
        return this.disksToBeEvacuated;
    }

    @map
    @optional
    @versionClass(v9_1_0_0.class)
    public void setDisksToBeEvacuated(KeyAnyValue[] disksToBeEvacuated) {
        this.disksToBeEvacuated = disksToBeEvacuated;
    }

    // Deprecated alias that reads the same field as getExpectDecommission; toString still calls
    // it, so removing it means changing toString too.
    @optional
    @versionClass(v9_1_0_0.class)
    @Deprecated
    public Boolean isExpectDecommission() {
        return this.expectDecommission;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public Boolean getExpectDecommission() {
        return this.expectDecommission;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setExpectDecommission(Boolean expectDecommission) {
        this.expectDecommission = expectDecommission;
    }

    private static final long serialVersionUID = 1L;

    // Builds a multi-line dump in the order dynamicType, dynamicProperty, disksToBeEvacuated,
    // expectDecommission; the capacity of 160 is only a starting size and the builder grows as
    // needed.
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VcpValidationResultData) {\n");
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
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                    getDynamicProperty()[i], true));
                // Puts a comma after every element but the last: with two entries, index 0 gets
                // one and index 1 does not.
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
        objString.append("disksToBeEvacuated = ");
        // A null array prints as null, while an empty array prints as the opening line and the
        // closing bracket with nothing between them.
        if (getDisksToBeEvacuated() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i=0; i<getDisksToBeEvacuated().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                    getDisksToBeEvacuated()[i], true));
                if (i < getDisksToBeEvacuated().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("expectDecommission = ");
        // StringBuilder appends a null Boolean as the text null, so the unset case needs no branch
        // here.
        objString.append(isExpectDecommission());
        objString.append("\n}");
        return objString.toString();
    }
}
