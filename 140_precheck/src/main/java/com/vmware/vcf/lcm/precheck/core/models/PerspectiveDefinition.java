package com.vmware.vcf.lcm.precheck.core.models;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 *
 * Represents the definition for a perspective, a logical group of prechecks with rules deciding whether a precheck would run
 * and how its failure is handled.
 *
 */
@Data
@AllArgsConstructor
@Builder
public class PerspectiveDefinition {


  private String id;
  private boolean enabled;
  /**
   * Omitted from JSON output when null, so a perspective with no version floor serializes without
   * this key.
   */
  @JsonInclude(JsonInclude.Include.NON_NULL)
  private String supportedFromVersion;

  @JsonInclude(JsonInclude.Include.NON_NULL)
  private String runCondition;

  @JsonInclude(JsonInclude.Include.NON_NULL)
  private List<String> childPerspectives;


  /**
   * A perspective may list child perspectives, its own prechecks, or both; either list is left out
   * of JSON when null.
   */
  @JsonInclude(JsonInclude.Include.NON_NULL)
  private List<PrecheckDefinition> prechecks;

  @AllArgsConstructor
  @Builder
  @Data
  public static class PrecheckDefinition {
    private String id;
    private boolean enabled;
    private Rules rules;
  }

  @AllArgsConstructor
  @Builder
  @Data
  public static class Rules {
    /**
     * When true, a failure of this precheck is suppressed rather than treated as a failure of the
     * perspective.
     */
    private boolean suppressOnFailure;
    private RunCondition runCondition;
  }

  @AllArgsConstructor
  @Builder
  @Data
  public static class RunCondition {
    private String expression;
    private String staticMethodClassPaths;
    private String beanClassPaths;
  }
}
