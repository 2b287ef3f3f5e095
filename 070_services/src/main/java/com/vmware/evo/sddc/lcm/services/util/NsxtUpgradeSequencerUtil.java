/*
 * Rewrites an ordered bundle upgrade sequence for NSX-T targets whose first bundle element has a
 * major version at or above that of 9.0.0.0.0. For each such NSX-T manager bundle, the sequence
 * gets a rebuilt copy marked as needing downtime in the same position. A derived NSX-T data plane
 * bundle is then placed after each later ESX host bundle, or appended at the end when no ESX host
 * bundle follows. getBundleSequence is the entry point and drives the two private builders; no
 * state is kept between calls.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class NsxtUpgradeSequencerUtil {

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Builds an NSX data plane bundle from the transformed NSX manager bundle,
     * so that the data plane upgrade gets its own place in the sequence.
     * @param transformedNsxBundle nsx-t-manager bundle
     * @return nsx-t-dataplane bundle
     */
    private Bundle getNsxDataplaneDomainBundle(Bundle transformedNsxBundle) {
        List<BundleElement> dataplaneBundleElements = new ArrayList<>();
        // Only the first element of the manager bundle is used, so the bundle must have at least
        // one element or get(0) throws IndexOutOfBoundsException; the data plane bundle always
        // ends up with exactly one element.
        BundleElement bundleElement = transformedNsxBundle.getBundleElements().get(0);
        // The new element keeps the manager element's id, version, file, checksum and binaries.
        // Only the software type becomes NSX_T_DATAPLANE and the description changes, so both
        // steps refer to the same artifacts.
        dataplaneBundleElements.add(BundleElement.builder()
                .id(bundleElement.getId())
                .bundleSoftwareType(BundleSoftwareType.NSX_T_DATAPLANE)
                .component(bundleElement.getComponent())
                .bundleElementVendor(bundleElement.getBundleElementVendor())
                .bundleElementVersion(bundleElement.getBundleElementVersion())
                .bundleElementPreviousVersion(bundleElement.getBundleElementPreviousVersion())
                .checksum(bundleElement.getChecksum())
                .file(bundleElement.getFile())
                .productBinaries(bundleElement.getProductBinaries())
                .description(BundleSoftwareType.NSX_T_DATAPLANE.name())
                .imageType(bundleElement.getImageType())
                .releaseDate(bundleElement.getReleaseDate())
                .build());
        // Bundle-level fields, including bundleId, come from the transformed manager bundle. The
        // sequence can therefore hold two entries with one bundle id, told apart only by their
        // element's software type.
        return Bundle.builder()
                .bundleId(transformedNsxBundle.getBundleId())
                .bundleName(transformedNsxBundle.getBundleName())
                .bundleType(transformedNsxBundle.getBundleType())
                .description("Description of " + BundleSoftwareType.NSX_T_DATAPLANE.name())
                .bundleVersion(transformedNsxBundle.getBundleVersion())
                .productVersion(transformedNsxBundle.getProductVersion())
                .bundleVendor(transformedNsxBundle.getBundleVendor())
                .bundleSize(transformedNsxBundle.getBundleSize())
                .details(transformedNsxBundle.getDetails())
                .bundleElements(dataplaneBundleElements)
                .bundleDowntimeRequired(true)
                .summaryJustification(transformedNsxBundle.getSummaryJustification())
                .bundleChecksum(transformedNsxBundle.getBundleChecksum())
                .source(transformedNsxBundle.getSource())
                .releaseDate(transformedNsxBundle.getReleaseDate())
                .tarFile(transformedNsxBundle.getTarFile())
                .downloadStatus(transformedNsxBundle.getDownloadStatus())
                .creationTime(transformedNsxBundle.getCreationTime())
                .bundleName(transformedNsxBundle.getBundleName())
                .build();
    }

    /**
     * Modified the downtime required true for the bundle
     * @param bundle nsx-t-manager bundle
     */
    private Bundle getTransformedNsxBundle(Bundle bundle) {
        // Builds a new Bundle and does not modify the input. Every field except the description
        // and the downtime flag is taken from the input, and the element list passed to the
        // builder is the input's own list.
        return Bundle.builder()
                .bundleId(bundle.getBundleId())
                .bundleName(bundle.getBundleName())
                .bundleType(bundle.getBundleType())
                .description("Description of " + BundleSoftwareType.NSX_T_MANAGER.name())
                .bundleVersion(bundle.getBundleVersion())
                .productVersion(bundle.getProductVersion())
                .bundleVendor(bundle.getBundleVendor())
                .bundleSize(bundle.getBundleSize())
                .details(bundle.getDetails())
                .bundleElements(bundle.getBundleElements())
                .bundleDowntimeRequired(true)
                .summaryJustification(bundle.getSummaryJustification())
                .bundleChecksum(bundle.getBundleChecksum())
                .source(bundle.getSource())
                .releaseDate(bundle.getReleaseDate())
                .tarFile(bundle.getTarFile())
                .downloadStatus(bundle.getDownloadStatus())
                .creationTime(bundle.getCreationTime())
                .bundleName(bundle.getBundleName())
                .build();
    }

    /**
     * For target versions 9.0 or higher, the NSX-T manager bundle is replaced in place by a transformed one
     * and an NSX-T data plane bundle is added after the ESX host bundle, or at the end if there is none.
     * @param bundleSequence Overall bundle sequence
     * @return Bundle sequence with dataplane domain upgrade components
     */
    public List<Bundle> getBundleSequence(List<Bundle> bundleSequence){
        // A null sequence is returned as null. An empty sequence falls through and yields a new
        // empty list.
        if(bundleSequence == null) {
            log.debug("Bundle sequence is null. Hence NSX sequencing is not required.");
            return bundleSequence;
        }
        
        List<Bundle> newBundleSequence = new ArrayList<>();
        // Records whether any ESX host bundle already received a data plane bundle, so the
        // end-of-list fallback does not add a second one.
        boolean isNsxDataPlaneBundleAdded = false;
        // Holds the most recently transformed manager bundle. ESX host bundles that appear before
        // any qualifying manager bundle get no data plane bundle.
        Bundle transformedNsxBundle = null;
        VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

        for (Bundle bundle: bundleSequence) {
            BundleElement bundleElement = bundle.getBundleElements().get(0); // In case of foundation bundle, we always are interested in the first bundle element.
            BundleSoftwareType softwareType = bundleElement.getBundleSoftwareType();
            // The target version is parsed from the same first element whose software type was
            // read above.
            VMwareProductVersion targetVersion = new VMwareProductVersion(bundle.getBundleElements().get(0).getBundleElementVersion());
            // Compares major versions only. For example, element version 9.1.0.0.100 gives 9
            // against 9, compareTo returns 0, and the flag is true. An element version starting
            // 4.5 gives 9 against 4, compareTo is positive, and the flag is false.
            boolean isTargetVersion90orHigher = baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0;
            // A manager bundle below the threshold takes the else branch unchanged and never
            // produces a data plane bundle.
            if (softwareType.equals(BundleSoftwareType.NSX_T_MANAGER) && isTargetVersion90orHigher) {
                transformedNsxBundle = getTransformedNsxBundle(bundle);
                newBundleSequence.add(transformedNsxBundle);
            }
            else {
                newBundleSequence.add(bundle);
            }
            /*
                Prepare NSX Data plane Bundle and add it after the ESX host Bundle
            */
            if (softwareType.equals(BundleSoftwareType.ESX_HOST) && transformedNsxBundle!=null) {
                newBundleSequence.add(getNsxDataplaneDomainBundle(transformedNsxBundle));
                isNsxDataPlaneBundleAdded = true;
            }
        }

        // Appends the data plane bundle at the end when no ESX host bundle came after the
        // transformed manager bundle.
        if(transformedNsxBundle!=null && !isNsxDataPlaneBundleAdded) {
            newBundleSequence.add(getNsxDataplaneDomainBundle(transformedNsxBundle));
        }

        return newBundleSequence;
    }


}
