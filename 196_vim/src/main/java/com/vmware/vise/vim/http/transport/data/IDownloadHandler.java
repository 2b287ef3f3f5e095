/*
 * Contract for download handlers: canHandleDownloadRequest tests whether a request and path suit
 * the handler, and download serves it.
 */
package com.vmware.vise.vim.http.transport.data;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IDownloadHandler {

   boolean canHandleDownloadRequest(HttpServletRequest req, String path);

   void download(HttpServletRequest req, HttpServletResponse resp)
         throws Exception;

}
