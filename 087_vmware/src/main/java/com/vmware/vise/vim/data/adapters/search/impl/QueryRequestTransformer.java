/*
 * Converts a data-layer QuerySpec into a QueryRequest for the search service.
 * ConstraintTransformer translates the resource constraint, ResultSpecTransformer builds the
 * response spec, and the spec's options map yields the QueryOptions. Option calculation chooses
 * between a forced source sync (FORCE_SOURCE_SYNC given as true, a String or an array of strings)
 * and scoping to one provider by PROVIDER_SCOPE; the query is federated unless LOCAL_SCOPE holds
 * something other than false. A forced sync collects provider GUIDs from the explicit list and
 * from identity constraints found through relational and composite nesting. When the constraint
 * also pins one server with a live session and default-namespace types, the legacy client side
 * sync options are set, naming the configurable default provider id.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QueryOption;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.impl.NamespaceUtils;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.search.transport.QueryOptions;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.data.adapters.common.ResourceAndModelNameResolver;
import com.vmware.vise.vim.data.adapters.search.QueryRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.MapUtils;

/**
 * Utility class for transforming a {@link QuerySpec} to a
 * {@link QueryRequest}.
 */
public class QueryRequestTransformer {

    /**
     * All four collaborators are built or stored once by the constructor; the object reference
     * service is shared by the constraint transformer, the name resolver and the sync-option logic
     * below.
     */
    private final ConstraintTransformer _constraintTransformer;
    private final ResultSpecTransformer _resultSpecTransformer;
    private final ObjectReferenceService _objectRefSvc;
    private final ResourceAndModelNameResolver _resourceAndModelNameResolver;

    /**
     * Data Source provider id which will be used if forced client side
     * reindexing is requested. The component which hosts the Data Source
     * should rename this in case the default id is not valid.
     */
    private String _defaultProviderId = "vpx";

    /**
     *
     * @param searchService provides the constraint factory
     * @param objectRefSvc used to exctract information from
     * references used as {@link ObjectIdentityConstraint} target.
     */
    public QueryRequestTransformer(SearchService searchService,
            ObjectReferenceService objectRefSvc) {
        // Only searchService is checked here, because its constraint factory is used right away;
        // objectRefSvc is passed through as given.
        ValidationUtil.paramsNotNull(searchService);
        _constraintTransformer =
                new ConstraintTransformer(searchService.getConstraintFactory(),
                        objectRefSvc);
        _resultSpecTransformer = new ResultSpecTransformer();
        _objectRefSvc = objectRefSvc;
        _resourceAndModelNameResolver = new ResourceAndModelNameResolver(
                objectRefSvc);
    }

    /**
     * Used in order to obtain which provider data should be indexed, in case of
     * forced re-index. Defaults to "vpx".
     *
     * @return the constant "vpx" unless
     * {@link #setDefaultProviderId(String)} has been called.
     */
    public String getDefaultProviderId() {
        return _defaultProviderId;
    }

    /**
     * Configures the default provider id.
     *
     * @param defaultProviderId used during forced client side re-indexing.
     * {@code vpx} by default.
     */
    public void setDefaultProviderId(String defaultProviderId) {
        // No check is made, so whatever is stored here is written verbatim to
        // targetSpecificProviderName by setLegacyForceSyncOptions.
        _defaultProviderId = defaultProviderId;
    }

    /**
     * Translates an incoming {@link QuerySpec} to it's
     * {@link QueryRequest} equivalent
     *
     * @param querySpec to be translated
     * @return the translated {@link QueryRequest} object
     */
    public QueryRequest toQueryRequest(QuerySpec querySpec) {
        Constraint dsConstraint = null;
        // Without a resourceSpec the data constraint stays null and the constraint transformer is
        // asked to translate null.
        if(querySpec.resourceSpec != null) {
            dsConstraint = querySpec.resourceSpec.constraint;
        }
        com.vmware.vise.search.Constraint constraint = _constraintTransformer
                .getSearchConstraint(dsConstraint);
        // The options are worked out from the original spec's options map and resource constraint,
        // not from the translated search constraint.
        QueryOptions queryOptions = calcQueryOptions(querySpec);

        com.vmware.vise.search.QuerySpec searchQuery
            = new com.vmware.vise.search.QuerySpec();
        searchQuery.constraint = constraint;
        searchQuery.options = queryOptions;
        searchQuery.name = querySpec.name;

        // The search target of the translated constraint decides which type the response spec
        // describes.
        ResponseSpec responseSpec = _resultSpecTransformer.toResponseSpec(
                constraint.getSearchTarget(),
                querySpec.resourceSpec.propertySpecs,
                querySpec.resultSpec);

        // The original querySpec travels with the request so the result side can still read it,
        // for example for the query name.
        QueryRequest qRequest = new QueryRequest(querySpec.name, searchQuery,
                responseSpec, querySpec);

        return qRequest;
    }


