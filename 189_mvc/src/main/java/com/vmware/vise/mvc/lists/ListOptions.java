package com.vmware.vise.mvc.lists;

import java.util.List;
import java.util.Map;

/**
 * lists configuration object model
 */
public class ListOptions {

   /**
    * list of column data source infos
    */
   public List<ColumnDataSourceInfo> columnDataSourceInfos;

   /**
    * Values provided by extensions as additional list view metadata.
    */
   public Map<String, String> metadata;
}
