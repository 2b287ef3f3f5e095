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
 * The MultiPutSpec is used in conjunction with the BatchPut method to
 * atomically add new key-value pairs to or replace existing key-value pairs in
 * multiple key-value stores.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVMultiPutSpec")
@propertyOrder({
    "batchPutSpec",
})
public interface MultiPutSpec extends DynamicData {
	// One block per provider; the outer list lets a single BatchPut call span several stores.
	@data
	@versionClass(disabled.class)
	@wsdlName("KVMultiPutSpecBatchPutSpec")
	@propertyOrder({
	    "provider",
	    "puts",
	})
	public interface BatchPutSpec extends DynamicData {
		/**
		 * The provider to write the values in.
		 */
		@versionClass(disabled.class)
		String getProvider();
		// Required; it must name an existing provider, or the batch fails with a not-found fault.
		@versionClass(disabled.class)
		void setProvider(String provider);

		/**
		 * List of pairs of keys and values to add per provider.
		 */
		@map
		@versionClass(disabled.class)
		PutSpec[] getPuts();
		// Keyed by each spec's key, so a key appears at most once per provider.
		@map
		@versionClass(disabled.class)
		void setPuts(PutSpec[] puts);
	}

	/**
	 * List of pairs of keys and values to add for a set of provider.
	 */
	@list
	@versionClass(disabled.class)
	BatchPutSpec[] getBatchPutSpec();
	// Every provider's puts are applied together as one atomic batch.
	@list
	@versionClass(disabled.class)
	void setBatchPutSpec(BatchPutSpec[] batchPutSpec);
}
