/*
 * Turns a plugin package event into a fixed snapshot of deployment state: a coarse status, a finer
 * sub-status, an optional failure reason and an optional error text. The main constructor takes
 * the status from a static type-to-status table, the sub-status from the event type plus the
 * plugin's enabled flag, the reason by matching the event reason against the wrapped enum
 * constants, and the error text from the exception's root cause. All four values are set at
 * construction and exposed through getters, and equality and hashing cover all four.
 */
package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Represents the deployment status of a plugin, including possible statuses and reasons for failure.
 * Holds detailed error information if needed.
 */
public class PluginDeploymentStatus {

   /**
    * Filled once in the static block, and an event type not put here yields a null status from
    * get. Several types collapse into one status: DOWNLOADING, DOWNLOADED, DEPLOYING, UNDEPLOYING
    * and BUNDLE_DEPLOYED all map to IN_PROGRESS.
    */
   private static final Map<PluginPackageEvent.Type, DeploymentStatusType> EVENT_TO_PLUGIN_STATUS =
         new HashMap<PluginPackageEvent.Type, DeploymentStatusType>();
   static {
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.DOWNLOADING, DeploymentStatusType.IN_PROGRESS);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.DOWNLOADED, DeploymentStatusType.IN_PROGRESS);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.DEPLOYING, DeploymentStatusType.IN_PROGRESS);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.UNDEPLOYING, DeploymentStatusType.IN_PROGRESS);
      // BUNDLE_DEPLOYED counts as in progress here, yet DeploymentSubStatusType.fromEvent gives it
      // a null sub-status.
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.BUNDLE_DEPLOYED, DeploymentStatusType.IN_PROGRESS);

      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.VALIDATION_FAILED, DeploymentStatusType.FAILED);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.DOWNLOAD_FAILED, DeploymentStatusType.FAILED);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.DEPLOYMENT_FAILED, DeploymentStatusType.FAILED);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.UNDEPLOYMENT_FAILED, DeploymentStatusType.FAILED);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.FAILED_REMOVED, DeploymentStatusType.FAILED);

      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.INCOMPATIBLE, DeploymentStatusType.INCOMPATIBLE);

      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.DEPLOYED, DeploymentStatusType.DEPLOYED);
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.VISIBLE, DeploymentStatusType.DEPLOYED);
      // VISIBLE and HIDDEN both report DEPLOYED, and visibility is carried by the sub-status
      // instead.
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.HIDDEN, DeploymentStatusType.DEPLOYED);

      // UNDEPLOYED reports UNKNOWN and also gets a null sub-status from fromEvent.
      EVENT_TO_PLUGIN_STATUS.put(PluginPackageEvent.Type.UNDEPLOYED, DeploymentStatusType.UNKNOWN);
   }

   public enum DeploymentStatusType {
      IN_PROGRESS, FAILED, DEPLOYED, INCOMPATIBLE, UNKNOWN
   }
   /**
    * Has no DEPLOYED, BUNDLE_DEPLOYED or UNDEPLOYED constant, because fromEvent splits deployed
    * plugins into VISIBLE and HIDDEN and gives the other two no sub-status.
    */
   public enum DeploymentSubStatusType {
      DOWNLOADING, DOWNLOADED, VALIDATION_FAILED, DOWNLOAD_FAILED, DEPLOYING, DEPLOYMENT_FAILED, UNDEPLOYING,
      UNDEPLOYMENT_FAILED, FAILED_REMOVED, INCOMPATIBLE, VISIBLE, HIDDEN;

      /**
       * Maps each event type to the constant of the same name where one exists. For the three
       * deployed-family types the result depends only on enabledState, not on which of them
       * arrived.
       */
      private static DeploymentSubStatusType fromEvent(final PluginPackageEvent.Type type,
            final boolean enabledState) {

         switch (type) {
            case DOWNLOADING:
               return DOWNLOADING;
            case DOWNLOADED:
               return DOWNLOADED;
            case VALIDATION_FAILED:
               return VALIDATION_FAILED;
            case DOWNLOAD_FAILED:
               return DOWNLOAD_FAILED;
            case DEPLOYING:
               return DEPLOYING;
            case DEPLOYMENT_FAILED:
               return DEPLOYMENT_FAILED;
            case UNDEPLOYING:
               return UNDEPLOYING;
            case UNDEPLOYMENT_FAILED:
               return UNDEPLOYMENT_FAILED;
            case FAILED_REMOVED:
               return FAILED_REMOVED;
            case INCOMPATIBLE:
               return INCOMPATIBLE;
            case DEPLOYED:
            case VISIBLE:
            case HIDDEN:
               // Example: a HIDDEN event with enabledState true yields VISIBLE, and a DEPLOYED
               // event with enabledState false yields HIDDEN.
               return enabledState ? VISIBLE : HIDDEN;
            case BUNDLE_DEPLOYED:
            case UNDEPLOYED:
            default:
               // Null is the sub-status for BUNDLE_DEPLOYED, UNDEPLOYED and any type not listed
               // above.
               return null;
         }
      }
   }

   /**
    * Each constant wraps one event reason, and fromEvent searches these wrapped values to turn an
    * event reason into the status reason exposed by getReason.
    */
   public enum DeploymentStatusReason {
      UNKNOWN_DOWNLOAD_ERROR(PluginPackageEvent.Reason.UNKNOWN_DOWNLOAD_ERROR),
      DOWNLOAD_URL_UNREACHABLE_ERROR(PluginPackageEvent.Reason.DOWNLOAD_URL_UNREACHABLE_ERROR),
      DOWNLOAD_UNSECURE_ERROR(PluginPackageEvent.Reason.DOWNLOAD_UNSECURE_ERROR),
      UNSUPPORTED_DIGEST_ALGORITHM_ERROR(
            PluginPackageEvent.Reason.VALIDATION_ERROR_UNSUPPORTED_DIGEST_ALGORITHM),
      DOWNLOAD_TIMEOUT(PluginPackageEvent.Reason.PLUGIN_TIMEOUT),
      PLUGIN_UNZIP_ERROR(PluginPackageEvent.Reason.PLUGIN_UNZIP_ERROR),
      REMOTE_PLUGIN_MOVE_ERROR(PluginPackageEvent.Reason.PLUGIN_MOVE_ERROR),
      EMTPY_PLUGIN_DIRECTORY_ERROR(PluginPackageEvent.Reason.EMTPY_PLUGIN_DIRECTORY_ERROR),
      MISSING_PLUGIN_DIRECTORY_ERROR(PluginPackageEvent.Reason.MISSING_PLUGIN_DIRECTORY_ERROR),
      MISSING_PLUGIN_MANIFEST_ERROR(PluginPackageEvent.Reason.MISSING_PLUGIN_MANIFEST_ERROR),
      MISSING_PLUGINS_FOLDER_ERROR(PluginPackageEvent.Reason.MISSING_PLUGINS_FOLDER_ERROR),
      MISSING_PLUGIN_BUNDLES_ERROR(PluginPackageEvent.Reason.MISSING_PLUGIN_BUNDLES_ERROR),
      UNKNOWN_DEPLOYMENT_ERROR(PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR),
      DEPLOYMENT_TIMEOUT(PluginPackageEvent.Reason.DEPLOYMENT_TIMEOUT),
      INCOMPATIBLE_PLUGIN_VERSIONING(PluginPackageEvent.Reason.INCOMPATIBLE_PLUGIN_VERSIONING),
      INCOMPATIBLE_DENYLISTED(PluginPackageEvent.Reason.INCOMPATIBLE_DENYLISTED),
      INCOMPATIBLE_NOT_SUPPORTED(PluginPackageEvent.Reason.INCOMPATIBLE_NOT_SUPPORTED),
      INCOMPATIBLE_FLASH_PLUGIN(PluginPackageEvent.Reason.INCOMPATIBLE_FLASH_PLUGIN),
      JSON_MANIFEST_VALIDATION_FAILED(PluginPackageEvent.Reason.MANIFEST_VALIDATION_FAILED),
      REVERSE_PROXY_CONFIGURATION_ERROR(PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR),
      INCOMPATIBLE_VCENTER_SERVER_ERROR(PluginPackageEvent.Reason.INCOMPATIBLE_VCENTER_SERVER),
      INCOMPATIBLE_VSPHERE_CLIENT_ERROR(PluginPackageEvent.Reason.INCOMPATIBLE_VSPHERE_CLIENT);

      private final PluginPackageEvent.Reason _reason;
      DeploymentStatusReason(final PluginPackageEvent.Reason reason) {
         _reason = reason;
      }

      private PluginPackageEvent.Reason getReason() {
         return _reason;
      }

      /**
       * Scans all constants in declaration order and compares by identity, which is enough because
       * the wrapped reasons are enum constants. The first match wins.
       */
      public static DeploymentStatusReason fromEvent(final PluginPackageEvent.Reason reason) {
         if (reason != null) {
            for (DeploymentStatusReason statusReason : DeploymentStatusReason.values()) {
               if (statusReason.getReason() == reason) {
                  return statusReason;
               }
            }
         }
         // A null reason and a reason that no constant wraps both fall back to
         // UNKNOWN_DEPLOYMENT_ERROR.
         return DeploymentStatusReason.UNKNOWN_DEPLOYMENT_ERROR;
      }

   }

   private final DeploymentStatusType deploymentStatus;
   private final DeploymentSubStatusType deploymentSubStatus;
   /**
    * Reason and error are not final because the main constructor assigns them only conditionally.
    * They stay null when no reason or exception is given.
    */
   private DeploymentStatusReason deploymentStatusReason;
   private String deploymentStatusError;

   public PluginDeploymentStatus(
         final PluginPackageEvent.Type type,
         final PluginPackageEvent.Reason reason,
         final Exception exception,
         final boolean enabledState,
         final boolean includeStacktrace) {
      deploymentStatus = EVENT_TO_PLUGIN_STATUS.get(type);
      deploymentSubStatus = DeploymentSubStatusType.fromEvent(type, enabledState);

      // This guard means a null reason leaves the field null instead of taking fromEvent's
      // UNKNOWN_DEPLOYMENT_ERROR fallback. An unmatched non-null reason still becomes
      // UNKNOWN_DEPLOYMENT_ERROR.
      if (reason != null) {
         deploymentStatusReason = DeploymentStatusReason.fromEvent(reason);
      }

      // Error text is derived only when an exception is supplied, and includeStacktrace chooses
      // its form in getErrorMessage.
      if (exception != null) {
         deploymentStatusError = getErrorMessage(exception, includeStacktrace);
      }
   }

   // visible for testing
   @VisibleForTesting
   public PluginDeploymentStatus(
         final DeploymentStatusType deploymentStatus,
         final DeploymentSubStatusType deploymentSubStatus,
         final DeploymentStatusReason deploymentStatusReason,
         final String deploymentStatusError) {
      // Stores the four values as given, with no derivation or null checks, so any combination can
      // be built directly.
      this.deploymentStatus = deploymentStatus;
      this.deploymentSubStatus = deploymentSubStatus;
      this.deploymentStatusReason = deploymentStatusReason;
      this.deploymentStatusError = deploymentStatusError;
   }

   public final DeploymentStatusType getStatus() {
      return this.deploymentStatus;
   }

   public final DeploymentSubStatusType getSubStatus() {
      return this.deploymentSubStatus;
   }

   public final DeploymentStatusReason getReason() {
      return this.deploymentStatusReason;
   }

   public final String getError() {
      return this.deploymentStatusError;
   }


   /**
    * Reports on the deepest cause rather than on the outer exception, so wrapping layers do not
    * hide the text of the original failure.
    */
   private String getErrorMessage(final Exception exception, final boolean includeStacktrace) {
      String error = null;

      Throwable rootCause = ExceptionUtils.getRootCause(exception);
      // getRootCause gives null when the exception has no cause, so the exception itself is used.
      if (rootCause == null) {
         rootCause = exception;
      }

      // With stack traces on, the text is the cause's toString followed by a newline and only its
      // top stack frame, not the full trace.
      if (includeStacktrace) {
         error = rootCause.toString();
         StackTraceElement[] stackTrace = rootCause.getStackTrace();
         if (stackTrace != null && stackTrace.length > 0) {
            error += ("\n" + stackTrace[0]);
         }
      } else {
         // Without stack traces only the message is kept. A cause with a null message leaves the
         // result null, so getError can be null even when an exception was given.
         if (rootCause.getMessage() != null) {
            error = rootCause.getMessage();
         }
      }

      return error;
   }

   /**
    * Compares this object to another object for equality.
    * Params: o the reference object with which to compare.
    * Returns: true if this object is equal to the o argument; false otherwise.
    */
   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      PluginDeploymentStatus that = (PluginDeploymentStatus) o;
      // Enums compare by identity, while the error string needs Objects.equals because either side
      // may be null.
      return deploymentStatus == that.deploymentStatus
            && deploymentSubStatus == that.deploymentSubStatus
            && deploymentStatusReason == that.deploymentStatusReason
            && Objects.equals(deploymentStatusError, that.deploymentStatusError);
   }

   /**
    * Returns a hash code value for the object.
    * Returns: a hash code value for this object.
    */
   @Override
   public int hashCode() {
      // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
      return Objects.hash(deploymentStatus, deploymentSubStatus, deploymentStatusReason, deploymentStatusError);
   }
}
