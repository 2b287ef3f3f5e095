package com.vmware.esx.attestation.tpm2;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.esx.attestation.tpm2.endorsement_keys}, as its stub implements them.
 */
public interface EndorsementKeys extends Service, EndorsementKeysTypes, CompletionStageService {
    /**
     * Each operation returns an invocation typed by its result: create and delete yield Void, get
     * yields one Info, and list yields a list of Summary.
     */
    ListInvocation list();
    CreateInvocation create(EndorsementKeysTypes.CreateSpec spec);
    DeleteInvocation delete(String name);
    GetInvocation get(String name);

    interface CreateInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<EndorsementKeysTypes.Info> {
    }

    interface ListInvocation extends Invocable<List<EndorsementKeysTypes.Summary>> {
    }
}
