package com.vmware.vcf.rest.api.model.v1.networkpools;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a network pool reference.
 */
@Since(1.0)
@Schema(description = "Represents a network pool reference", name = "NetworkPoolReference")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NetworkPoolReference {

  /**
   * ID of the network pool.
   */
  @Schema(description = "ID of the network pool", accessMode = READ_WRITE,
          requiredMode = REQUIRED)
  private String id;

  /**
   * Name of the network pool.
   */
  @Schema(description = "Name of the network pool", accessMode = READ_WRITE)
  private String name;

}
