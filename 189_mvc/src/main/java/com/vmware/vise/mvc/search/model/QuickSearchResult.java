/*
 * Carries one quick search result group: icon, labels and the matched resource objects.
 */
package com.vmware.vise.mvc.search.model;

import com.vmware.vise.mvc.model.ResourceObject;

import java.util.List;

public class QuickSearchResult {
	
	public String icon;
	public String labelPlural;
	public String label;
	public List<ResourceObject> results;
}
