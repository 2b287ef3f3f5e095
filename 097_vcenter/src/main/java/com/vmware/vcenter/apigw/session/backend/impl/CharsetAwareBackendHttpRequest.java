package com.vmware.vcenter.apigw.session.backend.impl;

import com.google.common.collect.Multimap;

import java.nio.charset.Charset;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;

import org.apache.commons.lang3.Validate;

/**
 * Encapsulates a HTTP Backend Request associated with a Service Request, as provided by the client,
 * together with the character encoding of its body.
 */
public class CharsetAwareBackendHttpRequest extends BackendHttpRequestImpl {

   /**
    * Charset of the request body, kept with the body so it can be decoded later; the constructor
    * rejects null, so it is never null.
    */
   private final Charset _bodyCharsetEncoding;

   public CharsetAwareBackendHttpRequest(@Nonnull final Multimap<String, String> headers,
                                         @Nullable final Cookie[] cookies,
                                         @Nonnull final byte[] reqBody,
                                         @Nonnull final Charset bodyCharsetEncoding) {
      // Cookies may be null; headers and body are passed to the parent as they are.
      super(headers, cookies, reqBody);
      _bodyCharsetEncoding = Validate.notNull(bodyCharsetEncoding);
   }

   @Nonnull
   public Charset getBodyCharacterEncoding() {
      return _bodyCharsetEncoding;
   }
}
