/*
 * Top-level support bundle request tying together options, scope and per-component log switches;
 * each part has getters but no setters and is built by the builder or by JSON binding through the
 * package-private constructor, whose names options, scope, logs must follow field order.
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
    onConstructor = @__(@ConstructorProperties({"options", "scope", "logs"})))
@Getter
public class SupportBundleSpec {
  @Schema(description = "Sos options for support bundle collection.")
  private SupportBundleOption options;
  @Schema(description = "Domain and cluster under which logs should be collected.")
  private SupportBundleScope scope;
  @Schema(description = "Logs of different components.")
  private Logs logs;
}
