package com.vmware.vcenter.vm.guest.filesystem;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.vm.guest.Credentials;

/**
 * The Files interface manages file operations in the guest, such as getting
 * file attributes and setting file attributes.
 */
@ProviderFor(FilesSyncApiInterface.class)
public interface FilesSyncProvider extends Service,FilesTypes {

    /**
     * Moves a file or directory to another location within the guest.
     * 
     * @param vm Virtual machine to perform the move operation.
     * @param credentials Credentials used for guest authentication.
     * @param path Guest path of the file or directory.
     * @param newPath Guest path of the new location.
     * @param overwrite Whether the target path is overwritten if it already
     *            exists.
     */
    void move(String vm,
                     Credentials credentials,
                     String path,
                     String newPath,
                     Boolean overwrite,
                     InvocationContext ctx
    );

    /**
     * Updates file attributes of the specified file or directory in the guest.
     * 
     * @param vm Virtual machine to perform the file attributes update
     *            operation.
     * @param credentials Credentials used for guest authentication.
     * @param path Path to the file in the guest filesystem.
     * @param fileAttributes File attributes to update.
     */
    void update(String vm,
                       Credentials credentials,
                       String path,
                       FileAttributesUpdateSpec fileAttributes,
                       InvocationContext ctx
    );

    /**
     * Deletes a file in the guest filesystem.
     * 
     * @param vm Virtual machine to perform the file delete operation.
     * @param credentials Credentials used for guest authentication.
     * @param path Path to the file in the guest filesystem.
     */
    void delete(String vm,
                       Credentials credentials,
                       String path,
                       InvocationContext ctx
    );

    /**
     * Returns detailed information about a file or directory in a guest
     * filesystem.
     * 
     * @param vm Virtual machine to perform the file info retrieval operation.
     * @param credentials Credentials used for guest authentication.
     * @param path Path to the file in the guest filesystem.
     * @return Information about the specified file.
     */
    Info get(String vm,
                          Credentials credentials,
                          String path,
                          InvocationContext ctx
    );

    /**
     * Creates a new temporary directory or file in the guest and returns
     * created file path.
     * 
     * @param vm Virtual machine to perform the temporary directory or file
     *            creation operation.
     * @param credentials Credentials used for guest authentication.
     * @param prefix Prefix used for creating the guest path.
     * @param suffix Suffix used for creating the guest path.
     * @param parentPath Parent directory path for the new entry.
     * @return The path of the newly created directory or file.
     */
    String createTemporary(String vm,
                       Credentials credentials,
                       String prefix,
                       String suffix,
                       String parentPath,
                       InvocationContext ctx
    );

    /**
     * Returns file information of files under a directory in the guest.
     * 
     * @param vm Virtual machine to perform the file information retrieval
     *            operation.
     * @param credentials Credentials used for guest authentication.
     * @param path Path to the directory in the guest filesystem.
     * @param iteration If specified, indicates which page of matching
     *            elements is returned.
     * @param filter If specified, only files with attributes matching the
     *            filter spec are returned.
     * @return The listing of the directory.
     */
    ListResult list(String vm,
                          Credentials credentials,
                          String path,
                          IterationSpec iteration,
                          FilterSpec filter,
                          InvocationContext ctx
    );
}
