package com.vmware.vise.data.adapters.core;

import com.google.common.collect.Multimap;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.vise.data.query.PropertyValue;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * A response from the CIS Core Data Service, that explicitly contains each coreName.
 */
public final class CoreResponse {

    /**
     * A part of the overall response that directly maps to a Core query/{@link ResultSet}
     * (separate service call).
     */
    public static final class ResultChunk {

        /** The CIS Core result. */
        private final ResultSet _coreResult;

        /**
         * Multimap for the requested viseObjectProperties and the corresponding Core names. One
         * viseObjectProperty can map to multiple coreNames (e.g. viseObjectProperty "id" maps to
         * coreNames "id" and "entity". The multimap contains then "id" -> {"id", "entity"}).
         */
        private final Multimap<String, String> _returnPropByCoreNameMapping;
        /**
         * Related property values grouped by the key of the result item they belong to; one item
         * may hold several values.
         */
        private final Multimap<Object, PropertyValue> _relatedValuesByItemKey;

        /** Describes how the result of this query is ordered (e.g. none, sorted, client-side). */
        private final CoreRequest.ChunkOrdering _chunkOrdering;

        /**
         * The projection of the uber-sort clause for this chunk, relative to the order by and limit
         * clauses of this chunk's local sort. This is actually a part of the uber-sort clause. Can
         * be null, in which case there is no projection.
         */
        private final List<SortCriterion> _sortClauseProjection;

        /**
         * Fields are stored as given, with no null checks and no copies, so the caller's multimaps
         * and list stay shared with this chunk.
         */
        public ResultChunk(
                ResultSet coreResult,
                Multimap<String, String> returnPropByCoreNameMapping,
                Multimap<Object, PropertyValue> relatedValuesByItemKey,
                CoreRequest.ChunkOrdering chunkOrdering,
                List<SortCriterion> sortClauseProjection) {
            _coreResult = coreResult;
            _returnPropByCoreNameMapping = returnPropByCoreNameMapping;
            _relatedValuesByItemKey = relatedValuesByItemKey;
            _chunkOrdering = chunkOrdering;
            _sortClauseProjection = sortClauseProjection;
        }

        public ResultSet getCoreResult() {
            return _coreResult;
        }

        /**
         * Returns the same mapping as the matching request chunk: one requested property can map
         * to several Core names.
         */
        public Multimap<String, String> getReturnByCoreNameMapping() {
            return _returnPropByCoreNameMapping;
        }

        public Multimap<Object, PropertyValue> getRelatedValuesByItemKey() {
            return _relatedValuesByItemKey;
        }

        public CoreRequest.ChunkOrdering getChunkOrdering() {
            return _chunkOrdering;
        }

        /**
         * May return null, meaning this chunk carries no projection of the overall sort clause.
         */
        public List<SortCriterion> getSortClauseProjection() {
            return _sortClauseProjection;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }

    /** The individual result chunks the response consists of. */
    private final List<ResultChunk> _resultChunks;
    private final int _offset;
    private final int _limit;

    /**
     * Offset and limit are carried over so the chunks can be merged and paged as one result after
     * all Core calls finish.
     */
    public CoreResponse(List<ResultChunk> resultChunks, int offset, int limit) {
        _resultChunks = resultChunks;
        _offset = offset;
        _limit = limit;
    }

    public List<ResultChunk> getResultChunks() {
        return _resultChunks;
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

}
