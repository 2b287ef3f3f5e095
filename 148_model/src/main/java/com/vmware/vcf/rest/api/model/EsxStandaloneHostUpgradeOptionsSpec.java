package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Plain mutable model bound by Gson field names; every field starts null, so an unset option is
 * absent rather than false, and callers must treat null as "not requested".
 */
@Schema(description = "Options for ESXi standalone host upgrade.")
public class EsxStandaloneHostUpgradeOptionsSpec {

    /**
     * The serialized name must stay in step with the JSON key; renaming the Java field alone is
     * safe, changing this string breaks the wire format.
     */
    @SerializedName("esxUpgradeFailureAction")
    private EsxUpgradeFailureAction esxUpgradeFailureAction = null;

    @SerializedName("enableQuickboot")
    private Boolean enableQuickboot = null;

    @SerializedName("preRemediationPowerAction")
    private String preRemediationPowerAction = null;

    @SerializedName("skipReservedVibsCaching")
    private Boolean skipReservedVibsCaching = null;

    /**
     * Fluent setter returning this so options can be chained; it stores the reference as given, so
     * later changes to the passed object show through here.
     */
    public EsxStandaloneHostUpgradeOptionsSpec esxUpgradeFailureAction(EsxUpgradeFailureAction esxUpgradeFailureAction) {
        this.esxUpgradeFailureAction = esxUpgradeFailureAction;
        return this;
    }

    /**
     *
     * @return esxUpgradeFailureAction
     **/
    @Schema(description = "")
    public EsxUpgradeFailureAction getEsxUpgradeFailureAction() {
        return esxUpgradeFailureAction;
    }

    public void setEsxUpgradeFailureAction(EsxUpgradeFailureAction esxUpgradeFailureAction) {
        this.esxUpgradeFailureAction = esxUpgradeFailureAction;
    }

    /**
     * Takes a boxed Boolean so three states survive round trips: true, false, and null for not
     * supplied.
     */
    public EsxStandaloneHostUpgradeOptionsSpec enableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
        return this;
    }

    /**
     * Flag for requesting Quick Boot
     *
     * @return enableQuickboot
     **/
    @Schema(description = "Flag for requesting Quick Boot")
    public Boolean isEnableQuickboot() {
        return enableQuickboot;
    }

    public void setEnableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
    }

    /**
     * Free-form string, not an enum: nothing here checks it against the listed power actions, so
     * an unknown value passes through untouched.
     */
    public EsxStandaloneHostUpgradeOptionsSpec preRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
        return this;
    }

    /**
     * Flag for setting VM power state before entering maintenance mode.
     *
     * @return preRemediationPowerAction
     **/
    @Schema(example = "POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY", description = "Flag for setting VM power state before entering maintenance mode.")
    public String getPreRemediationPowerAction() {
        return preRemediationPowerAction;
    }

    public void setPreRemediationPowerAction(String preRemediationPowerAction) {
        this.preRemediationPowerAction = preRemediationPowerAction;
    }

    public EsxStandaloneHostUpgradeOptionsSpec skipReservedVibsCaching(Boolean skipReservedVibsCaching) {
        this.skipReservedVibsCaching = skipReservedVibsCaching;
        return this;
    }

    /**
     * Flag to skip caching of reserved VIBs on the host. During effective VIB
     * computation, a VIB at a lower version can get replaced by the same VIB at a
     * higher version coming from another release unit. vLCM caches the lower
     * version VIB in ESX-OSData partition to support extraction of currently
     * running image from the hosts. Setting this option means (a) remediation will
     * not cache reserved VIBs, (b) extracting the currently running image from such
     * hosts will not include the reserved VIBs. Hence, the image will not be
     * complete and that might lead to remediation failures. NOTE: Use this option
     * with caution.
     *
     * @return skipReservedVibsCaching
     **/
    @Schema(description = "Flag to skip caching of reserved VIBs on the host. During effective VIB computation, a VIB at a lower version can get replaced by the same VIB at a higher version coming from another release unit. vLCM caches the lower version VIB in ESX-OSData partition to support extraction of currently running image from the hosts. Setting this option means (a) remediation will not cache reserved VIBs, (b) extracting the currently running image from such hosts will not include the reserved VIBs. Hence, the image will not be complete and that might lead to remediation failures. NOTE: Use this option with caution.")
    public Boolean isSkipReservedVibsCaching() {
        return skipReservedVibsCaching;
    }

    public void setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
        this.skipReservedVibsCaching = skipReservedVibsCaching;
    }

    /**
     * Exact class match rather than instanceof, so a subclass instance is never equal to this
     * class even with the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsxStandaloneHostUpgradeOptionsSpec esxStandaloneHostUpgradeOptionsSpec = (EsxStandaloneHostUpgradeOptionsSpec) o;
        // Field-by-field comparison via Objects.equals, so two nulls count as equal; the nested
        // failure action compares by its own equals.
        return Objects.equals(this.esxUpgradeFailureAction, esxStandaloneHostUpgradeOptionsSpec.esxUpgradeFailureAction) &&
                Objects.equals(this.enableQuickboot, esxStandaloneHostUpgradeOptionsSpec.enableQuickboot) &&
                Objects.equals(this.preRemediationPowerAction, esxStandaloneHostUpgradeOptionsSpec.preRemediationPowerAction) &&
                Objects.equals(this.skipReservedVibsCaching, esxStandaloneHostUpgradeOptionsSpec.skipReservedVibsCaching);
    }

    @Override
    public int hashCode() {
        // Must hash the same four fields that equals compares, or instances equal by equals could
        // land in different hash buckets.
        return Objects.hash(esxUpgradeFailureAction, enableQuickboot, preRemediationPowerAction, skipReservedVibsCaching);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EsxStandaloneHostUpgradeOptionsSpec {\n");

        sb.append("    esxUpgradeFailureAction: ").append(toIndentedString(esxUpgradeFailureAction)).append("\n");
        sb.append("    enableQuickboot: ").append(toIndentedString(enableQuickboot)).append("\n");
        sb.append("    preRemediationPowerAction: ").append(toIndentedString(preRemediationPowerAction)).append("\n");
        sb.append("    skipReservedVibsCaching: ").append(toIndentedString(skipReservedVibsCaching)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the nested object's lines so a nested toString, such as the failure action, sits
        // one level deeper under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
