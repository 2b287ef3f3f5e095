/*
 * A label together with its related items, where each item is a map from string keys to values.
 */
package com.vmware.vise.mvc.relateditems.model;

import java.util.List;
import java.util.Map;

public class SimpleRelatedItemResult {
    public String      label;
    public List<Map<String, Object>> relatedItems;
 }
