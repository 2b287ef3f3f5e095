package com.vmware.vise.vim.messaging;

import com.google.common.base.Optional;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class is responsible to call checkForUpdates and return the updates to
 * the caller. The class holds the version of each update.
 */
public class UpdatesProvider {

   /**
    * The empty version asks the property collector for a full initial update set instead of
    * changes since a known version.
    */
   private static final String INITIAL_VERSION = "";

   private static final Log _logger = LogFactory.getLog(UpdatesProvider.class);

   private PropertyCollector pc;
   private String version = INITIAL_VERSION;
   private String pcServerGuid;
   private boolean isAlive; //check if associated VC is alive

   public UpdatesProvider(PropertyCollector pc) {
      this.pc = pc;
      this.pcServerGuid = pc._getRef().getServerGuid();
      this.isAlive = true;
   }

   /**
    * @return a filled UpdateSet.Update or an empty one if the provider was suspended.
    * @throws InvalidCollectorVersion
    * @throws NotAuthenticated
    */
   public Optional<Update> checkForUpdates() throws InvalidCollectorVersion, NotAuthenticated {

      // A suspended provider reports no updates without contacting the collector until restore is
      // called.
      final PropertyCollector currentPc;
      final String currentVersion;
      synchronized (this) {
         if (!isAlive) return Optional.absent();
         currentPc = pc;
         currentVersion = version;
      }

      PropertyCollector.UpdateSet updateSet = currentPc.checkForUpdates(currentVersion);
      if (updateSet == null) return Optional.absent();

      if (_logger.isTraceEnabled()) {
         _logger.trace(String.format("[LiveRefresh] Thread id: [%d] received UpdateSet: %s",
               Thread.currentThread().getId(), updateSet));
      }

      // Stores the returned version so the next call fetches only the changes after this set.
      synchronized (this) {
         if (pc != currentPc || !currentVersion.equals(version)) return Optional.absent();
         version = updateSet.version;
      }
      if (_logger.isDebugEnabled()) {
         _logger.debug("[LiveRefresh] PropertyCollector returned an update with version: " + updateSet.version);
      }
      long now = System.currentTimeMillis();
      Update update = new Update(updateSet,now);
      return Optional.of(update);
   }

   /**
    * This method should be called when the related property collector
    * is recreated with new filters.
    * Since the version of the collector was reset to "", we should also reset
    * the version of our updates provider.
    */
   public synchronized void reset() {
      _logger.info("[LiveRefresh] UpdatesProvider version reset: " + pc + " " + pcServerGuid);
      this.version = INITIAL_VERSION;
   }

   public String getPCguid() {
      return pcServerGuid;
   }

   /**
    * Suspending twice is allowed and only logs a warning; the state stays not alive.
    */
   public synchronized void suspend() {
      if (!isAlive) {
         _logger.warn("[LiveRefresh] Suspending an already suspended UpdatesProvider.");
      }
      this.isAlive = false;
      _logger.info("[LiveRefresh] UpdatesProvider was suspended: " + pc + " " + pcServerGuid);
   }

   /**
    * The version is not reset here; callers needing a full resync must also call reset.
    */
   public synchronized void restore(PropertyCollector pc) {
      if (isAlive) {
         _logger.warn("[LiveRefresh] Restoring a property collector, which was not suspended.");
      }
      _logger.info("[LiveRefresh] UpdatesProvider was restored with a new PC: " + pc +
            " " + pcServerGuid + " filters: " + Arrays.toString(pc.getFilter()));
      this.isAlive = true;
      this.pc = pc;
      this.pcServerGuid = pc._getRef().getServerGuid();
   }
}
