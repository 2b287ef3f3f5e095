/*
 * Records one object's compliance outcome: a UUID string, a status string, a primitive int health
 * value and an optional array of PolicyStatus entries, as a DynamicDataImpl data object. The
 * accessors read and write the public fields directly. The array is stored and returned as the
 * same reference, so changes a caller makes to it afterwards show through this object. toString
 * renders the scalars inline and the array as an indented, comma-separated list. Arrays of this
 * type are nested in ComplianceResult.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName(value="VsanComplianceDetail")
@data
@propertyOrder(value={"objectUUID", "complianceStatus", "objectHealth", "violatedPolicies"})
public class ComplianceDetail
extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public String objectUUID;
    // Kept as a plain String rather than the ComplianceStatus enum of this package, so any text is
    // accepted and nothing here checks it against the enum constants.
    public String complianceStatus;
    // A primitive int, so a default-constructed instance reports 0 rather than null. Unlike the
    // wrapper-typed optional fields elsewhere, it cannot express "not set".
    public int objectHealth;
    // Null and an empty array are distinct states that toString shows differently: null prints
    // "null", while an empty array prints the type header, "[", a newline, three spaces and "]".
    public PolicyStatus[] violatedPolicies;

    public ComplianceDetail() {
    }

    public ComplianceDetail(String objectUUID, String complianceStatus, int objectHealth, PolicyStatus[] violatedPolicies) {
        this.objectUUID = objectUUID;
        this.complianceStatus = complianceStatus;
        this.objectHealth = objectHealth;
        this.violatedPolicies = violatedPolicies;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public String getObjectUUID() {
        return this.objectUUID;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setObjectUUID(String objectUUID) {
        this.objectUUID = objectUUID;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public String getComplianceStatus() {
        return this.complianceStatus;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setComplianceStatus(String complianceStatus) {
        this.complianceStatus = complianceStatus;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public int getObjectHealth() {
        return this.objectHealth;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setObjectHealth(int objectHealth) {
        this.objectHealth = objectHealth;
    }

    // Returns the stored array itself, not a copy, so writes into the returned array change this
    // object.
    @list
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public PolicyStatus[] getViolatedPolicies() {
        return this.violatedPolicies;
    }

    @list
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setViolatedPolicies(PolicyStatus[] violatedPolicies) {
        this.violatedPolicies = violatedPolicies;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; a long violatedPolicies list simply makes the builder
        // grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.host.ComplianceDetail) {\n");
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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]), true));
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
        objString.append("objectUUID = ");
        objString.append(this.getObjectUUID());
        objString.append(",\n");
        objString.append("   ");
        objString.append("complianceStatus = ");
        objString.append(this.getComplianceStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("objectHealth = ");
        objString.append(this.getObjectHealth());
        objString.append(",\n");
        objString.append("   ");
        objString.append("violatedPolicies = ");
        // Follows the same pattern as dynamicProperty. Each element goes through String.valueOf,
        // so a null element prints "null" instead of throwing. With three policies, the first two
        // get trailing commas because 0 < 2 and 1 < 2, and the third does not.
        if (this.getViolatedPolicies() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.host.PolicyStatus) [\n");
            for (int i = 0; i < this.getViolatedPolicies().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getViolatedPolicies()[i]), true));
                if (i < this.getViolatedPolicies().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closing newline with no comma, because violatedPolicies is the last property in
        // propertyOrder.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
