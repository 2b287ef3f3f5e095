package com.vmware.vise.mvc.search.model;

import java.util.Map;

public class SearchTypeData {
	
	public String type;
  
	public String icon;
	/**
	 *  Resource string label with Quick Search results count
	 */
	public String labelPlural;
	/**
	 *  Url to VM list with selection from Quick Search results
	 */
	public String listUrl;
	/**
	 *  Metadata to be transferred with listUrl to VM list view
	 */
	public Map<String, String> listMetadata;
	
	public String listUid;
	
	/**
	 * Object UIDs and the rows of property values are expected to line up by index with the
	 * matched objects.
	 */
	public String[] objectUids;

	/**
	 *  The number of matched objects of the type
	 */
	public int count;
	
	/**
	 * Values of the object properties. Each array value corresponds
	 * to the matched Managed Object instance  
	 */
	public Object[][] propertyValues;

	/**
	 * The total number of matched objects of the type
	 */
	public int totalCount;

}
