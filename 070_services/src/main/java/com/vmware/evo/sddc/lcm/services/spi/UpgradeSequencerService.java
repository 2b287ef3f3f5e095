/*
 * Declares bundle comparators, one built from a domain release view, plus a direct two-bundle
 * comparison and a boolean check keyed by a product abbreviation string; no state or
 * implementation lives here.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;

import java.util.Comparator;

public interface UpgradeSequencerService {

    Comparator<Bundle> getUpgradeSequenceComparator();

    Comparator<Bundle> getUpgradeSequenceComparatorForRelease(DomainReleaseView releaseView);

    Comparator<Bundle> getBundleVersionComparator();

    Comparator<Bundle> getUpgradeSequenceComparatorInReverse();

    int compareBundleVersion(Bundle bundle1, Bundle bundle2);

    Comparator<Bundle> getUpgradeSequenceComparatorWithEvoOnTop();

    boolean haveCustomOrder(String productAbbreviation);
}
