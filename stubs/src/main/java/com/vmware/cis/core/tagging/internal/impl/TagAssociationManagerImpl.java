// Stand-in for the tagging library's tag association manager: tags and their categories as the management server's tagging API tells them.
package com.vmware.cis.core.tagging.internal.impl;

import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.NotFound;

import java.util.HashSet;
import java.util.Set;

import standin.endpoint.ManagementServerApi;

/**
 * Settings (Spring XML): {@code apiUrl}, {@code user}, {@code password} of the management
 * server's API. An unknown tag or category is null.
 */
public class TagAssociationManagerImpl {

   private final ManagementServerApi api;

   public TagAssociationManagerImpl(String apiUrl, String user, String password) {
      this.api = new ManagementServerApi(apiUrl, user, password);
   }

   public TagInfoInt getTagInfo(String tagId) {
      StructValue input = new StructValue("operation-input");
      input.setField("tag_id", tagId);
      try {
         StructValue tag = (StructValue) api.call("com.vmware.cis.tagging.tag", "get", input);
         return new TagInfoInt(tag.getString("id"), tag.getString("name"), tag.getString("category_id"));
      } catch (NotFound e) {
         return null;
      }
   }

   /** The category of the tag. */
   public CategoryInfoInt getCategoryInfo(String tagId) {
      TagInfoInt tag = getTagInfo(tagId);
      if (tag == null) {
         return null;
      }
      StructValue input = new StructValue("operation-input");
      input.setField("category_id", tag.getCategoryId());
      try {
         StructValue category = (StructValue) api.call("com.vmware.cis.tagging.category", "get", input);
         Set<String> types = new HashSet<>();
         DataValue v = category.hasField("associable_types") ? category.getField("associable_types") : null;
         if (v instanceof OptionalValue) {
            v = ((OptionalValue) v).isSet() ? ((OptionalValue) v).getValue() : null;
         }
         if (v instanceof ListValue) {
            for (DataValue t : (ListValue) v) {
               types.add(((StringValue) t).getValue());
            }
         }
         return new CategoryInfoInt(tag.getCategoryId(), category.getString("name"), types);
      } catch (NotFound e) {
         return null;
      }
   }
}
