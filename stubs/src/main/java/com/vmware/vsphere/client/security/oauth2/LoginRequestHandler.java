// Stand-in for the web client security library's com.vmware.vsphere.client.security.oauth2.LoginRequestHandler: the OAuth2 sign-in request handler, which forwards to the /discovery and /signin pages with its own class name as the 'referer' request attribute.
package com.vmware.vsphere.client.security.oauth2;

/**
 * The OAuth2 sign-in request handler. Its callers use only its name: the discovery and sign-in
 * pages are served only to requests whose 'referer' attribute is this class's canonical name.
 */
public class LoginRequestHandler {
}
