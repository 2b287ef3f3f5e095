package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Service for managing library metadata elements.
 */
public interface Metadata extends Service, MetadataTypes {

    /**
     * Creates new library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param metadata
     *            gets a list of information required for creating new library
     *            metadata elements.
     */
    public void create(String libraryId, List<Info> metadata);

    /**
     * Creates new library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param metadata
     *            gets a list of information required for creating new library
     *            metadata elements.
     * @param invocationConfig
     *            invocation configuration context
     */
    public void create(String libraryId, List<Info> metadata,
                       InvocationConfig invocationConfig);

    /**
     * Creates new library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param metadata
     *            gets a list of information required for creating new library
     *            metadata elements.
     * @param asyncCallback
     *            callback to be notified about the result.
     */
    public void create(String libraryId, List<Info> metadata,
                       AsyncCallback<Void> asyncCallback);

    /**
     * Creates new library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param metadata
     *            gets a list of information required for creating new library
     *            metadata elements.
     * @param asyncCallback
     *            callback to be notified about the result.
     * @param invocationConfig
     *            invocation configuration to be run when making this operation
     */
    public void create(String libraryId, List<Info> metadata,
                       AsyncCallback<Void> asyncCallback,
                       InvocationConfig invocationConfig);

    /**
     * Deletes existing library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            gets the keys of metadata elements to be deleted.
     */
    public void delete(String libraryId, List<String> key);

    /**
     * Deletes existing library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            gets the keys of metadata elements to be deleted.
     * @param invocationConfig
     *            invocation configuration context
     */
    public void delete(String libraryId, List<String> key,
                       InvocationConfig invocationConfig);

    /**
     * Deletes existing library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            gets the keys of metadata elements to be deleted.
     * @param asyncCallback
     *            callback to be notified about the result.
     */
    public void delete(String libraryId, List<String> key,
                       AsyncCallback<Void> asyncCallback);

    /**
     * Deletes existing library metadata elements.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            gets the keys of metadata elements to be deleted.
     * @param asyncCallback
     *            callback to be notified about the result.
     * @param invocationConfig
     *            invocation configuration context
     */
    public void delete(String libraryId, List<String> key,
                       AsyncCallback<Void> asyncCallback,
                       InvocationConfig invocationConfig);

    /**
     * Lists the metadata elements of the library.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @return The list of metadata elements for the library.
     */
    public List<Info> list(String libraryId);

    /**
     * Lists the metadata elements of the library.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param invocationConfig
     *            invocation configuration context
     * @return The list of metadata elements for the library.
     */
    public List<Info> list(String libraryId, InvocationConfig invocationConfig);

    /**
     * Lists the metadata elements of the library.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param asyncCallback
     *            callback to be notified about the result (list of metadata
     *            elements for the library).
     */
    public void list(
        String libraryId, AsyncCallback<List<Info>> asyncCallback);

    /**
     * Lists the metadata elements of the library.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param asyncCallback
     *            callback to be notified about the result (list of metadata
     *            elements for the library).
     * @param invocationConfig
     *            invocation configuration to be run when making this operation
     */
    public void list(String libraryId,
        AsyncCallback<List<Info>> asyncCallback,
        InvocationConfig invocationConfig);

    /**
     * Gets an existing library metadata element identified by its key.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            Metadata element key.
     * @return A library metadata element.
     */
    public Info get(String libraryId, String key);

    /**
     * Gets an existing library metadata element identified by its key.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            Metadata element key.
     * @param invocationConfig
     *            invocation configuration context
     * @return A library metadata element.
     */
    public Info get(String libraryId, String key,
                    InvocationConfig invocationConfig);

    /**
     * Gets an existing library metadata element identified by its key.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            Metadata element key.
     * @param asyncCallback
     *            callback to be notified about the result (library metadata
     *            element).
     */
    public void get(String libraryId, String key,
                    AsyncCallback<Info> asyncCallback);

    /**
     * Gets an existing library metadata element identified by its key.
     *
     * @param libraryId
     *            gets an id that represent existing library.
     * @param key
     *            Metadata element key.
     * @param asyncCallback
     *            callback to be notified about the result (library metadata
     *            element).
     * @param invocationConfig
     *            invocation configuration to be run when making this operation
     */
    public void get(String libraryId, String key,
                    AsyncCallback<Info> asyncCallback,
                    InvocationConfig invocationConfig);
}
