package com.vmware.evo.sddc.lcm.model.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Represents SDDC-LCM specific information.
 * <p>
 * NOTE: Do NOT introduce HATEOAS style links in this class.
 */
@Getter
@Builder
@AllArgsConstructor
public class LcmInfo {
    /**
     * Build version reported for SDDC-LCM.
     */
    private final String buildVersion;
}
