package com.vmware.cdc.vapi.bindings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * ChangeLog service for retrieving all the changes since a particular point.
 */
public interface ChangeLog extends Service, ChangeLogTypes {

    /**
     * Retrieve a list of changes that have occurred since the given sequence.
     *
     * @param sequenceToken The sequence token from a prior call to this method
     *      or from the @link ChangeLog#getCurrentSequence() method.
     * @return The list of changes since sequence_token
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the
     *      <code>sequenceToken</code> is not valid or not recognized.
     */
    ChangeList getChanges(String sequenceToken);

    /**
     * Retrieve a list of changes that have occurred since the given sequence.
     *
     * @param sequenceToken The sequence token from a prior call to this method
     *      or from the @link ChangeLog#getCurrentSequence() method.
     * @param ctx InvocationConfig containing properties associated with a
     *      vAPI method invocation.
     * @return The list of changes since sequence_token
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the
     *      <code>sequenceToken</code> is not valid or not recognized.
     */
    ChangeList getChanges(String sequenceToken, InvocationConfig ctx);

    /**
     * Asynchronously retrieve a list of changes that have occurred since the
     * given sequence.
     *
     * @param sequenceToken The sequence token from a prior call to this method
     *      or from the @link ChangeLog#getCurrentSequence() method.
     * @param callback Callback that will receive the result of the invocation.
     */
    void getChanges(String sequenceToken,
                    AsyncCallback<ChangeList> callback);

    /**
     * Asynchronously retrieve a list of changes that have occurred since the
     * given sequence.
     *
     * @param sequenceToken The sequence token from a prior call to this method
     *      or from the @link ChangeLog#getCurrentSequence() method.
     * @param callback Callback that will receive the result of the invocation.
     * @param ctx InvocationConfig containing properties associated with a
     *      vAPI method invocation.
     */
    void getChanges(String sequenceToken,
                    AsyncCallback<ChangeList> callback,
                    InvocationConfig ctx);

    /**
     * Get the current sequence token for the change log.
     *
     * @return The current sequence
     */
    String getCurrentSequence();

    /**
     * Get the current sequence token for the change log.
     *
     * @param ctx InvocationConfig containing properties associated with a
     *      vAPI method invocation.
     * @return The current sequence
     */
    String getCurrentSequence(InvocationConfig ctx);

    /**
     * Asynchronously get the current sequence token for the change log.
     *
     * @param callback Callback that will receive the result of the invocation.
     */
    void getCurrentSequence(AsyncCallback<String> callback);

    /**
     * Asynchronously get the current sequence token for the change log.
     *
     * @param callback Callback that will receive the result of the invocation.
     * @param ctx InvocationConfig containing properties associated with a
     *      vAPI method invocation.
     */
    void getCurrentSequence(AsyncCallback<String> callback,
                            InvocationConfig ctx);
}
