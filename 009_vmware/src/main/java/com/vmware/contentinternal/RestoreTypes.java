package com.vmware.contentinternal;

/**
 * Exposes APIs for restoring the lost content specific to a product to its
 * default state.
 */
public interface RestoreTypes {




    /**
     * Must equal the interface id that RestoreStub builds its calls with.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.restore";


}
