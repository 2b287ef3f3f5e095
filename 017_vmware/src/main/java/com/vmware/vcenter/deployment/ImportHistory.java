package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.Service;

/**
 * Operations on the import history process. get reads its information. start, pause, resume and
 * cancel drive the process and return Void, so callers learn only whether each call completed or
 * failed. start is the only operation that takes input, set through StartInvocation.spec before
 * invoke. The other four are invoked exactly as returned.
 */
public interface ImportHistory extends Service, ImportHistoryTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * <p>Returns import information.</p>
     * 
     * @return <code>GetInvocation</code> instance to configure and invoke this
     * operation
     */
    GetInvocation get();


    /**
     * <p>Starts the import.</p>
     * 
     * @return <code>StartInvocation</code> instance to configure and invoke this
     * operation
     */
    StartInvocation start();


    /**
     * @return <code>PauseInvocation</code> instance to configure and invoke this
     * operation
     */
    PauseInvocation pause();


    /**
     * @return <code>ResumeInvocation</code> instance to configure and invoke this
     * operation
     */
    ResumeInvocation resume();


    /**
     * @return <code>CancelInvocation</code> instance to configure and invoke this
     * operation
     */
    CancelInvocation cancel();


    /**
     * <code>Invocable</code> interface to configure a <code>get</code> operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.deployment.ImportHistoryTypes.Info> {}


    /**
     * <code>Invocable</code> interface to configure a <code>start</code> operation.
     */
    public interface StartInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {


        /**
         * @param spec import specification
         * @return StartInvocation
         */
        StartInvocation spec(com.vmware.vcenter.deployment.ImportHistoryTypes.CreateSpec spec);
    }


    /**
     * <code>Invocable</code> interface to configure a <code>pause</code> operation.
     */
    public interface PauseInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {}


    /**
     * <code>Invocable</code> interface to configure a <code>resume</code> operation.
     */
    public interface ResumeInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {}


    /**
     * <code>Invocable</code> interface to configure a <code>cancel</code> operation.
     */
    public interface CancelInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {}
}
