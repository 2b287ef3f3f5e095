/*
 * Declares the service identifier, the same string CurrentStub uses for its interface identifier.
 */
package com.vmware.nsx.realization_state_barrier;

public interface CurrentTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.realization_state_barrier.current";

}
