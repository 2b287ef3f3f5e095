/*
 * Runs bundle-level prechecks. It loads a bundle by id and rejects it if it is missing or not
 * fully downloaded. It then hands each bundle element, by its software type, to the matching
 * primitive's bundlePrecheck and merges the returned tasks into one set. An overall health is
 * worked out from those tasks and written, with the tasks and a status, into the caller's
 * PrecheckResourceResult. Any exception instead leaves that result SKIPPED and RED with an error,
 * and an LcmException also adds a RED task.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.bundle;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.bundle.BundleClientImpl;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.CompositePrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.TargetResourceType;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtParallelClusterPrimitiveImpl;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.spi.BundlePrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.ConfigDriftPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.EsxPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.NsxtPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.Primitive;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitiveSelector;
import com.vmware.evo.sddc.lcm.primitive.spi.VcfServicePrimitive;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean only when the "bundleprimitive" profile is active.
 */
@Component
@Profile("bundleprimitive")
public class BundlePrimitiveImpl extends BundlePrimitive {

    @Autowired
    private BundleClientImpl bundleClient;

    @Autowired
    private EsxPrimitive esxPrimitive;

    @Autowired
    private VcfServicePrimitive vcfServicePrimitive;

    @Autowired
    private ConfigDriftPrimitive configDriftPrimitive;

    @Autowired
    private VCenterPrimitiveSelector vcenterPrimitiveSelector;

    /**
     * Not injected. It is looked up from the application context during an NSX precheck, so it
     * stays null until an NSX_T_MANAGER element is prechecked with the feature toggle on.
     */
    private NsxtPrimitive nsxtPrimitive;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;

    private CompositePrecheckResource compositePrecheckResource;

    private final Logger logger = LcmLogger.getLogger(BundlePrimitiveImpl.class);

    /**
     * This and the next four upgrade operations do no work and return null, so callers get null
     * rather than an upgrade or a Boolean.
     */
    @Override
    public PrimitiveUpgrade postUpgrade(final PrimitiveSpec spec) {
        return null;
    }

    @Override
    public PrimitiveUpgrade getUpgrade(final String upgradeId, final String resourceId) {
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        return null;
    }

