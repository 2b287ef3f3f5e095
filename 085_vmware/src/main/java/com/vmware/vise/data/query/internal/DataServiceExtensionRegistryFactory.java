package com.vmware.vise.data.query.internal;

import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryImpl;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.SubTypeResolver;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryImpl;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.metadata.impl.ObjectModelProviderRegistryImpl;

/**
 * Utility class for creating DataServiceExtensionRegistry instances without
 * Spring.
 */
public class DataServiceExtensionRegistryFactory {

   /**
    * The registered default QueryUtil will work with the created registry
    * instance.
    *
    * @return The new DataServiceExtensionRegistry instance.
    */
   public static DataServiceExtensionRegistry createDataServiceExtensionRegistry() {

      // Delegates with true, so calling this replaces the registry that QueryUtil currently uses.
      return createDataServiceExtensionRegistry(true);
   }

   /**
    *
    * @param registerIntoQueryUtil
    *           the flag which will determine if the {@link QueryUtil} will be
    *           initialized to use the new DataServiceExtensionRegistry.
    * @return The new DataServiceExtensionRegistry instance.
    */
   public static DataServiceExtensionRegistry createDataServiceExtensionRegistry(boolean registerIntoQueryUtil) {

      MetadataServiceRegistryInternal mdsRegistry =
            new MetadataServiceRegistryImpl();

      ObjectModelProviderRegistryInternal ompRegistry =
            new ObjectModelProviderRegistryImpl();

      // The resolver shares the same provider registry, so providers registered into it later are
      // seen on subsequent updates.
      SubTypeResolver subTypeResolver = new SubTypeResolver(ompRegistry);

      // Each call builds fresh metadata and provider registries; nothing is shared between
      // instances returned from separate calls.
      DataServiceExtensionRegistryInternal dsRegistry =
            new DataServiceExtensionRegistryImpl(mdsRegistry, subTypeResolver);

      // Passing false leaves the QueryUtil static registry untouched, which avoids affecting other
      // users of QueryUtil in the same process.
      if (registerIntoQueryUtil) {
         QueryUtil.setDataServiceExtensionRegistry(dsRegistry);
      }

      return dsRegistry;
   }

}
