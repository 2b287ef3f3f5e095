/*
 * Holds the request body that describes the VCF management components to deploy or import, as one
 * bean of nested component specs plus a few scalar options. Gson maps each field to the JSON key
 * in its @SerializedName, and the Swagger @Schema annotations feed the published API schema. Every
 * property has three accessors: a fluent method that sets the field and returns this so calls can
 * be chained, a getter, and a void setter. All three touch the same field with no checks. equals,
 * hashCode and toString each walk all eighteen fields, so a new field has to be added to all three
 * to keep them in step.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.FleetDepotSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.FleetLcmSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SaltSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcLcmSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.TelemetryAcceptorSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VidbSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Specification for VCF Management Components 
 **/
@Schema(description = "Specification for VCF Management Components")

public class VcfManagementComponentsSpec  {
  
  /**
   * Every field starts as null, so a property the JSON omits reads back as null and callers must
   * treat null as not supplied; nothing in this class checks that any field is present.
   */
  @SerializedName("vcfOperationsSpec")
  private VcfOperationsSpec vcfOperationsSpec = null;

  @SerializedName("vcfOperationsCollectorSpec")
  private VcfOperationsCollectorSpec vcfOperationsCollectorSpec = null;

  @SerializedName("vcfAutomationSpec")
  private VcfAutomationSpec vcfAutomationSpec = null;

  @SerializedName("licenseServerSpec")
  private LicenseServerSpec licenseServerSpec = null;

  /**
   * This field and the next are separate properties bound to two JSON keys that differ by one
   * letter. Both hold the same type, setting one leaves the other untouched, and equals and
   * hashCode compare them independently.
   */
  @SerializedName("vcfMangementComponentsInfrastructureSpec")
  private VcfManagementComponentsInfrastructureSpec vcfMangementComponentsInfrastructureSpec = null;

  @SerializedName("vcfManagementComponentsInfrastructureSpec")
  private VcfManagementComponentsInfrastructureSpec vcfManagementComponentsInfrastructureSpec = null;

  @SerializedName("vcfInstanceName")
  private String vcfInstanceName = null;

  /**
   * A plain string with no format check here; its schema says it names an existing data store for
   * the VCF Operations fleet management deployment.
   */
  @SerializedName("existingDataStore")
  private String existingDataStore = null;

  /**
   * A free-form string. The schema example lists VCF and VCF_EXTEND, but any value, including
   * null, an empty string or a lowercase variant, is stored as given because nothing here
   * validates it.
   */
  @SerializedName("workflowType")
  private String workflowType = null;

  @SerializedName("vspClusterSpec")
  private SddcVspClusterSpec vspClusterSpec = null;

  @SerializedName("fleetLcmSpec")
  private FleetLcmSpec fleetLcmSpec = null;

  /**
   * Each nested spec is held by reference and is only compared or printed through its own equals
   * and toString, so this class depends on those being value-based.
   */
  @SerializedName("sddcLcmSpec")
  private SddcLcmSpec sddcLcmSpec = null;

  @SerializedName("fleetDepotSpec")
  private FleetDepotSpec fleetDepotSpec = null;

  @SerializedName("telemetryAcceptorSpec")
  private TelemetryAcceptorSpec telemetryAcceptorSpec = null;

  @SerializedName("vidbSpec")
  private VidbSpec vidbSpec = null;

  /**
   * saltSpec and saltRaasSpec share the SaltSpec type but travel under distinct JSON keys, so the
   * same object shape can be supplied twice with different contents.
   */
  @SerializedName("saltSpec")
  private SaltSpec saltSpec = null;

  @SerializedName("saltRaasSpec")
  private SaltSpec saltRaasSpec = null;

  /**
   * A boxed Boolean that starts at null rather than false, so it has three states: unset, true and
   * false.
   */
  @SerializedName("skipGatewayPingValidation")
  private Boolean skipGatewayPingValidation = null;

  /**
   * Fluent setter: it assigns the field and returns this, so a spec can be built in one chained
   * expression such as new VcfManagementComponentsSpec().vcfInstanceName(n).workflowType(t). The
   * passed reference is stored directly, so later changes to that object show through this spec.
   */
  public VcfManagementComponentsSpec vcfOperationsSpec(VcfOperationsSpec vcfOperationsSpec) {
    this.vcfOperationsSpec = vcfOperationsSpec;
    return this;
  }

   /**
   * Get vcfOperationsSpec
   * @return vcfOperationsSpec
  **/
  @Schema(description = "")
  
