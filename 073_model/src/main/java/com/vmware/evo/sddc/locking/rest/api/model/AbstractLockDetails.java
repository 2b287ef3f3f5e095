/*
 * Abstract base model holding the fields shared by lock requests and lock responses: the client
 * context, the locked resource's hierarchy, a holder description and an availability-check flag.
 * Lombok generates each getter and setter. Only resourceType carries a NotNull constraint, so bean
 * validation rejects a body without it and accepts one missing the others.
 */
package com.vmware.evo.sddc.locking.rest.api.model;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Base Model for lock details from clients.
 */
@Schema(name ="BaseLock", description = "Common attributes for lock. ")
@Since(1.0)
public abstract class AbstractLockDetails {

  @Schema(description = "Fields identifying context. To be populated by VCF clients that need to lock resources.", accessMode = Schema.AccessMode.READ_WRITE)
  @Getter
  @Setter
  private VcfClientContext vcfClientContext;

  @Schema(description = "Hierarchy of the resource that is being locked.", accessMode = Schema.AccessMode.READ_WRITE)
  @Getter
  @Setter
  @NotNull
  private ResourceType resourceType;

  @Schema(description = "Description of the lock holder. Displayed in GET call and to other lock requestors when the lock is held by this process", accessMode = Schema.AccessMode.READ_WRITE)
  @Getter
  @Setter
  private String description;

  /**
   * Boxed Boolean, so an absent value stays null rather than defaulting to false; per the schema
   * text, true marks a check-only request.
   */
  @Schema(description = "Field identify request for acquiring lock or checking lock availability." +
                        "If it is set to true means client is checking, it can acquire lock or not", accessMode = Schema.AccessMode.READ_WRITE)
  @Getter
  @Setter
  private Boolean checkLockAvailability;
}
