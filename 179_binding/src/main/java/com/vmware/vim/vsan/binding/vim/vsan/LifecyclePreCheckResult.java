package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Object holds precheck description, status and reason for failure
 *
 */
@versionClass(version17.class)
@wsdlName("LifecyclePreCheckResult")
@data
@propertyOrder({
    "type",
    "description",
    "status",
    "reason",
})
public class LifecyclePreCheckResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Plain String: LifecyclePreCheckType names are the documented values, but nothing here
    // enforces them.
    public String type;
    // description and reason are single messages, not lists, and toString prints null when they
    // are unset.
    public LocalizableMessage description;
    // status is the only property without @optional, yet the setter and constructor accept null.
    public String status;
    public LocalizableMessage reason;

    // Default constructor
    public LifecyclePreCheckResult() {
    }

    // Constructor with parameters
    public LifecyclePreCheckResult(
            String type,
            LocalizableMessage description,
            String status,
            LocalizableMessage reason) {
        // Stored as given, without validation.
        this.type = type;
        this.description = description;
        this.status = status;
        this.reason = reason;
    }

    /**
     * See {@link LifecyclePreCheckType} for possible values.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version17.class)
    public String getType() {
        return type;
    }

    /**
     * See {@link LifecyclePreCheckType} for possible values.
     *
     * @param type  the value to set
     */
    @optional
    @versionClass(version17.class)
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Human readable check description
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version17.class)
    public LocalizableMessage getDescription() {
        return description;
    }

    /**
     * Human readable check description
     *
     * @param description  the value to set
     */
    @optional
    @versionClass(version17.class)
    public void setDescription(LocalizableMessage description) {
        this.description = description;
    }

    /**
     * Status of the check
     *
     * @return the value of the property
     */
    @versionClass(version17.class)
    public String getStatus() {
        return status;
    }

    /**
     * Status of the check
     *
     * @param status  the value to set
     */
    @versionClass(version17.class)
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Human readable reason for failure
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version17.class)
    public LocalizableMessage getReason() {
        return reason;
    }

    /**
     * Human readable reason for failure
     *
     * @param reason  the value to set
     */
    @optional
    @versionClass(version17.class)
    public void setReason(LocalizableMessage reason) {
        this.reason = reason;
    }

    /**
     * Get string representation for this {@link LifecyclePreCheckResult}
     * @return string representation for this {@link LifecyclePreCheckResult}
     */
    @Override
    public String toString() {
        // Initial capacity only; the builder grows if the output exceeds 240 characters.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.LifecyclePreCheckResult) {\n");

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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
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
        objString.append("type = ");
        objString.append(getType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("description = ");
        // Single objects go through StringUtil.indent with false, while array elements in these
        // types pass true.
        if (getDescription() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" + getDescription(),
                    false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("status = ");
        // A null status prints as null even though it is a required property.
        objString.append(getStatus());
        objString.append(",\n");

        objString.append("   ");
        objString.append("reason = ");
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" + getReason(),
                    false));
        }
        // reason is last, so it ends without a comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
