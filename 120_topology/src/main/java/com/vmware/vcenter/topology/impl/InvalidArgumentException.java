package com.vmware.vcenter.topology.impl;

/**
 * Thrown when a filter names an appliance type or node that is not valid.
 */
public class InvalidArgumentException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidArgumentException(String message) {
        super(message);
    }
}
