// Stand-in for the image mount library's activity that finds the datastore path of a library item's image file.
package com.vmware.iso.activities;

import com.vmware.iso.impl.IsoActivity;
import com.vmware.iso.impl.MessageKeys;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;

import java.net.URI;
import java.util.Locale;

import standin.endpoint.ManagementServerApi;

public class GetDatastorePathActivity extends IsoActivity<String> {

   private static final String VOLUMES = "ds:///vmfs/volumes/";

   private final String libraryItemId;

   public GetDatastorePathActivity(URI id, String libraryItemId) {
      super(id);
      this.libraryItemId = libraryItemId;
   }

   @Override
   public String execute(ManagementServerApi server) {
      return datastorePath(server, libraryItemId);
   }

   /**
    * The "[datastore] path" of the item's first ".iso" file, from the storage URIs the content
    * library lists for it ({@code ds:///vmfs/volumes/<datastore>/<path>}).
    */
   static String datastorePath(ManagementServerApi server, String libraryItemId) {
      StructValue input = new StructValue("operation-input");
      input.setField("library_item_id", libraryItemId);
      ListValue files = (ListValue) server.call("com.vmware.content.library.item.storage", "list", input);
      for (DataValue file : files) {
         StructValue info = (StructValue) file;
         if (!info.getString("name").toLowerCase(Locale.ROOT).endsWith(".iso")) {
            continue;
         }
         for (DataValue uri : info.getList("storage_uris")) {
            String text = ((StringValue) uri).getValue();
            if (text.startsWith(VOLUMES)) {
               String rest = text.substring(VOLUMES.length());
               int slash = rest.indexOf('/');
               return "[" + rest.substring(0, slash) + "] " + rest.substring(slash + 1);
            }
         }
      }
      throw VapiErrorBuilder.build(InvalidArgument.class, MessageKeys.item_has_no_image, libraryItemId);
   }
}
