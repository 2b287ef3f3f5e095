/*
 * Builds ProductTypeVersion entries (a product type plus a version) for SDDC Manager, NSX Manager,
 * vCenter and ESX hosts, used as inputs to post-upgrade interoperability checks. Each method first
 * resolves ids through the inventory client. It then takes the version either from the inventory
 * record (the SDDC Manager and "cache" paths) or from a live query through NsxtCommonUtil,
 * VsphereUtils or EsxUtils. The methods are independent of one another: they share only the four
 * collaborators injected through the constructor and need no call order.
 */
package com.vmware.evo.sddc.lcm.primitive.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUtils;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.beans.ConstructorProperties;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Lombok generates one constructor taking all four fields in declaration order. The
 * ConstructorProperties names label those parameters in the same order.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"inventoryClient", "nsxtCommonUtil", "vsphereUtils", "esxUtils"})))
@Slf4j
@Component
public class CompatibilityVersionHelper {

    private InventoryClient inventoryClient;
    private NsxtCommonUtil nsxtCommonUtil;
    private VsphereUtils vsphereUtils;
    private EsxUtils esxUtils;


    public ProductTypeVersion getSddcManagerVersionForPostUpgradeInteroperabilityVerification() {

        // The version comes from the inventory's SDDC Manager record, not a live query, and is
        // parsed into VMwareProductVersion.
        String sddcManagerVersion = inventoryClient.getVcfSddcManager().getVersion();
        // add SDDCmanager product type version to versions for compatibility check
        ProductTypeVersion sddcManagerComponent = ProductTypeVersion.builder()
                .productType(ProductType.SDDC_MANAGER)
                .version(new VMwareProductVersion(sddcManagerVersion)).build();
        log.debug("Returning sddc manager component for interop calculation {}", sddcManagerComponent);
        return sddcManagerComponent;
    }

    // This overload always uses a live NSX query, because it passes useCache as false.
    public Optional<ProductTypeVersion> getNsxVersionsForPostUpgradeInteroperabilityVerification(String vcenterId) {

        return this.getNsxVersionsForPostUpgradeInteroperabilityVerification(vcenterId, false);
    }

    public Optional<ProductTypeVersion> getNsxVersionsForPostUpgradeInteroperabilityVerification(String vcenterId, boolean useCache) {

        // The vCenter is looked up only to learn its domain id.
        VCenter vCenter = inventoryClient.getVCenter(vcenterId);
        //add nsx version of domain to nsx infra components
        if (inventoryClient.isNsxtDomain(vCenter.getDomainId())) {
            NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(vCenter.getDomainId());
            ProductTypeVersion nsxtComponent = ProductTypeVersion.builder()
                    .productType(ProductType.NSX_T_MANAGER)
                    .version(useCache ? nsxtCluster.getVersion() : nsxtCommonUtil.getNsxManagerProductCurrentVersion(nsxtCluster.getVcfId())).build();
            log.debug("Returning NSX component for interop calculation use inventory cache: {} {}", useCache, nsxtComponent);
            return Optional.of(nsxtComponent);
        }
        log.debug("Retrieving the NsxtCluster returned null during interop calculation,, returning empty ProductTypeVersion.");
        // A domain that is not NSX-T gives an empty Optional, so callers can leave NSX out of the
        // check.
        return Optional.empty();
    }

    /**
     * Add esx version of host in vCenter cluster to esx infra components
     * @param vcenterId vCenter Id
     * @param clusterMoId Cluster MoId
     */
    public Set<ProductTypeVersion> getEsxVersionsForVcenterAndCluster(String vcenterId, String clusterMoId) {

        // Entries go into a HashSet and host names are dropped. Hosts whose ProductTypeVersion
        // values are equal therefore collapse into one entry.
        Set<ProductTypeVersion> distinctEsxVersionsOfCluster = new HashSet<>();
        Map<String, VMwareProductVersion> esxVersionsOfCluster = esxUtils.getEsxVersionsOfCluster(
                vcenterId, clusterMoId);

        // For example, if ProductTypeVersion compares by value, hosts a and b on one version and
        // host c on another give two entries.
        for (String hostName : esxVersionsOfCluster.keySet()) {
            distinctEsxVersionsOfCluster.add(ProductTypeVersion.builder()
                    .productType(ProductType.ESX_HOST)
                    .version(esxVersionsOfCluster.get(hostName)).build());
        }

        log.debug("Returning ESX component for interop calculation {}", distinctEsxVersionsOfCluster);
        return distinctEsxVersionsOfCluster;
    }

    public ProductTypeVersion getVcenterVersionFromCache(String vcenterId) {

        VCenter vCenter = inventoryClient.getVCenter(vcenterId);
        // An id unknown to inventory fails fast with the id in the message instead of failing
        // later on a null vCenter.
        if (vCenter == null) {
            throw new IllegalArgumentException("vCenter id %s is not found in LCM inventory".formatted(vcenterId));
        }
        // add current vc version from cache to vc-infra components
        ProductTypeVersion currentProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(vCenter.getVersion())).productType(ProductType.VCENTER)
                .build();
        log.debug("Returning Vcenter component from inventory cache for interop calculation {}", currentProductTypeVersion);
        return currentProductTypeVersion;
    }

    public ProductTypeVersion getVcenterVersion(String vcenterId) {

        // This is the live variant. It uses the SSO credentials of the vCenter VIM connection to
        // ask vCenter for its running version, whereas getVcenterVersionFromCache reads only
        // inventory.
        VIMConnection managingVCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vcenterId);
        log.debug("Successfully retrieved vc vim connection from inventory for vcenter {}", vcenterId);

        //add current vc version to vc-infra components
        VMwareProductVersion currentVcVersion = vsphereUtils.getVcenterProductCurrentVersion(managingVCenterVIMConnection.getHostname(),
                managingVCenterVIMConnection.getSsoUser(),
                managingVCenterVIMConnection.getSsoPassword());
        ProductTypeVersion currentProductTypeVersion = ProductTypeVersion.builder()
                .version(currentVcVersion).productType(ProductType.VCENTER).build();
        log.debug("Returning Vcenter component for interop calculation {}", currentProductTypeVersion);
        return currentProductTypeVersion;
    }

    public ProductTypeVersion getEsxVersion(String esxResourceId) {

        EsxHost esxHost = inventoryClient.getEsxHost(esxResourceId);
        // The cluster's managed object id is needed because EsxUtils reports versions for a whole
        // cluster, not for one host.
        String clusterMoid = inventoryClient.getCluster(esxHost.getClusterId()).getMorId();

        Map<String, VMwareProductVersion> esxVersionsOfHostCluster = esxUtils.getEsxVersionsOfCluster(
                esxHost.getvCenterId(), clusterMoid);
        // The map is keyed by host name. If the inventory host name matches no key, Map.get
        // returns null and the entry is built with a null version.
        VMwareProductVersion hostVersion = esxVersionsOfHostCluster.get(esxHost.getHostName());
        return ProductTypeVersion.builder()
                .productType(ProductType.ESX_HOST)
                .version(hostVersion).build();
    }

    public ProductTypeVersion getEsxVersion(String hostMoid, String vcenterId) {

        // Inventory is not used here: the single host is queried directly by its moid under the
        // given vCenter.
        VMwareProductVersion hostVersion = esxUtils.getEsxVersion(hostMoid, vcenterId);
        return ProductTypeVersion.builder()
                .productType(ProductType.ESX_HOST)
                .version(hostVersion).build();
    }
}
