package com.vmware.sso.ldap;

/**
 * The Class InvalidLdapResultException.
 */
public class InvalidLdapResultException extends Exception {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new invalid ldap result exception.
     *
     * @param message the message
     */
    public InvalidLdapResultException(String message) {
        // Carries only a message with no cause, so any underlying exception must be folded into
        // the text by the caller.
        super(message);
    }
}