    /**
     * Reads FORCE_SOURCE_SYNC first: "p1" gives an explicit list {"p1"} and a forced sync,
     * Boolean.TRUE forces a sync with no explicit list, and Boolean.FALSE or an Integer leaves it
     * off. Once a sync is forced, PROVIDER_SCOPE is ignored even if applyForceSyncOptions ends up
     * setting nothing.
     */
    private QueryOptions calcQueryOptions(QuerySpec spec) {
        assert spec != null;

        Object forceSourceSyncValue = null;
        if (spec.options != null) {
            forceSourceSyncValue = spec.options
                    .get(QueryOption.FORCE_SOURCE_SYNC.name());
        }

        QueryOptions options = new QueryOptions();

        boolean forceSourceSync = false;
        if (forceSourceSyncValue != null) {
            String[] explicitSyncProviders =
                    getExplicitSyncProviders(forceSourceSyncValue);
            forceSourceSync = explicitSyncProviders != null;
            if (!forceSourceSync &&
                    (forceSourceSyncValue instanceof Boolean)) {
                forceSourceSync = (Boolean) forceSourceSyncValue;
            }

            if (forceSourceSync) {
                applyForceSyncOptions(spec, options, explicitSyncProviders);
            }
        }

        if (!forceSourceSync) {
            // MapUtils.getObject returns null for a null map, so a spec without options simply
            // leaves the provider name unset, as does a non-String value.
            Object productScopeValue =
                    MapUtils.getObject(spec.options, QueryOption.PROVIDER_SCOPE.name());
            if (productScopeValue instanceof String) {
                options.targetSpecificProviderName = (String) productScopeValue;
            }
        }

        // Federation is decided independently of the sync choice above.
        options.federated = requestIsForFederatedQuery(spec.options);
        return options;
    }

    // forceSourceSyncValue is the object which was provided as a value of the
    // QueryOption.FORCE_SOURCE_SYNC key
    private static String[] getExplicitSyncProviders(
            Object forceSourceSyncValue) {
        // A String[] is also an Object[], so it is tested before the Object[] branch and returned
        // as the same array. Any other array is copied element by element, and a non-String
        // element raises IllegalArgumentException. A Boolean or any other value gives null, which
        // the caller reads as no explicit list.
        if (forceSourceSyncValue instanceof String) {
            return  new String[] {(String) forceSourceSyncValue};
        } else if (!(forceSourceSyncValue instanceof String[])) {
            if (forceSourceSyncValue instanceof Object[]) {
                Object[] providers = (Object[]) forceSourceSyncValue;
                String[] result = new String[providers.length];
                try {
                    for (int i = 0; i < providers.length; i++) {
                        result[i] = (String) providers[i];
                    }
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("The provided query"
                            + " option "
                            + QueryOption.FORCE_SOURCE_SYNC.name()
                            + " contains a value, which is not of type"
                            + " String."
                            , e);
                }
                return result;
            }
            return null;
        } else {
            return (String[]) forceSourceSyncValue;
        }
    }


    /**
     * Sets providersToSync from the collected GUIDs. Legacy options are added only if the
     * constraint narrows to a single server reference, that server has a live session, and no
     * resolved resource name is a VMODL2 name.
     */
    private void applyForceSyncOptions(QuerySpec spec, QueryOptions options,
            String[] explicitSyncProviders) {
        assert spec != null;
        assert options != null;

        Set<String> syncProviders = getSyncProviders(spec,
                explicitSyncProviders);
        // An empty set, for example a Boolean true with only property constraints, leaves the
        // options untouched.
        if (syncProviders.isEmpty()) {
            return;
        }
        String[] serverGuidsAsArray = syncProviders
                .toArray(new String[syncProviders.size()]);
        options.providersToSync = serverGuidsAsArray;

        // resourceSpec is not null here, because getSyncProviders returns an empty set when it is.
        Object constrainedServerRef =
                getConstrainedServerRef(spec.resourceSpec.constraint);
        if (constrainedServerRef == null) {
            return;
        }

        // Forced client side indexing needs a live session for the server
        String serverGuid = _objectRefSvc.getServerGuid(constrainedServerRef);
        // Without a session, providersToSync stays set but no legacy targeting is added.
        if (VimSessionUtil.getService(serverGuid) == null) {
            return;
        }

        Set<String> resources =
                _resourceAndModelNameResolver.resolve(spec.resourceSpec.constraint);
        if (ModelUtils.hasVmodl2Name(resources)) {
            // Client side indexing is suited only for VMODL1 legacy types,
            // so only a regular search is run here
            return;
        }

        setLegacyForceSyncOptions(options, constrainedServerRef);
    }


