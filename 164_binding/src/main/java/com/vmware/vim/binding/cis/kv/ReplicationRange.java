package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * ReplicationRange defines the seeding policy for the add provider call. For
 * example certain stores need to be replication of all sites, others within a
 * site but more than one node, and some within a single site on one node. To
 * handle these cases, ReplicationRange has a scope field to represent range.
 * KVStore will then handle replicating the data as defined by the scope.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVReplicationRange")
@propertyOrder({
    "scope",
})
public interface ReplicationRange extends DynamicData {
	// The scopes widen in order: LOCAL keeps one node, SITE covers every node in the site, and
	// GLOBAL covers every node in every site.
	@versionClass(disabled.class)
	@wsdlName("KVReplicationRangeScope")
	public enum Scope {
		/**
		 * The store is only persisted on the given node and is not seeded or
		 * replicated to other nodes.
		 */
		LOCAL,

		/**
		 * The store is replicated across all nodes in the local site.
		 */
		SITE,

		/**
		 * The store is replicated across all sites to all nodes.
		 */
		GLOBAL,
	}

	// Required; it has no @optional marker, so every range carries a scope.
	@versionClass(disabled.class)
	Scope getScope();
	@versionClass(disabled.class)
	void setScope(Scope scope);
}
