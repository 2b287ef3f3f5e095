package com.vmware.evo.sddc.lcm.model.data;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.lcm.model.ProgressIndicator;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server model class to hold the validation data for a
 * given validation id
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class ValidationResponse {

    // ID for each validation session
    private String validationId;

    /**
     * Boxed Long, so a session that has not started or finished can leave these times null.
     */
    private Long startTime;

    private Long endTime;

    private ProgressIndicator progress;

    private ValidationStatus status;

    /**
     * Warnings and errors are kept apart; only the status field says whether the session failed.
     */
    private Collection<ErrorResponse> warnings;

    private Collection<ErrorResponse> errors;

}
