/*
 * Serves a stored byte payload for a GET request. The subclass turns the request URI into a key, a
 * missing key ends in a 404, and otherwise the subclass supplies the content type and the bytes.
 * When the request carries a filename parameter, the response also gets an attachment
 * Content-Disposition header with a UTF-8 extended file name. doGet calls the four abstract
 * lookups in this order: extractKeyFromUrl, hasEntry, getMimeType, then getPayload.
 */
package com.vmware.vise.reporting.service;

import com.vmware.vise.util.http.HttpUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseDownloadServlet extends HttpServlet {
   private final static String NAME_REQUEST_PARAM = "filename";
   private final static String ENCODED_FILENAME_RESPONSE_KEY = "filename*";
   private static final String CONTENT_DISPOSITION_RESPONSE_HEADER_KEY = "Content-Disposition";
   private static final String CONTENT_DISPOSITION_RESPONSE_TYPE = "attachment";

   public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
      String url = req.getRequestURI();
      String key = extractKeyFromUrl(url);

      // The existence check comes first, so getPayload and getMimeType are only reached for keys
      // the subclass reported as present.
      if (!hasEntry(key)) {
         resp.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }

      byte[] payload = getPayload(key);
      String mimeType = getMimeType(key);
      resp.setContentType(mimeType);

      // The parameter is read through HttpUtil with UTF-8 as the charset name; for example
      // "a%20b.csv" yields the header attachment;filename*=UTF-8''a%20b.csv. An absent or empty
      // value leaves the header unset.
      String fileNameEncodedUtf8 = HttpUtil.getRequestParamEncoded(req, NAME_REQUEST_PARAM, StandardCharsets.UTF_8.name());
      if(StringUtils.isNotEmpty(fileNameEncodedUtf8)) {
         // the format is filename* = UTF-8''filename...
         String contentDispositionHeaderValue = String.format("%1s;%2s=%3s''%4s",
                                                               CONTENT_DISPOSITION_RESPONSE_TYPE,
                                                               ENCODED_FILENAME_RESPONSE_KEY,
                                                               StandardCharsets.UTF_8.name(),
                                                               fileNameEncodedUtf8);
         resp.setHeader(CONTENT_DISPOSITION_RESPONSE_HEADER_KEY, contentDispositionHeaderValue);
      }

      // The content type is set before the stream is obtained. The bytes are written from offset 0
      // for the whole array length.
      OutputStream out = resp.getOutputStream();
      out.write(payload, 0, payload.length);
   }

   protected abstract byte[] getPayload(String key);

   public abstract String getMimeType(String key);

   public abstract boolean hasEntry(String key);

   public abstract String extractKeyFromUrl(String url);
}
