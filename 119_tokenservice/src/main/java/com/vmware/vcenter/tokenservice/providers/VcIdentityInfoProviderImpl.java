/*
 * Answers identity provider lookups from six time-limited caches, covering default or non-default,
 * by name, the OAuth2 provider, by issuer, by domain and the full summary list. Each cache is
 * built around a DataProvider whose getNewData and refreshData run the same fetch through the vAPI
 * client, and whose isDataExpiring delegates to isIdpDataStale. Every fetch lists provider
 * summaries first, picks a match, and then requests full info for the chosen id, except the list
 * fetch, which only lists. Each fetched value records the wall-clock milliseconds at which it was
 * built, and staleness is measured against cachePeriodSecs. Fetch failures and misses are logged
 * and turned into null instead of propagating.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.interop.Validate;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.utils.TemporalCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VcIdentityInfoProviderImpl implements VcIdentityInfoProvider {
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(VcIdentityInfoProviderImpl.class);
    // By default, save cached content in this provider for 15 minutes
    private static final long DEFAULT_CACHE_PERIOD_SECONDS = TimeUnit.MINUTES.toSeconds(15);

    private final VapiClient vapiClient;
    /**
     * Cache lifetime in seconds, converted to milliseconds in isIdpDataStale. A value of zero
     * makes every entry stale on its first expiry check, because the elapsed time minus zero is
     * never negative once the clock-skew branch is passed.
     */
    private final long cachePeriodSecs;

    /**
     * Keyed by the requested default flag, so the default and non-default providers are held as
     * two separate entries.
     */
    private final TemporalCache<Boolean, TimestampedIDPInfo> idpByDefaultCache;
    private final TemporalCache<String, TimestampedIDPInfo> idpByNameCache;
    /**
     * Void-keyed caches hold a single entry and are always read with a null key.
     */
    private final TemporalCache<Void, TimestampedIDPInfo> idpOauth2Cache;
    private final TemporalCache<String, TimestampedIDPInfo> idpByIssuerCache;
    private final TemporalCache<String, TimestampedIDPInfo> idpByDomainCache;
    /**
     * Holds the full provider summary list, stamped as a whole rather than per provider.
     */
    private final TemporalCache<Void, TimestampedIDPSummaryList> idpSummaryListCache;

    /**
     * Provider info stamped at construction time, so an entry's age counts from when the remote
     * response was wrapped.
     */
    private static class TimestampedIDPInfo extends IdentityProviderInfo implements TimestampedIDPData {
        private final long timeRetrievedMillis;

        private TimestampedIDPInfo(String id, String name, ProvidersTypes.Info info) {
            super(id, name, info);
            timeRetrievedMillis = System.currentTimeMillis();
        }

        @Override
        public long getTimestamp() {
            return timeRetrievedMillis;
        }
    }

    /**
     * The ArrayList copy constructor snapshots the summaries, and the stamp is set at the same
     * moment. A null collection makes the constructor throw, which getAllProvidersFromTMS catches
     * and turns into null.
     */
    private static class TimestampedIDPSummaryList extends ArrayList<ProvidersTypes.Summary> implements TimestampedIDPData {
        private final long timeRetrievedMillis;

        private TimestampedIDPSummaryList(Collection<ProvidersTypes.Summary> providers) {
            super(providers);
            timeRetrievedMillis = System.currentTimeMillis();
        }

        @Override
        public long getTimestamp() {
            return timeRetrievedMillis;
        }
    }

    /**
     * Common view of both stamped types, so one staleness check serves all six caches.
     */
    private interface TimestampedIDPData {
        public long getTimestamp();
    }

    public VcIdentityInfoProviderImpl(VapiClient vapiClient) {
        this(vapiClient, DEFAULT_CACHE_PERIOD_SECONDS);
    }

    /**
     * The DataProviders are anonymous classes that call back into this instance's fetch methods
     * and read cachePeriodSecs at check time. Every cache must therefore be created after
     * vapiClient and cachePeriodSecs are set.
     */
    public VcIdentityInfoProviderImpl(VapiClient vapiClient, long cachePeriodSecs) {
        Validate.validateNotNull(vapiClient, "vapiClient");
        this.vapiClient = vapiClient;

        this.cachePeriodSecs = cachePeriodSecs;
        idpByDefaultCache = new TemporalCache<>(createIdpByDefaultCacheProvider());
        idpByNameCache = new TemporalCache<>(createIdpByNameCacheProvider());
        idpOauth2Cache = new TemporalCache<>(createIdpOauth2CacheProvider());
        idpByIssuerCache = new TemporalCache<>(createIdpByIssuerCacheProvider());
        idpByDomainCache = new TemporalCache<>(createIdpByDomainCacheProvider());
        idpSummaryListCache = new TemporalCache<>(createIdpSummaryListCacheProvider());
    }

    @Override
    public IdentityProviderInfo getProviderInfo(boolean getDefault) {
        // With false, the result is whichever non-default provider appears first in the remote
        // listing, not a particular one.
        return idpByDefaultCache.get(getDefault);
    }

    @Override
    public IdentityProviderInfo getProviderInfo(String idpName) {
        return idpByNameCache.get(idpName);
    }

    @Override
    public IdentityProviderInfo getOauth2IdentityProviderInfo() {
        // Void key, so null is the only value that can be passed.
        return idpOauth2Cache.get(null);
    }

    @Override
    public IdentityProviderInfo getProviderInfoByIssuer(String issuer) {
        return idpByIssuerCache.get(issuer);
    }

    @Override
    public IdentityProviderInfo getProviderInfoByDomain(String domain) {
        return idpByDomainCache.get(domain);
    }

    @Override
    public List<ProvidersTypes.Summary> getAllProviders() {
        // The returned list is the cached stamped list itself, not a fresh copy per call.
        return idpSummaryListCache.get(null);
    }

    /**
     * refreshData ignores oldData and performs a full new fetch, the same as getNewData. This
     * pattern repeats in each provider below.
     */
    private TemporalCache.DataProvider<Boolean, TimestampedIDPInfo> createIdpByDefaultCacheProvider() {
        return new TemporalCache.DataProvider<Boolean, TimestampedIDPInfo>() {
            @Override
            public TimestampedIDPInfo getNewData(Boolean criteria) {
                // The Boolean key auto-unboxes here. It always arrives non-null from
                // getProviderInfo(boolean), which boxes a primitive.
                return getProviderInfoFromTMS(criteria);
            }

            @Override
            public TimestampedIDPInfo refreshData(Boolean criteria, TimestampedIDPInfo oldData) {
                return getProviderInfoFromTMS(criteria);
            }

            @Override
            public boolean isDataExpiring(TimestampedIDPInfo data) {
                return isIdpDataStale(data);
            }
        };
    }

    private TemporalCache.DataProvider<String, TimestampedIDPInfo> createIdpByNameCacheProvider() {
        return new TemporalCache.DataProvider<String, TimestampedIDPInfo>() {
            @Override
            public TimestampedIDPInfo getNewData(String criteria) {
                return getProviderInfoFromTMS(criteria);
            }

            @Override
            public TimestampedIDPInfo refreshData(String criteria, TimestampedIDPInfo oldData) {
                return getProviderInfoFromTMS(criteria);
            }

            @Override
            public boolean isDataExpiring(TimestampedIDPInfo data) {
                return isIdpDataStale(data);
            }
        };
    }

    private TemporalCache.DataProvider<Void, TimestampedIDPInfo> createIdpOauth2CacheProvider() {
        return new TemporalCache.DataProvider<Void, TimestampedIDPInfo>() {
            @Override
            public TimestampedIDPInfo getNewData(Void criteria) {
                return getOauth2IdentityProviderInfoFromTMS();
            }

            @Override
            public TimestampedIDPInfo refreshData(Void criteria, TimestampedIDPInfo oldData) {
                return getOauth2IdentityProviderInfoFromTMS();
            }

            @Override
            public boolean isDataExpiring(TimestampedIDPInfo data) {
                return isIdpDataStale(data);
            }
        };
    }

    private TemporalCache.DataProvider<String, TimestampedIDPInfo> createIdpByIssuerCacheProvider() {
        return new TemporalCache.DataProvider<String, TimestampedIDPInfo>() {
            @Override
            public TimestampedIDPInfo getNewData(String criteria) {
                return getProviderInfoByIssuerFromTMS(criteria);
            }

            @Override
            public TimestampedIDPInfo refreshData(String criteria, TimestampedIDPInfo oldData) {
                return getProviderInfoByIssuerFromTMS(criteria);
            }

            @Override
            public boolean isDataExpiring(TimestampedIDPInfo data) {
                return isIdpDataStale(data);
            }
        };
    }

    private TemporalCache.DataProvider<String, TimestampedIDPInfo> createIdpByDomainCacheProvider() {
        return new TemporalCache.DataProvider<String, TimestampedIDPInfo>() {
            @Override
            public TimestampedIDPInfo getNewData(String criteria) {
                return getProviderInfoByDomainFromTMS(criteria);
            }

            @Override
            public TimestampedIDPInfo refreshData(String criteria, TimestampedIDPInfo oldData) {
                return getProviderInfoByDomainFromTMS(criteria);
            }

            @Override
            public boolean isDataExpiring(TimestampedIDPInfo data) {
                return isIdpDataStale(data);
            }
        };
    }

    private TemporalCache.DataProvider<Void, TimestampedIDPSummaryList> createIdpSummaryListCacheProvider() {
        return new TemporalCache.DataProvider<Void, TimestampedIDPSummaryList>() {
            @Override
            public TimestampedIDPSummaryList getNewData(Void criteria) {
                return getAllProvidersFromTMS();
            }

            @Override
            public TimestampedIDPSummaryList refreshData(Void criteria, TimestampedIDPSummaryList oldData) {
                return getAllProvidersFromTMS();
            }

            @Override
            public boolean isDataExpiring(TimestampedIDPSummaryList data) {
                return isIdpDataStale(data);
            }
        };
    }

    /**
     * Returns true when the entry should be refetched. Example: cachePeriodSecs 900 and data
     * stamped 901,250 ms ago gives exceededTimeMs 1,250, logged as 1 s 250 ms, and returns true.
     * At exactly 900,000 ms elapsed, exceededTimeMs is 0, which already counts as stale.
     */
    private boolean isIdpDataStale(TimestampedIDPData idpData) {
        long timeElapsedMs = System.currentTimeMillis() - idpData.getTimestamp();

        // The label is used only in log messages: the provider id for single-provider data, "list"
        // for the summary list, and "data" otherwise.
        String dataType = "data";
        if (idpData instanceof TimestampedIDPInfo) {
            dataType = ((TimestampedIDPInfo) idpData).id;
        } else if (idpData instanceof TimestampedIDPSummaryList) {
            dataType = "list";
        }

        // A negative age means the system clock moved backwards since the fetch. Treating the
        // entry as stale forces a refetch, which restamps it with the current clock.
        if (timeElapsedMs < 0) {
            log.warn("The current system time was detected to be less than the time at which identity provider {} was " +
                    "queried; marking this identity provider data as stale so that it can be re-synced with system time", dataType);
            return true;
        }

        long exceededTimeMs = timeElapsedMs - TimeUnit.SECONDS.toMillis(cachePeriodSecs);
        if (exceededTimeMs >= 0) {
            log.debug("Identity provider {} has been cached for {} s {} ms beyond the cache period of {} seconds and " +
                    "needs to be refreshed",
                    dataType, TimeUnit.MILLISECONDS.toSeconds(exceededTimeMs),
                    exceededTimeMs % TimeUnit.SECONDS.toMillis(1), cachePeriodSecs);
            return true;
        }
        return false;
    }

    /**
     * Matches the first summary whose default flag equals the request and then fetches its full
     * info. That takes two remote calls on a hit and one on a miss. Failures are logged only at
     * debug level, unlike the other lookups.
     */
    private TimestampedIDPInfo getProviderInfoFromTMS(boolean getDefault) {
        TimestampedIDPInfo providerInfo;
        long startTime = System.currentTimeMillis();
        String type;
        if (getDefault) {
            type = "default";
        } else {
            type = "non-default";
        }

        try {
            String providerId = null;
            String providerName = null;

            List<ProvidersTypes.Summary> providers = vapiClient.doProvidersList();
            for (ProvidersTypes.Summary summary : providers) {
                if (getDefault == summary.getIsDefault()) {
                    providerId = summary.getProvider();
                    providerName = summary.getName();
                    break;
                }
            }
            // No summary with the requested flag: null is returned without any log entry.
            if (providerId == null) {
                return null;
            }
            ProvidersTypes.Info provInfo = vapiClient.doProvidersGet(providerId);
            providerInfo = new TimestampedIDPInfo(providerId, providerName, provInfo);
        } catch (Exception e) {
            log.debug("Failed to get " + type + " identity provider Info", e);
            return null;
        }
        // Reached only when the try block completed, so providerInfo is assigned here.
        log.debug("Successfully received Info for " + type + " identity provider " + ";" +" provider ID : {} , time taken {} ms ",
                providerInfo.id, System.currentTimeMillis() - startTime);
        return providerInfo;
    }

    /**
     * Same list-then-get flow as the default lookup, but it matches on an exact, case-sensitive
     * name. Any exception from either remote call is logged as an error, and the method returns
     * null.
     */
    private TimestampedIDPInfo getProviderInfoFromTMS(String idpName) {
        TimestampedIDPInfo providerInfo;
        long startTime = System.currentTimeMillis();

        try {
            String providerId = null;
            String providerName = null;

            List<ProvidersTypes.Summary> providers = vapiClient.doProvidersList();
            for (ProvidersTypes.Summary summary : providers) {
                // The summary name is the receiver of equals, so a null idpName simply never
                // matches.
                if (summary.getName().equals(idpName)) {
                    providerId = summary.getProvider();
                    providerName = summary.getName();
                    break;
                }
            }
            if (providerId == null) {
                return null;
            }
            ProvidersTypes.Info provInfo = vapiClient.doProvidersGet(providerId);
            providerInfo = new TimestampedIDPInfo(providerId, providerName, provInfo);
        } catch (Exception e) {
            log.error("Failed to get" + idpName + " identity provider Info", e);
            return null;
        }
        log.debug("Successfully received Info for " + idpName + " identity provider " + ";"
                + " provider ID : {} , time taken {} ms ", providerInfo.id, System.currentTimeMillis() - startTime);
        return providerInfo;
    }

    /**
     * Picks the first summary tagged Oauth2 and fetches its full info. A missing provider is
     * thrown as an exception so that it goes through the same error log and null return as a
     * remote failure.
     */
    private TimestampedIDPInfo getOauth2IdentityProviderInfoFromTMS() {
        TimestampedIDPInfo providerInfo;
        long startTime = System.currentTimeMillis();

        try {
            String providerId = null;
            String providerName = null;
            List<ProvidersTypes.Summary> providers = vapiClient.doProvidersList();
            for (ProvidersTypes.Summary summary : providers) {
                ProvidersTypes.ConfigType configType = summary.getConfigTag();
                if(ProvidersTypes.ConfigType.Oauth2.equals(configType)) {
                    providerId = summary.getProvider();
                    providerName = summary.getName();
                    break;
                }
            }
            if(providerId == null) {
                throw new Exception("Did not find Oauth2 type identity provider");
            }
            ProvidersTypes.Info oauth2ProvInfo = vapiClient.doProvidersGet(providerId);
            providerInfo = new TimestampedIDPInfo(providerId, providerName, oauth2ProvInfo);
        } catch (Exception e) {
            log.error("Failed to get Oauth2 type identity provider Info", e);
            return null;
        }
        log.debug("Successfully received Info for Oauth2 identity provider " + ";" +
                " provider ID : {} , time taken {} ms ", providerInfo.id, System.currentTimeMillis() - startTime);
        return providerInfo;
    }

    /**
     * Scans only Oauth2 and Oidc summaries and fetches full info for each candidate until one's
     * issuer matches. Remote cost grows with the number of candidates: three OIDC providers with
     * the match on the third cost one list call plus three get calls.
     */
    private TimestampedIDPInfo getProviderInfoByIssuerFromTMS(String issuer) {
        TimestampedIDPInfo providerInfo = null;

        try {
            List<ProvidersTypes.Summary> providers = vapiClient.doProvidersList();
            for (ProvidersTypes.Summary summary : providers) {
                ProvidersTypes.ConfigType configType = summary.getConfigTag();
                if (ProvidersTypes.ConfigType.Oauth2.equals(configType) ||
                        ProvidersTypes.ConfigType.Oidc.equals(configType)) {
                    String providerId = summary.getProvider();
                    ProvidersTypes.Info info = vapiClient.doProvidersGet(providerId);
                    // Skipping a null info keeps the issuer comparison from dereferencing it and
                    // lets the scan continue with the next candidate.
                    if (info != null && isProviderInfoIssuer(info, issuer)) {
                        String providerName = summary.getName();
                        providerInfo = new TimestampedIDPInfo(providerId, providerName, info);
                        break;
                    }
                }
            }

            // A miss is thrown so that it is logged with the issuer through the catch block below,
            // which then returns null.
            if(providerInfo == null) {
                throw new Exception("No identity provider matches issuer.");
            }
            return providerInfo;
        } catch (Exception e) {
            log.error("Failed to get identity provider matching issuer " + issuer, e);
            return null;
        }
    }

    /**
     * Chooses which configuration to read from the full info's own config tag, not the summary's
     * tag. Issuers are compared exactly and case-sensitively with the stored issuer as receiver,
     * and any other tag never matches.
     */
    private boolean isProviderInfoIssuer(ProvidersTypes.Info info, String issuer) {
        boolean matches = false;
        ProvidersTypes.ConfigType configType = info.getConfigTag();
        if (ProvidersTypes.ConfigType.Oauth2.equals(configType)) {
            if (info.getOauth2().getIssuer().equals(issuer)) {
                matches = true;
            }
        } else if (ProvidersTypes.ConfigType.Oidc.equals(configType)) {
            if (info.getOidc().getIssuer().equals(issuer)) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Returns the first provider that lists the domain, with case-insensitive comparison, and
     * fetches its info on the spot. Summaries with no domain names are skipped. A remote failure
     * logs an error, and a clean miss logs at debug; both return null.
     */
    private TimestampedIDPInfo getProviderInfoByDomainFromTMS(String domain) {
        try {
            List<ProvidersTypes.Summary> providers = vapiClient.doProvidersList();
            for (ProvidersTypes.Summary summary : providers) {
                if (summary.getDomainNames() == null) {
                    continue;
                }
                // The inner loop returns directly on a hit, which also ends the outer loop.
                // Provider order in the listing therefore decides which provider wins when several
                // claim the same domain.
                for (String idpDomain : summary.getDomainNames()) {
                    if (idpDomain.equalsIgnoreCase(domain)) {
                        String providerId = summary.getProvider();
                        ProvidersTypes.Info info = vapiClient.doProvidersGet(providerId);
                        return new TimestampedIDPInfo(providerId, summary.getName(), info);
                    }
                }
            }
        } catch (Exception e) {
            log.error("Failed to get identity provider matching domain {}", domain, e);
            return null;
        }

        log.debug("No identity provider found supporting domain {}", domain);
        return null;
    }

    /**
     * One remote listing call, copied into a stamped list. Any failure, including a null listing,
     * is logged at debug level and yields null.
     */
    private TimestampedIDPSummaryList getAllProvidersFromTMS() {
        TimestampedIDPSummaryList providersList;
        long startTime = System.currentTimeMillis();

        try {
            List<ProvidersTypes.Summary> providers = vapiClient.doProvidersList();
            providersList = new TimestampedIDPSummaryList(providers);
        } catch (Exception e) {
            // this is debug because we expect this to happen if no identity providers in the system have been configured
            log.debug("Failed to get list of identity providers. This is expected if no external IDPs are configured.", e);
            return null;
        }
        // Only the elapsed time is logged, not the number of providers returned.
        log.debug("Successfully received list of identity providers " + ";"
                + " time taken {} ms ", System.currentTimeMillis() - startTime);
        return providersList;
    }
}
