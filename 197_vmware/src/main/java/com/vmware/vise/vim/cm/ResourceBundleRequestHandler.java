/*
 * Serves one packaged resource file over HTTP. On the first request it opens the file through that
 * request's servlet context. It then builds a ResourceBundleServlet from the stream, content type,
 * SSO flag and STS certificate manager. Every request, including the first, is passed to that
 * servlet's doGet. Because the method is synchronized, only one servlet is ever built, and
 * requests are handled one at a time.
 */
package com.vmware.vise.vim.cm;

import com.vmware.cis.services.common.sso.StsCertManager;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.HttpRequestHandler;

public class ResourceBundleRequestHandler implements HttpRequestHandler {
   private final String filePath;
   private final String contentType;
   private final boolean ssoEnabled;
   private final StsCertManager stsCertManager;
   private ResourceBundleServlet resourceBundleServlet;

   public ResourceBundleRequestHandler(String filePath, String contentType,
                                       boolean ssoEnabled, StsCertManager stsCertManager)
      throws IOException {
      this.filePath = filePath;
      this.contentType = contentType;
      this.ssoEnabled = ssoEnabled;
      this.stsCertManager = stsCertManager;
   }

   @Override
   public synchronized void handleRequest(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
      if (resourceBundleServlet == null) {
         InputStream resourceStream = request.getServletContext().getResourceAsStream(this.filePath);
         resourceBundleServlet =
            new ResourceBundleServlet(this.filePath, resourceStream, this.contentType, this.ssoEnabled, this.stsCertManager);
      }

      resourceBundleServlet.doGet(request, response);
   }
}
