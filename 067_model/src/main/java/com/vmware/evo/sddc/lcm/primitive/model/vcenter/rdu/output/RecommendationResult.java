/*
 * Carries an upgrade recommendation as a Lombok data class; code outside this package builds
 * instances with builder(), because the all-args constructor is package-private.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.time.ZonedDateTime;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class RecommendationResult {
    private boolean upgradeFeasible;
    private ZonedDateTime recommendedUpgradeStartTime;
    private TimeEstimates timeEstimates;
    private Notifications notifications;
}
