package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Remote local-user account service; the methods are keyed by username, and every one of them only
 * returns an invocation.
 */
public interface LocalAccounts extends Service, LocalAccountsTypes, CompletionStageService {

    /**
     * <p>Get the information of the local user.
     *
     * @param username username of the account.
     *
     * @return local user account info.
     */
    public GetInvocation get(String username);

    /**
     * <p>Get the usernames of all local users.
     */
    public ListInvocation list();

    /**
     * <p>Create a local user account.
     *
     * @param username username of the account to create.
     * @param config Set of parameters for creating a local user account.
     */
    public CreateInvocation create(String username,
                                   LocalAccountsTypes.Config config);

    /**
     * <p>Set the configuration of a local user account.
     *
     * @param username username of the account that should be modified.
     * @param config Set of new parameters for the local user.
     */
    public SetInvocation set(String username,
                             LocalAccountsTypes.Config config);

    /**
     * <p>Update a local user account.
     *
     * @param username username of the account that should be modified.
     * @param config Set of new parameters for the local user.
     */
    public UpdateInvocation update(String username,
                                   LocalAccountsTypes.UpdateConfig config);

    /**
     * <p>Delete a local user account.
     *
     * @param username username of the account to delete.
     */
    public DeleteInvocation delete(String username);

    /**
     * An invocable method
     *
     * @see #get
     */
    public interface GetInvocation
            extends Invocable<LocalAccountsTypes.Info> {
    }

    /**
     * An invocable method
     *
     * @see #list
     */
    public interface ListInvocation
            extends Invocable<List<String>> {
    }

    /**
     * An invocable method
     *
     * @see #create
     */
    public interface CreateInvocation
            extends Invocable<java.lang.Void> {
    }

    /**
     * An invocable method
     *
     * @see #set
     */
    public interface SetInvocation
            extends Invocable<java.lang.Void> {
    }

    /**
     * An invocable method
     *
     * @see #update
     */
    public interface UpdateInvocation
            extends Invocable<java.lang.Void> {
    }

    /**
     * An invocable method
     *
     * @see #delete
     */
    public interface DeleteInvocation
            extends Invocable<java.lang.Void> {
    }

}
