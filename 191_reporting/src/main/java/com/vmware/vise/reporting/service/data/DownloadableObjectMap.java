package com.vmware.vise.reporting.service.data;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Thread-safe map from URL key to downloadable. Removal first deletes the underlying resource and
 * drops the entry only if that works.
 */
public final class DownloadableObjectMap {
   private final ConcurrentMap<String, Downloadable> _downloadableByUrl =
                                          new ConcurrentHashMap<>();

   /**
    * Associates the <code>downloadable</code> to the given <code>url</code>
    *
    * @param url
    * @param downloadable
    * @return the downloadable already associated with the url, or null
    */
   public Downloadable putIfAbsent(String url, Downloadable downloadable) {
      // Null keys are ignored, since ConcurrentHashMap rejects them; the object is then not
      // stored.
      if (url == null) {
         return null;
      }

      return _downloadableByUrl.putIfAbsent(url, downloadable);
   }

   /**
    * Retrieve the downloadable object associated with <code>url</code>
    *
    * @param url -  unique url that identifies some downloadable object
    * @return a downloadable object corresponding some url or null if no url was found
    */
   public Downloadable get(String url) {
      if (url == null) {
         return null;
      }

      return getInternal(url);
   }

   public Downloadable remove(String url) {
      // The containsKey check and the deletion are not atomic; a concurrent removal just leads to
      // a null return.
      if (url == null || !containsKey(url)) {
         return null;
      }

      return deleteDownloadableInternal(url);
   }

   public boolean containsKey(String url) {
      if (url == null) {
         return false;
      }

      return _downloadableByUrl.containsKey(url);
   }

   public void removeExpiredDownloadables(long intervalInSeconds) {
      // E.g. 86400 s gives 86,400,000 ms.
      long intervalInMillis =  intervalInSeconds * 1000 ;
      long currentTime = Calendar.getInstance().getTimeInMillis();
      Set<String> removalSet = new HashSet<>();
      // Expired keys are gathered first and deleted afterwards; the key view tolerates concurrent
      // changes.
      for (String url : _downloadableByUrl.keySet()) {
         Downloadable downloadable = getInternal(url);
         if (downloadable == null) {
            continue;
         }
         // A creation time of -1 (file missing or busy) always counts as expired.
         long creationTime = downloadable.getCreationTime();
         if (currentTime - creationTime >= intervalInMillis) {
            removalSet.add(url);
         }
      }

      for (String url : removalSet) {
         deleteDownloadableInternal(url);
      }
   }

   private Downloadable getInternal(String url) {
      assert url != null;
      return _downloadableByUrl.get(url);
   }

   private Downloadable deleteDownloadableInternal(String url) {
      assert url != null;

      Downloadable downloadable = getInternal(url);
      if (downloadable == null) {
         return null;
      }
      // If delete fails, the entry stays and is tried again on the next sweep.
      boolean deleteSucceeded = downloadable.delete();

      if(deleteSucceeded) {
         //the underlying resource is gone, so drop its url entry
         return _downloadableByUrl.remove(url);
      }

      return null;
   }
}
