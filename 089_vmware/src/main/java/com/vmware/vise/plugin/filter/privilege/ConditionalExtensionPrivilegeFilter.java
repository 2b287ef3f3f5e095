/*
 * Decides, for a set of plugin extensions, which ones show and which are enabled for a group of
 * context objects, based on the privileges the current user holds on those objects. filter first
 * checks that all objects share one type. It then makes one query that fetches each object's
 * granted privileges, and tests every conditional extension against that map, relevance first and
 * then availability. Extensions with no conditions are always reported as enabled. Irrelevant
 * extensions are left out of the returned map entirely.
 */
package com.vmware.vise.plugin.filter.privilege;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;
import com.vmware.vise.plugin.filter.RemotePluginConditionalExtensionFilter;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;
import com.vmware.vise.vim.security.AuthorizationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;

public class ConditionalExtensionPrivilegeFilter implements RemotePluginConditionalExtensionFilter {

    private final QueryService _queryService;

    public ConditionalExtensionPrivilegeFilter(final QueryServiceFactory queryServiceFactory) {
        // The query service is fetched once at construction and shared by every later filter call
        // on this instance.
        _queryService = queryServiceFactory.getQueryService();
    }

    @Override
    public Map<ExtensionSpec, Boolean> filter(
            final List<ManagedObjectReference> contextObjects,
            final Set<ExtensionSpec> extensionSpecs) {

        Validate.notEmpty(contextObjects, "Context objects list is null or empty.");
        Validate.notEmpty(extensionSpecs, "Extension specs list is null or empty.");

        // assume all context objects are of the same object type, thus only use
        // the first one passed to get relevant and available extensions
        final boolean differentObjectTypesExist = contextObjects.stream()
                .map(ManagedObjectReference::getType)
                .collect(Collectors.toSet())
                .size() > 1;
        // This must fail before querying, because getGrantedPrivilegesForMultipleObjects builds
        // its from clause from the first object's type alone.
        if (differentObjectTypesExist) {
            throw new RuntimeException("Some context objects are of different object types.");
        }
        final Map<ManagedObjectReference, String[]> grantedPrivilegesForObjects =
                getGrantedPrivilegesForMultipleObjects(contextObjects);

        final Map<ExtensionSpec, Boolean> result = new HashMap<>();
        final Map<ExtensionSpec, Boolean> nonConditionalExtensions = new HashMap<>();
        for (final ExtensionSpec extensionSpec : extensionSpecs) {
            // The cast requires every spec to carry a single-instance remote context; a null
            // filter context is treated as having neither relevance nor availability conditions.
            final RemotePluginSingleInstanceExtensionContext rpxc =
                    (RemotePluginSingleInstanceExtensionContext) extensionSpec.remotePluginExtensionContext;
            final FilteringConditions relevanceFilteringConditions = rpxc.remotePluginFilterContext == null ? null
                : rpxc.remotePluginFilterContext.getRelevanceFilteringConditions();
            final FilteringConditions availabilityFilteringConditions = rpxc.remotePluginFilterContext == null ? null
                : rpxc.remotePluginFilterContext.getAvailabilityFilteringConditions();

            // extension is not conditional, add as available (enabled)
            if (relevanceFilteringConditions == null && availabilityFilteringConditions == null) {
                nonConditionalExtensions.put(extensionSpec, Boolean.TRUE);
                continue;
            }

            // A spec whose relevance check fails gets no entry at all, while a relevant but
            // unavailable spec maps to false; callers can tell hidden from disabled this way.
            final boolean isRelevant = arePrivilegesGrantedForObjects(relevanceFilteringConditions,
                    grantedPrivilegesForObjects, contextObjects);
            if (isRelevant) {
                final boolean isAvailable = arePrivilegesGrantedForObjects(availabilityFilteringConditions,
                        grantedPrivilegesForObjects, contextObjects);
                result.put(extensionSpec, isAvailable);
            }
        }

        // return catenated list with all conditional and non-conditional extensions
        result.putAll(nonConditionalExtensions);

        return result;
    }

    /**
     * Issues a single query for all objects, filtering on the model key with IN, and keys the
     * result by the item key cast back to an object reference; an object missing from the results
     * simply has no entry.
     */
    private Map<ManagedObjectReference, String[]> getGrantedPrivilegesForMultipleObjects(final List<ManagedObjectReference> objectRefs) {
        final Map<ManagedObjectReference, String[]> result = new HashMap<>();
        final ResultSet resultSet = _queryService
                        .select("grantedPrivileges")
                        .from(objectRefs.get(0).getType())
                        .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, objectRefs)
                        .fetch();
        final List<ResourceItem> resourceItems = resultSet.getItems();
        for (final ResourceItem ri : resourceItems) {
            result.put((ManagedObjectReference) ri.getKey(),
                    (String[]) ri.get("grantedPrivileges"));
        }
        return result;
    }

    /**
     * A null condition set, or one with no privilege list, counts as granted, so a spec with only
     * availability privileges is always relevant. Otherwise every context object must pass, and
     * the first failing object ends the loop with false.
     */
    private boolean arePrivilegesGrantedForObjects(final FilteringConditions filteringConditions,
            final Map<ManagedObjectReference, String[]> grantedPrivilegesForObjects,
            final List<ManagedObjectReference> contextObjects) {
        if (filteringConditions != null && filteringConditions.privileges != null) {
            for (final ManagedObjectReference moRef : contextObjects) {
                // Looked up per object from the prefetched map, so no further queries run here; an
                // object absent from the query results yields null here.
                final String[] grantedPrivileges = grantedPrivilegesForObjects.get(moRef);
                // return false ASAP to avoid unnecessary processing
                if (!AuthorizationUtil.isPrivilegeGranted(
                        filteringConditions.privileges.toArray(new String[0]),
                        grantedPrivileges)) {
                    return false;
                }
            }
            // fall-through only when all privileges are granted for all objects
            return true;
        }
        // return true when no privileges are present
        return true;
    }

}
