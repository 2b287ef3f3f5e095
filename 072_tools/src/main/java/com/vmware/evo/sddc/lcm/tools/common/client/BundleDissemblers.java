/*
 * Converts REST-API bundle objects into the lcm model's Bundle, mapping each bundle component to a
 * BundleElement. fromBundle copies the id, description and version, then hands the component list
 * to fromBundleComponents and fromBundleComponent, which turn the type and image-type strings into
 * enums. A missing software type aborts the conversion, while an unknown image type only leaves
 * that field null. The class holds no fields, so one instance can serve any number of conversions.
 */
package com.vmware.evo.sddc.lcm.tools.common.client;

import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.vcf.rest.api.model.v1.bundles.BundleComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class BundleDissemblers {

    /**
     * Keeps list order. A null list fails on stream(), and a single element whose conversion
     * throws aborts the whole list.
     */
    public List<Bundle> fromBundles(List<com.vmware.vcf.rest.api.model.v1.bundles.Bundle> rBundles) {
        return rBundles.stream().map(this::fromBundle)
                .collect(Collectors.toList());
    }

    /**
     * rBundle must be non-null. The version string is wrapped unchanged in a BundleVersion, so any
     * parsing or validation is left to that class.
     */
    public Bundle fromBundle(final com.vmware.vcf.rest.api.model.v1.bundles.Bundle rBundle) {
        return Bundle.builder()
                .bundleId(rBundle.getId())
                .description(rBundle.getDescription())
                .bundleElements(fromBundleComponents(rBundle.getComponents()))
                .bundleVersion(new BundleVersion(rBundle.getVersion()))
                .build();
    }

    private List<BundleElement> fromBundleComponents(final List<BundleComponent> rBundleComponents) {
        // Null or empty input yields a fresh mutable list, so the built Bundle gets an empty
        // element list instead of null.
        if (CollectionUtils.isEmpty(rBundleComponents)) {
            return new ArrayList<>();
        }
        return rBundleComponents.stream().map(this::fromBundleComponent)
                .collect(Collectors.toList());
    }

    private BundleElement fromBundleComponent(final BundleComponent rBundleComponent) {
        return BundleElement.builder()
                .id(rBundleComponent.getId())
                .bundleElementVendor(rBundleComponent.getVendor())
                .bundleSoftwareType(fromBundleComponentType(rBundleComponent.getType()))
                .bundleElementPreviousVersion(rBundleComponent.getFromVersion())
                .bundleElementVersion(rBundleComponent.getToVersion())
                .imageType(getImageType(rBundleComponent.getImageType()))
                .build();
    }

    /**
     * Unlike the software type, an unusable image type is tolerated. Null, or any string that is
     * not exactly an ImageType constant name, maps to null with a debug log, and the element is
     * still built.
     */
    private ImageType getImageType(final String rImageType) {
        if (rImageType == null) {
            return null;
        }
        try {
            // valueOf is case-sensitive and needs the exact constant name; for example, a
            // lowercase version of a valid name still lands in the catch.
            return ImageType.valueOf(rImageType);
        } catch(IllegalArgumentException e) {
            log.debug("Rest model image type {} does not match a valid lcm model image type: {}", rImageType, e.getMessage());
            return null;
        }
    }

    /**
     * Handles the two kinds of bad input differently. A null type throws InvalidStateException,
     * which aborts the whole bundle conversion, while a present but unrecognised string falls to
     * the default and yields a null software type.
     */
    private BundleSoftwareType fromBundleComponentType(final String bundleComponentType) {
        if (bundleComponentType == null) {
            throw new InvalidStateException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID);
        }
        switch (bundleComponentType) {
            // Only this case renames: the REST value "HOST" becomes ESX_HOST. Every other case
            // maps to the enum constant of the same name.
            case "HOST": return BundleSoftwareType.ESX_HOST;
            case "VCENTER": return BundleSoftwareType.VCENTER;
            case "NSX_T_MANAGER": return BundleSoftwareType.NSX_T_MANAGER;
            case "NSX_MANAGER": return BundleSoftwareType.NSX_MANAGER;
            case "PSC": return BundleSoftwareType.PSC;
            case "VRA": return BundleSoftwareType.VRA;
            case "VRLI": return BundleSoftwareType.VRLI;
            case "VROPS": return BundleSoftwareType.VROPS;
            case "VRSLCM": return BundleSoftwareType.VRSLCM;
            case "WSA": return BundleSoftwareType.WSA;
            case "VXRAIL": return BundleSoftwareType.VXRAIL;
            case "VX_MANAGER": return BundleSoftwareType.VX_MANAGER;
            case "DOMAIN_MANAGER": return BundleSoftwareType.DOMAIN_MANAGER;
            case "LCM": return BundleSoftwareType.LCM;
            case "COMMON_SERVICES": return BundleSoftwareType.COMMON_SERVICES;
            case "OPERATIONS_MANAGER": return BundleSoftwareType.OPERATIONS_MANAGER;
            case "SDDC_MANAGER": return BundleSoftwareType.SDDC_MANAGER;
            case "SDDC_MANAGER_UI": return BundleSoftwareType.SDDC_MANAGER_UI;
            case "SOLUTIONS_MANAGER": return BundleSoftwareType.SOLUTIONS_MANAGER;
            case "THIRD_PARTY": return BundleSoftwareType.THIRD_PARTY;
            case "VCF_OPS_CLOUD_PROXY": return BundleSoftwareType.VCF_OPS_CLOUD_PROXY;
            // Matching is exact and case-sensitive, so a value such as "host" also ends up here
            // and returns null.
            default: return null;
        }
    }

}
