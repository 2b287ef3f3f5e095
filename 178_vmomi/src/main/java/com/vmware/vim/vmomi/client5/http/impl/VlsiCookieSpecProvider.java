package com.vmware.vim.vmomi.client5.http.impl;

import org.apache.hc.client5.http.cookie.CookieSpec;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.impl.cookie.RFC6265CookieSpecFactory;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * The cookie rules of the client: RFC 6265 in its relaxed form, which accepts the session cookies
 * servers send without a strict domain match.
 */
public class VlsiCookieSpecProvider implements CookieSpecFactory {
   /**
    * A null public suffix matcher means cookie domains are not checked against a public suffix
    * list.
    */
   private final CookieSpecFactory _delegate =
         new RFC6265CookieSpecFactory(RFC6265CookieSpecFactory.CompatibilityLevel.RELAXED, null);

   @Override
   public CookieSpec create(HttpContext context) {
      return _delegate.create(context);
   }
}
