/*
 * Supplies new non-null ID strings for sessions and pseudo-sessions.
 */
package com.vmware.vcenter.apigw.session.frontend;

import javax.annotation.Nonnull;

public interface SessionIdGenerator {

    @Nonnull
    String generateSessionId();

    @Nonnull
    String generatePseudoSessionId();
}
