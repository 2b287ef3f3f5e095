/*
 * Front-end session whose user, groups, token provider and creation times are fixed at
 * construction; only the last-access time changes afterwards. Package-private touch and close let
 * code in the same package refresh that time and release the token provider. Nanosecond times come
 * from a Ticker the second constructor accepts, while the millisecond creation time reads the wall
 * clock.
 */
package com.vmware.vcenter.apigw.session.frontend.impl;

import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.session.frontend.FrontendSession;
import com.vmware.vcenter.apigw.sso.impl.ApiGwServicePrincipal;
import com.vmware.vcenter.apigw.sso.tokenmgmt.CloseableTokenProvider;
import com.vmware.vim.sso.PrincipalId;

import java.lang.invoke.MethodHandles;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrontendSessionImpl implements FrontendSession {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    private final String _id;
    private final String _name;
    @Nonnull
    private final PrincipalId _user;
    private final boolean _isApiGwUser;
    /**
     * Holds either the shared empty list or an immutable copy, so callers of getUserGroups cannot
     * modify it.
     */
    @Nonnull
    private final Collection<? extends PrincipalId> _userGroups;
    @Nonnull
    private final CloseableTokenProvider _tokenProvider;

    @Nonnull
    private final Ticker _ticker;

    /**
     * Ticker nanos are only meaningful as differences between reads, so an absolute wall-clock
     * millisecond time is kept beside them.
     */
    private final long _creationTimeNanos;
    private final long _creationTimeMillis;
    /**
     * Volatile so a value written by touch is visible to getters running on other threads without
     * a lock.
     */
    private volatile long _lastAccessTimeNanos;

    public FrontendSessionImpl(
            @Nonnull String sessionId,
            @Nonnull String name,
            @Nonnull PrincipalId user,
            @Nonnull Collection<? extends PrincipalId> userGroups,
            @Nonnull CloseableTokenProvider tokenProvider) {
        this(sessionId, name, user, userGroups, tokenProvider, Ticker.systemTicker());
    }

    public FrontendSessionImpl(
            @Nonnull String sessionId,
            @Nonnull String name,
            @Nonnull PrincipalId user,
            @Nonnull Collection<? extends PrincipalId> userGroups,
            @Nonnull CloseableTokenProvider tokenProvider,
            @Nonnull Ticker ticker) {

        // Null, empty or whitespace-only IDs and names fail with IllegalArgumentException; the
        // null checks below throw NullPointerException.
        Validate.isTrue(StringUtils.isNotBlank(sessionId));
        Validate.isTrue(StringUtils.isNotBlank(name));
        Validate.notNull(user);
        Validate.notNull(userGroups);
        Validate.notNull(tokenProvider);
        Validate.notNull(ticker);

        _id = sessionId;
        _name = name;
        _user = user;
        // Computed once here, so isApiGwUser is a plain field read.
        _isApiGwUser = ApiGwServicePrincipal.isApiGwServicePrincipalName(user);
        // Copying stops later changes to the caller's collection from showing through;
        // ImmutableList.copyOf also rejects null elements.
        if (userGroups.isEmpty()) {
            _userGroups =  Collections.emptyList();
        } else {
            _userGroups = ImmutableList.copyOf(userGroups);
        }
        _tokenProvider = tokenProvider;
        _ticker = ticker;

        _creationTimeNanos = _ticker.read();
        _creationTimeMillis = System.currentTimeMillis();
        // Starting equal to creation makes idle time zero until the first touch.
        _lastAccessTimeNanos = _creationTimeNanos;
    }

    @Override
    @Nonnull
    public String getId() {
        return _id;
    }

    @Override
    @Nonnull
    public String getName() {
        return _name;
    }

    @Override
    @Nonnull
    public PrincipalId getUser() {
        return _user;
    }

    @Override
    public boolean isApiGwUser() {
        return _isApiGwUser;
    }

    @Override
    @Nonnull
    public Collection<? extends PrincipalId> getUserGroups() {
        return _userGroups;
    }

    @Override
    public long getCreationTimeNanos() {
        return _creationTimeNanos;
    }

    @Override
    public long getCreationTimeMillis() {
        return _creationTimeMillis;
    }

    @Override
    public long getLastAccessTimeNanos() {
        return _lastAccessTimeNanos;
    }

    @Override
    @Nonnull
    public TokenProvider getTokenProvider() {
        return _tokenProvider;
    }

    /**
     * Swallows any failure from the token provider, so closing a session never throws.
     */
    void close() {
        try {
            _tokenProvider.close();
        } catch (Exception e) {
            _logger.error("Failed to close token provider for session {}", _name);
        }
    }

    /**
     * Example: a session created at ticker 1000 and touched at 5000 reports last access 5000.
     */
    void touch() {
        _logger.debug("Touched session {}", _name);
        _lastAccessTimeNanos = _ticker.read();
    }

    @Override
    public String toString() {
        return "front-end session: [name=" + _name + ", user=" + _user + "]";
    }
}
