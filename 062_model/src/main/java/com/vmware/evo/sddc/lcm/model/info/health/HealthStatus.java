package com.vmware.evo.sddc.lcm.model.info.health;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Represents health status for an SDDC-LCM component.
 * <p>
 * NOTE: Do NOT introduce HATEOAS style links in this class.
 */
@Getter
@AllArgsConstructor
public abstract class HealthStatus {
    /**
     * Subclasses only fix the component kind; status and error are shared and immutable.
     */
    private final StatusCode statusCode;
    /**
     * Holds details of the problem; a builder call may leave it null.
     */
    private final ErrorInfo errorInfo;
}
