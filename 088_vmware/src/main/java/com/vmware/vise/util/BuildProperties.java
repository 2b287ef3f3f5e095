/*
 * Reads build flags once, when the class is initialized, from a properties file found through the
 * class's own class loader, and serves them through static getters that each look up one key in
 * the shared, already loaded properties; a file that cannot be read makes class initialization
 * fail.
 */
package com.vmware.vise.util;

import com.vmware.vise.util.io.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;

/**
 * Allow discover various build flags that impact some client-side code
 * e.g. show/hide client-specific UI elements
 */
public final class BuildProperties {
   private static final String BUILD_PROPERTIES_FILE = "java-util-build.properties";

   private static final Properties PROPERTIES;

   static {
      ClassPathResource resource =
            new ClassPathResource(BUILD_PROPERTIES_FILE,
                  BuildProperties.class.getClassLoader());
      PROPERTIES = new Properties();
      InputStream in = null;
      try {
         in = resource.getInputStream();
         PROPERTIES.load(in);
      } catch(final IOException e) {
         // A static initializer cannot throw a checked exception, so the read failure is wrapped,
         // and the class then stays unusable.
         throw new ExceptionInInitializerError(e);
      } finally {
         StreamUtil.close(in);
      }
   }

   public static boolean isH5Client() {
      // A missing key parses as false, as does any value other than a case-insensitive true.
      return Boolean.parseBoolean(PROPERTIES.getProperty("build.isH5Client"));
   }

   public static String getXsrfCookieName() {
      return PROPERTIES.getProperty("build.xsrf.cookie.name");
   }

   public static String getXsrfHeaderName() {
      return PROPERTIES.getProperty("build.xsrf.header.name");
   }

   public static boolean isReleaseBuild() {
      // Compared case-sensitively; a missing key gives false.
      return "release".equals(PROPERTIES.getProperty("build.type"));
   }

   public static Version getClientVersion() {
      return new Version(PROPERTIES.getProperty("build.clientVersion"));
   }

   /** Whether plug-in bundles are deployed in sandboxes (key build.useOsgiSandboxing). */
   public static boolean useOsgiSandboxing() {
      return Boolean.parseBoolean(PROPERTIES.getProperty("build.useOsgiSandboxing"));
   }

   /** The folder of the client's static resources, relative to the web context. */
   public static String getStaticResourcesFolder() {
      return PROPERTIES.getProperty("build.staticResourcesFolder");
   }
}
