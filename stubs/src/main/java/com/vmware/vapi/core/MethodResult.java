// Stand-in for the API runtime's core: the outcome of an invocation: an output value or an error value.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;

public class MethodResult {
    private final DataValue output;
    private final ErrorValue error;

    public MethodResult(DataValue output, ErrorValue error) {
        this.output = output;
        this.error = error;
    }

    public static MethodResult newResult(DataValue output) { return new MethodResult(output, null); }

    public static MethodResult newErrorResult(ErrorValue error) {
        if (error == null) {
            throw new IllegalArgumentException("Error value must not be null");
        }
        return new MethodResult(null, error);
    }

    public boolean success() { return error == null; }
    public DataValue getOutput() { return output; }
    public ErrorValue getError() { return error; }
    public String toString() { return success() ? "result " + output : "error " + error; }
}
