/*
 * Turns a finished vLCM task's Info into a VlcmUpgradeStatus for one upgrade stage, with one path
 * for clusters and one for standalone hosts. Both public translate methods act on the task status:
 * SUCCEEDED goes to a path-specific success handler, FAILED goes to the shared failure handler,
 * and null or any other status throws LcmException with VLCM_GENERIC_ERROR. Only the REMEDIATE
 * stage looks deeper. The success handlers decode the task result into an ApplyResult and read its
 * apply status. Both handlers then ask vlcmUtils for an apply notification: one with an id becomes
 * FAILED_REMEDIATION_SKIPPED_HOSTS. Status text is looked up through LcmLocalizationTools, and the
 * VLCM_VC_SERVER_ERROR key is used when a code has no entry.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.clusters.SoftwareTypes;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.ZonedDateTimeConverterFactory;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Error;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Profile({"vlcmprimitive", "vlcmitestprimitive"})
@Scope(value = "singleton")
public class VlcmPrimitiveStatusImpl extends VlcmPrimitiveStatus {

   private final static Logger log = LcmLogger.getLogger(VlcmPrimitiveStatusImpl.class);

   // Localization key that getRemediateStepText falls back to when the requested error code has no
   // message.
   private static final String VLCM_VC_SERVER_ERROR = "VLCM_VC_SERVER_ERROR";
   // Compared case-insensitively with the first error message id; a match turns a FAILED task into
   // step success.
   private static final String VC_OFFLINE_DEPOT_ALREADY_EXISTS =
         "com.vmware.vcIntegrity.lifecycle.depots.offline.AlreadyExists";
   // Counts as a cancellation only when the error type is ERROR; a CANCELED error type is treated
   // as cancelled whatever the id.
   private static final String VLCM_TASK_CANCELLED = "com.vmware.vcIntegrity.lifecycle.TaskCancelledError";

   @Autowired
   VlcmUtils vlcmUtils;

   @Autowired
   UpgradeNotificationUtils upgradeNotificationUtils;

   // Cluster success handler. Non-remediate stages return step success with an empty message and
   // never decode the task result. For REMEDIATE, an OK apply can still come back as a failure
   // status if vLCM attached an apply notification.
   private VlcmUpgradeStatus handleVlcmTaskSuccess(PrimitiveSpec primitiveSpec,
                                                   VlcmUpgradeStage vlcmUpgradeStage,
                                                   Info taskInfo) {
      // Only the remediate stage inspects the apply result; skipped hosts are reported as SKIP_UNAVAILABLE_HOST
      if (vlcmUpgradeStage != VlcmUpgradeStage.REMEDIATE) {
         log.debug("Returning step success for stage {}", vlcmUpgradeStage);
         VlcmUpgradeStatus successStatus = VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         successStatus.setStatusMessage("");
         return successStatus;
      } else {
         // Decodes the task's DataValue result with the cluster ApplyResult binding; see
         // getResult.
         SoftwareTypes.ApplyResult appartusResult = getResult(taskInfo);
         SoftwareTypes.ApplyStatus applyStatus = appartusResult.getStatus();
         log.debug("vLCM Remediate task status:  {}", applyStatus);
         if (SoftwareTypes.ApplyStatus.Status.OK.equals(applyStatus.getStatus())) {
            // The vLCM upgrade notification is recorded first. A non-null status from
            // setNotificationFromRemediateStage means an apply notification with an id exists, and
            // that status takes precedence over the OK result.
            vlcmUtils.setUpgradeNotificationFromVlcm(primitiveSpec, vlcmUpgradeStage, taskInfo);
            VlcmUpgradeStatus vlcmUpgradeStatus =
                  setNotificationFromRemediateStage(primitiveSpec.getResourceType(), taskInfo);
            if (vlcmUpgradeStatus != null) {
               log.debug("Processed apply status {} case.", applyStatus.getStatus());
               return vlcmUpgradeStatus;
            }
            vlcmUpgradeStatus = VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
            vlcmUpgradeStatus.setStatusMessage("");
            return vlcmUpgradeStatus;
         } else if (SoftwareTypes.ApplyStatus.Status.SKIPPED.equals(applyStatus.getStatus())) {
            log.debug("Processing apply status {}. Some hosts are skipped during upgrade.", applyStatus.getStatus());
            VlcmUpgradeStatus vlcmUpgradeStatus = VlcmUpgradeStatus.SKIP_UNAVAILABLE_HOST;
            // The message is the localized SKIP_UNAVAILABLE_HOST text followed by the skipped host
            // names. It is empty when the skipped-host list is empty.
            String statusMessage =
                  generateMessageFromResult(appartusResult, VlcmUpgradeStatus.SKIP_UNAVAILABLE_HOST.toString());
            log.debug(statusMessage);
            vlcmUpgradeStatus.setStatusMessage(statusMessage);
            // The HashSet removes duplicates, and the join order is not fixed. For example,
            // skipped hosts [h1, h2, h1] give a single argument "h1,h2" or "h2,h1".
            vlcmUpgradeStatus.setMessageArgs(
                  List.of(String.join(",", new HashSet<String>(appartusResult.getSkippedHosts()))));
            // Raises an ERROR-severity notification keyed by the same status name and host list,
            // tagged with the VLCM originator and the stage name.
            upgradeNotificationUtils.addNotification(primitiveSpec, Notification.Severity.ERROR,
                  Pair.of(vlcmUpgradeStatus.toString(),
                        List.of(String.join(",", new HashSet<String>(appartusResult.getSkippedHosts())))),
                  null, null, LcmOriginator.VLCM, vlcmUpgradeStage.toString());
            return vlcmUpgradeStatus;
         }
      }
      // A remediate result whose status is neither OK nor SKIPPED falls through to here and is
      // reported as a failed upgrade.
      vlcmUtils.setUpgradeNotificationFromVlcm(primitiveSpec, vlcmUpgradeStage, taskInfo);
      // Null means vLCM gave no apply notification id. The generic VLCM_UPGRADE_FAILED status is
      // then used, with its localized text or the server-error fallback.
      VlcmUpgradeStatus failedStatus = setNotificationFromRemediateStage(primitiveSpec.getResourceType(), taskInfo);
      if (failedStatus == null) {
         failedStatus = VlcmUpgradeStatus.VLCM_UPGRADE_FAILED;
         failedStatus.setStatusMessage(getRemediateStepText(VlcmUpgradeStatus.VLCM_UPGRADE_FAILED.getErrorCode()));
      }
      return failedStatus;
   }

   // Shared by the cluster and standalone paths. The error is classified by error type and by the
   // id of its first message, in this order: already done counts as success, then cancelled, then
   // remediate notification, then server error.
   private VlcmUpgradeStatus handleVlcmTaskFailure(PrimitiveSpec primitiveSpec,
                                                   VlcmUpgradeStage vlcmUpgradeStage,
                                                   Info taskInfo) {
      log.debug("Starting processing Status=FAILED case for vLCM task {} ", taskInfo);
      // Create VlcmUpgradeStatus based on taskError type.
      Error vlcmTaskError = vlcmUtils.getVapiErrorFromTaskInfo(taskInfo);
      // Precondition: the error must carry at least one message, or get(0) throws. A null id
      // becomes "" so the equalsIgnoreCase checks below cannot throw.
      String vCenterErrorId =
            Optional.ofNullable(vlcmTaskError.getMessages().get(0).getId()).orElse("");
      log.debug("Processed Status=FAILED case, Error: {} ,Error Type: {} ,Error Messages: {}",
            vlcmTaskError, vlcmTaskError.getErrorType(), vlcmTaskError.getMessages());
      // Handles case where vlcmTaskError is Error.Type.ALREADY_EXISTS or Error.Type.ALREADY_IN_DESIRED_STATE or
      // vCenterErrorId is VC_OFFLINE_DEPOT_ALREADY_EXISTS
      if ((vlcmTaskError.getErrorType() == Error.Type.ALREADY_EXISTS) || (
            vlcmTaskError.getErrorType() == Error.Type.ALREADY_IN_DESIRED_STATE) || vCenterErrorId.equalsIgnoreCase(
            VC_OFFLINE_DEPOT_ALREADY_EXISTS)) {
         log.debug(
               "Handling cases where vLCM task failed because bundle already exist or resource is already in desired state. ErrorId {}. Error type {}",
               vCenterErrorId, vlcmTaskError.getErrorType());
         // Rerunning a step whose work is already present, such as an uploaded depot, is reported
         // as success, so a retried upgrade can move on.
         return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
      } else if ((vlcmTaskError.getErrorType() == Error.Type.CANCELED) ||
            ((vlcmTaskError.getErrorType() == Error.Type.ERROR) && vCenterErrorId
                  .equalsIgnoreCase(VLCM_TASK_CANCELLED))) {
         log.debug("vLCM task was cancelled. Error {} and error type {}", vlcmTaskError,
               vlcmTaskError.getErrorType());
         return VlcmUpgradeStatus.UPGRADE_CANCELED;
      } else {
         // Handles all remaining cases which are not covered above in the code.
         if (vlcmUpgradeStage == VlcmUpgradeStage.REMEDIATE) {
            // Same order as on success: record the vLCM notification, then prefer a status built
            // from the apply notification when one exists.
            vlcmUtils.setUpgradeNotificationFromVlcm(primitiveSpec, vlcmUpgradeStage, taskInfo);
            VlcmUpgradeStatus vlcmUpgradeStatus =
                  setNotificationFromRemediateStage(primitiveSpec.getResourceType(), taskInfo);
            if (vlcmUpgradeStatus != null) {
               log.debug("Processed Status=FAILED case");
               return vlcmUpgradeStatus;
            }
         }
         // handle other errors cases
         VlcmUpgradeStatus unexpectedStatus = VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR;
         // Fills in the first message's id, all message texts and a localized resolution. The
         // notification is then built from the Error object rather than from the task info.
         addErrorDetailsToStatus(unexpectedStatus, vlcmTaskError);
         vlcmUtils.setUpgradeNotificationFromVlcm(primitiveSpec, vlcmUpgradeStage, vlcmTaskError);
         return unexpectedStatus;
      }
   }

   // Entry point for cluster targets. Only terminal task states are accepted; a still running or
   // queued task reaches the final else and throws.
   @Override
   public VlcmUpgradeStatus translateStatus(PrimitiveSpec primitiveSpec,
                                            VlcmUpgradeStage vlcmUpgradeStage,
                                            Info taskInfo) {

      if (taskInfo == null) {
         throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
      } else if (taskInfo.getStatus() == Status.SUCCEEDED) {
         return handleVlcmTaskSuccess(primitiveSpec, vlcmUpgradeStage, taskInfo);
      } else if (taskInfo.getStatus() == Status.FAILED) {
         return handleVlcmTaskFailure(primitiveSpec, vlcmUpgradeStage, taskInfo);
      } else {
         throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
      }
   }

   // Returns "" when no hosts were skipped, so callers get an empty message rather than bare
   // localized text.
   private String generateMessageFromResult(SoftwareTypes.ApplyResult result, String errorCode) {
      StringBuilder message = new StringBuilder();
      if (CollectionUtils.isNotEmpty(result.getSkippedHosts())) {
         message.append(LcmLocalizationTools.getMessage(errorCode));
         message.append(String.join(",", new HashSet<String>(result.getSkippedHosts())));
      }
      return message.toString();
   }

   // A new converter is built on each call. The ZonedDateTime factory wraps the default one so
   // that time fields in the result can be converted. The cast relies on the task being an apply
   // task.
   private SoftwareTypes.ApplyResult getResult(Info taskInfo) {
      TypeConverter converter = new TypeConverterImpl(
            new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
      DataValue dataValue = taskInfo.getResult();
      StructType structType = BindingsUtil.extractBindingType(SoftwareTypes.ApplyResult.class);
      return (SoftwareTypes.ApplyResult) converter.convertToJava(dataValue, structType);
   }

   // Returns null when the apply notification has no id, and callers then choose their own
   // fallback status. ESX_CLUSTER resource types use the cluster lookup, and every other type uses
   // the standalone-host lookup. The returned notification must not be null.
   private VlcmUpgradeStatus setNotificationFromRemediateStage(String resourceType, Info taskInfo) {
      com.vmware.esx.settings.Notification applyNotification;
      if (BundleSoftwareType.value(resourceType) == BundleSoftwareType.ESX_CLUSTER) {
         applyNotification = vlcmUtils.processTaskInfoForApplyStatus(taskInfo);
      } else {
         applyNotification = vlcmUtils.processTaskInfoForApplyStatusForStandaloneHost(taskInfo);
      }
      if (applyNotification.getId() != null) {
         log.debug("Notification id: {}, Notification message: {}, Notification resolution: {}",
               applyNotification.getId(), applyNotification.getMessage(), applyNotification.getResolution());
         VlcmUpgradeStatus vlcmUpgradeStatus = VlcmUpgradeStatus.FAILED_REMEDIATION_SKIPPED_HOSTS;
         // The notification's own resolution text wins. When it is empty, the localized remedy for
         // the VLCM_UPGRADE_FAILED code is used instead.
         if (!applyNotification.getResolution().getDefaultMessage().isEmpty()) {
            vlcmUpgradeStatus.setVlcmResolution(applyNotification.getResolution().getDefaultMessage());
         } else {
            String resolution = LcmLocalizationTools
                  .getLocalizedRemedy(VlcmUpgradeStatus.VLCM_UPGRADE_FAILED.getErrorCode());
            vlcmUpgradeStatus.setVlcmResolution(resolution);
         }
         String statusMessage = applyNotification.getMessage().getDefaultMessage();
         // The notification id replaces the status error code, so the reported code comes from
         // vLCM rather than from the status constant.
         vlcmUpgradeStatus.setErrorCode(applyNotification.getId());
         vlcmUpgradeStatus.setStatusMessage(statusMessage);
         return vlcmUpgradeStatus;
      } else {
         return null;
      }
   }

   /**
    * Looks for the {@code errorCode} in localized messages resource bundle and returns its associated text.
    * NOTE: Used for localizing vLCM errors
    *
    * @param errorCode
    *       unique error code
    * @return the <code>String</code> containing the remediation step, or the generic vCenter server error text
    *       if not found
    */
   public String getRemediateStepText(String errorCode) {
      // Looks the code up in the localized bundle and falls back to the VLCM_VC_SERVER_ERROR text
      // on a MissingResourceException, so callers always get some text.
      try {
         return LcmLocalizationTools.getMessage(errorCode);
      } catch (MissingResourceException ex) {
         log.warn("Unable to find key {}: {}", errorCode, ex.getMessage());
         return LcmLocalizationTools.getMessage(VLCM_VC_SERVER_ERROR);
      }
   }

   @Override
   public VlcmUpgradeStatus addErrorDetailsToStatus(VlcmUpgradeStatus primitiveStatus, Error vlcmTaskError) {
      // Changes the given status and returns that same instance. The id comes from the first
      // message only, and all message texts are joined with "; ", so messages "A" and "B" give "A;
      // B".
      String errorId = Optional.ofNullable(vlcmTaskError.getMessages().get(0).getId()).orElse("");
      String errorMessage;
      List<String> errorMessages = new ArrayList<>();
      vlcmTaskError.getMessages()
            .stream()
            .forEach(message -> errorMessages.add(message.getDefaultMessage()));
      errorMessage = StringUtils.join(errorMessages.toArray(), "; ");
      primitiveStatus.setId(errorId);
      primitiveStatus.setStatusMessage(errorMessage);
      // The resolution is looked up by the vLCM message id. An id with no bundle entry gets the
      // generic server-error text.
      primitiveStatus.setVlcmResolution(getRemediateStepText(errorId));
      return primitiveStatus;
   }

   // Same decoding as getResult, but with the hosts-package ApplyResult binding used for
   // standalone hosts.
   private com.vmware.esx.settings.hosts.SoftwareTypes.ApplyResult getApplyResultForStandaloneHost(Info taskInfo) {
      TypeConverter converter = new TypeConverterImpl(
            new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
      DataValue dataValue = taskInfo.getResult();
      StructType structType =
            BindingsUtil.extractBindingType(com.vmware.esx.settings.hosts.SoftwareTypes.ApplyResult.class);
      return (com.vmware.esx.settings.hosts.SoftwareTypes.ApplyResult) converter.convertToJava(dataValue, structType);
   }

   // Standalone-host success handler. On an OK remediate it does not record the vLCM upgrade
   // notification before checking the apply notification, unlike the cluster handler.
   private VlcmUpgradeStatus handleVlcmTaskSuccessForStandaloneHost(PrimitiveSpec spec,
                                                                    VlcmUpgradeStage vlcmUpgradeStage,
                                                                    Info taskInfo) {
      // Unlike the cluster path, a standalone remediate handles only OK as success here. Every
      // other apply status, including SKIPPED, is reported as a failed upgrade.
      if (vlcmUpgradeStage != VlcmUpgradeStage.REMEDIATE) {
         log.debug("Returning step success for stage {}", vlcmUpgradeStage);
         VlcmUpgradeStatus successStatus = VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         successStatus.setStatusMessage("");
         return successStatus;
      } else {
         com.vmware.esx.settings.hosts.SoftwareTypes.ApplyResult appartusResult = getApplyResultForStandaloneHost(
               taskInfo);
         com.vmware.esx.settings.hosts.SoftwareTypes.ApplyStatus applyStatus = appartusResult.getStatus();
         log.debug("vLCM Remediate task status:  {}", applyStatus);
         if (com.vmware.esx.settings.hosts.SoftwareTypes.ApplyStatus.Status.OK.equals(applyStatus.getStatus())) {
            VlcmUpgradeStatus vlcmUpgradeStatus =
                  setNotificationFromRemediateStage(spec.getResourceType(), taskInfo);
            if (vlcmUpgradeStatus != null) {
               log.debug("Processed apply status {} case.", applyStatus.getStatus());
               return vlcmUpgradeStatus;
            }
            vlcmUpgradeStatus = VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
            vlcmUpgradeStatus.setStatusMessage("");
            return vlcmUpgradeStatus;
         }
      }
      // Reached only for a remediate whose apply status is not OK. The fallback order is the same
      // as in the cluster handler.
      vlcmUtils.setUpgradeNotificationFromVlcm(spec, vlcmUpgradeStage, taskInfo);
      VlcmUpgradeStatus failedStatus = setNotificationFromRemediateStage(spec.getResourceType(), taskInfo);
      if (failedStatus == null) {
         failedStatus = VlcmUpgradeStatus.VLCM_UPGRADE_FAILED;
         failedStatus.setStatusMessage(getRemediateStepText(VlcmUpgradeStatus.VLCM_UPGRADE_FAILED.getErrorCode()));
      }
      return failedStatus;
   }

   // Same state handling as translateStatus, except that succeeded tasks go to the standalone
   // success handler. Failed tasks share handleVlcmTaskFailure with clusters.
   @Override
   public VlcmUpgradeStatus translateStatusForStandaloneHost(PrimitiveSpec primitiveSpec,
                                                            VlcmUpgradeStage vlcmUpgradeStage,
                                                            Info taskInfo) {
      if (taskInfo == null) {
         throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
      } else if (taskInfo.getStatus() == Status.SUCCEEDED) {
         return handleVlcmTaskSuccessForStandaloneHost(primitiveSpec, vlcmUpgradeStage, taskInfo);
      } else if (taskInfo.getStatus() == Status.FAILED) {
         return handleVlcmTaskFailure(primitiveSpec, vlcmUpgradeStage, taskInfo);
      } else {
         throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
      }
   }
}
