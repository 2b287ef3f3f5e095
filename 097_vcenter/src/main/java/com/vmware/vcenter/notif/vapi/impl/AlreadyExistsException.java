package com.vmware.vcenter.notif.vapi.impl;

/**
 * An exception that is thrown when an object is specified to already exist. 
 */
public class AlreadyExistsException extends Exception {

    /**
     * Checked exception, so callers must deal with duplicate IDs.
     */
    public AlreadyExistsException(String message) {
        super(message);
    }
}
