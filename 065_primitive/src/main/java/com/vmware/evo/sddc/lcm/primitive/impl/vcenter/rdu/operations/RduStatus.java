/*
 * Fetches the current vCenter upgrade status through the lifecycle REST client and converts the
 * REST response into a StatusResult, wrapping any failure in an LcmException.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VC_RDU_GET_STATUS_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils.convertRestStatusToOutputStatus;
import static java.util.Objects.requireNonNull;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;
import com.vmware.vcf.vapi.vsphere.model.response.Info;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;

/**
 * Fetches the status of the vCenter upgrade.
 */
@Profile("vcenterprimitive")
@Slf4j
public class RduStatus {
    private final VcVlcmRestClient vlcmRestClient;

    public RduStatus(VcVlcmRestClient vlcmRestClient) {
        this.vlcmRestClient = vlcmRestClient;
    }

    /**
     * Fetch the status of the current upgrade operation.
     */
    public StatusResult getStatus() {
        // The shared client is closed once the status has been read or the call has failed.
        try (VcVlcmRestClient vlcmRestClient = this.vlcmRestClient) {
            try {
                Info response = this.vlcmRestClient.getStatus();
                // A null response raises NullPointerException here, which the catch below turns
                // into VC_RDU_GET_STATUS_FAILED like any other error.
                StatusResult statusResult = convertRestStatusToOutputStatus(requireNonNull(response));
                log.debug("RDU status result: {}", statusResult);
                return statusResult;
            } catch (Exception e) {
                log.error("Unable to fetch the current RDU Status due to ", e);
                throw new LcmException(VC_RDU_GET_STATUS_FAILED, e);
            }
        }
    }
}
