/*
 * Holds the HTTP-specific client settings on top of ClientConfigurationImpl: the library type, the
 * HttpConfiguration, and the compiler that turns that configuration into a compiled form. The
 * constructor fills in defaults for the first two; the compiler stays null until it is set.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.impl.ClientConfigurationImpl;

public class HttpClientConfigurationImpl extends ClientConfigurationImpl
      implements HttpClientConfiguration
{
   /**
    * Stays null until setHttpConfigurationCompiler is called, so the getter returns null before
    * then.
    */
   private HttpConfigurationCompiler _httpConfigurationCompiler = null;
   private HttpConfiguration _httpConfiguration = null;
   private LibType _libType = null;
   
   public HttpClientConfigurationImpl()
   {
      // In order to make the HttpConfiguration non-null whenever it is first referenced,
      // here creates a HttpConfiguration using the factory when constructing a
      // HttpClientConfiguration
      _httpConfiguration = HttpConfiguration.Factory.newInstance();
      
      _libType = LibType.APACHE_HTTP_CLIENT;
   }

   @Override
   public void setLibraryType(LibType libraryType)
   {
      // Unlike the other setters, this one accepts null, and the getter would then return null.
      _libType = libraryType;
   }

   @Override
   public LibType getLibrartyType()
   {
      return _libType;
   }
	
   @Override
   public void setHttpConfiguration(HttpConfiguration configuration)
   {
      // Null is rejected, so the non-null default from the constructor can only be replaced by
      // another real configuration.
      if(configuration == null) {
         throw new IllegalArgumentException("HttpConfiguration is required");
      }
      _httpConfiguration = configuration;
   }

   @Override
   public HttpConfiguration getHttpConfiguration()
   {
      return _httpConfiguration;
   }

   @Override
   public void setHttpConfigurationCompiler(HttpConfigurationCompiler configurationCompiler)
   {
      if(configurationCompiler == null) {
         throw new IllegalArgumentException("HttpConfigurationCompiler is required");
      }
      _httpConfigurationCompiler = configurationCompiler;
   }

   @Override
   public HttpConfigurationCompiler getHttpConfigurationCompiler()
   {
      return _httpConfigurationCompiler;
   }
   
}
