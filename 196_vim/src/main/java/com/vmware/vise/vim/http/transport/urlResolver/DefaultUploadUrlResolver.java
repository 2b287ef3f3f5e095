package com.vmware.vise.vim.http.transport.urlResolver;

import com.vmware.vise.util.StringUtil;

import java.net.MalformedURLException;
import java.net.URL;

import jakarta.servlet.http.HttpServletRequest;

public class DefaultUploadUrlResolver implements IUploadUrlResolver{
   private static final String URL_PARAM = "url";
   /**
    * Resolves the url from which to upload where url param contains full url
    * E.g. http://host:port/folder/filename.txt
    */
   @Override
   public URL resolveUrl(HttpServletRequest request) throws MalformedURLException {
      String urlParam = request.getParameter(URL_PARAM);
      // A value with no protocol, such as a bare path, fails here with MalformedURLException;
      // canResolveUrl only checks that the parameter is present and non-empty.
      return new URL(urlParam);
   }

   /**
    * Returns true if there is url param found in the request params
    * @param request
    * @return true if url param is present, otherwise false.
    */
   @Override
   public boolean canResolveUrl(HttpServletRequest request) {
      String urlParam = request.getParameter(URL_PARAM);
      // An empty parameter counts as absent.
      return !StringUtil.isNullOrEmpty(urlParam);
   }
}
