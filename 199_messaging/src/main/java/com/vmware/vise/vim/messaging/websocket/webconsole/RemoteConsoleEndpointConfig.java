/*
 * Describes a server WebSocket endpoint for the given endpoint class and path, offering only the
 * "binary" subprotocol and no encoders, decoders, extensions or user properties, with a
 * SpringConfigurator used as its configurator.
 */
package com.vmware.vise.vim.messaging.websocket.webconsole;

import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.messaging.websocket.SpringConfigurator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.websocket.Decoder;
import javax.websocket.Encoder;
import javax.websocket.Extension;
import javax.websocket.server.ServerEndpointConfig;

public class RemoteConsoleEndpointConfig implements ServerEndpointConfig {

   /**
    * When a client negotiates this subprotocol, RemoteConsoleEndpoint attaches a binary message
    * handler to the session; for any other negotiated value it falls back to the text handler.
    */
   public static final String SUB_PROTOCOL = "binary";

   private final Class<?> _endpointClass;
   private final String _path;

   public RemoteConsoleEndpointConfig(Class<?> endpointClass, String path) {
      ValidationUtil.paramsNotNull(endpointClass, path);

      _endpointClass = endpointClass;
      _path = path;
   }

   @Override
   public List<Class<? extends Encoder>> getEncoders() {
      return Collections.emptyList();
   }

   @Override
   public List<Class<? extends Decoder>> getDecoders() {
      return Collections.emptyList();
   }

   @Override
   public Map<String, Object> getUserProperties() {
      return Collections.emptyMap();
   }

   @Override
   public Configurator getConfigurator() {
      // A new SpringConfigurator is built on every call rather than one cached instance being
      // reused.
      return new SpringConfigurator();
   }

   @Override
   public Class<?> getEndpointClass() {
      return _endpointClass;
   }

   @Override
   public List<Extension> getExtensions() {
      return Collections.emptyList();
   }

   @Override
   public String getPath() {
      return _path;
   }

   @Override
   public List<String> getSubprotocols() {
      return Collections.singletonList(SUB_PROTOCOL);
   }

}
