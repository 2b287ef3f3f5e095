package com.vmware.contentinternal;

/**
 * The ``com.vmware.contentinternal.task`` interface allows you to query
 * tasks. Tasks represent work done asynchronously and they come with an
 * id that could be used to track their status and progress.
 */
public interface TaskTypes {




    /**
     * Must equal the interface id that TaskStub builds its calls with.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.task";


}
