package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The MultiDeleteSpec is used in conjunction with the BatchDelete method to
 * atomically remove key-value pairs from multiple key-value stores.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVMultiDeleteSpec")
@propertyOrder({
    "batchDeleteSpec",
})
public interface MultiDeleteSpec extends DynamicData {
	// One block per provider; the outer list lets a single BatchDelete call span several stores.
	@data
	@versionClass(disabled.class)
	@wsdlName("KVMultiDeleteSpecBatchDeleteSpec")
	@propertyOrder({
	    "provider",
	    "deletes",
	})
	public interface BatchDeleteSpec extends DynamicData {

		/**
		 * The provider to delete the keys from.
		 */
		@versionClass(disabled.class)
		String getProvider();
		// Required; it must name an existing provider, or the batch fails with a not-found fault.
		@versionClass(disabled.class)
		void setProvider(String provider);

		/**
		 * List of pairs of keys to remove per provider.
		 */
		@map
		@versionClass(disabled.class)
		DeleteSpec[] getDeletes();
		// Keyed by each spec's key, so a key appears at most once per provider.
		@map
		@versionClass(disabled.class)
		void setDeletes(DeleteSpec[] deletes);
	}

	// Every provider's deletes are applied together as one atomic batch.
	@list
	@versionClass(disabled.class)
	BatchDeleteSpec[] getBatchDeleteSpec();
	@list
	@versionClass(disabled.class)
	void setBatchDeleteSpec(BatchDeleteSpec[] batchDeleteSpec);
}
