/*
 * Creates pseudo-sessions bound to an existing session ID, each limited to operations whose IDs
 * pass a filter; lookup may return null.
 */
package com.vmware.vcenter.apigw.session.frontend;

import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PseudoSessionManager extends AutoCloseable {

    @Nonnull
    PseudoSession createPseudoSession(@Nonnull String sessionId, @Nonnull Predicate<String> opFilter);

    @Nullable
    PseudoSession getPseudoSession(@Nonnull String pseudoSessionId);
}
