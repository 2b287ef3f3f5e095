/*
 * Runs vCenter audits and single named pre-check tasks on top of the shared vCenter logic
 * inherited from VCenterCommon. An audit spec is first recast as an upgrade-style PrimitiveSpec so
 * that the inherited initialize can be reused, with the audit id taking the place of the upgrade
 * id. auditVC runs the inherited preCheck and turns its upgrade status into an audit status
 * through a static lookup. doPrecheckTask sends one task, by name, to the matching inherited check
 * and marks unrecognized names red with an error.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.services.adapters.licensing.LicenseServiceAdapter;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.commonsvcs.CertificateUtils;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpecBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanUtil;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterStatusMap;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives every injection or lookup its own instance, so whatever initialize stores
 * in the inherited state belongs to that one audit; the bean exists only when the vcenterprimitive
 * profile is active.
 */
@Component
@Profile("vcenterprimitive")
@Scope("prototype")
public class VCenterAuditor extends VCenterCommon {
    private static final Logger logger = LcmLogger.getLogger(VCenterAuditor.class);

    /**
     * When lcm.file.repo.dir is not configured, the bundle repository directory falls back to the
     * default path in the annotation.
     */
    @Autowired
    public VCenterAuditor(final InventoryClient inventoryClient, final PrimitiveHelper primitiveHelper,

                        final VmwPrimitiveUtils vmwPrimitiveUtils, final VsphereUtils vsphereUtils, final VcApplianceClientFactory vcApplianceClientFactory,
                        final VcManagerFactory vcManagerFactory,
                        final VsanManagerFactory vsanManagerFactory,
                        final UpgradeClient upgradeClient,
                        final BundleClient bundleClient,
                        final HttpClientFactory httpClientFactory,
                        final LcmSecurityService precheckService,
                        final FeatureRepository featureRepository,
                        @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}") final String lcmRepoDir,
                        final LicenseManagerUtils licenseManagerUtils,
                        final LicenseService licenseSevice,
                        final LicenseServiceAdapter licenseServiceAdapter,
                        final VsanUtil vsanUtil,
                        final SslUtil sslUtil,
                        final VsanHealthService vsanHealthService,
                        final VcsaCliWrapper vcsaCliWrapper,
                        final SSLSocketFactoryFactory sslSocketFactoryFactory,
                        final CertificateUtils certificateUtils,
                        final VcenterCommonUtils vcenterCommonUtils

    ) {
        // Arguments bind by position, and the order here is not the order of the parameter list:
        // sslUtil comes right after lcmRepoDir. Any new dependency has to follow VCenterCommon's
        // constructor signature, not the list above.
        super(
                inventoryClient,
                primitiveHelper,
                vmwPrimitiveUtils,
                vsphereUtils,
                vcApplianceClientFactory,
                vcManagerFactory,
                vsanManagerFactory,
                upgradeClient,
                bundleClient,
                httpClientFactory,
                precheckService,
                featureRepository,
                lcmRepoDir,
                sslUtil,
                licenseManagerUtils,
                licenseSevice,
                licenseServiceAdapter,
                vsanUtil,
                vsanHealthService,
                vcsaCliWrapper,
                sslSocketFactoryFactory,
                certificateUtils,
                vcenterCommonUtils

        );
    }

    /**
     * Only the resource id, resource type, audit id (used as the upgrade id) and end time are
     * copied; every other spec field keeps whatever default the builder gives it.
     */
    public VCenterUpgradeStatus initialize(PrimitiveAuditSpec auditSpec) {
        PrimitiveSpec primitiveSpec = new PrimitiveSpecBuilder().resourceId(auditSpec.getResourceId())
                .resourceType(auditSpec.getResourceType())
                .upgradeId(auditSpec.getAuditId())
                .endTime(auditSpec.getEndTime())
                .build();

        // The status returned by the inherited initialize is passed back unchanged.
        return initialize(primitiveSpec);
    }

    /**
     * Perform pre-upgrade checks for the vCenter and map the result to an audit status.
     *
     * @return {@link AuditStatus} matching the pre-check upgrade status.
     */
    public AuditStatus auditVC() {
        VCenterUpgradeStatus upgradeStatus = preCheck();
        // This lookup is the only translation step, so any new VCenterUpgradeStatus value needs an
        // entry in VCenterStatusMap before it can be reported as an audit status.
        return VCenterStatusMap.getVcenterStatusMap().get(upgradeStatus);
    }

    /**
     * Enum valueOf requires the task name to match a PrecheckTaskName constant exactly, so an
     * unknown name throws IllegalArgumentException and a null name throws NullPointerException
     * before the switch runs. The default branch is therefore reached only by constants that exist
     * in the enum but have no case here. resourceType, resourceName and domainId are used only by
     * the license check.
     */
    public PrecheckTask doPrecheckTask(PrecheckTask task, ResourceType resourceType, String resourceName, String domainId) {
        switch (PrecheckTaskName.valueOf(task.getName())) {
            // Each VC/PSC pair of task names shares one handler; the handler returns the task it
            // was given, updated with its result.
            case VC_PASSWORD_EXPIRY_CHECK:
            case PSC_PASSWORD_EXPIRY_CHECK:
                return validatePassword(task);
            case VC_APPLIANCE_SYSTEM_HEALTH_CHECK:
            case PSC_CLOUDVM_SYSTEM_HEALTH_CHECK:
                return preCheckHealth(task);
            case VC_INVENTORY_STATUS_CHECK:
            case PSC_INVENTORY_STATUS_CHECK:
                return precheckInventoryStatus(task);
            case VC_PSC_SECURITY_PRECHECK:
                return precheckSecurity(task);
            case VC_LICENSE_VALIDITY_CHECK:
                return licenseValidityCheck(task, resourceType, resourceName, domainId);
            case VC_ROOT_PARTITION_CHECK:
                return checkVCRootPartition(task);
            case VC_UPGRADE_CAPACITY_PLANNER_CHECK:
                return checkCapacityForVCenter(task);
            // The task is changed in place: health is set to RED, and the error carries the
            // UNKNOWN_PRECHECK_TASK code, a localized message built from the task name, and an
            // empty third field.
            default:
                logger.error("Invalid precheck task {}", task.getName());
                task.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError = new PrecheckError(VCenterPrecheckStatus.UNKNOWN_PRECHECK_TASK.name(),
                        LcmLocalizationTools.getLocalizedMessage(VCenterPrecheckStatus.DEFAULT_UNKNOWN_PRECHECK_TASK.name(), task.getName()), "");
                task.setError(preCheckError);

                return task;
        }
    }
}
