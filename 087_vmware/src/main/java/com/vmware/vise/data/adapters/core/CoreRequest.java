package com.vmware.vise.data.adapters.core;

import com.google.common.collect.Multimap;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.SortCriterion;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * A request expressed in terms of the CIS Core Data Service, that explicitly contains the
 * mapping from the requested viseObjectProperties to their corresponding coreNames.
 */
public final class CoreRequest {

    /**
     * How the data in the query result of a {@code ChunkQuery} are ordered in the final result.
     */
    public enum ChunkOrdering {
        /**
         * Any order is OK, the chunk is empty anyway.
         */
        NONE,
        /**
         * The result of this chunk was sorted client-side (and can only be sorted as such), thus no
         * assumptions could be made about the underlying core ordering.
         */
        CLIENT_SIDE,
        /**
         * The conversion of this chunk did not require any client-side processing because the
         * ordering can be confirmed directly from core.
         */
        SORTED;
    }

    /** A part of the overall request that directly maps to a Core query (separate service call). */
    public static final class ChunkQuery {

        /** The CIS Core query which should be executed. */
        private final Query _coreQuery;
        /**
         * Multimap for the requested viseObjectProperties and the corresponding Core names. One
         * viseObjectProperty can map to multiple coreNames (e.g. viseObjectProperty "id" maps to
         * coreNames "id" and "entity". The multimap contains then "id" -> {"id", "entity"}).
         */
        private final Multimap<String, String> _returnByCoreNameMapping;
        /**
         * Related property infos keyed by the Core relation they are retrieved through.
         */
        private final Multimap<String, RelatedPropertyInfo> _relatedPropertyInfosByCoreRelation;

        /** Describes how the result of this query is ordered (e.g. none, sorted, client-side). */
        private final ChunkOrdering _chunkOrdering;

        /**
         * The projection of the uber-sort clause for this chunk, relative to the order by and limit
         * clauses of this chunk's local sort. This is actually a part of the uber-sort clause. Can
         * be null, in which case there is no projection.
         */
        private final List<SortCriterion> _sortClauseProjection;

        /**
         * These are the projection of the related properties, only needed if the projection is
         * related. Can be null, in which case there is no projection.
         */
        private final Multimap<String, RelatedOrderingInfo> _relatedOrderingInfosByCoreRelation;

        /**
         * No argument is checked for null here, so coreQuery, the mappings and chunkOrdering may
         * all arrive null and are handed out unchanged.
         */
        public ChunkQuery(
                Query coreQuery,
                Multimap<String, String> returnByCoreNameMapping,
                Multimap<String, RelatedPropertyInfo> relatedPropertyInfosByCoreRelation,
                ChunkOrdering chunkOrdering,
                List<SortCriterion> sortClauseProjection,
                Multimap<String, RelatedOrderingInfo> relatedOrderingInfosByCoreRelation) {

            // References are stored as given; the multimaps and list are not copied, so later
            // changes by the caller show through the getters.
            _coreQuery = coreQuery;
            _returnByCoreNameMapping = returnByCoreNameMapping;
            _relatedPropertyInfosByCoreRelation = relatedPropertyInfosByCoreRelation;
            _chunkOrdering = chunkOrdering;
            _sortClauseProjection = sortClauseProjection;
            // The ordering infos may be null when the projection is not related; callers must
            // check before iterating.
            _relatedOrderingInfosByCoreRelation =
                    relatedOrderingInfosByCoreRelation;
        }

        public Query getCoreQuery() {
            return _coreQuery;
        }

        public Multimap<String, String> getReturnByCoreNameMapping() {
            return _returnByCoreNameMapping;
        }

        public Multimap<String, RelatedPropertyInfo> getRelatedPropertyInfosByCoreRelation() {
            return _relatedPropertyInfosByCoreRelation;
        }

        public ChunkOrdering getChunkOrdering() {
            return _chunkOrdering;
        }

        /**
         * May return null, meaning this chunk has no projection of the overall sort clause.
         */
        public List<SortCriterion> getSortClauseProjection() {
            return _sortClauseProjection;
        }

        public Multimap<String, RelatedOrderingInfo> getRelatedOrderingInfosByCoreRelation() {
            return _relatedOrderingInfosByCoreRelation;
        }

        @Override
        public String toString() {
            // Reflection walks every field, including the Core query and multimaps, so the output
            // grows with the size of the request.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }

    /** The individual queries the original request consists of. */
    private final List<ChunkQuery> _chunkQueries;
    /**
     * Offset and limit apply to the combined result of all chunks, not to any single chunk query.
     */
    private final int _offset;
    private final int _limit;

    /**
     * The chunk list is kept by reference; offset and limit are stored without range checks.
     */
    public CoreRequest(List<ChunkQuery> chunkQueries, int offset, int limit) {
        _chunkQueries = chunkQueries;
        _offset = offset;
        _limit = limit;
    }

    public List<ChunkQuery> getChunkQueries() {
        return _chunkQueries;
    }

    public int getOffset() {
        return _offset;
    }

    public int getLimit() {
        return _limit;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Records one related sort criterion so the overall sort order can be rebuilt from the related
     * results; position indexes the full sort criteria list, not this chunk's list.
     */
    static class RelatedOrderingInfo {
        public final String viseRelation;
        /** Absolute position in the sort criteria list. */
        final int position;
        /** Direction of this sort criterion. */
        final SortCriterion.SortDirection direction;
        /** Related property path in the format as defined in {@link SortCriterion}. */
        final String[] viseProperties;

        RelatedOrderingInfo(String viseRelation, int position, SortCriterion.SortDirection direction,
                String[] viseProperties) {
            // These checks run only with assertions enabled; otherwise null or empty values are
            // stored as is.
            assert viseRelation != null;
            assert direction != null;
            assert !ArrayUtils.isEmpty(viseProperties);

            this.viseRelation = viseRelation;
            this.position = position;
            this.direction = direction;
            // The array is stored by reference, so changes to it by the caller also show up here.
            this.viseProperties = viseProperties;
        }
    }

    /**
     * Pairs a related relation with the distinct set of properties requested through it.
     */
    public final static class RelatedPropertyInfo {
        public final String viseRelation;
        public final Set<String> viseProperties;

        /**
         * Duplicate property names collapse into one, so {"name", "name", "id"} yields a set of
         * two entries.
         */
        public static RelatedPropertyInfo of(String viseRelation, String[] viseProperties) {
            assert viseRelation != null;
            assert viseProperties != null;

            // A HashSet does not keep the order of the given array, so the properties come back in
            // no set order.
            Set<String> uniqueViseProperties = new HashSet<String>(viseProperties.length);
            Collections.addAll(uniqueViseProperties, viseProperties);

            return new RelatedPropertyInfo(viseRelation, uniqueViseProperties);
        }

        private RelatedPropertyInfo(String viseRelationPropertyHops, Set<String> viseProperties) {
            viseRelation = viseRelationPropertyHops;
            // The set is wrapped read-only, so callers of viseProperties cannot change it; the
            // wrapped set is built only by of() and not shared.
            this.viseProperties = Collections.unmodifiableSet(viseProperties);
        }

        @Override
        public String toString() {
            // Properties are joined in set iteration order, which may differ from the order they
            // were passed in.
            return new StringBuilder("RelatedPropertyInfo")
                    .append("(relation=")
                    .append(viseRelation).append("; properties=[")
                    .append(StringUtils.join(viseProperties, ", ")).append("])").toString();
        }
    }
}
