package com.valdanix.util.dubbo;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.dubbo.config.RegistryConfig;

public class DubboUtils {

	/**
	 * A Dubbo reference to the service of the given type, found through the ZooKeeper registry at
	 * zkConnectString (host:port).
	 */
	public static <T> T getServieReference(String appName, String zkConnectString, Class<T> type) {
		ApplicationConfig application = new ApplicationConfig(appName);
		application.setQosEnable(false);
		ReferenceConfig<T> reference = new ReferenceConfig<T>();
		reference.setApplication(application);
		reference.setRegistry(new RegistryConfig("zookeeper://" + zkConnectString));
		reference.setInterface(type);
		return reference.get();
	}

}
