/*
 * Converts a search-layer QueryResult into the data layer's DynamicProviderResultSet. Each match
 * becomes a ResultItem with its object reference, generation numbers and property values, and the
 * error, match count, sort and paging flags and facets are copied across. The services that were
 * queried are then compared with those that responded; the gap is logged, and one
 * PeerQueryServiceConnectionError per non-responding inventory service endpoint is merged into the
 * result's error. The query name comes from the originating request.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.query.DynamicProviderResultSet;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.search.Match;
import com.vmware.vise.search.PropertyValue;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.data.adapters.search.PeerQueryServiceConnectionError;
import com.vmware.vise.vim.data.adapters.search.QueryResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for transforming a {@link QueryResult} to a
 * {@link DynamicProviderResultSet}.
 */
public class QueryResultTransformer {
    private static final Log _logger =
            LogFactory.getLog(QueryResultTransformer.class);

    /**
     * Translates an incoming {@link QueryResult} to a new
     * {@link DynamicProviderResultSet}.
     *
     * @param result to translate
     * @return the translated {@link DynamicProviderResultSet} object
     */
    public DynamicProviderResultSet toResultSet(QueryResult result) {
        if(result == null) {
            throw new IllegalArgumentException("queryResults cannot be null");
        }

        // The conversion must run first, because applyDisconnectedServices reads and extends the
        // error copied here.
        DynamicProviderResultSet resultSet = toResultSet(result.resultSet);
        applyDisconnectedServices(resultSet, result);
        resultSet.queryName = result.request.getQueryName();

        return resultSet;
    }


    private void applyDisconnectedServices(ResultSet targetResultSet,
            QueryResult queryResult) {
        // If no service responded and an error is already set, only a log line is written and the
        // error is left as is. If none responded and there is no error, every queried service
        // counts as not responding.
        Set<String> respondedServices = queryResult.resultSet.getIncludedServices();
        if (respondedServices == null || respondedServices.size() == 0) {
            if (targetResultSet.error != null) {
                _logger.error("No Inventory Service responded to query "
                        + queryResult.request.getQueryName());
                return;
            } else {
                if (respondedServices == null) {
                    respondedServices = Collections.emptySet();
                }
            }
        }

        // A copy is taken so removeAll does not alter the search result's own collection; for
        // example, queried [s1, s2, s3] minus responded {s1} leaves [s2, s3].
        List<String> notRespondedServices = new ArrayList<>(queryResult
                .resultSet
                .getQueriedServices());
        notRespondedServices.removeAll(respondedServices);

        if (notRespondedServices.isEmpty()) {
            return;
        }

        Set<ServiceEndpointEx> inventoryServiceEndpoints =
                Utils.getInventoryServiceEndpoints(notRespondedServices, false);

        _logger.warn(
                "Not all Inventory Services responded to query "
                + queryResult.request.getQueryName()
                + ". Responded: " + respondedServices
                + ". Didn't respond: " + notRespondedServices
                + "  (The URLs of the services that didn't respond are: "
                + getEndpointsUrls(inventoryServiceEndpoints) + ")");

        ArrayList<Exception> peerConnectionExceptions = new ArrayList<>();
        // One error is built per endpoint the lookup returns, which is not necessarily one per
        // name in notRespondedServices.
        for (ServiceEndpointEx endpoint : inventoryServiceEndpoints) {
            Exception ex = createPeerQueryServiceConnectionError(endpoint);
            peerConnectionExceptions.add(ex);
        }

        // New errors are merged with any error already on the result set, not written in its
        // place.
        targetResultSet.error = MixedUtil.addToCompositeException(
                targetResultSet.error, peerConnectionExceptions);
    }

    /**
     * Used only for the warning text; null or empty input gives an empty list.
     */
    private List<String> getEndpointsUrls(
            Collection<ServiceEndpointEx> endpoints) {
        if (endpoints == null || endpoints.isEmpty()) {
            return Collections.emptyList();
        }

        List<String> urls = new ArrayList<>(endpoints.size());
        for (ServiceEndpointEx endpoint : endpoints) {
            String url = endpoint.getUrl();
            urls.add(url);
        }
        return urls;
    }

    private PeerQueryServiceConnectionError
            createPeerQueryServiceConnectionError(
            ServiceEndpointEx endpoint) {
        // The error carries the vCenter GUID, its display name resolved through VcServiceUtil, and
        // the inventory service's own UUID and URL.
        String vcInstanceUuid = endpoint.getVcGuid();
        String inventoryServiceUuid = endpoint.instanceUuid;
        String inventoryServiceUrl = endpoint.url;

        return new PeerQueryServiceConnectionError(vcInstanceUuid,
                VcServiceUtil.getServiceName(vcInstanceUuid),
                inventoryServiceUuid,
                inventoryServiceUrl);
    }


    private DynamicProviderResultSet toResultSet(
            com.vmware.vise.search.ResultSet searchResult) {

        DynamicProviderResultSet resultSet =
                new DynamicProviderResultSet();

        // The matches, generations, properties and facet lists are used without null checks, so
        // the search result must supply them, possibly empty.
        resultSet.error = searchResult.getError();
        List<Match> matches = searchResult.getMatches();
        resultSet.totalMatchedObjectCount = searchResult.getMatchCount();
        resultSet.sorted = searchResult.getSorted();
        resultSet.paged = searchResult.getPaged();

        ArrayList<ResultItem> resultItems =
                new ArrayList<ResultItem>(matches.size());
        for (Match match : matches) {
            ResultItem resultItem = new ResultItem();

            resultItem.resourceObject = match.getObjectReference();
            List<IdentifiableGenerationNumber> gens = match.getGenerations();
            resultItem.currentGenerations = gens.toArray(
                    new IdentifiableGenerationNumber[gens.size()]);
            processMatchedProperties(resultItem, match.getProperties());

            resultItems.add(resultItem);
        }
        // Items stay in match order, one per match.
        resultSet.items = resultItems.toArray(new ResultItem[0]);

        resultSet.facets = searchResult.getFacetInfos()
                .toArray(new FacetInfo[0]);

        return resultSet;
    }

    private void processMatchedProperties(ResultItem resultItem,
            List<PropertyValue> props) {
        ArrayList<com.vmware.vise.data.query.PropertyValue> properties
            = new ArrayList<com.vmware.vise.data.query.PropertyValue>();

        for (PropertyValue prop : props) {
            com.vmware.vise.data.query.PropertyValue pv
                = new com.vmware.vise.data.query.PropertyValue();
            // The property's provider becomes the value's resourceObject, and its XQuery name
            // becomes the property name.
            pv.resourceObject = prop.getProvider();
            pv.propertyName = prop.getXqueryName();
            pv.value = prop.getValue();
            properties.add(pv);
        }
        resultItem.properties = properties.toArray(new com.vmware.vise.data.query.PropertyValue[0]);
    }
}
