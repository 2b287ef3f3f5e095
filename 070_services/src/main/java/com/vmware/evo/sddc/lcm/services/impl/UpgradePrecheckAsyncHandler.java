/*
 * Runs a resource precheck in the background. The caller's spec and result are wrapped in a task,
 * and the caller returns once the task is queued. Inside the task, the caller's locale is
 * restored, logging context keys are set, and the spec is sent by resource type to the matching
 * primitive, which writes into the shared result. When the spec carries an upgrade id, an event is
 * then published and telemetry collection is triggered. Runtime failures are logged, and a result
 * that had not yet finished is marked skipped, red and not upgradable.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.logging.patterns.VcfMdcCloseable;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpecEvent;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtPrimitiveImpl;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.spi.BundlePrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.ClusterPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.EsxPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.InventoryPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.NsxtPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.Primitive;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitiveSelector;
import com.vmware.evo.sddc.lcm.primitive.spi.VcfDeploymentPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.VcfServicePrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.VlcmPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.VsanPrimitive;
import com.vmware.evo.sddc.lcm.services.telemetry.VcfTaskProvider;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;
import com.vmware.vcf.telemetry.vac.service.VcfMetricsCollectorService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.NotImplementedException;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * Asynchronous handler for {@link PrimitivePrecheckSpec}. This class makes
 * corresponding precheck primitive call to handle the input of spec with
 * resourceType, for example:
 *  <ul>
 *      <li>DEPLOYMENT_CONFIGURATION: vsphere configuration;</li>
 *      <li>NSX_T: NSX-T Manager ;</li>
 *      <li>VSAN: VSAN ;</li>
 *      <li>CLUSTER: esx cluster</li>
 *      <li>ESX: esx host</li>
 *  </ul>
 */

@Component
public class UpgradePrecheckAsyncHandler {

    private static final Logger logger = LcmLogger.getLogger(UpgradePrecheckAsyncHandler.class);

