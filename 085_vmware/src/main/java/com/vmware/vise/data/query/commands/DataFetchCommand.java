package com.vmware.vise.data.query.commands;

import com.vmware.vise.data.Constraint;

import java.util.Collection;
import java.util.Map;

/**
 * Constraint based access to the data service.
 * Should NOT keep a direct reference of the backing data service, since it will not be notified of property changes.
 *
 * Constraint related execute API allows users to get data using Constraint object
 */
@Deprecated
public interface DataFetchCommand {

   /**
    * Executes the data fetch request for the given model class.
    * @param modelClass The model class of the result elements.
    * @param RefParams The references of the objects to fetch.
    * @return The fetched data models.
    */
   <T extends DataModel> Collection<T> execute(Class<T> modelClass, Object[] RefParams);

   /**
	* Executes the data fetch request based on the supplied {@link Constraint}.
	* @param modelClass The model class of the result elements.
	* @param constraint The constraint for the query.
	* @param templateArguments Arguments for the path templates.
	* @return The fetched data models.
	*/
   <T extends DataModel> Collection<T> execute(Class<T> modelClass, Constraint constraint, Map<String,Object> templateArguments);

}
