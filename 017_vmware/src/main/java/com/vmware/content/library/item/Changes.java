package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The item.Changes interface allows for fetching
 * of changes on a specific library item.
 */


public interface Changes extends Service, ChangesTypes, CompletionStageService {



    /**
     * Returns the summaries of the changes made on the library item.
     *
     * @param libraryItem identifier of the library item
     */
    ListInvocation list(final String libraryItem);

    /**
     * Interface class for invoking <code>list</code> method.
     */
    public interface ListInvocation extends Invocable<List<Summary>> {
    }



    /**
     * Returns the change info of the library item at the given version.
     *
     * @param libraryItem identifier of the library item
     * @param version identifier of the version of the library item
     * @throws NotFound If the version does not exist on the library item.
     * @throws Unauthenticated If the caller is not authenticated.
     * @throws Unauthorized If user does not have required object permissions.
     * @throws com.vmware.vapi.std.errors.Error Generic error
     * @return invocation that yields the change info at the specified version
     */
    GetInvocation get(final String libraryItem,
                               final String version);

    /**
     * Interface class for invoking <code>get</code> method.
     */
    public interface GetInvocation extends Invocable<Info> {
    }




}