    public VcfOperationsSpec getVcfOperationsSpec() {
    // Returns the stored reference itself, so changing the returned object changes this spec as
    // well.
    return vcfOperationsSpec;
  }

  /**
   * Bean-style counterpart of the fluent method above; it writes the same field but returns
   * nothing, so it can't be chained.
   */
  public void setVcfOperationsSpec(VcfOperationsSpec vcfOperationsSpec) {
    this.vcfOperationsSpec = vcfOperationsSpec;
  }

  public VcfManagementComponentsSpec vcfOperationsCollectorSpec(VcfOperationsCollectorSpec vcfOperationsCollectorSpec) {
    this.vcfOperationsCollectorSpec = vcfOperationsCollectorSpec;
    return this;
  }

   /**
   * Get vcfOperationsCollectorSpec
   * @return vcfOperationsCollectorSpec
  **/
  @Schema(description = "")
  
    public VcfOperationsCollectorSpec getVcfOperationsCollectorSpec() {
    return vcfOperationsCollectorSpec;
  }

  public void setVcfOperationsCollectorSpec(VcfOperationsCollectorSpec vcfOperationsCollectorSpec) {
    this.vcfOperationsCollectorSpec = vcfOperationsCollectorSpec;
  }

  public VcfManagementComponentsSpec vcfAutomationSpec(VcfAutomationSpec vcfAutomationSpec) {
    this.vcfAutomationSpec = vcfAutomationSpec;
    return this;
  }

   /**
   * Get vcfAutomationSpec
   * @return vcfAutomationSpec
  **/
  @Schema(description = "")
  
    public VcfAutomationSpec getVcfAutomationSpec() {
    return vcfAutomationSpec;
  }

  public void setVcfAutomationSpec(VcfAutomationSpec vcfAutomationSpec) {
    this.vcfAutomationSpec = vcfAutomationSpec;
  }

  public VcfManagementComponentsSpec licenseServerSpec(LicenseServerSpec licenseServerSpec) {
    this.licenseServerSpec = licenseServerSpec;
    return this;
  }

   /**
   * Get licenseServerSpec
   * @return licenseServerSpec
  **/
  @Schema(description = "")
  
    public LicenseServerSpec getLicenseServerSpec() {
    return licenseServerSpec;
  }

  public void setLicenseServerSpec(LicenseServerSpec licenseServerSpec) {
    this.licenseServerSpec = licenseServerSpec;
  }

  /**
   * Fluent setter for the first of the two infrastructure keys. It does not fill
   * vcfManagementComponentsInfrastructureSpec, so a caller reading that getter sees null unless it
   * was set separately.
   */
  public VcfManagementComponentsSpec vcfMangementComponentsInfrastructureSpec(VcfManagementComponentsInfrastructureSpec vcfMangementComponentsInfrastructureSpec) {
    this.vcfMangementComponentsInfrastructureSpec = vcfMangementComponentsInfrastructureSpec;
    return this;
  }

   /**
   * Get vcfMangementComponentsInfrastructureSpec
   * @return vcfMangementComponentsInfrastructureSpec
  **/
  @Schema(description = "")
  
    public VcfManagementComponentsInfrastructureSpec getVcfMangementComponentsInfrastructureSpec() {
    return vcfMangementComponentsInfrastructureSpec;
  }

  public void setVcfMangementComponentsInfrastructureSpec(VcfManagementComponentsInfrastructureSpec vcfMangementComponentsInfrastructureSpec) {
    this.vcfMangementComponentsInfrastructureSpec = vcfMangementComponentsInfrastructureSpec;
  }

  /**
   * Fluent setter for the second infrastructure key. It is independent of
   * vcfMangementComponentsInfrastructureSpec, so a caller that needs both populated must call
   * both.
   */
  public VcfManagementComponentsSpec vcfManagementComponentsInfrastructureSpec(VcfManagementComponentsInfrastructureSpec vcfManagementComponentsInfrastructureSpec) {
    this.vcfManagementComponentsInfrastructureSpec = vcfManagementComponentsInfrastructureSpec;
    return this;
  }

   /**
   * Get vcfManagementComponentsInfrastructureSpec
   * @return vcfManagementComponentsInfrastructureSpec
  **/
  @Schema(description = "")
  
    public VcfManagementComponentsInfrastructureSpec getVcfManagementComponentsInfrastructureSpec() {
    return vcfManagementComponentsInfrastructureSpec;
  }

