/*
 * An immutable search result set holding matches, facets, the match count, the queried and
 * included services, sorted and paged flags, and an optional error. The constructor copies each
 * collection into a new list or set and wraps it unmodifiable. Later changes by the caller are not
 * seen, and the getters' results cannot be modified.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.search.Match;
import com.vmware.vise.search.ResultSet;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ResultSetDataImpl implements ResultSet {

    private final List<Match> _matches;
    private final List<FacetInfo> _facetInfos;
    private final Exception _error;
    private final int _matchCount;
    private final Set<String> _queriedServices;
    private final Set<String> _includedServices;
    private final boolean _sorted;
    private final boolean _paged;


    /**
     * ResultSet impl.
     */
    ResultSetDataImpl(final Collection<Match> matches, final int matchCount, final Collection<FacetInfo> facetInfos,
                      Collection<String> queriedServices, final Collection<String> includedServices,
                      final boolean sorted, final boolean paged, final Exception error) {

        // Only matches is checked here; a null queriedServices is replaced with an empty list just
        // below.
        ValidationUtil.paramsNotNull(new Object[]{matches});

        if (queriedServices == null)
            queriedServices = Collections.emptyList();

        _matches = Collections.unmodifiableList(new ArrayList<>(matches));
        // Stored as given rather than derived from matches, so it may differ from
        // getMatches().size().
        _matchCount = matchCount;
        _facetInfos = Collections.unmodifiableList(new ArrayList<>(facetInfos));
        // Copying into a HashSet drops duplicate service names and does not keep their order,
        // unlike the match and facet lists.
        _queriedServices = Collections.unmodifiableSet(new HashSet<>(queriedServices));
        _includedServices = Collections.unmodifiableSet(new HashSet<>(includedServices));
        _sorted = sorted;
        _paged = paged;
        _error = error;
    }


    @Override
    public List<Match> getMatches() {
        return _matches;
    }

    @Override
    public List<FacetInfo> getFacetInfos() {
       return _facetInfos;
    }

    @Override
    public Exception getError() {
        return _error;
    }

    @Override
    public int getMatchCount() {
        return _matchCount;
    }

    @Override
    public Set<String> getQueriedServices() {
        return _queriedServices;
    }

    @Override
    public Set<String> getIncludedServices() {
       return _includedServices;
    }

    @Override
    public boolean getSorted() {
        return _sorted;
    }

    @Override
    public boolean getPaged() {
        return _paged;
    }



}
