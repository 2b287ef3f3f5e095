/*
 * Enum of REST API error conditions, each usable as an ErrorCode, with BUNDLE_NAME naming the
 * resource bundle that holds their messages.
 */
package com.vmware.evo.sddc.common.core.error.rest;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum RestErrorCodes implements ErrorCode {
    REST_INVALID_API_INPUT,
    REST_INVALID_API_INPUT_FOR_PAGINATION,
    RESOURCE_BUSY,
    MAINTENANCE_MODE_ERROR,
    RESOURCE_NOT_FOUND,
    REST_INVALID_API_INPUT_FOR_PAGINATION_UPDATED;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.common.core.error.rest.messages";

}
