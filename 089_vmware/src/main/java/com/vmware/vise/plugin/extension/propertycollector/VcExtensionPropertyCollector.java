/*
 * Watches the extension manager's extensionList property and turns each update set into one event
 * on the plugin discovery bus. getFilterSpec defines that single watched property. processChanges
 * hands each update set to processExtensionUpdates, which collects added or assigned Extension
 * values and removed extension keys parsed from change names. processChanges then posts a
 * discovered event when dataVersion equals the empty string and a modified event otherwise.
 * VcExtensionUpdates carries the two collections and formats them for the info log.
 */
package com.vmware.vise.plugin.extension.propertycollector;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.UpdateSet;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.extension.propertycollector.event.VcExtensionModifiedEvent;
import com.vmware.vise.plugin.extension.propertycollector.event.VcExtensionsDiscoveredEvent;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * Collects update data for VC extensions and posts them on the {@link PluginDiscoveryEventBus}
 */
public class VcExtensionPropertyCollector
      extends PropertyCollectorBase {
   /**
    * find() is used without anchors, and group 1 is the text between the quotes. Example:
    * extensionList["my.plugin"] yields my.plugin.
    */
   private final static Pattern REMOVE_EXTENSION_NAME_PATTERN =
         Pattern.compile("extensionList\\[\"(.*)\"]");

   public VcExtensionPropertyCollector(PluginDiscoveryEventBus eventBus,
         ThreadPoolTaskScheduler taskScheduler,
         ConfigurationService configurationService) {
      super(eventBus, taskScheduler, configurationService);
   }

   /**
    * No level is null-checked, so a null filter set, object set or change set throws, and
    * processChanges drops the whole update.
    */
   @VisibleForTesting
   VcExtensionUpdates processExtensionUpdates(final UpdateSet data) {
      List<Extension> extensionsToBeUpdated = new ArrayList<>();
      // A set collapses repeated removals of one key; the update list keeps duplicates.
      Set<String> extensionsToBeDeleted = new HashSet<>();

      for (FilterUpdate filterUpdate : data.getFilterSet()) {
         ObjectUpdate[] objectUpdates = filterUpdate.getObjectSet();
         for (ObjectUpdate objectUpdate : objectUpdates) {
            Change[] changes = objectUpdate.getChangeSet();
            for (Change change : changes) {
               // Add and assign are treated alike, and getExtensions accepts either an array or a
               // single Extension as the value. Any other operation is ignored.
               if (Op.add == change.getOp() || Op.assign == change.getOp()) {
                  extensionsToBeUpdated.addAll(getExtensions(change.getVal()));
               } else if (Op.remove == change.getOp()) {
                  Matcher matcher = REMOVE_EXTENSION_NAME_PATTERN.matcher(change.getName());
                  // Remove changes whose name does not match the pattern are ignored.
                  if (matcher.find()) {
                     String extension = matcher.group(1);
                     extensionsToBeDeleted.add(extension);
                  }
               }
            }
         }
      }

      return new VcExtensionUpdates(extensionsToBeUpdated, extensionsToBeDeleted);
   }

   /**
    * Any other value type raises IllegalStateException. A null value fails with
    * NullPointerException while the message is built. Either way processChanges skips the whole
    * update set.
    */
   private List<Extension> getExtensions(final Object changeVal) {
      if (changeVal instanceof Extension[]) {
         // Arrays.asList is a fixed-size view, but the caller copies its elements with addAll, so
         // that is harmless.
         return Arrays.asList((Extension[]) changeVal);
      }
      if (changeVal instanceof Extension) {
         return Collections.singletonList((Extension) changeVal);
      }
      throw new IllegalStateException(
            String.format("Unexpected update data of type %s.", changeVal.getClass()));
   }

   @Override
   public FilterSpec getFilterSpec(final VcService vcService) {
      FilterSpec filterSpec = new FilterSpec();

      //create object spec
      ObjectSpec objectSpec = new ObjectSpec();

      //set object to collect property values
      objectSpec.setObj(vcService.getServiceInstanceContent().extensionManager);

      //create property spec to retrieve ExtensionManager.extensionList[*]
      PropertySpec propertySpec = new PropertySpec();

      //set property spec type
      propertySpec.setType(new TypeNameImpl("ExtensionManager"));
      // The whole list property is watched, so removals name single elements in the form parsed by
      // REMOVE_EXTENSION_NAME_PATTERN.
      propertySpec.setPathSet(new String[]{"extensionList"});

      filterSpec.setObjectSet(new ObjectSpec[]{objectSpec});
      filterSpec.setPropSet(new PropertySpec[]{propertySpec});

      return filterSpec;
   }

   @Override
   public void processChanges(final UpdateSet changes, final VcService vcService,
         final String dataVersion) {
      try {
         if (_logger.isDebugEnabled()) {
            _logger.debug(
                  String.format("Received the following extension update from VcService %s: %s",
                        vcService, changes));
         }

         VcExtensionUpdates vcExtensionUpdates = processExtensionUpdates(changes);
         // Logged at info level on every update, with the version made readable by the base class.
         _logger.info(
               String.format("Received extension update for VcService = %s, dataVersion = %s:\n%s",
                     vcService, toReadableVersion(dataVersion), vcExtensionUpdates));

         // The discovered event carries only the updated extensions, so any deletions collected in
         // this branch are not posted.
         if ("".equals(dataVersion)) {
            _pluginDiscoveryBus.post(
                  new VcExtensionsDiscoveredEvent(vcService,
                        vcExtensionUpdates.extensionsToBeUpdated));
         } else {
            _pluginDiscoveryBus.post(
                  new VcExtensionModifiedEvent(vcExtensionUpdates.extensionsToBeUpdated,
                        vcExtensionUpdates.extensionsToBeDeleted, vcService));
         }
      } catch (Exception ex) {
         _logger.error(String.format("Error processing extension updates %s from VcService %s."
               + "These updates will be skipped.", changes, vcService), ex);
      }
   }

   @VisibleForTesting
   static class VcExtensionUpdates {
      public final List<Extension> extensionsToBeUpdated;
      public final Set<String> extensionsToBeDeleted;

      VcExtensionUpdates(
            final List<Extension> extensionsToBeUpdated,
            final Set<String> extensionsToBeDeleted) {
         this.extensionsToBeUpdated = extensionsToBeUpdated;
         this.extensionsToBeDeleted = extensionsToBeDeleted;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder();

         sb.append("Updated extensions: ");
         if (!extensionsToBeUpdated.isEmpty()) {
            for (Extension extension : extensionsToBeUpdated) {
               sb.append(extension.key).append(":").append(extension.version).append(",");
            }
            // Removes the trailing comma, which the non-empty check guarantees exists. Example:
            // a:1.0 and b:2.0 give "Updated extensions: a:1.0,b:2.0".
            sb.deleteCharAt(sb.length() - 1);
         } else {
            sb.append("none");
         }

         sb.append("\nDeleted extensions: ");
         if (!extensionsToBeDeleted.isEmpty()) {
            // HashSet iteration order is unspecified, so deleted keys may print in any order.
            for (String extension : extensionsToBeDeleted) {
               sb.append(extension).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
         } else {
            sb.append("none");
         }

         return sb.toString();
      }
   }
}
