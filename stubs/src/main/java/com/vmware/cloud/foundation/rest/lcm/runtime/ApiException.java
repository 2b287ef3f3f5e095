// Stand-in for the generated REST client runtime of the appliance's lifecycle service API: the
// error of a call, with the HTTP status (0 when no answer came) and the answer's body.
package com.vmware.cloud.foundation.rest.lcm.runtime;

public class ApiException extends Exception {

    private final int code;

    private final String responseBody;

    public ApiException(Throwable cause) {
        super(cause);
        this.code = 0;
        this.responseBody = null;
    }

    public ApiException(String message, int code, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
