/*
 * Checked exception that carries only the message the caller passes in.
 */
package com.vmware.vcenter.notif.vapi;

public class SubscriptionExistsException extends Exception {
    public SubscriptionExistsException(String msg) {
        super(msg);
    }
}
