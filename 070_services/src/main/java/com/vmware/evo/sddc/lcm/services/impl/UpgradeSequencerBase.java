package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.Comparator;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * Orders bundles by the position of their one known software type in typeOrder; ties on type fall
 * back to element version.
 */
@Slf4j
public abstract class UpgradeSequencerBase implements Comparator<Bundle> {
    public List<BundleSoftwareType> typeOrder;

    @Override
    public int compare(final Bundle left, final Bundle right) {
        List<BundleElement> leftBundleKnownElements = extractKnownBundleElement(left);
        List<BundleElement> rightBundleKnownElements = extractKnownBundleElement(right);

        // Right contains some VMware known elements, left does not
        if (leftBundleKnownElements.isEmpty() && !rightBundleKnownElements.isEmpty()) {
            return 1;
        }
        // Left contains some VMware known elements, right does not
        if (!leftBundleKnownElements.isEmpty() && rightBundleKnownElements.isEmpty()) {
            return -1;
        }


        // Neither contain VMware known elements
        if (leftBundleKnownElements.isEmpty()) {
            return 0;
        }


        // Bundles with more than one known element cannot be ordered
        if (leftBundleKnownElements.size() > 1 || rightBundleKnownElements.size() > 1) {
            log.debug("Can't compare bundles ({},{}) with more then one VMW bundles elements in them.",
                      left.getBundleId(), right.getBundleId());
            return 0;
        }


        BundleElement leftElement = leftBundleKnownElements.get(0);
        BundleElement rightElement = rightBundleKnownElements.get(0);
        // Same type compares by version, so e.g. two VCENTER bundles sort older version first.
        return
                // Both elements have the same SW type, i.e., we might compare their versions
                // further (if they have versions, that is)
                leftElement.getBundleSoftwareType().equals(rightElement.getBundleSoftwareType()) ?
                        compareElementVersions(leftElement, rightElement)
                        // Otherwise we compare by SW type
                        : compareElementTypes(leftElement, rightElement);

    }


    private int compareElementTypes(final BundleElement left, final BundleElement right) {
        int leftOrder = typeOrder.indexOf(left.getBundleSoftwareType());
        int rightOrder = typeOrder.indexOf(right.getBundleSoftwareType());
        // Both types are in typeOrder here, so indices are non-negative and small; signum only
        // normalises the result to -1, 0 or 1.
        return Integer.signum(leftOrder - rightOrder);
    }

    private List<BundleElement> extractKnownBundleElement(final Bundle bundle) {
        return bundle.getBundleElements().stream()
                .filter(element -> typeOrder.contains(element.getBundleSoftwareType()))
                .toList();
    }

    private int compareElementVersions(final BundleElement left, final BundleElement right) {
        return new VMwareProductVersion(left.getBundleElementVersion())
                .compareTo(new VMwareProductVersion(right.getBundleElementVersion()));
    }


}
