package com.vmware.vcenter.topology.impl;

/**
 * Thrown when a node that is asked for is not in the directory.
 */
public class NotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NotFoundException(String message) {
        super(message);
    }
}
