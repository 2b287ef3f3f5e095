/*
 * Describes one FIPS cryptographic module and the component that uses it: the module's name and
 * version, its two validation certificate identifiers, and the component's name and version.
 * Unlike the other security models here, its setters are public, so an instance can be filled in
 * or changed field by field after it is built.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Represents VCF FIPS module info", name = "FipsModuleInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FipsModuleInfo {
  /**
   * REQUIRED only affects the API document. No constraint in this class checks that the name or
   * version is set.
   */
  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.REQUIRED,
          description = "Name of the FIPS module",
          example = "VMware's BC-FJA (Bouncy Castle FIPS Java API)")
  private String name;

  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.REQUIRED,
          description = "Version of the FIPS module",
          example = "2.0.0")
  private String version;

  /**
   * Both certificate identifiers are optional. Because of the NON_NULL rule, an unset identifier
   * is left out of the JSON instead of appearing as null.
   */
  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.NOT_REQUIRED,
          description = "Cryptographic Module Validation Program of the FIPS module",
          example = "4986")
  private String cmvpCert;

  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.NOT_REQUIRED,
          description = "Cryptographic Algorithm Validation Program of the FIPS module",
          example = "A4399")
  private String cavpCert;

  /**
   * The component fields are optional free text. The example values appear only in the API
   * document and are never used as defaults.
   */
  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.NOT_REQUIRED,
          description = "Name of the component",
          example = "SDDC MANAGER")
  private String componentName;

  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.NOT_REQUIRED,
          description = "Version of the component",
          example = "9.1.0.0")
  private String componentVersion;
}
