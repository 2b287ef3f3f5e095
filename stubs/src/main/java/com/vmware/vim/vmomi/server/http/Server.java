// Stand-in for the SOAP binding runtime's HTTP Server: listens on its endpoints and serves their
// handlers (the JDK's built-in HTTP server does the transport).
package com.vmware.vim.vmomi.server.http;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A server over a list of endpoints. {@link #start()} binds every endpoint and serves its
 * handlers; a path without a handler answers 404. {@link #stop()} closes them again.
 */
public class Server {
   private static final int NIO_THREADS = 4;

   private List<Endpoint> _endpoints = new ArrayList<>();
   private final List<HttpServer> _running = new ArrayList<>();
   private final List<ExecutorService> _executors = new ArrayList<>();

   public Server() {
   }

   public Server(List<Endpoint> endpoints) {
      setEndpoints(endpoints);
   }

   public List<Endpoint> getEndpoints() {
      return _endpoints;
   }

   public void setEndpoints(List<Endpoint> endpoints) {
      _endpoints = new ArrayList<>(endpoints);
   }

   public void setEndpoint(Endpoint endpoint) {
      _endpoints = new ArrayList<>();
      _endpoints.add(endpoint);
   }

   public synchronized boolean isStarted() {
      return !_running.isEmpty();
   }

   /**
    * Binds all endpoints. If one cannot be bound, those already bound are closed again.
    *
    * @throws IOException when an endpoint cannot be bound
    * @throws IllegalStateException when the server runs already or has no endpoint
    */
   public synchronized void start() throws IOException {
      if (!_running.isEmpty()) {
         throw new IllegalStateException("Server is already started");
      }
      if (_endpoints.isEmpty()) {
         throw new IllegalStateException("Server has no endpoint");
      }
      try {
         for (Endpoint endpoint : _endpoints) {
            HttpServer server = HttpServer.create(
                  new InetSocketAddress(endpoint.getAddress(), endpoint.getPort()), 0);
            for (Map.Entry<String, com.sun.net.httpserver.HttpHandler> handler
                  : endpoint.getHandlers().entrySet()) {
               server.createContext(handler.getKey(), handler.getValue());
            }
            ExecutorService executor =
                  endpoint.getEndpointType() == Endpoint.EndpointType.NON_BLOCKING_NIO
                  ? Executors.newFixedThreadPool(NIO_THREADS)
                  : Executors.newCachedThreadPool();
            server.setExecutor(executor);
            server.start();
            endpoint.setPort(server.getAddress().getPort());
            _running.add(server);
            _executors.add(executor);
         }
      } catch (IOException | RuntimeException e) {
         stop();
         throw e;
      }
   }

   /**
    * Closes all endpoints; does nothing when the server is not running.
    */
   public synchronized void stop() {
      for (HttpServer server : _running) {
         server.stop(0);
      }
      for (ExecutorService executor : _executors) {
         executor.shutdownNow();
      }
      _running.clear();
      _executors.clear();
   }
}
