// Stand-in for the SOAP binding runtime's server Endpoint: one address a Server listens on.
package com.vmware.vim.vmomi.server.http;

import com.sun.net.httpserver.HttpHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An address and port a {@link Server} listens on, with the handlers it serves by path. The
 * address defaults to the loopback interface.
 */
public class Endpoint {
   /**
    * How the endpoint handles connections: a thread per request, or a small pool of I/O threads.
    */
   public enum EndpointType {
      BLOCKING,
      NON_BLOCKING_NIO
   }

   private String _address = "127.0.0.1";
   private int _port;
   private EndpointType _endpointType = EndpointType.BLOCKING;
   private final Map<String, HttpHandler> _handlers = new LinkedHashMap<>();

   public Endpoint() {
   }

   public Endpoint(String address, int port, EndpointType endpointType) {
      _address = address;
      _port = port;
      _endpointType = endpointType;
   }

   public String getAddress() {
      return _address;
   }

   public void setAddress(String address) {
      _address = address;
   }

   public int getPort() {
      return _port;
   }

   /**
    * Port 0 lets the system pick a free port; {@link Server#start()} then sets the one it got.
    */
   public void setPort(int port) {
      _port = port;
   }

   public EndpointType getEndpointType() {
      return _endpointType;
   }

   public void setEndpointType(EndpointType endpointType) {
      _endpointType = endpointType;
   }

   public Map<String, HttpHandler> getHandlers() {
      return _handlers;
   }

   /**
    * Serves requests under the path with the handler.
    */
   public void setHandlers(Map<String, HttpHandler> handlers) {
      _handlers.clear();
      _handlers.putAll(handlers);
   }

   public void addHandler(String path, HttpHandler handler) {
      _handlers.put(path, handler);
   }

   @Override
   public String toString() {
      return _address + ":" + _port + " (" + _endpointType + ")";
   }
}
