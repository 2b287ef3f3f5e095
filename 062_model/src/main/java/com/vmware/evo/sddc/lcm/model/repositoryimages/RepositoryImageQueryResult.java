package com.vmware.evo.sddc.lcm.model.repositoryimages;

public class RepositoryImageQueryResult {
}
