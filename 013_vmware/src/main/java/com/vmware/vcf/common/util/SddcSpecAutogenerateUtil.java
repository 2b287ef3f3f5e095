package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.core.Constants;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.error.Violation;
import com.vmware.evo.sddc.common.error.SddcSpecUtilErrorCodes;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.common.util.PasswordUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.NfsDatastoreSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.NsxtSwitchConfig;
import com.vmware.vcf.rest.api.model.v1.clusters.TeamingSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.TransportZone;
import com.vmware.vcf.rest.api.model.v1.sddcs.DvsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.FleetDepotSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.FleetLcmSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.ResourcePoolSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.ResourcePoolType;
import com.vmware.vcf.rest.api.model.v1.sddcs.SaltRaasSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SaltSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcClusterSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcCredentials;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcHostSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcLcmSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcManagerSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNetworkSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNsxtSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVcenterSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVspClusterSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.TelemetryAcceptorSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfAutomationSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsCollectorSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsFleetManagementSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsLogsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsNode;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VmnicToUplink;
import com.vmware.vcf.rest.api.model.v1.sddcs.VsanSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VspComponentDeploymentSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class SddcSpecAutogenerateUtil {

    private final PasswordUtil passwordUtil;
    private final FeatureRepository featureRepository;
    protected static final int VSP_CLUSTER_NAME_RANDOM_SUFFIX_LENGTH = 8;
    protected static final String VSP_CLUSTER_NAME_RANDOM_SUFFIX_CHARACTER_SET = "abcdefghijklmnopqrstuvwxyz0123456789";
    protected static final List<String> NETWORKS_WHICH_USE_MTU = List.of("NFS", "VSAN", "VMOTION");

    /**
     * Update the SddcSpec with values which can be 'auto-filled'. For example, if
     * passwords are not specified they are filled in from the SDDC Manager local
     * user password or generated.
     *
     * <p>
     * The violations will be populated with information about the autofilled
     * values.
     *
     * @param sddcSpec
     *            the SddcSpec to update and autofill
     * @return collected SddcSpecUtil Violations
     */
    public List<Violation> autoFillSddcSpec(SddcSpec sddcSpec) {
        List<Violation> violations = new ArrayList<>();
        // The steps in this branch run in this order because each later one reads what an earlier
        // one filled in: the cluster spec must exist before names are set, the cluster name feeds
        // the datastore, resource pool and VDS names, and the VDS list built by createDefaultVds
        // feeds setVdsName and setMtu.
        if (!QuickStartUtil.isVcfExistingVsphere(sddcSpec)) {
            createDefaultClusterSpec(sddcSpec, violations);
            setDatacenterName(sddcSpec, violations);
            setClusterName(sddcSpec, violations);
            setStorageDatastoreName(sddcSpec, violations);
            setResourcePoolValues(sddcSpec, violations);
            createDefaultVds(sddcSpec, violations);
            setVdsName(sddcSpec, violations);
            setMtu(sddcSpec, violations);

        }
        // These steps also run for an existing vSphere; where they read getClusterSpec() they
        // assume it is already set, because createDefaultClusterSpec is skipped in that case.
        populateVCenterSsoDomain(sddcSpec, violations);
        setManagementPoolName(sddcSpec);
        // Passwords are filled after the SSO domain and before the size defaults; setPasswords
        // reads the SDDC Manager local user password as the shared default, so it must run before
        // anything that would clear or replace it.
        setPasswords(sddcSpec, violations);
        setEsxiPasswords(sddcSpec, violations);
        populateNameDescriptionForIpPool(sddcSpec, violations);
        setNsxFormFactor(sddcSpec, violations);
        setVcfOperationsApplianceSize(sddcSpec, violations);
        setCloudProxyApplianceSize(sddcSpec, violations);
        setDefaultIpStackIfNull(sddcSpec);
        // setVspSize must run before autoFillVspComponentSizes, which copies the cluster size into
        // each component and does nothing when the size is blank.
        setVspSize(sddcSpec, violations);
        setVspClusterName(sddcSpec, violations);
        setVspInternalClusterCidrs(sddcSpec, violations);
        // Fleet component defaults are only filled in when the feature is enabled
        if (featureRepository.isOn("feature.vcf.vgl-47792.deploy.fleet.components")) {
            // Component specs must exist before sizes are filled, since the size step only touches
            // specs that are non-null.
            autoFillVspComponentSpecs(sddcSpec);
            autoFillVspComponentSizes(sddcSpec);
        }
        autoFillVcfaSize(sddcSpec);
        return violations;
    }

    private void setDefaultIpStackIfNull(SddcSpec sddcSpec) {
        if (sddcSpec.getNetworkSpecs() != null) {
            for (SddcNetworkSpec sddcNetworkSpec : sddcSpec.getNetworkSpecs()) {
                if (StringUtils.isBlank(sddcNetworkSpec.getIpAddressVersion())) {
                    sddcNetworkSpec.setIpAddressVersion("IPv4");
                }
                if (StringUtils.isBlank(sddcNetworkSpec.getIpAddressAssignmentMode())) {
                    sddcNetworkSpec.setIpAddressAssignmentMode("STATIC");
                }
            }
        }
    }

    /**
     * Add a new SddcSpecUtil Violation to the list of violations
     *
     * @param violations
     *            the current running list of violations
     * @param error
     *            the error to generate the violation for
     * @param severity
     *            the severity to set for overriding error
     */
    public static void addViolation(List<Violation> violations, ErrorCodePack error, Severity... severity) {
        // Every violation is also logged at error level, including those added as warnings.
        log.error(error.buildDefaultMessage());
        Map<String, String> context = new HashMap<>();
        // Only the first severity is used; with none given the violation is an ERROR.
        if (severity.length > 0) {
            context.put("severity", severity[0].name());
        } else {
            context.put("severity", Severity.ERROR.name());
        }
        context.put("bundleName", error.getErrorCode().getBundleName());
        violations.add(() -> error.withContext(context));
    }

    /**
     * Set the management pool name to default if not filled out.
     * <code>sddcId-np01</code>
     *
     * @param sddcSpec
     *            the sddcspec to check
     */
    protected static void setManagementPoolName(SddcSpec sddcSpec) {
        // The name is left unset for the VVF workflow even when it is blank. Worked example:
        // sddcId "m01" gives "m01-np01".
        if (!StringUtils.isNotBlank(sddcSpec.getManagementPoolName()) && !QuickStartUtil.isVvfWorkflow(sddcSpec)) {
            sddcSpec.setManagementPoolName(String.format("%s-np01", sddcSpec.getSddcId()));
        }
    }

    /**
     * Sets the name of the datacenter if not specified. <br>
     * Default format <code>SddcId-datacenter</code>
     *
     * @param sddcSpec
     *            the sddc spec to update the datacenter name in
     * @param violations
     *            the accumulated list of errors
     */
    protected static void setDatacenterName(SddcSpec sddcSpec, List<Violation> violations) {
        if (StringUtils.isNotBlank(sddcSpec.getClusterSpec().getDatacenterName())) {
            return;
        }
        // Worked example: sddcId "m01" gives "m01-datacenter".
        String datacenterName = String.format("%s-datacenter", sddcSpec.getSddcId());
        addViolation(violations,
                SddcSpecUtilErrorCodes.AUTOGENERATED_DATACENTER_NAME.withArgs(datacenterName),
                Severity.WARNING);
        sddcSpec.getClusterSpec().setDatacenterName(datacenterName);
    }

    /**
     * Sets the name of the cluster if not specified. <br>
     * Default format <code>sddcId-cluster-001</code>
     *
     * @param sddcSpec
     *            the sddc spec to update the cluster name in
     * @param violations
     *            the accumulated list of errors
     */
    protected static void setClusterName(SddcSpec sddcSpec, List<Violation> violations) {
        if (StringUtils.isNotBlank(sddcSpec.getClusterSpec().getClusterName())) {
            return;
        }

        String domainName = sddcSpec.getSddcId();
        String clusterName = String.format("%s-cluster-%s", domainName, "001");
        addViolation(violations, SddcSpecUtilErrorCodes.AUTOGENERATED_CLUSTER_NAME.withArgs(clusterName),
                Severity.WARNING);
        sddcSpec.getClusterSpec().setClusterName(clusterName);
    }

    /**
     * Sets the name of the Datastore if not specified.<br>
     * For vSAN <code>clusterName-vsan</code>.
     * For NFS <code>clusterName-nfs</code>.
     *
     * @param sddcSpec
     *            the sddc spec to update the datastore name in
     * @param violations
     *            the accumulated list of errors
     */
    private static void setStorageDatastoreName(SddcSpec sddcSpec, List<Violation> violations) {
        VsanSpec vsanSpec = QuickStartUtil.getVsanSpec(sddcSpec);
        String clusterName = sddcSpec.getClusterSpec().getClusterName();
        NfsDatastoreSpec nfsDatastoreSpec = QuickStartUtil.getNfsDatastoreSpec(sddcSpec);

        String datastoreName = "";
        // vSAN takes precedence: when a vSAN spec is present, the NFS datastore is never named
        // here, even if the vSAN name was already set.
        if (vsanSpec != null && StringUtils.isBlank(vsanSpec.getDatastoreName())) {
            datastoreName = String.format("%s-vsan", clusterName);
            vsanSpec.setDatastoreName(datastoreName);
            addViolation(violations, SddcSpecUtilErrorCodes.AUTOGENERATED_DATASTORE_NAME.withArgs(datastoreName),
                    Severity.WARNING);
        } else if (nfsDatastoreSpec != null && StringUtils.isBlank(nfsDatastoreSpec.getDatastoreName())) {
            datastoreName = String.format("%s-nfs", clusterName);
            nfsDatastoreSpec.setDatastoreName(datastoreName);
            addViolation(violations, SddcSpecUtilErrorCodes.AUTOGENERATED_DATASTORE_NAME.withArgs(datastoreName),
                    Severity.WARNING);
        }
    }

    /**
     * Sets the name of the Resource Pool if not specified and fills in default
     * values for the resource pool settings. <br>
     * Default name format <code>clusterName-type-001</code>
     *
     * @param sddcSpec
     *            the sddc spec to update the Resource Pool name(s) in
     * @param violations
     *            the accumulated list of errors
     */
    protected static void setResourcePoolValues(SddcSpec sddcSpec, List<Violation> violations) {
        // A null or empty pool list is left unchanged; no default pools are created.
        if (CollectionUtils.isEmpty(sddcSpec.getClusterSpec().getResourcePoolSpecs())) {
            return;
        }

        String clusterName = sddcSpec.getClusterSpec().getClusterName();
        int resourcePoolIndex = 1;
        for (ResourcePoolSpec poolSpec : sddcSpec.getClusterSpec().getResourcePoolSpecs()) {
            // only generate a name when none is given
            if (StringUtils.isBlank(poolSpec.getName())) {
                String type = ResourcePoolType.getTypeForNameObject(poolSpec.getType());
                if (StringUtils.isNotBlank(type)) {
                    // Worked example: with a type string of 7 characters and index 1 the suffix
                    // "-xxxxxxx-001" is 12 characters, leaving 68 for the cluster name so the
                    // result is at most 80 characters; indexes above 999 widen the suffix and
                    // shorten the allowed prefix.
                    String suffix = String.format("-%s-%03d", type, resourcePoolIndex);
                    // cap the generated name to 80 characters
                    int maxClusterNameLength = 80 - suffix.length();
                    String trimmedClusterName = clusterName.length() > maxClusterNameLength
                            ? clusterName.substring(0, maxClusterNameLength) : clusterName;
                    String name = String.format("%s%s", trimmedClusterName, suffix);
                    addViolation(violations,
                            SddcSpecUtilErrorCodes.AUTOGENERATED_RESOURCE_POOL_NAME.withArgs(poolSpec.getType(), name),
                            Severity.WARNING);
                    poolSpec.setName(name);
                    // increment count of resource pools
                    resourcePoolIndex++;
                }
            }
            // populate the values of resource pool spec
            if (StringUtils.isBlank(poolSpec.getCpuSharesLevel())) {
                poolSpec.setCpuSharesLevel("normal");
            }
            if (StringUtils.isBlank(poolSpec.getMemorySharesLevel())) {
                poolSpec.setMemorySharesLevel("normal");
            }
            if (poolSpec.getCpuSharesValue() == null) {
                poolSpec.setCpuSharesValue(Constants.RESOURCE_POOL_DEFAULT_SHARES_VALUE);
            }
            if (poolSpec.getMemorySharesValue() == null) {
                poolSpec.setMemorySharesValue(Constants.RESOURCE_POOL_DEFAULT_SHARES_VALUE);
            }
            if (poolSpec.getCpuReservationExpandable() == null) {
                poolSpec.setCpuReservationExpandable(Constants.RESOURCE_POOL_DEFAULT_RESERVATION_EXPANDABLE);
            }
            if (poolSpec.getMemoryReservationExpandable() == null) {
                poolSpec.setMemoryReservationExpandable(Constants.RESOURCE_POOL_DEFAULT_RESERVATION_EXPANDABLE);
            }
            if (poolSpec.getCpuLimit() == null) {
                poolSpec.setCpuLimit(Constants.RESOURCE_POOL_DEFAULT_LIMIT);
            }
            if (poolSpec.getMemoryLimit() == null) {
                poolSpec.setMemoryLimit(Constants.RESOURCE_POOL_DEFAULT_LIMIT);
            }
            if (poolSpec.getCpuReservationMhz() == null) {
                poolSpec.setCpuReservationMhz(Constants.RESOURCE_POOL_DEFAULT_RESERVATION);
            }
            if (poolSpec.getMemoryReservationMb() == null) {
                poolSpec.setMemoryReservationMb(Constants.RESOURCE_POOL_DEFAULT_RESERVATION);
            }
            if (poolSpec.getCpuReservationPercentage() == null) {
                poolSpec.setCpuReservationPercentage(Constants.RESOURCE_POOL_DEFAULT_RESERVATION_PERCENTAGE);
            }
            if (poolSpec.getMemoryReservationPercentage() == null) {
                poolSpec.setMemoryReservationPercentage(Constants.RESOURCE_POOL_DEFAULT_RESERVATION_PERCENTAGE);
            }
        }

    }

    /**
     * Sets the name of the Virtual Distributed Switch if not specified.<br>
     * Default format <code>clusterName-vds-(nnn)</code>
     *
     * @param sddcSpec
     *            the sddc spec to update the VDS name in
     * @param violations
     *            the accumulated list of errors
     */
    private static void setVdsName(SddcSpec sddcSpec, List<Violation> violations) {
        if (CollectionUtils.isEmpty(sddcSpec.getDvsSpecs())) {
            return;
        }

        // Number of characters in the vds name postfix = 8 ('-vds-xxx').
        int vdsNamePostfixLength = 8;
        // vCenter imposes a 80 character limit on the vds name
        int vCenterVdsNameMaxLength = 80;
        String clusterName = sddcSpec.getClusterSpec().getClusterName();
        // Worked example: a 75-character cluster name plus the 8-character "-vds-001" suffix is
        // 83, so 3 characters are cut and every generated name is exactly 80 characters long.
        int overCappedLength = clusterName.length() + vdsNamePostfixLength - vCenterVdsNameMaxLength;
        // If the generated vds names would exceed the 80 character
        // limitation, truncate the clusterName so that vds names can fit in
        // within the constraints.
        if (overCappedLength > 0) {
            clusterName = clusterName.substring(0, clusterName.length() - overCappedLength);
        }

        int vdsNumber = 1;
        // The number counts only generated names, so with specs [named, blank, blank] the blank
        // ones become "-vds-001" and "-vds-002"; a generated name can therefore match a name that
        // was supplied.
        for (DvsSpec dvsSpec : sddcSpec.getDvsSpecs()) {
            if (StringUtils.isBlank(dvsSpec.getDvsName())) {
                String number = String.format("%03d", vdsNumber);
                String name = String.format("%s-vds-%s", clusterName, number);
                dvsSpec.setDvsName(name);
                addViolation(violations, SddcSpecUtilErrorCodes.AUTOGENERATED_VDS_NAME.withArgs(vdsNumber, name),
                        Severity.WARNING);

                vdsNumber++;
            }
        }

    }

    /**
     * Create ClusterSpec section if none is provided in the input spec.
     *
     * @param sddcSpec
     *            the sddc spec to check if null
     * @param violations
     *            the accumulated list of errors
     */
    protected static void createDefaultClusterSpec(SddcSpec sddcSpec, List<Violation> violations) {
        if (sddcSpec.getClusterSpec() != null) {
            return;
        }

        SddcClusterSpec clusterSpec = SddcClusterSpec.builder().build();
        sddcSpec.setClusterSpec(clusterSpec);
        addViolation(violations, SddcSpecUtilErrorCodes.AUTOGENERATED_CLUSTER_SPEC.withArgs(), Severity.WARNING);
    }

    /**
     * Populates missing passwords for the components.<br>
     * Note :
     * <ul>
     * <li>If a password is not specified for a component in the input spec, the
     * <code>SddcManagerSpec.LocalUserPassword</code> is used.
     * <li>If <code>SddcManagerSpec.LocalUserPassword</code> is blank, or SDDC
     * Manager already exists, passwords are generated by the Password Utility.
     * <li>A single warning is added when any password was filled in.
     * </ul>
     *
     * @param sddcSpec   the sddc spec to populate the passwords in
     * @param violations the accumulated list of errors
     */
    protected void setPasswords(SddcSpec sddcSpec, List<Violation> violations) {
        String localUserPassword = sddcSpec.getSddcManagerSpec() != null
                ? sddcSpec.getSddcManagerSpec().getLocalUserPassword() : null;
        boolean useAutoGeneratedPassword = false;
        SddcSpecUtilErrorCodes warningCode = SddcSpecUtilErrorCodes.AUTOFILLED_PASSWORDS;
        // For an existing SDDC Manager the local user password is never passed on to the other
        // components; every missing component password is generated instead, and the warning code
        // says so.
        if (QuickStartUtil.isVcfExistingSddcManager(sddcSpec) || StringUtils.isBlank(localUserPassword)) {
            useAutoGeneratedPassword = true;
            warningCode = SddcSpecUtilErrorCodes.AUTOGENERATED_PASSWORDS;
        }

        boolean missingPasswords = false;
        if (QuickStartUtil.isVcfExistingSddcManager(sddcSpec)) {
            if (StringUtils.isNotBlank(localUserPassword)) {
                // For an existing SDDC Manager the manager's own passwords are filled only from a
                // supplied local user password; they are never generated here.
                missingPasswords |= setSddcManagerPasswords(sddcSpec.getSddcManagerSpec(), localUserPassword);
            } else {
                log.warn("Skipping setting SDDC Manager passwords in BF scenario because local user password is not provided.");
            }
        } else {
            missingPasswords |= setSddcManagerPasswords(sddcSpec.getSddcManagerSpec(),
                    useAutoGeneratedPassword ? null : localUserPassword);
        }
        if (!QuickStartUtil.isVcfExistingNsx(sddcSpec)) {
            missingPasswords |= setNsxPasswords(sddcSpec.getNsxtSpec(),
                    useAutoGeneratedPassword ? null : localUserPassword);
        }

        if (!QuickStartUtil.isVcfExistingVsphere(sddcSpec)) {
            missingPasswords |= setVcenterRootPassword(sddcSpec.getVcenterSpec(),
                    useAutoGeneratedPassword ? null : localUserPassword);
            String ssoPasswordFromSpec = getSsoPassword(sddcSpec);
            // A supplied SSO password counts as given, so it does not set missingPasswords; in
            // that case setVcenterSsoPassword finds the field already filled and changes nothing.
            if (StringUtils.isNotBlank(ssoPasswordFromSpec)) {
                setVcenterSsoPassword(sddcSpec, ssoPasswordFromSpec);
            } else {
                missingPasswords |= setVcenterSsoPassword(sddcSpec,
                        useAutoGeneratedPassword ? null : localUserPassword);
            }
        }

        if (!QuickStartUtil.isVcfExistingVcfOperationsManagement(sddcSpec)) {
            missingPasswords |= validateAndSetVcfOperationsManagementPasswords(sddcSpec.getVcfOperationsFleetManagementSpec());
        }
        if (!QuickStartUtil.isVcfExistingVcfOperations(sddcSpec)) {
            missingPasswords |= validateAndSetVcfOperationsPasswords(sddcSpec.getVcfOperationsSpec());
        }
        if (!QuickStartUtil.isVcfExistingVcfAutomation(sddcSpec)) {
            missingPasswords |= setVcfAutomationPasswords(sddcSpec.getVcfAutomationSpec());
        }
        if (QuickStartUtil.shouldDeployVcfOperationsCloudProxy(sddcSpec)) {
            missingPasswords |= setVcfCloudProxyPasswords(sddcSpec.getVcfOperationsCollectorSpec());
        }
        if (QuickStartUtil.shouldDeployVspCluster(sddcSpec)) {
            missingPasswords |= setVspPassword(sddcSpec.getVspClusterSpec());
        }
        // The logs password is filled regardless of any existing-deployment check, whenever the
        // logs spec is present.
        missingPasswords |= setVcfOperationsLogsPassword(sddcSpec.getVcfOperationsLogsSpec());

        // One warning covers all filled-in passwords
        if (missingPasswords) {
            addViolation(violations, warningCode.withArgs(), Severity.WARNING);
        }
    }

    private static String getSsoPassword(SddcSpec sddcSpec) {
        SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
        String ssoPasswordVcSpec = vcenterSpec != null
                && StringUtils.isNotBlank(vcenterSpec.getAdminUserSsoPassword()) ? vcenterSpec.getAdminUserSsoPassword()
                        : null;
        if (StringUtils.isBlank(ssoPasswordVcSpec)) {
            log.debug("SSO password not provided in input specification.");
            return null;
        }
        return ssoPasswordVcSpec;
    }

    /**
     * A blank argument yields a fresh password on each call, so fields filled through separate
     * calls get different generated values.
     */
    private String autoGeneratePassword(String existingPassword) {
        return StringUtils.isBlank(existingPassword) ? passwordUtil.generatePassword() : existingPassword;
    }

    private boolean setSddcManagerPasswords(SddcManagerSpec sddcManagerSpec, String password) {
        if (sddcManagerSpec == null) {
            return false;
        }

        String passwordToSet = autoGeneratePassword(password);

        boolean missingPasswords = false;
        if (StringUtils.isBlank(sddcManagerSpec.getRootPassword())) {
            // This calls the generator separately, so when generating, the root password differs
            // from the SSH and local user passwords, which share passwordToSet.
            sddcManagerSpec.setRootPassword(autoGeneratePassword(password));
            missingPasswords = true;
        }
        if (StringUtils.isBlank(sddcManagerSpec.getSshPassword())) {
            sddcManagerSpec.setSshPassword(passwordToSet);
            missingPasswords = true;
        }
        if (StringUtils.isBlank(sddcManagerSpec.getLocalUserPassword())) {
            sddcManagerSpec.setLocalUserPassword(passwordToSet);
            missingPasswords = true;
        }
        return missingPasswords;
    }

    private boolean setNsxPasswords(SddcNsxtSpec nsxtSpec, String password) {
        if (nsxtSpec == null) {
            return false;
        }
        boolean missingPasswords = false;
        if (StringUtils.isBlank(nsxtSpec.getNsxtAdminPassword())) {
            nsxtSpec.setNsxtAdminPassword(autoGeneratePassword(password));
            missingPasswords = true;
        }
        if (StringUtils.isBlank(nsxtSpec.getNsxtAuditPassword())) {
            nsxtSpec.setNsxtAuditPassword(autoGeneratePassword(password));
            missingPasswords = true;
        }
        if (StringUtils.isBlank(nsxtSpec.getRootNsxtManagerPassword())) {
            nsxtSpec.setRootNsxtManagerPassword(autoGeneratePassword(password));
            missingPasswords = true;
        }
        return missingPasswords;
    }

    private boolean setVspPassword(SddcVspClusterSpec vspClusterSpec) {
        if (vspClusterSpec == null) {
            return false;
        }
        boolean missingPasswords = false;
        if (StringUtils.isBlank(vspClusterSpec.getSystemUserPassword())) {
            vspClusterSpec.setSystemUserPassword(autoGeneratePassword(null));
            missingPasswords = true;
        }

        return missingPasswords;
    }

    private boolean setVcfOperationsLogsPassword(VcfOperationsLogsSpec vcfOperationsLogsSpec) {
        if (vcfOperationsLogsSpec == null) {
            return false;
        }
        if (StringUtils.isBlank(vcfOperationsLogsSpec.getPassword())) {
            vcfOperationsLogsSpec.setPassword(autoGeneratePassword(null));
            return true;
        }
        return false;
    }

    private boolean validateAndSetVcfOperationsManagementPasswords(
            VcfOperationsFleetManagementSpec vcfOperationsFleetManagementSpec) {
        if (ObjectUtils.isEmpty(vcfOperationsFleetManagementSpec)) {
            return false;
        }

        boolean missingPasswords = false;
        String adminUserPassword = vcfOperationsFleetManagementSpec.getAdminUserPassword();
        String rootPassword = vcfOperationsFleetManagementSpec.getRootUserPassword();
        // Passwords are generated only when both admin and root are blank; if only one is given
        // the other stays blank and no warning is raised.
        if (StringUtils.isBlank(adminUserPassword) && StringUtils.isBlank(rootPassword)) {
            vcfOperationsFleetManagementSpec.setAdminUserPassword(autoGeneratePassword(null));
            vcfOperationsFleetManagementSpec.setRootUserPassword(autoGeneratePassword(null));
            missingPasswords = true;
        }
        return missingPasswords;
    }

    private boolean validateAndSetVcfOperationsPasswords(VcfOperationsSpec vcfOperationsSpec) {
        if (ObjectUtils.isEmpty(vcfOperationsSpec)) {
            return false;
        }

        boolean missingPasswords = false;
        String adminUserPassword = vcfOperationsSpec.getAdminUserPassword();
        List<VcfOperationsNode> nodes = vcfOperationsSpec.getNodes();

        //Both admin and root password should be blank in the input spec
        if (ObjectUtils.isNotEmpty(nodes)) {
            // Null nodes are ignored when checking, but the forEach below calls each node
            // directly, so the list is assumed to hold no nulls once passwords are generated.
            boolean allRootPasswordsBlank = nodes.stream()
                    .filter(Objects::nonNull)
                    .map(VcfOperationsNode::getRootUserPassword)
                    .allMatch(StringUtils::isBlank);

            // Generation happens only when the admin password and every node root password are
            // blank; any partial input is left unchanged.
            if (StringUtils.isBlank(adminUserPassword) && allRootPasswordsBlank) {
                vcfOperationsSpec.setAdminUserPassword(autoGeneratePassword(null));
                nodes.forEach(node -> node.setRootUserPassword(autoGeneratePassword(null)));
                missingPasswords = true;
            }
        }
        return missingPasswords;
    }

    private boolean setVcfAutomationPasswords(VcfAutomationSpec vcfAutomationSpec) {
        if (ObjectUtils.isNotEmpty(vcfAutomationSpec)
                && StringUtils.isBlank(vcfAutomationSpec.getAdminUserPassword())) {
            vcfAutomationSpec.setAdminUserPassword(autoGeneratePassword(null));
            return true;
        }
        return false;
    }

    private boolean setVcfCloudProxyPasswords(VcfOperationsCollectorSpec vcfOperationsCollectorSpec) {
        if (ObjectUtils.isNotEmpty(vcfOperationsCollectorSpec)
                && StringUtils.isBlank(vcfOperationsCollectorSpec.getRootUserPassword())) {
            vcfOperationsCollectorSpec.setRootUserPassword(autoGeneratePassword(null));
            return true;
        }
        return false;
    }

    private boolean setVcenterRootPassword(SddcVcenterSpec vcenterSpec, String password) {
        if (vcenterSpec == null) {
            return false;
        }

        if (StringUtils.isBlank(vcenterSpec.getRootVcenterPassword())) {
            vcenterSpec.setRootVcenterPassword(autoGeneratePassword(password));
            return true;
        }
        return false;
    }

    private boolean setVcenterSsoPassword(SddcSpec sddcSpec, String password) {
        SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
        if (vcenterSpec == null) {
            return false;
        }

        if (StringUtils.isBlank(vcenterSpec.getAdminUserSsoPassword())) {
            vcenterSpec.setAdminUserSsoPassword(autoGeneratePassword(password));
            return true;
        }
        return false;
    }

    /**
     * Sets the credentials for the ESXi Hosts in the input specification. <br>
     * Valid credentials for an ESXi Host are <b>NOT NULL</b>. If several, but not
     * all, hosts have credentials an error is added to the list of violations and
     * nothing is set. If exactly one ESXi Host has credentials and others do not,
     * the other hosts are set to use the same credentials.
     *
     * @param sddcSpec   the sddc spec to populate the passwords for
     * @param violations the accumulated list of errors
     */
    public static void setEsxiPasswords(SddcSpec sddcSpec, List<Violation> violations) {
        if (CollectionUtils.isEmpty(sddcSpec.getHostSpecs())) {
            return;
        }

        SddcCredentials validCredentials = null;
        String hostId = "Host Address not provided!";
        int numberEsxiWithPasswords = 0;
        for (SddcHostSpec hostSpec : sddcSpec.getHostSpecs()) {
            if (hostSpec.getCredentials() != null) {
                // When several hosts have credentials, the last one seen wins for both the
                // credentials and the reported hostname.
                validCredentials = hostSpec.getCredentials();
                if (StringUtils.isNotBlank(hostSpec.getHostname())) {
                    hostId = hostSpec.getHostname();
                }
                numberEsxiWithPasswords++;
            }
        }

        // Some, but not all, ESXi hosts have credentials
        if (validCredentials != null && numberEsxiWithPasswords != sddcSpec.getHostSpecs().size()) {
            // Two or more hosts with credentials but at least one without is an error with the
            // default ERROR severity, and no host is changed.
            if (numberEsxiWithPasswords != 1) {
                // multiple ESXi host have password. Throw the error to client
                addViolation(violations,
                        SddcSpecUtilErrorCodes.CANNOT_PICK_ESXI_PASSWORD.withArgs(numberEsxiWithPasswords));
                return;
            }
            // Since one of the hosts has a valid password, use the same password for other
            // hosts too.
            addViolation(violations,
                    SddcSpecUtilErrorCodes.USED_ESXI_PASSWORDS.withArgs(hostId),
                    Severity.WARNING);
            for (SddcHostSpec hostSpec : sddcSpec.getHostSpecs()) {
                if (hostSpec.getCredentials() == null) {
                    // A blank username on the single source credentials is set to "root" on that
                    // shared object, which also changes the source host.
                    if (StringUtils.isBlank(validCredentials.getUsername())) {
                        validCredentials.setUsername("root");
                    }
                    // All filled hosts share the same credentials instance, so a later change to
                    // one host's credentials shows on all of them.
                    hostSpec.setCredentials(validCredentials);
                }
            }

        }
    }

    /**
     * Sets the mtu in the network spec if not already specified. Then find the Mtu
     * on the dvs spec. Based on the network spec type, we set the mtu from the
     * dvsSpec.
     *
     * @param sddcSpec   the sddcspec to check and set mtu in
     * @param violations the accumulated list of errors
     */
    protected static void setMtu(SddcSpec sddcSpec, List<Violation> violations) {
        if (CollectionUtils.isEmpty(sddcSpec.getDvsSpecs()) || CollectionUtils.isEmpty(sddcSpec.getNetworkSpecs())) {
            return;
        }

        // map of network with mtu from DVS Spec.
        Map<String, Integer> networkMtuMap = new HashMap<>();

        for (DvsSpec dvsSpec : sddcSpec.getDvsSpecs()) {
            if (dvsSpec.getMtu() != null && CollectionUtils.isNotEmpty(dvsSpec.getNetworks())) {
                for (String network : dvsSpec.getNetworks()) {
                    // Network names are lower-cased on both sides so matching ignores case; if two
                    // VDS list the same network, the later VDS's MTU wins.
                    networkMtuMap.put(network.toLowerCase(), dvsSpec.getMtu());
                }
            }
        }

        for (SddcNetworkSpec networkSpec : sddcSpec.getNetworkSpecs()) {
            // Custom networks and networks that already have an MTU are never changed here.
            if (!QuickStartUtil.isCustomNetwork(networkSpec) && networkSpec.getMtu() == null) {
                Integer mtu = networkMtuMap.get(networkSpec.getNetworkType().toLowerCase());
                if (mtu != null) {
                    // This check is case-sensitive, unlike the map lookup, so a lower-case "vsan"
                    // network still gets the MTU but only a debug log, not a warning.
                    if (NETWORKS_WHICH_USE_MTU.contains(networkSpec.getNetworkType())) {
                        addViolation(violations,
                                SddcSpecUtilErrorCodes.AUTOFILLED_MTU.withArgs(networkSpec.getNetworkType(), mtu),
                                Severity.WARNING);
                    } else {
                        log.debug("Auto filling MTU {} for network {}", mtu, networkSpec.getNetworkType());
                    }
                    networkSpec.setMtu(mtu);
                }
            }
        }

    }

    /**
     * Sets the default teaming policy and active uplinks for the sddc networks
     * when they are not specified. <br>
     * By default, if not specified, we use "uplink1" and "uplink2" as the active
     * uplinks. <br>
     *
     * @param sddcSpec   the sddcspec to check and set teaming policy and, active
     *                   and, standby uplinks.
     * @param violations the accumulated list of errors
     */
    private static void setDefaultTeamingPolicyAndUplinks(SddcSpec sddcSpec, List<Violation> violations) {
        if (CollectionUtils.isEmpty(sddcSpec.getNetworkSpecs())) {
            return;
        }
        for (SddcNetworkSpec sddcNetworkSpec : sddcSpec.getNetworkSpecs()) {
            if (StringUtils.isBlank(sddcNetworkSpec.getTeamingPolicy())) {
                // A null argument asks QuickStartUtil for the general default policy instead of
                // one for a specific network.
                String teamingPolicy = QuickStartUtil.getDefaultIfTeamingPolicyNotSetForNetwork(null);
                sddcNetworkSpec.setTeamingPolicy(teamingPolicy);
                addViolation(violations,
                        SddcSpecUtilErrorCodes.AUTOFILLED_TEAMING_POLICY
                                .withArgs(sddcNetworkSpec.getNetworkType(), teamingPolicy),
                        Severity.WARNING);
            }
            // Default uplinks are set only when both active and standby lists are empty, so a spec
            // with only standby uplinks keeps them.
            if (CollectionUtils.isEmpty(sddcNetworkSpec.getActiveUplinks())
                    && CollectionUtils.isEmpty(sddcNetworkSpec.getStandbyUplinks())) {
                sddcNetworkSpec.setActiveUplinks(
                        Arrays.asList("uplink1", "uplink2"));
                addViolation(violations,
                        SddcSpecUtilErrorCodes.AUTOFILLED_ACTIVE_UPLINKS
                                .withArgs(sddcNetworkSpec.getNetworkType(),
                                        "[\"uplink1\", \"uplink2\"]"),
                        Severity.WARNING);
            }
        }
    }

    /**
     * Create VDS section if none is provided in the input spec.
     *
     * @param sddcSpec   the sddc spec to check if null
     * @param violations the accumulated list of errors
     */
    private static void createDefaultVds(SddcSpec sddcSpec, List<Violation> violations) {
        if (CollectionUtils.isNotEmpty(sddcSpec.getDvsSpecs())) {
            return;
        }

        addViolation(violations, SddcSpecUtilErrorCodes.AUTOGENERATED_VDS_SPEC.withArgs(), Severity.WARNING);

        // Default uplink spec
        VmnicToUplink uplink1 = VmnicToUplink.builder().uplink("uplink1").id("vmnic0")
                .build();
        VmnicToUplink uplink2 = VmnicToUplink.builder().uplink("uplink2").id("vmnic1")
                .build();
        List<VmnicToUplink> vmnicToUplinks = new ArrayList<>();
        vmnicToUplinks.add(uplink1);
        vmnicToUplinks.add(uplink2);

        // Copy the networks in DVS Spec from network spec
        List<String> networks = new ArrayList<>();
        // The default VDS carries every network type from the network specs, so each network later
        // matches this VDS's 9000 MTU in setMtu.
        for (SddcNetworkSpec networkSpec : ListUtils.emptyIfNull(sddcSpec.getNetworkSpecs())) {
            networks.add(networkSpec.getNetworkType());
        }

        // Default Transport Zones
        TransportZone overlayTz = TransportZone.builder().name("overlay-tz-mgmt-nsxt")
                .transportType("OVERLAY").build();
        TransportZone vlanTz = TransportZone.builder().name("vlan-tz-mgmt-nsxt")
                .transportType("VLAN").build();

        // Default Teaming Policy
        TeamingSpec teamingSpec = TeamingSpec.builder().policy("LOADBALANCE_SRCID")
                .activeUplinks(Arrays.asList(uplink1.getUplink(), uplink2.getUplink())).build();

        // Default nsx Switch config
        NsxtSwitchConfig nsxtSwitchConfig = NsxtSwitchConfig.builder()
                .transportZones(Arrays.asList(vlanTz, overlayTz)).build();

        // Default MTU
        DvsSpec dvsSpec = DvsSpec.builder().mtu(9000).vmnicsToUplinks(vmnicToUplinks).networks(networks)
                .nsxtSwitchConfig(nsxtSwitchConfig).nsxTeamings(Collections.singletonList(teamingSpec)).build();

        // The default VDS list is immutable, since it comes from singletonList; code that later
        // adds a VDS to this list will fail.
        sddcSpec.setDvsSpecs(Collections.singletonList(dvsSpec));
        // Set Active-Standby Uplink
        setDefaultTeamingPolicyAndUplinks(sddcSpec, violations);
    }

    /**
     * Sets the ssodomain if not specified. <br>
     * The default value set for the ssodomain will be different based on whether we
     * are deploying vCenter or using an existing vCenter to deploy the data center.
     * <p>
     * Default value : <code>vsphere.local</code> when deploying new vCenter.<br>
     * For existing vCenter workflow, the sso domain is extracted from the
     * administratorSsoUserName in the vCenter spec. If this attribute is not
     * specified, the default value is still <code>vsphere.local</code>.
     *
     * @param sddcSpec   the sddcspec input spec to check if the sso domain is to be
     *                   populated with default values or not
     * @param violations the accumulated list of errors
     */
    protected static void populateVCenterSsoDomain(SddcSpec sddcSpec, List<Violation> violations) {
        SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
        String ssoDomain = "vsphere.local";
        if (QuickStartUtil.isVcfExistingVsphere(sddcSpec) && StringUtils.isNotBlank(vcenterSpec.getAdminUserSsoUsername())
                && vcenterSpec.getAdminUserSsoUsername().contains("@")) {
            ssoDomain = vcenterSpec.getAdminUserSsoUsername().split("@")[1];
        }

        if (vcenterSpec != null && StringUtils.isBlank(vcenterSpec.getSsoDomain())) {
            sddcSpec.getVcenterSpec().setSsoDomain(ssoDomain);
        }
    }


    /**
     * Sets the name and description of the Ip Pool if not specified. <br>
     * Default format <code>clusterName-tep01</code>
     *
     * @param sddcSpec   the sddc spec to update the name and description of Ip pool
     *                   in
     * @param violations the accumulated list of errors
     */
    protected static void populateNameDescriptionForIpPool(SddcSpec sddcSpec, List<Violation> violations) {
        SddcNsxtSpec nsxSpec = sddcSpec.getNsxtSpec();
        // Nothing to do without an Ip pool spec or when name and description are both set
        if (nsxSpec == null || nsxSpec.getIpAddressPoolSpec() == null
                || StringUtils.isNoneBlank(nsxSpec.getIpAddressPoolSpec().getName(),
                        nsxSpec.getIpAddressPoolSpec().getDescription())) {
            return;
        }
        IpAddressPoolSpec ipPoolSpec = nsxSpec.getIpAddressPoolSpec();
        if (StringUtils.isBlank(ipPoolSpec.getName())) {
            String clusterName = sddcSpec.getClusterSpec().getClusterName();
            ipPoolSpec.setName(String.format("%s-tep01", clusterName));
            // Only the generated name raises a warning; filling the default description is silent.
            addViolation(violations,
                    SddcSpecUtilErrorCodes.AUTOGENERATED_IP_POOL_SPEC_NAME.withArgs(),
                    Severity.WARNING);
        }
        if (StringUtils.isBlank(ipPoolSpec.getDescription())) {
            ipPoolSpec.setDescription("ESXi Host Overlay TEP IP Pool");
        }
    }

    /**
     * Sets the value of the NSX Form Factor to <code>medium</code> if not
     * specified. Does nothing when deploying on an existing NSX.
     *
     * @param sddcSpec
     *            the sddc spec to update the values in
     * @param violations
     *            the accumulated list of errors
     */
    protected static void setNsxFormFactor(SddcSpec sddcSpec, List<Violation> violations) {
        SddcNsxtSpec nsxSpec = sddcSpec.getNsxtSpec();

        if (QuickStartUtil.isVcfExistingNsx(sddcSpec)) {
            return;
        }

        // A missing NSX spec is left missing; only the manager size of an existing spec is
        // defaulted.
        if (nsxSpec == null || StringUtils.isNotBlank(nsxSpec.getNsxtManagerSize())) {
            return;
        }

        addViolation(violations,
                SddcSpecUtilErrorCodes.DEFAULT_NSX_FORM_FACTOR.withArgs("medium"),
                Severity.WARNING);
        nsxSpec.setNsxtManagerSize("medium");
    }

    /**
     * Sets the value of the VCF Operations Appliance size if not specified and
     * VCF Operations is not an existing deployment. <br>
     *
     * Defaults to "medium"
     *
     * @param sddcSpec   the sddcspec to check and set vcf operations size
     * @param violations the accumulated list of errors
     */
    protected static void setVcfOperationsApplianceSize(SddcSpec sddcSpec, List<Violation> violations) {
        VcfOperationsSpec vcfOperationsSpec = sddcSpec.getVcfOperationsSpec();
        if (vcfOperationsSpec != null && !QuickStartUtil.isVcfExistingVcfOperations(sddcSpec)
                && StringUtils.isBlank(vcfOperationsSpec.getApplianceSize())) {
            addViolation(violations,
                    SddcSpecUtilErrorCodes.DEFAULT_VCF_OPERATIONS_APPLIANCE_SIZE.withArgs("medium"),
                    Severity.WARNING);
            vcfOperationsSpec.setApplianceSize("medium");
        }
    }

    /**
     * Sets the value of the cloud proxy appliance size if not specified. <br>
     *
     * Defaults to "small"
     *
     * @param sddcSpec   the sddcspec to check and set cloud proxy size
     * @param violations the accumulated list of errors
     */
    protected static void setCloudProxyApplianceSize(SddcSpec sddcSpec, List<Violation> violations) {
        VcfOperationsCollectorSpec vcfCloudProxy = sddcSpec.getVcfOperationsCollectorSpec();
        if (vcfCloudProxy != null && StringUtils.isBlank(vcfCloudProxy.getApplianceSize())) {
            vcfCloudProxy.setApplianceSize("small");
        }
    }

    protected static void setVspSize(SddcSpec sddcSpec, List<Violation> violations) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec == null) {
            return;
        }
        if (StringUtils.isBlank(vspClusterSpec.getSize())) {
            addViolation(violations,
                    SddcSpecUtilErrorCodes.DEFAULT_VSP_CLUSTER_SIZE.withArgs("small"),
                    Severity.WARNING);
            vspClusterSpec.setSize("small");
        }
    }

    protected static void setVspClusterName(SddcSpec sddcSpec, List<Violation> violations) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec == null) {
            return;
        }
        if (StringUtils.isBlank(vspClusterSpec.getName())) {
            // The suffix is 8 characters from lowercase letters and digits, taken from a secure
            // random source, so each run gives a different default name; it is set only when the
            // name is blank.
            String generatedClusterName = "mgmt-vsp-cluster-"
                    + RandomStringUtils.secure().next(VSP_CLUSTER_NAME_RANDOM_SUFFIX_LENGTH, VSP_CLUSTER_NAME_RANDOM_SUFFIX_CHARACTER_SET);
            vspClusterSpec.setName(generatedClusterName);
        }
    }

    protected void setVspInternalClusterCidrs(SddcSpec sddcSpec, List<Violation> violations) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec == null) {
            return;
        }
        if (StringUtils.isBlank(vspClusterSpec.getInternalClusterCidrIpv4())) {
            addViolation(violations,
                    SddcSpecUtilErrorCodes.DEFAULT_VSP_INTERNAL_CLUSTER_CIDR_IPV4.withArgs("198.18.0.0/15"),
                    Severity.WARNING);
            vspClusterSpec.setInternalClusterCidrIpv4("198.18.0.0/15");
        }
        // The IPv6 CIDR is defaulted only when dual stack is on, no IPv6 CIDR is given, and the
        // IPv6 pool has addresses; the IPv4 CIDR is always defaulted when blank.
        if (featureRepository.isOn("feature.vcf.VGL-4442.dualstack")
                && StringUtils.isBlank(vspClusterSpec.getInternalClusterCidrIpv6())
                && VspClusterUtil.doesIPv6PoolContainsAddresses(vspClusterSpec.getIpv6Pool())) {
            addViolation(violations,
                    SddcSpecUtilErrorCodes.DEFAULT_VSP_INTERNAL_CLUSTER_CIDR_IPV6.withArgs("fd00::/111"),
                    Severity.WARNING);
            vspClusterSpec.setInternalClusterCidrIpv6("fd00::/111");
        }
    }

    public static void autoFillVspComponentSpecs(SddcSpec sddcSpec) {
        if (sddcSpec.getVspClusterSpec() == null) {
            return;
        }
        // Each component spec is kept or created when QuickStartUtil says it should be deployed,
        // and set to null otherwise, which drops any spec the caller supplied.
        sddcSpec.setSaltSpec(QuickStartUtil.shouldDeploySalt(sddcSpec)
                ? Optional.ofNullable(sddcSpec.getSaltSpec()).orElse(new SaltSpec())
                : null);
        sddcSpec.setSaltRaasSpec(QuickStartUtil.shouldDeploySaltRaas(sddcSpec)
                ? Optional.ofNullable(sddcSpec.getSaltRaasSpec()).orElse(new SaltRaasSpec())
                : null);
        sddcSpec.setTelemetryAcceptorSpec(QuickStartUtil.shouldDeployTelemetryAcceptor(sddcSpec)
                ? Optional.ofNullable(sddcSpec.getTelemetryAcceptorSpec()).orElse(new TelemetryAcceptorSpec())
                : null);
        sddcSpec.setFleetLcmSpec(QuickStartUtil.shouldDeployFleetLcm(sddcSpec)
                ? Optional.ofNullable(sddcSpec.getFleetLcmSpec()).orElse(new FleetLcmSpec())
                : null);
        sddcSpec.setSddcLcmSpec(QuickStartUtil.shouldDeploySddcLcm(sddcSpec)
                ? Optional.ofNullable(sddcSpec.getSddcLcmSpec()).orElse(new SddcLcmSpec())
                : null);
        sddcSpec.setFleetDepotSpec(QuickStartUtil.shouldDeployFleetDepot(sddcSpec)
                ? Optional.ofNullable(sddcSpec.getFleetDepotSpec()).orElse(new FleetDepotSpec())
                : null);
    }

    public static void autoFillVspComponentSizes(SddcSpec sddcSpec) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec == null || StringUtils.isBlank(vspClusterSpec.getSize())) {
            return;
        }
        // Autofill Size to all VSP Components if it is blank.
        Consumer<VspComponentDeploymentSpec> autofillSize = s -> s.setSize(
                StringUtils.isBlank(s.getSize()) ? sddcSpec.getVspClusterSpec().getSize() : s.getSize());

        Optional.ofNullable(sddcSpec.getSaltSpec()).ifPresent(autofillSize);
        Optional.ofNullable(sddcSpec.getSaltRaasSpec()).ifPresent(autofillSize);
        // Telemetry acceptor always defaults to small
        TelemetryAcceptorSpec telemetryAcceptorSpec = sddcSpec.getTelemetryAcceptorSpec();
        // The telemetry acceptor does not take the cluster size; it gets "small" when its size is
        // blank.
        if (telemetryAcceptorSpec != null && StringUtils.isBlank(telemetryAcceptorSpec.getSize())) {
            telemetryAcceptorSpec.setSize("small");
        }
        Optional.ofNullable(sddcSpec.getFleetLcmSpec()).ifPresent(autofillSize);
        Optional.ofNullable(sddcSpec.getSddcLcmSpec()).ifPresent(autofillSize);
        Optional.ofNullable(sddcSpec.getFleetDepotSpec()).ifPresent(autofillSize);
        // The VIDB spec is only sized, never created or cleared, in autoFillVspComponentSpecs.
        Optional.ofNullable(sddcSpec.getVidbSpec()).ifPresent(autofillSize);
    }

    public static void autoFillVcfaSize(SddcSpec sddcSpec) {
        VcfAutomationSpec vcfAutomationSpec = sddcSpec.getVcfAutomationSpec();
        if (vcfAutomationSpec != null && StringUtils.isBlank(vcfAutomationSpec.getSize())) {
            vcfAutomationSpec.setSize("small");
        }
    }
}
