/*
 * Immutable error details attached to a health status, created via Lombok builder or all-arguments
 * constructor; unset builder fields stay null.
 */
package com.vmware.evo.sddc.lcm.model.info.health;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class ErrorInfo {
    private final String errorDescription;
    private final LcmErrorCode lcmErrorCode;
    private final String metaData;
    private final String errorType;
    private final String remediationAction;
}
