/*
 * Holds a task's progress summary, its engine and task notification summaries, and its
 * per-resource results, all read through Lombok getters. The no-argument constructor delegates to
 * the full one, which replaces each null argument with a new empty object. The three summaries are
 * final, so they are never null after construction; only resourceResults can be swapped later.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class TaskInfo {

  protected final TaskProgressSummary progressSummary;

  protected final NotificationSummary engineNotifications;

  protected final NotificationSummary taskNotifications;

  /**
   * Settable after construction, and the setter does no null replacement the way the constructor
   * does.
   */
  @Setter
  protected List<ResourceResult> resourceResults;

  public TaskInfo() {
    this(new TaskProgressSummary(),
        new NotificationSummary(),
        new NotificationSummary(),
        null);
  }

  public TaskInfo(final TaskProgressSummary progressSummary,
                  final NotificationSummary engineNotifications,
                  final NotificationSummary taskNotifications,
                  final List<ResourceResult> resourceResults) {
    // Null arguments fall back to empty defaults
    this.progressSummary = Objects.nonNull(progressSummary) ? progressSummary
        : new TaskProgressSummary();
    this.engineNotifications = Objects.nonNull(engineNotifications) ? engineNotifications
        : new NotificationSummary();
    this.taskNotifications = Objects.nonNull(taskNotifications) ? taskNotifications
        : new NotificationSummary();
    this.resourceResults = Objects.nonNull(resourceResults) ? resourceResults : new ArrayList<>();
  }
}
