/*
 * Manages local users on an NSX node through the Users API stub: listing, lookup, creating users
 * and service users, updating and deleting them. Every call builds a request from that one stub
 * and runs it through ComplexHelpers.invoke. The name lookups first fetch a list, optionally
 * narrowed by a filter string. They then return the first user whose name matches ignoring case,
 * or null when none does.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeUserProperties;
import com.vmware.nsx.model.NodeUserPropertiesListResult;
import com.vmware.nsx.node.Users;

public class NodeUserOperations extends AbstractNsxtManagerOperations implements CustomOperation{
	
	
	/**
	 * Built in a field initializer, which runs only after super(apiConnection) returns, so it
	 * relies on the inherited apiConnection already being set by then.
	 */
	private Users users = apiConnection.getApiClient().createStub(Users.class);
	
	public static final String SERVICE_ACCOUNT_FILTER = "service";
	
	NodeUserOperations(final ApiConnection apiConnection ){
		super(apiConnection);
	}

	  /**
	   * A null username throws NullPointerException as soon as one user is compared, but an empty
	   * list simply yields null. Users whose own name is null never match.
	   */
	  public NodeUserProperties getByUserName(String username)  {
	      NodeUserPropertiesListResult result = list();
	      return result.getResults().stream().filter(user ->
	          username.equalsIgnoreCase(user.getUsername())
	      ).findFirst().orElse(null);
	    }
	  
	  public NodeUserProperties getByUserName(String username,String filter) {
	      NodeUserPropertiesListResult result = list(filter);
	      return result.getResults().stream().filter(user ->
	          username.equalsIgnoreCase(user.getUsername())
	      ).findFirst().orElse(null);
	    }
	  
	  public NodeUserProperties createUser( NodeUserProperties userProperties)  {
	      return ComplexHelpers.invoke(users.createUser(userProperties));
	    }
	  
	  public NodeUserProperties createServiceUser( NodeUserProperties userProperties) {
	      return ComplexHelpers.invoke(users.createServiceUser(userProperties));
	    }
	  
	  public void update( String id, NodeUserProperties userProperties)  {
	      ComplexHelpers.invoke(users.update(id, userProperties));
	    }
	  
	  public NodeUserPropertiesListResult list() {
	      return ComplexHelpers.invoke(users.list());
	    }

	  public NodeUserPropertiesListResult list(String filter) {
	      return ComplexHelpers.invoke(users.list().filter(filter));
	    }
	  
	  public void delete( String id)  {
	      ComplexHelpers.invoke(users.delete(id));
	    }
	  /**
	   * The numeric id is sent as its decimal string, so 10001 is requested as "10001".
	   */
	  public NodeUserProperties getUserById(final long userId) {
	      return ComplexHelpers.invoke(users.get(String.valueOf(userId)));
	  }
	  
	  public NodeUserPropertiesListResult listServiceAccounts() {
	      return ComplexHelpers.invoke(users.list().filter(SERVICE_ACCOUNT_FILTER));
	    }
	  
	  /**
	   * Gives the same result as getByUserName(name, SERVICE_ACCOUNT_FILTER): the list is narrowed
	   * to service accounts before the case-insensitive match.
	   */
	  public NodeUserProperties getServiceAccountByName(final String svcAccountName) {
	      NodeUserPropertiesListResult result = listServiceAccounts();
	      return result.getResults().stream().filter(user ->
	          svcAccountName.equalsIgnoreCase(user.getUsername())
	      ).findFirst().orElse(null);
	    }

}
