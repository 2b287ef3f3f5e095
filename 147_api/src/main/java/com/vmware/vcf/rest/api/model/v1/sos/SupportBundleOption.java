/*
 * Groups the collection config and the extra-report selections into the options part of a
 * SupportBundleSpec; either part stays null when not supplied.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
    onConstructor = @__(@ConstructorProperties({"config", "include"})))
@Getter
public class SupportBundleOption {
  @Schema(description = "SupportBundle config.")
  private SupportBundleConfig config;
  @Schema(description = "Sos Additional Reports for Support Bundle.")
  private SupportBundleIncludeItems include;
}
