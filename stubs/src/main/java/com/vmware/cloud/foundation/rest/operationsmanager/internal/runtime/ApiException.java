// Stand-in for the generated REST client runtime of the operations manager's internal API: the
// error of a call, the common services runtime's error (its ApiClient is that runtime's client).
package com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime;

public class ApiException extends com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException {

    public ApiException(String message, int code, String responseBody) {
        super(message, code, responseBody);
    }

    /** A call of the runtime whose error is the common services runtime's. */
    public interface Call<T> {
        T run() throws com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
    }

    /** Runs the call and gives its error as this API's error. */
    public static <T> T call(Call<T> call) throws ApiException {
        try {
            return call.run();
        } catch (ApiException e) {
            throw e;
        } catch (com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException e) {
            ApiException error = new ApiException(e.getMessage(), e.getCode(), e.getResponseBody());
            error.initCause(e.getCause());
            throw error;
        }
    }
}
