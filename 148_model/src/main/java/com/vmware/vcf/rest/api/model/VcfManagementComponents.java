/*
 * Holds the VCF Management Components as twelve optional parts, each a separate model object that
 * Gson reads and writes under the JSON key named in its SerializedName annotation. Each part has
 * one field and three accessors: a chainable method that returns this, a void setter and a getter.
 * All three use that one field, so the styles can be mixed in any order. equals, hashCode and
 * toString cover the same twelve fields. toString nests each part's own text with
 * toIndentedString.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.FleetLcm;
import com.vmware.vcf.rest.api.model.v1.sddcs.Salt;
import com.vmware.vcf.rest.api.model.v1.sddcs.SaltRaas;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcLcm;
import com.vmware.vcf.rest.api.model.v1.sddcs.TelemetryAcceptor;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfAutomation;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperations;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsCollector;
import com.vmware.vcf.rest.api.model.v1.sddcs.Vidb;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VcfManagementComponents
 **/
@Schema(description = "VCF Management Components")
public class VcfManagementComponents {
    /**
     * Every field starts as null, so a new instance holds no components. With Gson's default
     * settings, null fields are left out of the JSON it writes. A key missing from the input JSON
     * leaves its field null. The annotation value, not the Java field name, fixes the JSON key, so
     * renaming the field keeps the wire format but editing the annotation changes it.
     */
    @SerializedName("vcfOperationsFleetManagement")
    private VcfOperationsFleetManagement vcfOperationsFleetManagement = null;

    @SerializedName("vcfOperations")
    private VcfOperations vcfOperations = null;

    @SerializedName("vcfOperationsCollector")
    private VcfOperationsCollector vcfOperationsCollector = null;

    @SerializedName("vcfAutomation")
    private VcfAutomation vcfAutomation = null;

    /**
     * The JSON key here is "vspCluster", while the Java type is VspClusterDeployment. Only the key
     * appears in the JSON.
     */
    @SerializedName("vspCluster")
    private VspClusterDeployment vspCluster = null;

    @SerializedName("sddcLcm")
    private SddcLcm sddcLcm = null;

    @SerializedName("fleetLcm")
    private FleetLcm fleetLcm = null;

    @SerializedName("vcfOperationsLogs")
    private VcfOperationsLogs vcfOperationsLogs = null;

    @SerializedName("telemetryAcceptor")
    private TelemetryAcceptor telemetryAcceptor = null;

    @SerializedName("vidb")
    private Vidb vidb = null;

    @SerializedName("salt")
    private Salt salt = null;

    @SerializedName("saltRaas")
    private SaltRaas saltRaas = null;

    /**
     * Chainable setter that stores the given reference and returns this, so calls can be strung
     * together, as in new VcfManagementComponents().vcfOperations(ops).salt(s). It writes the same
     * field as the matching void setter, and every other component below follows this pattern.
     */
    public VcfManagementComponents vcfOperationsFleetManagement(VcfOperationsFleetManagement vcfOperationsFleetManagement) {
        this.vcfOperationsFleetManagement = vcfOperationsFleetManagement;
        return this;
    }

    /**
     * Get vcfOperationsFleetManagement
     *
     * @return vcfOperationsFleetManagement
     **/
    @Schema(description = "")
    public VcfOperationsFleetManagement getVcfOperationsFleetManagement() {
        // Returns null when nothing was set or the parsed JSON had no such key, so callers must
        // check for null before use.
        return vcfOperationsFleetManagement;
    }

    /**
     * Passing null here clears the component. Gson then leaves it out of the output under default
     * settings.
     */
    public void setVcfOperationsFleetManagement(VcfOperationsFleetManagement vcfOperationsFleetManagement) {
        this.vcfOperationsFleetManagement = vcfOperationsFleetManagement;
    }

    public VcfManagementComponents vcfOperations(VcfOperations vcfOperations) {
        this.vcfOperations = vcfOperations;
        return this;
    }

    /**
     * Get vcfOperations
     *
     * @return vcfOperations
     **/
    @Schema(description = "")
    public VcfOperations getVcfOperations() {
        return vcfOperations;
    }

    public void setVcfOperations(VcfOperations vcfOperations) {
        this.vcfOperations = vcfOperations;
    }

