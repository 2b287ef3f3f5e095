package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.sso.TokenType;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

/**
 * Contains metadata indicating the authentication type used to authenticate with a back-end.
 * <p> 
 * For session-based authentication, the metadata also contains the session manager (the service identifier and the
 * login/logout operations used to acquire and release the back-end session) and the type of token used to log in.
 */
public class AuthnMetadata {
    static final AuthnMetadata ANONYMOUS_AUTHN_METADATA = new AuthnMetadata(AuthnType.ANONYMOUS, null, null);
    static final AuthnMetadata SAML_TOKEN_AUTHN_METADATA = new AuthnMetadata(AuthnType.SAML_TOKEN, null, null);
    static final AuthnMetadata JWT_TOKEN_AUTHN_METADATA = new AuthnMetadata(AuthnType.JWT_TOKEN, null, null);
    
    /**
     * Session metadata pairs a session manager with the token type used to log in; the tagging
     * manager is preset only with SAML.
     */
    static final AuthnMetadata SAML_CIS_SESSION_AUTHN_METADATA = new AuthnMetadata(
            AuthnType.SESSION, SessionManagerInfo.CIS_SESSION_MANAGER, TokenType.SAML);
    static final AuthnMetadata JWT_CIS_SESSION_AUTHN_METADATA = new AuthnMetadata(
            AuthnType.SESSION, SessionManagerInfo.CIS_SESSION_MANAGER, TokenType.JWT);
    static final AuthnMetadata TAGGING_SESSION_AUTHN_METADATA = new AuthnMetadata(
            AuthnType.SESSION, SessionManagerInfo.TAGGING_SESSION_MANAGER, TokenType.SAML);
    
    /**
     * Non-null for every instance; the constructor rejects null.
     */
    @Nonnull
    private final AuthnType _authnType;
    @Nonnull
    private final Optional<SessionManagerInfo> _sessionMgrInfo;
    @Nonnull
    private final Optional<TokenType> _authnTokenType;

    /**
     * Private so that instances come only from the factory methods, which reuse the shared
     * constants where they can.
     */
    private AuthnMetadata(@Nonnull AuthnType authnType,
            @Nullable SessionManagerInfo sessionMgrInfo,
            @Nullable TokenType authnTokenType) {
        Validate.notNull(authnType);
        _authnType = authnType;
        
        // verify consistency between authnType and sessionMgrInfo
        if (authnType == AuthnType.SESSION) {
            Validate.notNull(sessionMgrInfo, "sessionMgrInfo should not be null");
            Validate.notNull(authnTokenType, "authnTokenType should not be null");
        } else {
            Validate.isTrue(sessionMgrInfo == null, "sessionMgrInfo must be null");
            Validate.isTrue(authnTokenType == null, "authnTokenType must be null");
        }
        
        _sessionMgrInfo = Optional.ofNullable(sessionMgrInfo);
        _authnTokenType = Optional.ofNullable(authnTokenType);
    }
    
    @Nonnull
    public static AuthnMetadata anonymousAuthnMetadata() {
        return ANONYMOUS_AUTHN_METADATA;
    }
    
    @Nonnull
    public static AuthnMetadata samlTokenAuthnMetadata() {
        return SAML_TOKEN_AUTHN_METADATA;
    }
    
    @Nonnull
    public static AuthnMetadata jwtTokenAuthnMetadata() {
        return JWT_TOKEN_AUTHN_METADATA;
    }
    
    /**
     * Returns a shared constant for the CIS and tagging managers, so callers must not rely on
     * identity being new.
     */
    @Nonnull
    public static AuthnMetadata sessionAuthnMetadata(
            @Nonnull SessionManagerInfo sessionMgrInfo,
            @Nonnull TokenType authnTokenType) {
        Validate.notNull(sessionMgrInfo);
        Validate.notNull(authnTokenType);
        // Matching uses equals, so a SessionManagerInfo built with the same three ids as a
        // predefined one also hits these branches.
        if (SessionManagerInfo.CIS_SESSION_MANAGER.equals(sessionMgrInfo)) {
            switch (authnTokenType) {
                case SAML:
                    return SAML_CIS_SESSION_AUTHN_METADATA;
                case JWT:
                    return JWT_CIS_SESSION_AUTHN_METADATA;
                default:
                    // Reached only if TokenType gains a constant other than SAML or JWT; the CIS
                    // manager has no preset for it.
                    throw new UnsupportedOperationException(
                            "Unsupported authn token type: " + authnTokenType);
            }
        } else if (SessionManagerInfo.TAGGING_SESSION_MANAGER.equals(sessionMgrInfo)
                && authnTokenType == TokenType.SAML) {
            // The tagging manager has a preset only for SAML; other token types get a fresh
            // instance below.
            return TAGGING_SESSION_AUTHN_METADATA;
        } else {
            // Any other manager or token type, including VPXD_SESSION_MANAGER, gets a fresh
            // instance on each call.
            return new AuthnMetadata(
                    AuthnType.SESSION, sessionMgrInfo, authnTokenType);
        }
    }
    
    @Nonnull
    public AuthnType getAuthnType() {
        return _authnType;
    }
    
    /**
     * @return authentication data for session-based authentication; returns {@link Optional#empty()} 
     * for {@link AuthnType#ANONYMOUS anonymous}, {@link AuthnType#SAML_TOKEN SAML}, or 
     * {@link AuthnType#JWT_TOKEN JWT} authentication type.
     */
    @Nonnull
    public Optional<SessionManagerInfo> getSessionManagerInfo() {
        return _sessionMgrInfo;
    }
    
