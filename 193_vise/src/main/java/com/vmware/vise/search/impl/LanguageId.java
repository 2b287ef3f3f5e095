/*
 * Two language identifiers, GENERIC and OPTIMIZED_X_QUERY, carrying no behaviour.
 */
package com.vmware.vise.search.impl;

/**
 * @hidden
 */
enum LanguageId {
	
	GENERIC,
	OPTIMIZED_X_QUERY
}
