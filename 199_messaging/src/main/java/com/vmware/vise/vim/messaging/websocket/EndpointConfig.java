/*
 * Minimal server endpoint configuration that pairs an endpoint class with a path. It declares no
 * encoders, decoders, extensions, subprotocols or user properties, and each of those getters
 * returns an empty immutable collection.
 */
package com.vmware.vise.vim.messaging.websocket;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.websocket.Decoder;
import javax.websocket.Encoder;
import javax.websocket.Extension;
import javax.websocket.server.ServerEndpointConfig;

import org.apache.commons.lang3.Validate;

public class EndpointConfig implements ServerEndpointConfig {

   private final Class<?> _endpointClass;
   private final String _path;

   public EndpointConfig(final Class<?> endpointClass, final String path) {
      // Both arguments are required; Validate.notNull throws NullPointerException on null, so a
      // bad config fails when it is built, not when it is deployed.
      Validate.notNull(endpointClass);
      Validate.notNull(path);
      _endpointClass = endpointClass;
      _path = path;
   }

   public List<Class<? extends Encoder>> getEncoders() {
      return Collections.emptyList();
   }

   public List<Class<? extends Decoder>> getDecoders() {
      return Collections.emptyList();
   }

   @Override
   public Map<String, Object> getUserProperties() {
      return Collections.emptyMap();
   }

   @Override
   public Configurator getConfigurator() {
      // Builds a new SpringConfigurator on each call rather than sharing one instance.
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
      return Collections.emptyList();
   }
}
