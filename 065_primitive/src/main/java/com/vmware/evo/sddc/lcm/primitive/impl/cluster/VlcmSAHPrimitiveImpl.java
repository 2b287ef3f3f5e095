package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.hosts.policies.ApplyTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.common.utils.ExceptionUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PersonalitySpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeComponent;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceForUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResultTree;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateType;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.spi.VlcmPrimitive;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeHelper;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import lombok.Generated;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
@Profile({"vlcmprimitive", "vlcmitestprimitive"})
@Qualifier("StandaloneHost")
public class VlcmSAHPrimitiveImpl extends VlcmPrimitive {
   @Generated
   private static final Logger log = LoggerFactory.getLogger(VlcmSAHPrimitiveImpl.class);
   private final BundleClient bundleClient;
   private final UpgradeClient upgradeClient;
   private final VlcmUtils vlcmUtils;
   private final VlcmUpgradeLevelPrecheck vlcmUpgradeLevelPrecheck;
   private final UpgradeHelper upgradeHelper;
   private final PersonalityImageManagerFactory personalityImageManagerFactory;
   @Value("${lcm.vlcm.monitor.task.timeout:300000}")
   private Long monitorTaskTimeout;
   private final AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {
      public void saveState(AbstractUpdateState state) {
         VlcmUpdateState updateState = (VlcmUpdateState)state;
         VlcmSAHPrimitiveImpl.this.recordUpgradeStage(updateState.getPrimitiveSpec(), updateState.getStage().toString());
         VlcmSAHPrimitiveImpl.this.saveMetadata(updateState.getPrimitiveSpec(), VlcmSAHPrimitiveImpl.this.gson.toJson(updateState));
      }

      public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
         VlcmSAHPrimitiveImpl.this.recordActivity(spec, activity);
      }

