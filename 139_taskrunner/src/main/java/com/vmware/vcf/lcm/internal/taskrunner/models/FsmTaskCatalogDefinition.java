package com.vmware.vcf.lcm.internal.taskrunner.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * POJO representing task definitions for the FSM task catalog. Each task is defined by an id, type, and the path of the task file.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class FsmTaskCatalogDefinition {
  /**
   * Catalog format version string as read from the catalog.
   */
  private String version;
  private List<TaskReference> tasks;
  /**
   * Templates use the same reference shape as tasks: id, type and path.
   */
  private List<TaskReference> templates;

  // Nested static class for representing a task definition
  @Builder
  @Getter
  @AllArgsConstructor
  @Setter
  @EqualsAndHashCode
  @ToString
  public static class TaskReference {

    // Enum for the task type
    public enum Type {
    /**
     * Path names a task file.
     */
    FILE,
    /**
     * Path names a class instead of a file.
     */
    CLASS
  }

    private String id;
    private Type type;
    private String path;
  }
}
