/*
 * Keeps one ServiceContext per thread; get returns null on a thread where set was never called.
 */
package de.elsator.base.efcbl.error;

public class ServiceContextStore {
	
	private static ThreadLocal<ServiceContext> threadLocal = new ThreadLocal<ServiceContext>();
	
	public static void set(ServiceContext ctx){
		threadLocal.set(ctx);
	}
	
	public static ServiceContext get(){
		return threadLocal.get();
	}	
}