    /**
     * For {@link AuthnType#SESSION session}-based authentication: returns the {@link TokenType type} of the
     * authentication token (i.e. SAML or JWT bearer token) used to log in with the session manager.
     * 
     * @return authentication token type for session-based authentication; returns {@link Optional#empty()} 
     * for {@link AuthnType#ANONYMOUS anonymous}, {@link AuthnType#SAML_TOKEN SAML}, or 
     * {@link AuthnType#JWT_TOKEN JWT} authentication type.
     */
    @Nonnull
    public Optional<TokenType> getAuthnTokenType() {
        return _authnTokenType;
    }
    
    @Nonnull
    @Override
    public String toString() {
        return "AuthnMetadata [_authnType=" + _authnType + ", _sessionMgrInfo=" + _sessionMgrInfo +
                ", _authnTokenType=" + _authnTokenType + "]";
    }
    
    /**
     * Immutable class containing session manager service information
     */
    @Immutable
    public static final class SessionManagerInfo {
        
        private static final String CIS_SESSION_MGR_SVC_ID =  "com.vmware.cis.session";
        private static final String CIS_SESSION_MGR_LOGIN_OP_ID = "create";
        private static final String CIS_SESSION_MGR_LOGOUT_OP_ID = "delete";
        
        /**
         * The session manager based on the com.vmware.cis.session service.
         */
        public static final SessionManagerInfo CIS_SESSION_MANAGER = new SessionManagerInfo(
                CIS_SESSION_MGR_SVC_ID, CIS_SESSION_MGR_LOGIN_OP_ID, CIS_SESSION_MGR_LOGOUT_OP_ID);
                
        /**
         * The tagging session manager.
         */
        public static final SessionManagerInfo TAGGING_SESSION_MANAGER = new SessionManagerInfo(
                "com.vmware.cis.tagging.sessions.session_manager", "login", "logout");
        
        /**
         * The VPXD session manager.
         * (vpxd service id - {@code com.vmware.vim.binding.vim.SessionManager})
         */
        public static final SessionManagerInfo VPXD_SESSION_MANAGER = new SessionManagerInfo(
                "com.vmware.vim.binding.vim.SessionManager", "loginByToken", "logout");
        
        /**
         * The three ids together form the identity used by equals and hashCode.
         */
        private final String _sessionManagerServiceId;
        private final String _loginOperationId;
        private final String _logoutOperationId;
        
        // computed/cached attributes
        private transient volatile int _cachedHashCode;
        
        /**
         * Private so that callers go through of(), which hands back predefined instances where
         * they match.
         */
        private SessionManagerInfo(@Nonnull String sessionManagerServiceId,
                @Nonnull String loginOperationId,
                @Nonnull String logoutOperationId) {
            Validate.notNull(sessionManagerServiceId);
            Validate.notNull(loginOperationId);
            Validate.notNull(logoutOperationId);
            _sessionManagerServiceId = sessionManagerServiceId;
            _loginOperationId = loginOperationId;
            _logoutOperationId = logoutOperationId;
        }
        
        /**
         * If the arguments match one of the predefined session managers, the predefined instance is returned
         * instead of a new one.
         */
        public static SessionManagerInfo of(@Nonnull String sessionManagerServiceId,
                @Nonnull String loginOperationId,
                @Nonnull String logoutOperationId) {
            // check if we can return cached object for predefined session manager types
            if (CIS_SESSION_MANAGER.getServiceId().equals(sessionManagerServiceId)
                    && CIS_SESSION_MANAGER.getLoginOperationId().equals(loginOperationId)
                    && CIS_SESSION_MANAGER.getLogoutOperationId().equals(logoutOperationId)) {
                return CIS_SESSION_MANAGER;
            } else if (TAGGING_SESSION_MANAGER.getServiceId().equals(sessionManagerServiceId)
                    && TAGGING_SESSION_MANAGER.getLoginOperationId().equals(loginOperationId)
                    && TAGGING_SESSION_MANAGER.getLogoutOperationId().equals(logoutOperationId)) {
                return TAGGING_SESSION_MANAGER;
            } else {
                // create a new instance
                return new SessionManagerInfo(sessionManagerServiceId, loginOperationId, logoutOperationId);
            }
        }
        
        @Nonnull
        public String getServiceId() {
            return _sessionManagerServiceId;
        }
        
        @Nonnull
        public String getLoginOperationId() {
            return _loginOperationId;
        }

        /**
         * @return simple logout operation name (local identifier, without session manager service identifier)
         */
        @Nonnull
        public String getLogoutOperationId() {
            return _logoutOperationId;
        }

        @Override
        public int hashCode() {
            int result = _cachedHashCode;
            if (result != 0) {
                // cache hit
                return result;
            }
            // cache miss
            result = 31 + _sessionManagerServiceId.hashCode();
            result = 31 * result + _loginOperationId.hashCode();
            result = 31 * result + _logoutOperationId.hashCode();
            _cachedHashCode = result;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Exact class comparison; the class is final, so this equals an instanceof check.
            if (getClass() != obj.getClass())
                return false;
            SessionManagerInfo other = (SessionManagerInfo) obj;
            return _sessionManagerServiceId.equals(other._sessionManagerServiceId)
                    && _loginOperationId.equals(other._loginOperationId)
                    && _logoutOperationId.equals(other._logoutOperationId)
                    ;
        }

        @Nonnull
        @Override
        public String toString() {
            return "SessionManagerInfo [_sessionMgrSvcId=" + _sessionManagerServiceId
                    + ", _loginOpId=" + _loginOperationId
                    + ", _logoutOpId=" + _logoutOperationId
                    + "]";
        }
    }
}
