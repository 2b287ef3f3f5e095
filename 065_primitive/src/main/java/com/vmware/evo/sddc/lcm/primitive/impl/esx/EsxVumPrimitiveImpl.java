/*
 * Upgrades a single host through a fixed sequence of EsxHostVumUpgradeStage steps and runs host,
 * cluster and bundle prechecks. postUpgrade and resumeUpgrade both go through
 * startOrResumeUpgrade, which either restores a saved EsxHostVumUpdateState from JSON metadata or
 * builds a fresh one from prepareEsxVumUpdateStateObjects. runUpgrade then drives an
 * EsxVumUpdateStageRunner one stage at a time, persisting the next stage through stateSaver after
 * every success so that an interrupted run can continue where it stopped.
 * prepareEsxVumUpdateStateObjects resolves update file paths, the highest desired version and an
 * optional custom image spec, which comes from a JSON file on disk or from the upgrade's cluster
 * spec. bundlePrecheck reuses the same preparation per cluster and runs EsxBundlePrecheckTask
 * checks against the first host of each cluster.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.common.utils.TypeAdapterFactoryUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.EsxPrimitiveUpdateOptions;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElementBuilder;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpecBuilder;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpdateOptions;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxCustomImageSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxCustomImageUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.CustomIsoSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.CompositePrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.EsxHostVumUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.EsxVumUpdateStateObjects;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwStringUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.model.common.CommonPrecheckTaskNameMap;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.esx.ESXStatusToRemediateSteps;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxBundlePrecheckTask;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxBundlePrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostVumUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxPrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.spi.EsxPrimitive;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeHelper;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import jakarta.annotation.PostConstruct;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Spring singleton that is created only when the esxvumprimitive profile is active, so one
 * instance and its injected configuration are shared by every upgrade and precheck call.
 */
@Component
@Scope("singleton")
@Profile("esxvumprimitive")
public class EsxVumPrimitiveImpl extends EsxPrimitive {
    private static final Logger logger = LcmLogger.getLogger(EsxVumPrimitiveImpl.class);
    /**
     * Suffix appended to the error code in prepareUpgradeError to build the first metadata code,
     * which is used for remediation lookup.
     */
    private static final String REMEDY_EXTENSION = ".remedy";
    /**
     * Built in setup; it is null until the PostConstruct method has run, and saveState,
     * startOrResumeUpgrade and runUpgrade all depend on it.
     */
    Gson gsonEsx;

    @Autowired
    EsxVumUpdateStageRunnerFactory esxVumUpdateStageRunnerFactory;

    /**
     * When true, setup adds the backup stage to stagesToSkip, runUpgrade skips writing backup
     * info, and prepareUpgradeError leaves the backup VM host and user null.
     */
    @Value("${lcm.primitive.backup.skip:false}")
    private boolean skipBackup;

    /**
     * Prefix for patch element file paths that do not start with "/"; absolute paths are used
     * unchanged.
     */
    @Value("${lcm.file.repo.dir}")
    String repoDir;

    /**
     * Path of an optional JSON custom image upgrade spec; if no file exists there,
     * prepareEsxVumUpdateStateObjects takes no custom image from JSON.
     */
    @Value("${lcm.esx.upgrade.custom.image.spec}")
    String esxCustomImageUpgradeSpecLocation;

    @Value("${lcm.skip.nsx.finalize.upgrade:false}")
    private boolean skipNsxFinalizeUpgrade;

    @Value("${lcm.nsxt.perform.edge.upgrade.after.hosts:false}")
    protected boolean performEdgeUpgradeAfterHostEnabled;

    /**
     * Stage names, matched against the stage's toString or name, that runUpgrade never executes;
     * runUpgrade copies this list into a per-run set before adding run-specific skips.
     */
    @Value("${lcm.esx.primitive.skip.stages:}")
    private List<String> stagesToSkip;

    /**
     * When true, runUpgrade checks upgrade compatibility before any stage runs and ends the
     * upgrade early if the result is not compatible.
     */
    @Value("${lcm.enable.vvs.compatibility.upgrade.precheck:false}")
    private boolean vvsCompatibilityUpgradePrecheckEnabled;

    /**
     * Used to inject dependencies into each stage runner taken from esxVumUpdateStageRunnerFactory
     * before prepare is called on it.
     */
    @Autowired
    AutowireCapableBeanFactory beanFactory;

    @Autowired
    protected EsxUtils esxUtils;

    @Autowired
    protected EsxPrecheckUtils esxPrecheckUtils;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    private BundleCatalogClient bundleCatalogClient;

    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private HardwareSupportClient hardwareSupportClient;

    @Autowired
    private SecurityConfigurationService securityConfigurationService;

    @Autowired
    private EsxUpgradeCompatibilityHelper esxUpgradeCompatibilityHelper;

    @Autowired
    private UpgradeHelper upgradeHelper;

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * Root directory for custom ISOs chosen through the upgrade spec; the ISO path is built as
     * this root, then the ISO id as a directory, then the id plus ".iso".
     */
    @Value("${lcm.custom.iso.repo.dir:/nfs/vmware/vcf/nfs-mount/customisos}")
    String customIsoRepo;

