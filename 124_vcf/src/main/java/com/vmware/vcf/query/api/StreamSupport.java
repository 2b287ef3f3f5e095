package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.util.ToString;
import com.vmware.vcf.query.api.ResultSet.ResultError;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.util.Projection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Provides support for using {@link Stream} as a Java Streaming API interface for {@link
 * QueryService}.
 */
@RequiredArgsConstructor
public final class StreamSupport {
   private final @NonNull QueryServiceConnection conn;

   /**
    * Streams the query result using parallel streams.
    *
    * @param query            It is recommended to have a response limit
    * @param isCursorBasedQuery whether pages are retrieved by marker instead of by offset
    */
   public Stream<ResultItem> streamQuery(@NonNull QuerySpec query,
      boolean isCursorBasedQuery) {
      Iterator<ResultItem> iterator =
         isCursorBasedQuery ? new CursorBasedIterator(
            query) : new OffsetBasedIterator(query);

      Spliterator<ResultItem> spliterator =
         Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED);

      // The sequential stream is turned parallel, so element order is not kept unless the caller
      // uses ordered operations; pages are still fetched one at a time through the iterator.
      return java.util.stream.StreamSupport.stream(spliterator, false).parallel();
   }

   /**
    * Streams all the projection fields. {@link Integer#MAX_VALUE} will be used as limit.
    *
    * @param projection describing the projection fields and the filter
    * @throws StreamException if the query returns errors
    */
   public Stream<ResultItem> streamProperties(@NonNull ProjectionSpec projection) {
      // Integer.MAX_VALUE as limit normally fits everything into one page, so the offset iterator
      // usually stops after the first call.
      final QuerySpec projectionQuery = Projection.toQuery(projection, Integer.MAX_VALUE);
      return streamQuery(projectionQuery, false);
   }

   /**
    * Iterator that retrieves the elements using limit/offset paging approach.
    */
   private class OffsetBasedIterator implements Iterator<ResultItem> {
      private QuerySpec currentQuery;
      private final Queue<ResultItem> queue = new LinkedList<>();
      private boolean completed = false;

      /**
       * @param query should have a limit as this will retrieve the data page by page.
       */
      public OffsetBasedIterator(QuerySpec query) {
         assert query != null;

         // The total count is forced on because the end of the data is detected by comparing
         // against it.
         this.currentQuery = query.toBuilder().returnTotalCount(true).build();
      }

      @Override
      public boolean hasNext() {
         if (!queue.isEmpty()) {
            return true;
         }
         if (completed) {
            return false;
         }
         ResultSet result = conn.executeQuery(currentQuery);
         // The iterator is marked finished before throwing, so later calls return only what is
         // already queued.
         if (!result.getErrors().isEmpty()) {
            completed = true;
            throw new StreamException(result.getErrors());
         }
         // Example: offset 100, 50 items, total 150 makes 150 >= 150, so paging stops. The next
         // offset adds the limit, not the number of items returned.
         if (currentQuery.getOffset() + result.getItems().size() >= result.getTotalCount() ) {
            completed = true;
         } else {
            currentQuery = nextPage(currentQuery);
         }
         queue.addAll(result.getItems());
         return !queue.isEmpty();
      }

      private QuerySpec nextPage(QuerySpec query) {
         return query.toBuilder().offset(query.getOffset() + query.getLimit()).build();
      }

      @Override
      public ResultItem next() {
         if (!hasNext()) {
            throw new NoSuchElementException();
         }
         return queue.poll();
      }
   }

   /**
    * Iterator that retrieves the elements using the marker for pagination.
    */
   @RequiredArgsConstructor
   private class CursorBasedIterator implements Iterator<ResultItem> {
      private @NonNull QuerySpec currentQuery;
      private final Queue<ResultItem> queue = new LinkedList<>();
      private boolean completed = false;

      @Override
      public boolean hasNext() {
         if (!queue.isEmpty()) {
            return true;
         }
         if (completed) {
            return false;
         }
         ResultSet result = conn.executeQuery(currentQuery);
         if (!result.getErrors().isEmpty()) {
            completed = true;
            throw new StreamException(result.getErrors());
         }
         // A null marker is the only end condition; an empty page with a marker still moves on,
         // but hasNext then returns false.
         if (result.getMarker() == null) {
            completed = true;
         } else {
            currentQuery = nextPage(currentQuery, result);
         }
         queue.addAll(result.getItems());

         return !queue.isEmpty();
      }

      private QuerySpec nextPage(QuerySpec query, ResultSet result) {
         return query.toBuilder().marker(result.getMarker()).build();
      }

      @Override
      public ResultItem next() {
         if (!hasNext()) {
            throw new NoSuchElementException();
         }
         return queue.poll();
      }
   }

   /**
    * Exception thrown as a result of error in the underlying {@link QueryService}.
    */
   @RequiredArgsConstructor
   public static class StreamException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      /**
       * Errors that occurred while retrieving the data asked by the query specification
       */
      @Getter
      private final transient @NonNull Collection<ResultError> errors;

      @Override
      public String toString() {
         return ToString.reflectionToString(this);
      }

   }
}
