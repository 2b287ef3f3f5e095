package com.vmware.vcenter.datastore;

import com.vmware.vapi.bindings.Service;

/**
 * get only builds the invocation object. Nothing is sent to the server until invoke is called on
 * the returned object.
 */
public interface DefaultPolicy extends Service, DefaultPolicyTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * <p>Get the default storage policy of the given datastore.</p>
     * 
     * @param datastore Identifier of the datastore.
     * @return <code>GetInvocation</code> instance to configure and invoke this
     * operation
     */
    GetInvocation get(String datastore);


    /**
     * <code>Invocable</code> interface to configure a <code>get</code> operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.String> {}
}
