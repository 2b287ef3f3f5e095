package com.vmware.vise.mvc.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.extensionfw.ExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The object property filter: an extension is kept only when its property conditions hold for the
 * context objects; an extension without conditions is kept.
 */
class ObjectPropertyFilterTest {

   @Test
   void anExtensionWithoutConditionsDoesNotLiftTheConditionsOfAnother() {
      // the context VM is powered off
      QueryService queryService = QueryService.Builder.forProvider(new DataProvider() {
         @Override
         public ResultSet executeQuery(Query query) {
            List<Object> values = new ArrayList<>();
            for (String property : query.getProperties()) {
               values.add(property.equals("@modelKey") ? "vm-14" : "poweredOff");
            }
            return ResultSet.Builder.properties(query.getProperties()).item("vm-14", values).build();
         }

         @Override
         public QuerySchema getSchema() {
            return null;
         }
      }).build();
      ObjectReferenceService references = mock(ObjectReferenceService.class);
      when(references.getResourceObjectType("vm-14")).thenReturn("VirtualMachine");
      ObjectPropertyFilter filter = new ObjectPropertyFilter(() -> queryService, references);

      PropertyConstraint poweredOn = new PropertyConstraint();
      poweredOn.propertyName = "runtime.powerState";
      poweredOn.comparator = Comparator.EQUALS;
      poweredOn.comparableValue = "poweredOn";
      CompositeConstraint conditions = new CompositeConstraint();
      conditions.nestedConstraints = new Constraint[] { poweredOn };
      ExtensionInfo whenPoweredOn = new ExtensionInfo();
      whenPoweredOn.setMetadata(Map.of("propertyConditions", conditions));
      ExtensionInfo always = new ExtensionInfo();

      assertEquals(List.of(always), filter.apply(List.of(whenPoweredOn, always),
            Map.of("contextObjects", new Object[] { "vm-14" })));
   }
}
