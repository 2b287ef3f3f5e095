/*
 * Runs the NSX host-cluster part of a parallel upgrade against an NSX Manager as three stages,
 * precheck, upgrade and postcheck, which doUpgradeStage selects. Every stage works on the shared
 * list of selected HOST upgrade unit group ids held by the parent runner. Each stage records
 * per-group errors on the matching upgrade elements and then narrows that list to the groups that
 * passed, so later stages only see the survivors. When every group fails, the list is cleared and
 * a stage failure status is returned. Precheck configures the upgrade coordinator plan, runs
 * coordinator or unified-framework prechecks and a maintenance-mode dry run; upgrade silences vSAN
 * HCL alarms, starts or resumes the host upgrade and polls group status; postcheck starts post
 * checks and polls their per-group results.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUnitGroupConfig;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.cluster.VlcmUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.util.NsxVersionUtil;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtHostComponentParallelUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtTransportNodeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfo;
import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTransportNodeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeStatus;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckTask;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope makes the container create a new instance for each lookup or injection, so the
 * instance state used by one stage run is not shared with other instances.
 */
@Service
@Scope("prototype")
public class NsxtHostClusterParallelUpgradeStageRunner extends NsxtUpgradeStageRunner {

   private static final Logger logger = LcmLogger.getLogger(NsxtHostClusterParallelUpgradeStageRunner.class);

   /**
    * Per-host budget for the coordinator prechecks. waitForCompletionOfPrecheck multiplies it by
    * the number of host transport nodes across all host clusters, so with the 180000 ms default,
    * ten nodes allow 1800000 ms, which is thirty minutes.
    */
   @Value("${lcm.nsxt.host.precheck.timeout:180000}")
   //Timeout to wait for nsx precheck to complete for single host transport node
   @VisibleForTesting
   Long maxWaitTimeInMillisPerHostPrecheck;

   /**
    * Pause between cancel checks and completion polls while waiting for coordinator prechecks;
    * 30000 ms by default.
    */
   @Value("${lcm.nsxt.host.upgrade.precheck.sleep:30000}")
   @VisibleForTesting
   int sleepTimeInMillisForPrechecks;

   /**
    * When true, both the doesHostUpgradeGroupElementsBelongToSameCluster check and the coordinator
    * or unified-framework prechecks are skipped. Precheck then goes straight from plan setup to
    * the dry run.
    */
   @Value("${lcm.nsxt.suppress.prechecks:false}")
   private boolean supressUcPrechecks;

   /**
    * Passed along with the group id to the util methods that build the aggregate precheck and
    * postcheck error message for a group.
    */
   @Value("${lcm.nsxt.suppress.prechecks.warnings:true}")
   private boolean supressUcChecksWarning;

   /**
    * When true, a group whose hosts fail the enter-maintenance-mode dry run is only logged and
    * stays in the batch, instead of being marked failed.
    */
   @Value("${lcm.nsxt.suppress.dry.run.emm.check:false}")
   private boolean doSuppressDryRunEmmCheck;

   /**
    * Three hours by default. When an upgrade deadline is overrun, it is added to the current time
    * to form the deadline handed to the timeout handler.
    */
   @Value("${lcm.nsxt.upgrade.host.timeout:10800000}")
   private int nsxtHostUpgradeTimeout;

   /**
    * Pause before each poll of host group upgrade status, of the component final state and of
    * post-check results, and again after post checks are re-triggered; 30000 ms by default.
    */
   @Value("${lcm.nsxt.host.upgrade.status.sleep:30000}")
   @VisibleForTesting
   int sleepTimeInMillisForPollingUpgradeStatusOfHostGroup;

   /**
    * Upper bound on attempts when a status fetch fails with a connection error. The loops test
    * retryCount++ < max, so with the default 3 the third failed attempt rethrows, after at most
    * two waits.
    */
   @Value("${lcm.nsxt.host.upgrade.status.retry.count:3}")
   private int maxRetryCountForPollingUpgradeStatusOfHostGroup;

   /**
    * Wait between those retry attempts; with the 300000 ms default, two waits add up to ten
    * minutes.
    */
   @Value("${lcm.nsxt.host.upgrade.status.poll.interval:300000}")
   private int waitIntervalForPollingUpgradeStatusOfHostGroup;

   /**
    * When true, the error text of a FAILED group is extended with the output of getDetailedError
    * for that group.
    */
   @Value("${lcm.nsxt.upgrade.fetch.detailed.error:true}")
   private boolean enableDetailErrorFetch;

   /**
    * When true, precheck first looks for a HOST upgrade already in progress. If that upgrade's
    * plan and groups match the selection, it is resumed without resetting the plan.
    */
   @Value("${lcm.nsxt.handle.inprogress.upgrades:true}")
   private boolean handleInProgressNsxtUpgrade;

   /**
    * When false, vSAN alarm toggling around the upgrade is skipped entirely; it is also skipped
    * for clusters that are not vLCM-enabled.
    */
   @Value("${lcm.vlcm.silence.hcl.alarms.before.remediate:true}")
   private boolean disableVsanHealthChecks;

   /**
    * Supplies the vCenter endpoint, the cluster managed object reference and the alarm toggling
    * call used by toggleVsanHealthChecks and toggleAlarms.
    */
   @Autowired
   VlcmUtils vlcmUtils;

   /**
    * Read for the unified precheck framework flag. The flag moves the host prechecks, and for NSX
    * 9.0 or newer targets the post checks, from direct coordinator calls to a precheck agent task.
    */
   @Autowired
   FeatureRepository featureRepository;

   /**
    * Dispatches on the stage and returns its status. Before each stage call, the status is set to
    * a stage-specific failure, so an exception thrown by the call leaves that failure as the
    * result. For example, an exception during the upgrade stage returns
    * NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE.
    */
   @Override
   public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {
      logger.info("Performing NSX Host Cluster upgrade stage {}", upgradeStage.toString());
      // The cast sits outside the try, so a stage of another kind throws ClassCastException to the
      // caller instead of returning a status.
      NsxtHostComponentParallelUpgradeStage hostClusterUpgradeStage =
              (NsxtHostComponentParallelUpgradeStage) upgradeStage;
      // The starting value covers the precheck stage, so an exception from
      // performHostTypeUpgradePrecheck returns a precheck failure.
      NsxtUpgradeStatus upgradeStepStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK;
      try {
         switch (hostClusterUpgradeStage) {
         case NSX_HOST_TYPE_PRECHECK_STAGE:
            upgradeStepStatus = performHostTypeUpgradePrecheck();
            break;
         case NSX_HOST_TYPE_UPGRADE_STAGE:
            upgradeStepStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE;
            upgradeStepStatus = performHostTypeUpgrade();
            break;
         case NSX_HOST_TYPE_POSTCHECK_STAGE:
            upgradeStepStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
            upgradeStepStatus = performHostTypeUpgradePostcheck();
            break;
         default:
            upgradeStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
            logger.error("Invalid upgrade stage: {}", upgradeStage);
            break;
         }
      } catch (Exception ex) {
         logger.error("Caught exception {} while performing stage {}. Returning status {}", ex, hostClusterUpgradeStage,
                      upgradeStepStatus.name());
         logger.error("Exception : ", ex);
      }

      // Bulk marking happens only when groups remain in the batch and the stage did not succeed.
      // It then marks their upgrade elements failed or cancelled, depending on the status passed
      // in.
      if (CollectionUtils.isNotEmpty(componentUpgradeGroupIds) &&
              !NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(upgradeStepStatus)) {
         logger.error("Marking upgrade elements batch as {}", upgradeStepStatus);

         PrimitiveSpec primitiveSpec = getPrimitiveSpec();
         nsxtUpgradeUtil.markCurrentUpgradeBatchAsFailedOrCancelled(upgradeStage, upgradeStepStatus,
                                                                    primitiveSpec.getUpgradeId(),
                                                                    getComponentUpgradeGroupIds(),
                                                                    getGroupIdstoResourceIdMap(), getRemediation());
      }

      return upgradeStepStatus;
   }

   /**
    * Runs host post checks by one of two paths and then collects per-group results with
    * setPostCheckResult. The precheck agent path is used only when the unified framework flag is
    * on and the patch element's target NSX version is 9.0 or newer; otherwise coordinator post
    * checks are started directly through invokePostCheckApi.
    */
   public NsxtUpgradeStatus performHostTypeUpgradePostcheck() {
      String nsxTargetVersion = primitiveSpec.getPatchElement().getVersion();
      boolean upfEnabled = featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework");
      boolean isNsx9_0_OrNewer = NsxVersionUtil.isNsxTargetVersion_9_0_OrNewer(nsxTargetVersion);
      if (upfEnabled && isNsx9_0_OrNewer) {
         logger.debug("UPF enabled NSX target version greater than equal 9.0.component host");
         PrecheckResourceInputSpec precheckResourceInputSpec =
                 getPrecheckResourceInputSpec(PrecheckPerspective.UPGRADE_REALIZE_POST_FLIGHT);
         // The task variables name the HOST component type and pass the currently selected group
         // ids as the clusters to check.
         Map<String, Object> taskVariable = new HashMap<>();
         taskVariable.put("POST_FLIGHT_COMPONENT_TYPE", UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
         taskVariable.put("POST_FLIGHT_CLUSTER_IDS", this.componentUpgradeGroupIds);
         //call upf post check precheckTask
         PrecheckTask precheckTask = null;
         try {
            precheckTask = this.precheckAgentService.runAgent(AgentType.NSX, precheckResourceInputSpec, taskVariable);
            logger.info("NSX host post-check call successful and response: {}",  precheckTask);
            // If the submission does not report SUCCEEDED, or the agent call throws, the stage
            // ends as a postcheck failure before any result polling.
            if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
               logger.error("NSX host post-check for host failed." + "task submission response {}",
                       precheckTask.getTaskSubmissionStatus());
               return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
            }
         } catch (Exception e) {
            logger.error("NSX host post-check for host failed", e);
            return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
         }
         // Deadline for the agent task wait. After it, setPostCheckResult still polls the
         // coordinator for each group's post-check status, and that polling decides the returned
         // status.
         long timeout = System.currentTimeMillis() + nsxtPostCheckTimeout;
         waitForUpfPreCheckTaskCompletion(precheckTask, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, timeout);
      } else {
         logger.debug("upf feature flag is disabled." + "executing pre-check for edge");
         invokePostCheckApi();
      }
      return setPostCheckResult();
   }

