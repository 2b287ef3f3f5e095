package com.vmware.vise.data.query.commands;

import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.commands.impl.DefaultDataFetchCommand;

/**
 * Factory class used to retrieve instances of {@link DataFetchCommand}
 * 
 * @deprecated {@link DataFetchCommand} is deprecated.
 * Callers who declare a @Autowired property of type {@link QueryService} 
 * or {@link DataService} can instantiate a {@link DefaultDataFetchCommand}. 
 */
@Deprecated
public final class DataFetchCommandFactory {
   
   private DataFetchCommandFactory() {
      // Prevents creation of class instances
   }
   
   /**
    * Returns a new instance of {@link DataFetchCommand}
    * @param dataService An instance of {@link DataService}
    * @return A new instance of {@link DataFetchCommand}
    */
   public static DataFetchCommand getDataFetchCommand(DataService dataService) {
      // Checked here so the failure surfaces at the factory call instead of later inside the
      // command.
      if (dataService == null) {
         throw new IllegalArgumentException("dataService cannot be null");
      }
      
      return new DefaultDataFetchCommand(dataService); 
   }
}
