package com.vmware.vise.data.adapters.risetovise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.ResultItem;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Translating VISE results to the core result set.
 */
class RiseToViseResultTest {

   @Test
   void modelKeyAndTypeOfItemWithoutPropertiesComeFromResourceObject() {
      Object vm = "vm-1";
      ObjectReferenceService references = mock(ObjectReferenceService.class);
      when(references.getResourceObjectType(vm)).thenReturn("VirtualMachine");
      RiseToViseResult translator = new RiseToViseResult(references,
            new RiseToViseSelectClause(model -> model));

      ResultItem viseItem = new ResultItem();
      viseItem.resourceObject = vm;
      com.vmware.vise.data.query.ResultSet viseResult = new com.vmware.vise.data.query.ResultSet();
      viseResult.items = new ResultItem[] { viseItem };

      ResultSet result = translator.fromViseResult(viseResult,
            Query.Builder.select("@modelKey", "@type").from("VirtualMachine").build());

      ResourceItem item = result.getItems().get(0);
      assertEquals(Arrays.asList(vm, "VirtualMachine"), item.getPropertyValues());
   }
}
