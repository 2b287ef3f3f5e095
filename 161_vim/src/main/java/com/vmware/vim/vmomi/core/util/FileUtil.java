package com.vmware.vim.vmomi.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;

/**
 * This is a utility for working with files.
 */
public class FileUtil
{
   public static final String CLASSPATH_URL_PREFIX = "classpath:";

   private FileUtil()
   {
   }

   public static String getAbsoluteFilename(String path)
      throws IOException
   {
      if (path.startsWith(CLASSPATH_URL_PREFIX))
      {
         ClassLoader loader = ClassUtil.getCurrentClassLoader();
         // Throws NullPointerException when the resource is missing, since getResource then
         // returns null.
         return new File(URI.create(loader.getResource(stripPrefix(path)).toString())).getPath();
      }
      return new File(path).getAbsolutePath();
   }

   public static InputStream getInputStream(String path, ClassLoader loader)
      throws IOException
   {
      if (path.startsWith(CLASSPATH_URL_PREFIX))
      {
         if (loader == null)
         {
            loader = ClassUtil.getCurrentClassLoader();
         }
         // May return null for a missing classpath resource, unlike the file branch, which throws.
         return loader.getResourceAsStream(stripPrefix(path));
      }
      return new FileInputStream(path);
   }

   /**
    * Load key store from given path and password.
    *
    * The path is either a file path or a resource path with the "classpath:" prefix.
    * If path or password is null, an empty key store is created.
    *
    * @param path path to key store file or classpath resource
    * @param password password to read the key store
    * @param trustStoreType type of trustStore, e.g. JKS, PKCS12
    * @return key store
    */
   public static KeyStore loadKeyStore(String path, String password, String trustStoreType)
   {
      try
      {
         // The type name is upper-cased before lookup, so "jks" and "JKS" are treated alike.
         KeyStore keyStore = KeyStore.getInstance(trustStoreType.toUpperCase());
         if (path == null || password == null)
         {
            // Load empty
            keyStore.load(null);
         }
         else
         {
            ClassLoader loader = ClassUtil.getCurrentClassLoader();
            InputStream stream = getInputStream(path, loader);
            try
            {
               keyStore.load(stream, password.toCharArray());
            }
            finally
            {
               // Throws NullPointerException here if the classpath resource is missing, and that
               // exception is wrapped below.
               stream.close();
            }
         }
         return keyStore;
      }
      catch (Exception e)
      {
         throw new IllegalStateException("Unable to create default client trust/key store", e);
      }
   }

   private static String stripPrefix(String path)
   {
      return path.substring(CLASSPATH_URL_PREFIX.length());
   }
}
