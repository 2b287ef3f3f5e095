package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
* The <tt>com.vmware.vcenter.multivc_aggregator.upstream.users</tt> interface
* provides methods to manage users for VCenter Server Upstream nodes.
*/
public interface Users extends Service, UsersTypes, CompletionStageService {

    /**
    * Interface representing the invocation of the <tt>list</tt> method. This
    * interface provides access to a {@link Invocable#invoke} method which may be used 
    * to invoke an operation asynchronously.
    * 
    * @see #list()  
    */
    public interface ListInvocation extends Invocable<ListResult> {}

    /**
    * List all the configured users for the vCenter Server Upstream Node.
    * 
    * @return An instance of {@link ListInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public ListInvocation list();

    /**
    * Interface representing the invocation of the <tt>create</tt> method. This
    * interface provides access to a {@link Invocable#invoke} method which may be used 
    * to invoke an operation asynchronously.
    * 
    * @see #create(CreateSpec)  
    */
    public interface CreateInvocation extends Invocable<Void> {}

    /**
    * Create a new user to access the vCenter Server Upstream.
    * 
    * @param spec Specification of the User to be added 
    * @return An instance of {@link CreateInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public CreateInvocation create(CreateSpec spec);

    /**
    * Interface representing the invocation of the <tt>update</tt> method. This
    * interface provides access to a {@link Invocable#invoke} method which may be used 
    * to invoke an operation asynchronously.
    * 
    * @see #update(UpdateSpec)  
    */
    public interface UpdateInvocation extends Invocable<Void> {}

    /**
    * Edit the configurations for an existing user.
    * 
    * @param spec Specification for the User to be edited. 
    * @return An instance of {@link UpdateInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public UpdateInvocation update(UpdateSpec spec);

    /**
    * Interface representing the invocation of the <tt>delete</tt> method. This
    * interface provides access to a {@link Invocable#invoke} method which may be used 
    * to invoke an operation asynchronously.
    * 
    * @see #delete(DeleteSpec)  
    */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
    * Delete the specified user from the vCenter Server Upstream.
    * 
    * @param spec Specification for the User to be deleted 
    * @return An instance of {@link DeleteInvocation} which allows the method to be invoked on 
    * a separate operation.
    */
    public DeleteInvocation delete(DeleteSpec spec);

}
