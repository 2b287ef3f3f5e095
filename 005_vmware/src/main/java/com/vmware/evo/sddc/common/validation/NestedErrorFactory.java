package com.vmware.evo.sddc.common.validation;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;

import java.util.List;
import java.util.UUID;

/**
 * Arranges the error responses collected for one execution into nested error responses.
 */
public interface NestedErrorFactory {

    /**
     * executionId names the execution whose errors the given list holds.
     */
    List<ErrorResponse> buildNestedErrorResponses(List<ErrorResponse> errorResponses, UUID executionId);
}
