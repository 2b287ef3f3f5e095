package com.vmware.vim.vmomi.client.http.impl;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.cookie.RFC6265CookieSpecProvider;
import org.apache.http.protocol.HttpContext;

/**
 * The cookie rules of the client: RFC 6265 in its relaxed form, which accepts the session cookies
 * servers send without a strict domain match.
 */
public class VlsiCookieSpecProvider implements CookieSpecProvider {
   /**
    * A null public suffix matcher means cookie domains are not checked against a public suffix
    * list.
    */
   private final CookieSpecProvider _delegate =
         new RFC6265CookieSpecProvider(RFC6265CookieSpecProvider.CompatibilityLevel.RELAXED, null);

   @Override
   public CookieSpec create(HttpContext context) {
      return _delegate.create(context);
   }
}
