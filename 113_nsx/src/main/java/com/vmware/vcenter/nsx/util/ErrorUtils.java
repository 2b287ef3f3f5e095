/*
 * Builds a vAPI Unsupported error whose message is the unsupported_operation key filled in with
 * the given operation name.
 */
package com.vmware.vcenter.nsx.util;

import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.nsx.model.MessageKeys;

public class ErrorUtils {


    public static Unsupported getUnsupportedError(String unsupportedOp) {
        return new VapiErrorBuilder<>(Unsupported.class)
                .append(MessageKeys.unsupported_operation,
                        unsupportedOp)
                .build();
    }
}
