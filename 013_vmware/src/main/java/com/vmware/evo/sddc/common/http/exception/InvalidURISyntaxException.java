/*
 * Unchecked exception for URI syntax failures, with no-arg, message and message-with-cause
 * constructors passed to RuntimeException.
 */
package com.vmware.evo.sddc.common.http.exception;

public class InvalidURISyntaxException extends RuntimeException {
    public InvalidURISyntaxException(String message) {
        super(message);
    }

    public InvalidURISyntaxException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidURISyntaxException() {
        super();
    }
}
