package com.vmware.vise.vim.http.transport.urlResolver;

import java.net.MalformedURLException;
import java.net.URL;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Resolves URL for client side upload from the back-end
 *
 */
public interface IUploadUrlResolver {

   /**
    * Implementations may return null when no URL can be resolved; callers should check
    * canResolveUrl first.
    */
   URL resolveUrl(HttpServletRequest request) throws MalformedURLException;
   boolean canResolveUrl(HttpServletRequest request);

}
