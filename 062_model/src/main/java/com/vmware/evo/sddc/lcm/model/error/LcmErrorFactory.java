/*
 * Creates LcmError instances from a code; LcmException.getError builds its result here.
 */
package com.vmware.evo.sddc.lcm.model.error;

public class LcmErrorFactory {

    public static LcmError createError(LcmErrorCode errorCode) {
        return new LcmError(errorCode);
    }

}
