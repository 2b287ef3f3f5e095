/*
 * Caller context nested inside lock details, recording who asks for a lock, which resource it
 * targets and how completion is signalled. Class-level Lombok annotations generate accessors for
 * every field. No field carries a validation constraint, so any of them may be left unset.
 */
package com.vmware.evo.sddc.locking.rest.api.model;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Standard Model for capturing VCF Client Context.
 */
@Schema(name = "VcfClientContext", description = "Fields identifying context of the " +
                                                 "caller and resource that needs to be locked. Clients need to populate VcfClientContext.")
@Since(1.0)
@Getter
@Setter
public class VcfClientContext {

  @Schema(description = "URL backed by the client that will be polled to determine client's completion status. " +
                        "Clients that do not specify a value need to explicitly delete the previously placed lock. " +
                        "Only URLs within VCF are permitted.", accessMode = Schema.AccessMode.READ_WRITE)
  private String callBackUrl;

  /**
   * Per its schema text this may be omitted when resourceType is DEPLOYMENT; nothing in this class
   * checks that pairing.
   */
  @Schema(description = "UUID of resource that needs to be locked. Optional if resourceType is DEPLOYMENT.",
          accessMode = Schema.AccessMode.READ_WRITE)
  private String resourceId;

  /**
   * The schema asks callers to send this same value again when they delete the lock, so it ties
   * the lock to its owner.
   */
  @Schema(description = "Unique name or identifier of process requesting for the lock. " +
                        "Used in association with callBackUrl (when specified) to determine caller completion. " +
                        "Same identifier needs to be specified for delete lock operation by caller. ",
      example = "LCM,FSM,SIMPLE_WORKFLOW,OTHER,WLDCreate,ClusterCreate etc.",
      accessMode = Schema.AccessMode.READ_WRITE)
  private String serviceIdentifier;

  /**
   * Primitive long, so an omitted value reads as 0 rather than null; the schema also marks it
   * read-only.
   */
  @Schema(description = "Frequency (in seconds) of poll on the callBackUrl to determine client completion. " +
                        "Not implemented in this release. ", accessMode = Schema.AccessMode.READ_ONLY)
  private long pollingInterval;
}
