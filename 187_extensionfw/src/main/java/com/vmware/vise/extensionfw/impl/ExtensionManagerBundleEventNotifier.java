/*
 * Registers itself as a synchronous bundle listener when constructed. It forwards only bundle
 * STARTED and STOPPED events to the extension manager, describing each bundle with a BundleInfo
 * built from its manifest headers. On start it also looks up the plugin descriptor, preferring
 * /plugin.json over /plugin.xml. Because the listener is synchronous, the manager is called on the
 * thread that changes the bundle's state.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.ExtensionManager;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Dictionary;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.SynchronousBundleListener;

/**
 * ExtensionManagerBundleEventNotifier forwards bundle start
 * and stop events to the ExtensionManager.
 */
public class ExtensionManagerBundleEventNotifier
       implements SynchronousBundleListener {
   private static final Log _logger = LogFactory.getLog(ExtensionManagerBundleEventNotifier.class);
   private final ExtensionManager _extensionManager;

   public ExtensionManagerBundleEventNotifier(final BundleContext bundleContext,
                                              final ExtensionManager em) {
      bundleContext.addBundleListener(this);
      _extensionManager = em;
   }

   @Override
   public void bundleChanged(BundleEvent event) {
      Bundle bundle = event.getBundle();
      int eventType = event.getType();

      // Other event types, such as INSTALLED or RESOLVED, fall through both branches and are
      // ignored.
      if (BundleEvent.STARTED == eventType) {
         try {
            bundleStarted(bundle);
         } catch (IOException | RuntimeException e) {
            _logger.error("Error from bundleStarted: "
                            + bundle, e);
         }
      } else if (BundleEvent.STOPPED == eventType) {
         bundleStopped(bundle);
      }
   }

   private void bundleStarted(Bundle bundle) throws IOException {
      BundleInfo bundleInfo = getBundleInfo(bundle);
      URL url = bundle.getEntry("/plugin.json");
      // If the bundle has neither file, url stays null and the manager receives null.
      if (url == null) {
         // Fall back to the old format - plugin.xml.
         url = bundle.getEntry("/plugin.xml");
      }
      _extensionManager.bundleStarted(bundleInfo, url);
   }

   private void bundleStopped(Bundle bundle) {
      BundleInfo bundleInfo = getBundleInfo(bundle);
      _extensionManager.bundleStopped(bundleInfo);
   }

   private BundleInfo getBundleInfo(Bundle bundle) {
      Dictionary<String, String> headers = bundle.getHeaders();
      // Absent headers come back as null; for example, a bundle without Web-ContextPath yields a
      // null contextPath.
      String id = headers.get("Bundle-SymbolicName");
      String version = headers.get("Bundle-Version");
      String moduleScope = headers.get("Module-Scope");
      String contextPath = headers.get("Web-ContextPath");
      // The install location string is wrapped as a File without any existence check.
      File location = new File(bundle.getLocation());
      String exportPackage = headers.get("Export-Package");
      String importPackage = headers.get("Import-Package");
      // The argument order differs from the order the headers are read: contextPath and location
      // come before moduleScope.
      return new BundleInfo(id, version, contextPath, location, moduleScope,
                                             exportPackage, importPackage);
   }
}
