/*
 * Two kinds of creator, USER or VMWARE, with a lenient parser from text.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import org.apache.commons.lang3.StringUtils;

public enum CreatedBy {
    USER,
    VMWARE;

    /**
     * Null or empty text yields null instead of an error. Other text must match a constant name
     * exactly, case included, or parsing fails with PERSONALITY_JSON_INVALID.
     */
    public static CreatedBy value(String value) throws LcmException {
        if (StringUtils.isEmpty(value)) {
            return null;
        }

        try {
            return valueOf(value);
        } catch (IllegalArgumentException e) {
            throw new LcmException(LcmErrorCode.PERSONALITY_JSON_INVALID);
        }
    }
}