    @Autowired private InventoryClient inventoryClient;
    @Autowired private VcfServicePrimitive vcfServicePrimitive;
    @Autowired private VCenterPrimitiveSelector vcenterPrimitiveSelector;
    @Autowired private EsxPrimitive esxPrimitive;
    @Autowired private ApplicationContext applicationContext;
    /**
     * Not injected: this field is set from the application context each time an NSX_T precheck
     * runs, just before it is used.
     */
    private NsxtPrimitive nsxtPrimitive;
    @Autowired private VsanPrimitive vsanPrimitive;
    @Autowired private ClusterPrimitive clusterPrimitive;
    @Autowired private VcfDeploymentPrimitive vcfDeploymentPrimitive;
    @Autowired private InventoryPrimitive inventoryPrimitive;
    @Autowired private FeatureRepository featureRepository;
    @Autowired private BundlePrimitive bundlePrimitive;
    /**
     * Two beans of the same type are told apart by qualifier: the "Cluster" one serves ESX_CLUSTER
     * and the "StandaloneHost" one serves ESX_STANDALONE.
     */
    @Autowired
    @Qualifier("Cluster")
    private VlcmPrimitive vlcmClusterPrimitive;
    @Autowired
    @Qualifier("StandaloneHost")
    private VlcmPrimitive vlcmSAHPrimitive;
    @Autowired
    private VcfMetricsCollectorService collectorService;
    /**
     * Runs every resource type except LCM, COMMON_SERVICES and DEPLOYMENT_CONFIGURATION; its sizes
     * and queue length are logged after each submit.
     */
    @Autowired
    @Qualifier("precheckThreadPoolExecutor")
    private ThreadPoolTaskExecutor precheckThreadPoolExecutor;
    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;
    /**
     * Injected by type alone, with no qualifier; takes only the three resource types routed to it
     * below.
     */
    @Autowired
    private ExecutorService precheckSingleThreadExecutor;
    /**
     * Public interface to make precheck primitive call. This function takes
     * a {@link PrimitivePrecheckSpec} as input and runs the matching primitive
     * precheck asynchronously.
     *
     * @param spec {@link PrimitivePrecheckSpec} object to contain all necessary information (resources) to be prechecked
     * @param result {@link PrecheckResourceResult} to keep record of all the result
     *
     */
    public void primitivePrecheck(final PrimitivePrecheckSpec spec, final PrecheckResourceResult result) {
        logger.info("PrimitivePrecheckSpec:{}", spec);

        // The locale is captured here on the caller's thread. LocaleContextHolder is bound to a
        // thread, so the worker would not otherwise see it.
        final Locale locale = LocaleContextHolder.getLocale();

        Runnable task = new Runnable() {
            @Override
            public void run() {

                LocaleContextHolder.setLocale(locale);
                // Created before the try, so the finally only closes a context that exists;
                // closing it there stops a pooled thread from carrying these keys into its next
                // task.
                VcfMdcCloseable mdc = getExtraMdcContext(spec);
                try {
                    ResourceType resourceType = spec.getResource().getResourceType();

                    logger.info("Starting precheck for resource type {} in domain : {} and resource id : {}", resourceType,
                            spec.getResource().getDomainId(), spec.getResource().getResourceId());

                    // A null resource type makes this switch throw NullPointerException, which the
                    // catch below treats like any other runtime failure.
                    switch (resourceType) {
                        case COMMON_SERVICES:
                        case DOMAIN_MANAGER:
                        case OPERATIONS_MANAGER:
                        case SOLUTIONS_MANAGER:
                        case SDDC_MANAGER_UI:
                        case SDDC_SECURITY_CONFIGURATION:
                        case LCM:
                            vcfServicePrimitive.precheck(spec, result);
                            break;

                        case DEPLOYMENT_CONFIGURATION:
                            vcfDeploymentPrimitive.precheck(spec, result);
                            break;

                        case NSX_T:
                            // The bean is looked up by its implementation class rather than the
                            // NsxtPrimitive interface, and is stored in the handler-wide field on
                            // every run.
                            nsxtPrimitive = applicationContext.getBean(NsxtPrimitiveImpl.class);
                            nsxtPrimitive.precheck(spec, result);
                            break;

                        case VSAN:
                            vsanPrimitive.precheck(spec, result);
                            break;

                        case CLUSTER:
                            clusterPrimitive.precheck(spec, result);
                            break;

                        case ESX:
                            esxPrimitive.precheck(spec, result);
                            break;

                        case VCENTER:
                        case PSC:
                            // The vCenter record is read from inventory by the resource id. Its
                            // version is passed as both selector arguments, and the returned
                            // primitive serves VCENTER and PSC alike.
                            VCenter vcenter = inventoryClient.getVCenter(spec.getResource().getResourceId());
                            Primitive vcenterPrimitive = vcenterPrimitiveSelector.getPrimitive(vcenter.getVersion(),
                                    vcenter.getVersion());
                            vcenterPrimitive.precheck(spec, result);
                            break;
                        case SDDC_MANAGER_INVENTORY:
                            logger.info("SDDC_MANAGER_INVENTORY - RECOVERY Invoked.");
                            inventoryPrimitive.precheck(spec, result);
                            break;
                        case BUNDLE:
                            bundlePrimitive.precheck(spec, result);
                            break;

                        case ESX_CLUSTER:
                            vlcmClusterPrimitive.precheck(spec, result);
                            break;

                        case ESX_STANDALONE:
                        vlcmSAHPrimitive.precheck(spec, result);
                        break;

                        // An unlisted type fills in the full failure itself: SKIPPED, RED, not
                        // upgradable, with an UNKNOWN_RESOURCE_TYPE error. It then throws. Because
                        // the status is already SKIPPED, the catch leaves the result as set here,
                        // error included.
                        default:
                            logger.info("Resource type:{} not supported", resourceType);
                            String errMsg = "Primitive precheck not implemeted for resourceType " + resourceType;
                            result.setPrecheckStatus(PrecheckStatus.SKIPPED);
                            result.setCanUpgrade(false);
                            result.setHealthStatus(ResourceHealth.RED);
                            result.setError(new PrecheckError(PrecheckErrorCode.UNKNOWN_RESOURCE_TYPE.toString(), errMsg, null));
                            throw new NotImplementedException(errMsg);
                    }
                    // Runs only after a primitive returned normally and only for specs with an
                    // upgrade id; a precheck without one publishes nothing and collects no
                    // metrics.
                    if (spec.getUpgradeId() != null) {
                        // Inside the anonymous class, "this" is the Runnable, so the task object,
                        // not the handler, becomes the event source.
                        PrimitivePrecheckSpecEvent primitivePrecheckSpecEvent = new PrimitivePrecheckSpecEvent(this, spec);
                        applicationEventPublisher.publishEvent(primitivePrecheckSpecEvent);
                        // Only the VcfTaskProvider is asked to collect here.
                        List<Class<? extends TelemetryProvider>> providers = new ArrayList<>();
                        providers.add(VcfTaskProvider.class);
                        collectorService.triggerMetricsCollection(providers);
                    }
                } catch (RuntimeException e) {
                    // Passing the exception as the last argument makes SLF4J log its stack trace.
                    // Only RuntimeException is caught; a checked exception thrown through a
                    // primitive would end up in the Future returned by submit, which is not kept.
                    logger.error("Precheck failed for resource type {} and resource id {}",
                            spec.getResource().getResourceType(), spec.getResource().getResourceId(), e);
                    // A result that already finished, e.g. when only the event or the metrics call
                    // above failed, keeps its outcome.
                    if (result.getPrecheckStatus() == PrecheckStatus.PENDING
                            || result.getPrecheckStatus() == PrecheckStatus.INPROGRESS) {
                        // Example: a primitive throws while the result is still PENDING. The
                        // result becomes canUpgrade false, RED and SKIPPED, and its error field
                        // keeps whatever value it had.
                        result.setCanUpgrade(false);
                        result.setHealthStatus(ResourceHealth.RED);
                        result.setPrecheckStatus(PrecheckStatus.SKIPPED);
                    }
                } finally {
                    mdc.close();
                }
            }
        };

        // The executor is chosen on the caller's thread from the same resource type the task later
        // switches on.
        if (spec.getResource().getResourceType() == ResourceType.LCM
                || spec.getResource().getResourceType() == ResourceType.COMMON_SERVICES
                || spec.getResource().getResourceType()==ResourceType.DEPLOYMENT_CONFIGURATION) {
            // LCM, common services and deployment configuration prechecks run one at a time on a single thread
            precheckSingleThreadExecutor.submit(task);
        } else {
            // The statistics are read after the submit, so the counts may already include this
            // task. They are a snapshot that other threads can change at once.
            precheckThreadPoolExecutor.submit(task);
            logger.info("Upgrade precheck thread pool-> " + "Current number of threads in the pool: "
                    + precheckThreadPoolExecutor.getPoolSize() + ", active thread count: "
                    + precheckThreadPoolExecutor.getActiveCount() + ", number of tasks in queue: "
                    + precheckThreadPoolExecutor.getThreadPoolExecutor().getQueue().size() + ", core pool size: "
                    + precheckThreadPoolExecutor.getCorePoolSize() + ", max pool size: "
                    + precheckThreadPoolExecutor.getMaxPoolSize());
        }
    }

    /**
     * Every log line of one precheck is tagged with its precheck id, resource type and resource
     * id. The type is joined with an empty string, so a null type appears as the text "null".
     */
    private VcfMdcCloseable getExtraMdcContext(final PrimitivePrecheckSpec spec) {
        return VcfMdcCloseable.aggregate(
                "precheckId", spec.getPrecheckId(),
                "resourceType", spec.getResource().getResourceType() + "",
                "resourceId", spec.getResource().getResourceId()
        );
    }
}
