/*
 * Runs per-host ESXi upgrade prechecks and records each outcome on the PrecheckTask it is given.
 * doPrecheck maps the task name to one check method. The checks set a GREEN, YELLOW or RED health
 * status and, when something is wrong, a PrecheckError holding a code, message, root cause, and
 * localized impact and remedy. Hosts are reached through inventory lookups and vSphere clients
 * opened in try-with-resources blocks, so each connection closes when its check ends. Most checks
 * catch every exception and turn it into a RED or YELLOW result, so callers read the outcome from
 * the task rather than from a thrown exception. Injected property flags change how vendors,
 * license thresholds and maintenance mode dry-run failures are treated.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereConstants;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.VibSummary;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.impl.cluster.VlcmUtils;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostVumUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxPrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.LocalTSMEnabledEvent;
import com.vmware.vim.binding.vim.event.RemoteTSMEnabledEvent;
import com.vmware.vim.binding.vim.fault.DrsVmotionIncompatibleFault;
import com.vmware.vim.binding.vim.fault.InsufficientMemoryResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.RuleViolation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Spring creates this bean only when the esxvumprimitive or vlcmitestprimitive profile is active,
 * so any caller that injects it must run under one of those profiles.
 */
@Component
@Profile({"esxvumprimitive", "vlcmitestprimitive"})
public class EsxPrecheckUtils {

    private static final Logger logger = LcmLogger.getLogger(EsxPrecheckUtils.class);

    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private EsxUtils esxUtils;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private PrimitiveHelper primitiveHelper;

    @Autowired
    private EsxInternalModelTranslationService esxInternalModelTranslationService;

    @Autowired
    private VsphereUtils vsphereUtils;

    // Used only by precheckSecurity, which validates hostnames and certificates and merges the
    // findings into the task.
    @Autowired
    private LcmSecurityService precheckService;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    private VlcmUtils vlcmUtils;

    @Autowired
    private HttpClientFactory httpClientFactory;

    // When true, a failed enter-maintenance-mode dry run is reported as YELLOW with a warning code
    // and empty message and root cause, instead of RED with the collected fault details. Defaults
    // to false.
    @Value("${lcm.esx.suppress.dry.run.emm.check.failures:false}")
    private boolean doSuppressDryRunEmmCheckFailures;
    // Separator inside text from RemediateActions.getRemediateStepText. The part before it is the
    // impact and the part after it is the remediation, so "A%%%B" gives impact A and remediation
    // B.
    private final String impactAndRemediationDelimeter = "%%%";
    // Matched exactly against each output line of the broken-symlink command; a line equal to this
    // value or to altBootbankFolder fails the local filesystem check.
    private final String bootbankFolder = "/bootbank";
    private final String altBootbankFolder = "/altbootbank";
    private final long ESX_LOCKER_LOW_SPACE_THRESHOLD = 40 * 1024 * 1024;

    // Comma-separated property split into vendor names. A VIB counts as third-party unless its
    // vendor equals one of these exactly, case included. The split keeps spaces, so a value of "A,
    // B" gives " B", which does not match a vendor "B".
    @Value("#{'${vcf.lcm.esx.vib.vmware.vendor.names:VMware,VMW}'.split(',')}")
    private List<String> vmwareVendorNames;

    // When true, a failing dry run on a host in a two-host cluster that PersonalityImageManager
    // reports as enabled becomes a YELLOW warning instead of RED; see
    // precheckEnterMaintenanceModeForEsx.
    @Value("${lcm.vlcm.minimumtwohost:false}")
    private boolean enableMinimumTwoHost;

    // Threshold passed unchanged to PrimitiveHelper.checkLicenseExpiry; defaults to 90.
    @Value("${lcm.precheck.esxi.license.expiration.threshold:90}")
    private long licenseExpirationThreshold;

