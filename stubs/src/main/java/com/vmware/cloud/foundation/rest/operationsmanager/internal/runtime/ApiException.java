// Stand-in for the generated REST client runtime of the operations manager's internal API: the
// error of a call, the common services runtime's error (its ApiClient is that runtime's client).
package com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime;

public class ApiException extends com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException {

    public ApiException(String message, int code, String responseBody) {
        super(message, code, responseBody);
    }
}