      public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
         try {
            if (removeBackup) {
               VlcmSAHPrimitiveImpl.this.removeBackupInfo(spec, backupInfo.getBackupType());
            } else {
               VlcmSAHPrimitiveImpl.this.updateBackupInfo(spec, backupInfo);
            }
         } catch (Exception e) {
            VlcmSAHPrimitiveImpl.log.error("Failed to {} backup information", removeBackup ? "remove" : "update", e);
         }

      }

      public String readMetadata(PrimitiveSpec spec) {
         return VlcmSAHPrimitiveImpl.this.retrieveMetadata(spec);
      }
   };

   @Autowired
   VlcmSAHPrimitiveImpl(BundleClient bundleClient, UpgradeClient upgradeClient, VlcmUtils vlcmUtils, VlcmUpgradeLevelPrecheck vlcmUpgradeLevelPrecheck, UpgradeHelper upgradeHelper, PersonalityImageManagerFactory personalityImageManagerFactory) {
      this.bundleClient = bundleClient;
      this.upgradeClient = upgradeClient;
      this.vlcmUtils = vlcmUtils;
      this.vlcmUpgradeLevelPrecheck = vlcmUpgradeLevelPrecheck;
      this.upgradeHelper = upgradeHelper;
      this.personalityImageManagerFactory = personalityImageManagerFactory;
   }

   public PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec) {
      log.debug("Starting vLCM SAH update/upgrade");
      List<String> sahUpgradeStages = (List)VlcmUpgradeStage.getStandaloneHostUpgradeStages().stream().map(Enum::name).collect(Collectors.toList());
      this.recordUpgradeStages(primitiveSpec, sahUpgradeStages);
      return this.startOrResumeUpgrade(primitiveSpec);
   }

   public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
      log.info("Resuming vLCM SAH upgrade");
      return this.startOrResumeUpgrade(primitiveSpec);
   }

   private PrimitiveUpgrade startOrResumeUpgrade(PrimitiveSpec primitiveSpec) {
      log.info("vLCM update/upgrade called with spec {}", this.gson.toJson(primitiveSpec));
      VlcmUpdateState updateState = this.getVlcmUpdateState(primitiveSpec);
      Assert.notNull(updateState, "VlcmUpdateState is null");
      Assert.notNull(updateState.getPrimitiveSpec(), "Primitive spec in VlcmUpdateState is null");
      return this.runUpgrade(updateState);
   }

   private VlcmUpdateState getVlcmUpdateState(PrimitiveSpec primitiveSpec) {
      log.debug("Retrieving vlcmUpdateState from the upgrade element");
      String jsonMetadata = this.retrieveMetadata(primitiveSpec);
      if (jsonMetadata == null) {
         log.warn("Vlcmprimitive upgrade metadata is null, therefore VlcmUpdateState does not contain component information");
         VlcmUpdateState updateState = VlcmUpdateState.builder().stage(VlcmUpgradeStage.START).primitiveSpec(primitiveSpec).remediationTaskId((String)null).cancel(false).build();
         log.debug("Saving vlcmupdateState");
         this.stateSaver.saveState(updateState);
         return updateState;
      } else {
         log.debug("vlcmUpdateState retrieved from the primitiveSpec.");
         VlcmUpdateState updateState = this.gson.fromJson(jsonMetadata, VlcmUpdateState.class);
         if (updateState.getStage() == null) {
            log.debug("Modifying vlcmUpdateState");
            updateState.setStage(VlcmUpgradeStage.START);
            updateState.setPrimitiveSpec(primitiveSpec);
            updateState.setCancel(false);
            updateState.setRemediationTaskId((String)null);
            log.debug("Saving vlcmupdateState after modifying");
            this.stateSaver.saveState(updateState);
         } else {
            log.debug("Current stage = {}, upgradeId = {}, resourceId = {}", new Object[]{updateState.getStage(), primitiveSpec.getUpgradeId(), primitiveSpec.getResourceId()});
         }

         return updateState;
      }
   }

   @Lookup("StandaloneHostUpdateStageRunnerImpl")
   public VlcmSAHUpdateStageRunnerImpl getVlcmSAHUpdateStageRunnerImpl() {
      return null;
   }

   public PrimitiveUpgrade runUpgrade(VlcmUpdateState updateState) {
      log.info("Running standalone host upgrade.");
      PrimitiveSpec primitiveSpec = updateState.getPrimitiveSpec();
      String hostId = primitiveSpec.getResourceId();
      String upgradeId = primitiveSpec.getUpgradeId();
      BundleSoftwareType softwareType = BundleSoftwareType.valueOf(primitiveSpec.getResourceType());
      EsxHost host = this.inventoryClient.getEsxHost(hostId);
      Assert.notNull(host, String.format("Standalone ESX host with id `%s` not found in the inventory.", hostId));
      log.debug("Upgrading standalone ESX host {}({})", host.getHostName(), hostId);
      UpgradeStatus upgradeStatus = UpgradeStatus.INPROGRESS;
      UpgradeError upgradeError = null;
      VlcmSAHUpdateStageRunnerImpl stageRunner = this.getVlcmSAHUpdateStageRunnerImpl();
      VlcmUpgradeStage upgradeStage = VlcmUpgradeStage.START;

      try {
         VlcmUpgradeStatus upgradeStageStatus = VlcmUpgradeStatus.UPGRADE_SUCCEEDED;
         upgradeStageStatus.setStatusMessage((String)null);
         stageRunner.prepare(this.stateSaver, updateState);
         log.debug("Prepare done");
         upgradeStage = updateState.getStage();
         log.debug("Upgrade starting at stage {} for upgrade {}", upgradeStage, upgradeId);
         this.recordUpgradeStage(primitiveSpec, upgradeStage.toString());

         boolean done = false;
         boolean endUpgrade;
         while(!done) {
            done = upgradeStage == VlcmUpgradeStage.SUCCESS;
            log.info("Executing upgrade stage: {}", upgradeStage);
            if (this.upgradeClient.isCancelRequested(upgradeId, softwareType, hostId)) {
               if (upgradeStage.isCancellable()) {
                  String msg = String.format("Standalone ESX Host %s: Cancel is requested before executing upgrade stage %s. Upgrade cancelled.", host.getHostName(), upgradeStage);
                  this.logInfoAndRecordActivity(primitiveSpec, msg);
                  upgradeStatus = UpgradeStatus.CANCELLED;
                  break;
               }

               String msg = String.format("Cancel requested for standalone ESX Host %s before stage %s, but the stage cannot be cancelled. Upgrade will continue", host.getHostName(), upgradeStage);
               this.logInfoAndRecordActivity(primitiveSpec, msg);
            }

            upgradeStageStatus = stageRunner.doStage(upgradeStage);
            Assert.notNull(upgradeStageStatus, "vLCM upgradeStageStatus is null");
            log.info("vLCM upgradeStageStatus = {}", upgradeStageStatus);
            endUpgrade = false;
            switch (upgradeStageStatus) {
               case UPGRADE_STEP_SUCCESS:
                  String msg = String.format("Standalone ESX host %s: Successfully ran upgrade stage %s", host.getHostName(), upgradeStage);
                  this.logInfoAndRecordActivity(primitiveSpec, msg);
                  break;
               case UPGRADE_SUCCEEDED:
                  msg = String.format("Standalone ESX host %s: Upgrade succeeded.", host.getHostName());
                  this.logInfoAndRecordActivity(primitiveSpec, msg);
                  upgradeStatus = UpgradeStatus.COMPLETED_WITH_SUCCESS;
                  endUpgrade = true;
                  break;
               default:
                  msg = String.format("Standalone ESX host %s: Upgrade failed at stage %s", host.getHostName(), upgradeStage);
                  log.error(msg);
                  this.stateSaver.recordUpgradeActivity(primitiveSpec, msg);
                  upgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                  upgradeError = this.prepareUpgradeError(primitiveSpec, upgradeStageStatus, upgradeStage);
                  endUpgrade = true;
            }

            if (endUpgrade) {
               break;
            }

            upgradeStage = upgradeStage.next();
            updateState.setStage(upgradeStage);
            this.stateSaver.saveState(updateState);
            log.debug("Next stage = {}", upgradeStage);
            this.recordUpgradeStage(primitiveSpec, upgradeStage.toString());
         }
      } catch (Exception e) {
         log.error("Exception occurred during vLCM standalone host upgrade", e);
         VlcmUpgradeStatus vlcmUpgradeStatus = this.setVlcmHostUpgradeStatus(VlcmUpgradeStatus.ESX_VLCM_UPGRADE_FAILED_WITH_EXCEPTION, new String[]{ExceptionUtils.getFullMessage(e)});
         upgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
         upgradeError = this.prepareUpgradeError(primitiveSpec, vlcmUpgradeStatus, upgradeStage);
         this.vlcmUtils.setUpgradeNotification(updateState.getPrimitiveSpec(), upgradeStage, vlcmUpgradeStatus);
      } finally {
         stageRunner.tearDown();
      }

      return (new PrimitiveUpgradeBuilder()).upgradeId(upgradeId).resourceId(hostId).upgradeStatus(upgradeStatus).upgradeError(upgradeError).build();
   }

   private void logInfoAndRecordActivity(PrimitiveSpec spec, String activity) {
      log.info(activity);
      this.stateSaver.recordUpgradeActivity(spec, activity);
   }

   private VlcmUpgradeStatus setVlcmHostUpgradeStatus(VlcmUpgradeStatus vlcmHostUpgradeStatus, String... statusAttributes) {
      vlcmHostUpgradeStatus.setStatusMessage(LcmLocalizationTools.getMessage(vlcmHostUpgradeStatus.getErrorCode(), statusAttributes));
      vlcmHostUpgradeStatus.setVlcmResolution(LcmLocalizationTools.getLocalizedRemedy(vlcmHostUpgradeStatus.getErrorCode(), (Object[])statusAttributes));
      vlcmHostUpgradeStatus.setMessageArgs(List.of(statusAttributes));
      return vlcmHostUpgradeStatus;
   }

   private UpgradeError prepareUpgradeError(PrimitiveSpec primitiveSpec, VlcmUpgradeStatus upgradeStatus, VlcmUpgradeStage upgradeStage) {
      try {
         log.debug("upgradeStageStatus = {}", upgradeStatus);
         EsxHost host = this.inventoryClient.getEsxHost(primitiveSpec.getResourceId());
         String vCenterId = this.inventoryClient.getVcenterIdForHost(host.getEsxHostId());
         VCenter vcenter = this.inventoryClient.getVCenter(vCenterId);
         Map<String, String> remediateMessageParams = new HashMap<>();
         remediateMessageParams.put(RemediateActions.Keys.LCM_HOST_ADDRESS.toString(), this.lcmHostAddress);
         remediateMessageParams.put(RemediateActions.Keys.LCM_LOG_LOCATION.toString(), this.lcmLogLocation);
         remediateMessageParams.put(RemediateActions.Keys.VCENTER_HOSTNAME.toString(), vcenter.getHostName());
         List<String> remediationActions = upgradeStatus.getRemediationActions();
         StringBuilder remediateStepsStringBuilder = new StringBuilder();
         if (!StringUtils.isEmpty(upgradeStatus.getVlcmResolution())) {
            remediateStepsStringBuilder.append(upgradeStatus.getVlcmResolution());
         } else if (!remediationActions.isEmpty()) {
            remediationActions.forEach((remediateStep) -> {
               String localizedMessage = LcmLocalizationTools.getLocalizedMessage(remediateStep, remediateMessageParams);
               remediateStepsStringBuilder.append(localizedMessage != null ? localizedMessage : "");
            });
         }

         UpgradeErrorType upgradeErrorType = upgradeStatus.getUpgradeErrorType();
         List<String> metadataCodes = new ArrayList<>();
         if (StringUtils.isNotEmpty(upgradeStatus.getId())) {
            metadataCodes.add(upgradeStatus.getId());
         }

         if (!remediationActions.isEmpty()) {
            metadataCodes.addAll(remediationActions);
         }

         UpgradeError error = UpgradeError.builder().stage(upgradeStage.toString()).errorType(upgradeErrorType).errorCode(upgradeStatus == VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR ? upgradeStatus.getId() : upgradeStatus.getErrorCode()).errorDescription(!StringUtils.isEmpty(upgradeStatus.getStatusMessage()) ? upgradeStatus.getStatusMessage() : LcmLocalizationTools.getMessage(upgradeStatus.getErrorCode())).metadata(remediateStepsStringBuilder.toString()).metadataCodes(metadataCodes).metadataAttributes(new Pair[]{ImmutablePair.of(RemediateActions.Keys.LCM_HOST_ADDRESS, this.lcmHostAddress), ImmutablePair.of(RemediateActions.Keys.LCM_LOG_LOCATION, this.lcmLogLocation)}).build();
         log.debug("vLCM Upgrade Error: {}", error);
         return error;
      } catch (Throwable e) {
         log.error("upgradeStageStatus = {} has no translation", upgradeStatus);
         return null;
      }
   }

   public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
      return null;
   }

   public Collection<PrimitiveUpgrade> getUpgrades() {
      return null;
   }

   public Boolean cancelUpgrade(String upgradeId, String hostId) {
      log.warn("Canceling upgrade for upgrade id = {}, host id = {}", upgradeId, hostId);
      Assert.notNull(upgradeId, "upgradeId is null");
      Assert.notNull(hostId, "hostId is null");
      Collection<UpgradeElement> upgradeElements = this.upgradeClient.getUpgradeElementsByResourceTypeAndId(BundleSoftwareType.ESX_HOST, hostId);
      UpgradeElement upgradeElement = null;

      for (UpgradeElement ue : upgradeElements) {
         if (ue.getUpgradeId().equals(upgradeId)) {
            log.debug("Upgrade element for cancel found {}", ue);
            upgradeElement = ue;
            break;
         }
      }

      if (upgradeElement != null && upgradeElement.getMetadata() != null) {
         VlcmUpdateState vlcmUpdateState = this.gson.fromJson(upgradeElement.getMetadata(), VlcmUpdateState.class);
         String remediateTaskId = vlcmUpdateState.getRemediationTaskId();
         log.info("Remediate task id to cancel = {}", remediateTaskId);
         String hostName = this.inventoryClient.getEsxHost(hostId).getHostName();
         if (remediateTaskId != null) {
            this.vlcmUtils.cancelTask(upgradeId, hostName, hostId, remediateTaskId);
         }

         vlcmUpdateState.setCancel(true);
         this.stateSaver.saveState(vlcmUpdateState);
         return true;
      } else {
         log.debug("No remediation found to cancel for upgrade id = {}, hostId = {}", upgradeId, hostId);
         return false;
      }
   }

   public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
      log.info("Starting vlcm precheck {}", spec.getUpgradeId());
      result.setStartTime(System.currentTimeMillis());
      if (!((Object)spec.getResource() instanceof PrecheckResourceForUpgrade)) {
         ResourceType resourceType = spec.getResource().getResourceType();
         log.info("Starting precheck for resource {}, with resourceId {} and precheckId {}", new Object[]{resourceType.toString(), spec.getResource().getResourceId(), spec.getPrecheckId()});
         result.setStartTime(System.currentTimeMillis());
         result.setTotalTasks(0);
         ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;
         result.setEndTime(System.currentTimeMillis());
         result.setHealthStatus(overallPrecheckResourceHealth);
         result.setPrecheckStatus(PrecheckStatus.COMPLETED);
      } else {
         try {
            this.upgradeLevelPrecheck(spec, result);
         } catch (Exception e) {
            log.error("SAH precheck failed due to: ", e);
            PrecheckError error = new PrecheckError(LcmErrorCode.VLCM_UPGRADE_PRECHECK_FAILED.name(), e.getMessage(), "");
            result.setError(error);
            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(ResourceHealth.RED);
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
         }

      }
   }

   private void upgradeLevelPrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) throws TimeoutException, URISyntaxException {
      log.info("Starting upgrade level precheck for resource {}, with resourceId {} and precheckId {}", new Object[]{spec.getResource().getResourceType(), spec.getResource().getResourceId(), spec.getPrecheckId()});
      if (!(result instanceof PrecheckResourceResultTree)) {
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_RESOURCE_RESULT_WRONG_TYPE);
      } else {
         result.setStartTime(System.currentTimeMillis());
         PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade)(Object)spec.getResource();
         String upgradeId = resource.getUpgradeId();
         Upgrade upgrade = this.upgradeClient.getUpgrade(upgradeId);
         String esxTargetVersion = this.getEsxTargetVersionFromUpgrade(upgrade);
         this.importPrecheckImage(upgrade, spec, esxTargetVersion);
         Map<String, PrecheckTask> hostPrecheckTaskMap = this.vlcmUpgradeLevelPrecheck.createPrecheckTaskForStandaloneHost(result);
         String hostId = resource.getResourceId();
         String vcenterId = this.inventoryClient.getVcenterIdForHost(hostId);
         Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
         RemoteEndpoint vcEndpoint = this.vlcmUtils.getVcEndpoint(vcenterId);
         EsxHost esxHost = this.inventoryClient.getEsxHost(hostId);
         Assert.notNull(esxHost, "host is null");
         String hostName = esxHost.getHostName();
         String hostMor = this.vlcmUtils.getHostMor(hostName, vcEndpoint).getValue();
         ApplyTypes.ConfiguredPolicySpec hostPolicyBackup = this.vlcmUtils.getVlcmApplyPoliciesForHost(vcEndpoint, hostMor);
         log.debug("Remediation policy values retrieved for host: {}({}) are {}", new Object[]{hostName, hostId, this.gson.toJson(hostPolicyBackup)});
         this.vlcmUtils.setVlcmApplyPoliciesForStandaloneHost(vcEndpoint, upgradeId, hostId, hostName, hostMor);
         CompletableFuture<Void> fScan = this.vlcmUpgradeLevelPrecheck.runScanTaskForStandaloneHost(spec, result, hostPrecheckTaskMap);
         CompletableFuture<Void> fCheck = this.vlcmUpgradeLevelPrecheck.runCheckTaskForStandaloneHost(spec, result, hostPrecheckTaskMap);
         result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
         CompletableFuture<Void> combined = CompletableFuture.allOf(fScan, fCheck);
         combined.whenComplete((voidResult, throwable) -> {
            log.debug("Resetting SAH remediation policies to original state");
            this.vlcmUtils.setVlcmApplyPoliciesForStandaloneHost(vcEndpoint, hostMor, hostPolicyBackup);
         });
         combined.join();
         result.setEndTime(System.currentTimeMillis());
         result.setHealthStatus(ResourceHealth.GREEN);
         result.setPrecheckStatus(PrecheckStatus.COMPLETED);
         log.debug("upgradeLevelPrecheck completed: {}", this.gson.toJson(result));
      }
   }

   private String getEsxTargetVersionFromUpgrade(Upgrade upgrade) {
      Bundle bundle = this.bundleClient.getBundle(upgrade.getBundleId());

      for (BundleElement bundleElement : bundle.getBundleElements()) {
         if (BundleSoftwareType.ESX_HOST.equals(bundleElement.getBundleSoftwareType())) {
            log.debug("got esx bundle element {} for upgrade {}", bundleElement, upgrade);
            return bundleElement.getBundleElementVersion();
         }
      }

      throw new LcmException(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(new Object[]{bundle.getBundleId()}));
   }

   private void importPrecheckImage(Upgrade upgrade, PrimitivePrecheckSpec precheckSpec, String esxTargetVersion) throws TimeoutException, URISyntaxException {
      log.debug("Import precheck image for precheckSpec: {}", this.gson.toJson(precheckSpec));
      PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade)(Object)precheckSpec.getResource();
      String hostId = resource.getResourceId();
      Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();
      EsxClusterUpgradeSpec esxClusterUpgradeSpec = esxClusterUpgradeSpecs.stream().filter((spec) -> {
         return spec.getHostId() != null && spec.getHostId().equals(hostId);
      }).findFirst().orElse(null);
      Assert.notNull(esxClusterUpgradeSpec, "esxClusterUpgradeSpec is null");
      PersonalitySpec personalitySpec = esxClusterUpgradeSpec.getPersonalitySpec();
      if (personalitySpec == null) {
         log.debug("Error in getting personality spec. Personality Spec is null.");
         throw new LcmException(VlcmErrorCode.VLCM_PERSONALITY_SPEC_ERROR);
      } else {
         String personalityId = personalitySpec.getPersonalityId();
         String vcenterId = this.inventoryClient.getVcenterIdForHost(hostId);
         Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
         RemoteEndpoint vcEndpoint = this.vlcmUtils.getVcEndpoint(vcenterId);
         EsxHost esxHost = this.inventoryClient.getEsxHost(hostId);
         Assert.notNull(esxHost, "host is null");
         ManagedObjectReference hostMor = this.vlcmUtils.getHostMor(esxHost.getHostName(), vcEndpoint);

         try (PersonalityImageManager personalityImageManager = this.personalityImageManagerFactory.createPersonalityImageManager(vcEndpoint)) {
            this.uploadPrecheckPersonalityBundle(hostId, esxTargetVersion, personalityId, personalityImageManager);
            this.uploadPrecheckImage(hostId, hostMor.getValue(), personalitySpec, personalityImageManager);
         }

      }
   }

   private void uploadPrecheckPersonalityBundle(String hostId, String esxTargetVersion, String personalityId, PersonalityImageManager imageManager) throws URISyntaxException, TimeoutException {
      if (!this.vlcmUtils.isPersonalityFilesExistInVLCMDepot(imageManager, personalityId)) {
         String baseImageBundleUrl = this.vlcmUtils.getZipFileUrl(personalityId);
         log.info("Uploading personality bundle for precheck from {}, ", baseImageBundleUrl);
         this.vlcmUtils.uploadPersonalityBundle(baseImageBundleUrl, imageManager);
      }

      NsxtUpgradeComponent nsxtUpgradeComponent = this.upgradeHelper.getNsxtComponentInfoForUpgradeBySAH(hostId, esxTargetVersion, VlcmUpdateType.BASE_IMAGE);
      log.debug("NsxtUpgradeComponent for precheck, {}", nsxtUpgradeComponent);
      if (nsxtUpgradeComponent != null) {
         Map<String, String> componentNameAndVersion = ImmutableMap.of(nsxtUpgradeComponent.getName(), nsxtUpgradeComponent.getHostComponentVersion());
         if (!this.vlcmUtils.isComponentFilesExistInVLCMDepot(imageManager, componentNameAndVersion)) {
            log.info("Uploading NSX component bundle file from {}", nsxtUpgradeComponent.getPath());
            this.vlcmUtils.uploadPersonalityBundle(nsxtUpgradeComponent.getPath(), imageManager);
         }
      }

      log.info("Done uploading base/component bundle for precheck.");
   }

   private void uploadPrecheckImage(String hostId, String hostMor, PersonalitySpec personalitySpec, PersonalityImageManager imageManager) throws TimeoutException, URISyntaxException {
      log.info("Creating/uploading precheck desired state image spec for host {}.", hostId);
      String uri = this.vlcmUtils.getDraftJsonUrl(personalitySpec.getPersonalityId());
      Assert.hasText(uri, "uri is empty/null");
      String draftId = this.vlcmUtils.createBaseDraft(uri, hostMor, imageManager, false);
      log.debug("Precheck draftId: {}", draftId);
      String personalityDisplayName = this.vlcmUtils.getPersonalityDisplayName(personalitySpec);
      imageManager.setHostImageDisplayName(hostMor, draftId, personalityDisplayName);
      log.debug("Personality display name {} is set for personalityId {}", personalityDisplayName, personalitySpec.getPersonalityId());
      String commitMessage = "Desired state image for running precheck.";
      Info info = imageManager.setDesiredStateOnHost(hostMor, draftId, commitMessage, this.vlcmUtils.getPersonalityOwnerName(), this.vlcmUtils.getPersonalityOwnerData(personalitySpec));
      if (!info.getStatus().equals(Status.SUCCEEDED)) {
         log.error("Unable to commit desired state image for precheck due to {}.", info.getError().toString());
         String errors = this.vlcmUtils.getErrorMessagesFromFailedTask(info);
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_IMPORT_PERSONALITY_FAILED.withArgs(new Object[]{errors}));
      }
   }

   @Generated
   public AbstractPrimitiveStateSaver getStateSaver() {
      return stateSaver;
   }
}
