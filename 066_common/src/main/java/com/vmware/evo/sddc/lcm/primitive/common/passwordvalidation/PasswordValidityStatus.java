/*
 * Result of a password check: valid, invalid or not determined.
 */
package com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation;

public enum PasswordValidityStatus {
    VALID,
    INVALID,
    UNKNOWN;
}
