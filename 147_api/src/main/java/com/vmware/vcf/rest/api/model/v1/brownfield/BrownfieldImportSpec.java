/*
 * Carries the request body for importing an existing vCenter and its ESXi hosts, with NSX
 * settings, as a domain. Jakarta Bean Validation annotations set which fields must be present, and
 * `@Valid` carries checks into the host and NSX specs. Lombok generates getters, equality, a
 * builder and both constructors, with no setters, so values are set by the builder, the all-args
 * constructor or field-level deserialization.
 */
package com.vmware.vcf.rest.api.model.v1.brownfield;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcHostSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNsxtSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Since(1.0)
@Schema(name = "BrownfieldImportSpec", description = "Spec contains parameters required to run a BI import command."
)
@Valid
@Getter
@EqualsAndHashCode
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class BrownfieldImportSpec {
  @Schema(description = "Name for a domain to import. If not passed, it will be auto-generated with the following"
                              + " format: 'domain-<vcenter_short_hostname>'",
          requiredMode = NOT_REQUIRED, accessMode = READ_WRITE
  )
  private String domainName;

  @Schema(description = "vCenter FQDN", requiredMode = REQUIRED, accessMode = READ_WRITE)
  @NotBlank(message = "{brownfieldspec.VCENTER_ADDRESS_BLANK}")
  private String vcenterAddress;

  @Schema(description = "vCenter SSL thumbprint", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE)
  private String vcenterSslThumbprint;

  @Schema(description = "vCenter SSO username", requiredMode = REQUIRED, accessMode = READ_WRITE, example =
          "administrator@vsphere.local")
  @NotBlank(message = "{brownfieldspec.VCENTER_SSO_USERNAME_BLANK}")
  private String vcenterSsoUsername;

  /**
   * Although marked read-only in the schema, the password is still required and must not be blank
   * when validated.
   */
  @Schema(description = "vCenter SSO password", requiredMode = REQUIRED, accessMode = READ_ONLY)
  @NotBlank(message = "{brownfieldspec.VCENTER_SSO_PASSWORD_BLANK}")
  private String vcenterSsoPassword;

  @Schema(description = "vCenter SSH root password", requiredMode = REQUIRED, accessMode = READ_ONLY)
  @NotNull(message = "{brownfieldspec.VCENTER_ROOT_SSH_PASSWORD_NULL}")
  private String vcenterRootSshPassword;

  /**
   * Has no constraint, so null or empty is accepted.
   */
  @Schema(description = "SDDC Manager backup user password", requiredMode = NOT_REQUIRED, accessMode = READ_ONLY)
  private String backupPassword;

  @Schema(description = "List of the vCenter ESXi Hosts with their hostnames and SSH keys (sshThumbprint field) to "
                              + "trust. Can be skipped if skipEsxThumbprintValidation is set to true.",
          accessMode = READ_WRITE
  )
  private @Valid List<@Valid SddcHostSpec> hostSpecs;

  /**
   * `defaultValue` only documents the schema; with no field initializer, an unset flag stays null
   * rather than false.
   */
  @Schema(description = "Flag that indicates if ESXi SSH keys should be automatically trusted",
          requiredMode = NOT_REQUIRED, accessMode = READ_WRITE, defaultValue = "false"
  )
  private Boolean skipEsxThumbprintValidation;

  @Schema(description = "When provided, proceed with NSX deployment without confirmation", requiredMode = NOT_REQUIRED,
          accessMode = READ_WRITE
  )
  private Boolean autoProceed;

  @Schema(description = "When provided, import operation will continue even if warnings occur",
          requiredMode = NOT_REQUIRED, accessMode = READ_WRITE
  )
  private Boolean suppressWarnings;

  @Schema(description = "SDDC Manager local admin password", requiredMode = NOT_REQUIRED, accessMode = READ_ONLY)
  private String localAdminPassword;

  @Schema(description = "Specification for NSX Network and Appliance Configuration", accessMode = READ_WRITE)
  @NotNull(message = "{brownfieldspec.NSX_SPEC_NULL}")
  private @Valid SddcNsxtSpec nsxtSpec;
}
