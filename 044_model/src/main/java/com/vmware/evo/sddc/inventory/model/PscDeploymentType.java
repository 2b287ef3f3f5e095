package com.vmware.evo.sddc.inventory.model;

/**
 * Enum for Platform Service Controller deployment type.
 */
public enum PscDeploymentType {

  /**
   * Psc.deploymentType carries no validation constraint, so it may be null.
   */
  EXTERNAL, EMBEDDED
}
