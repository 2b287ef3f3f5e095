// Stand-in for the API endpoint that hosts service providers: loads a service's Spring XML and serves the API provider it declares on 127.0.0.1 through the API runtime's HTTP transport.
package standin.endpoint;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vapi.config.ApiDecoratorFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.protocol.server.http.ApiHttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.context.support.AbstractXmlApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * One served path: the Spring XML of a service declares it as
 * {@code <bean class="standin.endpoint.ApiEndpoint" init-method="start" destroy-method="stop">}
 * with the properties {@code port} (0: a free one), {@code path}, {@code provider} (typically a
 * {@code LocalProvider} of the service's skeletons, or an authentication filter over one) and
 * optionally {@code decoratorFactory} (the service's filters around the provider).
 *
 * <pre>
 * java -cp ... standin.endpoint.ApiEndpoint service-spring.xml
 * </pre>
 * The argument is a resource on the class path, or a file. The process serves until it is stopped.
 */
public class ApiEndpoint {

   private String address = "127.0.0.1";
   private int port;
   private String path = "/api";
   private ApiProvider provider;
   private ApiDecoratorFactory decoratorFactory;
   private HttpServer server;
   private ExecutorService executor;

   public void setAddress(String address) {
      this.address = address;
   }

   public void setPort(int port) {
      this.port = port;
   }

   public int getPort() {
      return server == null ? port : server.getAddress().getPort();
   }

   public void setPath(String path) {
      this.path = path;
   }

   public String getPath() {
      return path;
   }

   public void setProvider(ApiProvider provider) {
      this.provider = provider;
   }

   /** Filters (authentication, authorization) the provider is served behind. */
   public void setDecoratorFactory(ApiDecoratorFactory decoratorFactory) {
      this.decoratorFactory = decoratorFactory;
   }

   public String getUrl() {
      return "http://" + address + ":" + getPort() + path;
   }

   public synchronized void start() throws IOException {
      server = HttpServer.create(new InetSocketAddress(address, port), 0);
      server.createContext(path, new ApiHttpHandler(
            decoratorFactory == null ? provider : decoratorFactory.createDecorators(provider)));
      executor = Executors.newCachedThreadPool();
      server.setExecutor(executor);
      server.start();
   }

   public synchronized void stop() {
      if (server != null) {
         server.stop(0);
         executor.shutdownNow();
         server = null;
      }
   }

   /** Loads the Spring XML (a class path resource, else a file) and starts its endpoints. */
   public static AbstractXmlApplicationContext load(String xml) {
      return new File(xml).isFile() ? new FileSystemXmlApplicationContext(new File(xml).toURI().toString())
            : new ClassPathXmlApplicationContext(xml);
   }

   public static void main(String[] args) {
      if (args.length == 0) {
         System.err.println("usage: ApiEndpoint SERVICE-SPRING.xml ...");
         System.exit(2);
      }
      for (String xml : args) {
         AbstractXmlApplicationContext context = load(xml);
         context.registerShutdownHook();
         for (ApiEndpoint endpoint : context.getBeansOfType(ApiEndpoint.class).values()) {
            System.out.println("Serving " + xml + " on " + endpoint.getUrl());
         }
      }
   }
}
