/*
 * Carries a salt minion's settings back to API clients. Each field is mapped to the same
 * snake_case key for both Jackson and Gson, so either library produces and reads identical JSON
 * names. Null fields are left out of Jackson output, and unknown incoming keys are ignored when
 * reading.
 */
package com.vmware.vcf.rest.api.model.v1.saltminion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Salt Minion Config Response", name = "SaltMinionConfigResponse")
@Getter
@Setter
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class SaltMinionConfigResponse {

  @Schema(description = "Enable or disable the Minion Service",
      requiredMode = Schema.RequiredMode.REQUIRED)
  @NotNull(message = "{saltminion.SALT_MINION_SERVICE_ENABLED_NULL}")
  @JsonProperty("minion_service_enabled")
  @SerializedName("minion_service_enabled")
  private Boolean minionServiceEnabled;

  @NotBlank(message = "{saltminion.SALT_MINION_ID_EMPTY}")
  @Schema(description = "Minion id", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("minion_id")
  @SerializedName("minion_id")
  private String minionId;

  @Schema(description = "Memory guardrail in MB")
  @JsonProperty("memory_limit_mb")
  @SerializedName("memory_limit_mb")
  private Integer memoryLimitMb;

  /**
   * The value is a share of a single CPU, so 50 means half of one core.
   */
  @Schema(description = "Max CPU percentage of 1 CPU")
  @JsonProperty("cpu_limit_pct")
  @SerializedName("cpu_limit_pct")
  private Integer cpuLimitPct;

  @Schema(description = "Salt grains configurations")
  @JsonProperty("grains")
  @SerializedName("grains")
  private List<SaltMinionConfigFields.Grains> grains;

  /**
   * The master is held as a list of entries, not a single object.
   */
  @Schema(description = "Address and PK of the master")
  @JsonProperty("master")
  @SerializedName("master")
  private List<SaltMinionConfigFields.Master> master;
}
