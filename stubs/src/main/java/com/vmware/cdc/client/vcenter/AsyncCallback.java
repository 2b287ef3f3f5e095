// Stand-in for the change log client library's callback of an asynchronous call.
package com.vmware.cdc.client.vcenter;

public interface AsyncCallback<T> {

   void onResult(T result);

   void onException(Exception ex);

   void onCancelled();
}
