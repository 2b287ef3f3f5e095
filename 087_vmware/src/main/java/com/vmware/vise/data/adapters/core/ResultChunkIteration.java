package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.SortCriterion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * A package-private helper class to iterate over items of a {@link CoreResponse.ResultChunk}.
 */
final class ResultChunkIteration {

   /**
    * An item of a {@link CoreResponse.ResultChunk}.
    */
   public static final class ResultChunkItem {
      /**
       * Kept only so callers can tell which chunk the item came from; toString leaves it out so
       * the whole chunk is not printed with each item.
       */
      private final CoreResponse.ResultChunk sourceChunk;
      private final ResourceItem resourceItem;
      private final int typePropertyIndex;
      private final List<SortCriterion.SortDirection> sortDirections;
      /**
       * One entry per sort criterion: the position of that sort property in this chunk's property
       * list, or COLUMN_NOT_PROJECTED when the chunk did not return it.
       */
      private final int[] sortColumns;
      
      private ResultChunkItem(final CoreResponse.ResultChunk sourceChunk, final ResourceItem resourceItem, final int typePropertyIndex, final List<SortCriterion.SortDirection> sortDirections, final int[] sortColumns) {
         this.sourceChunk = sourceChunk;
         this.resourceItem = resourceItem;
         this.typePropertyIndex = typePropertyIndex;
         this.sortDirections = sortDirections;
         this.sortColumns = sortColumns;
      }
      
      public CoreResponse.ResultChunk getSourceChunk() {
         return sourceChunk;
      }
      
      public ResourceItem getResourceItem() {
         return resourceItem;
      }
      
      public String getItemType() {
         final Object typeValue = getResourceItem().getPropertyValues().get(typePropertyIndex); 
         if (! (typeValue instanceof String)) {
            throw new IllegalStateException("The value corresponding to @type is not a String");
         }
         return (String) typeValue;
      }
      
      @Override
      public String toString() {
         return new ReflectionToStringBuilder(this).setExcludeFieldNames("sourceChunk").toString();         
      }
   }
   
   /**
    * Compares two {@link ResultChunkItem}s using the sort order information in the core
    * results' chunks. This comparator allows for {@link ResultChunkItem}s corresponding
    * to different resource types (but with same sort columns) to be compared. 
    * <p/>
    * Note: the idea that items after being ordered using this comparator must be split
    * in groups of same item type. In other words, the @type property of two ResultChunkItems
    * is needed only after going through the global sort on all chunks.
    * <p/>
    * Note: two items corresponding to different item types that have null sort criteria (in
    * descending order of precedence) are considered equal as per this comparator. In other
    * words, arbitrary order is chosen between such pairs of items. 
    */
   public static final class ResultChunkItemComparator implements Comparator<ResultChunkItem> {

      @Override
      public int compare(ResultChunkItem i1, ResultChunkItem i2) {
         // Null items sort after non-null ones, the same rule used for missing sort values in
         // compareSortTupleElements.
         if ((i1 == null) && (i2 == null)) {
            return 0;
         }
         if (i1 == null) {
            return 1;
         }
         if (i2 == null) {
            return -1;
         }
         
         // Both items must carry the same number of sort criteria, because the loop below indexes
         // i2's columns with i1's directions.
         assert i1.sortDirections.size() == i2.sortDirections.size();
         
         // This comparator performs a lightly modified order-by on the sort
         // property tuple, where the modification is needed because instead
         // of letting each underlying core service decide on what to do when
         // an element is missing, here missing elements are ordered last and,
         // when both are missing, we go for the next sort column
         for (int column = 0; column < i1.sortDirections.size(); column++) {
            final SortCriterion.SortDirection dir = i1.sortDirections.get(column);
            
            final Object keyElement1 = getSortTupleElement(i1, column);
            final Object KeyElement2 = getSortTupleElement(i2, column);
            
            int order = compareSortTupleElements(keyElement1, KeyElement2);
            if (order != 0) {
               // Direction is applied only after the null check, so a missing value sorts last in
               // both ascending and descending order.
               if ((keyElement1 != null) && (KeyElement2 != null)) {
                  order = (dir == SortCriterion.SortDirection.ASCENDING) ? order : -order;
               }
               return order;
            }
         }
         
         // all keys are equal, we don't care how equal they look when their
         // sort clause keys are equal
         return 0;
      }
      
      private static Object getSortTupleElement(ResultChunkItem item, int sortColumnIndex) {
         final ResourceItem resourceItem = item.getResourceItem();
         // Each item uses its own chunk's column map, so items from chunks whose properties come
         // in a different order still compare column by column.
         final int itemPropertyIndex = item.sortColumns[sortColumnIndex];
         if (itemPropertyIndex == COLUMN_NOT_PROJECTED) {
            return null;
         }
         return resourceItem.getPropertyValues().get(itemPropertyIndex);
      }
      
