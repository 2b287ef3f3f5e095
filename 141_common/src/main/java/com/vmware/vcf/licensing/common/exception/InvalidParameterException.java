/*
 * Checked exception carrying only a message, thrown when a required validation input is null.
 */
package com.vmware.vcf.licensing.common.exception;

public class InvalidParameterException extends Exception {

    private static final long serialVersionUID = 3093582436515331399L;

    public InvalidParameterException(final String message) {
        super(message);
    }
}