   /**
    * Checks that every upgrade unit in the HOST group runs the target version. A unit whose
    * reported current version matches, ignoring case, passes at once. Otherwise its transport node
    * is found by matching the node's policy unique id to the unit id, and the node's live software
    * version is compared instead. An empty group, a unit with no matching node, or any remaining
    * mismatch returns false.
    */
   public boolean isHostClusterUpgradeComplete(final String componentGroupId, final String hostTargetVersion) {
      UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
      NsxtManagerTransportNodeOperations nsxtManagerTransportNodeOperations = nsxtManagerConnection.transportNodes();
      final List<UpgradeUnit> upgradeUnits =
              upgradeUnitGroupOperations.listUpgradeUnits(UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                                          componentGroupId);
      if (upgradeUnits.size() == 0) {
         return false;
      }
      // Fetched once before the loop, so every unit is matched against the same snapshot of
      // transport nodes.
      List<TransportNode> allTransportNodes =
              nsxtManagerTransportNodeOperations.getTransportNodes().collect(Collectors.toList());
      for (UpgradeUnit upgradeUnit : upgradeUnits) {
         logger.debug("upgradeUnit {} upgradeUnit.getCurrentVersion() {}, hostTargetVersion {}", upgradeUnit.getId(),
                      upgradeUnit.getCurrentVersion(), hostTargetVersion);
         if (upgradeUnit.getCurrentVersion().equalsIgnoreCase(hostTargetVersion)) {
            continue;
         }


         TransportNode transportNode = allTransportNodes.stream()
                                                        .filter(tn -> tn.getPolicyUniqueId().equals(upgradeUnit.getId()))
                                                        .findFirst().orElse(null);

         if (transportNode == null) {
            logger.error("upgradeUnit {} does not match any transport node", upgradeUnit.getId());
            return false;
         }

         logger.debug("Found Transport node {} for upgradeUnit {}", transportNode.getId(), upgradeUnit.getId());

         // Status is queried fresh by transport node id. A host that already runs the target build
         // still counts as upgraded even when its unit's recorded version lags behind.
         TransportNodeStatus upgradeUnitTransportNode =
                 nsxtManagerTransportNodeOperations.getTransportNodeStatusNew(transportNode.getId());
         String upgradeUnitTransportNodeVersion = upgradeUnitTransportNode.getNodeStatus().getSoftwareVersion();
         logger.debug("upgradeUnit {} upgradeUnitTransportNodeVersion {}, hostTargetVersion {}", upgradeUnit.getId(),
                      upgradeUnitTransportNodeVersion, hostTargetVersion);
         if (!upgradeUnitTransportNodeVersion.equalsIgnoreCase(hostTargetVersion)) {
            return false;
         }

      }
      return true;
   }


   /**
    * Returns the target version of the first component entry in the upgrade summary whose type
    * equals HOST, ignoring case. Returns null when there is no such entry. Unit and node versions
    * are compared against this value.
    */
   public String getHostTargetVersion() {
      UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
      UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
      String componentTargetVersion = null;
      List<ComponentTargetVersion> componentTargetVersions = upgradeSummary.getComponentTargetVersions();
      for (ComponentTargetVersion componentTargtVersion : componentTargetVersions) {
         if (componentTargtVersion.getComponentType().equalsIgnoreCase(UpgradeUnitGroupOperations.UpgradeUnitType.HOST
                                                                                      .name())) {
            componentTargetVersion = componentTargtVersion.getTargetVersion();
            break;
         }
      }
      logger.info("HOST target version is {}", componentTargetVersion);
      return componentTargetVersion;
   }

   //starts the HOST post checks unless they are already in progress
   public List<UpgradeUnitGroupAggregateInfo> invokePostCheckApi() {
      UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
      List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult = null;
      boolean isPostCheckExecuted = false;
      UpgradeCoordinatorOperations upgradeCoordinatorOperations =
              nsxtManagerConnection.getUpgradeCoordinatorOperations();
      int retryCount = 0;
      while (upgradeUnitGroupAggregateInfoListResult == null && retryCount++ <
              maxRetryCountForPollingUpgradeStatusOfHostGroup) {
         try {
            upgradeUnitGroupAggregateInfoListResult =
                    upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(
                            UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
         } catch (Exception ex) {
            if (ex instanceof ConnectionException || (ex.getCause() instanceof UnknownHostException)) {
               logger.error("Failed to get upgradeUnitGroupAggregateInfoListResult {} times", retryCount);
               // On the last allowed attempt, the connection error propagates instead of sleeping
               // again.
               if (retryCount == maxRetryCountForPollingUpgradeStatusOfHostGroup) {
                  throw ex;
               }
               logger.debug("Waiting for {} ms before" + " retry. Retry count: {}",
                            waitIntervalForPollingUpgradeStatusOfHostGroup, retryCount);
               VmwPrimitiveUtils.pithySleep(waitIntervalForPollingUpgradeStatusOfHostGroup);
            } else {
               throw ex;
            }
         }
      }

      if (upgradeUnitGroupAggregateInfoListResult != null) {
         isPostCheckExecuted = upgradeUnitGroupAggregateInfoListResult.stream()
                                                                      .anyMatch(info -> "IN_PROGRESS".equalsIgnoreCase(
                                                                              info.getPostUpgradeStatus().getStatus()));
      }
      if (isPostCheckExecuted) {
         logger.info("post checks are inprogress. not starting post checks for HOST component type." +
                             " Will wait for their completion instead");
      } else {
         logger.info("post checks aren't running. Starting post checks for" + " HOST   component type");
         upgradeCoordinatorOperations.performPostchecks(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
      }
      return upgradeUnitGroupAggregateInfoListResult;
   }

   //get POST CHECK result - return NsxtUpgradeStatus object
   public NsxtUpgradeStatus setPostCheckResult() {
      // Polls HOST group aggregate info and settles each selected group once. COMPLETED with no
      // aggregate error message succeeds, and the group's element is marked
      // COMPLETED_WITH_SUCCESS. COMPLETED with a message, FAILED, ABORTED or an exception fails
      // the group; any other status leaves it for the next poll. Groups still unsettled at the
      // deadline fail as timed out. If at least one group did not fail, the selection shrinks to
      // the succeeded groups and success is returned; otherwise the selection is cleared.
      List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult;
      UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
      UpgradeCoordinatorOperations upgradeCoordinatorOperations =
              nsxtManagerConnection.getUpgradeCoordinatorOperations();
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
      // Holds the groups already settled, so a group is never reported twice across polls. The
      // loop ends when its size reaches the selection size.
      Set<String> processedForPostcheckFromComponentGroupIds = new HashSet<>();
      List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
      List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();

      // Polls until every selected group has a terminal result or the postcheck timeout passes.
      long postCheckEndTime = System.currentTimeMillis() + nsxtPostCheckTimeout;
      // With an empty selection the loop never runs, and the final comparison of 0 with 0 treats
      // the stage as failed.
      while (processedForPostcheckFromComponentGroupIds.size() < componentUpgradeGroupIds.size()
              && System.currentTimeMillis() <= postCheckEndTime) {
         // The sleep comes before each fetch, so even the first result is read one polling
         // interval after entry.
         VmwPrimitiveUtils.pithySleep(sleepTimeInMillisForPollingUpgradeStatusOfHostGroup);
         logger.info("processedForPostcheckFromComponentGroupIds size : {}" + ",componentUpgradeGroupIds" + " " +
                             "size : {}", processedForPostcheckFromComponentGroupIds.size(),
                     componentUpgradeGroupIds.size());
         logger.info("Fetching latest host post check status");
         upgradeUnitGroupAggregateInfoListResult =
                 upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(
                         UpgradeUnitGroupOperations.UpgradeUnitType.HOST);

         for (UpgradeUnitGroupAggregateInfo upgradeUnitGroupAggregateInfo : upgradeUnitGroupAggregateInfoListResult) {
            String upgradeGroupId = upgradeUnitGroupAggregateInfo.getId();
            // Groups the coordinator reports outside the selection, or already settled, are
            // ignored.
            if (!componentUpgradeGroupIds.contains(upgradeGroupId) ||
                    processedForPostcheckFromComponentGroupIds.contains(upgradeGroupId)) {
               continue;
            }
            String resourceId = groupIdstoResourceIdMap.get(upgradeGroupId);
            try {

               UpgradeChecksExecutionStatus postUpgradeStatus = upgradeUnitGroupAggregateInfo.getPostUpgradeStatus();
               logger.debug("postUpgradeStatus.getStatus() for host resource id" + " {} " + "in post " + "check {}",
                            resourceId, postUpgradeStatus);
               // NOT_STARTED means this group's post checks have not begun. They are triggered
               // again for the whole HOST type and the loop waits one more interval. The break
               // then drops the rest of this snapshot, so the next poll reads fresh statuses.
               if (postUpgradeStatus != null &&
                       "NOT_STARTED".equals(postUpgradeStatus.getStatus())) {
                  logger.debug("Host postUpgradeStatus is NOT_STARTED for upgradeGroupId {} . " + "Retry post " +
                                   "check.", upgradeGroupId);
                  upgradeCoordinatorOperations.performPostchecks(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
                  VmwPrimitiveUtils.pithySleep(sleepTimeInMillisForPollingUpgradeStatusOfHostGroup);
                  break;
               } else if (postUpgradeStatus != null &&
                       "COMPLETED".equals(postUpgradeStatus.getStatus())) {
                  // A COMPLETED run can still carry failures. A non-empty aggregate message makes
                  // the group a postcheck failure, with that message as its element error.
                  String failureMessage =
                          nsxtUpgradeUtil.getComponentPostcheckAggregateErrorMessage(nsxtManagerConnection,
                                                                                     UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                                                                     upgradeGroupId,
                                                                                     supressUcChecksWarning);
                  if (failureMessage != null && !failureMessage.isEmpty()) {
                     logger.error("NSX postupgrade check failed for upgradeGroupId {} with message {}", upgradeGroupId,
                                  failureMessage);

                     UpgradeError upgradeError =
                             nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                              failureMessage,
                                                                                              NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                                                                                              NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE,
                                                                                              primitiveSpec.getUpgradeId());
                     logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                     failedComponentUpgradeGroupIds.add(upgradeGroupId);
                  } else {
                     logger.debug("There are no issues with {}, marking as COMPLETED_WITH_SUCCESS", upgradeGroupId);
                     nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(groupIdstoResourceIdMap.get(upgradeGroupId),
                                                                    primitiveSpec.getUpgradeId(),
                                                                    UpgradeStatus.COMPLETED_WITH_SUCCESS, null);
                     succeededComponentUpgradeGroupIds.add(upgradeGroupId);

                  }
                  processedForPostcheckFromComponentGroupIds.add(upgradeGroupId);
               } else if (postUpgradeStatus != null &&
                       ("FAILED".equals(postUpgradeStatus.getStatus()) ||
                               "ABORTED".equals(postUpgradeStatus.getStatus()))) {
                  // FAILED and ABORTED end the group with a generic message naming the status and
                  // the group. IN_PROGRESS or a null status matches no branch and is polled again.
                  String failureMessage = "Host post check status is " + postUpgradeStatus.getStatus() +
                          " for upgradeGroupId " + upgradeGroupId;
                  logger.error(failureMessage);
                  UpgradeError upgradeError =
                          nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                           failureMessage,
                                                                                           NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                                                                                           NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE,
                                                                                           primitiveSpec.getUpgradeId());
                  logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                  failedComponentUpgradeGroupIds.add(upgradeGroupId);
                  processedForPostcheckFromComponentGroupIds.add(upgradeGroupId);
               }

            } catch (Exception ex) {
               // An exception while reading or recording one group's result settles only that
               // group as failed, with the exception message as its error; the other groups in the
               // snapshot continue.
               logger.error("Failed while performing post checks with exception", ex);

               UpgradeError upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId
                       , ex.getMessage(), NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                                                                                                            NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE,
                                                                                                            primitiveSpec.getUpgradeId());
               processedForPostcheckFromComponentGroupIds.add(upgradeGroupId);
               logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
               failedComponentUpgradeGroupIds.add(upgradeUnitGroupAggregateInfo.getId());
            }

         }

      }
      // Groups still unsettled after the deadline get a timeout error and join the failed list, so
      // every selected id ends in either the succeeded or the failed list.
      for (String upgradeGroupId : componentUpgradeGroupIds) {
         if (!processedForPostcheckFromComponentGroupIds.contains(upgradeGroupId)) {
            logger.error("Post check for host group {} did not complete in time", upgradeGroupId);
            nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(
                    groupIdstoResourceIdMap.get(upgradeGroupId), "Host post check did not complete in time",
                    NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK,
                    NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE, primitiveSpec.getUpgradeId());
            failedComponentUpgradeGroupIds.add(upgradeGroupId);
         }
      }
      // Example: with three selected groups and one failure, 1 is not 3, so the selection becomes
      // the two succeeded groups and success is returned. With all three failed, the selection is
      // cleared and FAILED_POSTCHECK is returned.
      if (failedComponentUpgradeGroupIds.size() != componentUpgradeGroupIds.size()) {
         super.setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
         logger.info("NSX upgrade postcheck for HOST clusters completed with success");
      } else {
         componentUpgradeGroupIds.clear();
         nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
      }

      return nsxtUpgradeStatus;

   }

