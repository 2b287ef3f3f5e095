package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Quick Patch options to dictate upgrade behavior when Quick Patch/Live Patch is enabled.
 **/
@Schema(description = "Quick Patch options to dictate upgrade behavior when Quick Patch/Live Patch is enabled.")

public class QuickPatchOptions   {

    /**
     * Kept as a free string, so any value is accepted here; the schema lists AUTO and ENFORCE as
     * the modes.
     */
    @SerializedName("quickPatchMode")
    private String quickPatchMode = null;

    /**
     * Fluent setter returning this; it does not check the mode against the listed values.
     */
    public QuickPatchOptions quickPatchMode(String quickPatchMode) {
        this.quickPatchMode = quickPatchMode;
        return this;
    }

     /**
     * Quick Patch/Live Patch mode of operation. Available modes: AUTO, ENFORCE AUTO: Perform Quick Patch/Live Patch when possible. Use full Maintenance Mode and/or Reboot for hosts that cannot perform Quick Patch/Live Patch. ENFORCE: Enforce Quick Patch/Live Patch. Disallow remediation if there is a host that cannot perform Quick Patch/Live Patch.
     * @return quickPatchMode
    **/
    @Schema(example = "AUTO", required = true, description = "Quick Patch/Live Patch mode of operation. Available modes: AUTO, ENFORCE AUTO: Perform Quick Patch/Live Patch when possible. Use full Maintenance Mode and/or Reboot for hosts that cannot perform Quick Patch/Live Patch. ENFORCE: Enforce Quick Patch/Live Patch. Disallow remediation if there is a host that cannot perform Quick Patch/Live Patch.")
    public String getQuickPatchMode() {
        return quickPatchMode;
    }

    public void setQuickPatchMode(String quickPatchMode) {
        this.quickPatchMode = quickPatchMode;
    }

    /**
     * Equality rests on the mode string alone, and the comparison is case sensitive.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuickPatchOptions quickPatchOptions = (QuickPatchOptions) o;
        return Objects.equals(this.quickPatchMode, quickPatchOptions.quickPatchMode);
    }

    /**
     * Matches equals by hashing only the mode.
     */
    @Override
    public int hashCode() {
        return Objects.hash(quickPatchMode);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QuickPatchOptions {\n");

        sb.append("    quickPatchMode: ").append(toIndentedString(quickPatchMode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset mode prints as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
