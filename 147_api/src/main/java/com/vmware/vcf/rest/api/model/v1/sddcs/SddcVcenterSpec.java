/*
 * Carries the vCenter deployment parameters as a mutable bean on top of SddcDeploymentSpec, with
 * Jakarta validation constraints that enforce only some of the documented limits. Each failing
 * constraint reports a message key of the form "{sddcvcenterspec.NAME}", where NAME is a constant
 * of SddcVcenterSpecErrorCode.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Lombok supplies the getters, setters, both constructors and a builder whose toBuilder() copies
 * an instance for edits; equals and hashCode also compare the inherited SddcDeploymentSpec fields.
 */
@Schema(name = "SddcVcenterSpec", description = "Spec contains parameters for vCenter")
@Getter
@Setter
@SuperBuilder(
      toBuilder = true
)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
@Since(1.0)
public class SddcVcenterSpec extends SddcDeploymentSpec {

   /**
    * Must be non-blank and at most 63 characters, so a null, empty or whitespace-only hostname
    * fails with the BLANK key.
    */
   @Schema(description = "vCenter hostname address.", example = "vcenter.demo.example",
         accessMode = AccessMode.READ_WRITE)
   @Size(max = 63, message = "{sddcvcenterspec.SDDC_VCENTER_HOSTNAME_MAX_CHARS}")
   @NotBlank(message = "{sddcvcenterspec.SDDC_VCENTER_HOSTNAME_BLANK}")
   private String vcenterHostname;

   @Schema(description = "vCenter root password. For new deployments, the password must be between 15 and 20"
         + " characters long. For existing vCenter (brownfield convert), the password must be between 8"
         + " and 20 characters long. It must also contain at least one uppercase and lowercase letter,"
         + " one number, and one character from "
         + "'! \" # $ % & ' ( ) * + , - . / : ; < = > ? @ [ \\ ] ^ _ ` { &Iota; } ~' and"
         + " all characters must be ASCII. Space is not allowed in password."
         + " For VCF only: if blank, the SDDC Local Admin Password will be used"
         + " (if provided) or password will be auto-generated.",
         example = "Sample_Password123", minLength = 8, maxLength = 20,
         requiredMode = RequiredMode.REQUIRED, accessMode = AccessMode.READ_WRITE)
   @Size(min = 8, max = 20,
         message = "{sddcvcenterspec.SDDC_VCENTER_ROOT_PASSWORD_MIN_LENGTH_INVALID}")
   private String rootVcenterPassword;

   /**
    * No annotation restricts this to the listed sizes; any string is accepted.
    */
   @Schema(description = "vCenter Virtual Machine size. One among:"
         + "xlarge, large, medium, small, tiny",
         example = "medium", accessMode = AccessMode.READ_WRITE)
   private String vmSize;

   @Schema(description = "vCenter Virtual Machine Storage size. One among:lstorage, xlstorage",
         example = "lstorage", accessMode = AccessMode.READ_WRITE)
   private String storageSize;

   @Schema(description = "Local path to custom vCenter Server ISO. For testing purposes only.", hidden = true)
   private String customIsoPath;

   @Schema(description = "PSC SSO Domain", requiredMode = RequiredMode.NOT_REQUIRED)
   private String ssoDomain;

   @Schema(description = "Admin user sso username."
         + " If blank, administrator username will be used.",
         minLength = 1, requiredMode = RequiredMode.NOT_REQUIRED)
   private String adminUserSsoUsername;

   /**
    * Only the 8-character minimum is enforced, so a 25-character password passes this check
    * despite the documented maximum of 20; null passes as well.
    */
   @Schema(description = "Admin user sso password. Password needs to be a strong password with at least"
         + " one Uppercase character, one lowercase character, one digit and one special character specified in"
         + " braces [!$%^] and 8-20 characters in length,and 3 maximum identical adjacent characters!."
         + " If blank, the SDDC Local Admin Password will be used (if provided)"
         + " or password will be auto-generated.",
         minLength = 8, maxLength = 20, requiredMode = RequiredMode.NOT_REQUIRED)
   @Size(min = 8, message = "{sddcvcenterspec.SDDC_VCENTER_SSO_PASSWORD_MIN_LENGTH_INVALID}")
   private String adminUserSsoPassword;

}
