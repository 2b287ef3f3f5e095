package com.vmware.vise.vim.http.transport.urlResolver;

import com.google.common.collect.ImmutableList;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Resolves temporary URLs for downloading files from a datastore
 * by querying the data service from the backend. It uses request parameters to determine the
 * paths of the files selected for download. The actual relative file paths are then used to
 * query the server.
 *
 */
public class DatastoreFileDownloadUrlResolver {
   /***
    * MoRef value of the selected datacenter for download
    */
   private static final String DATACENTER = "datacenterId";

   /***
    * MoRef value of the selected datastore for download
    */
   private static final String DATASTORE = "datastoreId";

   /***
    * Relative paths of files and folders selected for download
    */
   public static final String DATASTORE_PATH = "datastorePath";

   /***
    * Disk format property to be used for files downloads
    */
   public static final String DISK_FORMAT_PARAM = "diskFormat";

   /***
    * Value for streamOptimized format
    */
   public static final String STREAM_VMDK_FORMAT = "StreamVmdk";

   /***
    * Boolean param indicating whether the download format is 
    * a streamOptimized vmdk
    */
   public static final String STREAM_FORMAT_PARAM = "isStreamFormat";

   /**
    * Property name queried on the datastore; its value is expected as a String[] of URLs matching
    * the requested paths by index.
    */
   public static final String DATASTORE_FILE_URLS = "datastoreFilesUrls";
   private static final Log _logger = LogFactory.getLog(
         DatastoreFileDownloadUrlResolver.class);

   private final DataService _dataService;
   private final ObjectReferenceService _objectReferenceService;

   public DatastoreFileDownloadUrlResolver(DataService dataService,
         ObjectReferenceService objectReferenceService) {
      _dataService = dataService;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Fetches the datastore download URLs for the selected files and folders.
    * If an exception is thrown or no valid value is returned, an empty list is
    * returned.
    *
    * @param req
    * @return list of DatastoreFileLocation
    */
   public List<DatastoreFileLocation> resolveFileLocations(HttpServletRequest req) {
      // Stays empty when the query fails, returns no String[] or throws, so callers see an empty
      // list rather than null.
      List<DatastoreFileLocation> resolvedFileLocations = new ArrayList<>();
      String datacenterId = req.getParameter(DATACENTER);
      String datastoreId = req.getParameter(DATASTORE);
      String[] datastorePaths = req.getParameterValues(DATASTORE_PATH);
      // Case-insensitive match; a missing diskFormat parameter yields false instead of throwing.
      boolean streamFormat = STREAM_VMDK_FORMAT.equalsIgnoreCase(
            req.getParameter(DISK_FORMAT_PARAM));
      ManagedObjectReference datacenterRef = (ManagedObjectReference)
            _objectReferenceService.getReference(datacenterId);
      ManagedObjectReference datastoreRef = (ManagedObjectReference)
            _objectReferenceService.getReference(datastoreId);

      Map<String, Object> param = new HashMap<>();
      param.put(DATACENTER, datacenterRef);
      // All selected paths go in one query so the service returns URLs in the same order.
      param.put(DATASTORE_PATH, datastorePaths);
      param.put(STREAM_FORMAT_PARAM, streamFormat);

      ParameterSpec spec = new ParameterSpec();

      spec.propertyName = DATASTORE_FILE_URLS;
      spec.parameter = param;

      Map<String, List<ParameterSpec>> queryParams = new HashMap<>();
      queryParams.put(DATASTORE_FILE_URLS, ImmutableList.of(spec));

      try {
         PropertyValue[] propertyValues = QueryUtil.getProperties(
               _dataService, datastoreRef, new String[]{DATASTORE_FILE_URLS}, queryParams);
         // Anything other than exactly one String[] value is treated as unresolved and leaves the
         // list empty.
         if ((propertyValues != null) && (propertyValues.length == 1) &&
               (propertyValues[0].value instanceof String[])) {
            String[] fileUrls = (String[]) propertyValues[0].value;

            // Pairs path i with URL i; if the service returns fewer URLs, the index error is
            // caught below and the paths already added are kept.
            for (int i = 0; i < datastorePaths.length; i++) {
               resolvedFileLocations.add(
                     new DatastoreFileLocation(datastorePaths[i], new URL(fileUrls[i])));
            }
         }
      } catch (Exception ex) {
         _logger.error("Datastore file download URL cannot be resolved due to an "
               + "exception.", ex);
      }

      return resolvedFileLocations;
   }

   /**
    * Precondition check for resolveFileLocations: both ids must be non-empty and at least one
    * datastorePath given.
    */
   public boolean canResolveUrl(HttpServletRequest req) {
      String[] datastorePaths = req.getParameterValues(DATASTORE_PATH);

      return (StringUtils.isNotEmpty(req.getParameter(DATACENTER)) &&
            StringUtils.isNotEmpty(req.getParameter(DATASTORE)) &&
            datastorePaths != null && datastorePaths.length > 0);
   }

}
