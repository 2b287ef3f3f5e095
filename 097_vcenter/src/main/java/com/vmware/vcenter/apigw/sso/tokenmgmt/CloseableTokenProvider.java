package com.vmware.vcenter.apigw.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;

/**
 * This interface is intended for internal use by the API Gateway Service. You should not use it from
 * your code.
 * 
 */

public interface CloseableTokenProvider extends TokenProvider, AutoCloseable {
    /**
     * Narrows AutoCloseable's close() so callers need only handle FailedToCloseServiceException,
     * not a bare Exception.
     */
    @Override
    void close() throws FailedToCloseServiceException;
}
