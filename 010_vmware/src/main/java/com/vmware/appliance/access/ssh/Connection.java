package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@link Connection} class defines the methods to list or delete connection
 * state.
 */
public interface Connection extends Service, ConnectionTypes, CompletionStageService {

    /**
     * The {@link Connection.ListInvocation} class is used in order to invoke
     * the following operations:
     * <ul>
     *   <li>list</li>
     * </ul>
     */
    public interface ListInvocation extends Invocable<List<ConnectionInfo>> {}

    /**
     * <p>
     * The {@link Connection#list} function returns a list of connection state
     * objects. See {@link ConnectionInfo}.
     * </p>
     */
    public ListInvocation list();

    /**
     * The {@link Connection.DeleteInvocation} class is used in order to invoke
     * the following operations:
     * <ul>
     *   <li>delete</li>
     * </ul>
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * <p>
     * The {@link Connection#delete} function deletes connection state.
     * </p>
     *
     * @param id The ID whose corresponding connection state is to be deleted
     */
    public DeleteInvocation delete(
        String id
    );

}
