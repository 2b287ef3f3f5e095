package com.vmware.vcenter.apigw.session.frontend.impl;

import com.vmware.vcenter.apigw.api.ApiGatewaySession;
import com.vmware.vcenter.apigw.session.frontend.PseudoSession;

import java.lang.invoke.MethodHandles;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Frontend session pseudo-session implementation.
 */
public final class PseudoSessionImpl implements PseudoSession {

    private static final Logger _logger = LoggerFactory
            .getLogger(MethodHandles.lookup().lookupClass());

    @Nonnull private final String _id;
    @Nonnull private final String _name;
    @Nonnull private final ApiGatewaySession _parent;
    @Nonnull private final Predicate<String> _nodeFilter;

    /**
     * Instantiates a new pseudo-session.
     *
     * @param id
     *            ID of the session. Must not be {@code null}.
     * @param name
     *            Name of the session. This name is used to identify the session
     *            in trace logs. Must not be {@code null}.
     * @param parent
     *            Parent real session. Must not be {@code null}.
     * @param nodeFilter
     *            Node filter to see if a node is exposed or not. Must not be
     *            {@code null}.
     */
    public PseudoSessionImpl(@Nonnull String id, @Nonnull String name,
            @Nonnull ApiGatewaySession parent,
            @Nonnull Predicate<String> nodeFilter) {
        // Every field is checked for null once here, so the getters and isAllowed never see a null
        // field and never need to check again.
        _id = Validate.notNull(id);
        _name = Validate.notNull(name);
        _parent = Validate.notNull(parent);
        _nodeFilter = Validate.notNull(nodeFilter);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vcenter.apigw.session.frontend.PseudoSession#getId()
     */
    @Override
    @Nonnull
    public String getId() {
        return _id;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vcenter.apigw.session.frontend.PseudoSession#getName()
     */
    @Override
    @Nonnull
    public String getName() {
        return _name;
    }

    /**
     * Returns the real session associated with this pseudo-session.
     *
     * @return Parent real session.
     */
    @Override
    @Nonnull
    public ApiGatewaySession getParent() {
        return _parent;
    }

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException
     *             if argument is {@code null}.
     */
    @Override
    public boolean isAllowed(@Nonnull String nodeId) {
        Validate.notNull(nodeId);
        try {
            // The filter alone decides which nodes this pseudo-session can reach, and it is the
            // caller's predicate, so it may throw.
            return _nodeFilter.test(nodeId);
        } catch (RuntimeException ex) {
            _logger.error(
                    "Unexpected error while checking access of pseudo-session '{}' to node '{}'",
                    _name, nodeId, ex);
            // The exception is rethrown after logging, so a failing filter is never taken as a yes
            // or a no, and the caller still gets the error.
            throw ex;
        }
    }

    @Override
    public String toString() {
        // Only names go into this text, never the ID, so printing a pseudo-session does not show
        // its parent's ID or its own.
        return "pseudo-session: [name=" + _name + ", parent="
                + _parent.getName() + "]";
    }

}
