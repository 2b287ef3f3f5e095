package com.vmware.vise.data.query.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Merging the results several providers gave for one query.
 */
class ResultsMergerTest {

   private static PropertyValue value(Object resource, String property, Object value) {
      PropertyValue propertyValue = new PropertyValue();
      propertyValue.resourceObject = resource;
      propertyValue.propertyName = property;
      propertyValue.value = value;
      return propertyValue;
   }

   @Test
   void relatedValuesOfDifferentResourcesAreKept() {
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.relation = "datastore";
      propertySpec.propertyNames = new String[] { "name" };
      QuerySpec query = new QuerySpec();
      query.resourceSpec = new ResourceSpec();
      query.resourceSpec.propertySpecs = new PropertySpec[] { propertySpec };

      ResultItem item = new ResultItem();
      item.resourceObject = "vm-1";
      item.properties = new PropertyValue[] {
            value("datastore-1", "name", "local"), value("datastore-2", "name", "shared") };
      ResultSet resultSet = new ResultSet();
      resultSet.items = new ResultItem[] { item };

      // References are their own uids here.
      ObjectReferenceService references = mock(ObjectReferenceService.class);
      when(references.getUid(any())).thenAnswer(
            call -> call.getArgument(0) instanceof String ? call.getArgument(0) : null);
      ResultSet merged = new ResultsMerger(null, references).mergeResults(query,
            Collections.singletonList(ResultSetInfo.getResultSetInfo(resultSet, false, false)))
            .getResultSet();

      assertEquals(2, merged.items[0].properties.length);
   }
}
