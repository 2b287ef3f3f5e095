// Host of the servlet web applications (not a stand-in for a product): an embedded Tomcat 10.1 (the build's tomcat-embed-core) that serves a web application's web.xml on 127.0.0.1. The applications' code is written against javax.servlet while the build's Spring is jakarta: the web application's class loader converts each class it loads from javax to jakarta (Tomcat's Jakarta EE migration tool, WebappLoader "jakartaConverter").
package standin.webapp;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleState;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.loader.ParallelWebappClassLoader;
import org.apache.catalina.loader.WebappLoader;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.JarResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * {@code WebAppHost WEB_XML_RESOURCE [--port N] [--path /context]}: serves the web application
 * whose web.xml is the given class path resource (e.g. {@code stats/WEB-INF/web.xml}) under the
 * context path (default: the resource's first folder), with the files of the folder that holds its
 * WEB-INF (in class path folders) as the application's own. The class path's classes and libraries,
 * except the container's own, become the application's WEB-INF/classes, so its class loader loads
 * (and converts) them. As the OSGi kernel it stands in for, it marks its start-up done with the
 * file {@code .started} in {@code org.eclipse.virgo.kernel.home} (its own folder unless that is set)
 * once the application has started.
 */
public final class WebAppHost {

   private static final String KERNEL_HOME = "org.eclipse.virgo.kernel.home";

   private final Tomcat tomcat = new Tomcat();
   private final String webXml;
   private final Context context;

   public WebAppHost(String webXmlResource, String contextPath, int port) throws Exception {
      Path base = Files.createTempDirectory("webapp-host");
      Path docBase = Files.createDirectories(base.resolve("webapp/WEB-INF"));
      try (InputStream in = WebAppHost.class.getClassLoader().getResourceAsStream(webXmlResource)) {
         if (in == null) {
            throw new IllegalStateException(webXmlResource + " is not on the class path");
         }
         Files.copy(in, docBase.resolve("web.xml"), StandardCopyOption.REPLACE_EXISTING);
      }
      if (System.getProperty(KERNEL_HOME, "").isEmpty()) {
         System.setProperty(KERNEL_HOME, base.toString());
      }
      tomcat.setBaseDir(base.toString());
      tomcat.setHostname("127.0.0.1");
      tomcat.setPort(port);
      tomcat.getConnector().setProperty("address", "127.0.0.1");
      tomcat.setAddDefaultWebXmlToWebapp(false);

      this.webXml = webXmlResource;
      Context ctx = tomcat.addWebapp(contextPath, base.resolve("webapp").toString());
      this.context = ctx;
      // the default web.xml is off: its MIME mappings (the client's pages are text/html) are added alone
      Tomcat.addDefaultMimeTypeMappings(ctx);
      ctx.setParentClassLoader(WebAppHost.class.getClassLoader());
      WebappLoader loader = new WebappLoader();
      loader.setJakartaConverter("TOMCAT");
      // the security providers the JVM registers (the node's certificate store) are the host's: their
      // parameter classes come from the host's loader too
      // without webapp.fipsFirst (the web client, whose hosted API gateway registers the FIPS provider): the FIPS
      // provider class comes from a loader of the FIPS jar alone, so its classes do not meet the general provider's
      // of the same names (callers reach it through the platform's security types only)
      File fipsJar = Boolean.getBoolean("webapp.fipsFirst") ? null
            : classPath().stream().filter(f -> f.getName().startsWith("bc-fips")).findFirst().orElse(null);
      ClassLoader fipsLoader = fipsJar == null ? null
            : new URLClassLoader(new URL[] { fipsJar.toURI().toURL() }, ClassLoader.getPlatformClassLoader());
      loader.setLoaderInstance(new ParallelWebappClassLoader(WebAppHost.class.getClassLoader()) {
         @Override
         protected boolean filter(String name, boolean isClassName) {
            return super.filter(name, isClassName) || name.startsWith(isClassName ? "com.vmware.provider." : "com/vmware/provider/");
         }

         @Override
         public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            return fipsLoader != null && name.equals("org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider")
                  ? fipsLoader.loadClass(name) : super.loadClass(name, resolve);
         }
      });
      ctx.setLoader(loader);
      ((StandardJarScanner) ctx.getJarScanner()).setScanClassPath(false);
      // the web.xml files declare the whole application: the searches of Spring's initializers and of annotated
      // WebSocket endpoints (each a scan of every class) are left out
      ctx.setContainerSciFilter("org\\.springframework\\.web\\.SpringServletContainerInitializer|org\\.apache\\.tomcat\\.websocket\\.server\\.WsSci");

      WebResourceRoot root = new StandardRoot(ctx);
      // -Dwebapp.fipsFirst=true (the API gateway, which registers the FIPS provider): the FIPS provider's jar
      // first, whose classes share names (org.bouncycastle.crypto ...) with the general provider's that stand
      // earlier on the build's class path; the web client's certificate code needs the general provider's
      List<File> entries = new ArrayList<>(classPath());
      if (Boolean.getBoolean("webapp.fipsFirst")) {
         entries.sort(Comparator.comparing(f -> !f.getName().startsWith("bc-fips")));
      }
      // the web application's own files: the folder of its WEB-INF on the class path (e.g. the web
      // client's config/resources.xml)
      int webInf = webXmlResource.indexOf("/WEB-INF/");
      for (File file : entries) {
         if (file.isDirectory() && webInf > 0 && new File(file, webXmlResource.substring(0, webInf)).isDirectory()) {
            root.addPostResources(new DirResourceSet(root, "/", new File(file, webXmlResource.substring(0, webInf)).getPath(), "/"));
         }
         if (file.isDirectory()) {
            root.addPreResources(new DirResourceSet(root, "/WEB-INF/classes", file.getPath(), "/"));
         } else if (file.isFile() && file.getName().endsWith(".jar") && !isContainerJar(file.getName())) {
            root.addJarResources(new JarResourceSet(root, "/WEB-INF/classes", file.getPath(), "/"));
         }
      }
      ctx.setResources(root);
   }

   /**
    * The class path this host was loaded from: the entries of the class loaders that hold it (a test
    * launcher's), of java.class.path and of the Class-Path of manifest-only jars (a test runner's).
    */
   private static Set<File> classPath() throws Exception {
      Set<File> entries = new LinkedHashSet<>();
      for (ClassLoader l = WebAppHost.class.getClassLoader(); l != null; l = l.getParent()) {
         if (l instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) l).getURLs()) {
               if ("file".equals(url.getProtocol())) {
                  entries.add(new File(url.toURI()).getAbsoluteFile());
               }
            }
         }
      }
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
         File file = new File(entry).getAbsoluteFile();
         entries.add(file);
         if (file.isFile() && file.getName().endsWith(".jar")) {
            try (JarFile jar = new JarFile(file)) {
               Manifest manifest = jar.getManifest();
               String cp = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
               for (String ref : cp == null ? new String[0] : cp.trim().split("\\s+")) {
                  URI uri = file.toURI().resolve(ref);
                  if ("file".equals(uri.getScheme())) {
                     entries.add(new File(uri).getAbsoluteFile());
                  }
               }
            }
         }
      }
      return entries;
   }

   /** The container's own jars and the servlet APIs stay with the container. */
   private static boolean isContainerJar(String name) {
      return name.startsWith("tomcat-") || name.startsWith("jakartaee-migration") || name.startsWith("bcel-")
            || name.startsWith("javax.servlet-api") || name.startsWith("jakarta.servlet-api")
            || name.startsWith("spring-boot-starter-tomcat") || name.startsWith("junit-platform-console");
   }

   /** Starts the container; a web application whose context fails to start stops it and ends with that error. */
   public void start() throws Exception {
      tomcat.start();
      if (context.getState() != LifecycleState.STARTED) {
         LifecycleState state = context.getState();
         stop();
         throw new IllegalStateException("The web application of " + webXml + " did not start (" + state
               + "): its context failed, see the error logged above");
      }
      Path started = Files.createDirectories(Path.of(System.getProperty(KERNEL_HOME))).resolve(".started");
      if (!Files.exists(started)) {
         Files.createFile(started);
      }
   }

   /** The port the container listens on. */
   public int getPort() {
      return tomcat.getConnector().getLocalPort();
   }

   public void stop() throws Exception {
      tomcat.stop();
      tomcat.destroy();
   }

   public static void main(String[] args) throws Exception {
      if (args.length == 0) {
         System.err.println("usage: WebAppHost WEB_XML_RESOURCE [--port N] [--path /context]");
         System.exit(2);
      }
      int port = 8080;
      String path = "/" + args[0].substring(0, args[0].indexOf('/'));
      for (int i = 1; i + 1 < args.length; i++) {
         if ("--port".equals(args[i])) {
            port = Integer.parseInt(args[i + 1]);
         } else if ("--path".equals(args[i])) {
            path = args[i + 1];
         }
      }
      WebAppHost host = new WebAppHost(args[0], path, port);
      host.start();
      System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + host.getPort() + path);
      host.tomcat.getServer().await();
   }
}
