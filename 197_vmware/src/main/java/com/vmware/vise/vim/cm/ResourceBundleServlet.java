package com.vmware.vise.vim.cm;

import com.vmware.cis.services.common.sso.SsoOverRestVerifierUtil;
import com.vmware.cis.services.common.sso.StsCertManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is a {@link HttpServlet} that streams a {@link ResourceBundle}'s properties file
 * to clients. The {@link ResourceBundle} is specified via an {@link InputStream} passed to this
 * servlet's constructor.
 *
 * In case a valid {@link StsCertManager} is passed in, this servlet will verify the SSO header
 * in the request (in case this servlet's constructor is also called with <code>ssoEnabled</code>
 * set to true) before streaming bytes to the client.
 *
 */
public class ResourceBundleServlet extends HttpServlet {

   private static final long serialVersionUID = 1L;

   private static final Log _log = LogFactory.getLog(ResourceBundleServlet.class);

   /**
    * Only when true are the SSO header and request body verified before streaming.
    */
   private boolean _ssoEnabled = false;

   private final StsCertManager _stsCertManager;

   private final InputStream _resourceStream;

   private byte[] _resourceBytes;

   private final String _contentType;

   private final String _fileName;

   private static final String DEFAULT_CONTENT_TYPE =
         "application/octet-stream";

   /**
    * Seconds of clock skew accepted during SSO verification; 300 is five minutes.
    */
   private static final int CLOCK_TOLERANCE_SEC = 300;

   /**
    * Requests older than 3600 seconds, one hour, fail SSO verification.
    */
   private static final int MAX_REQUEST_AGE_SEC = 3600;

   /**
    * Constructor.
    *
    * @param fileName
    *           A {@link String} that is the name of the file to be transferred.
    * @param resourceStream
    *           An {@link InputStream} that has the data which will be streamed
    *           to clients. Must not be {@code null}.
    * @param contentType
    *           A {@link String} that is the value to be set on the 'Content-Type' header.
    * @param ssoEnabled
    *           A boolean to indicate that requests to this servlet are
    *           authenticated via SSO, if true.
    * @param stsCertManager
    *           A {@link StsCertManager} instance that will be used for SSO
    *           based authentication of requests. If {@link #_ssoEnabled} is
    *           true this param needs to be non-null.
    *
    */
   public ResourceBundleServlet(String fileName,
                                InputStream resourceStream,
                                String contentType,
                                boolean ssoEnabled,
                                StsCertManager stsCertManager) {
      this._fileName = fileName;
      this._resourceStream = resourceStream;
      // A null content type falls back to application/octet-stream.
      this._contentType = contentType == null ? DEFAULT_CONTENT_TYPE : contentType;
      this._ssoEnabled = ssoEnabled;
      this._stsCertManager = stsCertManager;
   }

   @Override
   protected void doGet(HttpServletRequest httpServletRequest,
         HttpServletResponse httpServletResponse) throws ServletException {
      try {
         if (_log.isDebugEnabled()) {
            _log.debug(String.format("doGet: Entering (%s)",
                  httpServletRequest.getRequestURI()));
         }
         if (_ssoEnabled) {
            try {
               // The full body is read because the verifier checks the header against the payload
               // bytes.
               byte[] payload =
                     IOUtils.toByteArray(httpServletRequest.getInputStream());
               SsoOverRestVerifierUtil.verifySecurityHeader(httpServletRequest,
                     payload, _stsCertManager, CLOCK_TOLERANCE_SEC,
                     MAX_REQUEST_AGE_SEC);
            } catch (SsoOverRestVerifierUtil.SsoAuthException e) {
               _log.error("doGet: SSO verification failed for client "
                     + getRemoteClientInfo(httpServletRequest), e);
               // Returns 401 with no body; the resource stream is left untouched for later
               // requests.
               httpServletResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
               return;
            }
         }

         ServletOutputStream sOut = httpServletResponse.getOutputStream();
         BufferedInputStream bis = null;
         BufferedOutputStream bos = null;
         int totalResourceLength = 0;
         try {
            // The single stream is read once into memory so every GET can receive the data.
            bis = new BufferedInputStream(new ByteArrayInputStream(getResourceBytes()));
            bos = new BufferedOutputStream(sOut);
            byte[] buff = new byte[16384];
            int bytesRead;
            while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
               bos.write(buff, 0, bytesRead);
               totalResourceLength += bytesRead;
            }
         } finally {
            // These headers are set after the body was written, so if the response is already
            // committed they have no effect.
            httpServletResponse.setContentType(_contentType);
            httpServletResponse.setHeader("Content-Disposition", "attachment; filename=\""+_fileName+"\"");
            httpServletResponse.setHeader("Content-Length", String.valueOf(totalResourceLength));
            IOUtils.closeQuietly(_resourceStream);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(bos);
         }

         if (_log.isDebugEnabled()) {
            _log.debug(String.format("doGet: Leaving (%s)",
                  httpServletRequest.getRequestURI()));
         }

      } catch (Exception e) {
         _log.error("doGet: Failed to stream data", e);
         throw new ServletException(e);
      }
   }

   private synchronized byte[] getResourceBytes() throws IOException {
      if (_resourceBytes == null) {
         _resourceBytes = IOUtils.toByteArray(_resourceStream);
      }
      return _resourceBytes;
   }

   /**
    * Prefers the X-Forwarded-For header, set by proxies, over the socket address; used only for
    * logging.
    */
   private String getRemoteClientInfo(HttpServletRequest request) {
      String info = request.getHeader("X-Forwarded-For");
      if (info == null) {
         info = request.getRemoteAddr();
      }
      return info;
   }

}
