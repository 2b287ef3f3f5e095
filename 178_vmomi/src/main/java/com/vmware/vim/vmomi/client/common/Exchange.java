package com.vmware.vim.vmomi.client.common;

/**
 * One request sent by a protocol binding together with the response it fills.
 */
public interface Exchange {
   Request getRequest();

   /**
    * This response receives the outcome of exactly this exchange's request.
    */
   Response getResponse();
}
