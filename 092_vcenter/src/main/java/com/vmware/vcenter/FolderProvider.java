package com.vmware.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * The asynchronous form of the folder service. Each result or error is handed to the AsyncContext
 * instead of being returned.
 */
@ProviderFor(FolderApiInterface.class)
public interface FolderProvider extends Service, FolderTypes {

    /**
     * Returns information about the visible folders.
     * 
     * @param filter Specification of matching folders for which information
     *            should be returned
     * @param asyncCtx Asynchronous operation context
     */
    void list(FilterSpec filter, AsyncContext<List<Summary>> asyncCtx);


    /**
     * Get information about a folder.
     * 
     * @param folder Identifier of the folder.
     * @param asyncCtx Asynchronous operation context
     */
    void get(String folder, AsyncContext<Info> asyncCtx);


    /**
     * Creates a new folder.
     * 
     * @param spec Specification for the new folder.
     * @param asyncCtx Asynchronous operation context
     */
    void create(CreateSpec spec, AsyncContext<String> asyncCtx);


    /**
     * Deletes the folder.
     * 
     * @param folder ID of the folder to be deleted.
     * @param force Whether the deletion should be forced; may be null.
     * @param asyncCtx Asynchronous operation context
     */
    void delete(String folder, Boolean force, AsyncContext<Void> asyncCtx);

}
