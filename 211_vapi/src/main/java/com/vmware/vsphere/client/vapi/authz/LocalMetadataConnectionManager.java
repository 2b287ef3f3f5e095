/*
 * Builds an in-process vAPI metadata service from local files. Metamodel files and privilege files
 * each load into their own data source manager, which is wrapped in a component API interface. One
 * LocalProvider serves both interfaces and is registered for the metamodel and the privilege
 * component types. The connection manager built from those registrations yields the ApiMetadata
 * object. All of this happens in the constructor, and getMetadataProvider returns that same object
 * on each call.
 */
package com.vmware.vsphere.client.vapi.authz;

import com.vmware.vapi.MessageFactory;
import com.vmware.vapi.authz.ConfigurationException;
import com.vmware.vapi.authz.MetadataConnectionManager;
import com.vmware.vapi.internal.metadata.service.HttpProtocolConnectionProvider;
import com.vmware.vapi.internal.metadata.service.metamodel.ComponentProviderImpl;
import com.vmware.vapi.internal.metadata.service.metamodel.DataSourceManagerImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.metadata.ApiMetadata;
import com.vmware.vapi.metadata.ConnectionManagerFactory;
import com.vmware.vapi.metadata.MetadataFactory;
import com.vmware.vapi.metadata.impl.ApiMetadataFactory;
import com.vmware.vapi.metadata.metamodel.Component;
import com.vmware.vapi.metadata.metamodel.ComponentApiInterface;
import com.vmware.vapi.metadata.service.DataSourceManager;
import com.vmware.vapi.metadata.service.MetadataServiceException;
import com.vmware.vapi.provider.ApiInterface;
import com.vmware.vapi.provider.local.LocalProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides vAPI metadata (metamodel and privilege metadata) loaded from locally configured files.
 */
public class LocalMetadataConnectionManager implements MetadataConnectionManager
{
   private static final Log _logger = LogFactory.getLog( LocalMetadataConnectionManager.class );
   /**
    * Built once in the constructor and never replaced.
    */
   private final ApiMetadata apiMetadata;

   public LocalMetadataConnectionManager( final List<String> metamodelFilePaths,
                                          final List<String> privilegeFilePaths )
   {
      // Both path lists are checked for null entries before any file is read.
      Validate.noNullElements( metamodelFilePaths );
      Validate.noNullElements( privilegeFilePaths );

      // The message bundle is resolved with MetadataFactory's class loader and the default locale.
      // getBundle throws MissingResourceException if the bundle is absent.
      MessageFactory messageFactory = new MessageFactory( ResourceBundle.getBundle( "metadataservice",
         Locale.getDefault(), MetadataFactory.class.getClassLoader() ) );
      try
      {
         ApiInterface metamodelIface = buildMetamodelApiInterface( metamodelFilePaths, messageFactory );
         ApiInterface privilegeIface = buildPrivilegeApiInterface( privilegeFilePaths, messageFactory );

         // Both interfaces go into one provider, so a single registration object answers metamodel
         // and privilege queries alike.
         LocalProvider metadataApiProvider = new LocalProvider( "Local-metadata-provider", Arrays.asList( new ApiInterface[] {
                  metamodelIface, privilegeIface } ), false );

         ConnectionManagerFactory connManagerFactory = new ConnectionManagerFactory();
         // Each metadata component type must be registered, or queries for that kind of metadata
         // would have no provider. The two registrations differ only by Component class.
         connManagerFactory.registerMetadataProvider( Component.class, metadataApiProvider );
         connManagerFactory.registerMetadataProvider( com.vmware.vapi.metadata.privilege.Component.class,
            metadataApiProvider );

         // The factory's connection manager is passed straight to ApiMetadataFactory, so the
         // metadata reads through the provider built above.
         this.apiMetadata = new ApiMetadataFactory().getApiMetadata( connManagerFactory.createConnectionManager() );
      }
      catch ( MetadataServiceException e )
      {
         // A metadata setup failure becomes a ConfigurationException, so construction fails and no
         // half-built manager exists.
         throw new ConfigurationException( "Failed to setup local metadata service", e );
      }

   }

   private ApiInterface buildMetamodelApiInterface( final List<String> metamodelFilePaths,
                                                    final MessageFactory messageFactory )
   {
      // The metamodel variant of DataSourceManagerImpl is used here. The privilege loader below
      // builds the authorization variant of the same name.
      DataSourceManagerImpl metamodelDataSource = new com.vmware.vapi.internal.metadata.service.metamodel.DataSourceManagerImpl( messageFactory,
               new HttpProtocolConnectionProvider() );
      loadMetadataFiles( metamodelFilePaths, metamodelDataSource );

      return new ComponentApiInterface(
         new com.vmware.vapi.internal.metadata.service.metamodel.ComponentProviderImpl( metamodelDataSource ) );
   }

   /**
    * Files are added in list order, and this is shared by the metamodel and privilege loaders.
    */
   private void loadMetadataFiles( final List<String> metadataFilePaths,
                                   final DataSourceManager dataSourceManager )
   {
      for ( String metadataFile : metadataFilePaths )
      {
         if ( _logger.isDebugEnabled() )
         {
            _logger.debug( "Loading file " + metadataFile );
         }
         // The path serves both as the data source ID passed to add and as the spec's location.
         // For example, a path listed twice is added twice under the same ID.
         DataSourceManager.DataSourceSpec dsSpec = new DataSourceManager.DataSourceSpec( metadataFile, metadataFile,
            true );
         dataSourceManager.add( metadataFile, dsSpec );
      }
   }

   /**
    * Mirrors buildMetamodelApiInterface, but uses the authorization data source and component
    * provider classes, so the files are read as privilege metadata.
    */
   private ApiInterface buildPrivilegeApiInterface( List<String> privilegeFilePaths, MessageFactory messageFactory )
   {
      com.vmware.vapi.internal.metadata.service.authorization.DataSourceManagerImpl privilegeDataSource = new com.vmware.vapi.internal.metadata.service.authorization.DataSourceManagerImpl(
               messageFactory, new HttpProtocolConnectionProvider() );
      loadMetadataFiles( privilegeFilePaths, privilegeDataSource );

      return new com.vmware.vapi.metadata.privilege.ComponentApiInterface(
         new com.vmware.vapi.internal.metadata.service.authorization.ComponentProviderImpl( privilegeDataSource ) );
   }

   @Override
   public ApiMetadata getMetadataProvider()
   {
      return this.apiMetadata;
   }

   /**
    * The metadata built in the constructor stays available from getMetadataProvider after close.
    */
   @Override
   public void close()
   {
      // No-op
   }
}
