package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import java.net.URI;

import lombok.Builder;
import lombok.Data;

/**
 * Where the OVA of the new appliance is read from, and whether its server's certificate is checked.
 */
@Data
@Builder
public class OvaInfo {
    private URI location;
    /**
     * Primitive, so unless it is set it is false and the certificate is not checked.
     */
    private boolean sslVerify;
}
