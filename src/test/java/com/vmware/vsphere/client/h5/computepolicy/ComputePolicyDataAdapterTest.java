package com.vmware.vsphere.client.h5.computepolicy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;

import org.junit.jupiter.api.Test;

/**
 * The data adapter over the compute policies service's resource models.
 */
class ComputePolicyDataAdapterTest {

   private static final String POLICIES = "com.vmware.vcenter.compute.policies";

   @Test
   void aPageCountsEveryMatchingPolicy() {
      // three policies; the service answers the page that the query's offset and limit ask for
      ComputePolicyServiceClient client = mock(ComputePolicyServiceClient.class);
      when(client.call(anyString(), anyString(), any())).thenAnswer(call -> {
         StructValue spec = ((StructValue) call.getArgument(2)).getStruct("query_spec");
         long offset = spec.hasField("offset") ? spec.getInteger("offset") : 0;
         long limit = spec.hasField("limit") ? spec.getInteger("limit") : Long.MAX_VALUE;
         ListValue items = new ListValue();
         for (long i = offset; i < 3 && i - offset < limit; i++) {
            ListValue values = new ListValue();
            values.add("p-" + i);
            values.add(POLICIES);
            values.add("policy " + i);
            StructValue item = new StructValue("item");
            item.setField("property_values", values);
            items.add(item);
         }
         StructValue answer = new StructValue("result_set");
         answer.setField("properties", spec.getList("properties"));
         answer.setField("items", items);
         return answer;
      });
      PropertySpec name = new PropertySpec();
      name.propertyNames = new String[] { "policy_name" };
      QuerySpec query = new QuerySpec();
      query.resourceSpec = new ResourceSpec();
      query.resourceSpec.constraint = new Constraint();
      query.resourceSpec.constraint.targetType = POLICIES;
      query.resourceSpec.propertySpecs = new PropertySpec[] { name };
      query.resultSpec = new ResultSpec();
      query.resultSpec.maxResultCount = 2;
      RequestSpec request = new RequestSpec();
      request.querySpec = new QuerySpec[] { query };

      ResultSet page = new ComputePolicyDataAdapter(client).getData(request).resultSet[0];

      assertEquals(2, page.items.length);
      assertEquals(3, page.totalMatchedObjectCount);
   }
}
