package com.vmware.vcf.downloadservice.model.v1.depot.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class DepotType {

    /**
     * Value representing online depot.
     */
    public static final String ONLINE = "ONLINE";

    /**
     * Value representing offline depot.
     */
    public static final String OFFLINE = "OFFLINE";

    /**
     * Value for when neither an online nor an offline depot applies.
     */
    public static final String NONE = "NONE";

    /**
     * Comma separated all constants of this class.
     */
    public static final String ALL_CONSTANTS = "ONLINE, OFFLINE, NONE";

    /**
     * Throws so that even reflection cannot create an instance of this constants holder.
     */
    private DepotType() {
        throw new java.lang.AssertionError();
    }

}
