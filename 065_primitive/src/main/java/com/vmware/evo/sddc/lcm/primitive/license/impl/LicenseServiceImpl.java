/*
 * Looks up license details for a domain's NSX cluster, vCenter, ESXi host or vSAN cluster and
 * returns them as LicenseInfo records. It is active only under the production Spring profile.
 * getLicenseInformation sends NSX_T requests to fetchLicenseInformationForNSXT, which asks the NSX
 * manager tied to the domain for its licenses. Every other type goes through the domain's vCenter:
 * the resource is resolved to an entity id, and its assigned licenses are converted by
 * processAssignedLicenses. Each remote connection is opened per call and closed by
 * try-with-resources, and all three methods are synchronized on the instance, so concurrent
 * lookups run one at a time.
 */
package com.vmware.evo.sddc.lcm.primitive.license.impl;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.license.LicenseInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.nsx.model.License;
import com.vmware.vapi.internal.util.StringUtils;
import com.vmware.vcf.common.nsxt.sdk.client.connection.LicenseOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Slf4j
@Component
@Profile(value = "production")
public class LicenseServiceImpl implements LicenseService {

    /**
     * Supplies the domain's vCenter and NSX cluster records and the connections to them.
     */
    @Autowired
    protected InventoryClient inventoryClient;

    /**
     * Builds the VcManagerBase used for the vCenter queries from a hostname and SSO credentials.
     */
    @Autowired
    private VcManagerFactory vcManagerFactory;

    /**
     * Edition key written on every NSX license record, since NSX licenses carry none here.
     */
    private static String NSX_T = "nsx-t";

    /**
     * Property key that marks a license's expiry; it is matched case-insensitively.
     */
    private static String EXPIRATION_DATE = "expirationDate";


    /**
     * Process assigned licenses returned by vCenter
     *
     * @param assignedLicenses licenses assigned to the entity
     * @return license information for each assigned license
     * @throws Exception if no assigned licenses are given
     */
    private synchronized List<LicenseInfo> processAssignedLicenses(List<LicenseAssignment> assignedLicenses) throws Exception {
        List<LicenseInfo> licenseList = new ArrayList<LicenseInfo>();
        // A null or empty list raises NO_ASSIGNED_LICENSES_FOUND, so this method never returns an
        // empty list; getLicenseInformation rewraps that error as a validation-check failure.
        if (CollectionUtils.isEmpty(assignedLicenses)) {
            log.error("No assigned licenses found for this product");
            throw new LcmException(LcmErrorCode.NO_ASSIGNED_LICENSES_FOUND);
        }
        log.info("Processing {} assigned licenses from vCenter", assignedLicenses.size());
        assignedLicenses.forEach(obj -> {
            // A list is used as a mutable holder because the lambda below cannot reassign a local
            // variable; only its first element is read later.
            List<Long> expirationDate = new ArrayList<Long>(1);
            KeyAnyValue[] properties = obj.getAssignedLicense().getProperties();
            // With no properties, the record gets a null expiration date rather than failing.
            if (properties != null) {
                Stream<KeyAnyValue> stream = Arrays.stream(properties);
                stream.forEach(property -> {
                    if (property.getKey().equalsIgnoreCase(EXPIRATION_DATE)) {
                        // The value is cast to GregorianCalendar, so any other value type raises
                        // ClassCastException, which the caller's catch wraps.
                        GregorianCalendar cal = (GregorianCalendar) property.getValue();
                        expirationDate.add(cal.getTimeInMillis());
                    }
                });
            }

            // The expiry is the first matching property in millis, or null if none matched;
            // isExpired is always false on this path, so expiry judgement is left to the caller.
            licenseList.add(LicenseInfo.builder().editionKey(obj.getAssignedLicense().getEditionKey()).
                    licenseName(obj.getAssignedLicense().getName()).entityDisplayName(obj.getEntityDisplayName()).
                    licenseKey(obj.getAssignedLicense().getLicenseKey()).expirationDate(expirationDate.size() > 0 ? expirationDate.get(0) : null).isExpired(false).build());
        });
        return licenseList;
    }

    /**
     * Fetches the licenses of the NSX cluster associated with the given domain.
     *
     * @param domainId domain whose NSX cluster is queried
     * @return license information for the NSX cluster
     * @throws Exception if no NSX cluster is found or no connection can be made
     */
    private synchronized List<LicenseInfo> fetchLicenseInformationForNSXT(String domainId) throws Exception {

        log.info("Fetching License Information For NSX of domain: {}", domainId);
        List<LicenseInfo> licenseList = new ArrayList<LicenseInfo>();
        List<License> nsxtLicenses = new ArrayList<>();

        // A domain without an associated NSX cluster fails here; because getLicenseInformation
        // calls this method outside its try block, this LcmException reaches the caller unwrapped.
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtCluster == null) {
            log.error("No NSX found for domain {}", domainId);
            throw new LcmException(LcmErrorCode.NO_CLUSTER_FOUND_FOR_DOMAIN.withArgs(domainId));
        }

