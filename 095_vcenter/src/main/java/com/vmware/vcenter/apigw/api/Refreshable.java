package com.vmware.vcenter.apigw.api;

/**
 * Component that is periodically refreshed in a background thread.
 */
public interface Refreshable {
   
    /**
     * Runs the refresh operation on a component (or does nothing according to the 
     * component's specific logic).
     * Uses {@link RefreshManager#refresh} method to run these tasks.
     * 
     * As refresh jobs are run asynchronously in separate thread, return value is used
     * only for tracing and rough diagnostics. 
     * The return value indicates whether a refresh operation was effective or not at this time, 
     * from the client-level perspective. 
     * Specific component logic is ignored.
     *  
     * @return
     *      <code>true</code> if a refresh operation was effective during the method call
     *      <code>false</code> otherwise
     *  
     * concurrency:
     * implementing this method MUST be MT safe, as it can be invoked by more than one thread
     * (refresh request coming from different threads and/or refresh manager)
     */
    boolean refresh();
}