    @Override
    public Boolean cancelUpgrade(final String upgradeId, final String resourceId) {
        return null;
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(final PrimitiveSpec spec) {
        return null;
    }

    /**
     * Fills the passed-in result in place rather than returning one. Its status moves to
     * INPROGRESS and then COMPLETED, or to SKIPPED if anything throws.
     */
    @Override
    public void precheck(final PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        final String bundleId = spec.getBundleId();
        // Starts empty so the failure log in the catch block can still be built when the bundle
        // lookup fails before a name is known.
        String bundleName = "";
        try {
            final Bundle bundle = bundleClient.getBundle(bundleId);
            // The thrown LcmException is caught below, so a bad id ends as SKIPPED/RED with a RED
            // task carrying BUNDLE_ID_INVALID.
            if (bundle == null) {
                logger.error("Bundle with id {} is invalid or not found.", bundleId);
                String errMsg = LcmLocalizationTools.getLocalizedMessage(
                        LcmErrorCode.BUNDLE_ID_INVALID.toString(), spec.getBundleId());
                logger.error(errMsg);
                throw new LcmException(errMsg, LcmErrorCode.BUNDLE_ID_INVALID);
            }
            // The constant is on the left of equals, so a null download status is also rejected
            // rather than throwing a NullPointerException.
            if (!DownloadStatus.SUCCESS.equals(bundle.getDownloadStatus())) {
                String errMsg = LcmLocalizationTools.getLocalizedMessage(
                        LcmErrorCode.LCM_BUNDLE_DOWNLOAD_NOT_FOUND.toString(), bundleId);
                logger.error(errMsg);
                throw new LcmException(errMsg,
                        LcmErrorCode.LCM_BUNDLE_DOWNLOAD_NOT_FOUND);
            }

            // Strips every ".tar" occurrence from the tar file name; for example "bundle-123.tar"
            // becomes "bundle-123". This value is used only for logging.
            bundleName = bundle.getTarFile().replace(".tar", "");
            logger.info("Performing precheck for bundle: {} with bundle id: {}", bundleName, bundleId);

            List<BundleElement> bundleElements = bundle.getBundleElements();
            result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            // A set, so tasks that are equal by PrecheckTask.equals from different primitives
            // collapse into one, and task order is not kept.
            Set<PrecheckTask> allBundlePrecheckTasks = new HashSet<>();

            for (BundleElement element : bundleElements) {
                switch (element.getBundleSoftwareType()) {
                    case SDDC_MANAGER_VCF:
                        // A drift bundle goes to the config drift primitive unless the skip
                        // feature is enabled, in which case this element adds no tasks. A
                        // non-drift bundle goes to the VCF service primitive.
                        if (bundle.isDriftBundle()
                                && !skipConfigDriftBundleFeature.isEnabled()) {
                            allBundlePrecheckTasks.addAll(
                                    configDriftPrimitive.bundlePrecheck(spec, result));
                        }
                        if (!bundle.isDriftBundle()) {
                            allBundlePrecheckTasks.addAll(
                                    vcfServicePrimitive.bundlePrecheck(spec, result));
                        }
                        break;
                    case ESX_HOST:
                        logger.info("Performing Esx host bundle prechecks");
                        allBundlePrecheckTasks.addAll(performBundleCheckforClusters(spec, result));
                        break;
                    case NSX_T_MANAGER:
                        // With this toggle off, NSX elements contribute no tasks and raise no
                        // error.
                        if (featureRepository.isOn("feature.vcf.vgl-19408.lcm.nsx.bundle.precheck")) {
                            nsxtPrimitive = applicationContext.getBean(NsxtParallelClusterPrimitiveImpl.class);
                            allBundlePrecheckTasks.addAll(nsxtPrimitive.bundlePrecheck(
                                    spec, result));
                        }
                        break;
                    // PSC and VCENTER share one path. The primitive is chosen from the vCenter's
                    // current version and the element's target version.
                    case PSC:
                    case VCENTER:
                        logger.debug("Fetching Vcenter for domain:{}", spec.getResource().getDomainId());
                        VCenter vcenter = inventoryClient
                                .getVCenterForDomain(spec.getResource().getDomainId());

                        // Thrown as an LcmException with a factory-built error so the catch block
                        // can read its error code and add a RED task for it.
                        if (vcenter == null) {
                            final String errorMessage = String.format("VCenter resource not found for domain: %s",
                                    spec.getResource().getDomainId());
                            throw new LcmException(errorMessage,
                                    LcmErrorFactory.createError(LcmErrorCode.UPGRADE_PRECHECK_RESOURCE_NOT_FOUND));
                        }

                        logger.info("Current Version of vcenter is {}", vcenter.getVersion());

                        Primitive vcenterPrimitive = vcenterPrimitiveSelector.getPrimitive(
                                vcenter.getVersion(), element.getBundleElementVersion());
                        allBundlePrecheckTasks.addAll(vcenterPrimitive.bundlePrecheck(
                                spec, result));
                        break;
                    // Any other software type throws a plain RuntimeException. The catch then sets
                    // SKIPPED/RED and the error, but adds no RED task, because that step is only
                    // for LcmException.
                    default:
                        final String errMsg = String.format("Unsupported bundle "
                                        + "level prechecks for Softwares: %s",
                                element.getBundleSoftwareType());
                        logger.error(errMsg);
                        throw new RuntimeException(errMsg);
                }
            }

            // RED outranks YELLOW, which outranks GREEN. For example, tasks YELLOW, RED, GREEN
            // give RED, tasks GREEN, YELLOW give YELLOW, and an empty set stays GREEN.
            ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;

            for (PrecheckTask precheckTask : allBundlePrecheckTasks) {
                // After RED the loop skips to the next task, and the YELLOW branch only replaces
                // GREEN, so a later YELLOW cannot lower a RED.
                if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                    overallPrecheckResourceHealth = ResourceHealth.RED;
                    continue;
                }
                if (precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)
                        && overallPrecheckResourceHealth.equals(ResourceHealth.GREEN)) {
                    overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                }
            }

            // The full merged set is written here, after the ESX helpers have already written
            // their individual tasks through setTask.
            result.setTasks(allBundlePrecheckTasks);
            result.setHealthStatus(overallPrecheckResourceHealth);
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
            logger.debug("Bundle Prechecks result for precheck Id {} is {}", spec.getPrecheckId(), result);
        } catch (Exception e) {
            //Check if the exception was a LCM Exception and update the precheck task, error.
            if (e instanceof LcmException) {
                // Adds a RED task carrying this exception's error code before the overall error is
                // set below.
                updateBundlePrecheckErrorAndTask(e, ((LcmException) e).getError().getErrorCode(), bundleId, result);
            }
            final String errMsg = "Bundle Prechecks failed for bundle: " + bundleName;
            logger.error(errMsg, e);
            // SKIPPED, not COMPLETED, marks that the prechecks did not run to the end, whatever
            // tasks were gathered before the failure.
            result.setPrecheckStatus(PrecheckStatus.SKIPPED);
            result.setHealthStatus(ResourceHealth.RED);
            result.setError(new PrecheckError(PrecheckErrorCode.BUNDLE_PRECHECK_FAILED.toString(),
                    e.getMessage(), null));
        }
    }

    /**
     * Expects the spec's resource to be a CompositePrecheckResource. Any other type throws
     * ClassCastException, which precheck catches. A standalone ESX target returns an empty list.
     */
    private List<PrecheckTask> performBundleCheckforClusters(
            final PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        logger.info("Bundle Prechecks for clusters spec {}", spec.getBundleId());
        PrecheckResource precheckResource = spec.getResource();
        List<PrecheckTask> precheckTasks = new ArrayList<>();
        CompositePrecheckResource compositePrecheckResource = (CompositePrecheckResource) precheckResource;
        if (TargetResourceType.ESX.equals(compositePrecheckResource.getTargetResourceType())) {
            logger.debug("Skip bundle upgrade precheck for standalone host upgrade.");
        } else {
            // Split clusters into image based (vLCM) and baseline based (VUM) ones
            Map<Boolean, List<String>> clusterMap = compositePrecheckResource.getTargetResourceIds()
                    .stream().collect(Collectors.partitioningBy(
                            (String s) -> inventoryClient.isClusterImageBased(s)));
            // partitioningBy always fills both the TRUE and FALSE keys, so these lookups never
            // return null even when one group has no clusters.
            if (clusterMap.get(Boolean.TRUE).size() > 0) {
                logger.debug("Number of vlcm clusters {}", clusterMap.get(Boolean.TRUE).size());
                precheckTasks.addAll(performBundlePrecheckforDomainWithVlcmClusters(
                        clusterMap.get(Boolean.TRUE), result));
            }
            if (clusterMap.get(Boolean.FALSE).size() > 0) {
                logger.debug("Number of vum clusters {}", clusterMap.get(Boolean.FALSE).size());
                // Narrows the spec's target ids to the baseline-based clusters before the ESX
                // primitive reads them. The caller's spec keeps this narrowed list afterwards.
                compositePrecheckResource.setTargetResourceIds(clusterMap.get(Boolean.FALSE));
                precheckTasks.addAll(esxPrimitive.bundlePrecheck(spec, result));
            }
        }
        return precheckTasks;
    }

    /**
     * Does not run real checks. For each cluster it records one YELLOW NOT_IMPLEMENTED task named
     * "<cluster name>_ESX_VLCM_Bundle_Precheck_NOT_IMPLEMENTED", so these clusters can raise
     * overall health to YELLOW but never to RED.
     */
    public List<PrecheckTask> performBundlePrecheckforDomainWithVlcmClusters(
            List<String> clusterIds, PrecheckResourceResult result) {
        logger.info("Sending a Precheck Task Warning for VLCM Clusters");
        List<PrecheckTask> precheckTasks = new ArrayList<>();
        int numberOfTasks = 0;

        for (String clusterId : clusterIds) {
            StringBuilder precheckTaskNameBuilder = new StringBuilder();
            precheckTaskNameBuilder.append(inventoryClient.getClusterNameFromVcenter(clusterId, true)
                    + "_");
            precheckTaskNameBuilder.append("ESX_VLCM_Bundle_Precheck_");
            precheckTaskNameBuilder.append(LcmErrorCode.NOT_IMPLEMENTED.name());
            String precheckTaskName = precheckTaskNameBuilder.toString();

            logger.info("Task Name for vlcm cluster {}", precheckTaskName);

            PrecheckTask precheckTask = new PrecheckTask(precheckTaskName,
                    LcmLocalizationTools.getLocalizedMessage(LcmErrorCode.NOT_IMPLEMENTED.name()));
            // Start and end times are taken back to back because no check runs between them.
            precheckTask.setStartTime(System.currentTimeMillis());
            logger.error("Bundle precheck not implemented for the vLCM clusters");
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            precheckTask.setEndTime(System.currentTimeMillis());
            result.setTask(precheckTask);
            numberOfTasks++;
            logger.info("num:{}", numberOfTasks);
            // Total and completed counts are both set to the running count, so for three clusters
            // both end at 3. The count covers only this call's clusters.
            result.setTotalTasks(numberOfTasks);
            result.setCompletedTasks(numberOfTasks);
            precheckTasks.add(precheckTask);
        }
        return precheckTasks;
    }


    /**
     * Builds one RED task whose error carries the code, localized message, root-cause message,
     * impact and remedy, all looked up by the error code's name.
     */
    private void updateBundlePrecheckErrorAndTask(Exception e, final LcmErrorCode errorCode,
                                        final String bundleId, PrecheckResourceResult result) {

        PrecheckTask precheckTask = new PrecheckTask("Bundle Precheck task : ",
                errorCode.toString());
        precheckTask.setStartTime(System.currentTimeMillis());
        precheckTask.setHealthStatus(ResourceHealth.RED);
        precheckTask.setEndTime(System.currentTimeMillis());

        PrecheckError preCheckError = new PrecheckError(errorCode.toString(),
                LcmLocalizationTools.getLocalizedMessage(errorCode.name()),
                ExceptionUtils.getRootCauseMessage(e),
                LcmLocalizationTools.getLocalizedImpact(errorCode.name()),
                LcmLocalizationTools.getLocalizedRemedy(errorCode.name()));
        precheckTask.setError(preCheckError);
        // Added through setTask. This runs from the catch block after any earlier setTask calls,
        // and no later setTasks call follows it in that path.
        result.setTask(precheckTask);
    }
}