    /**
     * Unions the explicit providers with the server GUIDs harvested from the constraint tree; the
     * set collapses duplicates, and null harvested GUIDs are skipped.
     */
    private Set<String> getSyncProviders(QuerySpec spec,
            String[] explicitSyncProviders) {
        assert spec != null;

        if (spec.resourceSpec == null) {
            return Collections.emptySet();
        }

        Set<String> syncProviders = new HashSet<>();
        if (explicitSyncProviders != null) {
            for (String providerGuid : explicitSyncProviders) {
                syncProviders.add(providerGuid);
            }
        }

        Set<String> harvestedServerGuids =
                harvestConstrainedServerGuids(spec.resourceSpec.constraint);
        for (String serverGuid : harvestedServerGuids) {
            if (serverGuid != null) {
                syncProviders.add(serverGuid);
            }
        }

        return syncProviders;
    }


    // This is handling legacy forced client side synchronization, used only
    // for types in the default namespace
    private void setLegacyForceSyncOptions(QueryOptions options,
            Object constrainedServerRef) {
        assert options != null;
        assert constrainedServerRef != null;

        // The type of the server reference object itself, not of the queried resources, decides
        // whether the legacy path applies.
        String typeName = _objectRefSvc.getResourceObjectType(
                constrainedServerRef);

        if (!isInDefaultNamespace(typeName)) {
            // Client side indexing is suited only for VMODL1 legacy types,
            // so only a regular search is run here
            return;
        }

        String serverGuid = _objectRefSvc.getServerGuid(constrainedServerRef);
        String defaultProviderGuid = serverGuid;
        // The server's GUID becomes the target provider UUID, so the forced sync is aimed at that
        // one server.
        options.targetSpecificProviderUuid = defaultProviderGuid;
        options.forceProviderSync = Boolean.TRUE;

        // legacy and temporary
        options.targetSpecificProviderName = _defaultProviderId;
    }

    /**
     * A null map means federated; otherwise LOCAL_SCOPE must be absent or equal to Boolean false.
     * Any other value, including true or the String "false", makes the query local only.
     */
    private boolean requestIsForFederatedQuery(Map<String, Object> options) {
        boolean federated;
        if (options == null) {
            federated = true;
        } else {
            Object localNodeOnlyOpt = options.get(QueryOption.LOCAL_SCOPE.name());
            federated = localNodeOnlyOpt == null || localNodeOnlyOpt.equals(false);
        }
        return federated;
    }


