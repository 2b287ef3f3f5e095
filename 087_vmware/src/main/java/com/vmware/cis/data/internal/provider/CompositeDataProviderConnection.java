package com.vmware.cis.data.internal.provider;

import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The data providers connected to the endpoints of a federation, with the sessions they opened;
 * closing it closes the sessions.
 */
public final class CompositeDataProviderConnection implements AutoCloseable {

   private static final Logger _logger =
         LoggerFactory.getLogger(CompositeDataProviderConnection.class);

   private final List<DataProvider> _providers;
   private final List<AutoCloseable> _sessions;

   public CompositeDataProviderConnection(Collection<DataProvider> providers,
         Collection<? extends AutoCloseable> sessions) {
      // The providers are copied into a read-only list, so later changes to the argument are not
      // seen.
      _providers = Collections.unmodifiableList(new ArrayList<>(providers));
      // Sessions are closed in the order they were given.
      _sessions = new ArrayList<>(sessions);
   }

   public Collection<DataProvider> getDataProviders() {
      return _providers;
   }

   @Override
   public void close() {
      // Every session is closed even when an earlier one fails; failures are only logged, so close
      // never throws.
      for (AutoCloseable session : _sessions) {
         try {
            session.close();
         } catch (Exception e) {
            _logger.warn("Could not close the data provider session {}", session, e);
         }
      }
   }
}
