package com.vmware.esx.sensord;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 *
 *
 * <p>
 * IDL Package Path: com.vmware.esx.sensord.sensord_api
 */
public interface SensordApi extends Service, SensordApiTypes, CompletionStageService {
    /**
     * The Interface describing non-static nested operation {@code list} in
     * service {@code sensord_api}.
     */
    public interface ListInvocation extends Invocable<List<ListResult>> {
    }

    /**
     * Handle synchronous and asynchronous non-static nested operation
     * {@code list} in service {@code sensord_api}.
     *
     * @return operation invocation instance that can be used for making the
     *         method invocation.
     */
    ListInvocation list();

    /**
     * The Interface describing non-static nested operation {@code test} in
     * service {@code sensord_api}.
     */
    public interface TestInvocation extends Invocable<String> {
    }

    /**
     * Handle synchronous and asynchronous non-static nested operation
     * {@code test} in service {@code sensord_api}.
     *
     * @return operation invocation instance that can be used for making the
     *         method invocation.
     */
    TestInvocation test();

}
