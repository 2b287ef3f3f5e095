/*
 * Fault that carries details about a provisioning resource: an identifier, three optional counts
 * and an optional transient flag. Values come in through the five-argument constructor or the
 * setters and go out through the getters. toString prints the inherited faultCause and
 * faultMessage first, then the five fields in propertyOrder sequence. Nothing checks the counts
 * against each other, so any combination, including nulls, is stored and printed as given.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches the order in which toString prints the five fields.
 */
@versionClass(version11.class)
@wsdlName("ProviderOutOfProvisioningResource")
@propertyOrder({"provisioningResourceId", "availableBefore", "availableAfter", "total", "isTransient"})
@fullyQualifiedVmodlName("sms.fault.ProviderOutOfProvisioningResource")
public class ProviderOutOfProvisioningResource extends MethodFault {

    private static final long serialVersionUID = 1L;

    // Fields
    @versionClass(version11.class)
    private String provisioningResourceId;
    // Every field after the identifier is marked optional and uses a wrapper type, so null stands
    // for an absent value; provisioningResourceId alone lacks the optional marker.
    @optional
    @versionClass(version11.class)
    private Long availableBefore;
    @optional
    @versionClass(version11.class)
    private Long availableAfter;
    @optional
    @versionClass(version11.class)
    private Long total;
    @optional
    @versionClass(version11.class)
    private Boolean isTransient;

    public ProviderOutOfProvisioningResource() {
    }

    // Stores each argument as given with no null or range check; for example, availableBefore 10,
    // availableAfter 2 and total 5 are all accepted.
    public ProviderOutOfProvisioningResource(String provisioningResourceId, Long availableBefore, Long availableAfter, Long total, Boolean isTransient) {
        this.provisioningResourceId = provisioningResourceId;
        this.availableBefore = availableBefore;
        this.availableAfter = availableAfter;
        this.total = total;
        this.isTransient = isTransient;
    }

    @versionClass(version11.class)
    public String getProvisioningResourceId() {
        return this.provisioningResourceId;
    }

    @versionClass(version11.class)
    public void setProvisioningResourceId(String provisioningResourceId) {
        this.provisioningResourceId = provisioningResourceId;
    }

    // A null result means the value was never supplied, which is distinct from a count of zero.
    @optional
    @versionClass(version11.class)
    public Long getAvailableBefore() {
        return this.availableBefore;
    }

    @optional
    @versionClass(version11.class)
    public void setAvailableBefore(Long availableBefore) {
        this.availableBefore = availableBefore;
    }

    @optional
    @versionClass(version11.class)
    public Long getAvailableAfter() {
        return this.availableAfter;
    }

    @optional
    @versionClass(version11.class)
    public void setAvailableAfter(Long availableAfter) {
        this.availableAfter = availableAfter;
    }

    @optional
    @versionClass(version11.class)
    public Long getTotal() {
        return this.total;
    }

    @optional
    @versionClass(version11.class)
    public void setTotal(Long total) {
        this.total = total;
    }

    // Deprecated accessor that returns the same field as getIsTransient; toString still reads the
    // flag through this one.
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isIsTransient() {
        return this.isTransient;
    }

    @optional
    @versionClass(version11.class)
    public Boolean getIsTransient() {
        return this.isTransient;
    }

    @optional
    @versionClass(version11.class)
    public void setIsTransient(Boolean isTransient) {
        this.isTransient = isTransient;
    }

    @Override
    public String toString() {
        // 280 is a starting capacity, larger than the 80 the field-less faults use; the builder
        // grows past it when needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(sms.fault.ProviderOutOfProvisioningResource) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");

            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Unlike in the field-less faults, a comma follows the message block because this class's
        // own fields come next.
        objString.append(",\n");
        objString.append("   ");
        objString.append("provisioningResourceId = ");
        // StringBuilder.append prints a null value as the text null, so an unset optional count
        // shows as, for example, total = null.
        objString.append(this.getProvisioningResourceId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("availableBefore = ");
        objString.append(this.getAvailableBefore());
        objString.append(",\n");
        objString.append("   ");
        objString.append("availableAfter = ");
        objString.append(this.getAvailableAfter());
        objString.append(",\n");
        objString.append("   ");
        objString.append("total = ");
        objString.append(this.getTotal());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isTransient = ");
        // This is the last field, so it ends with a bare newline rather than a comma before the
        // closing brace.
        objString.append(this.isIsTransient());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }

}