    public VcfManagementComponents vcfOperationsCollector(VcfOperationsCollector vcfOperationsCollector) {
        this.vcfOperationsCollector = vcfOperationsCollector;
        return this;
    }

    /**
     * Get vcfOperationsCollector
     *
     * @return vcfOperationsCollector
     **/
    @Schema(description = "")
    public VcfOperationsCollector getVcfOperationsCollector() {
        return vcfOperationsCollector;
    }

    public void setVcfOperationsCollector(VcfOperationsCollector vcfOperationsCollector) {
        this.vcfOperationsCollector = vcfOperationsCollector;
    }

    public VcfManagementComponents vcfAutomation(VcfAutomation vcfAutomation) {
        this.vcfAutomation = vcfAutomation;
        return this;
    }

    /**
     * Get vcfAutomation
     *
     * @return vcfAutomation
     **/
    @Schema(description = "")
    public VcfAutomation getVcfAutomation() {
        return vcfAutomation;
    }

    public void setVcfAutomation(VcfAutomation vcfAutomation) {
        this.vcfAutomation = vcfAutomation;
    }

    public VcfManagementComponents vspCluster(VspClusterDeployment vspCluster) {
        this.vspCluster = vspCluster;
        return this;
    }

    /**
     * Get vspCluster
     *
     * @return vspCluster
     **/
    @Schema(description = "")
    public VspClusterDeployment getVspCluster() {
        return vspCluster;
    }

    public void setVspCluster(VspClusterDeployment vspCluster) {
        this.vspCluster = vspCluster;
    }

    public VcfManagementComponents sddcLcm(SddcLcm sddcLcm) {
        this.sddcLcm = sddcLcm;
        return this;
    }

    /**
     * Get sddcLcm
     *
     * @return sddcLcm
     **/
    @Schema(description = "")
    public SddcLcm getSddcLcm() {
        return sddcLcm;
    }

    public void setSddcLcm(SddcLcm sddcLcm) {
        this.sddcLcm = sddcLcm;
    }

    public VcfManagementComponents fleetLcm(FleetLcm fleetLcm) {
        this.fleetLcm = fleetLcm;
        return this;
    }

    /**
     * Get fleetLcm
     *
     * @return fleetLcm
     **/
    @Schema(description = "")
    public FleetLcm getFleetLcm() {
        return fleetLcm;
    }

    public void setFleetLcm(FleetLcm fleetLcm) {
        this.fleetLcm = fleetLcm;
    }

    public VcfManagementComponents vcfOperationsLogs(VcfOperationsLogs vcfOperationsLogs) {
        this.vcfOperationsLogs = vcfOperationsLogs;
        return this;
    }

    /**
     * Get vcfOperationsLogs
     *
     * @return vcfOperationsLogs
     **/
    @Schema(description = "")
    public VcfOperationsLogs getVcfOperationsLogs() {
        return vcfOperationsLogs;
    }

    public void setVcfOperationsLogs(VcfOperationsLogs vcfOperationsLogs) {
        this.vcfOperationsLogs = vcfOperationsLogs;
    }

    public VcfManagementComponents telemetryAcceptor(TelemetryAcceptor telemetryAcceptor) {
        this.telemetryAcceptor = telemetryAcceptor;
        return this;
    }

    /**
     * Get telemetryAcceptor
     *
     * @return telemetryAcceptor
     **/
    @Schema(description = "")
    public TelemetryAcceptor getTelemetryAcceptor() {
        return telemetryAcceptor;
    }

    public void setTelemetryAcceptor(TelemetryAcceptor telemetryAcceptor) {
        this.telemetryAcceptor = telemetryAcceptor;
    }

    public VcfManagementComponents vidb(Vidb vidb) {
        this.vidb = vidb;
        return this;
    }

    /**
     * Get vidb
     *
     * @return vidb
     **/
    @Schema(description = "")
    public Vidb getVidb() {
        return vidb;
    }

    public void setVidb(Vidb vidb) {
        this.vidb = vidb;
    }

    public VcfManagementComponents salt(Salt salt) {
        this.salt = salt;
        return this;
    }

    /**
     * Get salt
     *
     * @return salt
     **/
    @Schema(description = "")
    public Salt getSalt() {
        return salt;
    }

    public void setSalt(Salt salt) {
        this.salt = salt;
    }