    /**
     * Walks the constraint tree recursively: property constraints add nothing, an identity
     * constraint adds its target's GUID (possibly null), a relational one recurses into the
     * related object's constraint, and a composite one unions its children. A null or unknown
     * constraint gives an empty set. Example: AND of identity on a g1 object and a relational
     * constraint on a g2 object gives {g1, g2}.
     */
    private Set<String> harvestConstrainedServerGuids(Constraint constraint) {
        if (constraint instanceof PropertyConstraint) {
            return Collections.emptySet();
        }
        if (constraint instanceof ObjectIdentityConstraint) {
            ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
            String serverGuid = _objectRefSvc.getServerGuid(oic.target);
            Set<String> harvestedServerGuids = new HashSet<>(1);
            harvestedServerGuids.add(serverGuid);
            return harvestedServerGuids;
        }
        if (constraint instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint)  constraint;
            Set <String> harvestedServerGuids =
                    harvestConstrainedServerGuids(rc.constraintOnRelatedObject);
            return harvestedServerGuids;
        }
        if (constraint instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint) constraint;
            Set<String> harvestedServerGuids = harvestCompositeConstraint(cc);
            return harvestedServerGuids;
        }

        return Collections.emptySet();
    }

    /**
     * Unlike handleCompositeConstraint, the conjoiner is ignored here; every nested GUID is
     * collected whether the children are joined by AND or OR.
     */
    private Set<String> harvestCompositeConstraint(CompositeConstraint cc) {
        assert cc != null;

        if (cc.nestedConstraints == null) {
            return Collections.emptySet();
        }

        Set<String> harvestedServerGuids = new HashSet<>();
        for (Constraint nestedConstraint : cc.nestedConstraints) {
            Set<String> serverGuids =
                    harvestConstrainedServerGuids(nestedConstraint);
            harvestedServerGuids.addAll(serverGuids);
        }

        return harvestedServerGuids;
    }


    // This is only used to obtain a live session and for legacy forced client
    // side indexing
    private Object getConstrainedServerRef(Constraint constraint) {
        if (constraint instanceof PropertyConstraint) {
            return null;
        }
        if (constraint instanceof ObjectIdentityConstraint) {
            ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
            Object constrainedServer = oic.target;
            return constrainedServer;
        }
        if (constraint instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint)  constraint;
            Object constrainedServer =
                    getConstrainedServerRef(rc.constraintOnRelatedObject);
            return constrainedServer;
        }
        if (constraint instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint) constraint;
            Object constrainedServer = handleCompositeConstraint(cc);
            return constrainedServer;
        }

        return null;
    }


    // returns the reference to the server only if all nested constraints
    // that target a server target the same one. With an OR conjoiner every
    // nested constraint has to target that server, otherwise null is returned
    private Object handleCompositeConstraint(
            CompositeConstraint cc) {
        assert cc != null;

        // Nulls are kept in the list so the conjoiner rule can see children that target no server.
        if (cc.nestedConstraints == null) {
            return null;
        }

        List<Object> nestedServers =
                new ArrayList<>(cc.nestedConstraints.length);
        for (Constraint nestedConstraint : cc.nestedConstraints) {
            Object constrainedServer = getConstrainedServerRef(nestedConstraint);
            nestedServers.add(constrainedServer);
        }

        Object serverRef = getServerRefFromCompositeConstraint(
                cc.conjoiner, nestedServers);
        return serverRef;
    }


    /**
     * An entry with a null or empty GUID is skipped under AND but ends the search with null under
     * OR. Two different GUIDs also give null, and an empty list gives null. Example: AND
     * [refA(g1), null, refB(g1)] returns refB, while AND [g1, g2] or OR [g1, null] returns null.
     */
    private Object getServerRefFromCompositeConstraint(Conjoiner conjoiner,
            List<Object> nestedServerRefs) {
        assert conjoiner != null; assert nestedServerRefs != null;

        Object lastFoundServerRef = null;
        for (Object serverRef : nestedServerRefs) {
            String serverGuid = getServerGuidSafely(serverRef);
            if (StringUtil.isNullOrEmpty(serverGuid)) {
                if (conjoiner.equals(Conjoiner.OR)) {
                    // in the case of OR conjoiner, the query would be returning
                    // results from more than one provider anyway
                    return null;
                }
                continue;
            }
            // The GUID of the reference kept so far is looked up again on every pass and is null
            // on the first one.
            String lastFoundServerGuid = getServerGuidSafely(
                    lastFoundServerRef);
            if (lastFoundServerRef == null) {
                lastFoundServerRef = serverRef;
            } else if (serverGuid.equals(lastFoundServerGuid)) {
                // Among references to the same server, the last one seen is kept.
                lastFoundServerRef = serverRef;
            } else {
                return null;
            }
        }
        return lastFoundServerRef;
    }


    /**
     * The null guard lets children that target no server be checked without calling the reference
     * service.
     */
    private String getServerGuidSafely(Object serverRef) {
        if (serverRef == null) {
            return null;
        }
        String serverGuid = _objectRefSvc.getServerGuid(serverRef);
        return serverGuid;
    }


    /**
     * Calling equals on the constant means a null namespace counts as not default.
     */
    private static boolean isInDefaultNamespace(String fullyQualifiedTypeName) {
        String namespace = NamespaceUtils.getNamespace(fullyQualifiedTypeName);
        return NamespaceUtils.DEFAULT_NAMESPACE.equals(namespace);
    }
}
