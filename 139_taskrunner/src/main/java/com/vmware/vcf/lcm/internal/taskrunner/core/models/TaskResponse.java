/*
 * Reply to a task submission: the task ids, an accepted, failed or skipped status, and a
 * notification. Lombok supplies accessors and a builder. The package-private constructor carries
 * ConstructorProperties so deserializers can bind arguments by name.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import com.vmware.evo.sddc.common.core.error.Notification;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"taskIds",
  "status", "notification"})))
public class TaskResponse {

  private List<String> taskIds;

  private Status status;

  private Notification notification;

  public enum Status {
    ACCEPTED,
    FAILED,
    SKIPPED
  }
}
