/*
 * Exposes ISO mount, unmount and datastore-path lookup as service endpoints. Each call checks the
 * library item id where one is passed, wraps its arguments in an activity tagged with a fresh
 * random UUID URI, and hands it with the caller's async context to the shared injected template,
 * which runs it; results reach the caller through that context rather than a return value.
 */
package com.vmware.vcenter.iso.vapi;

import com.vmware.iso.activities.GetDatastorePathActivity;
import com.vmware.iso.activities.IsoMountActivity;
import com.vmware.iso.activities.IsoUnmountActivity;
import com.vmware.iso.impl.IsoActivityTemplate;
import com.vmware.iso.impl.MessageKeys;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.iso.ImageProvider;
import com.vmware.vcenter.iso.IsoPathProvider;

import java.net.URI;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("isoApiEndpoint")
public class IsoImpl implements ImageProvider, IsoPathProvider {

   /**
    * Sole collaborator, injected by Spring; every public method delegates execution to it.
    */
   @Autowired
   private IsoActivityTemplate isoActivityTemplate;

   @Override
   public void mount(final String libraryItemId, final String vmId, final AsyncContext<String> asyncContext) {
      // A blank id fails fast with NotFound before any activity is built or run.
      verifylibraryItemId(libraryItemId);

      // Create the IsoMountActivity
      final IsoMountActivity isoMountActivity =
         new IsoMountActivity(URI.create(UUID.randomUUID().toString()), libraryItemId, vmId);

      // execute the activity
      isoActivityTemplate.run(asyncContext, isoMountActivity);
   }

   @Override
   public void unmount(final String vmId, final String deviceId, final AsyncContext<Void> asyncContext) {

      // Create the IsoUnmountActivity
      final IsoUnmountActivity isoUnmountActivity =
         new IsoUnmountActivity(URI.create(UUID.randomUUID().toString()), vmId, deviceId);

      // execute the activity
      isoActivityTemplate.run(asyncContext, isoUnmountActivity);
   }

   @Override
   public void getDatastorePath(final String libraryItemId, final AsyncContext<String> asyncContext) {
      // Same blank-id check as mount, so no lookup runs for an empty item id.
      verifylibraryItemId(libraryItemId);

      // Create the GetDatastorePathActivity
      final GetDatastorePathActivity getDatastorePathActivity =
         new GetDatastorePathActivity(URI.create(UUID.randomUUID().toString()), libraryItemId);

      // execute the activity
      isoActivityTemplate.run(asyncContext, getDatastorePathActivity);
   }

   private void verifylibraryItemId(final String libraryItemId) {
      // isBlank is true for null, empty and whitespace-only strings, so all three are rejected.
      if (StringUtils.isBlank(libraryItemId)) {
         // The message arguments are the rejected id and the content-library item type name,
         // filling the validate_id_not_found message.
         throw VapiErrorBuilder.build(
            NotFound.class,
            MessageKeys.validate_id_not_found,
            new Object[] {
               libraryItemId,
               "com.vmware.content.library.Item" });
      }
   }
}
