package com.vmware.vise.vim.http.transport.data;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The datastore property "datastoreFilesUrls" that the file upload and download URL resolvers read: for the
 * parameter's datacenter ("datacenterId") and datastore paths ("datastorePath", "[datastore] folder/file"), the
 * server's file access URL of each path, https://&lt;server&gt;/folder/&lt;folder/file&gt;?dcPath=&lt;datacenter
 * name&gt;&amp;dsName=&lt;datastore name&gt;, in the order of the paths.
 */
public class DatastoreFilesUrlsPropertyProvider implements PropertyProviderAdapter {

   private static final String DATASTORE_FILES_URLS = "datastoreFilesUrls";
   /**
    * Group 1 is the datastore name in the brackets, and group 2 the rest after optional spaces.
    * For example, "[ds1] vm/a.vmx" gives "ds1" and "vm/a.vmx".
    */
   private static final Pattern DATASTORE_PATH = Pattern.compile("^\\[([^\\]]+)\\]\\s*(.*)$");

   private final DataService _dataService;

   public DatastoreFilesUrlsPropertyProvider(DataServiceExtensionRegistry registry, DataService dataService) {
      _dataService = dataService;
      TypeInfo datastore = new TypeInfo();
      datastore.type = "Datastore";
      datastore.properties = new String[] { DATASTORE_FILES_URLS };
      registry.registerDataAdapter(this, new TypeInfo[] { datastore });
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ResultSet result = new ResultSet();
      List<ResultItem> items = new ArrayList<>();
      try {
         for (Object object : propertyRequest.objects) {
            ManagedObjectReference datastore = (ManagedObjectReference) object;
            List<PropertyValue> values = new ArrayList<>();
            for (PropertySpec spec : propertyRequest.properties) {
               // Parameters are matched by name. A spec without parameters adds no value for this
               // datastore.
               for (ParameterSpec parameter : spec.parameters == null ? new ParameterSpec[0] : spec.parameters) {
                  if (DATASTORE_FILES_URLS.equals(parameter.propertyName)) {
                     PropertyValue value = new PropertyValue();
                     value.resourceObject = datastore;
                     value.propertyName = DATASTORE_FILES_URLS;
                     // The parameter must be a map holding "datacenterId" and a String array under
                     // "datastorePath". Anything else throws and ends up as the result's error.
                     value.value = urls(datastore, (Map<?, ?>) parameter.parameter);
                     values.add(value);
                  }
               }
            }
            ResultItem item = new ResultItem();
            item.resourceObject = datastore;
            item.properties = values.toArray(new PropertyValue[0]);
            items.add(item);
         }
      } catch (Exception e) {
         result.error = e;
      }
      result.items = items.toArray(new ResultItem[0]);
      return result;
   }

   private String[] urls(ManagedObjectReference datastore, Map<?, ?> parameter) throws Exception {
      String datacenterName = QueryUtil.getProperty(_dataService, parameter.get("datacenterId"), "name");
      URI server = URI.create(VimSessionUtil.getService(datastore.getServerGuid()).getServiceUrl());
      String[] paths = (String[]) parameter.get("datastorePath");
      // The URLs keep the order of the paths.
      String[] urls = new String[paths.length];
      for (int i = 0; i < paths.length; i++) {
         Matcher m = DATASTORE_PATH.matcher(paths[i]);
         if (!m.matches()) {
            throw new IllegalArgumentException("Invalid datastore path '" + paths[i] + "'.");
         }
         // Scheme, host and port come from the server's service URL, and its path is dropped. The
         // URI constructor quotes the path, so "vm 1/a.vmx" becomes /folder/vm%201/a.vmx. The
         // query is form-encoded by hand, so a datacenter "dc 1" becomes dcPath=dc+1.
         urls[i] = new URI(server.getScheme(), null, server.getHost(), server.getPort(), "/folder/" + m.group(2), null, null)
               + "?dcPath=" + URLEncoder.encode(datacenterName, StandardCharsets.UTF_8)
               + "&dsName=" + URLEncoder.encode(m.group(1), StandardCharsets.UTF_8);
      }
      return urls;
   }
}
