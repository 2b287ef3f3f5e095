package com.vmware.vim.vmomi.client.http.impl;

import java.net.InetAddress;

/**
 * The two ends of the connection a request went over.
 */
public interface InetConnection {
   InetAddress getLocalAddress();

   int getLocalPort();

   InetAddress getRemoteAddress();

   int getRemotePort();
}
