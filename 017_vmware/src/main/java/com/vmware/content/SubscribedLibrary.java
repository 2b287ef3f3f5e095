package com.vmware.content;

import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The ``SubscribedLibrary`` interface provides methods to create, delete, update, and manage
 * the information in a subscribed library. Use this interface whenever you need
 * to create or manage a subscribed library.
 *
 * See com.vmware.content.SubscribedLibraryTypes
 */
public interface SubscribedLibrary extends Service, SubscribedLibraryTypes, CompletionStageService {

    /**
     * Creates a subscribed library with the specified properties.
     *
     * @param createSpec The LibraryModel.CreateSpec instance to be used for creating
     *             the subscribed library.
     *
     * @return The identifier of the newly created subscribed library.
     */
    public CreateInvocation create(
        LibraryModel createSpec);

    /**
     * Deletes the specified subscribed library. Use this when you need to delete a
     * subscribed library.
     *
     * @param libraryId The identifier of the subscribed library to be removed.
     */
    public DeleteInvocation delete(
        String libraryId);

    /**
     * Evicts the content of the specified library. Use this when you need to evict
     * the contents of a library.
     *
     * @param libraryId The identifier of the library which has to be evicted.
     */
    public EvictInvocation evict(
        String libraryId);

    /**
     * Returns information about the specified subscribed library. Use this when you
     * need to read information about a subscribed library.
     *
     * @param libraryId The identifier of the subscribed library to be returned.
     */
    public GetInvocation get(
        String libraryId);

    /**
     * Returns a list of identifiers for all the subscribed libraries. A subscribed
     * library is a library that's subscribed to a published library. Use this
     * when you need to obtain a list of all the subscribed libraries.
     *
     */
    public ListInvocation list();

    /**
     * Syncs the specified library. Use this when you need to trigger a library sync
     * explicitly.
     *
     * @param libraryId The identifier of the library which has to be synced.
     */
    public SyncInvocation sync(
        String libraryId);

    /**
     * Updates the specified subscribed library. Use this when you need to update
     * one or more properties of a subscribed library.
     *
     * @param libraryId The identifier of the subscribed library to be updated.
     * @param updateSpec The LibraryModel holding the properties to update.
     */
    public UpdateInvocation update(
        String libraryId,
        LibraryModel updateSpec);

    /**
     * Probes the endpoint location for connection and ssl thumbprint. Use this when
     * you need to probe the publisher.
     *
     * @param subscriptionInfo subscription info
     */
    public ProbeInvocation probe(
        SubscriptionInfo subscriptionInfo);

    /**
     * Invocation for create. It completes with the identifier of the new subscribed library.
     */
    public interface CreateInvocation extends Invocable<String> {

/**
* Set parameter 'clientToken' of the operation.
*
* @param clientToken - A unique token generated on the client for each creation request.
*/
CreateInvocation clientToken(String clientToken);

    }

    /**
     * Completes with no value, so only success or failure carries meaning.
     */
    public interface DeleteInvocation extends Invocable<Void> {
}

    /**
     * Completes with no value once the library content has been evicted.
     */
    public interface EvictInvocation extends Invocable<Void> {
}

    /**
     * Completes with the model of the requested subscribed library.
     */
    public interface GetInvocation extends Invocable<LibraryModel> {
}

    /**
     * Completes with the identifiers only. Use get for the details of each one.
     */
    public interface ListInvocation extends Invocable<List<String>> {
}

    /**
     * Completes with no value. It triggers the sync explicitly.
     */
    public interface SyncInvocation extends Invocable<Void> {
}

    /**
     * Completes with no value. It applies the properties held in the update spec.
     */
    public interface UpdateInvocation extends Invocable<Void> {
}

    /**
     * Completes with the probe result for the subscription endpoint.
     */
    public interface ProbeInvocation extends Invocable<ProbeResult> {
}

}

/* vim: set expandtab tabstop=4 shiftwidth=4 softtabstop=4: */
