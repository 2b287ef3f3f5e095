package com.vmware.vcenter.internal.tagging.plugin.object;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every operation returns an invocation object; nothing is sent until invoke is called on it.
 */
public interface Associations
    extends Service,
            AssociationsTypes,
            CompletionStageService {


    /**
     * Fluent invocation of the <code>Associations.update</code> method.
     */
    public interface UpdateInvocation extends Invocable<Void> {

    }


    /**
     * Fluent invocation of the <code>Associations.get</code> method.
     */
    public interface GetInvocation extends Invocable<Info> {

    }


    /**
     *     Fluent method for <code>update</code> operation. Returns an object
     *     that can be used for invoking the operation.
     *
     *     @param spec update specification
     *     @return fluent object to invoke the operation
     */
    public UpdateInvocation update (
        AssociationsTypes.UpdateSpec spec
    );



    /**
     *     Fluent method for <code>get</code> operation. Returns an object
     *     that can be used for invoking the operation.
     *
     *     @param spec query parameters
     *     @return fluent object to invoke the operation
     */
    public GetInvocation get (
        AssociationsTypes.GetParams spec
    );
}
