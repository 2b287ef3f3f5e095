package com.vmware.vcf.query.impl.provider;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;

/**
 * Wraps another data provider and maps certain properties to given default value.
 * All the other properties will be fetched from the wrapped data provider.
 * Default values are specified in the propertyToDefaultValue field. 
 */
@AllArgsConstructor
public class DefaultValueDataProvider implements DataProvider {
   private DataProvider dataProvider;
   private Map<String,Object> propertyToDefaultValue;

   /**
    * Default properties are removed from the query sent downstream and put back into each result
    * item in the original order.
    */
   @Override
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
      List<String> defaultProperties = query.getProperties()
            .stream()
            .filter(p->propertyToDefaultValue.containsKey(p))
            .toList();
      // Pass through keeps the wrapped provider's result untouched when no default applies.
      if (defaultProperties.isEmpty()){// No requested property has a default value, so the query is passed through unchanged
         return dataProvider.executeQuery(query);
      }
      //Calculate new properties
      List<String> newProperties = query.getProperties()
            .stream()
            .filter(p->!propertyToDefaultValue.containsKey(p))
            .toList();
      
      //Build a new query spec with these properties only.
      QuerySpec newQuery = query.toBuilder()
            .properties(newProperties)
            .build();
      // If every requested property has a default, the downstream query asks for no properties but
      // still returns the matching items.
      CompletableFuture<ResultSet> resultSetFuture = dataProvider.executeQuery(newQuery);
      // Uses the original property list so the rebuilt items line up with what the caller asked
      // for.
      return resultSetFuture.thenApply((r)->this.withDefaultsValues(r, query.getProperties()));
   }
   
   /**
    * Converts a resultset from a query of the non-default properties to a resultset for all the given properties,
    * filling in the default values.
    * @param resultSet - result of the query without the default properties
    * @param properties - all of the original properties of the query
    */
   private ResultSet withDefaultsValues(ResultSet resultSet, List<String> properties ) {
      // Example: properties a, b, c with b defaulted; downstream returns values for a and c,
      // rebuilt as a, default of b, c.
      List<ResultItem> newItems = new ArrayList<>();
      PropertyIndex newPropertyIndex = new PropertyIndex(properties);
      for(ResultItem item : resultSet.getItems()) {
         List<Object> newValues = new ArrayList<>();
         // Downstream values come in the order of the filtered property list, so a single iterator
         // consumes them in step.
         Iterator<Object> valueIterator = item.getPropertyValues().iterator();
         for (String property : properties) {
            if (propertyToDefaultValue.containsKey(property)) {
               newValues.add(propertyToDefaultValue.get(property));
            }else {
               // Throws NoSuchElementException if the wrapped provider returns fewer values than
               // requested.
               newValues.add(valueIterator.next());
            }
         }
         // The resource id is kept; only the values and the property index change.
         newItems.add(new ResultItem(item.getResourceId(), newValues, newPropertyIndex));
      }
      return resultSet.toBuilder()
              .items(newItems)
              .build();
   }
}
