package com.valdanix;

/**
 * A service that holds resources until it is disposed.
 */
public interface IService {

	/** 释放资源 */
	public void dispose();

}
