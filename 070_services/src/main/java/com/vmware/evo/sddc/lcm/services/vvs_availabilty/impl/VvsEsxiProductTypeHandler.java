/*
 * Supplies the ESXi host part of the compatibility check for a domain. Current versions are
 * collected from every ESXi host under the domain's vCenter, deduplicated and wrapped as ESX_HOST
 * product versions. Working out target versions from a bundle and testing whether a BOM version is
 * reached are passed to the shared helper with the ESXi bundle and product types.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.VvsProductTypeHandler;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.springframework.stereotype.Component;

@Component
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
public class VvsEsxiProductTypeHandler implements VvsProductTypeHandler {

    InventoryClient inventoryClient;
    VvsProductTypeHandlersHelper helper;

    @Override
    public Set<ProductTypeVersion> findCurrentVersions(DomainReleaseView domainReleaseView) {
        String domainId = domainReleaseView.getDomainId();
        // A domain without a vCenter is reported as an unknown domain ID rather than giving an
        // empty set.
        VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
        if (vcenter == null) {
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }
        Collection<EsxHost> esxHosts = new ArrayList<>();
        // The list is copied from the inventory call with the boolean argument passed as true.
        esxHosts.addAll(inventoryClient.getAllEsxHostsForVCenter(vcenter.getVCenterId(), true));
        // Mixed host versions yield several entries; for example three hosts on two builds give
        // two ESX_HOST versions, and the later set removes any duplicates left after conversion.
        return esxHosts.stream()
                .map(EsxHost::getVersion).distinct()
                .map(version -> ProductTypeVersion.builder()
                        .productType(ProductType.ESX_HOST)
                        .version(new VMwareProductVersion(version))
                        .build()
                ).collect(Collectors.toSet());
    }

    @Override
    public Set<ProductTypeVersion> getTargetVersionPerBundle(Bundle bundle, DomainReleaseView domainReleaseView) {
        // The domain release view is not used; only the bundle decides the ESXi target versions.
        return helper.getTargetVersionPerBundle(bundle, BundleSoftwareType.ESX_HOST, ProductType.ESX_HOST);
    }

    @Override
    public boolean isVersionInBomAchieved(Collection<ProductVersion> bom, Set<ProductTypeVersion> versions) {
        // Argument order for the helper here is product type before bundle software type, unlike
        // getTargetVersionPerBundle.
        return helper.isVersionInBomAchieved(bom, versions, ProductType.ESX_HOST, BundleSoftwareType.ESX_HOST);
    }
}
