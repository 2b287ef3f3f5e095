/*
 * Runs a QuerySpec against core services and turns the outcome into a DynamicProviderResultSet.
 * The request converter splits the spec into chunk queries, and executeChunkQueries runs them on
 * the executor. Chunks are grouped by target service: groups run in parallel, and the chunks
 * inside one group run one after another. Each result is then wrapped in a ResultChunk, enriched
 * with related-object property values and ordering infos, and passed to the response converter. If
 * only some chunks fail, their results become empty and the error travels with the response. If
 * every chunk fails, the error is thrown and then turned into an error response.
 */
package com.vmware.vise.data.adapters.core;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.util.concurrent.ExecutorUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes {@link QuerySpec}s on top of core services.
 */
public final class ViseQueryExecutor {
   
    private static final Logger _logger = LoggerFactory.getLogger(ViseQueryExecutor.class);

    private final RequestConverter _requestConverter;
    private final ExecutorService _executorService;
    
    private final ResponseConverter _responseConverter;
    private final RelatedObjectPropertyValues _relatedObjectPropertyValues;
    private final RelatedObjectOrderingValues _relatedObjectOrderingValues;
    
    public ViseQueryExecutor(RequestConverter requestConverter, ExecutorService executor) {
      assert requestConverter != null;
      assert executor != null;
      
      _requestConverter = requestConverter;
      _responseConverter = new ResponseConverter();
      _executorService = executor;

      // Both related-object helpers receive this executor. They are created last, so the converter
      // and executor fields are already assigned.
      _relatedObjectPropertyValues = new RelatedObjectPropertyValues(this);
      _relatedObjectOrderingValues = new RelatedObjectOrderingValues(this);
    }
    
    /**
     * Any RuntimeException from conversion, execution or enrichment becomes an error response
     * rather than propagating. A partial failure reaches the response as chunkedResult.error.
     */
    public DynamicProviderResultSet execute(CoreQueryService queryService, QuerySpec viseQuery) {
        final QueryContext queryContext = new QueryContext(viseQuery);
        final String requestName = viseQuery.name;
        
        try {
            final CoreRequest coreRequest = _requestConverter.toCoreRequest(queryService, viseQuery, queryContext);
            final ChunkedResult chunkedResult = executeChunkQueries(queryService, coreRequest, queryContext);
            
            final List<ResultSet> resultSets = chunkedResult.resultSets;
            final List<CoreResponse.ResultChunk> resultChunks = 
                  new ArrayList<CoreResponse.ResultChunk>(coreRequest.getChunkQueries().size());
            
            // Result i belongs to chunk query i because executeChunkQueries stores each result at
            // its chunk's original index. With no chunk queries, resultSets is empty and the loop
            // is skipped.
            for (int i = 0; i < resultSets.size(); i++) {
               final CoreRequest.ChunkQuery chunkQuery = coreRequest.getChunkQueries().get(i);
               final ResultSet coreResult = resultSets.get(i);

               final Multimap<Object, PropertyValue> relatedValuesByItemKey =
                     _relatedObjectPropertyValues.gatherRelatedPropertyValues(queryService, coreResult, chunkQuery.getRelatedPropertyInfosByCoreRelation());

               CoreResponse.ResultChunk resultChunk = new CoreResponse.ResultChunk(coreResult, chunkQuery.getReturnByCoreNameMapping(),
                     relatedValuesByItemKey, chunkQuery.getChunkOrdering(), chunkQuery.getSortClauseProjection());

               // Enrichment may return a different chunk instance, so the variable is reassigned
               // before the chunk is added.
               resultChunk = _relatedObjectOrderingValues.tryToEnrichWithRelatedOrderingInfos(queryService, resultChunk, chunkQuery.getRelatedOrderingInfosByCoreRelation());
               resultChunks.add(resultChunk);
            }

            final CoreResponse coreResponse = new CoreResponse(resultChunks, coreRequest.getOffset(), coreRequest.getLimit());
            return _responseConverter.toViseResponse(requestName, coreResponse, chunkedResult.error);
  
        } catch (RuntimeException e) {
            return _responseConverter.toViseResponse(requestName, e);
        }
    }

