package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The item.DownloadSession interface provides methods for managing
 * download sessions of library items.
 */


public interface DownloadSession extends Service, DownloadSessionTypes, CompletionStageService {



    /**
     * Creates a library item download session.
     *
     * @param downloadSessionSpec specification for creating the new download session.
     * @return invocation that yields the identifier of the new download session.
     */
    CreateInvocation create(final DownloadSessionModel downloadSessionSpec);

    /**
     * Interface class for invoking <code>create</code> method.
     */
    public interface CreateInvocation extends Invocable<String> {
        /**
         * Set the clientToken parameter and return the invocation object
         *
         * @param clientToken token generated on the client for the creation request
         * @return CreateInvocation instance
         */
        public CreateInvocation clientToken(String clientToken);
    }



    /**
     * Returns the download session with the given identifier.
     *
     * @param downloadSessionId identifier of the download session you want to get.
     * @return invocation that yields the download session.
     */
    GetInvocation get(final String downloadSessionId);

    /**
     * Interface class for invoking <code>get</code> method.
     */
    public interface GetInvocation extends Invocable<DownloadSessionModel> {
    }




    /**
     * Lists the identifiers of download sessions.
     *
     * @return invocation that yields the list of download session identifiers.
     */
    ListInvocation list();

    /**
     * Interface class for invoking <code>list</code> method.
     */
    public interface ListInvocation extends Invocable<List<String>> {
        /**
         * Set the libraryItemId parameter and return the invocation object
         *
         * @param libraryItemId library item whose download sessions are listed.This is optional
         * @return ListInvocation instance
         */
        public ListInvocation libraryItemId(String libraryItemId);
    }



    /**
     * Keeps alive a library item download session.
     *
     * @param downloadSessionId identifier of the download session you want to keep alive.
     */
    KeepAliveInvocation keepAlive(final String downloadSessionId);

    /**
     * Interface class for invoking <code>keepAlive</code> method.
     */
    public interface KeepAliveInvocation extends Invocable<Void> {
        /**
         * Set the progress parameter and return the invocation object
         *
         * @param progress Number of bytes the client has transferred so far.This is optional
         * @return KeepAliveInvocation instance
         */
        public KeepAliveInvocation progress(Long progress);
    }



    /**
     * Cancels the download session.
     *
     * @param downloadSessionId identifier of the download session you want to cancel.
     */
    CancelInvocation cancel(final String downloadSessionId);

    /**
     * Interface class for invoking <code>cancel</code> method.
     */
    public interface CancelInvocation extends Invocable<Void> {
    }



    /**
     * Deletes the download session.
     *
     * @param downloadSessionId identifier of the download session you want to delete.
     */
    DeleteInvocation delete(final String downloadSessionId);

    /**
     * Interface class for invoking <code>delete</code> method.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }



    /**
     * Indicates that the session failed on the client side.
     *
     * @param sessionId identifier of the session
     * @param errorMessage error reported by the client
     */
    FailInvocation fail(final String sessionId,
                                      final String errorMessage);

    /**
     * Interface class for invoking <code>fail</code> method.
     */
    public interface FailInvocation extends Invocable<Void> {
    }




}