    // Runs one precheck chosen by task name and returns the same task after that check has set its
    // status and error. Only ResourceType.ESX is handled; any other type gives RED with
    // UNKNOWN_RESOURCE_TYPE. resourceName and domainId are used only by the license check; the
    // other checks take resourceId as the host id.
    public PrecheckTask doPrecheck(PrecheckTask precheckTask, ResourceType resourceType, String resourceId,
            String resourceName, String domainId) {
        if (resourceType.equals(ResourceType.ESX)) {
            // EsxPrecheckTaskName.valueOf throws IllegalArgumentException for a name with no
            // matching constant, and NullPointerException for a null name. Either escapes this
            // method uncaught. The default branch only handles constants that exist but have no
            // case here.
            switch (EsxPrecheckTaskName.valueOf(precheckTask.getName())) {
                case ESX_PASSWORD_VALIDITY_CHECK:
                    return precheckPasswordValidity(resourceId, precheckTask);
                case VC_CONNECTION_CHECK:
                    return precheckVcConnection(resourceId, precheckTask);
                case VUM_HEALTH_CHECK:
                    return precheckVumHealth(resourceId, precheckTask);
                case ESX_VIM_CONNECTION_CHECK:
                    return precheckEsxVimConnection(resourceId, precheckTask);
                case CONFIG_CHECK:
                    return precheckConfigForEsx(resourceId, precheckTask);
                case ENTER_MAINTENANCE_DRYRUN_CHECK:
                    return precheckEnterMaintenanceModeForEsx(resourceId, precheckTask);
                case LOCAL_FILESYSTEM_CHECK:
                    return precheckLocalFileSystem(resourceId, precheckTask);
                case ESX_SECURITY_PRECHECK:
                    return precheckSecurity(resourceId, precheckTask);
                case ESX_INVENTORY_STATUS_CHECK:
                    return precheckEsxInventoryStatus(resourceId, precheckTask);
                case ESX_THIRD_PARTY_VIBS_CHECK:
                    return precheckThirdPartyVibs(resourceId, precheckTask);
                case ESX_NTP_TIME_SYNC_CHECK:
                    return precheckEsxNtpTimeSync(resourceId, precheckTask);
                case ESX_IN_MAINTENANCE_MODE_CHECK:
                    return precheckMaintenanceModeForEsx(resourceId, precheckTask);
                case ESX_LICENSE_VALIDITY_CHECK:
                    return licenseValidityPrecheck(precheckTask, resourceName, resourceType, domainId);
                default:
                    logger.error("Invalid precheck task {} for resource type {} and resource id {}",
                            precheckTask.getName(), resourceType, resourceId);
                    // Reached for a known enum constant with no case above: the task becomes RED
                    // with UNKNOWN_PRECHECK_TASK and an empty root cause.
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    PrecheckError preCheckError =
                            new PrecheckError(PrecheckErrorCode.UNKNOWN_PRECHECK_TASK.toString(),
                                    "Unknown precheck Task " + precheckTask.getName(), "");
                    precheckTask.setError(preCheckError);
                    return precheckTask;
            }
        } else {
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError =
                    new PrecheckError(PrecheckErrorCode.UNKNOWN_RESOURCE_TYPE.toString(),
                            "Unknown Resource Type found - " + resourceType, "");
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Reports whether the host is already in maintenance mode, read through the vCenter client. A
    // host in maintenance gives YELLOW with ESX_IN_MAINTENANCE_MODE_FAILED; otherwise the result
    // is GREEN. Errors such as a failed connection or lookup also give YELLOW, with the error
    // code, so this check never sets RED.
    protected PrecheckTask precheckMaintenanceModeForEsx(String esxId, PrecheckTask precheckTask) {
        try (VsphereClient vsphereClient = esxUtils.getVCVsphereClient(esxId)) {
            String esxHostMOR = esxUtils.getEsxMOID(esxId);
            // Stub for the host's managed object id from EsxUtils; the runtime state below is read
            // through this client.
            HostSystem hostSystem = vsphereClient.createStub(HostSystem.class, esxHostMOR);
            if (hostSystem.getRuntime().isInMaintenanceMode()) {
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                PrecheckError preCheckError = new PrecheckError(
                        PrecheckErrorCode.ESX_IN_MAINTENANCE_MODE_FAILED.toString(), null, null,
                        LcmLocalizationTools.getLocalizedImpact(
                                PrecheckErrorCode.ESX_IN_MAINTENANCE_MODE_FAILED.name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                PrecheckErrorCode.ESX_IN_MAINTENANCE_MODE_FAILED.name()));
                precheckTask.setError(preCheckError);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception e) {
            String message = String.format(
                    "Error occurred while checking maintenance mode for Esx host with id {} %s", esxId);
            logger.error(message, e);
            // A failure here is reported as a YELLOW warning carrying the exception message and
            // root cause, not as RED.
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.ESX_IN_MAINTENANCE_MODE_ERROR.toString(), e.getMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.ESX_IN_MAINTENANCE_MODE_ERROR.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.ESX_IN_MAINTENANCE_MODE_ERROR.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    // All status handling on success is left to checkLicenseExpiry, which receives the task, the
    // resource name and type, the domain and the configured threshold. This method only sets RED
    // with LICENSE_EXPIRY_VALIDATION_CHECK_FAILED when that call throws.
    public PrecheckTask licenseValidityPrecheck(PrecheckTask precheckTask, String resourceName,
            ResourceType resourceType, String domainId) {

        logger.debug("Checking ESXi license expiry for: {}", resourceName);
        try {
            primitiveHelper.checkLicenseExpiry(domainId, resourceType, resourceName,
                    licenseExpirationThreshold, precheckTask);
        } catch (Exception e) {

            logger.error("License validation precheck: validation failed in ESXi: ", e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError =
                    new PrecheckError(
                            PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name(),
                            e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                            LcmLocalizationTools.getLocalizedImpact(
                                    PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED
                                            .name()),
                            LcmLocalizationTools.getLocalizedRemedy(
                                    PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED
                                            .name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    // Reads every VIB on the host and collects the names of those whose vendor is not in
    // vmwareVendorNames. Any such name makes the task YELLOW and lists the names in the message;
    // none makes it GREEN. A null id or a failed VIB lookup gives RED with the unknown-exception
    // code.
    public PrecheckTask precheckThirdPartyVibs(String esxId, PrecheckTask precheckTask) {
        try {
            // The null id becomes an LcmException so that it lands in the catch below and produces
            // the RED unknown-exception result.
            if (esxId == null) {
                logger.error("Esx Id cannot be null");
                throw new LcmException(EsxErrorCode.ESX_ID_NULL);
            }
            Collection<VibSummary> allVibs = esxInternalModelTranslationService.getVibs(esxId);
            List<String> thirdPartyVibs = new ArrayList<>();

            for (VibSummary vib : allVibs) {
                // A VIB with a null vendor is counted as third-party, because the split property
                // list never holds null and contains(null) finds no match.
                if (!vmwareVendorNames.contains(vib.getVendor())) {
                    thirdPartyVibs.add(vib.getName());
                }
            }

            // Example: with vendor names [X, Y] and VIBs from vendors X, Z and W, the task is
            // YELLOW and the message shows the Z and W VIB names in list form, such as "[b, c]".
            if (CollectionUtils.isNotEmpty(thirdPartyVibs)) {
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                PrecheckError preCheckError = new PrecheckError(
                        PrecheckErrorCode.ESX_THIRD_PARTY_VIBS_EXIST_ON_HOST.toString(),
                        String.format(
                                "Host contains third-party VIBs. Host has following "
                                        + "third-party VIBs %s . For more details visit 'Third-Party Custom VIBs' page "
                                        + "'Update/Patches -> Third-Party Custom VIBs'",
                                thirdPartyVibs),
                        null,
                        LcmLocalizationTools.getLocalizedImpact(
                                PrecheckErrorCode.ESX_THIRD_PARTY_VIBS_EXIST_ON_HOST.name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                PrecheckErrorCode.ESX_THIRD_PARTY_VIBS_EXIST_ON_HOST.name()));
                precheckTask.setError(preCheckError);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception e) {
            logger.error("Error occurred while performing third-party VIB installation check for "
                    + "Esx host with id {}: ", esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.ESX_THIRD_PARTY_VIBS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                            .toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.ESX_THIRD_PARTY_VIBS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.ESX_THIRD_PARTY_VIBS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    // Passes only when inventory returns the host and a vCenter client for it can be opened; the
    // client is closed straight away. A null client gives RED with no error object. Any exception
    // gives RED with VC_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.
    public PrecheckTask precheckVcConnection(String esxId, PrecheckTask precheckTask) {
        try {
            if (esxId == null) {
                logger.error("Esx Id cannot be null");
                throw new LcmException(EsxErrorCode.ESX_ID_NULL);
            }
            // The returned host is not used. The lookup runs before any connection attempt, and
            // anything it throws is handled by the catch below.
            inventoryClient.getEsxHost(esxId);
            try (VsphereClient vsphereClient = esxUtils.getVCVsphereClient(esxId)) {
                // try-with-resources accepts a null resource and skips closing it, so a null
                // client reaches this test rather than failing on close.
                if (vsphereClient != null) {
                    precheckTask.setHealthStatus(ResourceHealth.GREEN);
                    return precheckTask;
                } else {
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    return precheckTask;
                }
            }
        } catch (Exception e) {
            logger.error("Error when performing VIM Connection check on VC for Esx host with id {}: ",
                    esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.VC_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.VC_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.VC_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Follows the host to its vCenter, opens a client with the stored SSO credentials, finds the
    // extension registered under com.vmware.vcIntegrity and fetches its health URL. The response
    // body is searched as plain text. Green gives GREEN, yellow gives YELLOW and anything else
    // gives RED; non-green results carry the whole body as the error message. Exceptions give RED
    // with VUM_HEALTH_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.
    public PrecheckTask precheckVumHealth(String esxId, PrecheckTask precheckTask) {
        try {
            if (esxId == null) {
                logger.error("Esx Id cannot be null");
                throw new LcmException(EsxErrorCode.ESX_ID_NULL);
            }

            EsxHost esxHost = inventoryClient.getEsxHost(esxId);
            VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
            VIMConnection vimConnection =
                    inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
            try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(
                    vimConnection.getHostname(), vimConnection.getSsoUser(),
                    vimConnection.getSsoPassword())) {
                ManagedObjectReference extensionManagerMOR =
                        vsphereClient.getServiceInstanceContent().getExtensionManager();

                ExtensionManager extensionManager =
                        vsphereClient.createStub(ExtensionManager.class, extensionManagerMOR);
                // If no extension is found under this key, reading its health info on the next
                // line throws, and the catch reports RED with the unknown-exception code.
                Extension vumExtension = extensionManager.findExtension("com.vmware.vcIntegrity");

                String healthUrlString = vumExtension.getHealthInfo().getUrl();

                // The handler runs while the HTTP response is open and changes the same
                // precheckTask captured from this method; its return value becomes this method's
                // result.
                HttpClientResponseHandler<PrecheckTask> responseHandler = httpResponse -> {
                    try (InputStream response = httpResponse.getEntity().getContent()) {
                        String healthXml = IOUtils.toString(response, Charset.defaultCharset());
                        logger.debug("VUM health: {}", healthXml);
                        // This is a substring test on the raw body, not XML parsing. Green is
                        // tested first, so a body holding both a green and a red status element
                        // counts as GREEN.
                        if (healthXml.contains("<status>green</status>")) {
                            precheckTask.setHealthStatus(ResourceHealth.GREEN);
                            return precheckTask;
                        } else {
                            if (healthXml.contains("<status>yellow</status>")) {
                                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                            } else if (healthXml.contains("<status>red</status>")) {
                                precheckTask.setHealthStatus(ResourceHealth.RED);
                            } else {
                                precheckTask.setHealthStatus(ResourceHealth.RED);
                            }

                            PrecheckError preCheckError1 =
                                    new PrecheckError(PrecheckErrorCode.VUM_HEALTH_CHECK_FAILED.toString(),
                                            healthXml, null,
                                            LcmLocalizationTools.getLocalizedImpact(
                                                    PrecheckErrorCode.VUM_HEALTH_CHECK_FAILED.name()),
                                            LcmLocalizationTools.getLocalizedRemedy(
                                                    PrecheckErrorCode.VUM_HEALTH_CHECK_FAILED.name()));
                            precheckTask.setError(preCheckError1);
                        }
                    }
                    return precheckTask;
                };

                // The helper returns whatever the handler returns, here the same task object. The
                // vSphere client closes only after this HTTP call has finished.
                return esxUtils.getHttpResponseFromStringUrl(healthUrlString, responseHandler);
            }
        } catch (Exception e) {
            logger.error("Error when performing VUM Health check for Esx with id {}: ", esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.VUM_HEALTH_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.VUM_HEALTH_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.VUM_HEALTH_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Follows the same steps as precheckVcConnection, but opens a client straight to the host with
    // getESXVsphereClient instead of going through vCenter. A null client gives RED with no error;
    // exceptions give RED with ESX_VIM_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.
    public PrecheckTask precheckEsxVimConnection(String esxId, PrecheckTask precheckTask) {
        try {
            if (esxId == null) {
                logger.error("Esx Id cannot be null");
                throw new LcmException(EsxErrorCode.ESX_ID_NULL);
            }
            inventoryClient.getEsxHost(esxId);
            try (VsphereClient vsphereClient = esxUtils.getESXVsphereClient(esxId)) {
                if (vsphereClient != null) {
                    precheckTask.setHealthStatus(ResourceHealth.GREEN);
                    return precheckTask;
                } else {
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    return precheckTask;
                }
            }
        } catch (Exception e) {
            logger.error("Error when performing VIM Connection check on Esx host with id {}: ", esxId,
                    e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.ESX_VIM_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode.ESX_VIM_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                    LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode.ESX_VIM_CONNECTION_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Checks the host's hostname and certificate through the security service, which also merges
    // the findings into the task and returns it. Nothing here is caught, so a failed inventory
    // lookup or validation call propagates to the caller of doPrecheck instead of becoming a RED
    // result.
    PrecheckTask precheckSecurity(String esxId, PrecheckTask precheckTask) {
        EsxHost esxHost = inventoryClient.getEsxHost(esxId);
        String esxHostname = esxHost.getHostName();
        // The findings for the single hostname are copied into an ArrayList to give the List
        // handed to updatePrecheckTaskWithErrors.
        List<PrecheckError> hostnamePrecheckResult =
                new ArrayList<>(precheckService.validateEntitiesHostnamesAndCerts(
                        Collections.singleton(esxHostname)));
        return precheckService.updatePrecheckTaskWithErrors(hostnamePrecheckResult, precheckTask);
    }

    // Combines the host's configStatus and configIssue list into one health value; for a
    // vCenter-managed host, its parent cluster's status and issues are included too. A host with a
    // vCenter id is read through vCenter. A host without one is read directly at the standalone
    // host reference, and cluster data is skipped. The result starts from the host status and is
    // only raised toward RED by the cluster and by remaining issues. An error listing every issue
    // is attached whenever the result is not GREEN.
    public PrecheckTask precheckConfigForEsx(String esxId, PrecheckTask precheckTask) {
        try {
            if (esxId == null) {
                logger.error("Esx Id cannot be null");
                throw new LcmException(EsxErrorCode.ESX_ID_NULL);
            }
            EsxHost esxHost = inventoryClient.getEsxHost(esxId);
            List<Event> esxConfigIssues = new ArrayList<>();
            ManagedEntity.Status hostStatus;
            // Stays null for standalone hosts and is read only in the vCenter branch further down,
            // where it has been set. A null status returned by the cluster counts as not green and
            // gives YELLOW.
            ManagedEntity.Status clusterStatus = null;
            List<Event> clusterConfigIssues = new ArrayList<>();
            if (esxHost.getvCenterId() != null) {
                ManagedObjectReference esxHostMOR =
                        new ManagedObjectReference("HostSystem", esxUtils.getEsxMOID(esxId));
                try (VsphereClient vsphereClient = esxUtils.getVCVsphereClient(esxId)) {
                    HostSystem hostSystem =
                            vsphereClient.createStub(HostSystem.class, esxHostMOR);
                    hostStatus = hostSystem.getConfigStatus();
                    // If getConfigIssue() returns null, Arrays.asList throws and the catch reports
                    // RED. The copy into an ArrayList matters because removeIf and addAll below
                    // change this list.
                    esxConfigIssues =
                            new ArrayList<>(Arrays.asList(hostSystem.getConfigIssue()));
                    // The host's parent reference is used as a ClusterComputeResource stub, so a
                    // vCenter-managed host must sit directly in a cluster for this read to work.
                    ClusterComputeResource clusterComputeResource =
                            vsphereClient.createStub(ClusterComputeResource.class,
                                    hostSystem.getParent());
                    clusterStatus = clusterComputeResource.getConfigStatus();
                    clusterConfigIssues = new ArrayList<>(
                            Arrays.asList(clusterComputeResource.getConfigIssue()));
                }
            } else {
                // A standalone host is reached directly at a fixed host reference, using a client
                // to the host itself instead of vCenter.
                ManagedObjectReference esxHostMOR = VsphereConstants.STANDALONE_ESX_HOST_MOR;
                try (VsphereClient vsphereClient = esxUtils.getESXVsphereClient(esxId)) {
                    HostSystem hostSystem =
                            vsphereClient.createStub(HostSystem.class, esxHostMOR);
                    hostStatus = hostSystem.getConfigStatus();
                    esxConfigIssues =
                            new ArrayList<>(Arrays.asList(hostSystem.getConfigIssue()));
                }
            }
            logger.info("ESX host id - {} health status is {} ", esxId, hostStatus);

            // Unless the host is red, issues that only report local or remote TSM being enabled
            // are dropped. If nothing else is left, the host is treated as green. Example: a
            // yellow host whose only issue is a LocalTSMEnabledEvent becomes GREEN here. A red
            // host keeps its TSM issues and its red status.
            if (hostStatus != ManagedEntity.Status.red) {
                esxConfigIssues.removeIf(
                        issue -> issue instanceof LocalTSMEnabledEvent || issue instanceof RemoteTSMEnabledEvent);
                if (esxConfigIssues.isEmpty()) {
                    hostStatus = ManagedEntity.Status.green;
                }
            }
            // Maps the status to task health: green to GREEN, yellow and gray to YELLOW, red to
            // RED. A null status makes the switch throw NullPointerException, and any other
            // constant throws ESX_HOST_STATUS_UNKNOWN; both end in the catch as RED.
            switch (hostStatus) {
                case green:
                    precheckTask.setHealthStatus(ResourceHealth.GREEN);
                    break;
                case yellow:
                case gray:
                    precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                    break;
                case red:
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    break;
                default:
                    logger.error("Unknown health status received from Esx host id - {}, Status: {}", esxId, hostStatus);
                    throw new LcmException(
                            EsxErrorCode.ESX_HOST_STATUS_UNKNOWN.withArgs(hostStatus));
            }
            if (esxHost.getvCenterId() != null) {
                // For a vCenter-managed host, any cluster status other than green forces the task
                // state. Red gives RED and anything else gives YELLOW. This can raise a host-level
                // result, but a host RED is kept when the cluster is yellow or gray.
                if (clusterStatus != ManagedEntity.Status.green) {
                    if (clusterStatus == ManagedEntity.Status.red) {
                        precheckTask.setHealthStatus(ResourceHealth.RED);
                    } else if (precheckTask.getHealthStatus() != ResourceHealth.RED) {
                        precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                    }
                }

                // Cluster issues force at least YELLOW and are appended to the host issues so that
                // they appear in the error message too.
                if (!clusterConfigIssues.isEmpty()) {
                    if (precheckTask.getHealthStatus() != ResourceHealth.RED) {
                        precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                    }
                    // Add cluster config issues to combined list
                    esxConfigIssues.addAll(clusterConfigIssues);
                }
            }
            // Any remaining host or cluster issue keeps the result at YELLOW or worse, even when
            // every status read was green.
            if (!esxConfigIssues.isEmpty()) {
                logger.debug("ESX config issues : {}", esxConfigIssues);
                if (precheckTask.getHealthStatus() != ResourceHealth.RED) {
                    precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                }
            }

            logger.debug("Pre-check task overall health status : {}",
                    precheckTask.getHealthStatus());
            // The message joins each remaining issue's full formatted message with ":". When the
            // result is not GREEN but no issues remain, for example a yellow cluster with no
            // issues, the message is an empty string.
            if (precheckTask.getHealthStatus() != ResourceHealth.GREEN || !esxConfigIssues.isEmpty()) {
                PrecheckError precheckError = getPrecheckErrorForEsxConfigErrorCode(
                        PrecheckErrorCode.CONFIG_CHECK_FAILED, esxConfigIssues);
                precheckTask.setError(precheckError);
            }
            return precheckTask;
        } catch (Exception e) {
            logger.error("Exception when performing the health check on ESX with id {}: ", esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.CONFIG_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.CONFIG_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.CONFIG_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Runs an enter-maintenance-mode dry run through VsphereUtils, passing the DRS rules that
    // inventory holds for the host's domain, and turns the returned list of exceptions into a
    // result. An empty list gives GREEN. Otherwise the suppression flag gives a YELLOW warning.
    // Next, with enableMinimumTwoHost set, a two-host cluster reported enabled by
    // PersonalityImageManager gives a different YELLOW warning. Every other case gives RED, with
    // the joined messages, root causes, and impact and remediation built from the exception types.
    public PrecheckTask precheckEnterMaintenanceModeForEsx(String esxId,
            PrecheckTask precheckTask) {
        try {
            EsxHost esxHost = inventoryClient.getEsxHost(esxId);
            String esxMOID = esxUtils.getEsxMOID(esxId);
            // The host's vCenter id is needed even for the dry run, because the domain id for the
            // DRS rule lookup comes from the VCenter record.
            VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
            Collection<String> sddcManagerCreatedDRSRules =
                    inventoryClient.getDRSRulesForDomain(vCenter.getDomainId());
            try (VsphereClient vsphereClient = esxUtils.getVCVsphereClient(esxId)) {
                List<Exception> exceptionList =
                        vsphereUtils.checkEsxHostEnterMaintenanceModeGetErrors(vsphereClient,
                                esxMOID, sddcManagerCreatedDRSRules);
                // Messages and root-cause messages are each deduplicated and joined with ":", so
                // two faults with the same message add it once. A null message appears as the text
                // "null".
                String allErrorMessages =
                        exceptionList.stream().map(Throwable::getMessage).distinct()
                                .collect(Collectors.joining(":"));
                String allStackTraces = exceptionList.stream()
                        .map(ExceptionUtils::getRootCauseMessage).distinct()
                        .collect(Collectors.joining(":"));
                if (exceptionList.size() < 1) {
                    precheckTask.setHealthStatus(ResourceHealth.GREEN);
                    return precheckTask;
                } else if (doSuppressDryRunEmmCheckFailures) {
                    logger.info(
                            "Dry run enter maintenance mode check failures are suppressed explicitly");
                    precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                    PrecheckError preCheckError =
                            new PrecheckError(
                                    PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING.toString(),
                                    "", "",
                                    LcmLocalizationTools.getLocalizedImpact(
                                            PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING.name()),
                                    LcmLocalizationTools.getLocalizedRemedy(
                                            PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING.name()));
                    precheckTask.setError(preCheckError);
                    return precheckTask;
                } else if (enableMinimumTwoHost) {
                    String clusterId = esxHost.getClusterId();
                    // With no cluster id the method returns here without setting a status or
                    // error, so the task keeps whatever it held on entry.
                    if (StringUtils.isEmpty(clusterId)) {
                        return precheckTask;
                    }
                    long numHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId).stream().count();
                    String vcenterId = inventoryClient.getVcenterIdForCluster(clusterId);
                    RemoteEndpoint vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);
                    boolean vlcmEnabledClusterFound = false;
                    Cluster cluster = inventoryClient.getCluster(clusterId);
                    // The cluster reference is resolved even when the host count is not 2, so a
                    // failed cluster lookup there ends in the catch as RED.
                    ManagedObjectReference clusterMor = vlcmUtils.getClusterMor(cluster.getMorId(), vcEndpoint);
                    String clusterMorValue = clusterMor.getValue();
                    // PersonalityImageManager is queried only for two-host clusters; for any other
                    // size the flag stays false and the result is RED. Example: a three-host
                    // cluster gives RED, while a two-host cluster reported enabled gives YELLOW
                    // with the two-minimum-host warning.
                    if (numHosts == 2) {
                        try (PersonalityImageManager personalityImageManager = vlcmUtils.getPersonalityImageManager(vcEndpoint)) {
                            vlcmEnabledClusterFound = personalityImageManager.isEnabled(clusterMorValue);
                        }
                    }
                    logger.info("Cluster is vLCM enabled {} and it has {} hosts", vlcmEnabledClusterFound, numHosts);
                    if (numHosts == 2 && vlcmEnabledClusterFound) {
                        logger.info("Dry run enter maintenance mode check failures are suppressed explicitly due " +
                                "to 2 minimum host for vlcm enabled cluster");
                        precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                        PrecheckError preCheckError =
                                new PrecheckError(PrecheckErrorCode
                                        .ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING_WITH_TWO_MINIMUM_HOST
                                        .toString(), "", "",
                                        LcmLocalizationTools.getLocalizedImpact(PrecheckErrorCode
                                                .ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING_WITH_TWO_MINIMUM_HOST
                                                .name()),
                                        LcmLocalizationTools.getLocalizedRemedy(PrecheckErrorCode
                                                .ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING_WITH_TWO_MINIMUM_HOST
                                                .name()));
                        precheckTask.setError(preCheckError);
                    } else {
                        precheckTask.setHealthStatus(ResourceHealth.RED);
                        // Impact and remediation come from the exception types, not their
                        // messages; the messages and root causes go in the error's text fields.
                        Pair<String, String> impactAndRemediationForExceptions =
                                getUpgradeImpactAndRemediationForEnterMaintenanceDryrunExceptions(
                                        exceptionList);
                        PrecheckError preCheckError = new PrecheckError(
                                PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED.toString(),
                                allErrorMessages, allStackTraces,
                                impactAndRemediationForExceptions.getKey(),
                                impactAndRemediationForExceptions.getValue());
                        precheckTask.setError(preCheckError);
                    }
                    return precheckTask;
                } else {
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    Pair<String, String> impactAndRemediationForExceptions =
                            getUpgradeImpactAndRemediationForEnterMaintenanceDryrunExceptions(exceptionList);
                    PrecheckError preCheckError = new PrecheckError(
                            PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED.toString(),
                            allErrorMessages, allStackTraces,
                            impactAndRemediationForExceptions.getKey(),
                            impactAndRemediationForExceptions.getValue());
                    precheckTask.setError(preCheckError);
                    return precheckTask;
                }
            }
        } catch (Exception e) {
            logger.error("Error when performing enter MAINTENANCE mode check on Esx host with id {}: ",
                    esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                            .toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Gives RED with LOCAL_FILESYSTEM_CHECK_FAILED when the broken-symlink scan lists /bootbank or
    // /altbootbank, and GREEN otherwise. Failing to run the scan, including a non-zero exit code,
    // gives RED with LOCAL_FILESYSTEM_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.
    private PrecheckTask precheckLocalFileSystem(String esxId, PrecheckTask precheckTask) {
        try {
            if (symLinksBrokenForBootbank(esxId)) {
                logger.error("precheck failed. Broken symlinks for bootbank folders : {}, {} "
                                + "for esx {}",
                        bootbankFolder, altBootbankFolder, esxId);
                precheckTask.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError =
                        new PrecheckError(
                                PrecheckErrorCode.LOCAL_FILESYSTEM_CHECK_FAILED.toString(),
                                String.format(
                                        "Broken symlink for bootbank folders %s %s, Please check",
                                        bootbankFolder, altBootbankFolder),
                                null,
                                LcmLocalizationTools.getLocalizedImpact(
                                        PrecheckErrorCode.LOCAL_FILESYSTEM_CHECK_FAILED.name()),
                                LcmLocalizationTools.getLocalizedRemedy(
                                        PrecheckErrorCode.LOCAL_FILESYSTEM_CHECK_FAILED.name()));
                precheckTask.setError(preCheckError);
                return precheckTask;
            }

            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        } catch (Exception e) {
            logger.error("Error when performing LocalFileSystemCheck for resource id {}: ", esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.LOCAL_FILESYSTEM_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                            .toString(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.LOCAL_FILESYSTEM_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.LOCAL_FILESYSTEM_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Gives RED when PrimitiveHelper reports the host in an error status for the ESX_HOST bundle
    // type, and GREEN otherwise. The message names the host, or uses an empty name when inventory
    // returns no host.
    private PrecheckTask precheckEsxInventoryStatus(String esxId, PrecheckTask precheckTask) {
        try {
            if (esxId == null) {
                logger.error("ESX ID cannot be null");
                throw new LcmException(EsxErrorCode.ESX_ID_NULL);
            }
            if (primitiveHelper.isInErrorStatus(BundleSoftwareType.ESX_HOST, esxId)) {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                // Inventory is queried twice, once for the null test and once to read the
                // hostname.
                String hostName = inventoryClient.getEsxHost(esxId) != null
                        ? inventoryClient.getEsxHost(esxId).getHostName() : "";
                PrecheckError preCheckError = new PrecheckError(
                        PrecheckErrorCode.ESX_INVENTORY_STATUS_CHECK_FAILED.name(),
                        String.format("Host %s is in ERROR status", hostName), null,
                        LcmLocalizationTools.getLocalizedImpact(
                                PrecheckErrorCode.ESX_INVENTORY_STATUS_CHECK_FAILED.name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                PrecheckErrorCode.ESX_INVENTORY_STATUS_CHECK_FAILED.name()));
                precheckTask.setError(preCheckError);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
            return precheckTask;
        } catch (Exception e) {
            logger.error("Error when checking inventory status for ESX host {}: ", esxId, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.ESX_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name(),
                    e.getMessage(), ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.ESX_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.ESX_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Maps each dry-run exception to localized impact and remediation text according to its type.
    // The results go into two sets, so repeated fault types add one entry each, and each set is
    // joined with "---". The branches are tried in order, and a type matching none of them uses
    // the OTHERFAULTS text. An empty list gives two empty strings. HashSet order is unspecified,
    // so the order of joined entries can vary.
    public Pair<String, String> getUpgradeImpactAndRemediationForEnterMaintenanceDryrunExceptions(
            final List<Exception> exceptions) {
        Set<String> impact = new HashSet<>();
        Set<String> remediation = new HashSet<>();

        for (Exception exception : exceptions) {
            String impactAndRemediation = "";
            if (exception instanceof RuleViolation) {
                impactAndRemediation =
                        RemediateActions.getRemediateStepText(PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_RULEVIOLATION.toString());
                // split(...)[1] needs the step text to contain the delimiter. Text without it
                // throws ArrayIndexOutOfBoundsException, which propagates; in
                // precheckEnterMaintenanceModeForEsx it ends in the catch as RED.
                impact.add(impactAndRemediation.split(impactAndRemediationDelimeter)[0]);
                remediation.add(impactAndRemediation.split(impactAndRemediationDelimeter)[1]);
            } else if (exception instanceof InsufficientMemoryResourcesFault) {
                impactAndRemediation =
                        RemediateActions.getRemediateStepText(PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_INSUFFICIENTMEMORYRESOURCESFAULT.toString());
                impact.add(impactAndRemediation.split(impactAndRemediationDelimeter)[0]);
                remediation.add(impactAndRemediation.split(impactAndRemediationDelimeter)[1]);
            } else if (exception instanceof InsufficientResourcesFault) {
                impactAndRemediation =
                        RemediateActions.getRemediateStepText(PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_INSUFFICIENTRESOURCESFAULT.toString());
                impact.add(impactAndRemediation.split(impactAndRemediationDelimeter)[0]);
                remediation.add(impactAndRemediation.split(impactAndRemediationDelimeter)[1]);
            } else if (exception instanceof DrsVmotionIncompatibleFault) {
                impactAndRemediation =
                        RemediateActions.getRemediateStepText(PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_DRSVMOTIONINCOMPATIBLEFAULT.toString());
                impact.add(impactAndRemediation.split(impactAndRemediationDelimeter)[0]);
                remediation.add(impactAndRemediation.split(impactAndRemediationDelimeter)[1]);
            } else {
                impactAndRemediation =
                        RemediateActions.getRemediateStepText(PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_FAILED_WITH_OTHERFAULTS.toString());
                impact.add(impactAndRemediation.split(impactAndRemediationDelimeter)[0]);
                remediation.add(impactAndRemediation.split(impactAndRemediationDelimeter)[1]);
            }
        }
        // Example: one RuleViolation and two InsufficientResourcesFaults give two impacts and two
        // remediations, each joined as "a---b" in set order.
        return new MutablePair<>(StringUtils.join(impact, "---"),
                StringUtils.join(remediation, "---"));
    }

    // Enables SSH on the host, runs the broken-symlink command and returns true if any output line
    // equals /bootbank or /altbootbank exactly. A non-zero exit code or null output raises an
    // exception. Every exception is logged and rethrown, never turned into a boolean result.
    public boolean symLinksBrokenForBootbank(String esxId) throws Exception {
        try {

            logger.debug("Enabling SSH on Esxi {} to run commands", esxId);
            CommandResult findSymlinksCommandResult =
                    esxUtils.enableSshAndRunHostRemoteCommand(esxId,
                            EsxCommands.FIND_BROKEN_SYMLINKS_COMMAND);

            if (findSymlinksCommandResult.getExitCode() != 0
                    || findSymlinksCommandResult.getOutput() == null) {
                throw new Exception(String.format("unable to run remote command %s on host",
                        EsxCommands.FIND_BROKEN_SYMLINKS_COMMAND.getCommand()));
            }

            // Lines must equal the paths exactly, so "/bootbank/x", or a line with a trailing
            // space or carriage return, does not match. Empty output splits into one empty token
            // and returns false.
            String[] cmdOutputTokens = findSymlinksCommandResult.getOutput().split("\n");
            if (cmdOutputTokens != null && cmdOutputTokens.length != 0) {
                for (String token : cmdOutputTokens) {
                    if (token.equals(bootbankFolder) || token.equals(altBootbankFolder)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            logger.error(
                    "Error occurred while trying to find symlinks health for the esx directory: ",
                    ex);
            throw ex;
        }
    }

    // Logs each issue's full formatted message at error level, then builds the error with those
    // messages joined by ":" and a null root cause. Example: issues with messages A and B give the
    // message "A:B".
    private PrecheckError getPrecheckErrorForEsxConfigErrorCode(
            PrecheckErrorCode precheckErrorCode, List<Event> esxConfigIssues) {
        esxConfigIssues.forEach(esxConfigIssue -> logger.error("ESXi Config Issue: {}",
                esxConfigIssue.getFullFormattedMessage()));
        PrecheckError precheckError = new PrecheckError(precheckErrorCode.toString(),
                esxConfigIssues.stream()
                        .map(esxConfigIssue -> esxConfigIssue.getFullFormattedMessage())
                        .collect(Collectors.joining(":")),
                null, LcmLocalizationTools.getLocalizedImpact(precheckErrorCode.name()),
                LcmLocalizationTools.getLocalizedRemedy(precheckErrorCode.name()));
        return precheckError;
    }

    // Compares the local epoch time with the host's using PrimitiveHelper's tolerance check. Out
    // of sync gives YELLOW with ESX_NTP_TIME_SYNC_FAILED; in sync gives GREEN. Errors also give
    // YELLOW with the same code, so this check never sets RED.
    private PrecheckTask precheckEsxNtpTimeSync(String esxId, PrecheckTask precheckTask) {
        try {
            long sddcEpochTime = primitiveHelper.getLocalEpochTime();
            logger.info("sddcEpochTime {}", sddcEpochTime);
            long esxEpochTime = esxUtils.getEsxEpochTime(esxId);
            logger.info("esxEpochTime {}", esxEpochTime);
            boolean isTimeInSync =
                    primitiveHelper.checkEpochTimeWithAcceptableTime(esxEpochTime, sddcEpochTime);
            logger.info("isTimeInSync {}", isTimeInSync);

            if (isTimeInSync) {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            } else {
                String message =
                        String.format("ESX host %s time is not in sync with SDDC Manager VM", esxId);
                logger.error(message);
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                PrecheckError preCheckError =
                        new PrecheckError(PrecheckErrorCode.ESX_NTP_TIME_SYNC_FAILED.toString(),
                                message, null,
                                LcmLocalizationTools.getLocalizedImpact(
                                        PrecheckErrorCode.ESX_NTP_TIME_SYNC_FAILED.name()),
                                LcmLocalizationTools.getLocalizedRemedy(
                                        PrecheckErrorCode.ESX_NTP_TIME_SYNC_FAILED.name()));
                precheckTask.setError(preCheckError);
            }
        } catch (Exception e) {
            // Building this message queries inventory again. If that lookup throws inside the
            // catch, the new exception leaves the method, and the task keeps the state it had
            // before the check.
            String message = null;
            if (esxId != null) {
                message = String.format(
                        "Exception occurred while performing NTP time sync check on ESXi host %s",
                        inventoryClient.getEsxHost(esxId).getHostName());
            } else {
                message =
                        "Exception occurred while performing NTP time sync check on ESXi host";
            }

            logger.error(message, e);
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.ESX_NTP_TIME_SYNC_FAILED.toString(), message,
                    ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            PrecheckErrorCode.ESX_NTP_TIME_SYNC_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            PrecheckErrorCode.ESX_NTP_TIME_SYNC_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    // Builds the host's credentials and lets PrimitiveHelper validate them. The task that helper
    // returns replaces the local reference and becomes this method's result. On an exception the
    // task is RED with PASSWORD_VALIDATION_EXECUTION_FAILED. The hostname lookup used for the
    // message runs inside the catch, so a failure there propagates instead.
    public PrecheckTask precheckPasswordValidity(String esxId, PrecheckTask precheckTask) {
        try {
            List<ResourceCredentials> resourceCredentials =
                    esxUtils.buildResourceCredentialsForValidation(esxId);
            precheckTask = primitiveHelper.performCredentialValidationPrecheck(precheckTask, esxId,
                    resourceCredentials);

        } catch (Exception e) {
            String message =
                    String.format("Exception occurred while performing password validation task for ESX host %s",
                            inventoryClient.getEsxHost(esxId).getHostName());
            logger.error(message, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);

            PrecheckError preCheckError =
                    new PrecheckError(PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.toString(), message,
                            ExceptionUtils.getRootCauseMessage(e),
                            LcmLocalizationTools.getLocalizedImpact(
                                    PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()),
                            LcmLocalizationTools.getLocalizedRemedy(
                                    PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()));
            precheckTask.setError(preCheckError);
        }

        return precheckTask;
    }

    // Builds the error for a failed image validation and scan. The upgrade status name must match
    // a PrecheckErrorCode constant, or valueOf throws IllegalArgumentException. The localized text
    // for that code is only split and logged. The returned error always uses
    // ESX_VUM_VALIDATE_IMAGE_AND_SCAN_FAILED, with its localized impact and remedy.
    public PrecheckError getPrecheckError(EsxHostUpgradeStatus esxHostUpgradeStatus,
            EsxHostVumUpgradeStage stage, List<String> failedHosts) {
        String impactAndRemediation = LcmLocalizationTools
                .getLocalizedMessage(PrecheckErrorCode.valueOf(esxHostUpgradeStatus.name()).name());
        logger.debug(
                "impactAndRemediation: {} for the esxHostUpgradeStatus:{} and stage:{}",
                impactAndRemediation, esxHostUpgradeStatus, stage);
        String[] impactAndRemediationSplit =
                impactAndRemediation.split(":");
        logger.debug("impactAndRemediationSplit: {}", impactAndRemediationSplit.length);
        String errDescription = LcmLocalizationTools
                .getLocalizedMessage(PrecheckErrorCode.ESX_VUM_VALIDATE_IMAGE_AND_SCAN_FAILED.toString());
        // The stage is compared by name. failedHosts is read only when the stage is the scan-host
        // stage, and only a non-empty list appends the localized failed-hosts message to the
        // description.
        if (stage.name().equals(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_SCAN_HOST.name())
                && !failedHosts.isEmpty()) {
            String hostFailureMsg = LcmLocalizationTools
                    .getLocalizedMessage(PrecheckErrorCode.ESX_VUM_VALIDATE_IMAGE_AND_SCAN_HOSTS_FAILED.toString(), failedHosts);
            errDescription = errDescription.concat(hostFailureMsg);
        }
        PrecheckError preCheckError =
                new PrecheckError(PrecheckErrorCode.ESX_VUM_VALIDATE_IMAGE_AND_SCAN_FAILED.toString(),
                        errDescription, null, LcmLocalizationTools.getLocalizedImpact(
                        PrecheckErrorCode.ESX_VUM_VALIDATE_IMAGE_AND_SCAN_FAILED.name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                PrecheckErrorCode.ESX_VUM_VALIDATE_IMAGE_AND_SCAN_FAILED
                                        .name()));
        return  preCheckError;
    }
}
