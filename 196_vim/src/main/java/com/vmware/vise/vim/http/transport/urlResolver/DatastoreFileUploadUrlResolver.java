/*
 * Turns an upload request into one datastore upload URL. canResolveUrl checks that the datacenter,
 * datastore and path parameters are all non-empty. resolveUrl maps both IDs to managed object
 * references and puts the datacenter, the path and a stream-format flag into one ParameterSpec. It
 * then queries the data service for the datastoreFilesUrls property of the datastore. Only a reply
 * holding exactly one string becomes a URL; any other reply or any exception yields null.
 */
package com.vmware.vise.vim.http.transport.urlResolver;

import com.google.common.collect.ImmutableList;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Resolves temporary URL for uploading file to a datastore by querying the data service
 * from the backend
 *
 */
public class DatastoreFileUploadUrlResolver implements IUploadUrlResolver {

   private static final Log _logger = LogFactory.getLog(
         DatastoreFileUploadUrlResolver.class);
   /**
    * Request parameter names; DATACENTER and DATASTORE_PATH are also reused as keys in the query
    * parameter map.
    */
   private static final String DATACENTER = "datacenterId";
   private static final String DATASTORE = "datastoreId";
   private static final String DATASTORE_PATH = "datastorePath";

   /***
    * Disk format property to be used for vmdk uploads
    */
   public static final String DISK_FORMAT_PARAM = "diskFormat";

   /***
    * Boolean param indicating whether the upload format is 
    * a streamOptimized vmdk
    */
   public static final String STREAM_FORMAT_PARAM = "isStreamFormat";

   /***
    * Value for streamOptimized format
    */
   public static final String STREAM_VMDK_FORMAT = "StreamVmdk";

   /**
    * Serves both as the property requested from the datastore and as the key that binds its
    * ParameterSpec.
    */
   public static final String FILE_UPLOAD_URLS = "datastoreFilesUrls";

   private final DataService _dataService;
   private final ObjectReferenceService _objectReferenceService;

   public DatastoreFileUploadUrlResolver(DataService dataService,
         ObjectReferenceService objectReferenceService) {
      _dataService = dataService;
      _objectReferenceService = objectReferenceService;
   }

   @Override
   public URL resolveUrl(HttpServletRequest req) {
      // Stays null unless the query returns exactly one URL string.
      URL resolvedUrl = null;
      String datacenterId = req.getParameter(DATACENTER);
      String datastoreId = req.getParameter(DATASTORE);
      String datastorePath = req.getParameter(DATASTORE_PATH);
      // The match ignores case, so "streamvmdk" sets the flag; a missing parameter gives false.
      boolean streamFormat = STREAM_VMDK_FORMAT.equalsIgnoreCase(
            req.getParameter(DISK_FORMAT_PARAM));
      ManagedObjectReference datacenterRef = (ManagedObjectReference)
            _objectReferenceService.getReference(datacenterId);
      ManagedObjectReference datastoreRef =
            (ManagedObjectReference)_objectReferenceService.getReference(datastoreId);

      Map<String, Object> param = new HashMap<>();
      param.put(DATACENTER, datacenterRef);
      // The path goes in as a one-element array, the same shape the download resolver sends for
      // several paths.
      param.put(DATASTORE_PATH, new String[] {datastorePath});
      param.put(STREAM_FORMAT_PARAM, streamFormat);

      ParameterSpec spec = new ParameterSpec();

      spec.propertyName = FILE_UPLOAD_URLS;
      spec.parameter = param;

      Map<String, List<ParameterSpec>> queryParams = new HashMap<>();
      queryParams.put(FILE_UPLOAD_URLS, ImmutableList.of(spec));

      try {
         PropertyValue[] propertyValues = QueryUtil.getProperties(
               _dataService, datastoreRef, new String[]{FILE_UPLOAD_URLS}, queryParams);

         // Expects exactly one property value holding a String array; anything else leaves the
         // result null.
         if ((propertyValues != null) && (propertyValues.length == 1) &&
               (propertyValues[0].value instanceof String[])) {
            String [] result = (String[])propertyValues[0].value;
            // Only one path was sent, so only a one-element reply is used; an empty or two-element
            // array returns null.
            if (result != null && result.length == 1) {
               resolvedUrl = new URL(result[0].toString());
            }
         }
      } catch (Exception ex) {
         // Failures, including a malformed URL string, are logged and swallowed, so callers get
         // null instead of an exception.
         _logger.error("Datastore file upload URL cannot be resolved due to an "
               + "exception.", ex);
      }

      return resolvedUrl;
   }

   @Override
   public boolean canResolveUrl(HttpServletRequest req) {
      // A missing or empty value fails the check; for example, datastorePath="" returns false.
      return StringUtils.isNotEmpty(req.getParameter(DATACENTER)) &&
                              StringUtils.isNotEmpty(req.getParameter(DATASTORE)) &&
                              StringUtils.isNotEmpty(req.getParameter(DATASTORE_PATH));
   }
}
