/*
 * Offline depot location with optional credentials and certificates, checked when reached through
 * DepotSettings' cascaded @Valid. Lombok provides accessors, a builder and constructors; the
 * all-args constructor takes url, username, password, trustedCertificateChain in that order.
 */
package com.vmware.vcf.downloadservice.model.v1.depot;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Offline Depot", name = "OfflineDepot")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OfflineDepot {

  /**
   * Validation checks only that the url is not blank; the http/https scheme in the description is
   * not enforced here.
   */
  @Schema(description = "Offline depot URL. Must have specified schema (http/https).",
      example = "https://example.com:443",
      requiredMode = REQUIRED)
  @NotBlank(message = "{downloadservice.DS_SPEC_OFFLINE_DEPOT_URL_BLANK}")
  String url;

  @Schema(description = "Offline depot username.",
      requiredMode = NOT_REQUIRED)
  String username;

  @Schema(description = "Offline depot password.",
      requiredMode = NOT_REQUIRED)
  String password;

  /**
   * Optional; NON_NULL drops it from JSON when null, but an empty list is still written.
   */
  @Schema(description = "Trusted certificate chain", requiredMode = NOT_REQUIRED)
  List<String> trustedCertificateChain;

}
