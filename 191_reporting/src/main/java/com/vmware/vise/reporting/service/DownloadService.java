package com.vmware.vise.reporting.service;

import com.vmware.vise.reporting.service.data.Downloadable;

/**
 * Maps downloadable objects to generated URLs. createUrl returns a URL that getDownlodable and
 * deleteDownloadable accept again.
 */
public interface DownloadService {

   /**
    * Generate a unique URl that can be used to retrieve the corresponding downloadable object at a latter time.
    *
    * @param downloadable
    * @return - a url that can be used to retrieve the underlying downloadable object latter
    */
   String createUrl(Downloadable downloadable);

   /**
    * Retrieve the downloadable object that was stored using some url previously
    *
    * @param url -  unique url that identifies some downloadable object
    * @return a downloadable object corresponding some url or null if no url was found
    */
   Downloadable getDownlodable(String url);

   /**
    * Remove a Downloadable object store at <code>downloadableUrl</code>
    *
    * @param downloadableUrl
    * @return true if the underlying object was successfully deleted
    */
   boolean deleteDownloadable(String downloadableUrl);
}
