/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.vmware.vcf.common.nsxt.services.exceptions;

public class InvalidNsxtVersionException extends Exception {
    private static final long serialVersionUID = 1L;
    public InvalidNsxtVersionException(String message) {
        super(message);
    }
}
