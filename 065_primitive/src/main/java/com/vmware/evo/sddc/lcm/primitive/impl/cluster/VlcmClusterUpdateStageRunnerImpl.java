/*
 * Takes one ESX cluster through a vSphere Lifecycle Manager image update, one overridden stage
 * method at a time. prepare checks the primitive spec, finds this cluster's entry in the stored
 * upgrade and reads the personality for base-image updates, then init opens the vCenter image
 * manager and resolves the cluster MOR, its name and the host MOIDs to remediate. Later stages
 * read the fields filled there: they build and update a desired-state draft, upload bundles, run
 * prechecks, commit the draft, remediate, and clean up or post-check. The remediation task id is
 * saved through the state saver, so a later call can resume watching it instead of starting
 * another apply. Prototype scope gives each run its own copy of this state.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.HardwareSupportSpec;
import com.vmware.esx.settings.clusters.software.DraftsTypes;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.VsanWitnessHostUtil;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.eligibility.EligibilityCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeEligibilityResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.VsanErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PersonalitySpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateType;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VcfKnownHostsUpdater;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.VsanWitnessHostUpgradeEligibility;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTransportNodeProfileOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

/**
 * Updates the specified cluster
 */
@Slf4j
@Component("ClusterUpdateStageRunnerImpl")
@Profile({ "vlcmprimitive", "vlcmitestprimitive" })
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class VlcmClusterUpdateStageRunnerImpl extends VlcmUpdateStageRunner {

   // Supplies the cluster, host, vCenter, vSAN and NSX records that init, host selection,
   // post-processing and the NSX stages depend on.
   private final InventoryClient inventoryClient;

   private final VlcmUtils vlcmUtils;

   private final EsxUtils esxUtils;

   private final NsxtUpgradeUtil nsxtUpgradeUtil;

   // Turns vLCM task Info objects into VlcmUpgradeStatus values for the upload and remediation
   // stages and adds error details to failure statuses.
   private final VlcmPrimitiveStatus vlcmPrimitiveStatus;

   private final UpgradeClient upgradeClient;

   // Used only after remediation, inside an SSH session on each host, to refresh the stored
   // known-hosts entry for that host name.
   private final VcfKnownHostsUpdater vcfKnownHostsUpdater;

   // Feature toggles checked at runtime: one gates the vSAN witness handling in init, the other
   // gates setting the image display name on the draft.
   private final FeatureRepository featureRepository;

   private final VsanWitnessHostUtil vsanWitnessHostUtil;

   // Decides whether the stretched cluster's witness host joins the set of hosts to remediate.
   // Only an ELIGIBLE result adds it.
   private final VsanWitnessHostUpgradeEligibility vsanWitnessHostUpgradeEligibility;

   // Builds the per-host command executors that updateKnownHostsForEsxis opens through
   // getEsxCommandExecutorWithRetries.
   private final EsxCommandExecutorFactory esxCommandExecutorFactory;

   // Static with one permit, so it is shared by every instance in the JVM despite prototype scope.
   // Only one bundle upload runs at a time, and later runs wait in acquire.
   private static final Semaphore synchronousBundleUploadLock = new Semaphore(1);

   protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

   // Every bundle URI passed to validateFilePathsForUploading has to end with this suffix.
   private final static String ZIP_FILE_EXTENSION = ".zip";

   // The draft JSON URI read for a base-image update has to end with this suffix before it is
   // imported.
   private final static String JSON_FILE_EXTENSION = ".json";

   // Read from the primitive spec in prepare. It keys the stored upgrade lookup, task monitoring
   // and every logAndRecord entry.
   private String upgradeId;

   // Package-private. setVcEndPoint looks it up only while it is null, so a value set before
   // prepare is kept.
   RemoteEndpoint vcEndpoint;

   // Opened in init from vcEndpoint and used by every draft, depot, apply and precheck call.
   // tearDown closes it.
   PersonalityImageManager imageManager;

   // Set only for BASE_IMAGE and BASE_IMAGE_AND_COMPONENTS updates. Otherwise it stays null, and
   // doSetDesiredState then commits with an empty message.
   String personalityId;

   private String vcenterId;

   private String clusterId;

   private String clusterName;

   // Filled by createDraftFromDesiredState or createBaseDraft. doUpdateDraft asserts it has text,
   // and doSetDesiredState looks the draft up on the server while it is null.
   private String draftId;

   // Resolved in init and again by the two-host helpers. Its value string is what the image
   // manager, DRS rules and health calls receive.
   private ManagedObjectReference clusterMor;

   private String clusterMorValue;

   // Inventory host ids from the upgrade spec. It stays null when the spec lists none, and is
   // passed as is to vlcmUtils.getUpdatedEsxHosts in several stages.
   private Set<String> hostsToUpgrade; //bundle esx host ids

   // Host MOIDs given to apply and to the remediation precheck. A null or empty set selects the
   // all-hosts calls instead. The witness MOR may be added here.
   @Getter
   private Set<String> hostsToUpgradeMORValues;

   // Set only when the witness host was found eligible. When it is non-empty, doPostProcessing
   // runs the witness version check and the inventory update.
   @Getter
   private String vsanWitnessHostToUpgradeMor; // vsan witness host mor id

   // Per-host budget for the remediation task timeout. With the default 120 and 3 hosts,
   // monitorRemediateTask allows 3 × 7200 = 21600 seconds.
   @Value("${lcm.vlcm.minutes.per.host:120}")
   int minutesPerHost;

   // Wait between attempts, in milliseconds, when an ESX command executor cannot be created.
   // RetriableCallable receives it together with the retry count below.
   @Value("${vlcm.create.esx.command.executor.sleep.interval.msecs:10000}")
   private int createCommandExecutorInterval;

   // Number of retries RetriableCallable makes for executor creation, using the interval above.
   @Value("${vlcm.create.esx.command.executor.retries:9}")
   private int createCommandExecutorRetries;

   // Timeout passed to monitorTask for the NSX solution task only. The other monitored tasks
   // compute or read their own timeouts.
   @Value("${lcm.vlcm.monitor.task.timeout:300000}")
   private Long monitorTaskTimeout;

   // 30 seconds
   @Value("${lcm.nsxt.tnp.attachment.wait.time:30000}")
   private Long waitForTnpAttachment;

   // By default, LCM deletes the TNP and Creates a new TNP with an unique name.
   // Switching this ON will reuse the existing TNP looked up by name.
   @Value("${lcm.nsxt.skip.tnp.deletion:false}")
   private boolean skipTnpDeletion;

   // Check if we need to silence/unsilence HCL alarms
   @Value("${lcm.vlcm.silence.hcl.alarms.before.remediate:true}")
   private boolean silenceHclAlarms;

   // Skip the cluster health check if so requested.
   @Value("${lcm.vlcm.skip.post.check.for.cluster.health:true}")
   private boolean skipCheckForClusterHealth;

   protected boolean cancelUpgrade;

   /**
    * PersonalitySpec that contains the hardware support manager information.
    */
   private PersonalitySpec personalitySpec;

   // Carries the update type, the component maps and the remediation task id. prepare sets it, and
   // stateSaver persists it whenever the task id changes.
   private VlcmUpdateState vlcmUpdateState;

   // Persists vlcmUpdateState. saveRemediationTaskId and cleanupTaskId each save right after
   // changing the task id.
   private AbstractPrimitiveStateSaver stateSaver;

   // When true and the cluster has exactly 2 hosts, HA and the anti-affinity rule are turned off
   // before the precheck and back on after a precheck failure, after remediation, or after a
   // failure or cancel.
   @Value("${lcm.vlcm.minimumtwohost:false}")
   private boolean enableMinimumTwoHost;

   // When true, stretched clusters take the skip path and the witness host is never added to the
   // hosts to remediate.
   @Value("${lcm.vsan.witness.host.upgrade.disable:false}")
   private boolean disableWitnessHostUpgrade;

   // Spring fills the @Value fields after construction, so none of the configured values can be
   // read here. Only the injected collaborators are stored.
   @Autowired
   VlcmClusterUpdateStageRunnerImpl(InventoryClient inventoryClient, VlcmUtils vlcmUtils, EsxUtils esxUtils,
         NsxtUpgradeUtil nsxtUpgradeUtil, VlcmPrimitiveStatus vlcmPrimitiveStatus, UpgradeClient upgradeClient,
         VcfKnownHostsUpdater vcfKnownHostsUpdater, FeatureRepository featureRepository,
         LcmSecurityService precheckService, VsanWitnessHostUtil vsanWitnessHostUtil,
         VsanWitnessHostUpgradeEligibility vsanWitnessHostUpgradeEligibility,
         EsxCommandExecutorFactory esxCommandExecutorFactory) {
      this.inventoryClient = inventoryClient;
      this.vlcmUtils = vlcmUtils;
      this.esxUtils = esxUtils;
      this.nsxtUpgradeUtil = nsxtUpgradeUtil;
      this.vlcmPrimitiveStatus = vlcmPrimitiveStatus;
      this.upgradeClient = upgradeClient;
      this.vcfKnownHostsUpdater = vcfKnownHostsUpdater;
      this.featureRepository = featureRepository;
      this.vsanWitnessHostUtil = vsanWitnessHostUtil;
      this.vsanWitnessHostUpgradeEligibility = vsanWitnessHostUpgradeEligibility;
      this.esxCommandExecutorFactory = esxCommandExecutorFactory;
   }

   // Has to run before any stage method, because the stages read the ids, host selections,
   // personality and connection fields it fills. Failed checks throw IllegalArgumentException from
   // Spring's Assert.
   @Override
   protected void prepare(AbstractPrimitiveStateSaver stateSaver, VlcmUpdateState vlcmUpdateState) {

      Assert.notNull(stateSaver, "stateSaver is null");
      Assert.notNull(vlcmUpdateState, "vlcmUpdateState is null");
      PrimitiveSpec primitiveSpec = vlcmUpdateState.getPrimitiveSpec();
      Assert.notNull(primitiveSpec, "primitiveSpec is null");

      clusterId = primitiveSpec.getResourceId();
      Assert.hasText(clusterId, "clusterId is empty");

      upgradeId = primitiveSpec.getUpgradeId();
      Assert.hasText(upgradeId, "upgradeId is empty");

      // Only cluster-level primitives are accepted. Any other resource type in the spec fails
      // here, before anything is stored.
      Assert.isTrue(BundleSoftwareType.ESX_CLUSTER.toString().equals(primitiveSpec.getResourceType()),
            "Resource type must be ESX_CLUSTER. It is " + primitiveSpec.getResourceType());
      this.vlcmUpdateState = vlcmUpdateState;
      Assert.notNull(vlcmUpdateState, "vlcmUpdateState is null");

      this.stateSaver = stateSaver;
      Assert.notNull(stateSaver, "stateSaver is null");

      // Get list of hosts from the spec
      Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
      // A missing upgrade gives a null collection, emptyIfNull turns it into an empty stream,
      // findFirst yields nothing, and the assertion below fails. A missing cluster entry ends the
      // same way.
      Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = (null == upgrade) ?
            null :
            upgrade.getEsxClusterUpgradeSpecs();
      // Matches on cluster id and keeps the first matching spec, so a duplicate entry for this
      // cluster is ignored.
      EsxClusterUpgradeSpec esxClusterUpgradeSpec = CollectionUtils.emptyIfNull(esxClusterUpgradeSpecs).stream()
            .filter(spec -> spec.getClusterId().equals(clusterId))
            .findFirst()
            .orElse(null);
      Assert.notNull(esxClusterUpgradeSpec, "esxClusterUpgradeSpec was found to be null");

      // A null or empty host list leaves hostsToUpgrade null, and init then chooses to remediate
      // every host.
      if (!CollectionUtils.isEmpty(esxClusterUpgradeSpec.getHostsToUpgrade())) {
         hostsToUpgrade = esxClusterUpgradeSpec.getHostsToUpgrade();
         log.debug("Hosts {} are selected for remediation from cluster with Id {}", hostsToUpgrade, clusterId);
      }
      // Only base-image updates carry a personality. Component and solution updates leave
      // personalitySpec and personalityId null, and later stages test for that.
      if (vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.BASE_IMAGE ||
            vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS) {
         personalitySpec = vlcmUtils.getPersonalitySpec(primitiveSpec);
         if (personalitySpec == null) {
            // This will cause the upgrade to fail
            log.error("Error in getting personality spec.  Personality Spec is null.");
            throw new LcmException(VlcmErrorCode.VLCM_PERSONALITY_SPEC_ERROR);

         }
         Assert.notNull(personalitySpec.getPersonalityId(), "Personality id is null");
         personalityId = personalitySpec.getPersonalityId();
         log.debug("personalityId = {}", personalityId);
      }

      // Do event logging of success/failure of the init
      init();
   }

   /**
    * Connects to vCenter and resolves the cluster and the hosts to remediate.
    */
   private void init() {

      // Any failure while getting the endpoint or the image manager becomes
      // VLCM_CONNECTION_TO_VC_FAILED, and the original exception is only in the log message
      // context.
      log.info("============ Initializing ============");

      // First get the vc end point and the personality manager
      try {
         setVcEndPoint();
         imageManager = vlcmUtils.getPersonalityImageManager(vcEndpoint);
         Assert.notNull(imageManager, "imageManager is null");
      } catch (Exception e) {
         log.error("Connecting to vCenter {} failed, check credentials", vcenterId);
         throw new LcmException(VlcmErrorCode.VLCM_CONNECTION_TO_VC_FAILED);
      }

      // Get the clusterMor
      try {
         log.info("clusterid = {}", clusterId);
         Cluster cluster = inventoryClient.getCluster(clusterId);

         Assert.notNull(cluster, "cluster is null");
         // The inventory stores the cluster's MOR id. vlcmUtils turns it into a
         // ManagedObjectReference against this vCenter, and its string value is kept for the image
         // manager calls.
         clusterMor = vlcmUtils.getClusterMor(cluster.getMorId(), vcEndpoint);
         clusterMorValue = clusterMor.getValue();
         log.debug("clusterMorValue = {}", clusterMorValue);

         clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);

         // Compute hostsToUpgradeMOR values
         // If sddc client indicates that user has selected specific hosts
         if (CollectionUtils.isEmpty(hostsToUpgrade) == false &&
               !(hostsToUpgrade.size() == 1 && StringUtils.isBlank(hostsToUpgrade.stream().findFirst().get()))) {
            // Reached only when at least one id was selected and the set is not a single blank
            // entry. For example, {"h1","h2"} maps to two MOIDs, while {" "} goes to the else
            // branch and leaves hostsToUpgradeMORValues null.
            log.debug("Total number of hosts to be remediated {}", hostsToUpgrade.size());
            hostsToUpgradeMORValues = new HashSet<>();
            // Each inventory id is turned into its vCenter MOID. The HashSet merges ids that map
            // to the same MOID.
            for (String esxId : hostsToUpgrade) {
               String esxMOID = esxUtils.getEsxMOID(esxId);
               hostsToUpgradeMORValues.add(esxMOID);
            }
            log.debug("Hosts with MOID(s) {} to be remediated for cluster {}", hostsToUpgradeMORValues, clusterName);
         } else {
            log.debug("Hosts to remediate spec does not have a valid host id. Remediating all hosts ... ");
         }
         // Stretched clusters also need the vSAN witness host to be considered
         if (featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
            // Asked of vCenter directly. Only stretched clusters go on to the witness handling; a
            // plain cluster keeps the host set computed above.
            boolean isClusterStretched = inventoryClient.getIsStretchedClusterFromVcenter(cluster.getId(), true);
            if (isClusterStretched) {
               initForStretchClusterUpgrade();
            }
         }

         log.info("Initialization of the vLCM upgrade successful for {}({})", clusterName, clusterMorValue);
      } catch (Exception e) {
         // clusterName can still be null here when the failure came before it was read. An
         // LcmException is rethrown unchanged, and other exceptions are wrapped with this message.
         String message = String.format("Initialization of the vLCM upgrade failed for %s. Error : %s", clusterName,
               e.getMessage());
         logAndRecordError(message);
         if (e instanceof LcmException) {
            throw e;
         }
         throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR_WITH_ERROR_MESSAGE.withArgs(message));
      }

   }

   // Decides whether the vSAN witness host is remediated with the data hosts. Every path except
   // the not-stretched return leaves either an eligible witness MOR or an explicit data-host set.
   private void initForStretchClusterUpgrade() {
      // With the config switch on, the witness lookup and eligibility check are skipped entirely.
      if (disableWitnessHostUpgrade) {
         log.info("vSAN witness host upgrade is disabled by config property");
         initUpgradeHostListForSkipWitnessHostUpgrade();
         log.info("Completed vSAN stretched cluster upgrade initialization for cluster {} ({}). "
               + "Witness host won't be upgraded because the feature is disabled", clusterName, clusterMorValue);
         return;
      }

      // get the vSAN witness host in this cluster
      String vsanWitnessHostMor;
      try {
         // Reads the witness record from inventory by cluster id. Its MOR is what apply and the
         // eligibility check use.
         VsanWitnessHost vsanWitnessHost = vsanWitnessHostUtil.getVsanWitnessHostByClusterId(clusterId);
         vsanWitnessHostMor = vsanWitnessHost.getMorId();
         log.info("vSAN witness host MOR for the cluster {} ({}) : {}", clusterName, clusterMorValue,
               vsanWitnessHostMor);
      } catch (Exception e) {
         // A not-stretched error ends the witness handling without touching the host set, so the
         // upgrade runs as a plain cluster upgrade.
         if (e instanceof LcmException && ((LcmException) e).getErrorCode() == VsanErrorCode.VSAN_CLUSTER_IS_NOT_STRETCHED) {
            log.error("cluster id {} is not stretched, thus it will be treated as regular cluster upgrade.", clusterId);
            return;
         }
         String errorMessage = String.format(
               "Failed to find vSAN witness host info for the cluster %s (%s). Details : %s", clusterName,
               clusterMorValue, e.getMessage());
         logAndRecordError(errorMessage);
         throw new LcmException(
               VlcmErrorCode.VLCM_VSAN_WITNESS_UPGRADE_FAILED_GETTING_WITNESS_HOST_INFO.withArgs(errorMessage));
      }

      // Get the vSAN witness upgrade target version
      PatchElement patchElement = vlcmUpdateState.getPrimitiveSpec().getPatchElement();
      // useCache(false) asks for a fresh eligibility evaluation against the target version of this
      // primitive's patch element.
      VsanWitnessHostUpgradeGuardrailContext guardrailContext = VsanWitnessHostUpgradeGuardrailContext.builder()
            .vcenterId(vcenterId)
            .clusterId(clusterId)
            .hostMor(vsanWitnessHostMor)
            .targetVersion(patchElement.getVersion())
            .useCache(false)
            .build();
      VsanWitnessHostUpgradeEligibilityResult eligibilityResult = vsanWitnessHostUpgradeEligibility
            .performEligibilityCheck(guardrailContext);
      log.info("vSAN witness host upgrade eligibility result : {}", eligibilityResult);
      EligibilityCheckStatus eligibilityCheckStatus = eligibilityResult.getStatus();
      // Any status other than ELIGIBLE counts as not eligible and takes the skip path.
      boolean vsanWitnessEligibleForUpgrade = eligibilityCheckStatus == EligibilityCheckStatus.ELIGIBLE;

      if (vsanWitnessEligibleForUpgrade) {
         initUpgradeHostListForEnableWitnessHostUpgrade(vsanWitnessHostMor);
      } else {
         // vSAN witness host is not eligible. Skip the witness host upgrade.
         initUpgradeHostListForSkipWitnessHostUpgrade();
      }

      log.info("Completed vSAN stretched cluster upgrade initialization for cluster {} ({}).", clusterName,
            clusterMorValue);
   }

   // add vSAN witness host into the hosts to upgrade
   private void initUpgradeHostListForEnableWitnessHostUpgrade(String vsanWitnessHostMor) {
      // With a user selection, the witness MOR is added to the selected set that apply receives.
      // With no selection the set stays empty, the all-hosts apply is used, and the MOR is kept
      // only in the field for the post-check.
      log.info("Setting vSAN witness host to upgrade MOR {} for the cluster {} ({})", vsanWitnessHostMor,
            clusterName, clusterMorValue);
      vsanWitnessHostToUpgradeMor = vsanWitnessHostMor;

      // add the witness host into the host list to upgrade
      if (!CollectionUtils.isEmpty(hostsToUpgradeMORValues)) {
         // This will happen when user selects hosts to upgrade.
         hostsToUpgradeMORValues.add(vsanWitnessHostToUpgradeMor);
         log.info("ESX host MOID(s) to be remediated for cluster {} (vSAN witness host upgrade for MOR {} is enabled) : {}",
               clusterName, vsanWitnessHostToUpgradeMor, hostsToUpgradeMORValues);
      } else {
         // remediate all hosts. hostsToUpgrade will be all hosts.
         log.info("All ESX host MOID(s) will be remediated for cluster {} (vSAN witness host upgrade for MOR {} is enabled)",
               clusterName, vsanWitnessHostToUpgradeMor);
      }
   }

   // Skip path. When nothing was selected, it fills the set with the cluster's host MORs from
   // inventory, so apply and the remediation precheck get an explicit host list instead of the
   // all-hosts calls.
   private void initUpgradeHostListForSkipWitnessHostUpgrade() {
      // if no hosts were selected, set all data hosts of this cluster
      if (CollectionUtils.isEmpty(hostsToUpgradeMORValues)) {
         log.info("Setting all data hosts to upgrade for the cluster {} ({}).", clusterName, clusterMorValue);
         hostsToUpgradeMORValues = new HashSet<>();
         Collection<String> clusterEsxHostMors = inventoryClient.getAllEsxHostMorsOfCluster(clusterId);
         hostsToUpgradeMORValues.addAll(clusterEsxHostMors);
      }
      log.info("ESX host MOID(s) to be remediated for cluster {} ({}) (vSAN witness host upgrade is skipped) : {}",
            clusterName, clusterMorValue, hostsToUpgradeMORValues);
   }

   /**
    * Obtain the vCenter end point
    */
   protected void setVcEndPoint() {

      // vcenterId is read again on every call. The endpoint lookup depends on it and runs only the
      // first time.
      vcenterId = inventoryClient.getVcenterIdForCluster(clusterId);
      Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);

      // Only look up the VC endpoint if it has not been set already
      if (vcEndpoint == null) {
         vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);
      }
   }

   /**
    * This stage will update the solution for the cluster
    *
    * @return
    *       SUCCEEDED status if the solution update was successful.
    * @throws
    *       LcmException
    */

   @Override
   protected VlcmUpgradeStatus updateNsxtSolution() {
      // Sets the NSX component versions as the cluster's solution and monitors that vCenter task.
      // Every exception, including the null-state LcmException thrown below, is replaced by
      // VLCM_UPDATE_NSXT_SOLUTION_FAILED.
      try {
         logAndRecord("Update existing solution for NSX");
         if (vlcmUpdateState == null) {
            // This will cause the upgrade to fail
            log.error("VlcmUpdateInfo is null. vLCM primitive will not have knowledge of type of upgrade "
                  + "i.e ESXI or ESXI+NSX etc, upgradeId: {}", upgradeId);
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_UPDATEINFO_OBJECT_ERROR);
         }

         vlcmUtils.validateComponent(vlcmUpdateState);
         Map<String, String> componentNameAndVersion = vlcmUpdateState.getComponentNameAndVersion();
         String taskId = vlcmUtils.updateNsxtSolution(clusterMorValue, componentNameAndVersion, imageManager);
         log.info("taskId for updating the solution {}", taskId);
         // Waits for the solution task using monitorTaskTimeout. The returned Info is then mapped
         // by getUpgradeElementStatusFromVlcmTask, so a cancel becomes UPGRADE_CANCELED rather
         // than an exception.
         Info taskInfo = vlcmUtils.monitorTask(vcEndpoint, VlcmUpgradeStage.SET_NSXT_SOLUTION, upgradeId, clusterName,
               BundleSoftwareType.ESX_CLUSTER, this.clusterId, taskId, monitorTaskTimeout);
         log.info("taskInfo for updating the solution {}", taskInfo);
         return getUpgradeElementStatusFromVlcmTask(taskInfo, VlcmUpgradeStage.SET_NSXT_SOLUTION);
      } catch (Exception e) {
         logAndRecordError("Could not update as solution for the cluster");
         log.error("Exception occurred when trying to update solution for the cluster. ", e);
         throw new LcmException(VlcmErrorCode.VLCM_UPDATE_NSXT_SOLUTION_FAILED);
      }
   }

   /**
    * This stage will create the desired state draft including componenets and HW support.
    *
    * @return
    *       SUCCEEDED status if draft creation is successful.
    * @throws
    *       LcmException
    */

   @Override
   protected VlcmUpgradeStatus doCreateDraft() {
      // Component and solution updates start from the cluster's current desired state. Every other
      // case, including a null state, imports the base draft JSON for the personality.
      log.info("============ Creating draft ============");
      log.debug("Creating the desired state draft including componenets and HW support");
      try {
         if (vlcmUpdateState != null &&
               (vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.COMPONENTS
                     || vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.SOLUTIONS)) {

            // The existing draft is removed first. Errors while deleting are logged and swallowed,
            // so draft creation is still attempted.
            deleteExistingDraftFromCluster();
            createDraftFromDesiredState();
            logAndRecord("Created a draft with components");
         } else {
            logAndRecord("Created a draft");
            createBaseDraft();
         }
      } catch (Exception e) {
         logAndRecordError("Creating draft failed: " + e.getLocalizedMessage());
         // Any failure from either path, including the LcmException from createBaseDraft, is
         // reported as VLCM_DRAFT_CREATION_FAILED.
         throw new LcmException(VlcmErrorCode.VLCM_DRAFT_CREATION_FAILED);
      }
      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   /**
    * This stage will delete the existing draft from the cluster.
    */

   private void deleteExistingDraftFromCluster() {
      try {
         // The image manager returns at most one draft entry for the cluster. Its key is the draft
         // id needed for deletion.
         Map.Entry<String, DraftsTypes.Summary> draft = imageManager.getDraftForCluster(this.clusterMorValue);
         if (draft != null) {
            imageManager.deleteDraft(this.clusterMorValue, draft.getKey());
            logAndRecord("Deleted an existing draft");
         }
      } catch (Exception e) {
         logAndRecordError("Could not delete an existing draft");
         log.error("Exception occurred when trying to delete drafts from cluster. ", e);
      }
   }

   /**
    * This stage will create a draft using the current desired state
    */

   private void createDraftFromDesiredState() {
      log.debug("Fetching draft from the current desired state of cluster: {}", this.clusterMorValue);
      // A null draft id from the image manager is treated as failure, so doUpdateDraft never runs
      // with an empty id from this path.
      draftId = imageManager.createDraft(this.clusterMorValue);
      if (draftId == null) {
         logAndRecordError("Creating a draft from the desired state failed");
         throw new LcmException(VlcmErrorCode.VLCM_PERSONALITY_DRAFT_CREATION_FAILED);
      }
      log.debug("DraftId of the draft created from current Desired State: {}", draftId);
   }

   /**
    * This stage updates the desired state draft of the cluster with the components and the hardware support spec,
    * and sets the image display name when the image catalog feature is on.
    */

   @Override
   protected VlcmUpgradeStatus doUpdateDraft() {

      // Components are added first, then the hardware support spec, then the display name. Any
      // failure, including the draftId assertion, becomes VLCM_UPDATE_DRAFT_FAILED.
      log.info("============ Updating draft ============");
      log.debug("Updating the desired state draft");
      try {
         // This will cause the upgrade to fail
         Assert.hasText(draftId, "draftId is empty");
         updateDraftWithComponents();
         updateDraftWithHWSupport();

         // The display name needs a personality, which only base-image updates have.
         if (featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog") && personalitySpec != null) {
            String personalityDisplayName = vlcmUtils.getPersonalityDisplayName(personalitySpec);
            imageManager.setClusterImageDisplayName(clusterMorValue, draftId, personalityDisplayName);
            log.debug("Personality display name {} is set for personalityId {}", personalityDisplayName,
                  personalitySpec.getPersonalityId());
         }
      } catch (Exception e) {
         logAndRecordError("Updating draft failed" + e.getLocalizedMessage());
         throw new LcmException(VlcmErrorCode.VLCM_UPDATE_DRAFT_FAILED);
      }
      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   /**
   This stage adds the components from the component name and version map to the draft.
    */

   private void updateDraftWithComponents() {
      // Returns without changes when there is no state or the component map is null or empty.
      if (vlcmUpdateState == null) {
         log.debug("No components to update");
         return;
      }

      Map<String, String> componentNameAndVersion = vlcmUpdateState.getComponentNameAndVersion();
      if (componentNameAndVersion == null || componentNameAndVersion.isEmpty()) {
         log.info("No component info found to update the draft with. ");
         return;
      }
      logAndRecord("Draft updated with components.");

      // For NSX domains, update the NSX component in the draft
      PrimitiveSpec primitiveSpec = vlcmUpdateState.getPrimitiveSpec();
      String hostClusterId = primitiveSpec.getResourceId();
      // The NSX component is written into the draft only for clusters in an NSX domain. vlcmUtils
      // also receives whether the cluster is on a post-3.1 NSX line.
      if (inventoryClient.isNsxtDomainByClusterId(hostClusterId)) {
         boolean isPostNsxt31Cluster = vlcmUtils.isPostNsxt31Cluster(hostClusterId);
         vlcmUtils.updateNsxtComponentToDraft(clusterMorValue, draftId, componentNameAndVersion, imageManager,
               vlcmUpdateState, isPostNsxt31Cluster);
      }
   }

   /**
    * Adds a new draft from a given draft.json
    */
   private void createBaseDraft() throws Exception {

      // First use the payload information to find the url of the draft json
      String uri = vlcmUtils.getDraftJsonUrl(personalityId);

      Assert.hasText(uri, "uri is empty/null");
      Assert.isTrue(uri.endsWith(JSON_FILE_EXTENSION), "The supplied draft json url = " + uri
            + " must have a .json extension");
      logAndRecord("Uploading draft at " + uri);

      // uri has been verified to have the right form : Import the draft json from the uri
      try {
         Assert.hasText(clusterMorValue, "clusterMor is empty");
         log.info("Importing json draft from {}", uri);

         Assert.notNull(imageManager, "personalityManager is null");
         // The draft is imported straight from the URI. The returned id becomes draftId for the
         // update and commit stages.
         draftId = imageManager.importJsonDraft(clusterMorValue, new URI(uri));

         if (draftId == null) {
            log.error("Importing draft json failed");
            throw new Exception("Creation of base draft failed");
         }
      } catch (URISyntaxException e) {
         // A malformed URI is rethrown wrapped in a plain Exception, which doCreateDraft turns
         // into VLCM_DRAFT_CREATION_FAILED.
         logAndRecordError("Invalid syntax in the URI = " + uri);
         throw new Exception(e);
      } catch (Exception e) {
         // Every other failure, including the null-id case thrown just above, becomes
         // VLCM_INVALID_DRAFT with the URI as its argument.
         logAndRecordError("Create and validate draft failed " + e.getLocalizedMessage());
         throw new LcmException(VlcmErrorCode.VLCM_INVALID_DRAFT.withArgs(uri));
      }
   }

   /**
    * This stage assigns a firmware/hardware specification to the current draft.
    */

   private void updateDraftWithHWSupport() {
      // Component and solution updates have no personality spec, so there is nothing to build a
      // hardware spec from.
      if (VlcmUpdateType.COMPONENTS == vlcmUpdateState.getVlcmUpdateType()
            || VlcmUpdateType.SOLUTIONS == vlcmUpdateState.getVlcmUpdateType()) {
         log.info("Ignoring adding HW support spec as its a component only upgrade, therefore personality spec is unavailable");
         return;
      }

      // Convert personalitySpec coming from SddcManager to a HWSpec that can be understood by personality manager
      HardwareSupportSpec vlcmHwSupportSpec = vlcmUtils.createHwSupportSpec(personalitySpec);

      // A null spec from vlcmUtils means there is no hardware support manager or package to set.
      // The draft is left as it is and the stage continues.
      if (vlcmHwSupportSpec == null) {
         log.info("No hardware support manager/package to set for draft {} with personalitySpec {}.",
               draftId, personalitySpec);
         return;
      }

      log.info("Setting hardware support spec {} to the desired state draft {}", vlcmHwSupportSpec, draftId);
      try {
         // A failure here raises VLCM_CANNOT_SET_HW_DRAFT, which doUpdateDraft then replaces with
         // VLCM_UPDATE_DRAFT_FAILED.
         imageManager.setHardwareSupport(this.clusterMorValue, draftId, vlcmHwSupportSpec);
         logAndRecord("Draft updated with hardware spec");
      } catch (Exception e) {
         logAndRecordError("Error setting hardware support to draft due to " + e.getLocalizedMessage());
         throw new LcmException(
               VlcmErrorCode.VLCM_CANNOT_SET_HW_DRAFT.withArgs(e.getLocalizedMessage()));
      }
   }

   /**
    * This stage will run prechecks
    *
    * @return Returns the status of the precheck
    */
   @Override
   protected VlcmUpgradeStatus doPrecheck() {
      // Resolves the hosts, disables HA and anti-affinity for two-host clusters, then checks host
      // names, logs VIBs, checks that vLCM is enabled and optionally checks cluster health.
      log.info("============ Running prechecks ============");

      Collection<EsxHost> hosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, clusterId);
      long numHosts = hosts.size();
      // The two-host action runs before the zero-host shortcut. Its own failures throw
      // LcmException directly, outside the try below.
      if (enableMinimumTwoHost && numHosts == 2) {
         doActionBeforePrecheckForMinimumTwoHost();
      }
      // No hosts returns UPGRADE_SUCCEEDED, not step success, and every check below is skipped.
      if (numHosts == 0) {
         String message = String.format("No hosts found for cluster %s (%s). Returning success",
               clusterName, clusterId);
         logAndRecord(message);
         return VlcmUpgradeStatus.UPGRADE_SUCCEEDED;
      }
      try {
         List<String> esxiHostnames = hosts.stream()
               .map(EsxHost::getHostName)
               .collect(Collectors.toList());
         // Host name checks run before any vCenter check. A failure shows up as the LcmException
         // handled in the first catch.
         vlcmUtils.checkHostnames(esxiHostnames);
         logState(hosts);

         // A cluster that is not vLCM enabled gets its notification and error record inside
         // verifyClusterIsVlcmEnabled. No exception is raised there.
         checkPreconditions();

         // Check cluster health
         if (skipCheckForClusterHealth) {
            log.info("skipCheckForClusterHealth is true: SDDC-M LCM is a pass-through to vLCM, skip cluster health check");
         } else {
            log.info("skipCheckForClusterHealth is false: perform cluster health check");
            // With the skip flag off, cluster health is checked through vlcmUtils with retries.
            // Its exceptions go to the catches below.
            vlcmUtils.checkClusterHealthWithRetries(upgradeId, vcenterId, clusterMorValue);
         }
      } catch (LcmException e) {
         // processDoPrecheckException can downgrade a precheck failure to success. A hostname
         // validation failure returns its own status, and any other LcmException is rethrown.
         if (vlcmUtils.processDoPrecheckException(e) == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }
         // Explicitly return the status returned by vlcmUtils.checkHostnames
         if (e.getErrorCode().equals(VlcmErrorCode.VLCM_PRECHECK_HOSTNAME_VALIDATION_FAILED)) {
            // The hostname failure becomes its own status instead of an exception, so callers can
            // tell it apart from other precheck failures.
            return VlcmUpgradeStatus.VLCM_PRECHECK_HOSTNAME_VALIDATION_FAILED;
         }
         throw e;
      } catch (Exception e) {
         // A non-LcmException failure first turns HA and anti-affinity back on for two-host
         // clusters. processDoPrecheckException then decides between step success and
         // VLCM_PRECHECKS_FAILED.
         log.error("Prechecks failed with", e);
         if (enableMinimumTwoHost && numHosts == 2) {
            doActionAfterRemediateForMinimumTwoHost();
         }
         if (vlcmUtils.processDoPrecheckException(e) == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECKS_FAILED);
      }

      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   // Reads the cluster MOR and name from inventory again before toggling. HA is disabled first,
   // then the anti-affinity rule, and each failure has its own error code.
   private void doActionBeforePrecheckForMinimumTwoHost() {
      log.info("High Availability and Anti-Affinity are about to disable for vlcm enabled cluster Id {} "
            + "which has exactly 2 host in it, just prior to upgrade-precheck", this.clusterId);
      Cluster cluster = inventoryClient.getCluster(this.clusterId);
      this.clusterMor = vlcmUtils.getClusterMor(cluster.getMorId(), vcEndpoint);
      this.clusterMorValue = clusterMor.getValue();
      this.clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);
      try {
         vlcmUtils.toggleEnableDisableClusterHaFeature(this.clusterName, this.clusterMorValue, vcenterId, false);
      } catch (Exception e) {
         log.error("Failed to disable High Availability on cluster: {} with two hosts", this.clusterName, e);
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_HA_DISABLE_FAILED);

      }
      try {
         vlcmUtils.toggleEnableDisableAntiAffinityRule(this.clusterName, this.clusterMorValue, vcenterId, false);
      } catch (Exception e) {
         log.error("Failed to disable  Anti-Affinity rule on cluster: {} with two hosts", this.clusterName, e);
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_ANTI_AFFINITY_RULE_DISABLE_FAILED);
      }
   }

   // Mirror of the disable helper: reads the MOR and name again, then enables HA and then the
   // anti-affinity rule. It is used after a precheck failure, after remediation and on failure or
   // cancel.
   private void doActionAfterRemediateForMinimumTwoHost() {
      log.info("High Availability and Anti-Affinity are about to enable for vlcm enabled cluster Id {} "
            + "which has exactly 2 host in it, just prior to upgrade-precheck", this.clusterId);
      Cluster cluster = inventoryClient.getCluster(this.clusterId);
      this.clusterMor = vlcmUtils.getClusterMor(cluster.getMorId(), vcEndpoint);
      this.clusterMorValue = clusterMor.getValue();
      this.clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);

      try {
         vlcmUtils.toggleEnableDisableClusterHaFeature(this.clusterName, this.clusterMorValue, vcenterId, true);
      } catch (Exception e) {
         log.error("Failed to enable High Availability on cluster: {} with two hosts", this.clusterName, e);
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_HA_ENABLE_FAILED);
      }
      try {
         vlcmUtils.toggleEnableDisableAntiAffinityRule(this.clusterName, this.clusterMorValue, vcenterId, true);
      } catch (Exception e) {
         log.error("Failed to disable  Anti-Affinity rule on cluster: {} with two hosts", this.clusterName, e);
         throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_ANTI_AFFINITY_RULE_ENABLE_FAILED);
      }
   }

   /**
    * Dumps the subset of host information that is relevant to vLCM. It is called before the hosts undergo any
    * vLCM induced change.
    *
    * @param esxHostsFromInventory
    *       List of esxHosts selected for remediation
    */
   void logState(Collection<EsxHost> esxHostsFromInventory) {
      // Log the list of all the vibs on every host
      logAllVibsOnEachHost(esxHostsFromInventory);
   }

   /**
    * Logs all vibs installed on each host
    *
    * @param esxHostsFromInventory
    *       List of esxHosts selected for remediation
    */
   private void logAllVibsOnEachHost(Collection<EsxHost> esxHostsFromInventory) {

      // vlcmUtils.getVibs runs once per host on every pass, even when debug logging is off,
      // because Java evaluates the argument before the log call.
      for (EsxHost esxHost : esxHostsFromInventory) {
         log.debug("List of all vibs before running upgrade on {}({}): {}",
               esxHost.getHostName(), esxHost.getEsxHostId(), vlcmUtils.getVibs(esxHost.getEsxHostId()));
      }
   }

   /**
    * Checks if the cluster is vlcm enabled.
    */
   void checkPreconditions() {
      verifyClusterIsVlcmEnabled();
   }

   /**
    * Verifies whether the cluster is vlcm enabled
    *
    * @return UPGRADE_STEP_SUCCESS if the cluster is vLCM enabled,
    *
    *       FAILED_PRECHECK_CLUSTER_IS_NOT_VLCM_ENABLED otherwise.
    */
   private VlcmUpgradeStatus verifyClusterIsVlcmEnabled() {

      // Returns a failure status after setting the upgrade notification. It raises no exception.
      if (!imageManager.isEnabled(clusterMorValue)) {
         String message = "Cluster " + clusterName + " with clusterMorValue = " + clusterMorValue +
               " is not vLCM enabled";
         logAndRecordError(message);
         vlcmUtils.setUpgradeNotification(vlcmUpdateState.getPrimitiveSpec(), VlcmUpgradeStage.PRECHECK,
               VlcmUpgradeStatus.FAILED_PRECHECK_CLUSTER_IS_NOT_VLCM_ENABLED);
         return VlcmUpgradeStatus.FAILED_PRECHECK_CLUSTER_IS_NOT_VLCM_ENABLED;
      }
      String message = "Cluster is vLCM enabled";
      logAndRecord(message);
      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   private boolean isNsxtCluster() {
      return vlcmUtils.isNsxtCluster(clusterId);
   }

   /**
    * This stage will upload all personality files specified.
    *
    * @return
    *       Status after upload personality bundles
    */

   @Override
   protected VlcmUpgradeStatus doUploadPersonalityBundle() {
      // Holds the shared upload semaphore for the whole stage. It skips the upload when the depot
      // already has the files, otherwise it uploads the base zip and component bundles one after
      // another.
      log.info("============ Uploading the personality image bundle ============");
      List<Info> infoList;
      List<String> filePaths = new ArrayList<>();
      boolean lockAcquired = false;

      try {
         log.debug("Requesting upload lock.");
         // Blocks until the permit is free. lockAcquired records success, so finally releases only
         // a permit this call actually took, even if acquire was interrupted.
         synchronousBundleUploadLock.acquire();
         lockAcquired = true;
         log.debug("Acquired upload lock. Number of threads waiting for this lock: {}",
               synchronousBundleUploadLock.getQueueLength());
         // The depot check runs under the lock. A run that waited for another run's upload sees
         // those files and returns without uploading again.
         if (isPersonalityFilesExistInVLCMDepot()) {
            log.info("personality files exists in depot already. Not uploading");
            String successMsg = "File upload not needed since files already exist.";
            logAndRecord(successMsg);
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         } else {
            log.info("Personality files do not exist in depot. starting upload.");
         }
         // Base-image updates add the personality's depot zip. An empty URL is left out rather
         // than failing here.
         if (vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.BASE_IMAGE ||
               vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS) {
            String baseImageFilePath = vlcmUtils.getZipFileUrl(personalityId);
            if (!StringUtils.isEmpty(baseImageFilePath)) {
               filePaths.add(baseImageFilePath);
            }
         }

         addComponentFilePaths(filePaths);

         // Assertion failures here are IllegalArgumentException, which neither catch handles. They
         // leave the stage, and finally still releases the permit.
         validateFilePathsForUploading(filePaths);
         log.debug("Processing uploadPersonalityBundle with files: {}", filePaths.size());
         infoList = uploadPersonalityBundle(filePaths, vcEndpoint, upgradeId, clusterName, clusterId);

         // An empty or null list happens when there was nothing to upload or when any single
         // upload threw. Both cases become VLCM_VC_SERVER_ERROR.
         if (infoList == null || infoList.isEmpty()) {

            log.debug("Processed uploadPersonalityBundle returning failure info listsize: {}", 0);
            return VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR;
         }

         VlcmUpgradeStatus status;
         for (Info info : infoList) {
            log.debug("Processed uploadPersonalityBundle processing info: {}", info);

            status = vlcmPrimitiveStatus.translateStatus(vlcmUpdateState.getPrimitiveSpec(),
                  VlcmUpgradeStage.UPLOAD_PERSONALITY_BUNDLE, info);
            log.debug("Processed uploadPersonalityBundle processing status: {}", status);

            // The first info that does not translate to step success stops the loop and becomes
            // the stage result.
            if (status != VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
               log.debug("Processed uploadPersonalityBundle returning failure: {}", status);
               return status;
            }
         }
         String successMsg = "Uploading depot zip file succeeded";
         logAndRecord(successMsg);

      } catch (URISyntaxException e) {
         log.error("URISyntaxException while uploading personality bundle", e);
         logAndRecordError("Failed to get zip file URL due to URI syntax error: " + e.getMessage());
         // The file list string becomes the localization argument, so the failure message and
         // remedy show which paths were being uploaded.
         return setVlcmHostUpgradeStatus(VlcmUpgradeStatus.FAILED_TO_UPLOAD_FILES, filePaths.toString());
      } catch (InterruptedException e) {
         log.debug("Thread interrupted.");
         logAndRecordError("Upload thread interrupted unexpectedly.");
         return setVlcmHostUpgradeStatus(VlcmUpgradeStatus.FAILED_TO_UPLOAD_FILES, filePaths.toString());
      } finally {
         // Best practice - free the lock as soon as we know we no longer need it.
         // Only release a permit that was actually acquired.
         if (lockAcquired) {
            log.debug("Time to release upload lock. Number of threads waiting for this lock: {}",
                  synchronousBundleUploadLock.getQueueLength());
            synchronousBundleUploadLock.release();
            log.debug("Released upload lock");
         }
      }
      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   // Chooses the depot check by update type: base-image types check the personality's files,
   // component and solution types check the component versions, and an unknown type returns false
   // so the upload goes ahead.
   boolean isPersonalityFilesExistInVLCMDepot() {
      if (vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.BASE_IMAGE ||
            vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS) {
         log.debug("Checking for personality files' existence in vLCM depot");
         return vlcmUtils.isPersonalityFilesExistInVLCMDepot(imageManager, personalityId);
      } else if (vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.COMPONENTS
            || vlcmUpdateState.getVlcmUpdateType() == VlcmUpdateType.SOLUTIONS) {
         log.debug("Checking component(NSX only) files existence in vLCM depot");
         return vlcmUtils.isComponentFilesExistInVLCMDepot(imageManager,
               vlcmUpdateState.getComponentNameAndVersion());
      } else {
         log.warn("Update type unknown. Assuming no personality files exists in vLCM Depot.");
         return false;
      }
   }

   /**
    * Verify that the bundle uri's are of the correct form
    *
    * @param filePaths
    *       List of files to verify before uploading
    */
   private void validateFilePathsForUploading(List<String> filePaths) {

      Assert.notNull(filePaths, "List of file paths is null. At least one file path (base image) is expected to be " +
            "present");
      for (String uri : filePaths) {
         Assert.hasText(uri, "uri for the zip file is empty");
         Assert.isTrue(uri.length() > 6, "uri for zip file " + uri + " is  less than 7 characters long");
         Assert.isTrue("http".equals(uri.substring(0, 4)), "uri " + uri +
               " does not begin with http" + " or https");
         Assert.isTrue(uri.endsWith(ZIP_FILE_EXTENSION), "Upload bundle =" + uri + " is not a zip file");
      }
   }

   /**
    * Add all the component file paths to the given list
    *
    * @param filePaths
    *       List of file paths to be added to
    */
   private void addComponentFilePaths(List<String> filePaths) {
      // Only the map's values, which are the bundle paths, are appended, in the map's iteration
      // order. Component names are not used here.
      if (vlcmUpdateState != null) {
         Map<String, String> componentNameAndPath = vlcmUpdateState.getComponentNameAndPath();
         if (componentNameAndPath == null || componentNameAndPath.isEmpty()) {
            return;
         }

         filePaths.addAll(componentNameAndPath.values());
      }
   }

   /**
    * Uploads a personality bundle.
    *
    * @return List Info (progress) information.
    */
   private List<Info> uploadPersonalityBundle(List<String> filePaths, RemoteEndpoint vcEndpoint, String upgradeId,
         String clusterName, String clusterId) {
      log.debug("Uploading the zip files");

      // A null return is mapped by the caller to VLCM_VC_SERVER_ERROR.
      if (filePaths == null || filePaths.isEmpty()) {
         logAndRecord("No personality files to be uploaded.");
         return null;
      }
      List<Info> infoList = new ArrayList<>();
      for (String filePath : filePaths) {
         try {
            // Files are uploaded in order. The first exception returns an empty list, so the Info
            // objects already collected for earlier files are dropped.
            infoList.add(vlcmUtils.uploadPersonalityBundleWithCancelSupport(
                  filePath, imageManager, vcEndpoint, upgradeId,
                  clusterName, BundleSoftwareType.ESX_CLUSTER, clusterId));
         } catch (URISyntaxException e) {
            log.error("Syntax error in the bundle uri = {} {}", filePath,
                  "while uploading the personality image bundle");
            return Collections.emptyList();
         } catch (Exception e) {
            log.error("Unknown error connecting to uri = {}", filePath, e);
            return Collections.emptyList();
         }
      }
      log.debug("Inside uploadPersonalityBundle returning info list: {}", infoList.size());
      return infoList;

   }

   /**
    * Temporarily disable the anti-affinity rules set by the SDDC Manager for the cluster.
    *
    * @return status of the anti-affinity rule removal
    */

   @Override
   protected VlcmUpgradeStatus doDisableDrsRules() {

      // Anti-affinity rules are turned off by vlcmUtils.editDrsRules with false. The returned
      // status is passed up unchanged, and only the record line depends on it.
      logAndRecord("Temporarily disabling the anti-affinity rules set by the SDDC Manager.");
      VlcmUpgradeStatus vlcmUpgradeStatus = vlcmUtils.editDrsRules(vcenterId, clusterMor, false);
      if (vlcmUpgradeStatus == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
         logAndRecord("Temporarily disabled the anti-affinity rules set by the SDDC Manager");
      } else {
         logAndRecordError("Failed to disable the anti-affinity rules set by the SDDC Manager");
      }
      return vlcmUpgradeStatus;
   }

   /**
    * This stage will set the desired state based on the draft.
    */
   @Override
   protected VlcmUpgradeStatus doSetDesiredState() {
      // Commits the draft as the cluster's desired state and waits for that task, then maps the
      // outcome through getUpgradeElementStatusFromVlcmTask.
      log.info("============ Setting the desired state ============");
      try {
         // draftId is null when this instance did not run the draft stages. The cluster's current
         // draft is then read from the server.
         if (draftId == null) {
            log.debug("No draft Id found. Retrieving draft from server");
            Map.Entry<String, DraftsTypes.Summary> draftEntry = imageManager.getDraftForCluster(this.clusterMorValue);
            if (draftEntry != null) {
               draftId = draftEntry.getKey();
            }
         }

         if (draftId == null) {
            logAndRecordError("No draft found to set the desired state");
            throw new LcmException(VlcmErrorCode.VLCM_NO_DRAFT_FOUND);
         }
         // The personality id becomes the commit message for base-image updates. Component and
         // solution updates commit with an empty string.
         String commitMessage = "";
         if (personalityId != null) {
            commitMessage = personalityId;
         }
         log.info("Commit message = {}", commitMessage);

         // Owner data is built only when a personality spec exists; otherwise null is passed.
         String taskId = imageManager.startSetDesiredStateTask(clusterMorValue, draftId,
               commitMessage, vlcmUtils.getPersonalityOwnerName(),
               personalitySpec != null ? vlcmUtils.getPersonalityOwnerData(personalitySpec) : null);

         // The commit timeout comes from the image manager's constant, not from
         // monitorTaskTimeout.
         Info info = vlcmUtils.monitorTask(vcEndpoint, VlcmUpgradeStage.SET_DESIRED_STATE, upgradeId, clusterName,
               BundleSoftwareType.ESX_CLUSTER, clusterId, taskId,
               PersonalityImageManager.getCOMMIT_DRAFT_TASK_TIMEOUT_SEC());
         return getUpgradeElementStatusFromVlcmTask(info, VlcmUpgradeStage.SET_DESIRED_STATE);
      } catch (Exception e) {
         // Every failure, including VLCM_NO_DRAFT_FOUND, is logged and replaced by
         // VLCM_SETTING_DESIRED_STATE_FAILED.
         logAndRecord("Setting desired state failed with " + e.getLocalizedMessage());
         log.error("Setting desired state failed", e);
         throw new LcmException(VlcmErrorCode.VLCM_SETTING_DESIRED_STATE_FAILED);
      }

   }

   /**
    * This method will remediate the hosts. It starts a new remediation task, or resumes watching a previously
    * started one, and waits for the task to complete / error out.
    *
    * @return VlcmUpgradeStatus status of the remediation.
    *
    */
   @Override
   protected VlcmUpgradeStatus doRemediate() {
      // Cluster policies are applied before both a new and a resumed remediation.
      vlcmUtils.setPoliciesForCluster(upgradeId, clusterId, clusterName, clusterMorValue);
      log.info("============ Remediating ============");

      // A saved task id means an apply was already started, possibly by an earlier run. Watching
      // it avoids starting a second apply on the cluster.
      String remediationTaskId = vlcmUpdateState.getRemediationTaskId();
      VlcmUpgradeStatus vlcmUpgradeStatus;
      if (remediationTaskId == null) {
         logAndRecord("Starting remediation");
         vlcmUpgradeStatus = startRemediation();
      } else {
         logAndRecord("Resuming the remediation for task " + remediationTaskId);
         vlcmUpgradeStatus = watchRemediate(remediationTaskId);
      }
      // Clears the persisted task id once the outcome is known, so a later call starts a fresh
      // remediation.
      cleanupTaskId();
      if (vlcmUpgradeStatus == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
         logAndRecord("Remediation succeeded.");
      } else {
         logAndRecordError("Remediation failed.");
      }
      return vlcmUpgradeStatus;
   }

   private VlcmUpgradeStatus startRemediation() {

      // Sets the vSAN HCL alarm state, starts apply for the selected or all hosts, saves the task
      // id, and then watches the task.
      List<String> alarmsToSilence = new ArrayList<>();
      String taskId;
      try {
         // Check if it is a vSAN enabled cluster
         if (vlcmUtils.isVsanEnabledCluster(clusterId)) {
            // HCl health alarm needs to be silence/unsilence based on config
            log.debug("Silencing alarms for a vSAN enabled cluster being set to {}", silenceHclAlarms);
            // The config flag is passed as the toggle value. With silenceHclAlarms false, this
            // call asks for the HCL alarm to be unsilenced.
            alarmsToSilence.add("hcl");
            boolean result = vlcmUtils.toggleVsanHealthAlarms(vcenterId, clusterName, clusterId, clusterMor,
                  alarmsToSilence, silenceHclAlarms);
            if (result == false) {
               // log the information that toggling vSAN alarms failed
               log.error("Toggling vSAN alarms failed!");
               // This LcmException is caught below and reported as
               // FAILED_REMEDIATION_YIELD_TASKID_EXCEPTION.
               throw new LcmException(VlcmErrorCode.VLCM_FAILED_TO_SILENCE_VSAN_ALARMS);
            }
            log.info("Silencing vSAN alarms successfully set to {}", silenceHclAlarms);
         }

         // Do remediate
         if (hostsToUpgradeMORValues == null || hostsToUpgradeMORValues.isEmpty()) {
            // A null or empty MOID set means no selection and no witness was recorded, so the
            // cluster-wide apply remediates every host.
            log.debug("Remediating all hosts for cluster {}", this.clusterMorValue);
            taskId = imageManager.apply(this.clusterMorValue);// This kicks of remediate!
         } else {
            log.debug("Remediating only the selected hosts for cluster {}", this.clusterMorValue);
            taskId = imageManager.apply(this.clusterMorValue, hostsToUpgradeMORValues);// This kicks of remediate!
         }

         // The task id is persisted before watching, so a restart after a crash can resume through
         // doRemediate.
         saveRemediationTaskId(taskId);
         return watchRemediate(taskId);

      } catch (TimeoutException te) {
         // A TimeoutException from the calls in this try maps to FAILED_REMEDIATION_TIME_OUT.
         // Every other exception is treated as a failure to obtain a task id.
         logAndRecordError("Remediation timed out!");
         log.error("Remediation timed out with exception", te);
         return VlcmUpgradeStatus.FAILED_REMEDIATION_TIME_OUT;
      } catch (Exception e) {
         log.error("Remediation failed to yield a taskId with exception", e);
         return VlcmUpgradeStatus.FAILED_REMEDIATION_YIELD_TASKID_EXCEPTION;
      }
   }

   // Best effort. A false result or an exception is only logged, so unsilencing cannot change the
   // upgrade status.
   private void unsilenceAlarms() {
      List<String> alarmsToUnSilence = new ArrayList<>();
      try {
         // unsilence vSAN HCL health alarm
         log.info("Unsilencing HCL alarms");
         alarmsToUnSilence.add("hcl");
         Boolean result = vlcmUtils.toggleVsanHealthAlarms(vcenterId, clusterName, clusterId, clusterMor,
               alarmsToUnSilence, false);
         if (!Boolean.TRUE.equals(result)) {
            // log the information that toggling vSAN alarms failed
            log.warn("Unsilence HCL alarms has failed.");
         }
      } catch (Exception e) {
         // exception should be caught here since it shouldn't be bubbled up to the caller and change the upgrade status
         log.warn("Unsilence HCL alarms has failed with an exception.", e);
      }
   }

   // Monitor failures, timeouts and a missing task all arrive as exceptions and are translated
   // with whatever Info was obtained, which is null in those cases. finally clears the saved task
   // id on every path.
   private VlcmUpgradeStatus watchRemediate(String taskId) {
      Info info = null;
      try {
         info = monitorRemediateTask(taskId); // This is the monitor
         log.info("Apply taskInfo {}", info);
         if (info == null) {
            logAndRecordError(
                  "Remediation task " + taskId + " not found. It has either finished, or is canceled");
            throw new LcmException(VlcmErrorCode.VLCM_REMEDIATE_FAILED);
         }
      } catch (Exception e) { // this bubbles up exception in cases of failure, timeouts, cancel etc.
         String failureMsg = "Remediation of cluster failed.";
         logAndRecordError(failureMsg);
         return vlcmPrimitiveStatus.translateStatus(vlcmUpdateState.getPrimitiveSpec(),
               VlcmUpgradeStage.REMEDIATE, info); // no exception thrown since returning...
      } finally { // finally will always get executed before the return above
         cleanupTaskId();
      }

      return vlcmPrimitiveStatus.translateStatus(vlcmUpdateState.getPrimitiveSpec(),
            VlcmUpgradeStage.REMEDIATE, info);
   }

   // Saves the id right away so the in-flight task can be found again through vlcmUpdateState.
   private void saveRemediationTaskId(String taskId) {
      vlcmUpdateState.setRemediationTaskId(taskId);
      stateSaver.saveState(vlcmUpdateState);
   }

   private void cleanupTaskId() {
      vlcmUpdateState.setRemediationTaskId(null);
      stateSaver.saveState(vlcmUpdateState);
   }

   // The timeout grows with the number of hosts. With 4 hosts and the default 120 minutes per
   // host, the task gets 4 × 7200 = 28800 seconds; with no hosts it computes to 0.
   private Info monitorRemediateTask(String taskId) {
      if (taskId == null) {
         return null;
      }

      long timePerHost = TimeUnit.MINUTES.toSeconds(minutesPerHost);
      Collection<EsxHost> hosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, clusterId);
      int numHosts = hosts.size() ;
      long remediationTaskTimeoutSecs = numHosts * timePerHost;
      try {
         // Monitor the remediation task
         return vlcmUtils.monitorTask(vcEndpoint, VlcmUpgradeStage.REMEDIATE, upgradeId, clusterName,
               BundleSoftwareType.ESX_CLUSTER, this.clusterId, taskId, remediationTaskTimeoutSecs);
      } catch (TimeoutException e) {
         // Timeouts and other monitor failures are turned into distinct LcmException codes.
         // watchRemediate then catches them.
         log.error("Remediation timed out after {} seconds", remediationTaskTimeoutSecs);
         throw new LcmException(VlcmErrorCode.VLCM_REMEDIATE_TIMED_OUT);
      } catch (Exception e) {
         log.error("Remediation failed with unexpected exception", e);
         throw new LcmException(VlcmErrorCode.VLCM_REMEDIATE_FAILED);
      }
   }

   /**
    * Re-enable the anti-affinity rules set by the SDDC Manager for the cluster.
    *
    * @return status of the anti-affinity rule removal
    */

   @Override
   protected VlcmUpgradeStatus doEnableDrsRules() {
      // Also called from postProcessingForFailureOrCancel. Rules disabled earlier are turned back
      // on whether the upgrade succeeded or not.
      log.info("============ Re-enabling DRS rules ============");
      logAndRecord("Re-enabling the anti-affinity rules set by the SDDC Manager.");
      VlcmUpgradeStatus vlcmUpgradeStatus = vlcmUtils.editDrsRules(vcenterId, clusterMor, true);
      if (vlcmUpgradeStatus == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
         logAndRecord("Successfully re-enabled the anti-affinity rules set by the SDDC Manager.");
      } else {
         logAndRecordError("Failed to re-enable the anti-affinity rules set by the SDDC Manager.");
      }
      return vlcmUpgradeStatus;
   }

   /**
    * This stage will perform any post processing work on success of a Complete remediation, including post checks
    * and inventory updates.
    */
   @Override
   protected VlcmUpgradeStatus doPostProcessing() {
      // Order: unsilence alarms, component post-check, two-host re-enable, optional health check,
      // known-hosts refresh, inventory versions, witness check, base-image version check.
      log.info("============ Post processing ============");

      try {
         // unsilence vSAN HCL health alarm
         if (silenceHclAlarms) {
            unsilenceAlarms();
         }
         performPostcheckForComponent();

         // The two-host test counts every host in inventory for the cluster, not just the selected
         // ones.
         Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);
         if (enableMinimumTwoHost && esxHosts.size() == 2) {
            doActionAfterRemediateForMinimumTwoHost();
         }
         if (skipCheckForClusterHealth) {
            log.info(
                  "skipPostCheckForClusterHealth is true: SDDC-M LCM is a pass-through to vLCM, skip cluster health check");
         } else {
            log.info("skipPostCheckForClusterHealth is false: perform cluster health check");
            vlcmUtils.checkClusterHealthWithRetries(upgradeId, vcenterId, clusterMorValue);
         }

         updateKnownHostsForEsxis();
         updateHostVersionInInventory();
         // Runs only when init recorded an eligible witness MOR.
         if (!ObjectUtils.isEmpty(vsanWitnessHostToUpgradeMor)) {
            performVsanWitnessHostUpgradePostCheck();
         }

         performPostCheckForBaseImage();
         logAndRecord("Postprocessing after remediation successful");
      } catch (LcmException e) {
         // processPostProcessingException can turn a post-check failure into step success.
         // Otherwise the LcmException is rethrown unchanged.
         if (vlcmUtils.processPostProcessingException(e) == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }
         throw e;
      } catch (Exception e) {
         if (vlcmUtils.processPostProcessingException(e) == VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS) {
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }
         logAndRecordError("Post processing after a successful remediation failed: " + e.getLocalizedMessage());
         // Other exceptions, such as the IllegalStateException from a version mismatch, become
         // VLCM_UPGRADE_FAILED_DURING_POSTCHECKS with the cause attached.
         throw new LcmException(VlcmErrorCode.VLCM_UPGRADE_FAILED_DURING_POSTCHECKS, e);
      }

      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   // Reads the witness record again after remediation, checks its version, stores it in inventory,
   // then updates the matching ESX host row found by name. The row update is skipped when no row
   // is found.
   protected void performVsanWitnessHostUpgradePostCheck() {
      // Fetch the current witness host info after remediation
      VsanWitnessHost vsanWitnessHost = vsanWitnessHostUtil.getVsanWitnessHostByClusterId(clusterId);

      performPostCheckForVsanWitnessHostBaseImage(vsanWitnessHost);
      inventoryClient.updateVsanWitnessHost(clusterId, vsanWitnessHost);

      // get the corresponding witness host from the esx host table
      EsxHost witnessEsxHost = inventoryClient.getEsxHostByHostName(vsanWitnessHost.getName());
      if (witnessEsxHost == null) {
         logAndRecord("vSan witness host " + vsanWitnessHost.getName() +
               " is not found in inventory. Skipping ESX host version update.");
         return;
      }

      // update the witness esx host version too
      inventoryClient.updateEsxHostVersion(witnessEsxHost.getEsxHostId(), vsanWitnessHost.getVersion());
   }

   protected void performPostCheckForVsanWitnessHostBaseImage(VsanWitnessHost vsanWitnessHost) {
      log.debug("Performing post check for vsan witness host");

      PatchElement patchElement = vlcmUpdateState.getPrimitiveSpec().getPatchElement();
      Assert.notNull(patchElement, "No patch element");
      String baseImageVersion = patchElement.getVersion();
      Assert.notNull(baseImageVersion, "baseImageVersion is null in the patch element");
      log.debug("Base Image Version for upgrade = {}", baseImageVersion);

      log.debug("Vsan witness host version to be verified for {}", vsanWitnessHost.getName());

      // A version mismatch throws IllegalStateException, which doPostProcessing reports unless
      // processPostProcessingException lets it pass.
      if (!VmwPrimitiveUtils.compareEsxVersion(baseImageVersion,
            vsanWitnessHost.getVersion())) {
         // fail the upgrade
         logAndRecordError(
               "Vsan witness host " + vsanWitnessHost.getName() + " is still at version " +
                     vsanWitnessHost.getVersion() + " instead of the correct upgrade version " +
                     baseImageVersion);
         throw new IllegalStateException(
               "Upgrade reported success, but vsan witness host not upgraded.");
      }
   }

   /**
    * Update known hosts with current ESXi public key
    */
   @VisibleForTesting
   void updateKnownHostsForEsxis() {
      // Every host is tried even after failures. For example, with hosts a, b and c where b fails,
      // one LcmException naming [b] is thrown, carrying b's exception as suppressed.
      Collection<EsxHost> esxHosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, clusterId);
      List<String> failedHostNames = new ArrayList<>();
      List<Exception> exceptions = new ArrayList<>();
      for (EsxHost esxHost : esxHosts) {
         // try-with-resources closes each executor after its host, whether or not the refresh
         // succeeded.
         try (EsxCommandExecutor executor = getEsxCommandExecutorWithRetries(esxHost)) {
            // The known-hosts refresh runs inside enableSshAndRun on that host's executor.
            executor.enableSshAndRun(() -> vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(esxHost.getHostName()));
         } catch (Exception e) {
            log.error("Failed to update known host key for host {}. Exception: {}", esxHost.getHostName(),
                  e.getMessage());
            failedHostNames.add(esxHost.getHostName());
            exceptions.add(e);
         }
      }

      if (!exceptions.isEmpty()) {
         LcmException aggregateException = new LcmException(
               VlcmErrorCode.VLCM_UPDATE_KNOWN_HOST_KEY_FAILED.withArgs(failedHostNames));
         exceptions.forEach(aggregateException::addSuppressed);
         throw aggregateException;
      }
   }

   @Override
   protected void postProcessingForFailureOrCancel(VlcmUpgradeStage stage) {
      log.info("============  vLCM upgrade post processing ============");
      try {
         // unsilence
         if (silenceHclAlarms && (stage == null || stage.isUnsilenceHclAlarmsRequired())) {
            // Only runs when alarms were silenced by config, since unsilenceAlarms undoes that.
            log.info("Unsilence alarms on failure or cancellation");
            unsilenceAlarms();
         }
         // enable drs rules
         if (stage == null || stage.isDrsEnableRequired()) {
            log.info("Enable drs rules on failure or cancellation");
            doEnableDrsRules();
         }
         // only for two host cluster case
         long numHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId).size();
         if (enableMinimumTwoHost && numHosts == 2 && (stage == null || stage.isTwoHostCleanupRequired())) {
            log.info("Cleanup for two host cluster on failure or cancellation");
            doActionAfterRemediateForMinimumTwoHost();
         }
         //Update esx host version in the inventory on failure cancellation
         log.info("Update ESX host version on failure or cancellation");
         updateHostVersionInInventory();

      } catch (Exception e) {
         logAndRecordError("Post processing failed with " + e.getMessage());
         log.error("vLCM upgrade Post processing failed. Error ", e);
         // Any failure in the cleanups is logged and raised as a single VLCM_UPGRADE_FAILED.
         throw new LcmException(VlcmUpgradeStatus.VLCM_UPGRADE_FAILED);
      }
      logAndRecordError("Completed post processing cleanups.");
   }

   /**
    * Verify that the version of the upgraded base image is the same is the image version in the payload.
    */
   public void performPostCheckForBaseImage() {
      // Only base-image updates are checked. Each remediated host's version is compared with the
      // patch element's target version.
      log.debug("Performing post check for base image");

      PatchElement patchElement = vlcmUpdateState.getPrimitiveSpec().getPatchElement();
      Assert.notNull(patchElement, "No patch element");
      String patchType = patchElement.getType();
      log.debug("Patch element type = {}", patchType);

      VlcmUpdateType updateType = vlcmUpdateState.getVlcmUpdateType();
      log.debug("vlcm update type = {}", updateType);
      Assert.notNull(updateType, "updateType is null");

      if (VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS != updateType &&
            VlcmUpdateType.BASE_IMAGE != updateType) {
         log.debug("Not a base version upgrade (vlcmUpdateType = {}), but an upgrade of {} to version {}",
               updateType, patchType, patchElement.getVersion());
         return;
      }

      // It is an base image upgrade of ESX.  verify all host versions
      String baseImageVersion = patchElement.getVersion();
      Assert.notNull(baseImageVersion, "baseImageVersion is null in the patch element");
      log.debug("Base Image Version for upgrade = {}", baseImageVersion);

      log.debug("Verifying host versions");
      // All hosts are compared before failing, so every host that is behind gets its own record
      // line.
      int numBadHosts = 0;
      Collection<EsxHost> esxHosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, clusterId);
      log.debug("Host versions to be verified for {}", esxHosts.toString());
      for (EsxHost esxHost : esxHosts) {
         if (!VmwPrimitiveUtils.compareEsxVersion(baseImageVersion, esxHost.getVersion())) {
            // fail the upgrade...
            logAndRecordError(
                  "Host " + esxHost.getHostName() + " is still at version " + esxHost.getVersion() +
                        " instead of the correct upgrade version " + baseImageVersion);
            numBadHosts++;
         }
      }
      if (numBadHosts > 0) {
         // Mismatches are handed to vlcmUtils.generateBaseImageVersionCheckException once every
         // host has been checked.
         vlcmUtils.generateBaseImageVersionCheckException();
      }
      log.debug("All hosts are at the image version {}", baseImageVersion);
   }

   public void performPostcheckForComponent() {
      logAndRecord("Performing post check for component");

      // Perform the post check only for base image with components, component only or solution upgrades
      if (vlcmUpdateState == null ||
            !(VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS == vlcmUpdateState.getVlcmUpdateType()
                  || VlcmUpdateType.COMPONENTS == vlcmUpdateState.getVlcmUpdateType()
                  || VlcmUpdateType.SOLUTIONS == vlcmUpdateState.getVlcmUpdateType())) {
         log.debug("Skipping post check for Component as this is not Component upgrade");
         return;
      }
      log.debug("vlcmUpdateType = {}", vlcmUpdateState.getVlcmUpdateType());
      vlcmUtils.performPostcheckForComponent(clusterId, clusterMorValue);
   }

   // vlcmUtils.isEsxVlcmUpgrade decides whether host versions are written. Each resolved host is
   // refreshed in inventory for this vCenter and cluster.
   private void updateHostVersionInInventory() {
      logAndRecord("Performing upgrade version update operation");

      if (vlcmUtils.isEsxVlcmUpgrade(vlcmUpdateState)) {
         log.info("Updating host versions in the inventory for vlcmUpdateType {}",
               vlcmUpdateState.getVlcmUpdateType());
         Collection<EsxHost> esxHosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, clusterId);
         for (EsxHost esxHost : esxHosts) {
            vlcmUtils.updateHostVersionInInventory(vcenterId, clusterName, esxHost);
         }
      } else {
         log.debug("Skipping ESX version update for non ESX vLCM upgrade");
      }
   }

   // Relies on init having set imageManager, clusterMorValue and the host set. It uses the
   // selected MOIDs when present, otherwise the cluster-wide precheck. A non-blank result turns
   // health RED with that text as the error detail.
   public PrecheckTask doPrecheck(PrecheckTask precheckTask, ResourceType resourceType,
         String resourceId) {

      Assert.state(resourceType.equals(ResourceType.ESX), "Precheck for vLCM in a non-ESX mode");

      precheckTask.setHealthStatus(ResourceHealth.GREEN);
      String result;
      if (!CollectionUtils.isEmpty(hostsToUpgradeMORValues)) {
         // this is for the case user selected hosts from the vLCM cluster
         result = imageManager.clusterRemediationPreCheck(clusterMorValue, hostsToUpgradeMORValues);
      } else {
         // this is for the case user choose to remediate all hosts from the vLCM cluster
         result = imageManager.clusterRemediationPreCheck(clusterMorValue);
      }

      if (StringUtils.isNotBlank(result)) {
         precheckTask.setHealthStatus(ResourceHealth.RED);
         PrecheckError precheckError = new PrecheckError(
               PrecheckErrorCode.VLCM_CHECK_TASK_FAILED.toString(), "vLCM precheck failed", result
         );
         precheckTask.setError(precheckError);
      }

      return precheckTask;
   }

   // Fills in the localized message, remedy and message arguments on the given status object and
   // returns that same object. For example, upload failures pass the file list string as the
   // argument.
   private VlcmUpgradeStatus setVlcmHostUpgradeStatus(VlcmUpgradeStatus vlcmHostUpgradeStatus,
         String... statusAttributes) {
      vlcmHostUpgradeStatus.setStatusMessage(
            LcmLocalizationTools.getMessage(vlcmHostUpgradeStatus.getErrorCode(), statusAttributes));
      vlcmHostUpgradeStatus.setVlcmResolution(
            LcmLocalizationTools.getLocalizedRemedy(vlcmHostUpgradeStatus.getErrorCode(),
                  (Object[]) statusAttributes));
      vlcmHostUpgradeStatus.setMessageArgs(List.of(statusAttributes));
      return vlcmHostUpgradeStatus;
   }

   @Override
   protected VlcmUpgradeStatus tearDown() {
      // Closing the image manager is best effort. Errors are logged and the stage still reports
      // success.
      try {
         if (imageManager != null) {
            imageManager.close();
         }
      } catch (Exception e) {
         log.error("Closing image manager failed", e);
      }
      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   /**
    * log to local debug log and upgrade periodic log at info level.
    *
    * @param msg
    *       String message.
    */

   private void logAndRecord(String msg) {
      // Resolves the cluster name with its domain on every call and records the message against
      // upgradeId.
      String clusterWithDomainName = vlcmUtils.getClusterNameAppendedWithDomainName(clusterId);
      vlcmUtils.logAndRecord(upgradeId, clusterWithDomainName, msg);
   }

   /**
    * log to local debug log and upgrade periodic log at error level.
    *
    * @param msg
    *       String message.
    */

   private void logAndRecordError(String msg) {
      String clusterWithDomainName = vlcmUtils.getClusterNameAppendedWithDomainName(clusterId);
      vlcmUtils.logAndRecordError(upgradeId, clusterWithDomainName, msg);
   }

   // Ensures the NSX host cluster has a transport node profile attached. If one is already
   // attached nothing changes; otherwise it reuses the profile by name or deletes and creates one,
   // then creates a transport node collection and checks the attachment.
   @Override
   protected VlcmUpgradeStatus attachNsxtTnp() {
      try {
         NsxtCluster nsxtCluster = inventoryClient.getNsxtInstanceForHostCluster(clusterId);
         NsxtHostCluster nsxtHostCluster = nsxtCluster.getHostClusterByVcfId(clusterId);
         if (nsxtHostCluster == null) {
            throw new RuntimeException("NsxtHostCluster is null for clusterId: " + clusterId);
         }
         // try-with-resources closes the NSX manager connection on every return path in this
         // block.
         try (NsxtManagerConnection nsxtManagerConnection = inventoryClient
               .getNsxtClusterConnection(nsxtCluster.getVcfId())) {

            NsxtComputeManager nsxtComputeManager = nsxtUpgradeUtil.getComputeManagerByHostCluster(nsxtCluster,
                  nsxtHostCluster);
            if (!Objects.nonNull(nsxtComputeManager)) {
               log.error("Failed to identify compute manager for host cluster {}",
                     nsxtHostCluster.getResourceName());
               return VlcmUpgradeStatus.FAILED_TO_IDENTIFY_COMPUTE_MANAGER_FOR_HOST_CLUSTER;
            }
            ComputeCollection nsxtComputeCollection = nsxtUpgradeUtil.getNsxtComputeCollection(
                  nsxtManagerConnection, nsxtHostCluster.getVcenterClusterMOID(),
                  nsxtComputeManager.getId());
            log.debug("Compute collection {} for cluster Mor {} compute manager id {}",
                  nsxtComputeCollection.getDisplayName(), nsxtHostCluster.getVcenterClusterMOID(),
                  nsxtComputeManager.getId());

            // An already attached profile needs no change, so the stage ends here with success.
            if (nsxtUpgradeUtil.isTNPAttachedToCluster(nsxtManagerConnection, nsxtComputeCollection)) {
               log.debug("Transport Node Profile already attached to the cluster");
               return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
            }

            NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection
                  .transportNodeProfiles();
            // The name is built from the compute manager name and the vCenter cluster MOID. It is
            // used for the reuse lookup and as the error argument on failures.
            String expectedTnpName = nsxtManagerTransportNodeProfileOperations.generateTransportNodeProfileName(
                  nsxtComputeManager.getResourceName(), nsxtHostCluster.getVcenterClusterMOID());

            final TransportNodeProfile transportNodeProfile;

            // With the switch on, the existing profile found by name is reused and no deletion or
            // creation happens.
            if (skipTnpDeletion) {
               log.debug("Expected TNP Name {} for vCenter {} and cluster Mor {}, getting TNP by Name",
                     expectedTnpName, nsxtComputeManager.getResourceName(),
                     nsxtHostCluster.getVcenterClusterMOID());
               transportNodeProfile = nsxtManagerTransportNodeProfileOperations
                     .getTransportNodeProfileByNm(expectedTnpName);
               log.debug("TNP {} found with id {}", transportNodeProfile.getDisplayName(),
                     transportNodeProfile.getId());
            } else {
               log.debug("Performing Delete TNP for host cluster {} if created by VCF-LCM",
                     nsxtHostCluster.getResourceName());
               // Removes the existing profile for this host cluster before a new one is created. A
               // non-success status ends the stage with that status and the expected name.
               VlcmUpgradeStatus vlcmUpgradeStageStatus = nsxtUpgradeUtil.deleteTnpForHostClusterIfPresent(
                     nsxtManagerConnection, nsxtComputeManager.getResourceName(), nsxtHostCluster);
               if (!VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS.equals(vlcmUpgradeStageStatus)) {
                  log.error("Deletion of TNP for host cluster {} failed with status {}",
                        nsxtHostCluster.getResourceName(), vlcmUpgradeStageStatus.toString());
                  return setVlcmHostUpgradeStatus(vlcmUpgradeStageStatus, expectedTnpName);
               }

               String transportNodeProfileId = nsxtUpgradeUtil.createTnpForHostCluster(nsxtManagerConnection,
                     nsxtHostCluster);
               // Creation finishes asynchronously, so the code waits a fixed waitForTnpAttachment
               // milliseconds (default 30000) before reading the profile back by id.
               Thread.sleep(waitForTnpAttachment); // wait for the async TNP creation to complete
               transportNodeProfile = nsxtUpgradeUtil.getTransportNodeProfileById(nsxtManagerConnection,
                     transportNodeProfileId);
            }
            if (!Objects.nonNull(transportNodeProfile)) {
               log.error("Attempt to create Transport Node Profile failed");
               return VlcmUpgradeStatus.FAILED_TO_CREATE_NSXT_TRANSPORT_NODE_PROFILE;
            } else {
               log.debug("Transport Node Profile {} created successfully", transportNodeProfile.getDisplayName());
            }

            // Attaching happens by creating a transport node collection that links the profile to
            // the compute collection. After another fixed wait, the attachment is checked again.
            String transportNodeCollectionId = nsxtUpgradeUtil.createTNCForHostCluster(nsxtManagerConnection,
                  transportNodeProfile.getId(), nsxtComputeCollection);
            log.debug("Transport node collection {} in progress", transportNodeCollectionId);
            Thread.sleep(waitForTnpAttachment); // wait for the async TNC creation to complete
            if (!nsxtUpgradeUtil.isTNPAttachedToCluster(nsxtManagerConnection, nsxtComputeCollection)) {
               logAndRecord("Failed to verify if the Transport Node Profile attached to the cluster");
               return setVlcmHostUpgradeStatus(VlcmUpgradeStatus.FAILED_TO_VERIFY_TNP_ATTACHED_TO_CLUSTER,
                     expectedTnpName);
            }
         }
      } catch (Exception ex) {
         // Any exception, including an interrupt during the sleeps, becomes
         // FAILED_TO_ATTACH_TNP_TO_CLUSTER_WITH_EXCEPTION.
         log.error("Encountered exception in ATTACH TRANSPORT NODE PROFILE stage", ex);
         return VlcmUpgradeStatus.FAILED_TO_ATTACH_TNP_TO_CLUSTER_WITH_EXCEPTION;
      }

      logAndRecord("Verified the Transport Node Profile attached to the cluster");
      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   @Override
   protected VlcmUpgradeStatus doNsxtHostsSync() {
      // NSX host sync runs only for NSX domains. Exceptions are reported through an upgrade
      // notification, and the returned status is success on every path.
      log.debug("In NSX host sync stage for the cluster {}", clusterId);
      NsxtUpgradeStatus nsxtHostSyncStatus = NsxtUpgradeStatus.NSXT_HOST_SYNC_SUCCESS;
      NsxtCluster nsxtCluster = null;

      try {
         if (!inventoryClient.isNsxtDomainByClusterId(clusterId)) {
            log.debug("NSX-less domain, NSX Host sync is not required");
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }
         nsxtCluster = inventoryClient.getNsxtInstanceForHostCluster(clusterId);
         nsxtHostSyncStatus = nsxtUpgradeUtil.performNsxtHostSync(nsxtCluster);
      } catch (Exception ex) {
         log.error("Encountered exception in {} stage", VlcmUpgradeStage.NSX_HOSTS_SYNC, ex);
         String parsedErrorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
         nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxtHostSync(nsxtCluster,
               vlcmUpdateState.getPrimitiveSpec(), VlcmUpgradeStage.NSX_HOSTS_SYNC.name(), parsedErrorMessage);
      }

      // NOT_READY means the sync is left for the last cluster attached to the same NSX instance.
      if (NsxtUpgradeStatus.NSXT_HOST_SYNC_NOT_READY.equals(nsxtHostSyncStatus)) {
         log.debug("NSXT Host SYnc will be attempted for last cluster associated with NSX, returning SUCCESS");
         return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
      }

      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   @Override
   protected VlcmUpgradeStatus doNsxFinalizeUpgrade() {
      // Finalize runs only when the target ESX version supports the DPO feature and the cluster is
      // in an NSX domain. Failures are reported through notifications, and the returned status is
      // success on every path.
      log.debug("In NSX finalize upgrade stage for the cluster {}", clusterId);
      NsxtUpgradeStatus nsxFinalizeUpgradeStatus = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_SUCCESS;
      NsxtCluster nsxtCluster = null;

      try {
         PatchElement patchElement = vlcmUpdateState.getPrimitiveSpec().getPatchElement();
         String baseImageVersion = patchElement.getVersion();
         if (!nsxtUpgradeUtil.isEsxDpoFeatureApplicable(baseImageVersion)) {
            log.warn("NSX finalize is NOT expected to be performed for target version {}", baseImageVersion);
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }

         if (!inventoryClient.isNsxtDomainByClusterId(clusterId)) {
            log.debug("NSX-less domain, NSX Finalize upgrade is not required");
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
         }
         nsxtCluster = inventoryClient.getNsxtInstanceForHostCluster(clusterId);
         nsxFinalizeUpgradeStatus = nsxtUpgradeUtil.performNsxFinalizeUpgrade(nsxtCluster);
         log.debug("NSX finalize upgrade returned {} for cluster {}", nsxFinalizeUpgradeStatus.name(), clusterId);

         // Statuses other than success and NOT_READY produce a notification with no parsed
         // message.
         if (!(NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_SUCCESS.equals(nsxFinalizeUpgradeStatus) ||
               NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY.equals(nsxFinalizeUpgradeStatus))) {
            // no parsed error message is available here
            nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(nsxtCluster,
                  vlcmUpdateState.getPrimitiveSpec(), VlcmUpgradeStage.NSX_FINALIZE_UPGRADE.name(),
                  null);
         }
      } catch (Exception ex) {
         log.error("Encountered exception in {} stage", VlcmUpgradeStage.NSX_FINALIZE_UPGRADE, ex);
         String parsedErrorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
         nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(nsxtCluster,
               vlcmUpdateState.getPrimitiveSpec(), VlcmUpgradeStage.NSX_FINALIZE_UPGRADE.name(),
               parsedErrorMessage);
      }

      if (NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY.equals(nsxFinalizeUpgradeStatus)) {
         log.debug("Finalize will be attempted for last cluster associated with NSX, returning SUCCESS");
         return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
      }

      return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
   }

   // Retries executor creation through RetriableCallable. With the defaults it waits 10000 ms
   // between attempts, for up to 9 retries.
   EsxCommandExecutor getEsxCommandExecutorWithRetries(EsxHost esxHost) {
      String opName = "Create ESX CommandExecutor";
      return new RetriableCallable<>(() -> getEsxCommandExecutor(esxHost), opName,
            TimeUnit.MILLISECONDS,
            createCommandExecutorInterval,
            createCommandExecutorRetries).call();
   }

   // Builds the endpoint from the host's SSH credentials stored in inventory.
   private EsxCommandExecutor getEsxCommandExecutor(EsxHost esxHost) {
      SSHConnection esx = inventoryClient.getEsxHostSSHConnection(esxHost.getEsxHostId());
      RemoteEndpoint endpoint = new RemoteEndpoint(esx.getHost(), esx.getUser(), esx.getPassword());
      return esxCommandExecutorFactory.createEsxCommandExecutor(endpoint);
   }

   // Maps a finished vLCM task to a stage status. Null Info gives VLCM_UPGRADE_FAILED; a
   // non-success without an error gives the stage's failure status; a CANCELED error gives
   // UPGRADE_CANCELED; any other error also sets a notification and adds error details.
   private VlcmUpgradeStatus getUpgradeElementStatusFromVlcmTask(Info taskInfo, VlcmUpgradeStage stage) {
      if (taskInfo == null) {
         return VlcmUpgradeStatus.VLCM_UPGRADE_FAILED;
      }

      if (Status.SUCCEEDED != taskInfo.getStatus()) {
         ApiError apiError = taskInfo.getError();
         if (apiError == null) {
            return getFailedUpgradeStatusForStage(stage);
         }

         com.vmware.vapi.std.errors.Error error = vlcmUtils.getVapiErrorFromTaskInfo(taskInfo);
         if (error.getErrorType() == com.vmware.vapi.std.errors.Error.Type.CANCELED) {
            String msg = "vLCM task for stage " + stage.name() + " cancelled successfully.";
            logAndRecord(msg);
            return VlcmUpgradeStatus.UPGRADE_CANCELED;
         } else {
            String msg = String.format("vLCM task for stage %s failed. "
                        + "Error Type: %s, Error Messages: %s, Error: %s ,",
                  stage.name(), error.getErrorType(), error.getMessages(), error);
            logAndRecord(msg);
            vlcmUtils.setUpgradeNotificationFromVlcm(vlcmUpdateState.getPrimitiveSpec(), stage, error);
            return vlcmPrimitiveStatus.addErrorDetailsToStatus(getFailedUpgradeStatusForStage(stage), error);
         }
      } else {
         return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
      }
   }

   // Only the solution and desired-state stages have their own failure statuses. Every other stage
   // falls back to VLCM_VC_SERVER_ERROR.
   private VlcmUpgradeStatus getFailedUpgradeStatusForStage(VlcmUpgradeStage stage) {
      VlcmUpgradeStatus status;
      switch (stage) {
         case SET_NSXT_SOLUTION:
            status = VlcmUpgradeStatus.VLCM_UPGRADE_FAILED_TO_UPDATE_NSXT_SOLUTION;
            break;
         case SET_DESIRED_STATE:
            status = VlcmUpgradeStatus.VLCM_UPGRADE_FAILED_TO_SET_DESIRED_STATE;
            break;
         default:
            status = VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR;
      }

      return status;
   }
}
