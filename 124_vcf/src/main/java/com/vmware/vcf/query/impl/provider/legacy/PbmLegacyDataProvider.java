/*
 * Answers Datastore queries for the "ftt" property using the PBM profile manager. Each datastore
 * id gets its own asynchronous chain: query the datastore's default requirement profile id,
 * retrieve that profile's content, and search its capability constraints for the
 * "hostFailuresToTolerate" value. Each chain yields a one-row result set, and these are joined
 * into a single result. A missing placement hub, profile id, profile or matching property produces
 * a null value rather than a failure.
 */
package com.vmware.vcf.query.impl.provider.legacy;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.PbmClient;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.DataSourceFeatureStates.VcenterFeatures;
import com.vmware.vcf.query.impl.util.DataSourceVersion.VcenterVersion;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.PropertyValueNormalizer;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.fault.NonExistentHubs;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.pbm.version.v7_0;

import io.micrometer.tracing.Tracer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
final class PbmLegacyDataProvider extends LegacyDataProvider.BaseLegacyDataProvider {

    private static final Logger dlog = new Dlogger(log);

    private static final String RESOURCE_TYPE_DATASTORE = "Datastore";
    private static final String PROP_FTT = "ftt";
    /**
     * A single-column index shared by every per-datastore result set.
     */
    private static final PropertyIndex PROPERTY_INDEX_FTT = new PropertyIndex(List.of(PROP_FTT));
    /**
     * The PBM property id that is looked up; the query-facing name stays "ftt".
     */
    private static final String PROP_FAILURES_TO_TOLERATE = "hostFailuresToTolerate";

    /**
     * Only Datastore with "ftt" is exposed. Both isSupported and validateQuery read this map.
     */
    private static final Map<String, Collection<String>> SCHEMA =
        Map.of(
            RESOURCE_TYPE_DATASTORE, List.of(PROP_FTT)
        );

    PbmLegacyDataProvider(
        @NonNull Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
        @NonNull VcAuthenticatedClientFactory vcClientFactory,
        @NonNull DataSourceInfo dataSourceInfo,
        @NonNull QueryServiceConfig queryServiceConfig,
        @NonNull VcenterVersion vcVersion,
        @NonNull VcenterFeatures vcFeatures,
        @NonNull Tracer tracer) {
        super(clientFutureSupplier, vcClientFactory, dataSourceInfo, queryServiceConfig, vcVersion, vcFeatures, tracer);
    }

    @Override
    protected Map<String, Collection<String>> getSchema() {
        return SCHEMA;
    }

