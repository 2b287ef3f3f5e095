// Host for the web client (not a stand-in for a product): an embedded Tomcat 10.1 that serves the
// web client's web.xml (resource webclient/WEB-INF/web.xml of 189_mvc). The web client's code is
// written against javax.servlet while the build's Spring is jakarta: the web application's class
// loader converts every class it loads from javax to jakarta (Tomcat's Jakarta EE migration,
// WebappLoader "jakartaConverter"), so the web client's classes and libraries run unchanged.
package standin.webclient;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.loader.WebappLoader;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.JarResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Starts the web client: {@code WebClientHost [--port N]} (default 8080, 0 = a free port) on
 * 127.0.0.1. The classes and libraries of the class path, except the container's own, become the
 * web application's WEB-INF/classes, so the web application's class loader loads (and converts)
 * them.
 */
public final class WebClientHost {
   private final Tomcat _tomcat = new Tomcat();

   public WebClientHost(int port) throws Exception {
      Path base = Files.createTempDirectory("webclient-host");
      Path docBase = Files.createDirectories(base.resolve("webapp/WEB-INF"));
      try (InputStream in = WebClientHost.class.getClassLoader()
            .getResourceAsStream("webclient/WEB-INF/web.xml")) {
         if (in == null) {
            throw new IllegalStateException("webclient/WEB-INF/web.xml is not on the class path");
         }
         Files.copy(in, docBase.resolve("web.xml"), StandardCopyOption.REPLACE_EXISTING);
      }
      _tomcat.setBaseDir(base.toString());
      _tomcat.setHostname("127.0.0.1");
      _tomcat.setPort(port);
      _tomcat.getConnector().setProperty("address", "127.0.0.1");
      _tomcat.setAddDefaultWebXmlToWebapp(false);

      // The container's classes come from the loader of this class (a test runner's, say).
      _tomcat.getServer().setParentClassLoader(WebClientHost.class.getClassLoader());
      Context ctx = _tomcat.addWebapp("", base.resolve("webapp").toString());
      WebappLoader loader = new WebappLoader();
      loader.setJakartaConverter("TOMCAT");
      ctx.setLoader(loader);
      ((StandardJarScanner) ctx.getJarScanner()).setScanClassPath(false);

      WebResourceRoot root = new StandardRoot(ctx);
      for (File file : classPath()) {
         String name = file.getName();
         if (file.isDirectory()) {
            root.addPreResources(new DirResourceSet(root, "/WEB-INF/classes", file.getPath(), "/"));
         } else if (file.isFile() && name.endsWith(".jar") && !isContainerJar(name)) {
            root.addJarResources(new JarResourceSet(root, "/WEB-INF/classes", file.getPath(), "/"));
         }
      }
      ctx.setResources(root);
   }

   /**
    * The entries of the class path: java.class.path (with the Class-Path of a manifest-only jar,
    * as test runners start the JVM) and those of the context class loaders that name URLs.
    */
   private static Set<File> classPath() throws Exception {
      Set<File> files = new LinkedHashSet<>();
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
         File file = new File(entry).getAbsoluteFile();
         files.add(file);
         if (file.isFile() && file.getName().endsWith(".jar")) {
            try (JarFile jar = new JarFile(file)) {
               Manifest manifest = jar.getManifest();
               String cp = manifest == null ? null
                     : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
               if (cp != null) {
                  for (String url : cp.trim().split("\\s+")) {
                     files.add(new File(file.toURI().resolve(url)).getAbsoluteFile());
                  }
               }
            }
         }
      }
      for (ClassLoader cl = Thread.currentThread().getContextClassLoader(); cl != null; cl = cl.getParent()) {
         if (cl instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) cl).getURLs()) {
               if ("file".equals(url.getProtocol())) {
                  files.add(new File(url.toURI()).getAbsoluteFile());
               }
            }
         }
      }
      return files;
   }

   /** The container's own jars and the javax servlet API stay with the container. */
   private static boolean isContainerJar(String name) {
      return name.startsWith("tomcat-") || name.startsWith("jakartaee-migration")
            || name.startsWith("bcel-") || name.startsWith("javax.servlet-api")
            || name.startsWith("jakarta.servlet-api") || name.startsWith("spring-boot-starter-tomcat");
   }

   public void start() throws Exception {
      _tomcat.start();
   }

   /** The port the container listens on. */
   public int getPort() {
      return _tomcat.getConnector().getLocalPort();
   }

   public void stop() throws Exception {
      _tomcat.stop();
      _tomcat.destroy();
   }

   public static void main(String[] args) throws Exception {
      int port = 8080;
      for (int i = 0; i + 1 < args.length; i++) {
         if ("--port".equals(args[i])) {
            port = Integer.parseInt(args[i + 1]);
         }
      }
      WebClientHost host = new WebClientHost(port);
      host.start();
      System.out.println("Web client on http://127.0.0.1:" + host.getPort() + "/");
      host._tomcat.getServer().await();
   }
}
