package com.vmware.vim.vmomi.client.version.impl;

import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.core.impl.XMLFactories;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * Picks the version from the server's service versions document: the newest version listed
 * there (current, then prior ones) that the client knows.
 */
public class ServiceXmlVersionProvider implements VersionProvider {
   private final URI _xmlUri;
   private final boolean _internal;

   private ServiceXmlVersionProvider(URI xmlUri, boolean internal) {
      _xmlUri = xmlUri;
      _internal = internal;
   }

   @Override
   public CompletionStage<VmodlVersion> getVersionAsync(GetVersionSpec spec) {
      // A new client is built on every call. Only connecting is limited, to 30 seconds.
      HttpClient http = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30)).build();
      HttpRequest request = HttpRequest.newBuilder(_xmlUri).GET().build();
      return http.sendAsync(request, HttpResponse.BodyHandlers.ofByteArray())
            .thenCompose(response -> {
               CompletableFuture<VmodlVersion> result = new CompletableFuture<>();
               try {
                  // Every status but 200 fails. The default HttpClient does not follow redirects.
                  if (response.statusCode() != 200) {
                     throw new IllegalStateException(String.format("%s answered HTTP %d",
                           _xmlUri, response.statusCode()));
                  }
                  // Parse and lookup errors complete the future exceptionally rather than escaping
                  // the stage.
                  result.complete(select(spec.getContext().getVmodlVersionMap(), response.body()));
               } catch (Exception e) {
                  result.completeExceptionally(e);
               }
               return result;
            });
   }

   private VmodlVersion select(VmodlVersionMap versions, byte[] document) throws Exception {
      XMLStreamReader reader = XMLFactories.getInputFactory()
            .createXMLStreamReader(new ByteArrayInputStream(document));
      String namespace = null;
      List<String> versionIds = new ArrayList<>();
      String element = null;
      while (reader.hasNext()) {
         int event = reader.next();
         if (event == XMLStreamConstants.START_ELEMENT) {
            // Holds the innermost open element. Closing any element clears it, so only text
            // directly inside name or version counts.
            element = reader.getLocalName();
         } else if (event == XMLStreamConstants.CHARACTERS && element != null) {
            String text = reader.getText().trim();
            if (!text.isEmpty()) {
               // The first non-empty name wins, with a "urn:" prefix stripped, e.g. "urn:vim25"
               // becomes "vim25".
               if ("name".equals(element) && namespace == null) {
                  namespace = text.startsWith("urn:") ? text.substring(4) : text;
               } else if ("version".equals(element)) {
                  // Kept in document order, which sets the preference below: the first listed
                  // version the client knows wins.
                  versionIds.add(text);
               }
            }
         } else if (event == XMLStreamConstants.END_ELEMENT) {
            element = null;
         }
      }
      // A document without a name fails, even when it lists versions.
      if (namespace == null) {
         throw new IllegalStateException(_xmlUri + " names no namespace");
      }
      for (String versionId : versionIds) {
         VmodlVersion version = versions.findVersion(namespace, versionId, _internal);
         if (version != null) {
            return version;
         }
      }
      throw new IllegalStateException(String.format(
            "None of the versions %s of namespace '%s' listed by %s is known to the client",
            versionIds, namespace, _xmlUri));
   }

   public static class Builder {
      private final URI _xmlUri;
      private boolean _internal;

      public Builder(URI xmlUri) {
         _xmlUri = xmlUri;
      }

      public Builder setInternal(boolean internal) {
         _internal = internal;
         return this;
      }

      public ServiceXmlVersionProvider build() {
         return new ServiceXmlVersionProvider(_xmlUri, _internal);
      }
   }
}
