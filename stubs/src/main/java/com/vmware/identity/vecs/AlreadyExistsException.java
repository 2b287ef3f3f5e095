// Stand-in for the certificate store client: a store or entry that is created is already there.
package com.vmware.identity.vecs;

public class AlreadyExistsException extends Exception {
    private static final long serialVersionUID = 1L;

    public AlreadyExistsException(String message) {
        super(message);
    }
}
