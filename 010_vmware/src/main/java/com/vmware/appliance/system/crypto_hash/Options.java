package com.vmware.appliance.system.crypto_hash;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The com.vmware.appliance.system.crypto_hash.options interface provides methods for listing hash modes
 */
public interface Options extends Service, OptionsTypes, CompletionStageService {


    /**
     * List hash modes.
     *
     * @return com.vmware.appliance.system.crypto_hash.options.list_result
     */
    ListInvocation list();
    /**
     * Calling list() only yields this invocation; the request is sent when invoke() is run, and
     * the result is a ListResult.
     */
    interface ListInvocation extends Invocable<OptionsTypes.ListResult> {


    }
}