    @PostConstruct
    public void setup() {
        // The runtime type adapter factory lets Gson write and restore the concrete class behind
        // the PrimitiveUpdateOptions interface, so an EsxPrimitiveUpdateOptions inside a saved
        // spec keeps its type when state is read back on resume.
        RuntimeTypeAdapterFactory<PrimitiveUpdateOptions> rta = TypeAdapterFactoryUtil.getTypeAdapterFactoryForInterface(PrimitiveUpdateOptions.class);
        // Pretty printing affects only how the saved metadata and debug logs are laid out; it has
        // no effect on what is parsed back.
        gsonEsx = new GsonBuilder().setPrettyPrinting().registerTypeAdapterFactory(rta).create();

        // Skip backup stage if configured to do so
        if (skipBackup) {
            // Adds to the injected list itself, so the backup stage is skipped for every run made
            // by this singleton, not only the next one.
            stagesToSkip.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_TAKE_BACKUP.name());
        }
    }

    /**
     * Persistence callbacks handed to stage logic; each callback delegates to the inherited record
     * and metadata methods, keyed by the given PrimitiveSpec.
     */
    AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {
        @Override
        public void saveState(AbstractUpdateState state) {
            // The cast assumes only EsxHostVumUpdateState instances are passed in; any other
            // AbstractUpdateState subtype causes a ClassCastException here.
            EsxHostVumUpdateState updateState = (EsxHostVumUpdateState) state;

            // Records the stage name before writing the full JSON, so the stored stage and the
            // metadata both point at the stage that runs next; startOrResumeUpgrade later reads
            // this JSON back through retrieveMetadata.
            recordUpgradeStage(updateState.getPrimitiveSpec(), updateState.getStage().toString());
            saveMetadata(updateState.getPrimitiveSpec(), gsonEsx.toJson(updateState));
        }

        @Override
        public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
            recordActivity(spec, activity);
        }

        @Override
        public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
            // Any failure while adding or removing backup info is only logged, so backup
            // bookkeeping can never fail the upgrade that called it.
            try {
                if (removeBackup) {
                    removeBackupInfo(spec, backupInfo.getBackupType());
                } else {
                    updateBackupInfo(spec, backupInfo);
                }
            } catch (Exception e) {
                logger.error("Failed to {} backup information", removeBackup ? "remove" : "update", e);
            }
        }


        @Override
        public String readMetadata(PrimitiveSpec spec) {
            return retrieveMetadata(spec);
        }
    };

    /**
     * Starts a new upgrade: the full stage list, minus stages that getFilteredUpgradeStages drops
     * for this spec, is recorded before any stage runs, and then execution goes through the same
     * path used for resumes.
     */
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec) {
        logger.debug("Starting update/upgrade");

        // Get and filter all stages to skip
        Collection<String> upgradeStages = getUpgradeStages(EsxHostVumUpgradeStage.values());
        // Only the NSX finalize and NSXT host sync stages can be removed here; the other skips
        // that runUpgrade applies at run time are not reflected in the recorded list.
        Collection<String> updatedStages = getFilteredUpgradeStages(upgradeStages, primitiveSpec);

        recordUpgradeStages(primitiveSpec, updatedStages);

        return startOrResumeUpgrade(primitiveSpec);
    }

    /**
     * Does not record the stage list again; if metadata was saved earlier it continues from the
     * stored stage, otherwise it starts fresh at PRECHECK just like postUpgrade.
     */
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
        logger.info("Resuming update/upgrade");

        return startOrResumeUpgrade(primitiveSpec);
    }

    /**
     * Metadata present means an earlier run saved state, so the stored stage, spec and state
     * objects are reused as they are and prepareEsxVumUpdateStateObjects is not called again.
     */
    private PrimitiveUpgrade startOrResumeUpgrade(PrimitiveSpec primitiveSpec) {
        logger.debug("ESX update/upgrade called with spec {}", gsonEsx.toJson(primitiveSpec));

        // Retrieve saved metadata; present when resuming an earlier run
        String jsonMetadata = retrieveMetadata(primitiveSpec);

        EsxHostVumUpdateState updateState;
        if (jsonMetadata != null) {
            // The restored state carries the stage that was saved after the last successful step,
            // so runUpgrade begins at that stage rather than at PRECHECK.
            updateState = gsonEsx.fromJson(jsonMetadata, EsxHostVumUpdateState.class);
        } else {
            // Passing null for both the bundle id and the cluster selects the upgrade path: the
            // bundle id is taken from the upgrade record and the cluster from the host in
            // inventory.
            EsxVumUpdateStateObjects esxVumUpdateStateObjects = prepareEsxVumUpdateStateObjects(primitiveSpec, null, null);
            // Start fresh
            updateState = new EsxHostVumUpdateState(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_PRECHECK, primitiveSpec, esxVumUpdateStateObjects);
            // Saving before the first stage runs means a crash during PRECHECK still leaves
            // metadata for resumeUpgrade to find.
            stateSaver.saveState(updateState);
        }

        return runUpgrade(updateState);
    }

    /**
     * Builds the state objects shared by all stages: update file paths, desired version, custom
     * image spec, upgrade id, optional cluster id and the shutdown-VMs option. With a null cluster
     * it serves a host upgrade; with a cluster and bundle id it serves a bundle precheck. A null
     * spec, or a spec with neither a patch element nor a patch element list, throws
     * PRIMITIVE_SPEC_OR_PATCH_NULL.
     */
    protected EsxVumUpdateStateObjects prepareEsxVumUpdateStateObjects(PrimitiveSpec primitiveSpec,
                                                                     String precheckBundleId, Cluster bundlePrecheckCluster) {
        logger.info("Preparing VUM Update state objects (update file path, desired version)");
        EsxVumUpdateStateObjects esxVumUpdateStateObjects = new EsxVumUpdateStateObjects();

        if ( primitiveSpec != null &&
                (primitiveSpec.getPatchElement() != null || primitiveSpec.getPatchElements() != null)) {
            // Set the file, version
            esxVumUpdateStateObjects.setUpgradeId(primitiveSpec.getUpgradeId());
            // The cluster id is set only on the bundle precheck path; on the upgrade path it stays
            // unset in these objects.
            if (bundlePrecheckCluster != null) {
                esxVumUpdateStateObjects.setClusterId(bundlePrecheckCluster.getId());
            }
            List<String> updateFilePaths = new ArrayList<>();
            // Starting value for the running maximum; any real patch version compares above it, so
            // the first element always replaces it.
            String desiredVersion = "0.0.0";

            Collection<PatchElement> patchElements = primitiveSpec.getPatchElements();
            // The list takes priority; the single patch element is used only when the list is null
            // or empty, and then it becomes a one-item list.
            if (patchElements == null || patchElements.isEmpty()) {
                patchElements = Arrays.asList(primitiveSpec.getPatchElement());
            }
            for (PatchElement patchElement : patchElements) {
                // Extract update payload from PatchElement
                String updateFilePath =  patchElement.getFile();
                // A relative path is resolved under repoDir; for example the file esx/update.zip
                // becomes repoDir, a separator, then esx/update.zip. Paths starting with "/" are
                // kept as given.
                if (!updateFilePath.startsWith("/")) {
                    updateFilePath = repoDir + File.separator + updateFilePath;
                }
                updateFilePaths.add(updateFilePath);

                // Identify highest desired version from multiple PatchElements
                VMwareProductVersion desiredProductVersion = new VMwareProductVersion(desiredVersion);
                VMwareProductVersion patchElementVersion = new VMwareProductVersion(patchElement.getVersion());

                // Keeps the highest version seen so far; for elements 8.0.1 and then 8.0.2, the
                // first replaces 0.0.0 and the second replaces 8.0.1, giving 8.0.2. An element
                // with an equal or lower version leaves it unchanged.
                if (desiredProductVersion.compareTo(patchElementVersion) < 0) {
                    desiredVersion = patchElement.getVersion();
                }
            }

            logger.debug("Update file(s): {}", updateFilePaths);
            logger.debug("Desired version: {}", desiredVersion);
            esxVumUpdateStateObjects.setUpdateFiles(updateFilePaths);

            // Looking for a custom image json file
            logger.info("ESX custom image upgrade spec location configured is {}", esxCustomImageUpgradeSpecLocation);
            // The file is optional; when nothing exists at the configured path this whole custom
            // image block is skipped and no spec from JSON is applied.
            File esxCustomImageUpgradeSpecFile = new File(esxCustomImageUpgradeSpecLocation);
            if (esxCustomImageUpgradeSpecFile.exists()) {
                // An existing but unreadable file is an error rather than being silently ignored,
                // so a misconfigured spec cannot be skipped unnoticed.
                if (!Files.isReadable(esxCustomImageUpgradeSpecFile.toPath())) {
                    throw new LcmException(EsxErrorCode.ESXCUSTOMIMAGEUPGRADESPEC_NOT_ACCESSIBLE
                            .withArgs(esxCustomImageUpgradeSpecLocation));
                }

                // Once custom image spec json file is provided, parse it into EsxCustomImageUpgradeSpec object
                EsxCustomImageUpgradeSpec esxCustomImageUpgradeSpec = null;
                try {
                    // Any parse or read failure is turned into
                    // INVALID_ESXCUSTOMIMAGEUPGRADESPEC_FILE; the original exception is not
                    // attached to it.
                    esxCustomImageUpgradeSpec = esxUtils.decode(esxCustomImageUpgradeSpecLocation, EsxCustomImageUpgradeSpec.class);
                } catch (Exception e) {
                    throw new LcmException(EsxErrorCode.INVALID_ESXCUSTOMIMAGEUPGRADESPEC_FILE.
                            withArgs(esxCustomImageUpgradeSpecLocation));
                }
                logger.info("ESX custom image upgrade spec is {}", gson.toJson(esxCustomImageUpgradeSpec));

                String vcfBundleId;
                // During a bundle precheck the bundle id comes from the caller; during an upgrade
                // it is looked up from the stored upgrade record by upgrade id.
                if (!StringUtils.isBlank(precheckBundleId)) {
                    vcfBundleId = precheckBundleId;
                } else {
                    vcfBundleId = upgradeClient.getUpgrade(primitiveSpec.getUpgradeId()).getBundleId();
                }

                EsxCustomImageSpec esxCustomImageSpec = null;
                List<EsxCustomImageSpec> customImageSpecList = esxCustomImageUpgradeSpec.getEsxCustomImageSpecList();

                // Done sanity check of provided custom image spec file,
                // iterate over the custom image spec list,
                // find and store the right custom image spec if any among the list of provided specs
                Map<String, EsxCustomImageSpec> clusterIdCustomImageSpecMap = new HashMap<>();
                // Three lookup tables keyed by cluster id, domain id and bundle id. Only entries
                // whose bundle id equals vcfBundleId are put into them; all other entries are
                // ignored after the null check.
                Map<String, EsxCustomImageSpec> domainIdCustomImageSpecMap = new HashMap<>();
                Map<String, EsxCustomImageSpec> defaultBundleIdCustomImageSpecMap = new HashMap<>();

                // The null bundle id check runs before the match test, so every entry in the file
                // must carry a bundle id, even entries meant for other bundles.
                for (EsxCustomImageSpec spec : customImageSpecList) {
                    logger.debug("ESX custom image spec under inspection: {}", spec);

                    if (spec.getBundleId() == null) {
                        logger.error("The bundleId cannot be null in EsxCustomImageSpec {}", gson.toJson(spec));
                        throw new LcmException(EsxErrorCode.BUNDLEID_NULL
                                .withArgs(esxCustomImageUpgradeSpecLocation));
                    }
                    // Check to see if the spec refers to this bundle id
                    if (vcfBundleId.equals(spec.getBundleId())) {
                        logger.info("The Vcfbundle id {} matches with the bundleId in the spec {}", vcfBundleId,
                                gson.toJson(spec));
                        // Case #1: if target is specified with cluster id
                        if (spec.getClusterId() != null) {
                            // target cluster is not null,check if already a spec was found
                            // for the cluster target provided
                            if (clusterIdCustomImageSpecMap.containsKey(spec.getClusterId())
                                    && !clusterIdCustomImageSpecMap.get(spec.getClusterId()).equals(spec)) {
                                // throw error because conflicting or duplicate specs found for same target resource.
                                logger.error("Duplicate spec found for the same target cluster resource: {}",
                                        spec.getClusterId());
                                // Repeating an entry for the same cluster is allowed only if it
                                // equals the stored one; any difference between two entries for
                                // one cluster is rejected instead of letting one silently win.
                                throw new LcmException(EsxErrorCode
                                        .MULTIPLE_ESX_CUSTOM_IMAGE_UPGRADE_SPECS_FOR_CLUSTER_FOUND_WITH_NON_IDENTICAL_INPUTS
                                        .withArgs(spec.getClusterId(), esxCustomImageUpgradeSpecLocation));
                            }
                            // A cluster-targeted entry must also name its domain; an entry with a
                            // cluster id but no domain id is rejected.
                            if (spec.getDomainId() == null) {
                                logger.error("Invalid spec - domain id must be specified if cluster id is provided.");
                                throw new LcmException(EsxErrorCode
                                        .INVALID_ESX_CUSTOM_IMAGE_UPGRADE_SPEC_FOR_CLUSTER_DOMAIN_ID_NULL
                                        .withArgs(esxCustomImageUpgradeSpecLocation, spec.getClusterId()));
                            }
                            // A cluster entry is stored only under its cluster id, not under its
                            // domain id, so it never acts as the domain-wide choice.
                            clusterIdCustomImageSpecMap.put(spec.getClusterId(), spec);
                        }
                        // Case #2: Domain target is specified
                        else if (spec.getDomainId() != null) {
                            // Same duplicate rule as for clusters: a second entry for the same
                            // domain must be equal to the first.
                            if (domainIdCustomImageSpecMap.containsKey(spec.getDomainId())
                                    && !domainIdCustomImageSpecMap.get(spec.getDomainId()).equals(spec)) {
                                logger.error("Duplicate spec found for same target domain resource: {}",
                                        spec.getDomainId());
                                throw new LcmException(EsxErrorCode
                                        .MULTIPLE_ESX_CUSTOM_IMAGE_UPGRADE_SPECS_FOR_DOMAIN_FOUND_WITH_NON_IDENTICAL_INPUTS
                                        .withArgs(spec.getDomainId(), esxCustomImageUpgradeSpecLocation));
                            }
                            logger.debug("Domain target: {} specified in custom image spec.: {}", spec.getDomainId(), spec);
                            domainIdCustomImageSpecMap.put(spec.getDomainId(), spec);
                        }
                        // Case #3: Neither cluster id nor domain id has value ie., considered as single cluster deployment
                        else {
                            // Entries without cluster or domain apply to the whole deployment.
                            // Because they are keyed by bundle id, which here always equals
                            // vcfBundleId, at most one survives; duplicates are compared only on
                            // custom ISO path, so two entries with the same ISO path but other
                            // differences are accepted and the last one is kept.
                            if (defaultBundleIdCustomImageSpecMap.containsKey(spec.getBundleId())
                                    && !defaultBundleIdCustomImageSpecMap.get(spec.getBundleId())
                                    .getCustomIsoAbsolutePath().equals(spec.getCustomIsoAbsolutePath())) {
                                logger.error("Duplicate custom image image spec found for same target deployment.");
                                throw new LcmException(EsxErrorCode
                                        .MULTIPLE_ESX_CUSTOM_IMAGE_UPGRADE_SPECS_FOR_DEPLOYMENT_FOUND_WITH_NON_IDENTICAL_INPUTS
                                        .withArgs(spec.getBundleId(), esxCustomImageUpgradeSpecLocation));
                            }
                            logger.debug("Bundle Id: {} specified in custom image spec: {}", spec.getBundleId(), spec);
                            defaultBundleIdCustomImageSpecMap.put(spec.getBundleId(), spec);
                        }
                    }
                }

                // Find the custom image spec matching the target cluster, domain or bundle
                // and pass it on to the update state objects
                String clusterId = "";
                // The target is resolved differently per path: on an upgrade it is derived from
                // the host being upgraded, on a bundle precheck from the cluster given by the
                // caller.
                String domainId = "";
                // On the upgrade path the resource type must name the ESX_HOST constant; a string
                // that matches no constant makes valueOf throw IllegalArgumentException rather
                // than reach the explicit check.
                if (bundlePrecheckCluster == null) {
                    logger.debug("ESXi upgrade in progress, and hence bundlePrecheckCluster is not present");
                    // This means that this is ESXupgrade, scenario as opposed to bundle precheck
                    if (BundleSoftwareType.ESX_HOST != BundleSoftwareType.valueOf(primitiveSpec.getResourceType())) {
                        // unexpected resource type, return error
                        logger.error("Invalid resource type provided for ESXi upgrade.");
                        throw new LcmException(LcmErrorCode.INVALID_RESOURCE_TYPE.
                                withArgs(primitiveSpec.getResourceType()));
                    }
                    // Each lookup along the host to cluster to domain chain must succeed; a
                    // missing host, a blank cluster id or a blank domain id each throw their own
                    // error code.
                    EsxHost esxHost = inventoryClient.getEsxHost(primitiveSpec.getResourceId());
                    if (esxHost == null) {
                        throw new LcmException(
                                EsxErrorCode.ESX_RESOURCE_NOT_FOUND_FOR_ESX_ID
                                        .withArgs(primitiveSpec.getResourceId()));
                    }
                    clusterId = esxHost.getClusterId();
                    if (StringUtils.isBlank(clusterId)) {
                        throw new LcmException(EsxErrorCode.CLUSTER_ID_NOT_FOUND_FOR_ESX_RESOURCE
                                .withArgs(primitiveSpec.getResourceId()));
                    }
                    domainId = inventoryClient.getDomainIdFromCluster(clusterId);
                    if (StringUtils.isBlank(domainId)) {
                        throw new LcmException(EsxErrorCode.DOMAIN_ID_NOT_FOUND_FOR_CLUSTER_ID.withArgs(clusterId));
                    }
                } else {
                    logger.debug("Bundle precheck workflow in progress, and hence bundlePrecheckCluster is present");
                    clusterId = bundlePrecheckCluster.getId();
                    // On the precheck path the domain id is not checked for blank, so a missing
                    // domain simply cannot match a domain entry.
                    domainId = inventoryClient.getDomainIdFromCluster(clusterId);
                }

                // first preference is for cluster id, then lookup domain id and then lookup default bundle id in map
                if (clusterIdCustomImageSpecMap.containsKey(clusterId)) {
                    // Lookup order is cluster, then domain, then deployment-wide. For example,
                    // with a cluster c1 entry and a domain d1 entry, a host in c1 uses the cluster
                    // entry, while a host in another cluster of d1 uses the domain entry.
                    esxCustomImageSpec = clusterIdCustomImageSpecMap.get(clusterId);
                    logger.debug("Custom ISO upgrade requested for cluster: {}, provided custom image spec: {}",
                            clusterId, esxCustomImageSpec);
                } else if (domainIdCustomImageSpecMap.containsKey(domainId)) {
                    esxCustomImageSpec = domainIdCustomImageSpecMap.get(domainId);
                    logger.debug("Custom ISO upgrade requested for domain: {}, provided custom image spec: {}",
                            domainId, esxCustomImageSpec);
                } else if (defaultBundleIdCustomImageSpecMap.containsKey(vcfBundleId)) {
                    esxCustomImageSpec = defaultBundleIdCustomImageSpecMap.get(vcfBundleId);
                    logger.debug("Custom ISO upgrade requested for deployment," +
                                    " provided bundle id: {} in custom image spec: {}",
                            vcfBundleId, esxCustomImageSpec);
                } else {
                    logger.warn("Custom image upgrade spec placed at the custom image spec path does not" +
                            " target any of the resources for upgrade bundle.");
                }

                // When nothing matches, only a warning is logged and the upgrade continues with
                // the bundle's own image and the highest patch version.
                if (esxCustomImageSpec != null) {
                    // store the esx custom image spec in update state objects and its json state saver
                    // for the esx vum stage runner to further work on the custom image upgrade
                    esxVumUpdateStateObjects.setEsxCustomImageSpec(esxCustomImageSpec);

                    // found a valid matching ESXCustomImageSpec object
                    // now check if the specified targetESXVersion in spec is non empty and a non decreasing version
                    // i.e., if the input desired esx version >= current version of esx from inventory
                    if (esxCustomImageSpec.getTargetEsxVersion() != null) {
                        // validate provided target esxi version
                        VMwareProductVersion targetEsxVersion = null;
                        // A target version that VMwareProductVersion cannot parse is reported as
                        // TARGET_ESXI_VERSION_INVALID instead of escaping as
                        // IllegalArgumentException.
                        try {
                            targetEsxVersion = new VMwareProductVersion(esxCustomImageSpec.getTargetEsxVersion());
                        } catch (IllegalArgumentException e) {
                            throw new LcmException(EsxErrorCode.TARGET_ESXI_VERSION_INVALID);
                        }
                        // extract ESX version from inventory
                        VMwareProductVersion inventoryEsxVersion;
                        // On the upgrade path the current version is the host's own; on the
                        // precheck path it is taken from the first host the inventory returns for
                        // the cluster.
                        if (bundlePrecheckCluster == null) {
                            inventoryEsxVersion = new VMwareProductVersion(inventoryClient
                                    .getEsxHost(primitiveSpec.getResourceId()).getVersion());
                        } else {
                            // The cluster is expected to have at least one host; iterator().next()
                            // throws NoSuchElementException on an empty collection.
                            EsxHost clusterEsxHost = inventoryClient.getAllEsxHostsOfCluster(bundlePrecheckCluster.getId()).iterator().next();
                            inventoryEsxVersion = new VMwareProductVersion(clusterEsxHost.getVersion());
                        }

                        // check #3 : compare the provided target esx version  i.e., (desired) with,
                        // the ESX version in the inventory (current)
                        if (targetEsxVersion.compareTo(inventoryEsxVersion) < 0) {
                            // Rejects only a lower target; an equal version passes, so a spec may
                            // target the version the host already runs.
                            logger.error("The targetEsxversion {} in spec is less than the ESX version in inventory {}",
                                    targetEsxVersion.get(), inventoryEsxVersion.get());
                            throw new LcmException(EsxErrorCode.ESX_VERSION_MISMATCH);
                        }
                        // The spec's target replaces the patch maximum even when it is higher; for
                        // example patches at 8.0.2 with a target of 8.0.3 give a desired version
                        // of 8.0.3.
                        desiredVersion = esxCustomImageSpec.getTargetEsxVersion();
                    }
                }
            }

            // Runs after and independently of the JSON file block; when it finds a custom ISO in
            // the upgrade's cluster spec, its path replaces any ISO path taken from the JSON file.
            if (featureRepository.isOn("feature.lcm.custom.iso.management")) {
                String clusterId;
                EsxClusterUpgradeSpec esxClusterUpgradeSpec;
                // Upgrade path: the upgrade record is fetched by id and the first cluster spec for
                // the host's cluster is used. A blank upgrade id throws VLCM_UPGRADEID_IS_NULL.
                if (bundlePrecheckCluster == null) {
                    String upgradeId = primitiveSpec.getUpgradeId();
                    EsxHost esxHost = inventoryClient.getEsxHost(primitiveSpec.getResourceId());
                    if (esxHost == null) {
                        throw new LcmException(
                                EsxErrorCode.ESX_RESOURCE_NOT_FOUND_FOR_ESX_ID
                                        .withArgs(primitiveSpec.getResourceId()));
                    }
                    clusterId = esxHost.getClusterId();
                    if (upgradeId == null || upgradeId.isEmpty()) {
                        throw new LcmException(VlcmErrorCode.VLCM_UPGRADEID_IS_NULL);
                    }
                    Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
                    esxClusterUpgradeSpec = upgrade.getEsxClusterUpgradeSpecs()
                            .stream()
                            .filter(upgradeSpec -> upgradeSpec.getClusterId().equals(clusterId))
                            .findFirst()
                            .orElse(null);
                } else {
                    clusterId = bundlePrecheckCluster.getId();
                    logger.debug("clusterId {}", clusterId);
                    // Precheck path: no upgrade exists yet, so all upgrades are scanned for DRAFT
                    // ones with the precheck bundle id and the first cluster spec for this cluster
                    // is taken.
                    esxClusterUpgradeSpec = upgradeClient.getAllUpgrades()
                            .stream()
                            .filter(upgradeFetched -> upgradeFetched.getBundleId().equals(precheckBundleId)
                                    && upgradeFetched.getUpgradeStatus() == UpgradeStatus.DRAFT)
                            .flatMap(draftUpgrade -> draftUpgrade.getEsxClusterUpgradeSpecs().stream())
                            .filter(clusterUpgradeSpec -> clusterUpgradeSpec.getClusterId().equals(clusterId))
                            .findFirst()
                            .orElse(null);
                }

                // With this feature on, every targeted cluster must have a cluster upgrade spec,
                // even when it requests no custom ISO; if none is found the whole preparation
                // fails.
                if (esxClusterUpgradeSpec == null) {
                    throw new LcmException(LcmErrorCode.UPGRADE_PRECHECK_UPGRADABLES_DETAILS_NOT_FOUND
                            .withArgs(clusterId));
                }

                // A custom ISO is applied only when the cluster spec carries one with a non-null
                // id; otherwise the state from the JSON block, if any, is left as it is.
                CustomIsoSpec customIsoSpec = esxClusterUpgradeSpec.getCustomIsoSpec();
                if (customIsoSpec != null && customIsoSpec.getId()!= null) {
                    logger.debug("customIsoSpec: {}", customIsoSpec);
                    EsxCustomImageSpec esxCustomImageSpec;
                    // An existing spec from the JSON file is reused so its target version and
                    // other fields survive; only its ISO path and bundle flag are overwritten.
                    if (esxVumUpdateStateObjects.getEsxCustomImageSpec() != null) {
                        esxCustomImageSpec = esxVumUpdateStateObjects.getEsxCustomImageSpec();
                        if (StringUtils.isNotBlank(esxCustomImageSpec.getCustomIsoAbsolutePath())) {
                            logger.warn("Custom ISO is passed from json spec as well as from the upgrade specification" +
                                    "taking the Custom ISO passed from the upgrade spec");
                        }
                    } else {
                        esxCustomImageSpec = new EsxCustomImageSpec();
                    }
                    // For an ISO id abc this gives customIsoRepo, then /abc/abc.iso.
                    esxCustomImageSpec.setCustomIsoAbsolutePath(customIsoRepo + "/" + customIsoSpec.getId() + "/" +
                            customIsoSpec.getId() + ".iso");
                    // Marks that the custom ISO replaces the bundle image for this upgrade.
                    esxCustomImageSpec.setUseVcfBundle(false);
                    esxVumUpdateStateObjects.setEsxCustomImageSpec(esxCustomImageSpec);
                }
            }

            // Set only after both custom image blocks, so it holds either the highest patch
            // version or the JSON spec's target version; the custom ISO feature block does not
            // change it.
            esxVumUpdateStateObjects.setDesiredVersion(desiredVersion);

            // Only the ESX-specific options type carries the shutdown-VMs flag; any other options
            // type leaves the state objects' default.
            if (primitiveSpec.getPrimitiveUpdateOptions() != null &&
                    primitiveSpec.getPrimitiveUpdateOptions() instanceof EsxPrimitiveUpdateOptions) {
                esxVumUpdateStateObjects.setShutdownVMs(((EsxPrimitiveUpdateOptions) primitiveSpec.getPrimitiveUpdateOptions()).isShutdownVMs());
            }

            logger.info("ESX upgrade : In prepareEsxVumUpdateStateObjects, The EsxVumUpdateStateObjects constructed is {}",
                    gson.toJson(esxVumUpdateStateObjects));
        } else {
            logger.error("Invalid primitive spec (cannot be null/patch element required)");
            // Reached when the spec is null or carries neither a single patch element nor a list;
            // no state objects are built in that case.
            throw new LcmException(EsxErrorCode.PRIMITIVE_SPEC_OR_PATCH_NULL);
        }
        return esxVumUpdateStateObjects;
    }

    /**
     * Runs stages from the state's current stage until ESX_UPGRADE_VUM_STAGE_SUCCESS, a failure, a
     * cancel request, or an early finish when PRECHECK finds the host up to date. After each
     * successful stage the next non-skipped stage is saved, so a later resume restarts at the
     * first stage not yet finished. The returned PrimitiveUpgrade carries an UpgradeError only
     * when the run failed or was cancelled.
     */
    public PrimitiveUpgrade runUpgrade(EsxHostVumUpdateState updateState) {
        // Define current upgrade stage
        EsxHostVumUpgradeStage upgradeStage = updateState.getStage();
        EsxHostVumUpgradeStage newUpgradeStage = upgradeStage;

        // The host and its connection must exist in inventory; the endpoint is used here only for
        // the log line, while the host id is later passed to the stage runner.
        EsxHost esxHost = inventoryClient.getEsxHost(updateState.getPrimitiveSpec().getResourceId());

        VIMConnection esxVimConn = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());

        logger.debug("Running update of ESXi host @ {} with update payload(s) {} from stage: {}",
                VmwStringUtils.getHostFromUri(esxVimConn.getVimEndPoint()),
                updateState.getEsxVumUpdateStateObjects().getUpdateFiles(), upgradeStage.toString());

        // The compatibility check runs on every call, including resumes, and uses only the single
        // patch element's version, not the patch element list.
        if (vvsCompatibilityUpgradePrecheckEnabled) {
                logger.info("Computing VVS upgrade compatibility for ESX {}", updateState.getPrimitiveSpec().getResourceId());
                CompatibilityValidation esxCompatibleValidationResults = null;
                // The message is prefixed with the stage stored in state, which is the stage the
                // run would start from.
                String vvsErrorPreText = String.format("Compatibility checks failed for ESX at %s .", updateState.getStage().toString());
                StringBuilder activityMessage = new StringBuilder(vvsErrorPreText);

                try {
                    esxCompatibleValidationResults = esxUpgradeCompatibilityHelper.isEsxUpgradeVvsCompatible(updateState.getPrimitiveSpec().getPatchElement().getVersion(),
                            updateState.getPrimitiveSpec().getResourceId());
                } catch (LcmException ex){
                   logger.error("Failed to calculate ESX upgrade compatibility ",ex );
                   activityMessage.append(String.format(" Due to error: %s ", ex.getLocalizedMessage()));

                }catch (Exception e ) {
                   logger.error("Failed to calculate ESX upgrade compatibility ",e );
                   activityMessage.append(String.format(" Due to error: %s ", e.getMessage()));
                }
                // A failed compatibility calculation leaves the result null; it is replaced by an
                // empty incompatible result, so any error blocks the upgrade and is not treated as
                // a pass.
                if (esxCompatibleValidationResults == null) {
                    esxCompatibleValidationResults = CompatibilityValidation.builder()
                            .compatible(false)
                            .incompatibleProductPairs(new HashSet<>())
                            .productVersionsWithoutCompatibilityData(new HashSet<>())
                            .build();
                } 
                // When incompatible, the run ends before the stage runner is created, so no stage
                // runs and no cleanup or standalone host removal happens.
                if (!esxCompatibleValidationResults.isCompatible()){
                    activityMessage.append(" Upgrade and interop incompatible product pair details are provided below(if any) :");
                    activityMessage.append(esxCompatibleValidationResults.getIncompatibleProductPairs().toString());
                    activityMessage.append(" Products and Versions that have no compatibility data include(if any) :");
                    activityMessage.append(esxCompatibleValidationResults.getProductVersionsWithoutCompatibilityData().toString());
                    stateSaver.recordUpgradeActivity(updateState.getPrimitiveSpec(), activityMessage.toString());
                    EsxHostUpgradeStatus updateStepStatus = EsxHostUpgradeStatus.ESX_VVS_INCOMPATIBLE_UPGRADE;
                    // The status is an enum constant, so the message set here stays on that shared
                    // constant until something sets it again.
                    updateStepStatus.setStatusMessage(activityMessage.toString());
                    UpgradeError upgradeError = prepareUpgradeError(updateState.getPrimitiveSpec(),updateStepStatus,newUpgradeStage);
                    upgradeError.getMetadataCodes().add(activityMessage.toString());
                    logger.error("UpgradeError while calculating VVS compatibility, stage: {}, errorType: {},errorCode: {}, errorDescription: {}, metadata {}, metadataCode {}",
                    upgradeError.getStage(),
                    upgradeError.getErrorType(),upgradeError.getErrorCode(),
                    upgradeError.getErrorDescription(),upgradeError.getMetadata(),upgradeError.getMetadataCodes()
                    );
                    // The error built here also carries the full activity message as an extra
                    // metadata code, in addition to the codes added by prepareUpgradeError.
                    return new PrimitiveUpgradeBuilder()
                    .upgradeError(upgradeError)
                    .upgradeId(updateState.getPrimitiveSpec().getUpgradeId())
                    .resourceId(updateState.getPrimitiveSpec().getResourceId())
                    .upgradeStatus(UpgradeStatus.COMPLETED_WITH_FAILURE).build();
                }
        }

        // Initially setting as success
        UpgradeStatus overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_SUCCESS;
        // The success status is a shared enum constant; clearing its message removes text left on
        // it by an earlier run.
        EsxHostUpgradeStatus updateStepStatus = EsxHostUpgradeStatus.ESX_UPGRADE_SUCCESS;
        // No error for the current upgrade
        updateStepStatus.setStatusMessage(null);
        // Stays null unless the run is cancelled or fails, which lets callers tell success from
        // failure by its presence.
        UpgradeError upgradeError = null;

        // Get upgrade stage runner
        EsxVumUpdateStageRunner esxVumUpdateStageRunner = esxVumUpdateStageRunnerFactory.getEsxVumUpdateStageRunnerImpl();
        // The runner is prepared with the host id and the shared state objects, so stages read and
        // update the same EsxVumUpdateStateObjects that saveState writes out.
        beanFactory.autowireBean(esxVumUpdateStageRunner);
        esxVumUpdateStageRunner.prepare(esxHost.getEsxHostId(), updateState.getEsxVumUpdateStateObjects());
        esxVumUpdateStageRunner.setPrimitiveSpec(updateState.getPrimitiveSpec());

        // Prepare list of stages to skip via configuration
        Set<String> stagesToSkipCopy = new HashSet<>(stagesToSkip);

        // Don't perform vCenter tasks for standalone ESXi host
        if (!updateState.getEsxVumUpdateStateObjects().isStandaloneHost()) {
            // Hosts that are not standalone skip the add-to-inventory and remove-from-inventory
            // stages; standalone hosts skip the two DRS rule stages instead.
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_ADD_HOST_TO_VC_INVENTORY.toString());
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REMOVE_HOST_FROM_VC_INVENTORY.toString());
        } else {
            // For standalone ESXi hosts, remove the drs rules stages
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_DISABLE_DRS_RULES.toString());
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_ENABLE_DRS_RULES.toString());
        }

        // The custom image scan stage runs only when one of the preparation blocks set a custom
        // image spec.
        if (updateState.getEsxVumUpdateStateObjects().getEsxCustomImageSpec() == null) {
            // Uses toString here but name elsewhere; for enum constants these match unless the
            // enum overrides toString.
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC.toString());
        }

        // The NSX finalize stage is always skipped while this feature flag is off; when it is on,
        // it is skipped only if shouldSkipNsxFinalizeUpgrade says so.
        if (featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            // Skip NSX Upgrade Finalize when it is not applicable
            if (shouldSkipNsxFinalizeUpgrade(updateState.getPrimitiveSpec())) {
                logger.debug("Skipping ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE during ESX VUM upgrade");
                stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE.name());
            } else {
                logger.debug("DPO feature is found to be ON while filtering upgrade stages for VUM Primitive.");
            }
        } else {
            logger.debug("Skipping ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE when DPO Feature Flag is OFF");
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE.name());
        }

        // The NSXT host sync stage runs only when the edge-after-hosts flag is on and the target
        // version passes isEsxDpoFeatureApplicable; in every other case it is skipped.
        if (shouldSkipNsxtHostSync(updateState.getPrimitiveSpec())) {
            logger.debug("Skipping ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC when Edge Upgrade After Host Feature Flag is OFF");
            stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC.name());
        } else {
            logger.debug("Edge upgrade aftre hosts feature is found to be ON while filtering upgrade stages for VUM Primitive.");
        }

        // Save the upgradeId and resource id so we don't have to fetch them while saving the metadata
        String upgradeId = updateState.getPrimitiveSpec().getUpgradeId();
        // Read once here so the cancel check on each loop pass does not go back to the spec.
        String resourceId = updateState.getPrimitiveSpec().getResourceId();

        // Never changes after this line; cancellation is tracked through overallUpgradeStatus
        // being set to CANCELLED instead.
        boolean isUpgradeCancelled = false;

        // Any exception thrown by a stage ends the loop, and the finally block still runs cleanup
        // and standalone host removal.
        try {
            // Run VUM stages one-by-one until stage is SUCCESS
            // Do not execute if upgrade is cancelled
            while (!newUpgradeStage.equals(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_SUCCESS)) {

                // Check if user has requested upgrade cancellation for current upgrade and the same is cancellable at current stage
                if(esxUtils.isUpgradeCancelRequestedAndCancellable(upgradeClient, upgradeId, resourceId, newUpgradeStage) ) {
                    // The cancel check happens before every stage, including the first, and
                    // esxUtils decides whether the current stage can still be cancelled; a
                    // cancelled run records an activity and ends without error cleanup beyond the
                    // finally block.
                    logger.info("Cancelling esx upgrade for host:{} upgrade id:{} at stage:{}.", resourceId, upgradeId, newUpgradeStage);
                    updateStepStatus = EsxHostUpgradeStatus.ESX_UPGRADE_CANCELLED;
                    updateStepStatus.setStatusMessage(LcmLocalizationTools.getMessage(EsxHostUpgradeStatus.ESX_UPGRADE_CANCELLED.toString()));
                    upgradeError = prepareUpgradeError(updateState.getPrimitiveSpec(), updateStepStatus, newUpgradeStage);
                    overallUpgradeStatus = UpgradeStatus.CANCELLED;
                    String activityMessage = String.format("Upgrade is cancelled for esx host %s at stage %s", resourceId, newUpgradeStage);
                    logger.info(activityMessage);
                    stateSaver.recordUpgradeActivity(updateState.getPrimitiveSpec(), activityMessage);
                    break;
                }

                // Run current stage
                updateStepStatus = esxVumUpdateStageRunner.doStage(newUpgradeStage);

                // If we're still in PRECHECK and host is already up to date, we're done
                if (newUpgradeStage.equals(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_PRECHECK) &&
                        updateStepStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_HOST_UP_TO_DATE)) {
                    // The break leaves the stored stage at PRECHECK and the overall status at
                    // success, so the upgrade is reported as completed without running later
                    // stages.
                    logger.info("Host is already at the desired version. Marking update successful.");
                    break;
                }

                // If backup is successful, update upgrade info table with backup details
                if (!skipBackup && newUpgradeStage.equals(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_TAKE_BACKUP) &&
                        updateStepStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS)) {
                    // Backup info is recorded only after a successful backup stage and only when
                    // backup is not globally skipped.
                    SSHConnection backupVmConnection = inventoryClient.getBackupVmConnection();
                    String host = null;
                    if (backupVmConnection != null && backupVmConnection.getHost() != null) {
                        // A backup VM reached as localhost is reported under the controller's host
                        // name instead; when the connection or its host is null, host stays null
                        // and the location text reads server: null.
                        host = Strings.CS.equals("localhost", backupVmConnection.getHost()) ?
                                inventoryClient.getSddcManagerControllerHostName() : backupVmConnection.getHost();
                    }

                    // The location combines the backup server and the backup file path that the
                    // runner stored in the shared state objects during the backup stage.
                    BackupInfo backupInfo = BackupInfo.builder()
                            .backupLocation("server: " + host + " path: " + esxVumUpdateStageRunner.esxVumUpdateStateObjects.getBackupFilePath())
                            .backupType("esx-config-backup")
                            .backupTime(System.currentTimeMillis())
                            .build();
                    stateSaver.modifyBackupInfo(updateState.getPrimitiveSpec(), backupInfo, false);
                } else if (newUpgradeStage.equals(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES) &&
                        updateStepStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_UPDATE_FILES_ALREADY_UPLOADED)) {
                    // Files found already uploaded need no registration, so the register stage is
                    // skipped and the upload stage counts as success.
                    stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES.toString());
                    logger.info("Skipping stage {} because update files are already uploaded to VUM.",
                            EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES);

                    // Files are already uploaded, treat the stage as successful
                    updateStepStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                }

                // If host is already compliant, skip the backup and install stages
                if (updateStepStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_HOST_ALREADY_COMPLIANT)) {
                    // A host that already complies needs no backup or install, so both stages are
                    // skipped; the skip only takes effect for stages that come after the current
                    // one.
                    logger.info("Host is already compliant; adding a few stages to skip");
                    stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_TAKE_BACKUP.toString());
                    stagesToSkipCopy.add(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE.toString());

                    // Patch is already installed, we're fine
                    updateStepStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                }

                // Only continue with the upgrade if stage is successful
                if (updateStepStatus == EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS) {
                    // Success records an activity, then walks forward with next() past every stage
                    // in the skip set, so several skipped stages in a row are all passed in one
                    // step.
                    stateSaver.recordUpgradeActivity(updateState.getPrimitiveSpec(), "Successfully ran upgrade stage " + newUpgradeStage);

                    // Move to the next stage
                    newUpgradeStage = newUpgradeStage.next();

                    // Skip stages as defined in error checking above
                    while (stagesToSkipCopy.contains(newUpgradeStage.toString())) {
                        logger.debug("Skipping stage {}", newUpgradeStage);
                        newUpgradeStage = newUpgradeStage.next();
                    }

                    // Save the next stage to run
                    updateState.setStage(newUpgradeStage);
                    // Saving after advancing makes the stored stage the next one to run, so on
                    // resume a finished stage is never repeated.
                    stateSaver.saveState(updateState);
                } else {
                    // The stage was not successful - error and break out of loop
                    upgradeError = prepareUpgradeError(updateState.getPrimitiveSpec(), updateStepStatus, newUpgradeStage);
                    // The error is tied to the stage that failed; that stage stays stored in
                    // state, so a resume retries it.
                    overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                    break;
                }
            }
        } catch (Exception e) {
            // Unexpected exceptions map to ESX_UPGRADE_FAILED, with the exception message used
            // both in the localized text and as its only status attribute.
            logger.error("Error occurred during ESXi upgrade ", e);
            // The error records newUpgradeStage, the stage that was running when the exception was
            // thrown.
            updateStepStatus = EsxHostUpgradeStatus.ESX_UPGRADE_FAILED;
            String errMessage = LcmLocalizationTools.getMessage(EsxHostUpgradeStatus.ESX_UPGRADE_FAILED.toString(),
                    e.getMessage());
            updateStepStatus.setStatusMessage(errMessage);
            updateStepStatus.setStatusAttributes(new Object[]{e.getMessage()});
            upgradeError = prepareUpgradeError(updateState.getPrimitiveSpec(), updateStepStatus, newUpgradeStage);
            overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
        } finally {

            // Handle cleanup if either the stage says it needs it, or if the VUM bundle lock is still held
            if (updateState.getStage().isCleanupRequired() ||
                    esxVumUpdateStageRunner.isVumBundleUploadLockHeld()) {
                // Cleanup is chosen from the stored stage, which after a failure is the failed
                // stage, or when the runner still holds the bundle upload lock; it also runs after
                // a successful finish if the stored stage requires cleanup.
                logger.info("VUM stage cleanup after the ESXi upgrade failure");
                esxVumUpdateStageRunner.doStage(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CLEANUP);
            }

            // Standalone hosts are removed from inventory whether the run succeeded, failed or was
            // cancelled; a failure here is only logged and never changes the returned status.
            if (updateState.getEsxVumUpdateStateObjects().isStandaloneHost()) {
                try {
                    // Remove the host from the VC inventory after ESXi host upgrade
                    logger.info("Remove unmanaged ESXi host from VC inventory after ESXi host upgrade");
                    esxVumUpdateStageRunner.doRemoveFromVCenterInventory();
                } catch (Exception e) {
                    logger.error("Error occurred when removing unmanaged ESXi host from VC inventory ", e);
                }
            }
        }

        // upgradeError is null on success and on the up-to-date early finish.
        return new PrimitiveUpgradeBuilder()
                .upgradeId(updateState.getPrimitiveSpec().getUpgradeId())
                .resourceId(updateState.getPrimitiveSpec().getResourceId())
                .upgradeStatus(overallUpgradeStatus)
                .upgradeError(upgradeError)
                .build();
    }

    /**
     * Builds an UpgradeError whose remediation text and codes come from the
     * ESXStatusToRemediateSteps constant with the same name as the status; a status with no such
     * constant makes valueOf throw IllegalArgumentException. It looks up the host and its SSH
     * connection and, unless backup is skipped, the backup VM connection, so those lookups must
     * succeed for an error to be built.
     */
    private UpgradeError prepareUpgradeError(PrimitiveSpec primitiveSpec,
                                             EsxHostUpgradeStatus updateStepStatus,
                                             EsxHostVumUpgradeStage upgradeStage) {

        EsxHost esxHost = inventoryClient.getEsxHost(primitiveSpec.getResourceId());
        String esxHostId = esxHost.getEsxHostId();
        SSHConnection esxHostSSHConnection = inventoryClient.getEsxHostSSHConnection(esxHostId);
        // When backup is skipped the backup host and user stay null in both the remediation text
        // and the metadata attributes.
        SSHConnection backupRepoVMSSHConnection = skipBackup ? null : inventoryClient.getBackupVmConnection();
        String backupHost = backupRepoVMSSHConnection == null ? null : backupRepoVMSSHConnection.getHost();
        String backupUser = backupRepoVMSSHConnection == null ? null : backupRepoVMSSHConnection.getUser();
        StringBuilder errorRemediateSteps = new StringBuilder();

        List<String> metadataCodes = new ArrayList<>();
        // Gets the error code from updateStepStatus
        String errorCode = updateStepStatus.getErrorCode();
        // Falls back to the status name when the status has no error code; for example an
        // ESX_UPGRADE_CANCELLED status with an empty code gives error code ESX_UPGRADE_CANCELLED
        // and first metadata code ESX_UPGRADE_CANCELLED.remedy.
        if (StringUtils.isEmpty(errorCode)) {
            errorCode = updateStepStatus.toString();
        }
        metadataCodes.add(errorCode + REMEDY_EXTENSION);
        // The remediation steps are filled with host and backup SSH details, the LCM host address
        // and log location; the backup location argument is always null.
        errorRemediateSteps.append(ESXStatusToRemediateSteps.valueOf(updateStepStatus.toString()).getRemediateSteps(
                                     esxHostSSHConnection.getHost(),
                                     esxHostSSHConnection.getUser(),
                                     backupHost,
                                     backupUser,
                                     null,
                                     lcmHostAddress,
                                     lcmLogLocation));

        // This will add secondary common keywords to error lookup
        List<RemediateActions> remediateActions = ESXStatusToRemediateSteps.valueOf(updateStepStatus.toString()).getCommonRemediateStepsList();
        // Extra common remediation actions, when present, are appended after the remedy code so
        // error lookup can also match these shared keywords.
        if (CollectionUtils.isNotEmpty(remediateActions)) {
            remediateActions.forEach(remediateAction -> metadataCodes.add(remediateAction.toString()));
        }
        UpgradeErrorType upgradeErrorType = ESXStatusToRemediateSteps.valueOf(updateStepStatus.toString()).getUpgradeErrorType();

        // The same values used in the remediation text are also stored as key and value pairs, so
        // consumers can rebuild the message without parsing it.
        return UpgradeError.builder()
                .stage(upgradeStage.toString())
                .errorType(upgradeErrorType)
                .errorCode(errorCode)
                .errorDescription(updateStepStatus.getStatusMessage())
                .errorDescriptionAttributes(updateStepStatus.getStatusAttributes())
                .errorDescriptionCodes(Arrays.asList(errorCode))
                .metadata(errorRemediateSteps.toString())
                .metadataCodes(metadataCodes)
                .metadataAttributes(ImmutablePair.of(RemediateActions.Keys.UPGRADE_TARGET_SSH_ADDRESS, esxHostSSHConnection.getHost()),
                        ImmutablePair.of(RemediateActions.Keys.UPGRADE_TARGET_USERNAME, esxHostSSHConnection.getUser()),
                        ImmutablePair.of(RemediateActions.Keys.BACKUP_REPO_SSH_ADDRESS, backupHost),
                        ImmutablePair.of(RemediateActions.Keys.BACKUP_REPO_USERNAME, backupUser),
                        ImmutablePair.of(RemediateActions.Keys.BACKUP_LOCATION, null),
                        ImmutablePair.of(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress),
                        ImmutablePair.of(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation),
                        ImmutablePair.of(RemediateActions.Keys.HOST_ADDRESS, esxHost.getHostName()))
                .build();
    }

    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    public Collection<PrimitiveUpgrade> getUpgrades() {
        return null;
    }

    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    /**
     * Any exception is logged and the result is marked completed with RED health, keeping the
     * counts set so far.
     */
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        // Common tasks arrive with their results already set and are only counted and copied into
        // the result; the host or cluster tasks are run here one after another. Overall health
        // starts GREEN, becomes YELLOW on the first YELLOW task, and any RED task makes it RED for
        // good.
        try {
            ResourceType resourceType = spec.getResource().getResourceType();

            logger.info("Starting Precheck for resource {}, with resourceId {} and precheckId {}", resourceType.toString(),
                    spec.getResource().getResourceId(), spec.getPrecheckId());

            // Task names are compared as strings, so a common task is counted only if its enum
            // name appears in the list for this resource type.
            List<String> commonPrecheckTaskNames = Stream.of(CommonPrecheckTaskNameMap.getCommonPrecheckTaskNames(resourceType).toArray())
                    .map(Object::toString)
                    .collect(Collectors.toList());
            logger.info("ESX common precheck taks names are {}", commonPrecheckTaskNames);

            // Get common precheck tasks and their results
            Map<PrecheckTaskName, PrecheckTask> commonPrecheckTasksAndResults = getCommonPrecheckTasks();

            // An unsupported resource type returns before the result is touched, so its status,
            // times and health keep whatever values they had.
            Set<EsxPrecheckTaskName> esxPrecheckTasks = getAllEsxPrecheckTasks(resourceType, spec);
            if (esxPrecheckTasks == null) {
                return;
            }

            // The total starts at the host or cluster task count and grows by one for each
            // matching common task; for example 5 tasks plus 2 matching common tasks end at a
            // total of 7.
            int numberOfPrecheckTasks = esxPrecheckTasks.size();

            // The start time is set once, before the common tasks, so their copying is included in
            // the precheck duration.
            result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            result.setStartTime(System.currentTimeMillis());
            result.setTotalTasks(numberOfPrecheckTasks);

            int completedTaskNum = 0;
            ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;

            for (Map.Entry<PrecheckTaskName, PrecheckTask> taskAndResultEntry : commonPrecheckTasksAndResults.entrySet()) {

                // Common tasks whose names are not in the list for this resource type are ignored
                // and do not affect the total or the health.
                if (commonPrecheckTaskNames.contains(taskAndResultEntry.getKey().name())) {
                    numberOfPrecheckTasks++;
                    result.setTotalTasks(numberOfPrecheckTasks);

                    PrecheckTask precheckTask = taskAndResultEntry.getValue();
                    if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                        overallPrecheckResourceHealth = ResourceHealth.RED;
                    } else if (precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)) {
                        if (overallPrecheckResourceHealth.equals(ResourceHealth.GREEN)) {
                            overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                        }
                    }
                    result.setTask(precheckTask);

                    completedTaskNum++;
                    result.setCompletedTasks(completedTaskNum);
                }
            }
            for (EsxPrecheckTaskName precheckTaskName : esxPrecheckTasks) {
                // Each task gets its localized display name from its enum name before
                // esxPrecheckUtils runs it.
                PrecheckTask precheckTask = new PrecheckTask(precheckTaskName.name(), LcmLocalizationTools.getLocalizedMessage(precheckTaskName.name()));

                precheckTask.setStartTime(System.currentTimeMillis());
                // The returned task replaces the one passed in; its health status must be non-null
                // because it is compared right after.
                precheckTask = esxPrecheckUtils.doPrecheck(precheckTask, resourceType, spec.getResource().getResourceId(), spec.getResource().getName(), spec.getResource().getDomainId());

                if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                    overallPrecheckResourceHealth = ResourceHealth.RED;
                } else if (precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)) {
                    if (overallPrecheckResourceHealth.equals(ResourceHealth.GREEN)) {
                        overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                    }
                }

                precheckTask.setEndTime(System.currentTimeMillis());
                result.setTask(precheckTask);
                completedTaskNum++;
                result.setCompletedTasks(completedTaskNum);
            }

            // Reached only when every task ran without an exception; otherwise the catch below
            // marks the result RED.
            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(overallPrecheckResourceHealth);
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        } catch (Exception e) {
            // Counts already written to the result are kept; only end time, RED health and
            // COMPLETED status are set, so total and completed counts may differ.
            logger.error("Exception while doing Precheck for resource type {} with resource id {}, precheck id {}",
                    spec.getResource().getResourceType(), spec.getResource().getResourceId(), spec.getPrecheckId(), e);
            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(ResourceHealth.RED);
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        }
    }

    /**
     * ESX resources get every EsxPrecheckTaskName value, clusters get the cluster subset, and any
     * other type gets null after an error log.
     */
    Set<EsxPrecheckTaskName> getAllEsxPrecheckTasks(ResourceType resourceType, PrimitivePrecheckSpec spec) {
        Set<EsxPrecheckTaskName> esxPrecheckTasks = null;
        if (resourceType.equals(ResourceType.ESX)) {
            logger.info("Getting Prechecks for ESX");
            esxPrecheckTasks = Arrays.stream(EsxPrecheckTaskName.values()).collect(Collectors.toSet());
        } else if (resourceType.equals(ResourceType.CLUSTER)) {
            logger.info("Getting Prechecks for ESX cluster");
            esxPrecheckTasks = EsxPrecheckTaskName.getEsxClusterPrecheckTasks();
        } else {
            logger.error("Unrecognized resource type {} with resource id {} while trying to perform Precheck",
                    resourceType, spec.getResource().getResourceId());
            return null;
        }
        return esxPrecheckTasks;
    }

    // spec will include domainid and vcf bundle id
    @Override
    public List<PrecheckTask> bundlePrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        // Runs every bundle precheck task against each eligible cluster and returns the finished
        // tasks, while also updating result with counts, times and overall health. The resource
        // must be a CompositePrecheckResource, since it is cast without a check; the target
        // resource ids are treated as cluster ids.
        logger.info("Performing bundle precheck for spec: {}, domain: {}, precheckId: {}, resourceType: {}," +
                        " resourceId: {} ",
                spec.getBundleId(), spec.getResource().getDomainId(), spec.getPrecheckId(),
                spec.getResource().getResourceType(),
                spec.getResource().getResourceId());
        String domainId = spec.getResource().getDomainId();
        List<PrecheckTask> esxPrecheckTasks = new ArrayList<>();

        PrecheckResource precheckResource = spec.getResource();
        CompositePrecheckResource compositePrecheckResource = (CompositePrecheckResource) precheckResource;
        List<String> clusterIds = compositePrecheckResource.getTargetResourceIds();
        List<Cluster> clustersRequiredPrecheck = new ArrayList<>();
        // Only clusters found in inventory and reported by getIsImageBasedClustersFromVcenter as
        // exactly FALSE are checked; clusters missing from that map, image-based clusters and a
        // null or empty id list all lead to no checks.
        if(!(clusterIds == null || clusterIds.isEmpty())) {
            //First check for image based prechecks, prechecks not possible for image based clusters
            Map<String, Boolean> clusterImageBasedInfo = inventoryClient.getIsImageBasedClustersFromVcenter(clusterIds, false);
            if (!MapUtils.isEmpty(clusterImageBasedInfo)) {
                for (String clusterId : clusterIds) {
                    Cluster clusterForPrecheck = inventoryClient.getCluster(clusterId);
                    if (clusterForPrecheck != null && (Boolean.FALSE).equals(clusterImageBasedInfo.get(clusterId))) {
                        clustersRequiredPrecheck.add(clusterForPrecheck);
                        logger.info("Bundle level precheck is performed on the given cluster {}", clusterId);
                    }
                }
            }
        }
        // One runner is created and injected once, then prepared again for each cluster before
        // that cluster's tasks run.
        EsxVumUpdateStageRunner esxVumUpdateStageRunner = esxVumUpdateStageRunnerFactory.getEsxVumUpdateStageRunnerImpl();
        beanFactory.autowireBean(esxVumUpdateStageRunner);
        // The spec carries only the ESX_HOST patch element of the bundle; it has no upgrade id or
        // resource id to drive a real upgrade.
        PrimitiveSpec primitiveSpec = createPrimitiveSpec(spec.getBundleId());
        Map<EsxBundlePrecheckTaskName, String> esxBundlePrecheckTasks = EsxBundlePrecheckTask.getEsxBundlePrecheckTasks();

        // Total tasks is the task count times the eligible cluster count; for example 4 bundle
        // tasks over 3 clusters gives 12, and no eligible cluster gives 0.
        int numberOfPrecheckTasks = esxBundlePrecheckTasks.size() * clustersRequiredPrecheck.size();
        logger.debug("Total number of bundle prechecks to be done: {}", numberOfPrecheckTasks);

        // The result moves to INPROGRESS even when no cluster is eligible, and then goes straight
        // to COMPLETED with GREEN health.
        result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
        result.setStartTime(System.currentTimeMillis());
        result.setTotalTasks(numberOfPrecheckTasks);

        int completedTaskNum = 0;
        ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;

        // For each cluster in the domain, perform each of the bundle prechecks
        for ( Cluster cluster : clustersRequiredPrecheck ) {
            // The cluster name is used only to build task names; for a cluster named cl-01 and
            // task T the task is called cl-01_T.
            String clusterName = inventoryClient.getClusterNameFromVcenter(cluster.getId(), true);
            logger.info("Performing bundle precheck for cluster id: {}, cluster name: {}", cluster.getId(), clusterName);

            logger.info("Preparing vum update state objects for clusterId: {}", cluster.getId());
            // Passing the bundle id and the cluster selects the precheck path inside
            // prepareEsxVumUpdateStateObjects, so custom image and target version checks apply per
            // cluster; an exception thrown here is not caught and ends the whole bundle precheck.
            EsxVumUpdateStateObjects esxVumUpdateStateObjects = prepareEsxVumUpdateStateObjects(primitiveSpec, spec.getBundleId(), cluster);
            // Copies the upgrade id from the built spec onto the state objects again.
            esxVumUpdateStateObjects.setUpgradeId(primitiveSpec.getUpgradeId());
            logger.info("Prepared vum update state objects for clusterId: {}", cluster.getId());
            // Prepares the shared runner against the first host of this cluster, so the tasks
            // below check that cluster's state objects.
            prepareHostVumUpdateStageRunner(esxVumUpdateStageRunner, primitiveSpec, esxVumUpdateStateObjects, cluster);
            for (Map.Entry<EsxBundlePrecheckTaskName, String> bundlePrecheckTaskEntry : esxBundlePrecheckTasks.entrySet()) {
                // reset the taskName to cluster name from vcenter concatenated with the existing esxtask name
                // we expect this to be fairly unique
                String precheckTaskName = clusterName.concat("_").concat(bundlePrecheckTaskEntry.getKey().name());
                logger.debug("Resetting cluster precheck task name as: {}", precheckTaskName);
                // The second value of the task entry is passed to PrecheckTask as its display
                // text.
                PrecheckTask precheckTask = new PrecheckTask(precheckTaskName, bundlePrecheckTaskEntry.getValue());
                try {
                    precheckTask.setStartTime(System.currentTimeMillis());
                    // Exceptions from a single task mark that task and the overall health RED and
                    // the loop continues with the next task and cluster.
                    precheckTask = esxVumUpdateStageRunner.doBundlePrecheck(precheckTask, spec.getResource().getResourceType(), cluster);
                    // Only tasks that finish without an exception are added to the returned list;
                    // failed tasks still reach result through the finally block, so the list and
                    // the result can differ.
                    esxPrecheckTasks.add(precheckTask);
                    if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                        overallPrecheckResourceHealth = ResourceHealth.RED;
                    } else if (precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)) {
                        if (overallPrecheckResourceHealth.equals(ResourceHealth.GREEN)) {
                            overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                        }
                    }
                } catch (Exception e) {
                    // The message names the cluster id and bundle id, and the logged exception
                    // holds the cause.
                    String errMsg = String.format("Error occurred performing the bundle precheck for cluster: %s and bundle: %s",
                            cluster.getId(), spec.getBundleId());
                    logger.error(errMsg, e);
                    overallPrecheckResourceHealth = ResourceHealth.RED;
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                } finally {
                    // Runs for both outcomes, so every attempted task is counted as completed and
                    // stored in the result.
                    precheckTask.setEndTime(System.currentTimeMillis());
                    result.setTask(precheckTask);
                    completedTaskNum++;
                    result.setCompletedTasks(completedTaskNum);
                }
            }
        }
        // Completed and planned counts match when every cluster's preparation succeeded.
        logger.info("Completed task: {}, number of prechecks to be done: {}", completedTaskNum, numberOfPrecheckTasks);
        result.setEndTime(System.currentTimeMillis());
        result.setHealthStatus(overallPrecheckResourceHealth);
        result.setPrecheckStatus(PrecheckStatus.COMPLETED);

        // The list contains only tasks that finished without an exception; tasks that threw appear
        // only in result.
        return esxPrecheckTasks;
    }

    /**
     * Prepares the runner against the cluster's first host using the given state objects; the
     * state built here wraps those objects but its stage is not passed on to the runner. The
     * cluster must have at least one host, or iterator().next() throws NoSuchElementException.
     */
    private void prepareHostVumUpdateStageRunner(EsxVumUpdateStageRunner esxVumUpdateStageRunner,
                                                 PrimitiveSpec primitiveSpec, // bundle specific
                                                 EsxVumUpdateStateObjects esxVumUpdateStateObjects, // cluster specific
                                                 Cluster cluster) {
        Collection<EsxHost> allEsxHostsOfCluster = inventoryClient.getAllEsxHostsOfCluster(cluster.getId());
        EsxHostVumUpdateState updateState = new EsxHostVumUpdateState(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC, primitiveSpec, esxVumUpdateStateObjects);
        logger.info("preparing vum update stage runner for cluster: {}", cluster.getId());
        // Only the esx host id of the first host in the cluster is passed to the stage runner
        esxVumUpdateStageRunner.prepare(allEsxHostsOfCluster.iterator().next().getEsxHostId(), updateState.getEsxVumUpdateStateObjects());
    }

    /**
     * Builds a minimal PrimitiveSpec from the bundle's first ESX_HOST element, set as both the
     * single patch element and a one-item list; if no element is ESX_HOST, both hold null.
     */
    private PrimitiveSpec createPrimitiveSpec(String bundleId) {
        Bundle bundle  = bundleClient.getBundle(bundleId);
        String bundleFilePath = bundleCatalogClient.getBundleCatalog(bundleId).getBundleFilePath();
        PatchElement patchElement = null;
        // Stops at the first ESX_HOST element, so any later ESX_HOST elements in the same bundle
        // are ignored.
        for (BundleElement element : bundle.getBundleElements()) {
            if (element.getBundleSoftwareType().equals(BundleSoftwareType.ESX_HOST)) {
                patchElement = getPatchElement(element, bundleFilePath);
                break;
            }
        }
        return new PrimitiveSpecBuilder()
                .patchElement(patchElement)
                .patchElements(Arrays.asList(patchElement))
               .build();
    }

    /**
     * Copies the bundle element's id, type, vendor, versions and checksum into a PatchElement
     * whose file path sits under the bundle's file path.
     */
    private PatchElement getPatchElement(BundleElement bundleElement, String bundleFilePath) {
        // If the bundle file path starts with "/", prepareEsxVumUpdateStateObjects keeps this path
        // as it is instead of prefixing repoDir.
        String filePath = bundleFilePath + File.separator + bundleElement.getFile();
        return new PatchElementBuilder()
                .id(bundleElement.getId())
                .type(bundleElement.getBundleSoftwareType().toString())
                .vendor(bundleElement.getBundleElementVendor())
                .version(bundleElement.getBundleElementVersion())
                .previousVersion(bundleElement.getBundleElementPreviousVersion())
                .file(filePath)
                .checksum(bundleElement.getChecksum())
                .build();
    }

    /**
     * Works on a copy so the caller's stage collection is not changed; stages are removed by enum
     * name, and a name that is not present is simply ignored.
     */
    private Collection<String> getFilteredUpgradeStages(Collection<String> esxStages, PrimitiveSpec primitiveSpec) {
        Collection<String> updatedStages = new ArrayList<>(esxStages);

        // Skip NSX Upgrade Finalize when it is not applicable
        if (shouldSkipNsxFinalizeUpgrade(primitiveSpec)) {
            logger.debug("Removing {} stage from ESX VUM upgrade stages", EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE);
            updatedStages.remove(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE.name());
        }

        if (shouldSkipNsxtHostSync(primitiveSpec)) {
            logger.debug("Removing {} stage from ESX VUM upgrade stages", EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC);
            updatedStages.remove(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC.name());
        }

        return updatedStages;
    }

    /**
     * Builds a cancellation error for the given stage and records the activity through
     * esxUtils.logAndRecord instead of stateSaver; it sets the message on the shared cancel status
     * constant before building the error.
     */
    private UpgradeError buildUpgradeErrorForCancelledUpgrade(EsxHostVumUpdateState updateState, EsxHostVumUpgradeStage currStage) {
        String upgradeId = updateState.getPrimitiveSpec().getUpgradeId();
        String resourceId = updateState.getPrimitiveSpec().getResourceId();

        logger.info("Cancelling ESX upgrade at stage:{}.", currStage);

        EsxHostUpgradeStatus updateStepStatus = EsxHostUpgradeStatus.ESX_UPGRADE_CANCELLED;
        updateStepStatus.setStatusMessage(LcmLocalizationTools.getMessage(EsxHostUpgradeStatus.ESX_UPGRADE_CANCELLED.toString()));
        UpgradeError upgradeError = prepareUpgradeError(updateState.getPrimitiveSpec(), updateStepStatus, currStage);

        String activityMessage = String.format("Upgrade is cancelled at stage %s", currStage);
        esxUtils.logAndRecord(upgradeId, resourceId, activityMessage);

        return upgradeError;
    }

    /**
     * Returns true, meaning skip, when the config flag lcm.skip.nsx.finalize.upgrade is set, when
     * the target version fails isEsxDpoFeatureApplicable, or when the edge-after-hosts feature
     * flag is on. The finalize stage runs only with the config flag off, an applicable version and
     * that feature flag off.
     */
    boolean shouldSkipNsxFinalizeUpgrade(PrimitiveSpec primitiveSpec) {
        // Reads the single patch element's version, so the spec must carry a non-null patch
        // element.
        boolean isDPOFeatureApplicable = nsxtUpgradeUtil.isEsxDpoFeatureApplicable(primitiveSpec.getPatchElement().getVersion());
        // Read but not used in the decision below.
        String esxHostId = primitiveSpec.getResourceId();
        boolean edgeUpgradeAfterHosts = featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");
        // Run finalize only when it is not disabled, DPO is applicable and edges are not upgraded after hosts
        if (skipNsxFinalizeUpgrade || (!isDPOFeatureApplicable || edgeUpgradeAfterHosts)) {
            // Logs the three inputs that led to the skip.
            logger.debug("Should skip nsxt finalize stage from ESX upgrade when isDPOFeatureApplicable {} and skipNsxFinalizeUpgrade {}, EDGE_UPGRADE_AFTER_HOSTS {}"
                    , isDPOFeatureApplicable, skipNsxFinalizeUpgrade, edgeUpgradeAfterHosts);
            return true;
        }
        return false;
    }

    /**
     * Returns false, meaning run the NSXT host sync stage, only when the edge-after-hosts feature
     * flag is on and the target version passes isEsxDpoFeatureApplicable; in all other cases the
     * stage is skipped.
     */
    boolean shouldSkipNsxtHostSync(PrimitiveSpec primitiveSpec) {
        boolean isTargetVersionHigherThan90 = nsxtUpgradeUtil.isEsxDpoFeatureApplicable(primitiveSpec.getPatchElement().getVersion());
        boolean edgeUpgradeAfterHosts = featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");
        // With the flag off, or the version check failing, control falls through to return true
        // and the stage is skipped.
        if (edgeUpgradeAfterHosts && isTargetVersionHigherThan90) {
            logger.debug("Should not skip nsxt host sync stage from ESX upgrade when EDGE_UPGRADE_AFTER_HOSTS {} and isTargetVersionHigherThan90 {}"
                    , edgeUpgradeAfterHosts, isTargetVersionHigherThan90);
            return false;
        }
        return true;
    }
}
