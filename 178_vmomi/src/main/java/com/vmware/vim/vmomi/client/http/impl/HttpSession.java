/*
 * Holds a session's id, path and domain exactly as given at construction, with no setters.
 * getValue returns the same string as getId, and toString prints them in the form (id, path,
 * domain).
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Session;

class HttpSession implements Session {

   private String _id;
   private String _domain;
   private String _path;

   /**
    * Initializes a new instance of {@link HttpSession} class.
    */
   public HttpSession(final String id, final String path, final String domain) {
      _id = id;
      _path = path;
      _domain = domain;
   }

   @Override
   public String getId() {
      return _id;
   }

   public String getValue() {
      return _id;
   }

   public String getPath() {
      return _path;
   }

   public String getDomain() {
      return _domain;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return String.format("(%1$s, %2$s, %3$s)", _id, _path, _domain);
   }
}
