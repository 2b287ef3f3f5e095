package com.vmware.vise.reporting.service.data;

/**
 * Interface to downloadable reports.
 */
public interface Downloadable {

   /**
    * Get byte array of the downloadable, will be used as payload to output
    *
    * @return byte array of the downloadable
    */
   byte[] getPayload();


   /**
    * Get mime type of the downloadable, will be used as the content type of the response
    *
    * @return mime type of the downloadable
    */
   String getMimeType();

   /**
    * Get name of downloadable (including suffix)
    *
    * @return name of downloadable
    */
   String getName();


   /**
    * Get the time when this downloadable object was created
    *
    * @return - creation time in millisecond unit
    */
   long getCreationTime();


   /**
    * Called to delete the underlying resources the implementation
    * is wrapping.
    *
    * @return true if the resource was successfully deleted
    */
   boolean delete();

}
