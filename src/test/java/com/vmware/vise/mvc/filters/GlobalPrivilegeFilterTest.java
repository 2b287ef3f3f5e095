package com.vmware.vise.mvc.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.junit.jupiter.api.Test;

/**
 * The global privilege filter: an extension whose metadata lists privileges is kept only for a
 * user who holds each plain one and none of the negated ones.
 */
class GlobalPrivilegeFilterTest {

   @Test
   void aNegatedPrivilegeAfterACommaAndSpaceKeepsTheExtensionForAUserWithoutIt() {
      // the user holds System.View only
      QueryService queryService = QueryService.Builder.forProvider(new DataProvider() {
         @Override
         public ResultSet executeQuery(Query query) {
            return ResultSet.Builder.properties("grantedPrivileges")
                  .item("root", Collections.singletonList(new String[] { "System.View" })).build();
         }

         @Override
         public QuerySchema getSchema() {
            return null;
         }
      }).build();
      ObjectReferenceService references = mock(ObjectReferenceService.class);
      when(references.getReference("urn:vri:acl:RootPermissionNode:root", true)).thenReturn("root");
      when(references.getResourceObjectType("root")).thenReturn("RootPermissionNode");
      GlobalPrivilegeFilter filter = new GlobalPrivilegeFilter(() -> queryService, references) {
         @Override
         protected ConcurrentMap<String, Boolean> getSessionCache() {
            return null;
         }

         @Override
         protected ConcurrentMap<String, Boolean> createSessionCache() {
            return new ConcurrentHashMap<>();
         }
      };
      ExtensionInfo extension = new ExtensionInfo();
      extension.setMetadata(Map.of("globalPrivileges", "System.View, !Sessions.TerminateSession"));

      assertEquals(List.of(extension), filter.apply(List.of(extension), null));
   }
}
