/*
 * Passes every request to the Equinox bridge servlet wrapped in BridgeHttpServletRequestWrapper,
 * which also receives the response so it can restore Set-Cookie headers after session lookups.
 */
package com.vmware.vsphere.bridge;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.equinox.servletbridge.BridgeServlet;

public class BridgeServletEx extends BridgeServlet {
   @Override
   protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
      super.service(new BridgeHttpServletRequestWrapper(req, resp), resp);
   }
}
