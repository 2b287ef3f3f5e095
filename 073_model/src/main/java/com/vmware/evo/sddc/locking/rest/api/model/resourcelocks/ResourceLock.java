/*
 * A single resource lock as returned to clients, recording the lock id, when it was acquired, the
 * locked resource's type, id and name, and the owning operation and service. It is the element
 * type of PageOfResourceLock. Null fields are left out of JSON output.
 */
package com.vmware.evo.sddc.locking.rest.api.model.resourcelocks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * SuperBuilder, unlike Builder, lets a subclass extend this builder with its own fields.
 */
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(description = "Represents a resource lock")
@JsonInclude(Include.NON_NULL)
public class ResourceLock {

  @Schema(description = "The identifier of the resource lock",
          accessMode = AccessMode.READ_WRITE)
  private String id;

  /**
   * Held as text; the format annotation declares an ISO-style pattern with millisecond precision
   * and a UTC offset for this value.
   */
  @Schema(description = "The timestamp at which the resource lock is acquired",
          accessMode = AccessMode.READ_WRITE)
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
  private String acquiredTimestamp;

  @Schema(description = "The type of the resource associated with the resource lock",
      accessMode = AccessMode.READ_WRITE)
  private String resourceType;

  @Schema(description = "The identifier of the resource associated with the resource lock",
      accessMode = AccessMode.READ_WRITE)
  private String resourceId;

  @Schema(description = "The name of the resource associated with the resource lock",
      accessMode = AccessMode.READ_WRITE)
  private String resourceName;

  @Schema(description = "The identifier of the operation associated with the resource lock",
      accessMode = AccessMode.READ_WRITE)
  private String operationId;

  @Schema(description = "The identifier of the service associated with the resource lock",
      accessMode = AccessMode.READ_WRITE)
  private String serviceId;
}
