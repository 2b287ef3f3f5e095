package com.vmware.evo.sddc.common.core.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Data holder for messages delivered by Notification types like Errors, Warnings, Info
 *
 */
@Builder
@ToString
@Getter
public class Notification {
  /**
   * Severity levels of a notification.
   */
  public enum Severity {
    /**
     * Order is declaration order, so ordinal comparison sorts INFO below WARNING below ERROR.
     */
    INFO, WARNING, ERROR
  }

  /**
   * Severity of the message. Can be used for sorting messages before returning notification collection to client UI.
   */
  private Severity severity;


  /**
   * Stage of execution where the notification is raised.
   */
  private String stage;


  /**
   * Time of message generation in milliseconds.
   */
  private Long timestamp;


  /**
   * Message of the notification.
   */
  private LocalizableMessage message;


  /**
   * Originator of the message, recommended to be maintained only for internal code. Invoke {@link #setOriginator(String)} to add the originator on upstream
   * callers.
   */
  @Setter
  private String originator;


  /**
   * Impact field, can be used for additional details about the message status
   */
  private LocalizableMessage impact;

  /**
   * Remediation actions, can be used for describing some steps which the customer can undertake to rectify the situation
   */
  private List<LocalizableMessage> remediationActions;


  /**
   * Reference token identifying the notification.
   */
  @Setter
  private String referenceToken;


  /**
   * Optional context of the notification, e.g. {diskId : <disk_id>}
   */
  @Setter
  private Map<String, String> context;

  /**
   * Fully specified c'tor
   *
   * @param severity           - severity of INFO/WARNING/ERROR
   * @param stage              - stage of execution where the notification is raised.
   * @param timestamp          - time of message generation in milliseconds
   * @param message            - message of the notification
   * @param originator         - originator of the notification
   * @param impact             - message that describes the impact of the message (optional)
   * @param remediationActions - list of remediation actions
   * @param referenceToken     - reference token of the notification
   * @param context            - context of the notification.
   */
  @JsonCreator
  public Notification(@JsonProperty("severity") Severity severity,
                      @JsonProperty("stage") String stage,
                      @JsonProperty("timestamp") Long timestamp,
                      @JsonProperty("message") LocalizableMessage message,
                      @JsonProperty("originator") String originator,
                      @JsonProperty("impact") LocalizableMessage impact,
                      @JsonProperty("remediationActions") List<LocalizableMessage> remediationActions,
                      @JsonProperty("referenceToken") String referenceToken,
                      @JsonProperty("context") Map<String, String> context) {
    this.severity = severity;
    this.stage = stage;
    // A missing timestamp becomes the current epoch milliseconds, so JSON without it still gets a
    // time.
    this.timestamp = timestamp != null ? timestamp : Instant.now().toEpochMilli();
    this.message = message;
    this.originator = originator;
    this.impact = impact;
    // Null collections are replaced with empty mutable ones so callers never need null checks.
    this.remediationActions = (remediationActions != null) ? remediationActions : new ArrayList<>();
    // A missing token is generated here, so every notification has one even when built from JSON.
    this.referenceToken = referenceToken != null ? referenceToken : generateReferenceToken();
    this.context = (context != null) ? context : new HashMap<>();
  }

  public static String generateReferenceToken() {
    return RandomReferenceTokenGenerator.getInstance().generateReferenceToken();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Notification that = (Notification) o;
    return Objects.equals(severity, that.severity) &&
        Objects.equals(stage, that.stage) &&
        Objects.equals(originator, that.originator) &&
        Objects.equals(message, that.message) &&
        Objects.equals(remediationActions, that.remediationActions) &&
        Objects.equals(impact, that.impact) &&
        Objects.equals(context, that.context);
  }

  @Override
  public int hashCode() {
    return Objects.hash(severity, stage, originator, message, remediationActions, impact,
        context);
  }

  public static class NotificationBuilder {
    /**
     * Overrides the Lombok builder's build so it goes through the constructor and gets its
     * defaults.
     */
    public Notification build() {
      return new Notification(severity, stage, timestamp, message, originator, impact, remediationActions,
          referenceToken, context);
    }
  }
}
