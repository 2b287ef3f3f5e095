package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds a RemediationFailureAction, a pre-remediation power action kept as a free string, and a
 * quick boot flag.
 */
@Schema(description = "HostRemediationOptionsSpec")
public class HostRemediationOptionsSpec {
    /**
     * Gson maps this field through the RemediationFailureAction type. A missing key leaves it
     * null.
     */
    @SerializedName("remediationFailureAction")
    private RemediationFailureAction remediationFailureAction = null;

    @SerializedName("preRemediationPowerAction")
    private String preRemediationPowerAction = null;

    /**
     * This is a Boolean wrapper, so null is distinct from false. Callers unboxing
     * getEnableQuickBoot() must handle null first.
     */
    @SerializedName("enableQuickBoot")
    private Boolean enableQuickBoot = null;

    public HostRemediationOptionsSpec remediationFailureAction(RemediationFailureAction remediationFailureAction) {
        this.remediationFailureAction = remediationFailureAction;
        return this;
    }

    @Schema(description = "")
    public RemediationFailureAction getRemediationFailureAction() {
        return remediationFailureAction;
    }

    public void setRemediationFailureAction(RemediationFailureAction remediationFailureAction) {
        this.remediationFailureAction = remediationFailureAction;
    }

    public HostRemediationOptionsSpec preRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
        return this;
    }

    @Schema(description = "")
    public String getPreRemediationPowerAction() {
        return preRemediationPowerAction;
    }

    public void setPreRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
    }

    public HostRemediationOptionsSpec enableQuickBoot(Boolean enableQuickBoot) {
        this.enableQuickBoot = enableQuickBoot;
        return this;
    }

    @Schema(description = "")
    public Boolean getEnableQuickBoot() {
        return enableQuickBoot;
    }

    public void setEnableQuickBoot(Boolean enableQuickBoot) {
        this.enableQuickBoot = enableQuickBoot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality delegates to RemediationFailureAction.equals for the first field. The other two
        // compare by value, and two nulls match each other.
        HostRemediationOptionsSpec hostRemediationOptionsSpec = (HostRemediationOptionsSpec) o;
        return Objects.equals(this.remediationFailureAction, hostRemediationOptionsSpec.remediationFailureAction) &&
                Objects.equals(this.preRemediationPowerAction, hostRemediationOptionsSpec.preRemediationPowerAction) &&
                Objects.equals(this.enableQuickBoot, hostRemediationOptionsSpec.enableQuickBoot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remediationFailureAction, preRemediationPowerAction, enableQuickBoot);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HostRemediationOptionsSpec {\n");
        // toIndentedString indents nested values, so a multi-line remediationFailureAction stays
        // under its label.
        sb.append("    remediationFailureAction: ").append(toIndentedString(remediationFailureAction)).append("\n");
        sb.append("    preRemediationPowerAction: ").append(toIndentedString(preRemediationPowerAction)).append("\n");
        sb.append("    enableQuickBoot: ").append(toIndentedString(enableQuickBoot)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