        // The connection is closed when the block ends; a null resource is allowed by
        // try-with-resources and is checked right below.
        try (NsxtManagerConnection nsxtManagerConnection = inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            if (nsxtManagerConnection == null) {
                throw new LcmException(LcmErrorCode.GET_NSX_T_CLUSTER_CONNECTION_FAILED.withArgs("Exception occurred while making NSX cluster connection"));
            }

            LicenseOperations licenses = nsxtManagerConnection.nsxtLicenses();
            // A missing LicenseOperations yields an empty result rather than an error, unlike the
            // vCenter path, which throws when nothing is assigned.
            nsxtLicenses = licenses != null ? new ArrayList<>(licenses.list()) : new ArrayList<>();
            // Each NSX license becomes one record carrying the cluster's resource name; for
            // example, an expiry of 0 becomes Long.MAX_VALUE.
            for (License lis : nsxtLicenses) {
                // a zero expiry is treated as no expiry
                licenseList.add(LicenseInfo.builder().
                        expirationDate(lis.getExpiry() != 0 ? lis.getExpiry() : Long.MAX_VALUE).
                        isExpired(lis.getIsExpired()).
                        entityDisplayName(nsxtCluster.getResourceName()).
                        editionKey(NSX_T).
                        build());
            }

            log.debug("Length of assigned license NSX: {} ", nsxtLicenses.size());
        }

        return licenseList;
    }

    /**
     * Gets License Information for the given resource: NSX, vCenter, ESXi host or vSAN cluster
     *
     * @param domainId domain of the resource
     * @param resourceType type of the resource
     * @param resourceName name of the ESXi host or cluster
     * @return license information for the resource
     * @throws Exception if the license information cannot be fetched
     */
    @Override
    public synchronized List<LicenseInfo> getLicenseInformation(String domainId, String resourceType, String resourceName) throws Exception {
        // Stays null for resource types without a lookup, which leaves the result empty.
        String entityId = null;
        List<LicenseInfo> licenseInfoList = new ArrayList<>();
        log.debug("Resource Name: {} Resource Type: {}", resourceName, resourceType);

        //HANDLE NSX-T LICENSE FETCHING IN if block
        if (resourceType != null && ResourceType.NSX_T.equals(ResourceType.valueOf(resourceType))) {
            licenseInfoList = fetchLicenseInformationForNSXT(domainId);
            return licenseInfoList;
        }

        try {
            // A missing vCenter or connection surfaces as an exception that the catch below turns
            // into LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.
            VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
            VIMConnection vcConnection = inventoryClient.getVCenterVIMConnection(vcenter.getVCenterId());
            // The VcManagerBase is closed after the lookup, whether or not it succeeds.
            try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcConnection.getHostname(), vcConnection.getSsoUser(), vcConnection.getSsoPassword())) {

                switch (ResourceType.valueOf(resourceType)) {

                    case VSAN:
                        // vSAN licenses are looked up on the cluster object whose name matches
                        // resourceName.
                        entityId = vcManager.getEntityIdByName(ClusterComputeResource.class, resourceName);
                        break;

                    case ESX:
                        entityId = vcManager.getEntityIdByName(HostSystem.class, resourceName);
                        break;

                    case VCENTER:
                        // vCenter's own licenses are keyed by its instance UUID, so resourceName
                        // is ignored for this type.
                        entityId = vcManager.getInstanceUuid();
                        break;

                    default:
                        // Any other constant only logs, and the method returns an empty list
                        // instead of failing.
                        log.debug("Invalid resource type {}", resourceType);
                }

                // With a null or blank entity id, no license query is made and the empty list is
                // returned.
                if (StringUtils.isNotBlank(entityId)) {
                    LicenseAssignment[] assignedLicenses = vcManager.getAssignedLicensesForEntity(entityId);
                    // A null array is turned into an empty list so that processAssignedLicenses
                    // reports it as NO_ASSIGNED_LICENSES_FOUND.
                    List<LicenseAssignment> assignedLicensesList = Objects.isNull(assignedLicenses) ? new ArrayList<>() : Arrays.asList(assignedLicenses);

                    licenseInfoList = processAssignedLicenses(assignedLicensesList);
                }
            }
        } catch (Exception e) {
            // Every failure in this block, including LcmExceptions raised by
            // processAssignedLicenses, is rewrapped as a single validation-check error carrying
            // the original exception.
            log.error("Could not fetch product license information for product {}: ", resourceType, e);
            throw new LcmException(LcmErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.withArgs(e));
        }
        return licenseInfoList;
    }


}
