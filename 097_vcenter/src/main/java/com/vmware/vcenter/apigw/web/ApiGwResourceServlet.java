/*
 * Serves one fixed resource as a file download over HTTP GET. The servlet holds a WebResource,
 * which wraps a Spring Resource with a content type, and an optional authenticator. When an
 * authenticator rejects a request, the response gets 401 and no body. Otherwise the response gets
 * the content type, an attachment disposition naming the file, a length header when the size is
 * known, and then the streamed bytes.
 */
package com.vmware.vcenter.apigw.web;

import com.google.common.io.ByteStreams;
import com.vmware.vcenter.apigw.util.CloseableUtil;
import com.vmware.vcenter.apigw.web.auth.RequestAuthenticator;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ApiGwResourceServlet serves a WebResource object as a download, optionally
 * authenticating each request first.
 */
public class ApiGwResourceServlet
   extends HttpServlet {

   private static final long serialVersionUID = 1L;
   private static final Logger logger = LoggerFactory.getLogger(ApiGwResourceServlet.class);

   // Resource being managed
   private final WebResource _resource;
   private final RequestAuthenticator _authenticator;

   public ApiGwResourceServlet(@Nonnull WebResource resource,
                               @Nullable RequestAuthenticator authenticator) {
      Validate.notNull(resource);

      _resource = resource;
      _authenticator = authenticator;
   }
   @Override
   protected void doGet(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
      throws IOException, ServletException {

      if (logger.isDebugEnabled()) {
         logger.debug("doGet: Entering ({})", httpServletRequest.getRequestURI());
      }

      // A null authenticator means every request is served; the 401 path returns before any header
      // or body is written.
      if (_authenticator != null && !_authenticator.authenticateRequest(httpServletRequest)) {
         logger.error("doGet: request authentication failed for client {}", getRemoteClientInfo(httpServletRequest));
         httpServletResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
         return;
      }

      // Pull the content and send it over.
      httpServletResponse.setContentType(_resource.getContentType());
      httpServletResponse.setHeader("Content-Disposition", "attachment; filename=\"" + _resource.getFilename() + "\"");
      long fileSize = _resource.contentLength();
      // The value -1 is what WebResource.contentLength returns when the Spring resource throws
      // IOException, so the header is left out and the container decides how to frame the body.
      if (fileSize != -1) {
         // Only include content length if the resource knows this.
         httpServletResponse.setHeader("Content-Length", String.valueOf(fileSize));
      }
      InputStream is = _resource.getInputStream();
      // The input stream is closed in finally so it is released even when copying to the client
      // throws; the response output stream itself is left to the container.
      try {
         ByteStreams.copy(is, httpServletResponse.getOutputStream());
      } finally {
         CloseableUtil.closeQuietly(is);
      }

      if (logger.isDebugEnabled()) {
         logger.debug("doGet: Leaving ({})", httpServletRequest.getRequestURI());
      }
   }

   private String getRemoteClientInfo(HttpServletRequest httpServletRequest) {
      // An X-Forwarded-For header, when present, is used in place of the socket's remote address;
      // the result feeds only the authentication-failure log line.
      String remoteClientInfo = httpServletRequest.getHeader("X-Forwarded-For");
      if (remoteClientInfo == null) {
         remoteClientInfo = httpServletRequest.getRemoteAddr();
      }
      return remoteClientInfo;
   }


   /** A resource the servlet serves for download: its content, file name and content type. */
   public static class WebResource {
      private final org.springframework.core.io.Resource _content;
      private final String _contentType;

      public WebResource(@Nonnull org.springframework.core.io.Resource content, @Nonnull String contentType) {
         // Validate.notNull returns its argument, so each check and assignment happen in one step;
         // a null argument throws NullPointerException at construction.
         _content = Validate.notNull(content);
         _contentType = Validate.notNull(contentType);
      }

      public String getContentType() {
         return _contentType;
      }

      public String getFilename() {
         return _content.getFilename();
      }

      /** The length in bytes, or -1 where it is not known. */
      public long contentLength() {
         try {
            return _content.contentLength();
         } catch (IOException e) {
            return -1;
         }
      }

      public InputStream getInputStream() throws IOException {
         return _content.getInputStream();
      }
   }
}
