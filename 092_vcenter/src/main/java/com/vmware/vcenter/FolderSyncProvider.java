package com.vmware.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * The synchronous form of the folder service. Results are returned directly, and a
 * RuntimeException thrown here is turned into an error result by FolderSyncApiInterface.
 */
@ProviderFor(FolderSyncApiInterface.class)
public interface FolderSyncProvider extends Service, FolderTypes {

    /**
     * Returns information about the visible folders.
     * 
     * @param filter Specification of matching folders for which information
     *            should be returned
     * @param ctx Runtime context of the operation
     * @return List of folder summaries.
     */
    List<Summary> list(FilterSpec filter, InvocationContext ctx);


    /**
     * Get information about a folder.
     * 
     * @param folder Identifier of the folder.
     * @param ctx Runtime context of the operation
     * @return Detailed information about the folder
     */
    Info get(String folder, InvocationContext ctx);


    /**
     * Creates a new folder.
     * 
     * @param spec Specification for the new folder.
     * @param ctx Runtime context of the operation
     * @return Identifier of the created folder.
     */
    String create(CreateSpec spec, InvocationContext ctx);


    /**
     * Deletes the folder.
     * 
     * @param folder ID of the folder to be deleted.
     * @param force Whether the deletion should be forced; may be null.
     * @param ctx Runtime context of the operation
     */
    void delete(String folder, Boolean force, InvocationContext ctx);

}