  public void setVcfManagementComponentsInfrastructureSpec(VcfManagementComponentsInfrastructureSpec vcfManagementComponentsInfrastructureSpec) {
    this.vcfManagementComponentsInfrastructureSpec = vcfManagementComponentsInfrastructureSpec;
  }

  /**
   * The name is stored untrimmed and unchecked, and an empty string is kept as is, which equals
   * treats as different from null.
   */
  public VcfManagementComponentsSpec vcfInstanceName(String vcfInstanceName) {
    this.vcfInstanceName = vcfInstanceName;
    return this;
  }

   /**
   * Get vcfInstanceName
   * @return vcfInstanceName
  **/
  @Schema(description = "Specification for VCF Instance Name")
  
    public String getVcfInstanceName() {
    return vcfInstanceName;
  }

  public void setVcfInstanceName(String vcfInstanceName) {
    this.vcfInstanceName = vcfInstanceName;
  }

  public VcfManagementComponentsSpec existingDataStore(String existingDataStore) {
    this.existingDataStore = existingDataStore;
    return this;
  }

   /**
   * Get existingDataStore
   * @return existingDataStore
  **/
  @Schema(description = "Existing data store for VCF Operations Fleet management deployment")
  
    public String getExistingDataStore() {
    return existingDataStore;
  }

  public void setExistingDataStore(String existingDataStore) {
    this.existingDataStore = existingDataStore;
  }

  /**
   * The workflow type is stored verbatim, so callers comparing it against VCF or VCF_EXTEND must
   * match case exactly.
   */
  public VcfManagementComponentsSpec workflowType(String workflowType) {
    this.workflowType = workflowType;
    return this;
  }

   /**
   * Get workflowType
   * @return workflowType
  **/
  @Schema(example = "One among: VCF, VCF_EXTEND", description = "Type of workflow to initiate creation and/or validation")
  
    public String getWorkflowType() {
    return workflowType;
  }

  public void setWorkflowType(String workflowType) {
    this.workflowType = workflowType;
  }

  public VcfManagementComponentsSpec vspClusterSpec(SddcVspClusterSpec vspClusterSpec) {
    this.vspClusterSpec = vspClusterSpec;
    return this;
  }

   /**
   * Get vspClusterSpec
   * @return vspClusterSpec
  **/
  @Schema(description = "")
  
    public SddcVspClusterSpec getVspClusterSpec() {
    return vspClusterSpec;
  }

  public void setVspClusterSpec(SddcVspClusterSpec vspClusterSpec) {
    this.vspClusterSpec = vspClusterSpec;
  }

  public VcfManagementComponentsSpec fleetLcmSpec(FleetLcmSpec fleetLcmSpec) {
    this.fleetLcmSpec = fleetLcmSpec;
    return this;
  }

   /**
   * Get fleetLcmSpec
   * @return fleetLcmSpec
  **/
  @Schema(description = "")
  
    public FleetLcmSpec getFleetLcmSpec() {
    return fleetLcmSpec;
  }

  public void setFleetLcmSpec(FleetLcmSpec fleetLcmSpec) {
    this.fleetLcmSpec = fleetLcmSpec;
  }

  public VcfManagementComponentsSpec sddcLcmSpec(SddcLcmSpec sddcLcmSpec) {
    this.sddcLcmSpec = sddcLcmSpec;
    return this;
  }

   /**
   * Get sddcLcmSpec
   * @return sddcLcmSpec
  **/
  @Schema(description = "")
  
    public SddcLcmSpec getSddcLcmSpec() {
    return sddcLcmSpec;
  }

  public void setSddcLcmSpec(SddcLcmSpec sddcLcmSpec) {
    this.sddcLcmSpec = sddcLcmSpec;
  }

  public VcfManagementComponentsSpec fleetDepotSpec(FleetDepotSpec fleetDepotSpec) {
    this.fleetDepotSpec = fleetDepotSpec;
    return this;
  }

   /**
   * Get fleetDepotSpec
   * @return fleetDepotSpec
  **/
  @Schema(description = "")
  
    public FleetDepotSpec getFleetDepotSpec() {
    return fleetDepotSpec;
  }

  public void setFleetDepotSpec(FleetDepotSpec fleetDepotSpec) {
    this.fleetDepotSpec = fleetDepotSpec;
  }

  public VcfManagementComponentsSpec telemetryAcceptorSpec(TelemetryAcceptorSpec telemetryAcceptorSpec) {
    this.telemetryAcceptorSpec = telemetryAcceptorSpec;
    return this;
  }

