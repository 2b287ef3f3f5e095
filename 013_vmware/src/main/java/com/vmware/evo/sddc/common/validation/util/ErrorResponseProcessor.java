package com.vmware.evo.sddc.common.validation.util;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;

public interface ErrorResponseProcessor {
    /**
     * Context key under which processors can store the validation task id on a response.
     */
    String TASK_ID_ERROR_RESPONSE_CONTEXT_KEY = "validation.taskId";

    /**
     * Extends the error responses.
     *
     * @param errorResponse the {@link ErrorResponse} to process
     * @return the processed {@link ErrorResponse}
     */
    ErrorResponse processErrorResponse(ErrorResponse errorResponse);
}