    @Override
    protected CompletableFuture<ResultSet> invokeLegacyQuery(VlsiClient vlsiClient, QuerySpec query) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, query);

        // A new PBM client is built on the shared VLSI client for every query, using the "pbm/sdk"
        // path and the v7_0 binding.
        final PbmClient pbmClient =
            clientFactory.createPbmClient(vlsiClient, dataSourceInfo, "pbm/sdk", v7_0.class, tracer);

        final Collection<String> properties = query.getProperties();
        // Because validateQuery limits the type to Datastore and the properties to "ftt", a query
        // arriving through executeQuery fails this test only when it lists no properties.
        if(RESOURCE_TYPE_DATASTORE.equals(query.getResourceType()) && properties.contains(PROP_FTT)) {
            return getFailuresToTolerate(pbmClient, query.getIds());
        }

        throw new IllegalStateException("Unsupported properties by Legacy PBM DataProvider: " + properties);
    }

    CompletableFuture<ResultSet> getFailuresToTolerate(PbmClient pbmClient, Collection<ResourceId> datastoreIds) {
        // Requested once and shared by all per-datastore chains, so the profile manager is fetched
        // a single time per query.
        final CompletableFuture<ProfileManager> profileManager = pbmClient.getProfileManager();

        // Stream.toList is terminal, so every per-datastore chain is built here, before any
        // joining happens.
        final List<CompletableFuture<ResultSet>> legacyResourceFutures = datastoreIds.stream().map(
            datastoreId -> getFailuresToTolerate(profileManager, datastoreId)
        ).toList();

        // return joined results
        return joinLegacyResults(
            legacyResourceFutures,
            Collections.nCopies(legacyResourceFutures.size(), List.of(PROP_FTT)),
            datastoreIds,
            List.of(PROP_FTT),
            queryServiceConfig.getMaxParallelCallsPbm());
    }

    private CompletableFuture<ResultSet> getFailuresToTolerate(
            CompletableFuture<ProfileManager> profileManager, ResourceId datastoreId) {
        // The exceptionally handler sits only on the profile-id lookup. NonExistentHubs turns into
        // a null id, while any other error, and any failure from retrieveContent, fails the
        // datastore's future.
        return profileManager
                .thenCompose(pm -> queryDefaultProfileIdAsync(pm, datastoreId)
                        .exceptionally(error -> {
                            if (error instanceof NonExistentHubs) {
                                dlog.trace("No PlacementHub found for datastore {}", datastoreId, error);
                                return null;
                            }
                            // Other errors are rethrown wrapped in RuntimeException, so the chain
                            // completes exceptionally instead of yielding null.
                            throw new RuntimeException(error);
                        })
                        // without a profile id there is no content to retrieve
                        .thenCompose(profileId -> {
                            CommonLogging.logResponseFromEndpoint(log, dataSourceName, profileId);
                            if (profileId == null) {
                                dlog.trace("No ProfileId found for datastore {}", datastoreId);
                                return CompletableFuture.completedFuture(null);
                            }
                            return retrieveProfileContentAsync(pm, profileId);
                        }))
                .thenApply(profiles -> {
                    CommonLogging.logResponseFromEndpoint(log, dataSourceName, profiles);
                    final Object ftt;
                    // Only the first returned profile is inspected. A null array, an empty array
                    // or a profile of another kind all give a null ftt.
                    if (profiles == null || profiles.length == 0 || !(profiles[0] instanceof CapabilityBasedProfile capabilityBasedProfile)) {
                        dlog.trace("No default requirement profile found for datastore {}", datastoreId);
                        ftt = null;
                    } else {
                        ftt = extractFailuresToTolerate(capabilityBasedProfile, datastoreId);
                    }
                    // A row is built even when ftt is null, so every requested datastore appears
                    // in the joined result.
                    return buildLegacyResultSet(Collections.singletonList(datastoreId), PROPERTY_INDEX_FTT, Collections.singletonList(ftt));
                });
    }

    private CompletableFuture<ProfileId> queryDefaultProfileIdAsync(
            ProfileManager pm, ResourceId datastoreId) {
        VlsiCompletableFuture<ProfileId> profileIdFuture = new VlsiCompletableFuture<>(tracer);
        // The placement hub is identified by the type "Datastore" and the datastore's raw id.
        PlacementHub hub = new PlacementHub(RESOURCE_TYPE_DATASTORE, datastoreId.getId());
        // The remote call completes the supplied future, which is then returned to be chained.
        pm.queryDefaultRequirementProfile(hub, profileIdFuture);
        return profileIdFuture;
    }

    private CompletableFuture<Profile[]> retrieveProfileContentAsync(
            ProfileManager pm, ProfileId profileId) {
        VlsiCompletableFuture<Profile[]> profileFuture = new VlsiCompletableFuture<>(tracer);
        // A single id is sent, so the caller reads only index 0 of the returned array.
        pm.retrieveContent(new ProfileId[]{profileId}, profileFuture);
        return profileFuture;
    }

    /**
     * @param capabilityBasedProfile Profile from which to extract the "hostFailuresToTolerate" property
     * @param datastoreId Used for logging
     * @return the value of property "hostFailuresToTolerate", or null
     */
    private static Object extractFailuresToTolerate(CapabilityBasedProfile capabilityBasedProfile,
                                                    ResourceId datastoreId) {
        if (capabilityBasedProfile == null) {
            dlog.trace("No CapabilityBasedProfile found for datastore {}", datastoreId);
            return null;
        }
        CapabilityConstraints capabilityConstraints = capabilityBasedProfile.getConstraints();
        // Any other kind of constraints yields null without searching further.
        if (!(capabilityConstraints instanceof SubProfileCapabilityConstraints)) {
            dlog.trace("No SubProfileCapabilityConstraints found for datastore {}", datastoreId);
            return null;
        }
        SubProfileCapabilityConstraints subProfileCapabilityConstraints =
                (SubProfileCapabilityConstraints) capabilityConstraints;
        // Searches sub-profiles, capabilities, constraints and property instances in order; the
        // first property whose id matches wins and is returned normalized.
        for (SubProfileCapabilityConstraints.SubProfile subProfile :
                subProfileCapabilityConstraints.getSubProfiles()) {
            for (CapabilityInstance capabilityInstance :
                    subProfile.getCapability()) {
                for (ConstraintInstance constraintInstance :
                        capabilityInstance.getConstraint()) {
                    for (PropertyInstance propertyInstance :
                            constraintInstance.getPropertyInstance()) {
                        if (PROP_FAILURES_TO_TOLERATE.equals(propertyInstance.getId())) {
                            Object ftt = propertyInstance.getValue();
                            dlog.trace("FTT found for datastore {}: {}", datastoreId, ftt);
                            return PropertyValueNormalizer.normalize(ftt);
                        }
                    }
                }
            }
        }
        dlog.trace("No FTT extracted for datastore {}", datastoreId);
        return null;
    }


}
