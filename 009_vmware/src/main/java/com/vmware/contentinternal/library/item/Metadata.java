package com.vmware.contentinternal.library.item;

/**
 * The {@link Metadata} service provides read/write operations to metadata
 * associated with a library item.
 */


public interface Metadata
    extends com.vmware.vapi.bindings.Service, com.vmware.contentinternal.library.item.MetadataTypes {

    /**
     * Creates one or more items with metadata in a library.
     *
     * @param libraryId Library to add the items to.
     * @param metadata Metadata of the items to create.
     */
    public void create(String libraryId,
                       java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata);

    /**
     * Creates one or more items with metadata in a library.
     *
     * @param libraryId Library to add the items to.
     * @param metadata Metadata of the items to create.
     * @param ctx Configuration of the invocation.
     */
    public void create(String libraryId,
                       java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata,
                       com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Creates one or more items with metadata in a library.
     *
     * @param libraryId Library to add the items to.
     * @param metadata Metadata of the items to create.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     */
     public void create(String libraryId,
                       java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata,
							   com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    /**
     * Asynchronous create with per-call configuration. The list elements are MetadataTypes.Info,
     * not the Info class in this package. The callback is typed Void because create yields no
     * result, so only completion or failure reaches it.
     */
    public void create(String libraryId,
                       java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata,
							   com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
							   com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Delete items with metadata in a library.
     *
     * @param libraryId Library containing the items to delete.
     * @param items Identifiers of the items to be deleted.
     */
    public void delete(String libraryId,
                       java.util.List<String> items);

    /**
     * Delete items with metadata in a library.
     *
     * @param libraryId Library containing the items to delete.
     * @param items Identifiers of the items to be deleted.
     * @param ctx Configuration of the invocation.
     */
    public void delete(String libraryId,
                       java.util.List<String> items,
							  com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Delete items with metadata in a library.
     *
     * @param libraryId Library containing the items to delete.
     * @param items Identifiers of the items to be deleted.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     */
    public void delete(String libraryId,
                       java.util.List<String> items,
							  com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

	/**
	 * Asynchronous delete with per-call configuration. items holds item identifiers, not metadata
	 * objects. The callback is typed Void because delete yields no result, so only completion or
	 * failure reaches it. The caller receives no return value from this method.
	 */
	public void delete(String libraryId,
                       java.util.List<String> items,
							  com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
							  com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Lists the metadata of all the items in a particular library.
     *
     * @param libraryId Library to list items from.
     * @return metadata of the items in the library
     */
    public java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info> list(String libraryId);

    /**
     * Lists the metadata of all the items in a particular library.
     *
     * @param libraryId Library to list items from.
     * @param ctx Configuration of the invocation.
     * @return metadata of the items in the library
     */
	public java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info> list(
			String libraryId, com.vmware.vapi.bindings.client.InvocationConfig ctx);
		
    /**
     * Lists the metadata of all the items in a particular library.
     *
     * @param libraryId Library to list items from.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     */
    public void list(String libraryId,
							com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info>> callback);

	/**
	 * Asynchronous list with per-call configuration. The list is passed to the callback rather
	 * than returned. Its elements are MetadataTypes.Info, the same type create takes, not the Info
	 * class in this package.
	 */
	public void list(String libraryId,
							com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.contentinternal.library.item.MetadataTypes.Info>> callback,
							com.vmware.vapi.bindings.client.InvocationConfig ctx);
		
    /**
     * Lists the items known by the library.
     *
     * @param libraryId Library to list items from.
     * @param path Library item path.
     * @return Identifiers of the items.
     */
    public java.util.List<String> listItems(String libraryId,
                                                   String path);
		
	/**
	 * Synchronous listItems with per-call configuration. It returns item identifiers only, not
	 * metadata, so a second call such as get or listAll is needed to read metadata for them.
	 */
	public java.util.List<String> listItems(String libraryId,
													   String path,
													   com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Lists the items known by the library.
     *
     * @param libraryId Library to list items from.
     * @param path Library item path.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     */
    public void listItems(String libraryId,
							     String path,
							     com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> callback);

    /**
     * Asynchronous listItems with per-call configuration. The list of item identifiers is passed
     * to the callback rather than returned. The arguments come in the same order as the
     * synchronous form, with callback before ctx.
     */
    public void listItems(String libraryId,
							     String path,
							     com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> callback,
							     com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Obtains the metadata of an item.
     *
     * @param libraryId Library containing the item.
     * @param id Identifier of the item to obtain.
     * @return metadata of the item
     */
    public com.vmware.contentinternal.library.item.MetadataTypes.Info get(String libraryId,
                     String id);

    /**
     * Obtains the metadata of an item.
     *
     * @param libraryId Library containing the item.
     * @param id Identifier of the item to obtain.
     * @param ctx Configuration of the invocation.
     * @return metadata of the item
     */
       public com.vmware.contentinternal.library.item.MetadataTypes.Info get(String libraryId,
                     String id,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Obtains the metadata of an item.
     *
     * @param libraryId Library containing the item.
     * @param id Identifier of the item to obtain.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     */
       public void get(String libraryId,
                     String id,
					 com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.library.item.MetadataTypes.Info> callback);

    /**
     * Obtains the metadata of an item.
     *
     * @param libraryId Library containing the item.
     * @param id Identifier of the item to obtain.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     * @param ctx Configuration of the invocation.
     */
       public void get(String libraryId,
                     String id,
					 com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.library.item.MetadataTypes.Info> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx);
									 
    /**
     * Obtains the metadata of the given items in the given library.
     *
     * @param items List of items to query.
     * @param libraryId Library to query items in.
     * @return metadata of the items, keyed by item identifier
     */
    public java.util.Map<String, com.vmware.contentinternal.library.item.MetadataTypes.Info> listAll(
                java.util.List<String> items,
                String libraryId);

    /**
     * Obtains the metadata of the given items in the given library.
     *
     * @param items List of items to query.
     * @param libraryId Library to query items in.
     * @param ctx Configuration of the invocation.
     * @return metadata of the items, keyed by item identifier
     */
       public java.util.Map<String, com.vmware.contentinternal.library.item.MetadataTypes.Info> listAll(
                     java.util.List<String> items,
                     String libraryId,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * Obtains the metadata of the given items in the given library.
     *
     * @param items List of items to query.
     * @param libraryId Library to query items in.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     */
       public void listAll(java.util.List<String> items,
                     String libraryId,
			             com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String, com.vmware.contentinternal.library.item.MetadataTypes.Info>> callback);

    /**
     * Obtains the metadata of the given items in the given library.
     *
     * @param items List of items to query.
     * @param libraryId Library to query items in.
     * @param callback Callback that will be invoked when the operation
     *     finishes.
     * @param ctx Configuration of the invocation.
     */
      public void listAll(java.util.List<String> items,
                     String libraryId,
			         com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String, com.vmware.contentinternal.library.item.MetadataTypes.Info>> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
