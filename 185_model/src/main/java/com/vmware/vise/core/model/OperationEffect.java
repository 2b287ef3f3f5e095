package com.vmware.vise.core.model;

/**
 * Effect of a data model operation. If set in an
 * operation result, notifies of a higher-order effect of the given
 * operation to the UI, so that UI can refresh it accordingly.
 * <br><br>
 * By default, the effect communicated to the UI of a successful operation is
 * setting its property to the same value as the one specified in the associated
 * input, which already results in a default UI refresh of that property.
 * <br><br>
 * Examples of data model operations that have higher-order effects include:
 * <ul>
 *  <li>Operations that have delayed results. Callers of these operations may
 *   need to perform polling to refresh the effect result, triggering
 *   direct updates to the UI, such as pop-up notifications for the underlying
 *   task, or visual indicators for the respective property</li>
 *  <li>Operations that may affect more UI entities than just the initiator one.
 *   These operations may include addition or removal of entries from data
 *   arrays of other entities, or even update of multiple properties of other
 *   entities. Callers of these operations may lead to direct UI updates for
 *   the set of entities explicitly specified by the operation</li>
 * </ul>
 */
public class OperationEffect {

	/**
	 * Flag for delayed results. This flag needs to be toggled for an effect
	 * corresponding to an operation that may have delayed results.
	 * <br><br>
	 * By default, false
	 */
	public boolean isDelayed;

	/**
	 * Optional collection of affected entities, in the case when the operation
	 * may affect more UI entities than just the initiator one
	 * <br><br>
	 * By default, null
	 */
	public Object[] affectedEntites;

	/**
	 * Creates a delayed operation effect
	 */
	public static OperationEffect newDelayedEffect() {
		// Only isDelayed is set here, and affectedEntites stays null. A caller whose delayed
		// operation also touches other entities fills it on the returned instance. Each call
		// builds a new instance, so changing one result's effect leaves the others alone.
		OperationEffect instance = new OperationEffect();

		instance.isDelayed = true;

		return instance;
	}
}
