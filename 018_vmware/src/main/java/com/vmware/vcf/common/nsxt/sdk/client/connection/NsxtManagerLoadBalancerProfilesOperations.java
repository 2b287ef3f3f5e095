/*
 * Looks up, creates and edits NSX load balancer profiles and pools through the API connection held
 * by the base class. The nested enums map each profile kind to the resource_type string that the
 * server reports. The getDefault methods pass that string, a list call and a target class to
 * getProfile, which picks the first system-owned match and converts it. Create methods build a
 * model with a builder, send it, and convert the returned structure back to the concrete type.
 * Path and name lookups list every profile on each call and filter on the client side.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.LBAppProfile;
import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBHttpProfile;
import com.vmware.nsx_policy.model.LBHttpsMonitorProfile;
import com.vmware.nsx_policy.model.LBMonitorProfile;
import com.vmware.nsx_policy.model.LBPersistenceProfile;
import com.vmware.nsx_policy.model.LBPool;
import com.vmware.nsx_policy.model.LBServerSslProfile;
import com.vmware.vapi.bindings.Structure;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import lombok.Getter;

import static java.lang.String.format;
import static java.util.stream.Collectors.toList;

public class NsxtManagerLoadBalancerProfilesOperations extends AbstractNsxtManagerOperations {

    /**
     * Used only by the shorter createLbHttpsGetUrlMonitorProfile overload as the monitor port; the
     * longer overload sets no port at all.
     */
    public static final long HTTPS_DEFAULT_PORT = 443L;

    /**
     * Each algorithm string is identical to the constant's name, and
     * changeLbPoolSelectionAlgorithm passes it unchanged to LBPool.setAlgorithm.
     */
    public enum LbPoolSelectionAlgorithm {
        ROUND_ROBIN("ROUND_ROBIN"),
        WEIGHTED_ROUND_ROBIN("WEIGHTED_ROUND_ROBIN"),
        LEAST_CONNECTION("LEAST_CONNECTION"),
        WEIGHTED_LEAST_CONNECTION("WEIGHTED_LEAST_CONNECTION"),
        IP_HASH("IP_HASH");

        @Getter
        private String algorithmName;

        LbPoolSelectionAlgorithm(String algorithmName) {
            this.algorithmName = algorithmName;
        }
    }

    public enum LbMonitorProfileType {
        /**
         * Each constant carries the exact resource_type value that getProfile compares against, so
         * a lookup for HTTPS only matches entries whose resource_type is LBHttpsMonitorProfile.
         */
        TCP("LBTcpMonitorProfile"), UDP("LBUdpMonitorProfile"), HTTP("LBHttpMonitorProfile"), HTTPS("LBHttpsMonitorProfile"), ICMP("LBIcmpMonitorProfile");

        @Getter
        private String profileResourceType;

        LbMonitorProfileType(String profileResourceType) {
            this.profileResourceType = profileResourceType;
        }

        /**
         * getDefaultMonitorProfile builds its error text from getProfileResourceType, so this
         * format does not appear in its message.
         */
        @Override
        public String toString() {
            return "LbMonitorProfileType{" +
                   "profileResourceType='" + profileResourceType + '\'' +
                   '}';
        }
    }

    public enum LbPersistenceProfileType {
        /**
         * The strings are matched against resource_type by getProfile in
         * getDefaultPersistenceProfile, for example COOKIE selects only system-owned
         * LBCookiePersistenceProfile entries.
         */
        SOURCE_IP("LBSourceIpPersistenceProfile"),
        COOKIE("LBCookiePersistenceProfile");

        @Getter
        private String profileResourceType;

        LbPersistenceProfileType(String profileResourceType) {
            this.profileResourceType = profileResourceType;
        }

        @Override
        public String toString() {
            return "LBPersistenceProfileType{" +
                   "profileResourceType='" + profileResourceType + '\'' +
                   '}';
        }
    }

    public enum LbAppProfileType {
        /**
         * TCP and UDP map to the fast profile types, so a default lookup for TCP matches only a
         * system-owned LBFastTcpProfile.
         */
        HTTP("LBHttpProfile"), TCP("LBFastTcpProfile"), UDP("LBFastUdpProfile");

        @Getter
        private String profileResourceType;

        LbAppProfileType(String profileType) {
            profileResourceType = profileType;
        }

        /**
         * getDefaultAppProfile formats the enum itself into its error, so this text appears there,
         * for example of type LbAppProfileType{profileResourceType='LBHttpProfile'}.
         */
        @Override
        public String toString() {
            return "LbAppProfileType{" +
                   "profileResourceType='" + profileResourceType + '\'' +
                   '}';
        }
    }

    @Getter
    public enum LbSSLProfileType {
        CLIENT("LBClientSslProfile"), SERVER("LBServerSslProfile");

        private String profileResourceType;

        LbSSLProfileType(String profileType) {
            profileResourceType = profileType;
        }
    }

    /**
     * Package-private, so instances are only built from code in this package, which supplies the
     * shared connection.
     */
    NsxtManagerLoadBalancerProfilesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Reads the client SSL profile list and throws IllegalStateException when no system-owned
     * CLIENT profile is found there.
     */
    public LBClientSslProfile getDefaultClientSslProfile() {
        return getProfile(apiConnection.lbClientSslProfilesOperations()::list,
                          LBClientSslProfile.class,
                          LbSSLProfileType.CLIENT.getProfileResourceType())
                .orElseThrow(() -> new IllegalStateException(format("No default NSX %s SSL Load Balancer SSL profile", LbSSLProfileType.CLIENT.name())));
    }

    /**
     * Same lookup as the client variant, on the server SSL profile list.
     */
    public LBServerSslProfile getDefaultServerSslProfile() {
        return getProfile(apiConnection.lbServerSslProfilesOperations()::list,
                          LBServerSslProfile.class,
                          LbSSLProfileType.SERVER.getProfileResourceType())
                .orElseThrow(() -> new IllegalStateException(format("No default NSX %s SSL Load Balancer SSL profile", LbSSLProfileType.SERVER.name())));
    }

    /**
     * Calls the supplier once, then keeps entries whose resource_type equals profileType and whose
     * _system_owned flag is true. The stream is lazy, so only the first match is converted to
     * profileClass. An empty list or no match gives an empty Optional, which each caller turns
     * into an IllegalStateException.
     */
    private <T extends Structure> Optional<T> getProfile(Supplier<Collection<? extends Structure>> list, Class<T> profileClass, String profileType) {
        Collection<? extends Structure> structures = list.get();
        return structures.stream()
                .filter(struct -> struct._getDataValue().getString("resource_type").equals(profileType)
                                  && struct._getDataValue().getBoolean("_system_owned"))
                .map(structure -> structure._convertTo(profileClass))
                .findFirst();
    }

    /**
     * For HTTP this fetches the whole application profile list and returns the first system-owned
     * LBHttpProfile as an LBAppProfile.
     */
    public LBAppProfile getDefaultAppProfile(final LbAppProfileType profileType) {
        return getProfile(apiConnection.lbAppProfilesOperations()::list,
                          LBAppProfile.class,
                          profileType.getProfileResourceType())
                .orElseThrow(() -> new IllegalStateException(format("No default NSX Load Balancer application profile of type %s", profileType)));
    }

    public LBMonitorProfile getDefaultMonitorProfile(final LbMonitorProfileType profileType) {
        return getProfile(apiConnection.lbMonitorProfilesOperations()::list,
                          LBMonitorProfile.class,
                          profileType.getProfileResourceType())
                .orElseThrow(() -> new IllegalStateException(format("No default NSX Load Balancer Monitor profile of type %s", profileType.getProfileResourceType())));
    }

    public LBPersistenceProfile getDefaultPersistenceProfile(final LbPersistenceProfileType profileType) {
        return getProfile(apiConnection.lbPersistenceProfilesOperations()::list,
                          LBPersistenceProfile.class,
                          profileType.getProfileResourceType())
                .orElseThrow(() -> new IllegalStateException(format("No default NSX Load Balancer Persistence profile of type %s", profileType.getProfileResourceType())));
    }

    /**
     * Builds the same request as createHttpProfile(name, true). Only the display name and the
     * redirect flag are set; the returned structure is what the server sent back, converted to
     * LBHttpProfile.
     */
    public LBHttpProfile createHttpsRedirectionAppProfile(final String name) {
        LBHttpProfile newProfile =
                new LBHttpProfile.Builder()
                        .setDisplayName(name)
                        .setHttpRedirectToHttps(true)
                        .build();
        return apiConnection.lbAppProfilesOperations()
                .create(newProfile)
                ._convertTo(LBHttpProfile.class);
    }

    /**
     * With redirectToHttps false, the profile is created with the redirect flag explicitly set to
     * false rather than left unset.
     */
    public LBHttpProfile createHttpProfile(final String name, final boolean redirectToHttps) {
        LBHttpProfile newProfile =
                new LBHttpProfile.Builder()
                        .setDisplayName(name)
                        .setHttpRedirectToHttps(redirectToHttps)
                        .build();
        return apiConnection.lbAppProfilesOperations()
                .create(newProfile)
                ._convertTo(LBHttpProfile.class);
    }

    /**
     * Sets the name, URL, accepted status codes and port 443. The other monitor fields are left
     * unset in the request. The resource type string passed to the builder must match the class
     * being built.
     */
    public LBHttpsMonitorProfile createLbHttpsGetUrlMonitorProfile(final String name,
                                                                   final String requestUrl,
                                                                   final List<Long> responseCodes) {
        LBHttpsMonitorProfile newProfile =
                new LBHttpsMonitorProfile.Builder("LBHttpsMonitorProfile")
                        .setDisplayName(name)
                        .setRequestUrl(requestUrl)
                        .setResponseStatusCodes(responseCodes)
                        .setMonitorPort(HTTPS_DEFAULT_PORT)
                        .build();
        return apiConnection.lbMonitorProfilesOperations()
                .create(newProfile)
                ._convertTo(LBHttpsMonitorProfile.class);
    }

    /**
     * Unlike the shorter overload, this one sets method, version, timeout, interval, fall and rise
     * counts, but never calls setMonitorPort, so no port is placed in the request.
     */
    public LBHttpsMonitorProfile createLbHttpsGetUrlMonitorProfile(final String name,
                                                                   final String requestUrl,
                                                                   final String requestMethod,
                                                                   final String httpRequestVersion,
                                                                   final List<Long> responseCodes,
                                                                   final Long timeout,
                                                                   final Long interval,
                                                                   final Long fallCount,
                                                                   final Long riseCount) {
        LBHttpsMonitorProfile newProfile =
                new LBHttpsMonitorProfile.Builder("LBHttpsMonitorProfile")
                        .setDisplayName(name)
                        .setRequestUrl(requestUrl)
                        .setRequestMethod(requestMethod)
                        .setRequestVersion(httpRequestVersion)
                        .setTimeout(timeout)
                        .setInterval(interval)
                        .setFallCount(fallCount)
                        .setRiseCount(riseCount)
                        .setResponseStatusCodes(responseCodes)
                        .build();
        return apiConnection.lbMonitorProfilesOperations()
                .create(newProfile)
                ._convertTo(LBHttpsMonitorProfile.class);
    }

    /**
     * A read-modify-write sequence: the pool is fetched by name, only its algorithm is changed,
     * and the whole fetched object is sent back in update. Any change made on the server between
     * the two calls is overwritten by the fetched values.
     */
    public void changeLbPoolSelectionAlgorithm(final String poolName, final LbPoolSelectionAlgorithm newAlgorithym) {
        LBPool pool = this.apiConnection.lbPoolsOperations().getByName(poolName);
        pool.setAlgorithm(newAlgorithym.getAlgorithmName());
        this.apiConnection.lbPoolsOperations().update(pool);
    }

    /**
     * Every listed profile is converted before filtering, and the match is exact string equality
     * on the path. With several matches the first is returned; with none an IllegalStateException
     * names the path. A null path throws NullPointerException once the list has an element.
     */
    public LBAppProfile getApplicationProfileByPath(final String applicationProfilePath) {
        return apiConnection.lbAppProfilesOperations().list().stream()
                .map(profile -> profile._convertTo(LBAppProfile.class))
                .filter(profile -> applicationProfilePath.equals(profile.getPath()))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException(format("Can't find Application profile with path %s", applicationProfilePath)));
    }

    /**
     * Uses findAny rather than findFirst, so when two profiles share a path either one may be
     * returned.
     */
    public LBMonitorProfile getMonitorProfileByPath(final String profilePath) {
        return apiConnection.lbMonitorProfilesOperations().list().stream()
                .map(profile -> profile._convertTo(LBMonitorProfile.class))
                .filter(profile -> profilePath.equals(profile.getPath()))
                .findAny()
                .orElseThrow(() -> new IllegalStateException(format("Can't find LB Monitor profile with path %s", profilePath)));
    }

    /**
     * Display names are not unique here, so the result may hold several profiles or be empty. This
     * method never throws for a missing name, unlike the path lookups.
     */
    public List<LBMonitorProfile> findMonitoringProfilesByName(String monitoringProfileName) {
        return apiConnection.lbMonitorProfilesOperations().list().stream()
                .map(profile -> profile._convertTo(LBMonitorProfile.class))
                .filter(profile -> monitoringProfileName.equals(profile.getDisplayName()))
                .collect(toList());
    }

    /**
     * Same filtering as findMonitoringProfilesByName, applied to the application profile list,
     * with an empty list when nothing matches.
     */
    public List<LBAppProfile> findAppProfilesByName(String appProfileName) {
        return apiConnection.lbAppProfilesOperations().list().stream()
                .map(profile -> profile._convertTo(LBAppProfile.class))
                .filter(profile -> appProfileName.equals(profile.getDisplayName()))
                .collect(toList());
    }

}