      private int compareSortTupleElements(Object element1, Object element2) {
         if ((element1 == null) && (element2 == null)) {
            return 0;
         }
         if (element1 == null) {
            return 1;
         }
         if (element2 == null) {
            return -1;
         }
         
         // Strings are always compared textually so they ignore case; other values use compareTo
         // only when both have the same class. Mixed types fall back to comparing toString output,
         // so for example Integer 10 and Long 9 compare as "10" against "9".
         if (    !(element1 instanceof String) &&
                  areOfSameClass(element1, element2) && 
                  (element1 instanceof Comparable)) {
            
            // Unchecked cast; the same-class check above keeps compareTo from seeing a foreign
            // type.
            final Comparable<Object> comparable1 = (Comparable<Object>) element1;
            return comparable1.compareTo(element2);
         } else {
            return textuallyCompare(element1, element2);
         }
      }
      
      private boolean areOfSameClass(final Object element1, final Object element2) {
         return element1.getClass().equals(element2.getClass());
      }
      
      /**
       * Neither argument is null here, because the callers return before this point when either
       * value is null.
       */
      private int textuallyCompare(final Object element1, final Object element2) {
         final String string1 = element1.toString();
         final String string2 = element2.toString();
         
         // we use case-insensitive comparison for sort
         return string1.compareToIgnoreCase(string2);
      }
   }
   
   /**
    * An Iterator over core-service results chunks.
    */
   public static final class ResultChunkIterator implements Iterator<ResultChunkItem> {
      private final CoreResponse.ResultChunk sourceChunk;
      private int position;
      private final int typePropertyIndex;
      private final List<SortCriterion.SortDirection> sortDirections;
      private final int[] sortColumns;
      
      public ResultChunkIterator(final CoreResponse.ResultChunk sourceChunk) {
         this.sourceChunk = sourceChunk;
         
         // Starts before the first item so the first next() moves to index 0; hasNext then holds
         // while position is below size - 1, and an empty chunk gives false at once.
         this.position = -1;
         // Fails when the chunk's result has no @type column, so every item the iterator returns
         // can resolve its type.
         this.typePropertyIndex = getTypeIndex(sourceChunk.getCoreResult().getProperties());
         this.sortDirections = getSortDirections(sourceChunk.getSortClauseProjection());
         this.sortColumns = getSortColumnProjections(sourceChunk);
      }
      
      @Override
      public boolean hasNext() {
         return position < (sourceChunk.getCoreResult().getItems().size() - 1);
      }

      @Override
      public ResultChunkItem next() {
         // Throws IllegalStateException instead of the NoSuchElementException that the Iterator
         // contract names.
         if (! hasNext()) {
            throw new IllegalStateException("Internal error: iterator moving past sequence's end.");
         }
         
         position++;
         final ResourceItem resourceItem = 
               sourceChunk.getCoreResult().getItems().get(position);
         return new ResultChunkItem(sourceChunk, resourceItem, typePropertyIndex, sortDirections, sortColumns);
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException(getClass().getName() + ".remove()");
      }
   }

   private static final int COLUMN_NOT_PROJECTED = -1;
   
   private static int[] getSortColumnProjections(CoreResponse.ResultChunk sourceChunk) {
      final List<SortCriterion> sortClause = sourceChunk.getSortClauseProjection();
      final int[] propertyIndexes = new int[sortClause.size()];
      
      for (int i = 0; i < sortClause.size(); i++) {
         String sortColumn = sortClause.get(i).getProperty();
         // indexOf gives -1 for a sort property missing from the result, which equals
         // COLUMN_NOT_PROJECTED.
         propertyIndexes[i] = sourceChunk.getCoreResult().getProperties().indexOf(sortColumn);
      }
      return propertyIndexes;
   }
   
   private static List<SortCriterion.SortDirection> getSortDirections(List<SortCriterion> sortClauseProjection) {
      List<SortCriterion.SortDirection> sortDirections = new ArrayList<>(sortClauseProjection.size());
      
      for (SortCriterion sortCriterion : sortClauseProjection) {
         sortDirections.add(sortCriterion.getSortDirection());
      }
      
      return sortDirections;
   }

   private static int getTypeIndex(List<String> coreProperties) {
      final int typeIndex = coreProperties.indexOf("@type");
      if (typeIndex < 0) {
         throw new IllegalStateException("Failed to find @type in the properties.");
      }
      return typeIndex;
   }

}