    public VcfManagementComponents saltRaas(SaltRaas saltRaas) {
        this.saltRaas = saltRaas;
        return this;
    }

    /**
     * Get saltRaas
     *
     * @return saltRaas
     **/
    @Schema(description = "")
    public SaltRaas getSaltRaas() {
        return saltRaas;
    }

    public void setSaltRaas(SaltRaas saltRaas) {
        this.saltRaas = saltRaas;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // An object compared with itself is equal at once, without checking any field.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // VcfManagementComponents, even when every field matches. A null argument also returns
        // false here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VcfManagementComponents vcfManagementComponents = (VcfManagementComponents) o;
        // Objects.equals treats two nulls as equal, so two empty instances compare equal. Each
        // part's own equals decides the non-null cases. The && chain stops at the first field that
        // differs.
        return Objects.equals(this.vcfOperationsFleetManagement, vcfManagementComponents.vcfOperationsFleetManagement) &&
                Objects.equals(this.vcfOperations, vcfManagementComponents.vcfOperations) &&
                Objects.equals(this.vcfOperationsCollector, vcfManagementComponents.vcfOperationsCollector) &&
                Objects.equals(this.vcfAutomation, vcfManagementComponents.vcfAutomation) &&
                Objects.equals(this.vspCluster, vcfManagementComponents.vspCluster) &&
                Objects.equals(this.sddcLcm, vcfManagementComponents.sddcLcm) &&
                Objects.equals(this.fleetLcm, vcfManagementComponents.fleetLcm) &&
                Objects.equals(this.vcfOperationsLogs, vcfManagementComponents.vcfOperationsLogs) &&
                Objects.equals(this.telemetryAcceptor, vcfManagementComponents.telemetryAcceptor) &&
                Objects.equals(this.vidb, vcfManagementComponents.vidb) &&
                Objects.equals(this.salt, vcfManagementComponents.salt) &&
                Objects.equals(this.saltRaas, vcfManagementComponents.saltRaas);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal objects give equal hashes.
        // If a field is changed after the object is put into a HashSet or used as a HashMap key,
        // its hash changes and the entry can no longer be found.
        return Objects.hash(vcfOperationsFleetManagement, vcfOperations, vcfOperationsCollector, vcfAutomation, vspCluster, sddcLcm, fleetLcm, vcfOperationsLogs, telemetryAcceptor, vidb, salt, saltRaas);
    }

    @Override
    public String toString() {
        // Builds a block with one line per field between "class VcfManagementComponents {" and
        // "}". Each line is indented by four spaces.
        StringBuilder sb = new StringBuilder();
        sb.append("class VcfManagementComponents {\n");

        // Every value passes through toIndentedString, so a part's multi-line toString stays
        // nested under its label.
        sb.append("    vcfOperationsFleetManagement: ").append(toIndentedString(vcfOperationsFleetManagement)).append("\n");
        sb.append("    vcfOperations: ").append(toIndentedString(vcfOperations)).append("\n");
        sb.append("    vcfOperationsCollector: ").append(toIndentedString(vcfOperationsCollector)).append("\n");
        sb.append("    vcfAutomation: ").append(toIndentedString(vcfAutomation)).append("\n");
        sb.append("    vspCluster: ").append(toIndentedString(vspCluster)).append("\n");
        sb.append("    sddcLcm: ").append(toIndentedString(sddcLcm)).append("\n");
        sb.append("    fleetLcm: ").append(toIndentedString(fleetLcm)).append("\n");
        sb.append("    vcfOperationsLogs: ").append(toIndentedString(vcfOperationsLogs)).append("\n");
        sb.append("    telemetryAcceptor: ").append(toIndentedString(telemetryAcceptor)).append("\n");
        sb.append("    vidb: ").append(toIndentedString(vidb)).append("\n");
        sb.append("    salt: ").append(toIndentedString(salt)).append("\n");
        sb.append("    saltRaas: ").append(toIndentedString(saltRaas)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null part prints as the text "null" instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline in the nested text but leaves the first line alone,
        // since the caller already placed it after a label. For example, "class Salt {\n    x:
        // 1\n}" becomes "class Salt {\n        x: 1\n    }", so the nested fields sit at eight
        // spaces and the closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }
}
