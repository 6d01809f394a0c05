package de.elsator.base.report.info;

/**
 * A business object offered to the report designer: the class de.elsator.app.&lt;module&gt;.&lt;boName&gt;.
 */
public class BOTreeEntry {

	private String module;
	private String boName;

	public BOTreeEntry(String module, String boName) {
		this.module = module;
		this.boName = boName;
	}

	public String getModule() {
		return module;
	}

	public String getBoName() {
		return boName;
	}
}