   /**
    * Precheck stage in a fixed order, where each step returns its own failure status and stops the
    * chain. It tags every selected group's element with the precheck stage, pauses NSX backups and
    * finishes any pending edge cluster upgrade. It then runs
    * doesHostUpgradeGroupElementsBelongToSameCluster unless prechecks are suppressed, runs the
    * upgrade prechecks, and runs the maintenance-mode dry run only if those succeeded.
    */
   public NsxtUpgradeStatus performHostTypeUpgradePrecheck() {
      NsxtUpgradeStatus nsxtUpgradeStatus;
      nsxtUpgradeUtil.updateNsxtUpgradeElementStageForAllComponentGroupIds(componentUpgradeGroupIds,
                                                                           NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_PRECHECK_STAGE.name(),
                                                                           groupIdstoResourceIdMap,
                                                                           primitiveSpec.getUpgradeId());

      boolean isBackupPaused = false;
      try {
         // Continuing requires a confirmed pause; an exception and a false result both return
         // NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP.
         isBackupPaused = nsxtUpgradeUtil.pauseBackup(nsxtManagerConnection);
      } catch (Exception ex) {
         logger.error("Backup is not paused due to exception", ex);
         return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
      }

      if (!isBackupPaused) {
         logger.debug("Backup is not paused");
         return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
      }

      // Host groups are handled only after this edge step reports success; any other status from
      // it is returned unchanged.
      nsxtUpgradeStatus = nsxtUpgradeUtil.performEdgeClusterUpgradeIfPending(nsxtManagerConnection);
      if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
         return nsxtUpgradeStatus;
      }

      logger.debug("Skipping HostUpgradeGroupElements belong to same" + " cluster check: {}", supressUcPrechecks);
      if (!supressUcPrechecks && !doesHostUpgradeGroupElementsBelongToSameCluster()) {
         return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_HOSTS_DOES_NOT_BELONG_TO_SAME_HOST_CLUSTER;
      }

