// Stand-in for the sync framework's failure of a data operation (a provider's add, update or delete).
package com.vmware.vsync.exceptions;

public class SyncException extends Exception {

    private static final long serialVersionUID = 1L;

    public SyncException() {
        super("The sync operation failed");
    }
}