   /**
    * Returns one ResultSet per chunk query, in request order, together with any error. Returns the
    * shared empty result when there are no chunk queries, and throws when every chunk fails.
    */
   private ChunkedResult executeChunkQueries(final CoreQueryService queryService, CoreRequest coreRequest, final QueryContext queryContext) {
      if (coreRequest.getChunkQueries().isEmpty()) {
         return ChunkedResult.empty;
      }
      
      final List<CoreRequest.ChunkQuery> chunkQueries = coreRequest.getChunkQueries();
      // Indexed by each chunk's position in the request. Tasks write only their own chunks' slots,
      // so no two tasks write the same slot.
      final ResultSet[] results = new ResultSet[chunkQueries.size()];
      
      final Collection<List<ChunkQueryPos>> chunkGroups = 
            splitChunksByTargetService(chunkQueries);
      final List<Callable<Void>> groupExecTasks = 
            new ArrayList<Callable<Void>>(chunkGroups.size());
      
      for (final List<ChunkQueryPos> group : chunkGroups) {
         final Callable<Void> groupExecTask = new Callable<Void>() {
            // Chunks in a group run in sequence. The first failure ends the task, so the group's
            // later chunks keep a null slot.
            public Void call() throws Exception {
               for (ChunkQueryPos chunkQueryPos : group) {
                  final Query query = chunkQueryPos.chunkQuery.getCoreQuery();
                  try {
                     results[chunkQueryPos.position] = queryService.executeQuery(query, queryContext);
                  } catch (Exception e) {
                     // The trailing exception in the argument array is not matched by any of the
                     // three placeholders, so SLF4J logs it as the throwable with its stack trace.
                     _logger.error("Execution of ChunkQuery has failed: {} {}\n{}",
                           new Object[] { 
                              e.getClass(), e.getMessage(), query, e });
                     // Rethrown so that the task result records the failure, which is then
                     // collected below.
                     throw e;
                  }
               }
               return null;
            }
         };
         
         groupExecTasks.add(groupExecTask);
      }

      final List<ExecutorUtil.TaskResult<Void>> taskResults;
      try {
         // The -1 timeout is treated as no time limit, which is why a TimeoutException is handled
         // as an internal error below.
         taskResults = ExecutorUtil.executeTasks(
               groupExecTasks, 
               _executorService, 
               -1, TimeUnit.MILLISECONDS, 
               true, true, true);
      } catch (InterruptedException e) {
         // Restores the interrupt flag before converting the interruption into an unchecked
         // exception.
         Thread.currentThread().interrupt();
         throw new RuntimeException("The query execution was interrupted.", e);
      } catch (TimeoutException e) {
         throw new IllegalStateException("Internal error/bug: timed out when no time limit was specified.", e);
      }
      
      final List<Throwable> taskErrors = new ArrayList<Throwable>();
      for (ExecutorUtil.TaskResult<Void> taskResult : taskResults) {
         if (taskResult.getException() != null) {
            taskErrors.add(taskResult.getException());
         }
      }
      
      // Stays null when every task succeeded.
      RuntimeException executionError = null;
      if (! taskErrors.isEmpty()) {
         executionError = toAggregatedError(taskErrors);
         
         // don't die too fast... maybe we're still useful in cases when 
         // some chunk queries succeeded while other chunk queries have failed
         boolean atLeastOneSuccessfulQuery = false;
         // For example, with three chunks where only chunk 1 failed, [rs0, null, rs2] becomes
         // [rs0, EMPTY_RESULT, rs2] and is returned with the error.
         for (int i = 0; i < results.length; i++) {
            if (results[i] == null) {
               results[i] = ResultSet.EMPTY_RESULT;
            } else {
               atLeastOneSuccessfulQuery = true;
            }
         }
         
         // Every slot was null, so there is nothing to return and the aggregated error is thrown;
         // execute catches it.
         if (! atLeastOneSuccessfulQuery) {
            throw executionError;
         }
      }
      
      // Arrays.asList keeps request order, which execute relies on to pair each result with its
      // chunk query.
      return new ChunkedResult(Arrays.asList(results), executionError);
   }