      nsxtUpgradeStatus = performUpgradePrecheck();
      if (NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS == nsxtUpgradeStatus) {
         nsxtUpgradeStatus = performDryRunCheck();
      }
      return nsxtUpgradeStatus;
   }

   /**
    * Runs an enter-maintenance-mode dry run for the selected groups that will upgrade in
    * maintenance mode, meaning those with no group config or with maintenance_mode as their
    * configured mode. Groups in other modes are left untouched. Success is returned at once when
    * no group needs the dry run.
    */
   public NsxtUpgradeStatus performDryRunCheck() {
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
      // The NSX cluster from inventory supplies both the host cluster for each resource id and the
      // resource-id-to-vCenter map.
      NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
      List<String> componentGroupIdsToHaveMM = componentUpgradeGroupIds.stream().filter(c -> ((getComponentUpgradeUnitGroupConfigs().get(c) == null || getComponentUpgradeUnitGroupConfigs().get(c).getUpgradeMode().equals(NsxtUpgradeUnitGroupConfig.UpgradeModeEnum.maintenance_mode))))
              .collect(Collectors.toList());

      if(componentGroupIdsToHaveMM.isEmpty()) {
         return nsxtUpgradeStatus;
      }
      logger.debug("Performing dry run check on {}",componentGroupIdsToHaveMM);

      Map<String,VCenter> resourceIdVcenterMap = nsxtUpgradeUtil.getHostClusterResourceIdVcenterMap(nsxtCluster);
      resourceIdVcenterMap.forEach((resourceId,vcenter) -> {
         logger.debug("resourceIdVcenterMap {} : {}",resourceId,vcenter.getApplianceName());
      });

      List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
      List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();
      // Each group is resolved to its host cluster resource id and that cluster's vCenter. A group
      // with no resource id mapping or no vCenter entry is skipped and lands in neither list.
      for (String hostUpgradeGroupId : componentGroupIdsToHaveMM) {
         logger.debug("hostUpgradeGroupId in  performDryRunCheck is {}", hostUpgradeGroupId);
         if (MapUtils.isNotEmpty(groupIdstoResourceIdMap)) {
            String resourceId = groupIdstoResourceIdMap.get(hostUpgradeGroupId);
            if (resourceIdVcenterMap.containsKey(resourceId)) {
               VCenter vCenter = resourceIdVcenterMap.get(resourceId);
               try {
                  NsxtHostCluster nsxtHostCluster = nsxtCluster.getHostClusterById(resourceId);
                  Map<EsxHost, String> errorMap = nsxtUpgradeUtil.checkDryRunEmmForCluster(nsxtCluster, nsxtHostCluster.
                          getVcfId(), vCenter);
                  // A non-empty map of host to message means at least one host would fail to enter
                  // maintenance mode; the messages are joined into one error text.
                  if (!errorMap.isEmpty()) {
                     String errormessage = nsxtUpgradeUtil.getErrorMessagesFromEsxHostErrorMessagesMap(errorMap);
                     logger.error("EMM dry run precheck failed due to the below issues {}", errormessage);
                     // With suppression off, the group fails and its element gets
                     // FAILED_DRY_RUN_EMM. With suppression on, the errors stay in the log only
                     // and the group counts as succeeded.
                     if (!doSuppressDryRunEmmCheck) {
                        UpgradeError upgradeError = nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId, errormessage,
                                                       NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_DRY_RUN_EMM,
                                                       NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_PRECHECK_STAGE,
                                               primitiveSpec.getUpgradeId());
                        logger.error("upgrade error for resource {}  : {}",resourceId, GsonUtil.fromObject(upgradeError));
                        failedComponentUpgradeGroupIds.add(hostUpgradeGroupId);
                        continue;
                     } else {
                        logger.info("dry run emm check is suppressed explicitly," +
                                            " proceeding with upgrade for cluster with {}", hostUpgradeGroupId);
                        succeededComponentUpgradeGroupIds.add(hostUpgradeGroupId);
                     }
                  } else {
                     logger.info("EMM Dry run check is successful for the hostUpgradeGroupId {}", hostUpgradeGroupId);
                     succeededComponentUpgradeGroupIds.add(hostUpgradeGroupId);
                  }
               } catch (Exception ex) {
                  // Any exception while checking a cluster fails the group without writing an
                  // element error.
                  logger.error("Unable to connect to the vsphere Client when doing the EMM dry run precheck for" +
                                       " hostUpgradeGroupId {}", hostUpgradeGroupId, ex);
                  failedComponentUpgradeGroupIds.add(hostUpgradeGroupId);
               }
            }
         }
      }
      // If not every maintenance-mode group failed, every group in that set that did not succeed,
      // skipped ones included, is removed from the selection. Example: with selection A, B, C
      // where A and B use maintenance mode, A failing and B succeeding removes A and keeps B and
      // C. If A and B both fail, they are removed, C remains and success is returned. With only A
      // and B selected, the selection empties and FAILED_DRY_RUN_EMM is returned.
      if (failedComponentUpgradeGroupIds.size() != componentGroupIdsToHaveMM.size()) {
         List<String> nonsucceededComponentUpgradeGroupIds =
                 componentGroupIdsToHaveMM.stream().filter(c -> !succeededComponentUpgradeGroupIds.contains(c)).toList();

         logger.debug("Dry run Emm checks failed on {}, not succeeded on {}", failedComponentUpgradeGroupIds,
                 nonsucceededComponentUpgradeGroupIds);

         componentUpgradeGroupIds.removeAll(nonsucceededComponentUpgradeGroupIds);
      } else {
         logger.debug("NSX HOST cluster upgrade failed in dry run EMM");
         componentUpgradeGroupIds.removeAll(failedComponentUpgradeGroupIds);
         if (componentUpgradeGroupIds.isEmpty()) {
            return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_DRY_RUN_EMM;
         }
      }

      return nsxtUpgradeStatus;

   }


   /**
    * Upgrade stage. It tags every selected group's element with the upgrade stage, silences the
    * vSAN HCL alarm on the groups' clusters, and upgrades the groups for which silencing
    * succeeded. The finally block always tries to unsilence the alarms, whatever happened before.
    */
   public NsxtUpgradeStatus performHostTypeUpgrade() {
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE;

      // Holds the list object selected at entry; both the silence step and the unsilence in
      // finally are given this same reference.
      List<String> vsanCheckComponentUpgradeGroupIds = componentUpgradeGroupIds;

      try {
         nsxtUpgradeUtil.updateNsxtUpgradeElementStageForAllComponentGroupIds(componentUpgradeGroupIds,
                                                                              NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE.name(),
                                                                              groupIdstoResourceIdMap,
                                                                              primitiveSpec.getUpgradeId());
         logger.info("Performing Upgrade on the Host cluster groupIds {} ", componentUpgradeGroupIds);
         nsxtUpgradeStatus = toggleVsanHealthChecks(false, vsanCheckComponentUpgradeGroupIds);
         // The upgrade runs unless silencing failed for every group. When only some groups failed,
         // the toggle has already narrowed the selection to those that succeeded.
         if (!NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_DISABLE_VSAN_HEALTH_CHECKS.equals(nsxtUpgradeStatus)) {
            nsxtUpgradeStatus = performUpgradeForHostGroups(componentUpgradeGroupIds, componentUpgradeUnitGroupConfigs);
         }
      } catch (Exception ex) {
         // The status is still SUCCESS only when silencing finished and a later step threw, which
         // is reported as an upgrade failure. Otherwise the status in hand is returned: either the
         // silencing failure or the initial upgrade failure.
         if (NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
            logger.error("Failed while performing upgrade on host groups: {}", vsanCheckComponentUpgradeGroupIds, ex);
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE;
            return nsxtUpgradeStatus;
         } else {
            logger.error("Disabling Vsan health checks failed on host groups: {}", vsanCheckComponentUpgradeGroupIds,
                         ex);
            return nsxtUpgradeStatus;
         }
      } finally {
         logger.info("Unsilencing Vsan health checks");
         // The post-upgrade selection is copied before unsilencing, because toggleVsanHealthChecks
         // resets or clears the selection from its own results. Restoring the copy afterwards
         // keeps the upgrade outcome as the selection that doUpgradeStage and later stages see.
         List<String> upgradedComponentUpgradeGroupIds = new ArrayList<>(componentUpgradeGroupIds);
         toggleVsanHealthChecks(true, vsanCheckComponentUpgradeGroupIds);
         super.setComponentUpgradeGroupIds(upgradedComponentUpgradeGroupIds);
      }
      return nsxtUpgradeStatus;
   }

   /*
         clusterId = vcfId of the host cluster (not the vCenter cluster id)
      */
   public boolean toggleAlarms(String vcenterId, String clusterId, String clusterName,
         ManagedObjectReference clusterMor, List<String> alarmsToSilence, boolean silenceChecks) {

      // Asks vlcmUtils to silence or unsilence the given alarms on one cluster and returns its
      // result. An exception is logged and reported as false, so callers see only one kind of
      // failure.
      String operationToPerform = silenceChecks ? "Silence" : "Unsilence";
      logger.info("Attempt to {}" + "  alarms", operationToPerform);

      boolean result = false;
      try {
         result = vlcmUtils.toggleVsanHealthAlarms(vcenterId, clusterName, clusterId, clusterMor, alarmsToSilence,
                                                   silenceChecks);
         if (result) {
            logger.info(String.format("%s vSAN alarms succeeded for cluster id: %s \n", operationToPerform, clusterId));
         } else {
            logger.error(String.format("%s vSAN alarms failed for cluster id: %s \n", operationToPerform, clusterId));
         }
      } catch (Exception e) {
         logger.error(String.format("Attempt to call toggleVsanHealthAlarms failed for cluster id: %s\n", clusterId));
      }

      return result;
   }

   /**
    * Silences the hcl vSAN alarm on each given group's cluster when enableCheck is false, and
    * unsilences it when true. It does nothing and returns success when the alarm-silencing
    * property is off or the NSX cluster is not vLCM-enabled. Otherwise, a group whose toggle fails
    * gets an element error with the enable or disable failure status. If some but not all groups
    * fail, the selection becomes the succeeded groups; if all fail, it is cleared and that failure
    * status is returned.
    */
   public NsxtUpgradeStatus toggleVsanHealthChecks(Boolean enableCheck, List<String> vsanCheckComponentUpgradeGroupIds) {
      logger.debug("In toggleVsanHealthChecks");
      String operationToPerform = enableCheck ? "Enable Vsan health checks" : "Disable Vsan Health Checks";
      List<String> alarmsToToggle = new ArrayList<>();
      alarmsToToggle.add("hcl");
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
      NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());

      Boolean isVlcmEnabledCluster = nsxtUpgradeUtil.isVlcmEnabledCluster(nsxtCluster);

      List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
      List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();


      if(!disableVsanHealthChecks || !isVlcmEnabledCluster) {
         logger.info("Skipping toggleVsanHealthChecks. isVlcmEnabledCluster is: {}" +
                             "  and disableVsanHealthChecks is: {} \n", isVlcmEnabledCluster, disableVsanHealthChecks);
         return nsxtUpgradeStatus;
      }

      Map<String,VCenter> resourceIdVcenterMap = nsxtUpgradeUtil.getHostClusterResourceIdVcenterMap(nsxtCluster);
      resourceIdVcenterMap.forEach((resourceId,vcenter) -> {
         logger.debug("resourceIdVcenterMap {} : {}",resourceId,vcenter.getApplianceName());
      });

      // The failure status depends on the direction, so an element error says whether enabling or
      // disabling the checks failed.
      NsxtUpgradeStatus toggleVsanChecksNsxtUpgradeStatus = enableCheck
              ? NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_ENABLE_VSAN_HEALTH_CHECKS :
              NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_DISABLE_VSAN_HEALTH_CHECKS;

      for (String hostUpgradeGroupId : vsanCheckComponentUpgradeGroupIds) {

         logger.debug("{} on host upgrade group id {}", operationToPerform, hostUpgradeGroupId);

         if (MapUtils.isNotEmpty(groupIdstoResourceIdMap)) {

            String resourceId = groupIdstoResourceIdMap.get(hostUpgradeGroupId);

            // Groups without a resource id mapping, or whose resource has no vCenter, are skipped
            // and end in neither list, so a successful run drops them from the selection.
            if (resourceIdVcenterMap.containsKey(resourceId)) {
               try {
                  VCenter vCenter = resourceIdVcenterMap.get(resourceId);
                  String vcenterId = vCenter.getVCenterId();
                  NsxtHostCluster nsxtHostCluster = nsxtCluster.getHostClusterById(resourceId);
                  String clusterId = nsxtHostCluster.getVcfId();
                  String clusterName = nsxtHostCluster.getResourceName();

                  RemoteEndpoint vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);
                  logger.debug(vcEndpoint.toString());
                  ManagedObjectReference clusterMor =
                          vlcmUtils.getClusterMor(nsxtHostCluster.getVcenterClusterMOID(), vcEndpoint);
                  // The flag is inverted because toggleAlarms takes a silence flag: disabling the
                  // checks means silencing the alarm.
                  Boolean result =
                          toggleAlarms(vcenterId, clusterId, clusterName, clusterMor, alarmsToToggle, !enableCheck);

                  if (!result) {

                     String errormessage = String.format("%s failed for hostUpgradeGroupId: %s \n",
                                                         operationToPerform, hostUpgradeGroupId);
                     failedComponentUpgradeGroupIds.add(hostUpgradeGroupId);
                     UpgradeError upgradeError =
                             nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                              errormessage,
                                                                                              toggleVsanChecksNsxtUpgradeStatus,
                                                                                              NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE,
                                                                                              primitiveSpec.getUpgradeId());

                     logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                     continue;
                  }

                  logger.info("{} successful for hostUpgradeGroupId {}", operationToPerform, hostUpgradeGroupId);
                  succeededComponentUpgradeGroupIds.add(hostUpgradeGroupId);

               } catch (Exception ex) {

                  logger.error("Unable to connect to the vsphere Client when toggling " + "vsan health checks " +
                                       "for hostUpgradeGroupId {}", hostUpgradeGroupId, ex);
                  failedComponentUpgradeGroupIds.add(hostUpgradeGroupId);
               }
            }
         }

      }
      // Example: with four groups and one failed toggle, 1 is not 4, so the selection becomes the
      // three succeeded groups and success is returned. An empty group list takes the else branch,
      // since 0 equals 0, and returns the failure status.
      if (failedComponentUpgradeGroupIds.size() != vsanCheckComponentUpgradeGroupIds.size()) {
         super.setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
         logger.debug("{} failed for these ComponentUpgradeGroupIds: {}", operationToPerform,
                      failedComponentUpgradeGroupIds);
      } else {
         logger.debug("NSX HOST cluster upgrade failed in {}", operationToPerform);
         componentUpgradeGroupIds.clear();
         nsxtUpgradeStatus = toggleVsanChecksNsxtUpgradeStatus;
      }


      return nsxtUpgradeStatus;

   }


   /**
    * Starts or resumes the HOST upgrade according to the coordinator's status summary, then waits
    * for the given groups while it runs. The first component status decides the path. SUCCESS
    * returns success with no wait and IN_PROGRESS waits. Otherwise an overall NOT_STARTED starts
    * the upgrade, and an overall PAUSED, PAUSING or FAILED continues it. Any other overall status
    * returns success without waiting.
    */
   private NsxtUpgradeStatus performUpgrade(UpgradeCoordinatorOperations upgradeCoordinatorOperations,
         UpgradeOperations upgradeOperations, List<UpgradeUnitGroup> upgradeUnitGroups, Boolean... skip) {
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
      boolean isUpgradeRunning = false;
      com.vmware.nsx.model.UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
                                                                              "ALL", false);
      List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
      String componentGroupUpgradeStatus = "";

      if (componentUpgradeStatusList != null && !componentUpgradeStatusList.isEmpty()) {
         componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
      }
      logger.debug("Overall upgrade status of host is {}", upgradeStatusSummary.getOverallUpgradeStatus());
      if (!"SUCCESS".equals(componentGroupUpgradeStatus)) {
         if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
            isUpgradeRunning = true;
         } else if ("NOT_STARTED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
            logger.debug("Starting the Upgrade on HOST type and ids {}", upgradeUnitGroups.stream()
                                                                                           .map(UpgradeUnitGroup::getId)
                                                                                           .collect(Collectors.toList()));
            upgradeCoordinatorOperations.startUpgrade();
            isUpgradeRunning = true;
         } else if ("PAUSED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus()) ||
                 "PAUSING".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus()) ||
                 "FAILED".equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
            boolean skipToNextComponent = false;
            // The optional skip flag defaults to false. The one call in this class passes no skip
            // value, so continueUpgrade is asked not to skip to the next component there.
            if (skip.length > 0) {
               skipToNextComponent = skip[0];
            }
            logger.debug("Resuming the upgrade with HOST type and ids as {} " + "with skip as {}", upgradeUnitGroups,
                         skipToNextComponent);
            upgradeCoordinatorOperations.continueUpgrade(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
                                                         skipToNextComponent);
            isUpgradeRunning = true;
         }

         if (isUpgradeRunning) {
            nsxtUpgradeStatus = waitForNsxtHostTypeUpgradeToComplete(upgradeUnitGroups);
         }
      }
      return nsxtUpgradeStatus;
   }

   /**
    * Limits the coordinator plan to the selected HOST groups and disables every other HOST group.
    * Each selected group is enabled, added to targetComponentGroups when that list is given, and
    * gets an upgrade_mode extended config entry, taken from its group config or defaulting to
    * maintenance_mode. componentGroupConfigs is read for every selected group, so it must be
    * non-null whenever a group is selected.
    */
   public void setupgradePlanForSelectedComponentGroups(List<String> componentGroupIds,
         Map<String, NsxtUpgradeUnitGroupConfig> componentGroupConfigs, List<UpgradeUnitGroup> targetComponentGroups,
         String nsxtClusterId) {
      Collection<UpgradeUnitGroup> upgradeUnitGroups =
              nsxtManagerConnection.getUpgradeUnitGroupOperations().getUpgradeUnitGroupsByComponentType(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
      for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
         if (!componentGroupIds.isEmpty() && componentGroupIds.contains(upgradeUnitGroup.getId())) {
            nsxtManagerConnection.getUpgradeUnitGroupOperations().setUpgradeEnabled(upgradeUnitGroup, true);
            if (targetComponentGroups != null) {
               targetComponentGroups.add(upgradeUnitGroup);
            }
            logger.debug("Setting the Target Component Group as {}", upgradeUnitGroup.getDisplayName());
            Map<String, String> extendedConfigKVMap =
                    nsxtManagerConnection.getUpgradeUnitGroupOperations().getExtendedConfiguration(upgradeUnitGroup.getId());
            // The fetched extended configuration map is updated in place with upgrade_mode and
            // written back through setExtendedConfiguration.
            if (componentGroupConfigs.containsKey(upgradeUnitGroup.getId())) {
               extendedConfigKVMap.put("upgrade_mode",
                                       componentGroupConfigs.get(upgradeUnitGroup.getId()).getUpgradeMode().toString());
            } else {
               extendedConfigKVMap.put("upgrade_mode",
                                       NsxtUpgradeUnitGroupConfig.UpgradeModeEnum.maintenance_mode.toString());
            }
            logger.info("unit group object is {}.", upgradeUnitGroup);
            logger.info("Extended map is {}.", extendedConfigKVMap);

            nsxtManagerConnection.getUpgradeUnitGroupOperations().setExtendedConfiguration(upgradeUnitGroup,
                                                                                           extendedConfigKVMap);
         } else {
            nsxtManagerConnection.getUpgradeUnitGroupOperations().setUpgradeEnabled(upgradeUnitGroup, false);
         }
      }
   }

   /**
    * Upgrades the given HOST groups. If the coordinator already reports HOST as IN_PROGRESS, the
    * plan is left as it is and only the matching groups are collected to wait on. Otherwise the
    * plan is rebuilt for the selection, and performUpgrade starts or resumes the upgrade. A
    * failure reading the status returns FAILED_UPGRADE, and finding no matching group returns the
    * not-found status.
    */
   public NsxtUpgradeStatus performUpgradeForHostGroups(List<String> componentGroupIds,
         Map<String, NsxtUpgradeUnitGroupConfig> componentGroupConfigs) {
      UpgradeCoordinatorOperations upgradeCoordinatorOperations =
              nsxtManagerConnection.getUpgradeCoordinatorOperations();
      UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
      boolean isUpgradeRunning = false;
      String componentGroupUpgradeStatus = "";
      String nsxtClusterId = this.getNsxtClusterId();
      try {
         componentGroupUpgradeStatus =
                 nsxtUpgradeUtil.getComponentGroupUpgradeStatus(nsxtManagerConnection,
                                                                UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
         // Only IN_PROGRESS counts as running here. PAUSED or FAILED go through the plan rebuild
         // and performUpgrade, which continues the paused or failed upgrade.
         if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
            logger.debug("The upgrade for HOST type is in progress");
            isUpgradeRunning = true;
         }
      } catch (Exception ex) {
         logger.error("Couldn't get the status of for any of the upgrade " + "groups {} of HOST", componentGroupIds);
         return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE;
      }


      Collection<UpgradeUnitGroup> upgradeUnitGroups =
              nsxtManagerConnection.getUpgradeUnitGroupOperations().getUpgradeUnitGroupsByComponentType(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
      List<UpgradeUnitGroup> targetComponentGroups = Lists.newArrayList();

      if (isUpgradeRunning) {
         for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            if (!componentGroupIds.isEmpty() && componentGroupIds.contains(upgradeUnitGroup.getId())) {
               targetComponentGroups.add(upgradeUnitGroup);
               logger.debug("Setting the Target Component Group as {}", upgradeUnitGroup.getDisplayName());
            }
         }
      } else {
         setupgradePlanForSelectedComponentGroups(componentGroupIds, componentGroupConfigs, targetComponentGroups,
                                                  nsxtClusterId);
      }

      // The list is empty when no coordinator HOST group id is in the selection, which includes an
      // empty selection.
      if (targetComponentGroups.isEmpty()) {
         logger.error("Corresponding NSX Host Cluster Upgrade groups not " + "found");
         return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_CORRESPONDING_HOST_UPGRADE_UNIT_GROUP_NOT_FOUND;
      }

      if (isUpgradeRunning) {
         nsxtUpgradeStatus = waitForNsxtHostTypeUpgradeToComplete(targetComponentGroups);
      } else {
         nsxtUpgradeStatus = performUpgrade(upgradeCoordinatorOperations, upgradeOperations, targetComponentGroups);
      }


      logger.info("Done with performUpgrade on HOST type for the component group ids {}. The final state reached is" +
                          " : {}", componentGroupIds.toString(), nsxtUpgradeStatus.name());
      return nsxtUpgradeStatus;
   }

   /**
    * Polls until every given group has a final result. Each pass checks for a cancel request,
    * sleeps, and then, before the deadline, fetches the overall summary and per-group statuses
    * with connection retries. A SUCCESS group passes only if its units match the HOST target
    * version, and a FAILED group gets an error, optionally with details. After the loop, if every
    * selected group failed, the selection is cleared and FAILED_UPGRADE is returned. Otherwise the
    * selection narrows to the succeeded groups and the method waits for the component to settle.
    */
   public NsxtUpgradeStatus waitForNsxtHostTypeUpgradeToComplete(final List<UpgradeUnitGroup> upgradeUnitGroups) {
      List<String> upgradeUnitGroupIds =
              upgradeUnitGroups.stream().map(upgradeUnitGroup -> upgradeUnitGroup.getId()).collect(Collectors.toList());
      Map<String, String> currentStatusMap = new HashMap<>();
      List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();
      List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
      // Read once before polling; every SUCCESS group is checked against this version.
      String hostTargetVersion = getHostTargetVersion();

      boolean cancelUpgradeRequested = false;
      while (upgradeUnitGroupIds.size() > 0) {
         try {
            // cancelUpgrade is called on the first cancel request. Its result is kept, so a false
            // result lets a later pass call it again.
            if (upgradeClient.isCancelRequested(primitiveSpec.getUpgradeId(),
                                                BundleSoftwareType.valueOf(primitiveSpec.getResourceType()),
                                                primitiveSpec.getResourceId())) {
               if (!cancelUpgradeRequested) {
                  cancelUpgradeRequested = cancelUpgrade();
               }
            }
            Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfHostGroup);
            // Once the time from getEndTimeForUpgradeToComplete has passed, the else branch hands
            // every selected group's element to the timeout handler and returns its status.
            if (System.currentTimeMillis() <= getEndTimeForUpgradeToComplete()) {
               UpgradeSummary overallUpgradeSummary = null;
               Map<String, String> groupIdStatusMap = null;
               int retryCount = 0;
               // Retries only while a result is missing, attempts remain and the deadline has not
               // passed. Connection and unknown-host failures wait and retry; anything else
               // propagates to the outer catch.
               while ((groupIdStatusMap == null ||
                       overallUpgradeSummary == null) && retryCount++ <
                       maxRetryCountForPollingUpgradeStatusOfHostGroup &&
                       System.currentTimeMillis() <= getEndTimeForUpgradeToComplete()) {
                  try {
                     overallUpgradeSummary = nsxtManagerConnection.getUpgradeOperations().getUpgradeSummary();
                     groupIdStatusMap =
                             nsxtUpgradeUtil.getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(nsxtManagerConnection,
                                                                                                      UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                                                                                      currentStatusMap
                                                                                                      , primitiveSpec.getUpgradeId(),
                                                                                                      groupIdstoResourceIdMap);

                     logger.debug("overallUpgradeSummary received : {}", GsonUtil.fromObject(overallUpgradeSummary));
                     logger.debug("groupIdStatusMap received : {}", GsonUtil.fromObject(groupIdStatusMap));
                  } catch (Exception ex) {
                     if (ex instanceof ConnectionException || (ex.getCause() instanceof UnknownHostException)) {
                        logger.error("Failed to get NSX host group or overall upgrade status {} times", retryCount);
                        if (retryCount == maxRetryCountForPollingUpgradeStatusOfHostGroup) {
                           throw ex;
                        }
                        logger.debug("Waiting for {} ms before" + " retry. Retry count: {}",
                                     waitIntervalForPollingUpgradeStatusOfHostGroup, retryCount);
                        VmwPrimitiveUtils.pithySleep(waitIntervalForPollingUpgradeStatusOfHostGroup);
                     } else {
                        throw ex;
                     }
                  }

               }
               // If either result is still missing, the pass is skipped and the outer loop tries
               // again after its sleep.
               if (groupIdStatusMap == null) {
                  logger.error("Get NSX host group upgrade status timed out ? " + "{}," + "  groupIdStatusMap = " +
                                       "null", System.currentTimeMillis() > getEndTimeForUpgradeToComplete());
                  continue;
               } else if (overallUpgradeSummary == null) {
                  logger.error("Get NSX overall upgrade status timed out ? {}, " + " " + "overallUpgradeSummary = " +
                                       "null", System.currentTimeMillis() > getEndTimeForUpgradeToComplete());
                  continue;
               }

               // After a cancel request, a PAUSED overall status ends polling. Groups still
               // waiting are not marked, and the final-state wait can then report the
               // cancellation.
               if (cancelUpgradeRequested && "PAUSED".equals(overallUpgradeSummary.getUpgradeStatus())) {
                  break;
               }

               // Kept and passed to the next status fetch as the previous group statuses.
               currentStatusMap = groupIdStatusMap;
               for (Map.Entry<String, String> groupIdStatusEntry : groupIdStatusMap.entrySet()) {
                  // Only groups still awaited are handled, so each group's SUCCESS or FAILED is
                  // recorded once even though the coordinator keeps reporting it.
                  if (!upgradeUnitGroupIds.contains(groupIdStatusEntry.getKey())) {
                     logger.debug("Upgrade Group {} status has already been" + " processed",
                                  groupIdStatusEntry.getKey());
                     continue;
                  }

                  String resourceId = groupIdstoResourceIdMap.get(groupIdStatusEntry.getKey());
                  // A group leaves the wait list on SUCCESS whether or not the version check
                  // passes. A mismatch records a version-check postcheck failure on its element.
                  if ("SUCCESS".equals(groupIdStatusEntry.getValue())) {
                     if (isHostClusterUpgradeComplete(groupIdStatusEntry.getKey(), hostTargetVersion)) {
                        logger.debug("Validated the versions for the upgrade units" + " in the group {}",
                                     groupIdStatusEntry.getKey());
                        succeededComponentUpgradeGroupIds.add(groupIdStatusEntry.getKey());
                     } else {
                        logger.error("Versions validation failed for the upgrade " + "units in the group {}",
                                     groupIdStatusEntry.getKey());
                        NsxtUpgradeStatus upgradeStepStatus =
                                NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                        String postCheckVersionFailureErrorDescription =
                                "The host target version " + hostTargetVersion + " is not matching with the " +
                                        "current version.";
                        UpgradeError upgradeError =
                                nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                                 postCheckVersionFailureErrorDescription,
                                                                                                 NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK,
                                                                                                 NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE
                                        , primitiveSpec.getUpgradeId());
                        logger.error("upgrade error for resource {}  : {}", resourceId,
                                     GsonUtil.fromObject(upgradeError));
                        failedComponentUpgradeGroupIds.add(groupIdStatusEntry.getKey());
                     }
                     upgradeUnitGroupIds.remove(groupIdStatusEntry.getKey());
                  } else if ("FAILED".equals(groupIdStatusEntry.getValue())) {
                     logger.info("received group upgrade status : {} received for " + "group {}",
                                 groupIdStatusEntry.getValue(), groupIdStatusEntry.getKey());
                     StringBuilder hostClusterFailedErrorDescription = new StringBuilder();
                     hostClusterFailedErrorDescription.append("Host group upgrade " + "status is FAILED for group ");
                     hostClusterFailedErrorDescription.append(groupIdStatusEntry.getKey());
                     if (enableDetailErrorFetch) {
                        String detailedErrorMsg = getDetailedError(groupIdStatusEntry.getKey());
                        if (!detailedErrorMsg.isEmpty()) {
                           hostClusterFailedErrorDescription.append(" ").append(detailedErrorMsg);
                        }
                     }

                     UpgradeError upgradeError =
                             nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                              hostClusterFailedErrorDescription.toString(),
                                                                                              NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE,
                                                                                              NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE
                                                                                              ,
                                                                                              primitiveSpec.getUpgradeId());
                     logger.error("upgrade error for resource {}  : {}", resourceId,
                                  GsonUtil.fromObject(upgradeError));
                     failedComponentUpgradeGroupIds.add(groupIdStatusEntry.getKey());
                     upgradeUnitGroupIds.remove(groupIdStatusEntry.getKey());
                  } else if ("PAUSED".equals(overallUpgradeSummary.getUpgradeStatus()) ||
                          "PAUSING".equals(overallUpgradeSummary.getUpgradeStatus())) {
                     // For a group not yet final, a PAUSED or PAUSING overall status with no
                     // cancel request throws. The outer catch then fails every selected group
                     // without a result and removes those groups from the wait list.
                     if (!cancelUpgradeRequested) {
                        logger.error("upgrade Summary : {}", GsonUtil.fromObject(overallUpgradeSummary));
                        throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.UPGRADE_FAILED_NSXT_HOST_CLUSTER_UPGRADE_PAUSED));
                     }
                  }
               }
            } else {
               Collection<UpgradeElement> inProgressUpgradeElements = Lists.newArrayList();
               logger.error("Upgrade got timed out for the current upgrade batch");
               for (String hostUpgradeGroupId : componentUpgradeGroupIds) {
                  UpgradeElement upgradeElement =
                          nsxtUpgradeUtil.getUpgradeElementFromResourceId(groupIdstoResourceIdMap.get(hostUpgradeGroupId),
                                                                          primitiveSpec.getUpgradeId());
                  inProgressUpgradeElements.add(upgradeElement);
               }
               // The timeout handler gets a fresh window of nsxtHostUpgradeTimeout from now, along
               // with the selection and the per-group specs.
               return nsxtUpgradeUtil.handleTimeOutForUpgradeElements(NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE,
                                                                      nsxtManagerConnection,
                                                                      System.currentTimeMillis() + nsxtHostUpgradeTimeout,
                                                                      inProgressUpgradeElements,
                                                                      componentUpgradeGroupIds,
                                                                      groupIdstoPrimitiveSpec);
            }
         } catch (Exception ex) {
            // Any exception in a pass fails the selected groups that have no result yet and
            // removes them from the wait list. UnknownHostException gets its own status; every
            // other exception gets the generic exception status.
            List<String> groupIds = new ArrayList<>(componentUpgradeGroupIds);
            groupIds.removeAll(succeededComponentUpgradeGroupIds);
            groupIds.removeAll(failedComponentUpgradeGroupIds);

            if (!groupIds.isEmpty()) {
               logger.error("Failed while getting group upgrade status for groupIds : {} with" + " Exception : ",
                            groupIds, ex);

               failedComponentUpgradeGroupIds.addAll(groupIds);
               upgradeUnitGroupIds.removeAll(groupIds);
               UpgradeError upgradeError = null;
               for (String groupId : groupIds) {
                  String resourceId = groupIdstoResourceIdMap.get(groupId);
                  if (ex instanceof UnknownHostException) {
                     upgradeError =
                             nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                              resourceId + " : " + ex.getLocalizedMessage(),
                                                                                              NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_WITH_UNKNOWN_HOST_EXCEPTION
                                                                                              ,
                                                                                              NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE
                                                                                              ,
                                                                                              primitiveSpec.getUpgradeId());
                  } else {
                     upgradeError =
                             nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                              ex.getLocalizedMessage(),
                                                                                              NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE_WITH_EXCEPTION
                                                                                              ,
                                                                                              NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE
                                                                                              ,
                                                                                              primitiveSpec.getUpgradeId());
                  }
                  logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
               }
            }
            logger.error("NSX HOST type cluster upgrade failed with exception ", ex);
         }
      }

      logger.debug("componentUpgradeGroupIds: {} \n", componentUpgradeGroupIds);
      logger.debug("succeededComponentUpgradeGroupIds: {} \n", succeededComponentUpgradeGroupIds);
      logger.debug("failedComponentUpgradeGroupIds: {} \n", failedComponentUpgradeGroupIds);

      // Example: five groups with two failures leave three succeeded groups as the selection. Five
      // failures clear the selection and return FAILED_UPGRADE.
      if (failedComponentUpgradeGroupIds.size() == componentUpgradeGroupIds.size()) {
         logger.debug("NSX HOST cluster upgrade failed for all upgrade " + "elements in current batch");
         componentUpgradeGroupIds.clear();
         return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_UPGRADE;
      }

      super.setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
      logger.debug("all HOST upgrade unit groups reached final state, " + "waiting for component level upgrade status transition");
      return waitForNsxtHostComponentUpgradeToReachFinalState(cancelUpgradeRequested);
   }

   /**
    * Prepares the coordinator plan for the selected HOST groups and runs prechecks on them. When
    * in-progress handling is on, a running HOST upgrade is accepted only if its plan is valid for
    * parallel upgrade and its in-progress or paused groups equal the selection. That case returns
    * success without touching the plan; any difference returns a mismatch status. Otherwise the
    * plan is reset, configured, limited to the selection and verified before the prechecks run.
    */
   public NsxtUpgradeStatus performUpgradePrecheck() {
      NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;

      List<String> failedComponentUpgradeGroupIds = Lists.newArrayList();

      try {
         UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                 nsxtManagerConnection.getUpgradeCoordinatorOperations();

         if (handleInProgressNsxtUpgrade) {
            String componentGroupUpgradeStatus =
                    nsxtUpgradeUtil.getComponentGroupUpgradeStatus(nsxtManagerConnection,
                                                                   UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
            // Only an IN_PROGRESS component status takes the resume path; any other status falls
            // through to building a fresh plan.
            if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
               logger.debug("Host type upgrade is in progress");
               UpgradePlanSettings componentUpgradePlanSettings =
                       upgradeCoordinatorOperations.getComponentPlanSettings(UpgradeUnitGroupOperations.UpgradeUnitType.HOST
                                                                                     .name());
               if (nsxtUpgradeUtil.isInvalidParallelUpgradePlan(componentUpgradePlanSettings)) {
                  logger.error("NSX Upgrade is in progress with a different upgrade plan");
                  return NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_COORDINATOR_UPGRADE_PLAN_MISMATCH;
               }

               Map<String, String> currentStatusMap = new HashMap<>();
               Map<String, String> groupIdStatusMap =
                       nsxtUpgradeUtil.getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(nsxtManagerConnection,
                                                                                                UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                                                                                currentStatusMap,
                                                                                                primitiveSpec.getUpgradeId(),
                                                                                                groupIdstoResourceIdMap);
               Set<String> inProgressOrPauseUpgradeComponents =
                       nsxtUpgradeUtil.getInProgressOrPauseUpgradeComponents(groupIdStatusMap);
               logger.info("In progress or pause upgrade elements {}", inProgressOrPauseUpgradeComponents);

               Set<String> newUpgradesComponents = new HashSet<>(componentUpgradeGroupIds);
               // The comparison uses sets, so order and duplicate ids in the selection do not
               // matter. Example: with selection g1, g2 and both in progress, the upgrade resumes;
               // with only g1 in progress, it is a payload mismatch.
               if (newUpgradesComponents.equals(inProgressOrPauseUpgradeComponents)) {
                  logger.info("NSX upgrade in progress with valid upgrade plan and upgrade " + "components");
                  return nsxtUpgradeStatus;
               }

               String errorMsg =
                       LcmLocalizationTools.getMessage(NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH.getErrorCode());
               logger.error("In progress elements do not match the current selection due to : {}", errorMsg);
               return NsxtUpgradeStatus.NSXT_RESUME_UPGRADE_PAYLOAD_MISMATCH;
            }
         }

         logger.debug("Resetting Upgrade plan for HOST type to default");
         // The reset comes first, so the settings and the group selection below are applied to a
         // default plan.
         upgradeCoordinatorOperations.resetUpgradePlan(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
         logger.info("Updating upgrade plan settings for HOST type");
         nsxtUpgradeUtil.upgradePlanSettings(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(), true, false, true,
                                             nsxtManagerConnection);
         setupgradePlanForSelectedComponentGroups(componentUpgradeGroupIds, componentUpgradeUnitGroupConfigs, null,
                                                  getNsxtClusterId());
         UpgradePlanSettings componentUpgradePlanSettings =
                 upgradeCoordinatorOperations.getComponentPlanSettings(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
         // The settings are read back after being written; an invalid parallel plan stops with a
         // configuration failure.
         if (nsxtUpgradeUtil.isInvalidParallelUpgradePlan(componentUpgradePlanSettings)) {
            logger.error("Failed to update upgrade plan settings for HOST type");
            return NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
         }

         // With prechecks suppressed, success is returned with the plan configured and the
         // selection unchanged.
         if (supressUcPrechecks) {
            logger.debug("skipping the upgrade coordinator prechecks");
            return nsxtUpgradeStatus;
         }
         // Check feature flag to trigger the pre-check
         if (featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
            logger.debug("upf feature flag is enabled." + "executing pre-check for host");
            //call upf pre-check
            PrecheckResourceInputSpec precheckResourceInputSpec =
                    getPrecheckResourceInputSpec(PrecheckPerspective.UPGRADE_REALIZE_PRE_FLIGHT);
            //call upf pre-check precheckTask
            Map<String, Object> taskVariable =
                    getTaskVariables(UpgradeUnitGroupOperations.UpgradeUnitType.HOST, componentUpgradeGroupIds);
            PrecheckTask precheckTask = null;
            try {
               precheckTask = this.precheckAgentService.runAgent(AgentType.NSX, precheckResourceInputSpec, taskVariable);
               logger.info("NSX Manager pre-check call successful and response: " + "{}" +
                                   "",  precheckTask);

               if (!PrecheckTask.TaskSubmissionStatus.SUCCEEDED.equals(precheckTask.getTaskSubmissionStatus())) {
                  logger.error("NSX upgrade pre-flight pre-check for host failed." + "task submission response {}",
                               precheckTask.getTaskSubmissionStatus());
                  return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK;
               }
            } catch (Exception e) {
               logger.error("NSX Manager pre-check call failed", e);
               return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK;
            }
            // The agent task wait is bounded by computeTimeoutForComponent for HOST, and its
            // returned status becomes the precheck status.
            long timeoutTime = computeTimeoutForComponent(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
            nsxtUpgradeStatus = waitForUpfPreCheckTaskCompletion(precheckTask,
                                                                 UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                                                 timeoutTime);
         } else {
            //invoke pre-check API
            upgradeCoordinatorOperations.performComponentPrechecks(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
            logger.debug("Started performing upgrade coordinator checks for the" + " HOST type and groupIds {}",
                         this.componentUpgradeGroupIds);
            //wait for completion of PRECHECK
            nsxtUpgradeStatus = waitForCompletionOfPrecheck();
         }
         if (nsxtUpgradeStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
            return nsxtUpgradeStatus;
         }

         //get PRE CHECK result - return NsxtUpgradeStatus object
         List<String> succeededComponentUpgradeGroupIds = Lists.newArrayList();
         // Per-group results are read once either path has completed. A non-empty aggregate
         // message or an exception fails the group, with a precheck error on its element.
         for (String hostUpgradeGroupId : componentUpgradeGroupIds) {
            String resourceId = groupIdstoResourceIdMap.get(hostUpgradeGroupId);
            try {
               String failureMessage =
                       nsxtUpgradeUtil.getComponentPrecheckAggregateErrorMessage(nsxtManagerConnection,
                                                                                 UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                                                                 hostUpgradeGroupId,
                                                                                 supressUcChecksWarning);
               if (failureMessage != null && !failureMessage.isEmpty()) {
                  logger.error("NSX preupgrade check failed for hostUpgradeGroupId " + "{}" +
                                       " with message {}", hostUpgradeGroupId,
                               failureMessage);

                  logger.error("There are precheck failures Host cluster {} are {}", hostUpgradeGroupId,
                               failureMessage);

                  UpgradeError upgradeError =
                          nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId,
                                                                                           failureMessage,
                                                                                           NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK,
                                                                                           NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_PRECHECK_STAGE,
                                                                                           primitiveSpec.getUpgradeId());
                  logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
                  failedComponentUpgradeGroupIds.add(hostUpgradeGroupId);
               } else {
                  succeededComponentUpgradeGroupIds.add(hostUpgradeGroupId);
               }

            } catch (Exception ex) {
               logger.error("Failed upgrade coordinator checks for HOST type with" + " exception", ex);
               UpgradeError upgradeError =
                       nsxtUpgradeUtil.setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(resourceId, ex.getMessage(),
                                                                                        NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK,
                                                                                        NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_PRECHECK_STAGE,
                                                                                        primitiveSpec.getUpgradeId());

               logger.error("upgrade error for resource {}  : {}", resourceId, GsonUtil.fromObject(upgradeError));
               failedComponentUpgradeGroupIds.add(hostUpgradeGroupId);
            }
         }

         // If at least one group passed, the selection keeps only the passing groups. If all
         // failed, the selection is cleared and FAILED_PRECHECK is returned.
         if (failedComponentUpgradeGroupIds.size() != componentUpgradeGroupIds.size()) {
            super.setComponentUpgradeGroupIds(succeededComponentUpgradeGroupIds);
            logger.info("NSX upgrade precheck for HOST clusters completed " + "with success");
         } else {
            logger.debug("NSX Host cluster upgrade failed in precheck");
            componentUpgradeGroupIds.clear();
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_PRECHECK;
         }
      } catch (Exception ex) {
         // Exceptions from plan setup or from starting the checks end here and report a trigger
         // failure. Per-group exceptions were already caught inside the loop.
         logger.error("Failed to trigger NSX upgrade coordinator checks for " + "HOST type with exception", ex);
         nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_FAILED_TO_TRIGGER_UPGRADE_COORDINATOR_CHECKS;
      }
      return nsxtUpgradeStatus;
   }

   /**
    * Waits for the HOST coordinator prechecks against a deadline scaled by the number of host
    * transport nodes in all of the NSX cluster's host clusters. Each pass handles a cancel request
    * and sleeps. It then returns success when the checks completed, or the cancelled status when
    * they were cancelled. Passing the deadline returns the timed-out status. With no host
    * transport nodes the budget is zero, the loop never runs and the timed-out status is returned
    * at once.
    */
   @VisibleForTesting
   NsxtUpgradeStatus waitForCompletionOfPrecheck() {
      NsxtUpgradeStatus nsxtUpgradeStatus;
      NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
      int hostTransportNodesSize = 0;
      for (NsxtHostCluster hostCluster : nsxtCluster.getNsxtHostClusters()) {
         hostTransportNodesSize = hostTransportNodesSize + hostCluster.getClusterHostTransportNodes().size();
      }
      // Multiplying the int count by the Long per-host value yields a long, so the product is
      // computed without int overflow.
      long nsxtPrecheckTimeout = hostTransportNodesSize * maxWaitTimeInMillisPerHostPrecheck;
      logger.info("Total number of host transport nodes: {}. Precheck max " + "wait time to complete is {}",
                  hostTransportNodesSize, nsxtPrecheckTimeout);
      long timeout = System.currentTimeMillis() + nsxtPrecheckTimeout;
      boolean cancelPrecheckRequested = false;
      try {
         logger.debug("In Precheck Stage for HOST, Waiting for NSX UC Prechecks " +
                              "to complete");
         while (System.currentTimeMillis() < timeout) {
            if (upgradeClient.isCancelRequested(primitiveSpec.getUpgradeId(),
                                                BundleSoftwareType.valueOf(primitiveSpec.getResourceType()),
                                                primitiveSpec.getResourceId())) {
               if (!cancelPrecheckRequested) {
                  // cancelPrecheck runs on the first cancel request, and on later passes only
                  // while it keeps returning false. Polling goes on, so the coordinator's
                  // cancelled state is what ends the wait.
                  cancelPrecheckRequested = cancelPrecheck();
               }
            }
            Thread.sleep(sleepTimeInMillisForPrechecks);

            if (nsxtUpgradeUtil.isUpgradeCoordinatorChecksCompleted(nsxtManagerConnection,
                                                                    UpgradeUnitGroupOperations.UpgradeUnitType.HOST)) {
               logger.debug("NSX UC Prechecks completed");
               return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else if (nsxtUpgradeUtil.isUpgradeCoordinatorChecksCancelled(nsxtManagerConnection,
                                                                           UpgradeUnitGroupOperations.UpgradeUnitType.HOST)) {
               logger.debug("NSX UC Prechecks cancelled");
               return NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED;
            }
         }
         nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_TIMEDOUT;
      } catch (Exception ex) {
         logger.error("NSX upgrade coordinator checks failed for HOST type " +
                              "prior to the completion with exception", ex);
         // Any exception, an interrupted sleep included, maps to the unknown-exception precheck
         // status.
         nsxtUpgradeStatus =
                 NsxtUpgradeStatus.NSXT_UPGRADE_COORDINATOR_PRE_UPGRADE_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
      }
      return nsxtUpgradeStatus;
   }


   /**
    * Waits until the first HOST component status and the overall upgrade status are both SUCCESS,
    * FAILED or PAUSED. Exceptions in a pass are logged and polling continues, so only a final
    * state or the upgrade deadline ends the loop. Past the deadline, the timeout handler's status
    * is returned. At the end, a cancel request plus a PAUSED component yields
    * NSXT_UPGRADE_CANCELLED; every other final state, FAILED included, yields success, since group
    * failures were already recorded.
    */
   public NsxtUpgradeStatus waitForNsxtHostComponentUpgradeToReachFinalState(boolean cancelUpgradeRequested) {
      String componentGroupUpgradeStatus = null;
      boolean isUpgradeForComponentGroupComplete = false;
      com.vmware.nsx.model.UpgradeStatus upgradestatus;
      // Statuses at which the HOST component upgrade is considered to have reached a final state
      List<String> upgradefinalState = Arrays.asList("SUCCESS", "FAILED", "PAUSED");
      while (!isUpgradeForComponentGroupComplete) {
         try {
            Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfHostGroup);
            UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
            if (System.currentTimeMillis() <= getEndTimeForUpgradeToComplete()) {
               upgradestatus =
                       upgradeOperations.getStatusSummary(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
                                                          "ALL", false);
               List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradestatus.getComponentStatus();
               // An empty component list keeps the status from the previous pass. On the first
               // pass that status is null, which is never a final state.
               if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                  componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
               }

               logger.debug("Waiting for HOST component upgrade status {} to reach a" + " final state",
                            componentGroupUpgradeStatus);

               if (upgradefinalState.contains(componentGroupUpgradeStatus) &&
                       upgradefinalState.contains(upgradestatus.getOverallUpgradeStatus())) {
                  isUpgradeForComponentGroupComplete = true;
                  logger.debug("HOST Component upgrade status reached final state" + " {}",
                               componentGroupUpgradeStatus);
                  logger.debug("Overall upgrade status for NSX during HOST " + "upgrade reached final state {}",
                               upgradestatus.getOverallUpgradeStatus());
               }
            } else {
               Collection<UpgradeElement> inProgressUpgradeElements = Lists.newArrayList();
               logger.error("Upgrade got timed out for the current upgrade batch");
               for (String hostUpgradeGroupId : componentUpgradeGroupIds) {
                  UpgradeElement upgradeElement =
                          nsxtUpgradeUtil.getUpgradeElementFromResourceId(groupIdstoResourceIdMap.get(hostUpgradeGroupId),
                                                                          primitiveSpec.getUpgradeId());
                  inProgressUpgradeElements.add(upgradeElement);
               }
               // As in the group wait, an overrun hands every selected group's element to the
               // timeout handler with a fresh window of nsxtHostUpgradeTimeout.
               return nsxtUpgradeUtil.handleTimeOutForUpgradeElements(NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_UPGRADE_STAGE,
                                                                      nsxtManagerConnection,
                                                                      System.currentTimeMillis() + nsxtHostUpgradeTimeout,
                                                                      inProgressUpgradeElements,
                                                                      componentUpgradeGroupIds,
                                                                      groupIdstoPrimitiveSpec);
            }
         } catch (Exception ex) {
            logger.error("Failed to reach the final state for component type " + "HOST", ex.getMessage());
         }
      }

      return cancelUpgradeRequested && "PAUSED".equals(componentGroupUpgradeStatus)
              ? NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED : NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
   }
}
