/*
 * Requests cancellation of an in-flight vCenter upgrade through the lifecycle REST client, and
 * treats a refused cancel as success when the upgrade is already canceling or canceled. On a
 * refusal, the server's error body is read from an HttpClientErrorException, whether it was thrown
 * directly or as the cause, and RduStatus is queried to decide. Any other failure becomes an
 * LcmException.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VC_RDU_CANCEL_FAILED_ERR_MSG;
import static com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult.UpgradeState.CANCELED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult.UpgradeState.CANCELING;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;
import com.vmware.vcf.vapi.vsphere.model.response.VcUpgradeErrors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.web.client.HttpClientErrorException;

/**
 * This class is responsible for issuing cancellation of RDU operation.
 */
@Profile("vcenterprimitive")
@Slf4j
public class RduCancel {

    private final VcVlcmRestClient vlcmRestClient;
    /**
     * The error type the server returns when a cancel is refused because of the upgrade's current
     * state; only this type leads to the status lookup below.
     */
    private static final String NOT_ALLOWED_IN_CURRENT_STATE_ERROR_TYPE = "NOT_ALLOWED_IN_CURRENT_STATE";
    private final RduStatus rduStatus;

    @Autowired
    public RduCancel(VcVlcmRestClient vlcmRestClient, RduStatus rduStatus) {
        this.vlcmRestClient = vlcmRestClient;
        this.rduStatus = rduStatus;
    }

    /**
     * Cancel an inflight upgrade operation.
     */
    public void cancel() {
        // The shared client is closed when this block exits, whether the cancel succeeds, returns
        // early or throws.
        try (VcVlcmRestClient vlcmRestClient = this.vlcmRestClient) {
            try {
                log.info("Cancelling the vCenter upgrade");
                vlcmRestClient.cancel();
            } catch (Exception e) {
                VcUpgradeErrors errors;
                // Only client-side HTTP errors carry an error body worth inspecting, and an
                // exception whose cause is one is handled the same way.
                if ((e instanceof HttpClientErrorException)
                        || (e.getCause() instanceof HttpClientErrorException)) {
                    if (e instanceof HttpClientErrorException) {
                        errors = ((HttpClientErrorException) e)
                                .getResponseBodyAs(VcUpgradeErrors.class);
                    } else {
                        errors = ((HttpClientErrorException) e.getCause())
                                .getResponseBodyAs(VcUpgradeErrors.class);
                    }

                    // Example: a NOT_ALLOWED_IN_CURRENT_STATE refusal while the status reports
                    // CANCELING returns quietly. The same refusal in any other state, or a null
                    // body, falls through to the failure below. A failed status lookup here
                    // propagates as RduStatus's own LcmException.
                    if (errors != null && NOT_ALLOWED_IN_CURRENT_STATE_ERROR_TYPE.equals(errors.getErrorType())) {
                        if (CANCELING.equals(rduStatus.getStatus().getCurrentState())
                            || CANCELED.equals(rduStatus.getStatus().getCurrentState())) {
                            log.info("Upgrade cancellation is progress or finished already, no action needed. Error message {}", errors.getMessages());
                                return;
                        }
                    }
                }
                log.error("Unable to cancel the vCenter upgrade due to ", e);
                throw new LcmException(VC_RDU_CANCEL_FAILED_ERR_MSG, e);
            }
        }
    }
}