   /**
    * @return
    *    a collection of disjoint groups of {@link CoreRequest.ChunkQuery}s: chunks over tagging
    *    models, chunks targeted to VMODL2 services and the remaining (VMODL1) chunks
    */
   private Collection<List<ChunkQueryPos>> splitChunksByTargetService(List<CoreRequest.ChunkQuery> chunkQueries) {
      // Keys are group numbers 0 to 2, and each key's list keeps the chunks in request order.
      final ArrayListMultimap<Integer, ChunkQueryPos> multimap = ArrayListMultimap.create();
      for (int i = 0; i < chunkQueries.size(); i++) {
         final CoreRequest.ChunkQuery chunk = chunkQueries.get(i);
         final Collection<String> resModels = chunk.getCoreQuery().getResourceModels(); 
         
         final int group;
         // Tagging checks take precedence, so a chunk that names both a tagging model and a VMODL2
         // model goes to group 0.
         if (containsTaggingModel(resModels)) {
            // tagging models first
            group = 0;
         } else if (ModelUtils.hasVmodl2Name(resModels)) {
            group = 1;
         } else {
            group = 2;
         }
         
         multimap.put(group, new ChunkQueryPos(i, chunk));
      }
      
      // Only groups that received chunks appear, so every returned list is non-empty and no empty
      // task is created.
      return Multimaps.asMap(multimap).values();
   }
   
   private boolean containsTaggingModel(Collection<String> models) {
      for (String model : models) {
         // Matches the substring anywhere in the model name, not just as a prefix.
         if (model.contains("inventoryservice:")) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * Keeps a chunk's index in the request so that results written by concurrent groups land in the
    * right slot.
    */
   private static final class ChunkQueryPos {
      final int position;
      final CoreRequest.ChunkQuery chunkQuery;
      ChunkQueryPos(int position, CoreRequest.ChunkQuery chunkQuery) {
         this.position = position;
         this.chunkQuery = chunkQuery;
      }
   }
   
   /**
    * Holds the per-chunk results together with an error that is non-null only when some chunks
    * failed.
    */
   private static final class ChunkedResult {
      final List<ResultSet> resultSets;
      final Exception error;
      
      /**
       * Shared result for a request with no chunk queries: no result sets and no error.
       */
      static final ChunkedResult empty = 
            new ChunkedResult(Collections.<ResultSet> emptyList(), null);
      
      ChunkedResult(List<ResultSet> resultSets, Exception executionError) {
         this.resultSets = resultSets;
         this.error = executionError;
      }
   }
   
   /**
    * One error is returned as is, wrapped if it is checked. Two or more are merged into one
    * exception whose message lists each error message and which carries each error as suppressed.
    */
   private static RuntimeException toAggregatedError(List<Throwable> errors) {
      assert ! errors.isEmpty();
      
      if (errors.size() == 1) {
         return toRuntimeException(errors.iterator().next());
      }
      
      final StringBuilder message = new StringBuilder("There were errors during query exectuion");
      for (Throwable error : errors) {
         message.append("\n\t").append(error.getMessage());
      }
      
      final RuntimeException aggregated = new RuntimeException(message.toString());
      for (Throwable error : errors) {
         aggregated.addSuppressed(error);
      }
      
      return aggregated;
   }

   private static RuntimeException toRuntimeException(Throwable error) {
      if (error instanceof RuntimeException) {
         return (RuntimeException) error;
      }
      // Checked throwables are wrapped, keeping their message and the original as the cause.
      return new RuntimeException(error.getMessage(), error);
   }
}
