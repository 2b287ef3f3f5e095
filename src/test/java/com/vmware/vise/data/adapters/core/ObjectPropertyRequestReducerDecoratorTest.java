package com.vmware.vise.data.adapters.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.DynamicProviderResultSet;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import org.junit.jupiter.api.Test;

/**
 * Property queries on one object, merged into one query and split again.
 */
class ObjectPropertyRequestReducerDecoratorTest {

   @Test
   void errorOfTheMergedQueryReachesEachOriginalQuery() throws Exception {
      Exception failure = new IllegalStateException("server unreachable");
      DynamicProviderResultSet failed = new DynamicProviderResultSet();
      failed.items = new ResultItem[0];
      failed.error = failure;
      Response reduced = new Response();
      reduced.resultSet = new ResultSet[] { failed };
      RequestSpec request = new RequestSpec();
      request.querySpec = new QuerySpec[] { propertyQuery("name"), propertyQuery("overallStatus") };

      Response response = new ObjectPropertyRequestReducerDecorator(r -> reduced).getData(request);

      assertEquals(2, response.resultSet.length);
      assertSame(failure, response.resultSet[0].error);
      assertSame(failure, response.resultSet[1].error);
   }

   private static QuerySpec propertyQuery(String property) {
      ObjectIdentityConstraint vm = new ObjectIdentityConstraint();
      vm.target = "vm-1";
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.type = "VirtualMachine";
      propertySpec.propertyNames = new String[] { property };
      QuerySpec query = new QuerySpec();
      query.name = property;
      query.resourceSpec = new ResourceSpec();
      query.resourceSpec.constraint = vm;
      query.resourceSpec.propertySpecs = new PropertySpec[] { propertySpec };
      return query;
   }
}
