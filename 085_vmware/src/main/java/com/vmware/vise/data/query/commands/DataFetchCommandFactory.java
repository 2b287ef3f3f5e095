package com.vmware.vise.data.query.commands;

import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.commands.impl.DefaultDataFetchCommand;

/**
 * Factory to create {@link DataFetchCommand}
 */

@Deprecated
public final class DataFetchCommandFactory {
   /**
    * This utility class should not be instantiated.
    */
   private DataFetchCommandFactory() {
   }


   /**
    * Build a {@link DataFetchCommand} object from the DataService
    * @param dataService Must not be <code>null</code>.
    * @return A {@link DataFetchCommand} object with access to the dataService.
    */
   public static DataFetchCommand getDataFetchCommand(DataService dataService) {
      // Checked here so a null service fails at creation, not on the first execute call.
      if (dataService == null) {
         throw new IllegalArgumentException("dataService cannot be null");
      }

      // Each call builds a new command around the given service.
      return new DefaultDataFetchCommand(dataService);
   }
}
