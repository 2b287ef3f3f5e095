/*
 * Describes the JIT identity store to the identity manager: a fixed name, the JIT_DOMAIN type, and
 * an extended data object. In that object the only live query is getUpnSuffixes, which asks the
 * vAPI client for the foreign principals' domains on each call and falls back to an empty set on
 * any exception. The other extended properties are unsupported: they log through logNotSupported
 * and return null, zero, false or empty collections. The client passed to the outer constructor is
 * handed to the nested class, and both classes write through the same static logger via shared
 * private helpers.
 */
package com.vmware.vcenter.tokenservice.jit;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.IIdentityStoreDataEx;
import com.vmware.identity.idm.IdentityStoreSchemaMapping;
import com.vmware.identity.idm.IdentityStoreType;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.utils.LogUtil;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ForeignTrustIdentityStoreData implements IIdentityStoreData {

    private static final long serialVersionUID = 1L;
    private static final IDiagnosticsLogger logger = DiagnosticsLoggerFactory.getLogger(ForeignTrustIdentityStoreData.class);

    /**
     * Created once in the constructor and returned as the same instance by every
     * getExtendedIdentityStoreData call.
     */
    private ForeignTrustIdentityStoreDataEx _dataEx;

    /**
     * The client is handed to the nested extended data object; this outer class keeps no reference
     * of its own.
     */
    public ForeignTrustIdentityStoreData(final VapiClient vapiClient) {
        _dataEx = new ForeignTrustIdentityStoreDataEx(vapiClient);
    }

    @Override
    public String getName()
    {
        logEntering("getName");
        String name = "ForeignTrustIdentityStoreDataName";
        logExiting("getName");
        return name;
    }

    @Override
    public DomainType getDomainType()
    {
        logEntering("getDomainType");
        // Pairs with the IDENTITY_STORE_TYPE_JIT provider type reported by the extended data.
        DomainType type = DomainType.JIT_DOMAIN;
        logExiting("getDomainType");
        return type;
    }

    @Override
    public IIdentityStoreDataEx getExtendedIdentityStoreData()
    {
        logEntering("getExtendedIdentityStoreData");
        logExiting("getExtendedIdentityStoreData");
        return _dataEx;
    }

    /**
     * Static nested class, so it holds no reference to an outer instance and reaches the outer
     * class's private static log helpers and logger directly.
     */
    public static class ForeignTrustIdentityStoreDataEx implements IIdentityStoreDataEx
    {
        /**
         * Used only by getUpnSuffixes.
         */
        private VapiClient _vapiClient;
        private static final long serialVersionUID = 1L;

        public ForeignTrustIdentityStoreDataEx(final VapiClient vapiClient) {
            this._vapiClient = vapiClient;
        }

        @Override
        public IdentityStoreType getProviderType() {
            logEntering("getProviderType");
            IdentityStoreType type = IdentityStoreType.IDENTITY_STORE_TYPE_JIT;
            logExiting("getProviderType");
            return type;
        }

        @Override
        public String getAlias()
        {
            logEntering("getAlias");
            String alias = "ForeignTrustIdentityStoreDataAlias";
            logExiting("getAlias");
            return alias;
        }

        @Override
        public String getFriendlyName()
        {
            logEntering("getFriendlyName");
            String friendlyName = "ForeignTrustIdentityStoreDataFriendlyName";
            logExiting("getFriendlyName");
            return friendlyName;
        }

        @Override
        public Set<String> getUpnSuffixes()
        {
            logEntering("getUpnSuffixes");
            Set<String> unpSuffixes;
            // Queries the service on every call with no caching; any checked or runtime exception
            // is logged as a warning and replaced by a new empty set, so callers cannot tell a
            // failure from a store with no domains.
            try {
                unpSuffixes = _vapiClient.doFspListDomains();
            }
            catch (final Exception ex) {
                logger.warn(String.format("Failed to listDomains: %s", ex.toString()));
                unpSuffixes = new HashSet<>();
            }
            logExiting("getUpnSuffixes");
            return unpSuffixes;
        }

        @Override
        public AuthenticationType getAuthenticationType()
        {
            logNotSupported("getAuthenticationType");
            return null;
        }

        @Override
        public String getUserName()
        {
            logNotSupported("getUserName");
            return null;
        }

        @Override
        public String getServicePrincipalName()
        {
            logNotSupported("getServicePrincipalName");
            return null;
        }

        @Override
        public boolean useMachineAccount()
        {
            logNotSupported("useMachineAccount");
            return false;
        }

        @Override
        public String getPassword()
        {
            logNotSupported("getPassword");
            return null;
        }

        /**
         * The given hash is ignored and nothing is stored.
         */
        @Override
        public void setPassword(String passwordHash)
        {
            logNotSupported("passwordHash");
        }

        @Override
        public String getUserBaseDn()
        {
            logNotSupported("getUserBaseDn");
            return null;
        }

        @Override
        public String getGroupBaseDn()
        {
            logNotSupported("getGroupBaseDn");
            return null;
        }

        @Override
        public Collection<String> getConnectionStrings()
        {
            logNotSupported("getConnectionStrings");
            return null;
        }

        @Override
        public int getSearchTimeoutSeconds()
        {
            logNotSupported("getSearchTimeoutSeconds");
            return 0;
        }

        /**
         * Returns a new empty map rather than null, as getCertificates and getAuthnTypes also
         * return empty values, so callers can iterate these without a null check.
         */
        @Override
        public Map<String, String> getAttributeMap()
        {
            logNotSupported("getAttributeMap");
            return new HashMap<String, String>();
        }

        @Override
        public IdentityStoreSchemaMapping getIdentityStoreSchemaMapping()
        {
            logNotSupported("getIdentityStoreSchemaMapping");
            return null;
        }

        @Override
        public int getFlags()
        {
            logNotSupported("getFlags");
            return 0;
        }

        @Override
        public Collection<X509Certificate> getCertificates()
        {
            logNotSupported("getCertificates");
            return new HashSet<>();
        }

        @Override
        public int[] getAuthnTypes()
        {
            logNotSupported("getAuthnTypes");
            return new int[0];
        }
    };

    /**
     * Shared by the outer class and the nested extended data class; all of them write through the
     * outer class's one static logger.
     */
    private static void logEntering(final String methodName) {
        LogUtil.logEntering(logger, methodName);
    }

    private static void logExiting(final String methodName) {
        LogUtil.logExiting(logger, methodName);
    }

    private static void logNotSupported(final String methodName) {
        LogUtil.logNotSupported(logger, methodName);
    }
}