   /**
   * Get telemetryAcceptorSpec
   * @return telemetryAcceptorSpec
  **/
  @Schema(description = "")
  
    public TelemetryAcceptorSpec getTelemetryAcceptorSpec() {
    return telemetryAcceptorSpec;
  }

  public void setTelemetryAcceptorSpec(TelemetryAcceptorSpec telemetryAcceptorSpec) {
    this.telemetryAcceptorSpec = telemetryAcceptorSpec;
  }

  public VcfManagementComponentsSpec vidbSpec(VidbSpec vidbSpec) {
    this.vidbSpec = vidbSpec;
    return this;
  }

   /**
   * Get vidbSpec
   * @return vidbSpec
  **/
  @Schema(description = "")
  
    public VidbSpec getVidbSpec() {
    return vidbSpec;
  }

  public void setVidbSpec(VidbSpec vidbSpec) {
    this.vidbSpec = vidbSpec;
  }

  public VcfManagementComponentsSpec saltSpec(SaltSpec saltSpec) {
    this.saltSpec = saltSpec;
    return this;
  }

   /**
   * Get saltSpec
   * @return saltSpec
  **/
  @Schema(description = "")
  
    public SaltSpec getSaltSpec() {
    return saltSpec;
  }

  public void setSaltSpec(SaltSpec saltSpec) {
    this.saltSpec = saltSpec;
  }

  public VcfManagementComponentsSpec saltRaasSpec(SaltSpec saltRaasSpec) {
    this.saltRaasSpec = saltRaasSpec;
    return this;
  }

   /**
   * Get saltRaasSpec
   * @return saltRaasSpec
  **/
  @Schema(description = "")
  
    public SaltSpec getSaltRaasSpec() {
    return saltRaasSpec;
  }

  public void setSaltRaasSpec(SaltSpec saltRaasSpec) {
    this.saltRaasSpec = saltRaasSpec;
  }

  /**
   * Accepts null, which returns the flag to its unset state.
   */
  public VcfManagementComponentsSpec skipGatewayPingValidation(Boolean skipGatewayPingValidation) {
    this.skipGatewayPingValidation = skipGatewayPingValidation;
    return this;
  }

   /**
   * Skip networks gateway connectivity validation
   * @return skipGatewayPingValidation
  **/
  @Schema(example = "false", description = "Skip networks gateway connectivity validation")
  
    public Boolean isSkipGatewayPingValidation() {
    // The getter follows the is-prefix bean convention for booleans but returns the boxed value,
    // so it can return null. Unboxing it directly, as in if (spec.isSkipGatewayPingValidation()),
    // throws NullPointerException when the flag was never set.
    return skipGatewayPingValidation;
  }

  public void setSkipGatewayPingValidation(Boolean skipGatewayPingValidation) {
    this.skipGatewayPingValidation = skipGatewayPingValidation;
  }


