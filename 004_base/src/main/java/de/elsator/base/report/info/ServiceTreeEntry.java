package de.elsator.base.report.info;

/**
 * A service method offered to the report designer: the method of the service interface
 * de.elsator.app.&lt;module&gt;.service.&lt;service&gt; with parameters of the given simple type names.
 */
public class ServiceTreeEntry {

	private String module;
	private String service;
	private String method;
	private String[] paramTypes;
	private String description;

	public ServiceTreeEntry(String module, String service, String method, String[] paramTypes, String description) {
		this.module = module;
		this.service = service;
		this.method = method;
		this.paramTypes = paramTypes;
		this.description = description;
	}

	public String getModule() {
		return module;
	}

	public String getService() {
		return service;
	}

	public String getMethod() {
		return method;
	}

	public String[] getParamTypes() {
		return paramTypes;
	}

	public String getDescription() {
		return description;
	}
}
