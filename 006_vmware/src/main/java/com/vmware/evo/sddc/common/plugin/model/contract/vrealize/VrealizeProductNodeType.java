/*
 * Enumerates the roles that a VrealizeProductNode records in its nodeType field.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

public enum VrealizeProductNodeType {
  VRLI_WORKER,
  VRLI_MASTER,
  VRB_COLLECTOR,
  VRB_SERVER,
  IAAS_DEM_ORCHESTRATOR,
  IAAS_MANAGER_PASSIVE,
  IAAS_WEB,
  PROXY_AGENT_VSPHERE,
  VRA_SERVER_SECONDARY,
  VRA_SERVER_PRIMARY,
  DB,
  IAAS_MANAGER_ACTIVE,
  MASTER,
  WORKER,
  REPLICA,
  DATA,
  REMOTE_COLLECTOR;
}