  /**
   * Value equality over all eighteen fields. Each comparison goes through Objects.equals, so two
   * nulls match and nested specs compare through their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // instance even when every field matches, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcfManagementComponentsSpec vcfManagementComponentsSpec = (VcfManagementComponentsSpec) o;
    // Evaluation stops at the first field that differs, checking fields in declaration order.
    return Objects.equals(this.vcfOperationsSpec, vcfManagementComponentsSpec.vcfOperationsSpec) &&
        Objects.equals(this.vcfOperationsCollectorSpec, vcfManagementComponentsSpec.vcfOperationsCollectorSpec) &&
        Objects.equals(this.vcfAutomationSpec, vcfManagementComponentsSpec.vcfAutomationSpec) &&
        Objects.equals(this.licenseServerSpec, vcfManagementComponentsSpec.licenseServerSpec) &&
        Objects.equals(this.vcfMangementComponentsInfrastructureSpec, vcfManagementComponentsSpec.vcfMangementComponentsInfrastructureSpec) &&
        Objects.equals(this.vcfManagementComponentsInfrastructureSpec, vcfManagementComponentsSpec.vcfManagementComponentsInfrastructureSpec) &&
        Objects.equals(this.vcfInstanceName, vcfManagementComponentsSpec.vcfInstanceName) &&
        Objects.equals(this.existingDataStore, vcfManagementComponentsSpec.existingDataStore) &&
        Objects.equals(this.workflowType, vcfManagementComponentsSpec.workflowType) &&
        Objects.equals(this.vspClusterSpec, vcfManagementComponentsSpec.vspClusterSpec) &&
        Objects.equals(this.fleetLcmSpec, vcfManagementComponentsSpec.fleetLcmSpec) &&
        Objects.equals(this.sddcLcmSpec, vcfManagementComponentsSpec.sddcLcmSpec) &&
        Objects.equals(this.fleetDepotSpec, vcfManagementComponentsSpec.fleetDepotSpec) &&
        Objects.equals(this.telemetryAcceptorSpec, vcfManagementComponentsSpec.telemetryAcceptorSpec) &&
        Objects.equals(this.vidbSpec, vcfManagementComponentsSpec.vidbSpec) &&
        Objects.equals(this.saltSpec, vcfManagementComponentsSpec.saltSpec) &&
        Objects.equals(this.saltRaasSpec, vcfManagementComponentsSpec.saltRaasSpec) &&
        Objects.equals(this.skipGatewayPingValidation, vcfManagementComponentsSpec.skipGatewayPingValidation);
  }

  /**
   * Hashes exactly the fields equals compares, in the same order, so equal specs always give equal
   * hashes. A field hashed here but left out of equals would let equal specs land in different
   * HashMap buckets.
   */
  @Override
  public int hashCode() {
    return Objects.hash(vcfOperationsSpec, vcfOperationsCollectorSpec, vcfAutomationSpec, licenseServerSpec, vcfMangementComponentsInfrastructureSpec, vcfManagementComponentsInfrastructureSpec, vcfInstanceName, existingDataStore, workflowType, vspClusterSpec, fleetLcmSpec, sddcLcmSpec, fleetDepotSpec, telemetryAcceptorSpec, vidbSpec, saltSpec, saltRaasSpec, skipGatewayPingValidation);
  }


  /**
   * Builds a multi-line dump: a class header, one line per field in declaration order, then a
   * closing brace. Each value passes through toIndentedString, so nested specs print their own
   * lines indented under the field name.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header text is fixed, so a subclass instance still prints the name
    // VcfManagementComponentsSpec.
    sb.append("class VcfManagementComponentsSpec {\n");
    
    sb.append("    vcfOperationsSpec: ").append(toIndentedString(vcfOperationsSpec)).append("\n");
    sb.append("    vcfOperationsCollectorSpec: ").append(toIndentedString(vcfOperationsCollectorSpec)).append("\n");
    sb.append("    vcfAutomationSpec: ").append(toIndentedString(vcfAutomationSpec)).append("\n");
    sb.append("    licenseServerSpec: ").append(toIndentedString(licenseServerSpec)).append("\n");
    sb.append("    vcfMangementComponentsInfrastructureSpec: ").append(toIndentedString(vcfMangementComponentsInfrastructureSpec)).append("\n");
    sb.append("    vcfManagementComponentsInfrastructureSpec: ").append(toIndentedString(vcfManagementComponentsInfrastructureSpec)).append("\n");
    sb.append("    vcfInstanceName: ").append(toIndentedString(vcfInstanceName)).append("\n");
    sb.append("    existingDataStore: ").append(toIndentedString(existingDataStore)).append("\n");
    sb.append("    workflowType: ").append(toIndentedString(workflowType)).append("\n");
    sb.append("    vspClusterSpec: ").append(toIndentedString(vspClusterSpec)).append("\n");
    sb.append("    fleetLcmSpec: ").append(toIndentedString(fleetLcmSpec)).append("\n");
    sb.append("    sddcLcmSpec: ").append(toIndentedString(sddcLcmSpec)).append("\n");
    sb.append("    fleetDepotSpec: ").append(toIndentedString(fleetDepotSpec)).append("\n");
    sb.append("    telemetryAcceptorSpec: ").append(toIndentedString(telemetryAcceptorSpec)).append("\n");
    sb.append("    vidbSpec: ").append(toIndentedString(vidbSpec)).append("\n");
    sb.append("    saltSpec: ").append(toIndentedString(saltSpec)).append("\n");
    sb.append("    saltRaasSpec: ").append(toIndentedString(saltRaasSpec)).append("\n");
    sb.append("    skipGatewayPingValidation: ").append(toIndentedString(skipGatewayPingValidation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value is written as the literal text null instead of calling toString on it, which
    // would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested dump keeps its shape. For example, a value
    // whose lines are 'class A {', '    x: 1', '}' comes back as 'class A {', '        x: 1', '
    // }', which places its fields eight spaces in and its closing brace under the parent's field
    // names.
    return o.toString().replace("\n", "\n    ");
  }
}
