/*
 * Enumerates configuration action kinds, written in JSON as "Update" and "Delete", with a lookup
 * from constant names.
 */
package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

public enum ConfigActionType {
    @JsonProperty("Update")UPDATE,
    @JsonProperty("Delete")DELETE;

    /**
     * Matches the exact constant name, so "UPDATE" resolves but "Update" fails with an
     * LcmException carrying the input.
     */
    public static ConfigActionType value(String value) throws LcmException {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException iae) {
            throw new LcmException(LcmErrorCode.SERVICE_PROPERTY_UPDATE_ACTION_TYPE_INVALID.withArgs(value));
        }
    }
}
