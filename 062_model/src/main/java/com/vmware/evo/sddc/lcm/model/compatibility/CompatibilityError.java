/*
 * Immutable description of one compatibility failure: its category, an error code, the pairs of
 * bundle software versions that clash, and the versions that lack compatibility data.
 */
package com.vmware.evo.sddc.lcm.model.compatibility;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareTypeVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import org.apache.commons.lang3.tuple.ImmutablePair;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class CompatibilityError {
    /**
     * The category: either incompatible or compatibility unknown.
     */
    private final CompatibilityErrorType errorType;
    private final LcmErrorCode errorCode;
    private final Set<ImmutablePair<BundleSoftwareTypeVersion, BundleSoftwareTypeVersion>> incompatiblePairs;
    /**
     * Kept apart from the pairs because these versions lack data rather than conflicting.
     */
    private final Set<BundleSoftwareTypeVersion> missingCompatibilityData;
}
