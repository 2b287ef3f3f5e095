/*
 * Body for GET /tags: a list of tags with a total match count.
 */
package com.vmware.vsphere.client.h5.tagging;

import java.util.List;

public class TagItemResultSet {
   public int totalMatchedObjectCount;
   public List<Tag> summaryItemSpecs;
}
