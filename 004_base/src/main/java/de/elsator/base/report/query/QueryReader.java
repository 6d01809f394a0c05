package de.elsator.base.report.query;

/**
 * Reads the kind and the options of a query of the "efc" query language.
 * <p>A bean query fills one row from a business object:</p>
 * <pre>@&lt;module&gt;.&lt;BoName&gt; &lt;options&gt;</pre>
 * <p>for example <code>@mrpcl.ClMrpSeq none</code> for the class de.elsator.app.mrpcl.ClMrpSeq.
 * The marker stands first, and the name ends at the first blank, so at least one option word
 * must follow it.</p>
 * <p>A service query fills its rows from what a service method returns:</p>
 * <pre>&lt;module&gt;.&lt;Service&gt;.&lt;method&gt;($P{param}, ...) &lt;options&gt;</pre>
 * <p>for example <code>mrpcl.SvClMrpSeq.getAll($P{doctype})</code> calls getAll of the service
 * de.elsator.app.mrpcl.service.SvClMrpSeq. Here the options are optional.</p>
 * <p>The options are words after the name or after the closing bracket: <code>history</code> for
 * the fields of the history, <code>bofields</code> for the business-object fields themselves, and
 * <code>none</code> for neither.</p>
 */
public class QueryReader {

	public static final String BEAN_MARKER = "@";
	public static final String HISTORY = "history";
	public static final String BO_FIELDS = "bofields";

	private boolean beanQuery;
	private boolean withHistory;
	private boolean withBoFields;

	public QueryReader(String queryText) {
		this.beanQuery = queryText.startsWith(BEAN_MARKER);
		int optionsStart = this.beanQuery ? queryText.indexOf(' ') : queryText.lastIndexOf(')');
		if (optionsStart >= 0) {
			for (String word : queryText.substring(optionsStart + 1).trim().split("\\s+")) {
				this.withHistory |= word.equalsIgnoreCase(HISTORY);
				this.withBoFields |= word.equalsIgnoreCase(BO_FIELDS);
			}
		}
	}

	public boolean isBeanQuery() {
		return beanQuery;
	}

	public boolean isWithHistory() {
		return withHistory;
	}

	public boolean isWithBoFields() {
		return withBoFields;
	}
}
