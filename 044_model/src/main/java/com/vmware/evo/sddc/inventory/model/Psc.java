package com.vmware.evo.sddc.inventory.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Entity Bean Class for Platform Service Controller information, extends BaseEntity.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class Psc extends BaseEntity {

  /**
   * Unique Serial ID to be used for serialization and de-serialization.
   */
  private static final long serialVersionUID = 1L;

  /**
   * ID of the domain the given PSC belongs to.
   */
  @NotBlank(message = "Psc domainId cannot be empty")
  private String domainId;

  /**
   * Hostname for the given VM the PSC sits on.
   */
  @NotBlank(message = "Psc vmHostname cannot be empty")
  private String vmHostname;

  /**
   * Is the PSC a replica.
   */
  @JsonProperty("isReplica")
  private boolean isReplica;

  /**
   * Port number that the PSC instance is listening on.
   */
  private int port;

  /**
   * The SSO domain of the PSC, ie: vsphere.local.
   */
  @NotBlank(message = "Psc ssoDomain cannot be empty")
  private String ssoDomain;

  /**
   * Current status of the PSC.
   */
  @NotNull(message = "Psc status cannot be empty")
  private Status status;

  /**
   * PSC software version as a string.
   */
  @NotBlank(message = "Psc version cannot be empty")
  private String version;

  /**
   * PSC deployment type. ie: external, embedded.
   */
  private PscDeploymentType deploymentType;

}
