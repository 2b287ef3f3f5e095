/*
 * String constants that name network transport types, plus one comma-separated list of all of
 * them.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constants for the transport type.
 */
@ApiConstant
public final class TransportType {

    public static final String VSAN                             = "VSAN";

    public static final String VMOTION                          = "VMOTION";

    public static final String MANAGEMENT                       = "MANAGEMENT";

    public static final String PUBLIC                           = "PUBLIC";

    public static final String NFS                              = "NFS";

    public static final String VREALIZE                         = "VREALIZE";

    public static final String ISCSI                            = "ISCSI";

    public static final String EDGE_INFRA_OVERLAY_UPLINK        = "EDGE_INFRA_OVERLAY_UPLINK";

    public static final String VM_MANAGEMENT                    = "VM_MANAGEMENT";

    public static final String VSAN_EXTERNAL                    = "VSAN_EXTERNAL";

    public static final String FLEET_MANAGEMENT                 = "FLEET_MANAGEMENT";

    /**
     * Joins the eleven names in declaration order, starting "VSAN, VMOTION, MANAGEMENT". The
     * expression is written by hand, so a new constant shows up here only if it is added to it.
     */
    public static final String ALL_CONSTANTS =
            VSAN + ", " + VMOTION + ", " + MANAGEMENT + ", " + PUBLIC + ", " + NFS + ", " + VREALIZE + ", " + ISCSI
            + ", " + EDGE_INFRA_OVERLAY_UPLINK + ", " + VM_MANAGEMENT + ", " + VSAN_EXTERNAL
            + ", " + FLEET_MANAGEMENT;


    /**
     * Throwing AssertionError blocks instantiation, even through reflection.
     */
    private TransportType() {
        throw new AssertionError();
    }

}
