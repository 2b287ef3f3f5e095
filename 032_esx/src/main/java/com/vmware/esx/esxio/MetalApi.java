package com.vmware.esx.esxio;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@link MetalApi} interface provides the operations of the metal_api
 * service.
 *
 * <p>Interface implemented by {@link com.vmware.vapi.internal.bindings.Stub}
 * and its underlying stub classes</p>
 */
public interface MetalApi extends Service,
        MetalApiTypes,CompletionStageService {

    /**
     * The test operation yields a String result.
     */
    interface TestInvocation extends Invocable<String> {
    }

    /**
     * Prepares an invocation of the test operation.
     *
     * @return invocation for the test operation
     */
    TestInvocation test();
}
